/*
 * A subclass puts previewView in its layout and calls startCamera. Once CameraX is ready it binds
 * a preview and a frame analyser to the activity's lifecycle. Each frame is decoded with ZXing on
 * the main thread. The first code read unbinds the camera and goes to onScanResult. To scan again,
 * startCamera must be called again.
 */
package com.fensaren.phone_scan.activity

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.fensaren.phone_common.ui.base.BaseActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Base of screens that read a code with the camera (e-wallet QR at checkout): startCamera() shows
 * the camera in previewView and each decoded code is handed to onScanResult on the main thread.
 */
abstract class ScanActivity2 : BaseActivity() {

    /**
     * Created on first use. The preview appears only after the subclass adds this view to its
     * layout.
     */
    val previewView: PreviewView by lazy { PreviewView(this) }

    /**
     * One reader serves every frame and is reset after each attempt, so no frame's state carries
     * over to the next.
     */
    private val reader = MultiFormatReader()

    /** Called with the text of a decoded code. */
    abstract fun onScanResult(code: String)

    fun startCamera() {
        // Without a camera implementation or a back camera (a host with no camera device) the
        // scanner stays off and no code is handed on.
        val future = runCatching { ProcessCameraProvider.getInstance(this) }.getOrNull() ?: return
        // Runs on the main thread once the camera provider future completes.
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
            // KEEP_ONLY_LATEST drops frames that arrive while one is being decoded, so main-thread
            // decoding never builds a backlog.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // Because the executor is the main one, both decoding and onScanResult run on the UI
            // thread.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image ->
                val code = decode(image)
                if (code != null) {
                    // One code per scan: the camera is released before the result is handed on.
                    provider.unbindAll()
                    onScanResult(code)
                }
            }
            // Clears earlier use cases so that calling startCamera again does not bind the camera
            // twice.
            provider.unbindAll()
            // If binding fails, for example with no back camera, nothing is bound and no code is
            // ever delivered.
            runCatching { provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis) }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * use closes each frame. CameraX delivers the next frame only after the current one is closed.
     */
    private fun decode(image: ImageProxy): String? = image.use {
        val plane = it.planes[0]
        // Copies the first plane, which holds luminance, and consumes that buffer's remaining
        // bytes.
        val bytes = ByteArray(plane.buffer.remaining()).also { b -> plane.buffer.get(b) }
        // rowStride is given as the data width, so padding at the end of each row falls outside
        // the cropped width × height area.
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
        // Any decode failure returns null, and that frame is ignored.
        runCatching { reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
            .also { reader.reset() }
    }
}
