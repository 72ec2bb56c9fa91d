/*
 * Camera scanning screen that sets up the iMin scan library to decode codes from camera frames and
 * passes each outcome on as an event. initCameraScan registers this activity as the result
 * callback, so the library's success and failure calls reach the two overrides, which emit to
 * ScanEvent.scanEvent.
 */
package com.fensaren.hardware.brand.imin

import androidx.lifecycle.lifecycleScope
import com.imin.scan.CaptureActivity
import com.imin.scan.DecodeConfig
import com.imin.scan.DecodeFormatManager
import com.imin.scan.Result
import com.imin.scan.analyze.MultiFormatAnalyzer
import com.imin.scan.config.ResolutionCameraConfig
import com.fensaren.hardware.R
import com.fensaren.phone_common.model.EventModel
import com.fensaren.hardware.common.event.ScanEvent
import kotlinx.coroutines.launch

class IminCameraActivity : CaptureActivity() {

    override fun getLayoutId(): Int {
        return R.layout.common_camera
    }

    override fun initCameraScan() {
        val decodeConfig = DecodeConfig()
        // Uses every hinted format, including vertical and luminance-inverted codes, but only
        // within the area set by the 0.8 ratio, since full-area scanning is off.
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(0.8f)
            .setFullAreaScan(false)
        cameraScan.setPlayBeep(true)
            .setPlayRaw(R.raw.beep)
            .setVibrate(true)
            .setCameraConfig(ResolutionCameraConfig(this))
            .setNeedAutoZoom(false)
            .setNeedTouchZoom(false)
            .setDarkLightLux(45f)
            .setBrightLightLux(100f)
            .bindFlashlightView(null)
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            .setAnalyzeImage(true)
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Emission runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            // A null result still sends a success event, with an empty string as its text.
            ScanEvent.scanEvent.emit(EventModel("scan_event_success", result?.text ?: ""))
        }
        return false
    }

    override fun onScanResultFailure() {
        lifecycleScope.launch {
            // The failure event is built without any scanned text.
            ScanEvent.scanEvent.emit(EventModel("scan_event_failed"))
        }
    }
}
