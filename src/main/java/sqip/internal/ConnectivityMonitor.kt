/*
 * activeNetworkInfo is null when there is no active network, and the == true test turns that null
 * into false.
 */
package sqip.internal

import android.net.ConnectivityManager

/** Tells whether the device is online, asked anew on each call. */
internal class ConnectivityMonitor(private val connectivityManager: ConnectivityManager) {
  @Suppress("DEPRECATION")
  fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
