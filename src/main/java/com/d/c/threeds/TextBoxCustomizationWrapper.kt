/*
 * Wraps a text box customization, passing it to the CustomizationWrapper base.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ui.TextBoxCustomization

class TextBoxCustomizationWrapper(private val textBoxCustomization: TextBoxCustomization) :
    CustomizationWrapper(textBoxCustomization)
