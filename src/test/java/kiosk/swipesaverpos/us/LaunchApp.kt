/*
 * Screens are numbered from 1.png. After showing screen n the test waits up to 8 s for a next
 * intent and stops if none comes. It also stops once n was 8, so at most 8 PNGs are written and a
 * ninth intent is never started.
 */
package kiosk.swipesaverpos.us

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app (README: "Start the app"): the backend stand-in, the launcher activity through the app's own
 * Application, then, as Android would, each activity the app starts; prints each screen and writes a PNG of it
 * to target/screens/. It types and clicks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @Test
    fun launch() {
        // The folder comes from the app.screens system property and falls back to target/screens.
        val dir = File(System.getProperty("app.screens", "target/screens"))
        val runner = AppRunner(compose)
        try {
            var scenario = runner.launch()
            var n = 1
            while (true) {
                runner.idle(1500)
                runner.show(scenario, File(dir, "$n.png"))
                val next = runner.nextStarted(8_000) ?: break
                // The check runs before the increment: n = 8 breaks after 8.png is shown.
                if (n++ >= 8) break
                scenario = runner.start(next)
            }
        } finally {
            runner.close()
        }
    }
}
