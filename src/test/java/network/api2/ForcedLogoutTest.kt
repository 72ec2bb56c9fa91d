/*
 * Opens the kiosk menu through WebSocketClientTest's helper with a seed account. It then deletes
 * that session on Backend.shared and publishes to the shop's channel, so the app's next menu load
 * carries a token the server no longer accepts. The resulting 401 must start LoginActivity, set
 * ValidationState to "invalid" and leave no local user. The login intent is then launched so the
 * test can check its tips string.
 */
package network.api2

import app.user.api.UserApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.websocket.WebSocketClientTest
import backend.Backend
import backend.publishToShop
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_login.activity.LoginActivity
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Forced logout: a call answered 401 (the session ended on the server) clears the caches and opens login with its tip. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class ForcedLogoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.shared

    @Test
    fun anExpiredSessionOnTheKioskMenuEndsOnLoginWithTheTip() {
        val runner = AppRunner(compose)
        try {
            // info supplies the token deleted below and the user's shopId to publish to.
            val info = WebSocketClientTest.openKioskMenu(runner, "owner@kiosk.test", "kiosk-pass-1")
            // The server ends the session (the realtime connection stays); the next menu load is answered 401.
            backend.state.getAsJsonObject("sessions").remove(info.token)
            // The realtime connection is still joined to the shop channel, so this publication
            // reaches the app and makes it load the menu again.
            backend.publishToShop(info.user.shopId, "OrderPin:UpdateDishes")

            val login = runner.nextStarted(10_000)!!
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            assertEquals("invalid", ValidationState.validState.value)
            // A new repository reads only local storage, so null shows the saved user was cleared.
            // runBlocking is needed because the call suspends.
            assertNull(runBlocking { UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).getUserInfoFromLocal() })
            val scenario = runner.start(login)
            runner.idle(1000)
            // The screen shows its tip (a toast) from this extra.
            scenario.onActivity { assertEquals(runner.app.getString(R.string.account_logout), (it as LoginActivity).tips) }
            runner.show(scenario, File("target/screens/infra/forced-logout.png"))
        } finally {
            runner.close()
            // As the next login does (LoginViewModel), so no later screen sees this session's end.
            ValidationState.setValid()
        }
    }
}
