/*
 * Connects TagPrinter over Ethernet to a local listener on port 9100 that records the bytes it
 * receives. It then prints one pick-up label and checks the label command lines, decoded as GBK.
 * Connecting is asynchronous, so the test waits on a latch released by the connect callback before
 * it reads the status and prints.
 */
package com.fensaren.hardware.usb_printer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.blankj.utilcode.util.Utils
import devices.printer.LanPrinterStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A pick-up label prints as TSPL on the label printer (LAN, port 9100 on 127.0.0.1). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TagPrinterTest {
    /**
     * Listens for the whole test. tearDown closes it so the port is free for the next test.
     */
    private val standIn = LanPrinterStandIn(9100)

    @After
    fun tearDown() = standIn.close()

    @Test
    fun labelPrintsAsTspl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // The callback runs once the printer is set up (the status is set just before it).
        val connected = CountDownLatch(1)
        // The callback's three arguments are ignored; only the fact that it ran matters.
        TagPrinter.connect(app, connect_type_ethernet, standIn.host) { _, _, _ -> connected.countDown() }
        // Waits at most 5 seconds; false means the callback never ran.
        assertTrue(connected.await(5, TimeUnit.SECONDS))
        assertEquals(connect_status_success, TagPrinter.tagPrinterStatus.value)

        TagPrinter.printText("#1001", "Milk tea", "large/less ice", "5.50", "Pickup", 0L, 0)

        // awaitQuiet returns the bytes received once input stops. The text is decoded as GBK and
        // split into commands on CRLF.
        val tspl = String(standIn.awaitQuiet(), charset("GBK")).split("\r\n")
        // The first command must set the label size, 50 by 30 mm.
        assertEquals("SIZE 50 mm,30 mm", tspl[0])
        assertTrue(tspl.contains("CLS"))
        // Only the start and end of this text command are fixed, so whatever lies between "#1001"
        // and "Pickup" may change.
        assertTrue(tspl.any { it.startsWith("TEXT 22,40,\"TSS24.BF2\",0,1,2,\"#1001") && it.endsWith("Pickup\"") })
        assertTrue(tspl.any { it == "TEXT 22,96,\"TSS24.BF2\",0,1,2,\"Milk tea\"" })
        assertTrue(tspl.contains("PRINT 1,1"))
    }
}
