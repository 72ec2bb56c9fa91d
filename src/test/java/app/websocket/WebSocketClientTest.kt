/*
 * Drives the kiosk menu screen end to end against Backend.shared and checks three messages pushed
 * to the shop: a dish update makes the menu fetch the full dish list again, a log-upload message
 * sets MBLogUtils.logFilter, and a second login of the same account ends the menu's session.
 * openKioskMenu logs in through the real repositories, saves the user, calls
 * ValidationState.setValid, and only then launches PlaceOrderActivity. It polls the backend's
 * subscriber count until the socket has joined the shop channel, so every later publish has a
 * listener. openKioskMenu and until both idle the runner in 100 ms steps up to a deadline. The log
 * filter is process-wide, so the test resets it in finally.
 */
package app.websocket

import app.api.UserApi as LoginApi
import app.user.api.UserApi
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.Backend
import backend.publishToShop
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.user.model.UserInfo
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_login.activity.LoginActivity
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import logutil.MBLogUtils
import network.api2.NetworkModule
import network.api2.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Real-time push on the kiosk menu: the menu's WebSocket (WebSocketViewModel -> WebSocketClient)
 * against the backend stand-in's realtime endpoint, and what the menu does with each message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class WebSocketClientTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()

        /** Logs [account] in as the login screen does and opens the kiosk menu; returns once its socket joined the shop channel. */
        fun openKioskMenu(runner: AppRunner, account: String, password: String): UserInfo {
            val app: Application = runner.app
            val info = runBlocking {
                // getOrThrow rethrows a failed login, and !! fails the set-up if the login
                // succeeds without a user; the user is saved before the activity is started.
                LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app).login(account, password, "mobile", null).getOrThrow()!!
                    .also { UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(it) }
            }
            ValidationState.setValid()
            val channel = "orderpin:shop_" + info.user.shopId
            // The subscriber count is taken before the launch, so a socket already on this channel
            // from an earlier test does not end the wait; the loop keeps going until the count
            // rises above this baseline.
            val before = runner.backend.subscribers(channel)
            runner.start(Intent(app, PlaceOrderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            val end = System.currentTimeMillis() + 15_000
            // Polls for up to 15 s, idling the app 100 ms per round so its main thread and socket
            // callbacks can run; on timeout it falls through to the assertion below.
            while (runner.backend.subscribers(channel) <= before && System.currentTimeMillis() < end) runner.idle(100)
            // The failure message lists the paths of the last six requests the backend received,
            // which shows how far the menu's start-up got.
            assertTrue("the menu's socket did not join $channel; last calls: " + runner.backend.requests.takeLast(6).map { it.path },
                runner.backend.subscribers(channel) >= 1)
            return info
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.shared

    /**
     * Returns the condition's final value rather than throwing, so callers wrap it in assertTrue;
     * the condition is checked first, so one that already holds returns without idling.
     */
    private fun until(runner: AppRunner, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) runner.idle(100)
        return condition()
    }

    @Test
    fun menuUpdateReloadsLogUploadSetsTheFilterAndALoginElsewhereLogsOut() {
        val runner = AppRunner(compose)
        try {
            val info = openKioskMenu(runner, "staff@kiosk.test", "kiosk-pass-2")
            // Counts every request for the full dish list the backend has recorded so far; the
            // count only grows, so the test compares it with a snapshot.
            fun menuLoads() = backend.requests.count { it.path == "orderpin/dishes/b/v1/dishes/all" }
            assertTrue(until(runner) { menuLoads() >= 1 })

            val before = menuLoads()
            assertTrue(backend.publishToShop("s2001", "OrderPin:UpdateDishes") >= 1)
            // Requires exactly one more load: with before = 1 the count must be 2 at some check,
            // and if it jumps to 3 the wait keeps polling and returns false after 10 s.
            assertTrue(until(runner) { menuLoads() == before + 1 })

            backend.publishToShop("s2001", "OrderPin:Log:Upload", 100003, """{"funcID":1,"tags":["Print"]}""")
            // Only funcID is waited on; the tags are then checked once, after funcID has changed.
            assertTrue(until(runner) { MBLogUtils.logFilter.funcID == 1 })
            assertEquals(listOf("Print"), MBLogUtils.logFilter.tags.toList())

            // The same account signs in on another device: the menu's session ends and it goes to login.
            runBlocking { LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app).login("staff@kiosk.test", "kiosk-pass-2", "mobile", null).getOrThrow() }
            // nextStarted waits up to 10 s for the next started activity; if it returns null, the
            // safe calls let the two assertions fail instead of throwing.
            val login = runner.nextStarted(10_000)
            assertEquals(LoginActivity::class.java.name, login?.component?.className)
            assertEquals(runner.app.getString(R.string.account_logout), login?.getStringExtra("tips"))
            // After the forced logout the locally stored user is gone, so the local lookup yields
            // null.
            assertNull(runBlocking { UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).getUserInfoFromLocal() })
            assertTrue(info.token.isNotEmpty())
        } finally {
            // Closing the runner and clearing the filter also run when an assertion fails, because
            // logFilter is shared by every later test in the process.
            runner.close()
            MBLogUtils.logFilter.funcID = 0
            MBLogUtils.logFilter.tags.clear()
        }
    }
}
