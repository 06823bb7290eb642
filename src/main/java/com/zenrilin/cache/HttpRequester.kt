/*
 * Sends form-encoded POST-style requests carrying two fields: `action`, which marks the request as
 * init or challenge, and `data`, which holds the JSON. Each call starts its own background thread,
 * opens a connection through the injected factory, sets the headers and timeouts, and writes the
 * body. A 200 status yields the response headers and body, any other status fails with the error
 * body as its message, and an `IOException` fails with that exception. Every result reaches the
 * caller through `Callback`, which reposts it to the main thread.
 */
package com.zenrilin.cache

import android.os.Handler
import android.os.Looper
import com.d.c.transport.ConnectionFactory
import com.d.a.model.MessageFlow
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal class HttpRequester(private val httpFactory: ConnectionFactory) {
    fun sendChallengeRequest(
        host: String,
        headers: Map<String, String>,
        uri: String,
        timeoutMinutes: Long,
        authRequestParameters: String,
        callback: Callback<Response>
    ) {
        // The JSON travels as the `data` form field, not as the raw request body.
        val data: MutableMap<String, String> = HashMap()
        data["action"] = MessageFlow.CHALLENGE_REQUEST.toString()
        data["data"] = authRequestParameters
        createRequestConfig(host, headers, timeoutMinutes).sender(uri, data, callback)
    }

    fun sendInitRequest(
        host: String,
        headers: Map<String, String>,
        uri: String,
        timeoutMinutes: Long,
        body: String,
        callback: Callback<Response>
    ) {
        val data: MutableMap<String, String> = HashMap()
        data["action"] = MessageFlow.INIT.toString()
        data["data"] = body
        createRequestConfig(host, headers, timeoutMinutes).sender(uri, data, callback)
    }

    private fun createRequestConfig(
        host: String,
        headers: Map<String, String>,
        timeoutMinutes: Long
    ): RequestConfig {
        return RequestConfig(timeoutMinutes, host, headers)
    }

    /**
     * URL-encodes each key and value as UTF-8 and joins the pairs with "&". For example, action X
     * and data {a} give "action=X&data=%7Ba%7D". Pair order follows `HashMap` iteration, not
     * insertion order.
     */
    private fun encodeParams(params: Map<String, String>): String {
        val bodyBuilder = StringBuilder()
        var isFirstParam = true
        for ((key, value) in params) {
            if (isFirstParam) {
                isFirstParam = false
            } else {
                bodyBuilder.append("&")
            }
            bodyBuilder.append(URLEncoder.encode(key, "UTF-8"))
            bodyBuilder.append("=")
            bodyBuilder.append(URLEncoder.encode(value, "UTF-8"))
        }

        return bodyBuilder.toString()
    }

    data class Response(val headers: Map<String, String>, val data: String)

    /**
     * Converts the timeout from minutes to milliseconds and uses it for both the connect and read
     * timeouts, e.g. 30 minutes gives 1800000.
     */
    internal inner class RequestConfig(
        private val timeoutMinutes: Long,
        private val host: String,
        private val headers: Map<String, String>
    ) {
        // Timeout in milliseconds.
        val timeout = TimeUnit.MILLISECONDS.convert(timeoutMinutes, TimeUnit.MINUTES).toInt()

        /**
         * Each call starts a new thread, so several requests can be in flight at once.
         */
        val sender = { apiUri: String, params: Map<String, String>, callback: Callback<Response> ->
            Thread {
                try {
                    httpFactory.open(URL(buildUrl(host, apiUri))).apply {
                        setRequestHeaders(headers)
                        setConnectTimeout(timeout)
                        setReadTimeout(timeout)
                        encodeParams(params).let { content ->
                            Logger.log(content)
                            content.toByteArray()
                        }.let {
                            writeBody(it)
                        }
                        // A null success body is passed on as an empty string; any non-200 status
                        // fails with the error body as the `Throwable` message.
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            (readResponse() ?: "").also { data ->
                                Logger.log(data)
                                callback.onSuccess(Response(responseHeaders, data))
                            }
                        } else {
                            readErrorBody().also {
                                Logger.log(it)
                                callback.onFailure(Throwable(it))
                            }
                        }
                    }
                } catch (e: IOException) {
                    callback.onFailure(e)
                }
            }.start()
        }
    }

    /**
     * The handler is bound to the main looper when the callback is constructed, so `onSuccess` and
     * `onFailure` may be called from any thread while `onResult` always runs on the main thread.
     */
    abstract class Callback<T> {
        private val handler = Handler(Looper.getMainLooper())

        fun onSuccess(value: T) {
            handler.post {
                onResult(Result.success(value))
            }
        }

        fun onFailure(exception: Throwable) {
            handler.post {
                onResult(Result.failure(exception))
            }
        }


        abstract fun onResult(result: Result<T>)

    }

    companion object
}
