/*
 * Decides whether activation should use an expanded location: embedded configurations carry their
 * own flag, and every other listed kind answers true.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * The when has no else branch, so a new configuration subtype fails to compile here until it gets
 * a case.
 */
internal fun ConnectionConfiguration.shouldActivateWithExpandedLocation(): Boolean =
    when (this) {
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> shouldActivateWithExpandedLocation
        is ConnectionConfiguration.UsbConnectionConfiguration,
        is ConnectionConfiguration.LocalMobileConnectionConfiguration,
        is ConnectionConfiguration.InternetConnectionConfiguration,
        is ConnectionConfiguration.BluetoothConnectionConfiguration,
        is ConnectionConfiguration.HandoffConnectionConfiguration,
        -> true
    }
