/*
 * Parses a JSON object string into a parameter map and serializes it back; a null or empty request
 * leaves the map empty, so toJson returns "{}".
 */
package com.d.c.transport

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonPayload(request: String? = null) {

    val headers: MutableMap<String, String> = mutableMapOf()

    private var params: MutableMap<String, Any> = mutableMapOf()
    private var json: String? = null

    init {
        if (!request.isNullOrEmpty()) {
            // Gson reads untyped JSON numbers as Double, so an integer 5 becomes 5.0 after a round
            // trip.
            params = Gson().fromJson(request, object : TypeToken<Map<String, Any>>() {}.type)
        }
    }

    private fun serialize(params: Map<String, Any>): String {
        return Gson().toJson(params)
    }

    fun toJson(): String {
        return json ?: serialize(params)
    }

}
