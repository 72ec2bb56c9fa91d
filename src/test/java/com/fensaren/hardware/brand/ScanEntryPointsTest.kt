/*
 * Drives two scanner paths into the shared ScanEvent flow and one path onto the screen. The
 * IminCameraActivity test renders a real QR code with ZXing and feeds the bitmap to scanFrame. The
 * TianYuSmartCamera tests start a scan on its singleton and push a code through the scanner device
 * exposed by BasePos. Each event test subscribes before triggering the scan, using an undispatched
 * async, so the emission cannot be missed. The last test polls the main looper until the scanned
 * text shows up in a toast on HardwareActivity.
 */
package com.fensaren.hardware.brand

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.blankj.utilcode.util.Utils
import com.cylalix.smartpos.tysmartposapi.base.BasePos
import com.cylalix.smartpos.tysmartposapi.base.StandInScannerDevice
import com.fensaren.hardware.HardwareActivity
import com.fensaren.hardware.brand.imin.IminCameraActivity
import com.fensaren.hardware.brand.tianyu.TianYuSmartCamera
import com.fensaren.hardware.common.event.ScanEvent
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The iMin camera scanner and the TianYu SmartPOS scanner hand the scanned text to ScanEvent, whose
 * listener (the hardware demo screen) shows it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ScanEntryPointsTest {

    private fun qr(text: String): Bitmap {
        // Encodes a 200 by 200 module matrix in which each set module becomes a black pixel.
        val m = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // Fills the pixels row by row: index it maps to column it % width and row it / width.
        val px = IntArray(m.width * m.height) { if (m.get(it % m.width, it / m.width)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(px, m.width, m.height, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun iminCameraScanEmitsTheDecodedText() = runBlocking {
        val activity = Robolectric.buildActivity(IminCameraActivity::class.java).setup().get()
        // UNDISPATCHED runs the coroutine at once, up to its suspension inside first(), so the
        // collector is already waiting when the scan emits.
        val event = async(start = CoroutineStart.UNDISPATCHED) { ScanEvent.scanEvent.first() }

        activity.cameraScan.scanFrame(qr("ORDER-42"))
        // Runs the main-looper work that the scan queued, so the event is sent.
        shadowOf(Looper.getMainLooper()).idle()

        // Fails after 5 seconds instead of hanging if no event arrives.
        val e = withTimeout(5000) { event.await() }
        assertEquals("scan_event_success", e.event)
        assertEquals("ORDER-42", e.data)
    }

    @Test
    fun tianYuSmartCameraEmitsTheReadCode() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val event = async(start = CoroutineStart.UNDISPATCHED) { ScanEvent.scanEvent.first() }

        TianYuSmartCamera.getInstance().startScan()
        // A new BasePos built from the application context must yield the same scanner device the
        // scan was started on, so onCodeRead reaches that scan.
        val scanner = BasePos(app).scannerDevice as StandInScannerDevice
        scanner.onCodeRead("PAY-7788")

        val e = withTimeout(5000) { event.await() }
        assertEquals("scan_event_success", e.event)
        assertEquals("PAY-7788", e.data)
    }

    @Test
    fun hardwareScreenShowsTheScannedText() {
        // Builds and resumes the screen that listens to ScanEvent before any code is read.
        Robolectric.buildActivity(HardwareActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        TianYuSmartCamera.getInstance().startScan()
        (BasePos(ApplicationProvider.getApplicationContext<Application>()).scannerDevice as StandInScannerDevice).onCodeRead("TABLE-12")

        // Polls for up to 5 seconds, idling the main looper every 20 ms, until the latest toast
        // contains the code.
        val end = System.currentTimeMillis() + 5000
        while (!toastText().contains("TABLE-12") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Uses the toast text as the failure message, so a failed run shows what was actually
        // displayed.
        assertTrue(toastText(), toastText().contains("TABLE-12"))
    }

    /** The latest toast's text: set on the toast, or on the text view of its own layout (ToastUtils). */
    private fun toastText(): String {
        val toast = ShadowToast.getLatestToast() ?: return ""
        // Walks the view tree depth first and collects the text of every TextView.
        fun texts(v: View?): List<CharSequence> = when (v) {
            is TextView -> listOf(v.text)
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Joins the toast's own text, if it has one, with the texts found in its view.
        return (listOfNotNull(ShadowToast.getTextOfLatestToast()) + texts(toast.view)).joinToString(" ")
    }
}
