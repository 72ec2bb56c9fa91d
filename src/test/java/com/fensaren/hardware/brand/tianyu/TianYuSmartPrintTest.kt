/*
 * Drives the hardware demo screen through Compose by clicking 天喻Smart and then 打印. It then reads
 * the lines the SmartPOS printer device recorded and keeps only the two rows starting with "dish".
 * A second test checks that DataUtils.createFile writes into the app's files directory.
 */
package com.fensaren.hardware.brand.tianyu

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cylalix.smartpos.tysmartposapi.base.BasePos
import com.cylalix.smartpos.tysmartposapi.base.StandInPrinterDevice
import com.fensaren.hardware.HardwareActivity
import com.pos.printerlib.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/**
 * The hardware demo's print on 天喻Smart sends both column rows to the TianYu SmartPOS printer, each column
 * at its rowWeight share of the line.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TianYuSmartPrintTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun demoPrintSendsBothColumnRows() {
        // The activity must be set up before the compose rule can find its nodes.
        Robolectric.buildActivity(HardwareActivity::class.java).setup()
        compose.onNodeWithText("天喻Smart").performClick()
        compose.onNodeWithText("打印").performClick()

        // The device is cast to StandInPrinterDevice to read printedTexts. Each expected row is 31
        // characters: 13 + 9 + 9. That matches every share rounded down, since 32 × 3 / 7 gives 13
        // and 32 × 2 / 7 gives 9.
        val printer = BasePos(ApplicationProvider.getApplicationContext<Application>()).printerDevice as StandInPrinterDevice
        // Weights 3, 2 and 2 of the 32 characters: the columns start at 0, 13 and 22.
        assertEquals(
            listOf("dish         amount   discount ", "dish name    111      9.22222  "),
            printer.printedTexts.filter { it.startsWith("dish") }
        )
    }

    @Test
    fun createFileMakesTheNamedFileInTheAppFilesFolder() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DataUtils.createFile(context, "status.txt")

        // Only the file's presence is checked, not its content.
        assertTrue(File(context.filesDir, "status.txt").exists())
    }
}
