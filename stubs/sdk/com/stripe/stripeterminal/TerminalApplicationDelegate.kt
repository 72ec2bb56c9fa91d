/*
 * Stand-in for the Stripe Terminal SDK's TerminalApplicationDelegate (the SDK version the app calls
 * is not served). Written from the caller (BraneToManager.initDelegate): it records the application.
 */
package com.stripe.stripeterminal

import android.app.Application

object TerminalApplicationDelegate {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun onCreate(application: Application) {
        this.application = application
    }
}
