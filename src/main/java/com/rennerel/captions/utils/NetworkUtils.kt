/*
 * Reports whether the active network advertises internet capability. Having no active network
 * gives false, and the check does not test whether that network is validated.
 */
package com.rennerel.captions.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network offers internet. */
fun Context.isInternetConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
