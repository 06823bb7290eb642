/*
 * Wraps a toolbar customization; headerText is stored always but forwarded to the SDK only when
 * non-null and non-empty, so clearing it leaves the SDK header as it was.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ui.ToolbarCustomization

class ToolbarCustomizationWrapper(private val toolbarCustomization: ToolbarCustomization) :
    CustomizationWrapper(toolbarCustomization) {

    var headerText: String? = null
        set(value) {
            field = value
            if (!(value == null || value.isEmpty())) {
                toolbarCustomization.setHeaderText(value)
            }
        }
}
