/*
 * Wraps a label customization, with a visibility scope defaulting to ALL.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ui.LabelCustomization

class LabelCustomizationWrapper(private val labelCustomization: LabelCustomization) :
    CustomizationWrapper(labelCustomization) {

    private var visibility: LabelScope = LabelScope.ALL
}
