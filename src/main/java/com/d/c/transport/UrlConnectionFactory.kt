/*
 * Adapts java.net.HttpURLConnection to HttpConnection: open sets each connection up as a POST with
 * input and output enabled, and UrlConnection forwards headers and timeouts, writes the body and
 * reads the status, body, error body and headers. HttpURLConnection connects lazily, so headers
 * and timeouts must be set before writeBody or any read.
 */
package com.d.c.transport

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class UrlConnectionFactory : ConnectionFactory {

    override fun open(url: URL): HttpConnection {
        val connection = url.openConnection() as HttpURLConnection
        return UrlConnection(
            prepare(connection)
        )
    }

    /**
     * doOutput must be true, or getOutputStream in writeBody throws.
     */
    private fun prepare(connection: HttpURLConnection): HttpURLConnection {
        connection.requestMethod = "POST"
        connection.doInput = true
        connection.doOutput = true
        return connection
    }

    class UrlConnection(private val mConnection: HttpURLConnection) : HttpConnection {

        /**
         * setRequestProperty replaces any earlier value for the same key rather than adding a
         * second one.
         */
        override fun setRequestHeaders(headers: Map<String, String>) {
            for ((key, value) in headers) {
                mConnection.setRequestProperty(key, value)
            }
        }

        override fun setConnectTimeout(timeout: Int) {
            mConnection.connectTimeout = timeout
        }

        override fun setReadTimeout(timeout: Int) {
            mConnection.readTimeout = timeout
        }

        /**
         * Reading the status code sends the request if needed, and returns -1 when the response is
         * not valid HTTP.
         */
        override val statusCode: Int
            get() = mConnection.responseCode

        /**
         * getInputStream throws IOException for an error status; readErrorBody serves those
         * responses.
         */
        override fun readResponse(): String? {
            return readStream(mConnection.inputStream)
        }

        /**
         * Closing in finally releases the stream even when write or flush throws; the exception
         * still propagates.
         */
        override fun writeBody(content: ByteArray) {
            var wr: DataOutputStream? = null
            try {
                wr = DataOutputStream(mConnection.outputStream)
                wr.write(content)
                wr.flush()
            } finally {
                wr?.close()
            }
        }

        /**
         * errorStream is null when there is no error response, and readStream then returns null.
         */
        override fun readErrorBody(): String? {
            return readStream(mConnection.errorStream)
        }

        override val responseHeaders: Map<String, String>
            get() {
                val headers = mutableMapOf<String, String>()
                var i = 0
                var key = mConnection.getHeaderFieldKey(i)
                var headerValue = mConnection.getHeaderField(i)
                // Walks header fields by index until a null value, skipping the status line's null
                // key; a repeated header name keeps its last value.
                while (headerValue != null) {
                    if (key != null) headers[key] = headerValue
                    key = mConnection.getHeaderFieldKey(++i)
                    headerValue = mConnection.getHeaderField(i)
                }
                return headers
            }

        /**
         * Line terminators are dropped, so a body with the lines "a" and "b" becomes "ab"; closing
         * the reader also closes the stream.
         */
        private fun readStream(stream: InputStream?): String? {
            if (stream == null) return null

            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(stream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                return sb.toString()
            } finally {
                reader?.close()
            }
        }
    }
}
