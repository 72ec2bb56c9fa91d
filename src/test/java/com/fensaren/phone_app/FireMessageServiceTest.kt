/*
 * Checks that a push token given to the messaging service ends up registered on the test backend
 * under the logged-in user. The backend starts once for the class. Each test logs in through the
 * UI, passes the service a token, then polls the backend's shared JSON state until the entry
 * appears. Its finally block removes that entry, so later tests see the seeded state again.
 */
package com.fensaren.phone_app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kiosk.swipesaverpos.us.AppRunner
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** FCM push: a new push token of the logged-in device is registered with the message center. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class FireMessageServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewTokenIsRegisteredForTheLoggedInUser() {
        val runner = AppRunner(compose)
        try {
            runner.loginToKioskSettings(compose)

            // Robolectric creates and attaches the service. onNodeNewToken is not involved:
            // onNewToken is called directly with a known token that the checks below look for.
            Robolectric.setupService(FireMessageService::class.java).onNewToken("fcm-token-1")
            val devices = runner.backend.state.getAsJsonObject("message_devices")
            val end = System.currentTimeMillis() + 5_000
            // Registration happens asynchronously, so this loops until the entry under u1001
            // carries the token or 5 seconds of wall-clock time pass, calling idle(100) each
            // round. A timeout surfaces as a value mismatch in the assertion below.
            while (devices.getAsJsonObject("u1001")?.get("device_token")?.asString != "fcm-token-1" && System.currentTimeMillis() < end) runner.idle(100)
            assertEquals("fcm-token-1", devices.getAsJsonObject("u1001")?.get("device_token")?.asString)
            assertEquals("US", devices.getAsJsonObject("u1001").get("country").asString)
        } finally {
            runner.backend.state.getAsJsonObject("message_devices")?.remove("u1001")
            runner.close()
        }
    }
}
