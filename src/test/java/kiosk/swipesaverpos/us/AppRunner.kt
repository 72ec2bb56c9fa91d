/*
 * Drives the app for the tests. Building a runner points ARouter at this test's Application and
 * grants a permission. launch starts the launcher activity. The test then alternates idle or
 * nextStarted, which run the main looper and pick up the intents the app fires, with start, which
 * actually launches each intent, because Robolectric only records started activities. Every
 * scenario goes into scenarios so that close, called from a finally, can end them all before the
 * next test's Application exists.
 */
package kiosk.swipesaverpos.us

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.log2.LogNetwork
import backend.Backend
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the app as Android would under Robolectric: the backend stand-in on 127.0.0.1, the manifest's
 * MAIN/LAUNCHER activity through the app's own Application, then each activity that the app starts.
 * The backend must run before Robolectric creates the Application (whose start reads `backend.url`):
 * call [startBackend] from the test class's @BeforeClass.
 */
class AppRunner(val compose: ComposeTestRule) {
    /**
     * Forwards to Companion.backend, that is Backend.shared.
     */
    val backend: Backend get() = Companion.backend
    val scenarios = mutableListOf<ActivityScenario<Activity>>()
    /**
     * A getter, so each access returns the current test's Application.
     */
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    init {
        // ARouter initialises once per process and keeps that first Application; Robolectric makes one per
        // test in the same JVM, so the app's navigation is pointed at this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // Android grants the manifest's normal permissions at install; Robolectric grants none.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /** Starts the launcher activity and returns the scenario. */
    fun launch(): ActivityScenario<Activity> {
        // Robolectric's package manager resolves this from the manifest. A null result throws
        // IllegalStateException through error.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        // Marks the launch as a new task, as one made from outside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        println("launching ${intent.component?.className} (application ${app.javaClass.name})")
        // ActivityScenario.launch returns once the activity has reached the resumed state.
        return ActivityScenario.launch<Activity>(intent).also { scenarios += it }
    }

    /** Lets the main looper and background work run for up to [millis], until the app starts an activity. */
    fun nextStarted(millis: Long = 10_000): Intent? {
        // The loop has a wall-clock deadline. Each pass idles the main looper and then takes the
        // oldest recorded start intent; nextStartedActivity removes it from the queue, so each
        // intent is returned once. The 20 ms sleep gives background threads time to post work. On
        // timeout the result is null.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Starts [intent] as Android would and returns its scenario. */
    fun start(intent: Intent): ActivityScenario<Activity> =
        ActivityScenario.launch<Activity>(intent).also { scenarios += it }

    /** Lets the main looper and background work run for [millis]. */
    fun idle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        // Unlike nextStarted this always runs the full time, and started intents stay queued for a
        // later nextStarted.
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Prints the screen (Compose semantics tree, when the activity shows Compose) and writes a PNG of it. */
    fun show(scenario: ActivityScenario<Activity>, shot: File) {
        scenario.onActivity { activity ->
            println("== screen: ${activity.javaClass.name}")
            // A screen without Compose makes these calls fail; the failure is printed rather than
            // thrown.
            runCatching { compose.waitForIdle(); println(compose.onRoot().printToString()) }
                .onFailure { println("(no Compose content: ${it.message})") }
            val root = activity.window.decorView
            // createBitmap throws on a zero width or height, which a decor view that has not been
            // laid out has, so each side is at least 1.
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Creates the nested folders, such as target/screens/settings, that the callers pass.
            shot.absoluteFile.parentFile?.mkdirs()
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${shot.absolutePath} (${bitmap.width}x${bitmap.height})")
        }
    }

    /**
     * Closes the activities and waits for the remote log uploads that the app started (e.g. on a forced logout):
     * one still running when the next test's Application exists would read the closed one and fail.
     */
    fun close() {
        // runCatching keeps one failing close from stopping the others or the wait below.
        scenarios.forEach { runCatching { it.close() } }
        // Joins the children present at this moment; anything launched later is not waited for.
        // The .job call throws if the scope's context has no Job.
        runBlocking { LogNetwork.scope.coroutineContext.job.children.forEach { it.join() } }
    }

    companion object {
        /** One backend for every test in this class loader: the app reads its address once. */
        val backend: Backend get() = Backend.shared

        /**
         * Only reads the lazy property, so the first call builds and starts Backend.shared and
         * later calls do nothing more.
         */
        @JvmStatic
        fun startBackend() { backend }
    }
}
