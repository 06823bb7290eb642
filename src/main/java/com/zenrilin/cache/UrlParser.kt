package com.zenrilin.cache

import java.util.regex.Pattern

class UrlParser(urlToParse: String) {
    /**
     * The whole URL.
     */
    private var href: String? = null

    /**
     * The URL without an anchor part (no "#bookmark")
     */
    private var withoutHash: String? = null

    /**
     * The URL without the query and anchor parts.
     */
    private var url: String? = null

    /**
     * The protocol and host.
     */
    var origin: String? = null
        private set

    /**
     * The name of the protocol, including the colon.
     */
    private var protocol: String? = null

    /**
     * The protocol separator.
     */
    private var protocolSeparator: String? = null

    /**
     * The username and password followed by an "at" sign, if any, and the host.
     */
    private var credHost: String? = null

    /**
     * The username and password portion.
     */
    private var cred: String? = null

    /**
     * The username specified in the authorization part of the URL.
     */
    private var user: String? = null

    /**
     * The password specified in the authorization part of the URL.
     */
    private var pass: String? = null

    /**
     * The host name, including the port number and square brackets around IPv6 hosts.
     */
    private var host: String? = null

    /**
     * The host name of the server (without a port number).
     */
    private var hostName: String? = null

    /**
     * The port number specified in the host-part of the URL, or null
     * if no port was specified.
     */
    private var port: String? = null

    /**
     * The path.
     */
    var pathName: String? = null
        private set

    /**
     * The path up to and including the last "/".
     */
    private var directory: String? = null

    /**
     * The last part of the path, after the last "/".
     */
    private var fileName: String? = null

    /**
     * The entire query portion of the URL, beginning with a "?".
     */
    private var search: String? = null

    /**
     * The anchor portion of the URL, beginning with a "#".
     */
    private var hash: String? = null

    /**
     * Each constant's ordinal is used as a capture-group number in pattern, so the order must
     * match the order of the opening parentheses. HREF is 0, the whole match, and HASH is 17.
     * Adding, removing or reordering a group breaks every later part.
     */
    enum class UrlPart {
        HREF,
        WITHOUT_HASH,
        URL,
        ORIGIN,
        PROTOCOL,
        PROTOCOL_SEPARATOR,
        CRED_HOST,
        CRED,
        USER,
        PASS,
        HOST,
        HOST_NAME,
        PORT,
        PATH_NAME,
        SEGMENT1,
        SEGMENT2,
        SEARCH,
        HASH
    }

    companion object {
        private val pattern = Pattern.compile(
                "^(((([^:/#?]+:)?(?:(//)((?:(([^:@/#?]+)(?::([^:@/#?]+))?)@)?(([^:/#?\\]\\[]+|\\[[^/\\]@#?]+])(?::([0-9]+))?))?)?)?((/?(?:[^/?#]+/+)*)([^?#]*)))?(\\?[^#]+)?)(#.*)?")
    }
    
    /**
     * A path-only input such as "/a/b" gives false. A protocol-relative "//host/x" gives true
     * through its host name.
     */
    fun hasHostOrProtocol(): Boolean {
        return !hostName.isNullOrEmpty() || !protocol.isNullOrEmpty()
    }

    init {
        val matcher = pattern.matcher(urlToParse)
        // If the input does not match, every field stays null. Optional groups that took no part
        // in the match also leave their field null.
        if (matcher.matches()) {
            href = matcher.group(UrlPart.HREF.ordinal)
            withoutHash = matcher.group(UrlPart.WITHOUT_HASH.ordinal)
            url = matcher.group(UrlPart.URL.ordinal)
            origin = matcher.group(UrlPart.ORIGIN.ordinal)
            protocol = matcher.group(UrlPart.PROTOCOL.ordinal)
            protocolSeparator = matcher.group(UrlPart.PROTOCOL_SEPARATOR.ordinal)
            credHost = matcher.group(UrlPart.CRED_HOST.ordinal)
            cred = matcher.group(UrlPart.CRED.ordinal)
            user = matcher.group(UrlPart.USER.ordinal)
            pass = matcher.group(UrlPart.PASS.ordinal)
            host = matcher.group(UrlPart.HOST.ordinal)
            hostName = matcher.group(UrlPart.HOST_NAME.ordinal)
            port = matcher.group(UrlPart.PORT.ordinal)
            pathName = matcher.group(UrlPart.PATH_NAME.ordinal)
            directory = matcher.group(UrlPart.SEGMENT1.ordinal)
            fileName = matcher.group(UrlPart.SEGMENT2.ordinal)
            search = matcher.group(UrlPart.SEARCH.ordinal)
            hash = matcher.group(UrlPart.HASH.ordinal)
        }
    }
}
