package com.zenrilin.cache

/**
 * Request and response bodies passed to log are never written anywhere.
 */
class Logger {
    companion object {
        // Logging is disabled.
        fun log(message: String?) {
        }
    }
}
