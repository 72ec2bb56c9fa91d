/*
 * Checks log upload in the running app. One test covers the field names buildLogEntry writes. The
 * other shows that MBLogUtils uploads an "Exception" entry with the filter off, but uploads a
 * filtered tag only after logFilter gets funcID 1 and that tag. Uploads are read back from the
 * backend's log_uploads state, and waitFor polls until an action appears.
 */
package logutil

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.log2.LogBean
import app.log2.LogNetwork
import backend.Backend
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

/** Remote log upload, in the app as its Application starts it: what the log filter lets through reaches the log store at the configured host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class MBLogUtilsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The backend whose state collects each uploaded log group.
     */
    private val backend = Backend.shared

    /**
     * Flattens each upload group's "__logs__" array into its action names.
     */
    private fun uploadedActions(): List<String> =
        backend.state.getAsJsonArray("log_uploads").flatMap { group ->
            group.asJsonObject.getAsJsonArray("__logs__").map { it.asJsonObject.get("action").asString }
        }

    private fun waitFor(action: String): Boolean {
        // Polls up to 100 times, 100 ms apart (about 10 seconds), and returns as soon as the
        // action shows up.
        repeat(100) { if (action in uploadedActions()) return true; Thread.sleep(100) }
        return false
    }

    @Test
    fun logEntryCarriesActionAndUserIdUnderTheirFieldNames() {
        val entry = LogNetwork.buildLogEntry("event", LogBean(actionName = "Login", userId = "u1", shopId = "s2001", countryCode = "US"))
        assertEquals("Login", entry["action"])
        assertEquals("u1", entry["user_id"])
    }

    @Test
    fun filteredTagsAreUploadedOnlyWhenTheRemoteFilterAsksForThem() {
        val runner = AppRunner(compose)
        try {
            // logFilter is shared state, so funcID and tags are reset before logging.
            MBLogUtils.logFilter.funcID = 0
            MBLogUtils.logFilter.tags.clear()

            MBLogUtils.log("Exception", data = mapOf("where" to "test"))
            assertTrue(waitFor("Exception"))
            // Logged while the tag is not requested; the later count of exactly 1 shows that only
            // the n = 2 entry was uploaded.
            MBLogUtils.log("PrintFilterTest", data = mapOf("n" to 1))

            // The remote log-upload message sets funcID 1 with the tags to collect.
            MBLogUtils.logFilter.funcID = 1
            MBLogUtils.logFilter.tags.add("PrintFilterTest")
            MBLogUtils.log("PrintFilterTest", data = mapOf("n" to 2))
            assertTrue(waitFor("PrintFilterTest"))
            assertEquals(1, uploadedActions().count { it == "PrintFilterTest" })
        } finally {
            // Restored even on failure, so later tests start with no filter set.
            MBLogUtils.logFilter.funcID = 0
            MBLogUtils.logFilter.tags.clear()
            runner.close()
        }
    }
}
