package logutil

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Remote log upload: what the log filter lets through reaches the log store at the configured host. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MBLogUtilsTest {
    private val backend = Backend.shared

    private fun uploadedActions(): List<String> =
        backend.state.getAsJsonArray("log_uploads").flatMap { group ->
            group.asJsonObject.getAsJsonArray("__logs__").map { it.asJsonObject.get("action ").asString }
        }

    private fun waitFor(action: String): Boolean {
        repeat(100) { if (action in uploadedActions()) return true; Thread.sleep(100) }
        return false
    }

    @Test
    fun filteredTagsAreUploadedOnlyWhenTheRemoteFilterAsksForThem() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        MBLogUtils.logFilter.funcID = 0
        MBLogUtils.logFilter.tags.clear()

        MBLogUtils.log("Exception", data = mapOf("where" to "test"))
        assertTrue(waitFor("Exception"))
        MBLogUtils.log("PrintFilterTest", data = mapOf("n" to 1))

        // The remote log-upload message sets funcID 1 with the tags to collect.
        MBLogUtils.logFilter.funcID = 1
        MBLogUtils.logFilter.tags.add("PrintFilterTest")
        MBLogUtils.log("PrintFilterTest", data = mapOf("n" to 2))
        assertTrue(waitFor("PrintFilterTest"))
        assertEquals(1, uploadedActions().count { it == "PrintFilterTest" })
    }
}
