/*
 * Restarts a logged-in app with the account's experience mode set on the backend. It checks that
 * the splash still lands on kiosk settings, and which shop id ExperienceModeStore keeps for the
 * account. The helper runs one full cycle per call: log in, set the server value, relaunch, read
 * the store. Its finally block removes the server value and closes the runner.
 */
package com.fensaren.phone_app.splash.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.shop.experience.ExperienceModeStore
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import com.fensaren.phone_app.loginToKioskSettings
import com.google.gson.JsonObject
import kiosk.swipesaverpos.us.AppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Start job, logged in: the launcher (splash) refreshes the shop caches, brings the experience (demo)
 * mode in line with the server's, and opens the kiosk settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class SplashLoggedInTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Logs in, sets the account's experience mode on the server, restarts the app; returns the kept shop. */
    private fun restartWithExperienceMode(status: String): String {
        val runner = AppRunner(compose)
        val modes = runner.backend.state.getAsJsonObject("experience_modes")
            ?: JsonObject().also { runner.backend.state.add("experience_modes", it) }
        try {
            runner.loginToKioskSettings(compose)
            // Set only after login, so it is the relaunch, not the login, that must pick the value
            // up.
            modes.addProperty("u1001", status)
            runner.launch()
            assertEquals(RaltaZaActivity::class.java.name, runner.nextStarted(15_000)?.component?.className)
            // Read after the splash handed over to the settings screen, so the value reflects the
            // relaunch.
            return runBlocking { ExperienceModeStore.getExperienceMode(runner.app, "u1001") }
        } finally {
            modes.remove("u1001")
            runner.close()
        }
    }

    @Test
    fun anOpenExperienceModeKeepsTheRealShopAndOpensKioskSettings() {
        assertEquals("s2001", restartWithExperienceMode("open"))
    }

    @Test
    fun aClosedExperienceModeKeepsNoShop() {
        // A closed mode must leave no shop kept for the account.
        assertEquals("", restartWithExperienceMode("close"))
    }
}
