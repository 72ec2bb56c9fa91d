/*
 * Runs the app under Robolectric against a local backend, logs in to kiosk settings and checks
 * that the analytics events the app sends reach the backend. The backend starts once for the
 * class, while each test builds its own AppRunner and closes it in finally. received reads what
 * the backend has recorded and keeps only the events whose body type matches.
 */
package app.analytics

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_login.activity.LoginActivity
import com.google.gson.JsonObject
import kiosk.swipesaverpos.us.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Analytics as the Application starts it: what the app tracks on login reaches the receiver at the configured host (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class AnalyticsTrackerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The received events of [type], each as {project, body}. */
    private fun received(runner: AppRunner, type: String): List<JsonObject> {
        // The backend keeps every received event in one JSON array, and a fresh list is built on
        // each call, so repeated polling sees new arrivals.
        val events = runner.backend.state.getAsJsonArray("analytics_events")
        return (0 until events.size()).map { events[it].asJsonObject }.filter { it.getAsJsonObject("body").get("type")?.asString == type }
    }

    @Test
    fun loginIsSentToTheAnalyticsReceiver() {
        val runner = AppRunner(compose)
        try {
            runner.launch()
            // It waits up to 15 s for the first started activity, which must be the login screen.
            assertEquals(LoginActivity::class.java.name, runner.nextStarted(15_000)?.component?.className)
            runner.loginToKioskSettings(compose)

            // The login's sign-up event is sent at once; the profile the app sets goes with it or with the
            // SDK's next timed flush (15 s), so the wait covers that interval.
            var signUp: JsonObject? = null
            var profile: JsonObject? = null
            // It polls up to 250 times at 100 ms, about 25 s in all, which covers the 15 s flush
            // interval with room to spare.
            for (i in 0 until 250) {
                signUp = received(runner, "track_signup").firstOrNull()
                profile = received(runner, "profile_set").firstOrNull()
                if (signUp != null && profile != null) break
                Thread.sleep(100)
            }
            assertNotNull(signUp)
            assertNotNull(profile)
            // The sign-up event must be filed under the default project and carry the logged-in
            // user's id as distinct_id.
            assertEquals("default", signUp!!.get("project").asString)
            assertEquals("u1001", signUp.getAsJsonObject("body").get("distinct_id").asString)
            // The launcher start, tracked by the SDK's auto-track module, went with it.
            assertTrue(received(runner, "track").any { it.getAsJsonObject("body").get("event").asString == "\$AppStart" })
            // The profile must carry the account used for the login.
            assertEquals("owner@kiosk.test", profile!!.getAsJsonObject("body").getAsJsonObject("properties").get("user_account").asString)
        } finally {
            runner.close()
        }
    }
}
