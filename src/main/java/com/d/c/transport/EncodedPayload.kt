package com.d.c.transport

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EncodedPayload(private val encodedBody: String, private val headers: Map<String, String>) {
 
    private var decoded: Map<String, Any>? = null
 
    /**
     * JSON-decoded body map.
     *
     * @return Decoded body as map
     */
    val body: Map<String, Any>
        get() = decoded ?: decode(encodedBody)

    /**
     * JSON-parsed map of the raw encoded body string.
     *
     * @param encodedBody Raw encoded body string
     * @return Parsed map
     */
    private fun decode(encodedBody: String): Map<String, Any> {
        // Input that is not a JSON object makes Gson throw JsonSyntaxException; numbers come back
        // as Double.
        return Gson().fromJson<Map<String, Any>>(
            encodedBody,
            object : TypeToken<Map<String, Any>>() {}.type
        )
    }


}
