// Stand-in for the iMin scanner SDK (com.imin.scan, the shape of ZXingLite; vendor jar, not served): the
// capture screen base class with the members IminCameraActivity overrides and calls. There is no camera
// here: frames come in through CameraScan.scanFrame(bitmap), are decoded with ZXing by the analyzer set
// by initCameraScan(), and the decoded text goes to onScanResultCallback (or onScanResultFailure).
package com.imin.scan

import android.os.Bundle
import androidx.activity.ComponentActivity

abstract class CaptureActivity : ComponentActivity(), CameraScan.OnScanResultCallback {

    lateinit var cameraScan: CameraScan
        private set

    abstract fun getLayoutId(): Int

    open fun initCameraScan() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        cameraScan = CameraScan(this)
        initCameraScan()
    }

    override fun onScanResultCallback(result: Result?): Boolean = false

    override fun onScanResultFailure() {}
}
