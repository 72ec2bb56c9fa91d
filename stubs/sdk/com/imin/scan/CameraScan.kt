// Stand-in for the iMin scanner SDK camera controller (see CaptureActivity.kt): keeps its settings, decodes
// frames handed to scanFrame() with the analyzer, plays the beep resource on a hit.
package com.imin.scan

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.View
import com.imin.scan.analyze.Analyzer
import com.imin.scan.config.CameraConfig

class CameraScan(private val context: Context) {

    interface OnScanResultCallback {
        /** Return true to keep the capture screen handling the result itself. */
        fun onScanResultCallback(result: Result?): Boolean
        fun onScanResultFailure() {}
    }

    var playBeepValue = false
        private set
    var playRawValue = 0
        private set
    var vibrateValue = false
        private set
    var cameraConfigValue: CameraConfig? = null
        private set
    var needAutoZoomValue = false
        private set
    var needTouchZoomValue = false
        private set
    var darkLightLuxValue = 0f
        private set
    var brightLightLuxValue = 0f
        private set
    var flashlightViewValue: View? = null
        private set
    var analyzerValue: Analyzer? = null
        private set
    var analyzeImageValue = false
        private set
    private var callback: OnScanResultCallback? = null

    fun setPlayBeep(v: Boolean) = apply { playBeepValue = v }
    fun setPlayRaw(rawId: Int) = apply { playRawValue = rawId }
    fun setVibrate(v: Boolean) = apply { vibrateValue = v }
    fun setCameraConfig(v: CameraConfig) = apply { cameraConfigValue = v }
    fun setNeedAutoZoom(v: Boolean) = apply { needAutoZoomValue = v }
    fun setNeedTouchZoom(v: Boolean) = apply { needTouchZoomValue = v }
    fun setDarkLightLux(v: Float) = apply { darkLightLuxValue = v }
    fun setBrightLightLux(v: Float) = apply { brightLightLuxValue = v }
    fun bindFlashlightView(v: View?) = apply { flashlightViewValue = v }
    fun setOnScanResultCallback(v: OnScanResultCallback) = apply { callback = v }
    fun setAnalyzer(v: Analyzer) = apply { analyzerValue = v }
    fun setAnalyzeImage(v: Boolean) = apply { analyzeImageValue = v }

    /** One camera frame: decoded while analyzeImageValue is on; the result or failure goes to the callback. */
    fun scanFrame(frame: Bitmap) {
        if (!analyzeImageValue) return
        val result = analyzerValue?.analyze(frame)
        if (result == null) {
            callback?.onScanResultFailure()
            return
        }
        if (playBeepValue && playRawValue != 0) {
            runCatching { MediaPlayer.create(context, playRawValue)?.apply { setOnCompletionListener { it.release() }; start() } }
        }
        callback?.onScanResultCallback(result)
    }
}
