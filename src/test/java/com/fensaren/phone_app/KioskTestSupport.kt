/*
 * Shared steps for the kiosk UI tests, written as AppRunner extensions. loginToKioskSettings fills
 * in the real login form and returns the intent the app asked for next, without starting it.
 * closeFinished uses isFinished to drop the windows of activities the app already ended. networkUp
 * makes the connectivity service report a validated internet connection before any screen reads
 * it.
 */
package com.fensaren.phone_app

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import com.fensaren.phone_login.activity.LoginActivity
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Logs the shop owner in through the login screen, as staff do on a new kiosk, and returns the
 * kiosk-settings intent the app starts after the login.
 */
fun AppRunner.loginToKioskSettings(compose: ComposeTestRule): Intent {
    start(Intent(app, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    idle(1000)
    // Editable nodes come in composition order: the first is used as the account field and the
    // second as the password.
    val fields = compose.onAllNodes(hasSetTextAction())
    fields[0].performTextInput("owner@kiosk.test")
    fields[1].performTextInput("kiosk-pass-1")
    compose.onNodeWithText(app.getString(R.string.login_button_text)).performClick()
    // Waits up to 15 seconds for the next activity start. The !! fails the test if none came.
    val settings = nextStarted(15_000)!!
    assertEquals(RaltaZaActivity::class.java.name, settings.component?.className)
    // Closes any screen that finished during login, so its window does not linger under the
    // settings screen the caller starts.
    closeFinished()
    return settings
}

/** Whether the app finished the screen (its activity is finishing or gone). */
fun isFinished(scenario: ActivityScenario<Activity>): Boolean = scenario.state == Lifecycle.State.DESTROYED ||
    runCatching { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }.getOrDefault(true)

/** Closes the screens the app finished: Robolectric keeps a finished activity's window until its scenario closes. */
fun AppRunner.closeFinished() = scenarios.filter { it.state != Lifecycle.State.DESTROYED && isFinished(it) }.forEach { it.close() }

/** The device's network is up and validated, as on a kiosk with a working connection. */
fun AppRunner.networkUp() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    // A fresh capabilities object holds only the two flags added below.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // Attaches the capabilities to whatever network is currently active, so a check for internet
    // plus validated sees a working connection.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
