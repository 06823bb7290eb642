/*
 * Owns one UiCustomization and hands out wrappers for its label, text box and toolbar parts, each
 * built lazily on first use. When the UiCustomization has no such part yet, one is created and
 * stored there before wrapping, so the wrapper and the UiCustomization share the same object. Only
 * the toolbar wrapper is exposed publicly; setTheme writes straight through.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ui.LabelCustomization
import org.emvco.threeds.core.ui.TextBoxCustomization
import org.emvco.threeds.core.ui.ToolbarCustomization
import org.emvco.threeds.core.ui.UiCustomization

/**
 * Manages the 3DS SDK UI customization
 */
class UiCustomizationManager {

    internal val uiCustomization = UiCustomization()

    private val extras = mutableMapOf<Any, Any>()

    fun setTheme(theme: Int) {
        uiCustomization.setTheme(theme)
    }

    /**
     * The lazy block runs once, so every access returns the same wrapper over the same
     * customization.
     */
    private val labelLazy: Lazy<LabelCustomizationWrapper> = lazy {
        (uiCustomization.labelCustomization ?: run {
            uiCustomization.setLabelCustomization(LabelCustomization())
            uiCustomization.labelCustomization
        }).let { LabelCustomizationWrapper(it) }
    }

    private val textBoxLazy: Lazy<TextBoxCustomizationWrapper> = lazy {
        (uiCustomization.textBoxCustomization ?: run {
            uiCustomization.setTextBoxCustomization(TextBoxCustomization())
            uiCustomization.textBoxCustomization
        }).let { TextBoxCustomizationWrapper(it) }
    }

    private val toolbarLazy: Lazy<ToolbarCustomizationWrapper> = lazy {
        (uiCustomization.toolbarCustomization ?: run {
            uiCustomization.setToolbarCustomization(ToolbarCustomization())
            uiCustomization.toolbarCustomization
        }).let { ToolbarCustomizationWrapper(it) }
    }

    val toolbarCustomization: ToolbarCustomizationWrapper
        get() = this.toolbarLazy.value

}
