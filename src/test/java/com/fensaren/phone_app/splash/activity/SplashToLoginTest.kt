/*
 * Launches the app with nobody logged in and checks that the splash hands over to the login
 * screen. Once started, that screen must show both the account and password labels. The backend
 * runs once per class, and the runner is closed in finally.
 */
package com.fensaren.phone_app.splash.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.fensaren.phone_login.activity.LoginActivity
import kiosk.swipesaverpos.us.AppRunner
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Start job: with no one logged in, the launcher (splash) ends on the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class SplashToLoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun noUserLoggedInEndsOnLoginWithAccountAndPasswordFields() {
        val runner = AppRunner(compose)
        try {
            runner.launch()
            // Null if nothing starts within 15 seconds. The assertion then fails before the !!
            // below is reached.
            val next = runner.nextStarted(15_000)
            assertEquals(LoginActivity::class.java.name, next?.component?.className)
            runner.start(next!!)
            // 1.5 seconds of idle for the login screen to compose before its labels are checked.
            runner.idle(1500)
            compose.onNodeWithText(runner.app.getString(kiosk.swipesaverpos.us.R.string.login_user_name)).assertIsDisplayed()
            compose.onNodeWithText(runner.app.getString(kiosk.swipesaverpos.us.R.string.login_password)).assertIsDisplayed()
        } finally {
            runner.close()
        }
    }
}
