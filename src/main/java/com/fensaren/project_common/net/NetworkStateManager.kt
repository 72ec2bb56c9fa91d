/*
 * Tracks whether the device has a usable internet connection and reports changes to
 * caller-supplied callbacks. `isNetworkConnected` answers on demand, while
 * `registerNetworkCallback` listens for changes. On API 24 and above it listens with a
 * default-network callback, and below that it uses a connectivity broadcast receiver. Both
 * listeners share `firstCallback` and the two stored lambdas, so at most one of them is active at
 * a time. Call `unregisterNetworkCallback` when done, which also resets state for the next
 * registration.
 */
package com.fensaren.project_common.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

class NetworkStateManager(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var onAvailable: (() -> Unit)? = null
    private var onLost: (() -> Unit)? = null
    // The first notification after registering is skipped
    private var firstCallback = true
    /**
     * String form of the last network reported as available, so repeated capability updates for
     * the same network do not fire `onAvailable` again.
     */
    private var activeNetworkId = ""
    private var callbackRegistered = false
    /**
     * Context that registered the receiver, kept so the same context can unregister it.
     */
    private var receiverContext: Context? = null

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // Fires only for a network that differs from the last one reported and has both
            // internet and validated capabilities, so an unvalidated network stays silent until it
            // passes validation.
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                if (firstCallback) {
                    firstCallback = false
                } else {
                    val connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (activeNetworkId != network.toString() && connected) {
                        activeNetworkId = network.toString()
                        onAvailable?.let { it() }
                    }
                }
            }

            // Forwards every loss without checking `firstCallback` or clearing `activeNetworkId`.
            override fun onLost(network: Network) {
                super.onLost(network)
                onLost?.let {
                    it()
                }
            }
        }

    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (firstCallback) {
                firstCallback = false
            } else {
                // The broadcast carries no network details, so the current active network is
                // queried on each event.
                if (connectivityManager.activeNetworkInfo?.isConnected == true) {
                    onAvailable?.let { it() }
                } else {
                    onLost?.let { it() }
                }
            }
        }
    }

    /**
     * check if network is connected
     *
     * @return network is connected:true;false
     */
    fun isNetworkConnected(): Boolean {
        // On API 23 and above a network counts only when it is validated as well as
        // internet-capable. Older versions fall back to the deprecated `isConnected` flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (connectivityManager.activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } else {
                false
            }
        }
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun registerNetworkCallback(
        context: Context,
        onAvailable: (() -> Unit)?,
        onLost: (() -> Unit)?
    ) {
        // Clears any earlier registration first, so a second call replaces the callbacks instead
        // of adding a listener, and the first-notification skip applies again.
        unregisterNetworkCallback()
        this.onAvailable = onAvailable
        this.onLost = onLost
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The callback is registered only on API 24 and above, so its LOLLIPOP requirement is
            // always met here.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            callbackRegistered = true
        } else {
            context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            receiverContext = context
        }
    }

    /**
     * Safe to call when nothing is registered, since both branches check their own flag or
     * context.
     */
    fun unregisterNetworkCallback() {
        if (callbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            callbackRegistered = false
        }
        receiverContext?.unregisterReceiver(networkReceiver)
        receiverContext = null
        onAvailable = null
        onLost = null
        // Reset so the next registration skips its first notification again and reports the first
        // validated network.
        firstCallback = true
        activeNetworkId = ""
    }
}
