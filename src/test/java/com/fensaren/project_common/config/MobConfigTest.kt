package com.fensaren.project_common.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/** Remote config: loaded from the backend stand-in, kept in its file, read back when the server fails. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MobConfigTest {
    private val backend = Backend.shared

    @Test
    fun configIsLoadedCachedAndReadFromTheCacheWhenTheServerFails() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        MobConfig.statusFlow.value = ""
        MobConfig.initConfig()
        withTimeout(20_000) { MobConfig.statusFlow.first { it.isNotEmpty() } }
        assertEquals("success", MobConfig.statusFlow.value)
        assertEquals("USD", MobConfig.cachedConfig?.currency)
        assertTrue(File(app.filesDir, "app_config.txt").readText().contains("telephoneCode"))

        // The server has no config any more: the file written above is used.
        val config = backend.state.remove("config")
        try {
            MobConfig.memoryCache.clear()
            MobConfig.statusFlow.value = ""
            MobConfig.initConfig()
            withTimeout(90_000) { MobConfig.statusFlow.first { it.isNotEmpty() } }
            assertEquals("success", MobConfig.statusFlow.value)
            assertEquals("en_US", MobConfig.cachedConfig?.locate)
        } finally {
            backend.state.add("config", config)
        }
    }
}
