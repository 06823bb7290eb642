/*
 * Enumerates the label scopes HEADING, OTHER and ALL.
 */
package com.d.c.threeds

enum class LabelScope {
    HEADING, OTHER, ALL
}
