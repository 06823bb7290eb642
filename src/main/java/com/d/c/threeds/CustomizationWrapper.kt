package com.d.c.threeds

import org.emvco.threeds.core.ui.Customization

/**
 * 3DS SDK UI Customization
 */
open class CustomizationWrapper(private val customization: Customization)
