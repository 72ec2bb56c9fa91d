/*
 * Drives the login screen end to end under Robolectric. Each test builds an AppRunner over an
 * empty Compose rule and launches LoginActivity through login(), which types an account and
 * password and taps the login button. The test then judges the outcome only by what the runner saw
 * start next. The backend is started once for the class before any test. Every test closes its
 * runner in a finally block, so a failed assertion does not carry its runner into the next test.
 */
package com.fensaren.phone_login.activity

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import kiosk.swipesaverpos.us.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Staff login: account and password against the backend stand-in; a server refusal shows its message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class LoginActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Relies on field order: the first node that accepts text input gets the account and the
     * second gets the password, so reordering the form's fields would swap them.
     */
    private fun login(runner: AppRunner, account: String, password: String) {
        runner.start(Intent(runner.app, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        runner.idle(1000)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(account)
        fields[1].performTextInput(password)
        // The button is found by the app's own string resource, so the test follows any change to
        // its wording.
        compose.onNodeWithText(runner.app.getString(kiosk.swipesaverpos.us.R.string.login_button_text)).performClick()
    }

    @Test
    fun correctPasswordOpensKioskSettings() {
        val runner = AppRunner(compose)
        try {
            login(runner, "owner@kiosk.test", "kiosk-pass-1")
            // Success is proven only by the next started activity. nextStarted waits up to 15 s
            // and yields null if nothing starts, which makes the class-name comparison fail.
            val next = runner.nextStarted(15_000)
            assertEquals(RaltaZaActivity::class.java.name, next?.component?.className)
        } finally {
            runner.close()
        }
    }

    @Test
    fun wrongPasswordShowsTheServerCodeMessageAndStays() {
        val runner = AppRunner(compose)
        try {
            login(runner, "owner@kiosk.test", "wrong")
            // A refused login must start nothing within 5 s, and the refusal message must be
            // visible on the still-open screen.
            assertNull(runner.nextStarted(5_000))
            compose.onNodeWithText(runner.app.getString(kiosk.swipesaverpos.us.R.string.login_error_username_password)).assertIsDisplayed()
        } finally {
            runner.close()
        }
    }
}
