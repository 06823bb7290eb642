/*
 * Returns the localized message, falling back to `toString()` when it is null.
 */
package com.zenrilin.cache

internal fun Throwable.normalizedMessage(): String {
    return localizedMessage ?: toString()
}
