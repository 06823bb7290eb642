/*
 * Opens an HttpConnection for a URL; AuthenticationRequest defaults to UrlConnectionFactory.
 */
package com.d.c.transport

import java.net.URL

interface ConnectionFactory {

    fun open(url: URL): HttpConnection
}
