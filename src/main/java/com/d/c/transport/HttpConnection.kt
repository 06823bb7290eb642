/*
 * Abstracts one HTTP exchange: set headers and timeouts, write the body, then read status, body or
 * error body, and headers.
 */
package com.d.c.transport

interface HttpConnection {

    fun setRequestHeaders(headers: Map<String, String>)

    fun setConnectTimeout(timeout: Int)

    fun setReadTimeout(timeout: Int)

    val statusCode: Int

    fun readResponse(): String?

    fun writeBody(content: ByteArray)

    fun readErrorBody(): String?

    val responseHeaders: Map<String, String>
}
