/*
 * One no-argument method, so implementers get no data with the signal.
 */
package com.d.c.threeds

/**
 * Told when the 3DS SDK is ready for transactions.
 */
interface SdkInitCallback {
    fun onReady()
}
