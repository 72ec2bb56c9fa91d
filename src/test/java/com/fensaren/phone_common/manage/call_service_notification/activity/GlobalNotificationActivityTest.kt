/*
 * Robolectric test of the call-waiter banner, which shows over whatever page is open. The kiosk
 * menu is opened with its realtime connection, an unrelated page is started, and the backend
 * raises a guest call. The test then uses until to poll the Compose tree and the backend's JSON
 * state. It checks the banner's text, and that CallServiceState's private counter matches the
 * shop's unhandled records. It also checks that tapping handled updates the record on the backend
 * and removes the banner.
 */
package com.fensaren.phone_common.manage.call_service_notification.activity

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.state.callservice.CallServiceState
import app.websocket.WebSocketClientTest
import backend.Backend
import backend.callWaiter
import com.fensaren.phone_common.R
import com.fensaren.phone_order.crm_coupon.activity.CrmVipRedeemActivity
import kiosk.swipesaverpos.us.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Call-waiter banner: a guest's call, pushed over the kiosk's realtime connection, shows on a
 * GlobalNotificationActivity page; "handled" marks the record handled on the backend stand-in and
 * the unhandled count is read back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class GlobalNotificationActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.shared

    /**
     * Finds a record by id in the backend's call_waiter records; single fails if the id is missing
     * or repeated.
     */
    private fun record(id: String) = backend.state.getAsJsonObject("call_waiter").getAsJsonArray("records")
        .map { it.asJsonObject }.single { it.get("record_id").asString == id }

    /**
     * Counts the shop's records whose status is unhandled, the figure the app's counter must
     * match.
     */
    private fun unhandled() = backend.state.getAsJsonObject("call_waiter").getAsJsonArray("records")
        .count { it.asJsonObject.get("shop_id").asString == "s2001" && it.asJsonObject.get("status").asString == "unhandled" }

    /**
     * counter is a private field holding a MutableState and is read by reflection; the cast is
     * unchecked, so another field type fails only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun counter(): Int = (CallServiceState::class.java.getDeclaredField("counter")
        .apply { isAccessible = true }.get(CallServiceState) as MutableState<Int>).value

    /**
     * Polls condition every 100 ms of runner idling for up to 10 seconds and returns its last
     * value; the assertTrue around each call reports the failure.
     */
    private fun until(runner: AppRunner, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) runner.idle(100)
        return condition()
    }

    @Test
    fun aTableCallShowsTheBannerAndHandledMarksItOnTheServer() {
        val runner = AppRunner(compose)
        try {
            // Logs in and opens the kiosk menu, which sets up the realtime connection the call
            // arrives on.
            WebSocketClientTest.openKioskMenu(runner, "owner@kiosk.test", "kiosk-pass-1")
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context.
            val page = runner.start(Intent(runner.app, CrmVipRedeemActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            runner.idle(1000)

            // The backend records a new call and returns its record id; the water text is looked
            // for on the banner below.
            val id = backend.callWaiter("s2001", "t7", "7", "water")
            val handled = runner.app.getString(R.string.handled)
            // The handled button appearing is the sign that the banner is up.
            assertTrue(until(runner) { compose.onAllNodesWithText(handled).fetchSemanticsNodes().isNotEmpty() })
            compose.onNodeWithText("water").assertExists()
            // The match is by substring, because this string is only part of the line that names
            // the table.
            compose.onNodeWithText(runner.app.getString(R.string.table_call_service_part_1), substring = true).assertExists()
            // The app's counter may lag the push, so it is polled until it equals the backend's
            // unhandled count.
            assertTrue(until(runner) { counter() == unhandled() })
            runner.show(page, File("target/screens/infra/call-waiter-banner.png"))

            compose.onNodeWithText(handled).performClick()
            // The update reaches the backend asynchronously, so the record's status is polled.
            assertTrue(until(runner) { record(id).get("status").asString == "handled" })
            assertEquals("u1001", record(id).get("handler_id").asString)
            // Once handled, the banner and its button leave the screen, and the counter must again
            // match the backend's count.
            assertTrue(until(runner) { compose.onAllNodesWithText(handled).fetchSemanticsNodes().isEmpty() })
            assertTrue(until(runner) { counter() == unhandled() })
        } finally {
            // Closing in finally releases the runner even when an assertion fails.
            runner.close()
        }
    }
}
