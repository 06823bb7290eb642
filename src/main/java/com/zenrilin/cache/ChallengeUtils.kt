/*
 * Helpers for the challenge flow: one checks that a response string is a JSON object and reports a
 * decode error when it is not, and one joins a host and a path.
 */
package com.zenrilin.cache

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.d.c.transport.ResponseState
import com.zenrilin.message.model.StatusMsg

/**
 * Returns true only when Gson yields a map. A null result, such as from JSON `null`, or a syntax
 * error reports `JSON_DECODE_FAILURE` and returns false.
 */
internal fun String.validateJsonMapWithCallback(authCallbacks: ResponseState): Boolean {
    var valid = false
    try {
        val map = Gson().fromJson<Any?>(this, object : TypeToken<Map<String, Any>>() {}.type) as? Map<*, *>
        if (map == null) {
            authCallbacks.protocolMessageCallbacks.callback.accept(ChallengeHandler.createStatusError(StatusMsg.JSON_DECODE_FAILURE))
        } else {
            valid = true
        }
    } catch (e: JsonSyntaxException) {
        authCallbacks.protocolMessageCallbacks.callback.accept(ChallengeHandler.createStatusError(StatusMsg.JSON_DECODE_FAILURE))
    }
    return valid
}

/**
 * Removes one trailing slash from the host and one leading slash from the path, then joins them
 * with a single slash, e.g. "a.b/" and "/v1" give "a.b/v1".
 */
internal fun buildUrl(host: String, apiUri: String): String {
    var baseHost = host
    var uri = apiUri
    if (baseHost.endsWith("/")) {
        baseHost = baseHost.substringBeforeLast("/")
    }
    if (uri.startsWith("/")) {
        uri = uri.substring(1)
    }
    return "$baseHost/$uri"
}
