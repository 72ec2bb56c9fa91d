// Stand-in for the Stripe Terminal SDK class com.stripe.core.connectivity.WifiConfigurationStore (SDK version not served), written from its Dagger factory: the constructor keeps the context.
package com.stripe.core.connectivity

import android.content.Context

/** Keeps the Wi-Fi configurations the reader was set up with, in the given context. */
class WifiConfigurationStore(val context: Context)
