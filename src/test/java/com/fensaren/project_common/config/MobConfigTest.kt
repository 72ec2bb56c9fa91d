/*
 * Exercises the remote-config path twice. First it removes the config file, resets MobConfig to
 * its process-start state and calls initConfig. It then expects "success", a USD currency, and a
 * file holding the config. It then takes the "config" entry out of Backend.shared, resets
 * MobConfig again and launches the app, which must still reach LoginActivity from the file alone.
 * atProcessStart has to run before each initConfig because MobConfig lives once per JVM.
 */
package com.fensaren.project_common.config

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.Backend
import com.fensaren.phone_login.activity.LoginActivity
import kiosk.swipesaverpos.us.AppRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import services.AppServices
import java.io.File

/**
 * Remote config: loaded from the backend stand-in at the app's start, kept in its file; at a later
 * start with the server failing the file is used and the splash moves on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class MobConfigTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The same Backend.shared instance that the app's requests reach, so editing its state changes
     * what the app gets back.
     */
    private val backend = Backend.shared

    /**
     * MobConfig as a new process holds it. It is object state, and every test's Application has
     * called initConfig() in this JVM, where the app calls it once per process.
     */
    private fun atProcessStart() {
        // The field is read by reflection with a null receiver, so it is a static field on the JVM
        // class.
        MobConfig::class.java.getDeclaredField("isFirstRun").apply { isAccessible = true }.setBoolean(null, true)
        MobConfig.memoryCache.clear()
        MobConfig.statusFlow.value = ""
    }

    /**
     * Blocks the test thread until the state flow gives its first non-empty value. If none comes
     * within 20 s, withTimeout throws and the test fails.
     */
    private fun loaded() = runBlocking { withTimeout(20_000) { AppServices.states.stateFlow().first { it.isNotEmpty() } } }

    @Test
    fun configIsLoadedAndCachedAndAtTheNextStartTheCacheLetsTheSplashMoveOn() {
        val runner = AppRunner(compose)
        try {
            // One second of looper work lets an earlier fetch run its course before the file is
            // deleted below.
            runner.idle(1000) // the Application's own first fetch, if this is the JVM's first app
            // Deleting the file first means the "success" that follows has to come from the server
            // and not from the cache.
            val file = MobConfig::class.java.getDeclaredField("configFilePath").apply { isAccessible = true }.get(null) as String
            File(file).delete()
            atProcessStart()
            MobConfig.initConfig()
            assertEquals("success", loaded())
            assertEquals("USD", AppServices.appConfig.currentModel()?.currency)
            // The file is written just after the success is announced.
            fun cached() = File(file).takeIf { it.exists() }?.readText().orEmpty()
            // Polls up to 50 × 100 ms = 5 s, idling only while the text is still missing; once it
            // appears, the remaining iterations do nothing.
            repeat(50) { if (!cached().contains("telephoneCode")) runner.idle(100) }
            assertTrue(cached().contains("telephoneCode"))

            // The next start: the server has no config; the file written above is used.
            val config = backend.state.remove("config")
            try {
                atProcessStart()
                MobConfig.initConfig()
                // launch comes after initConfig; nextStarted then waits up to 15 s for the splash
                // to start its next activity.
                runner.launch()
                val next = runner.nextStarted(15_000)
                assertEquals(LoginActivity::class.java.name, next?.component?.className)
                assertEquals("success", AppServices.states.stateFlow().value)
                assertEquals("en_US", AppServices.appConfig.currentModel()?.locate)
            } finally {
                backend.state.add("config", config)
            }
        } finally {
            runner.close()
        }
    }
}
