/*
 * Runs a hardware test screen that shows a Compose greeting and reports results from scanning, NFC
 * and another activity as short toasts. On API 23 and above it asks for overlay permission, and
 * once granted it creates a single HelpHandPresentation and adds it with this activity. onResume
 * later asks that presentation to update. Scan results arrive through the ScanEvent flow, and NFC
 * results through a callback registered on NFCUtils after initNfc.
 */
package com.fensaren.hardware

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.hardware.common.event.ScanEvent
import com.fensaren.hardware.nfc.NFCUtils
import com.fensaren.hardware.nfc.OnNFCResult
import com.fensaren.hardware.screen2.HelpHandPresentation
import com.fensaren.hardware.ui.theme.OrderpinandroidTheme
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class HardwareActivity : ComponentActivity() {
    private var nfcUtils: NFCUtils? = null
    var presentation: HelpHandPresentation? = null

    @Deprecated("Deprecated in Java")
    @SuppressWarnings("all")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 998 are read; a null Intent is skipped by the safe call.
        if (requestCode == 998) {
            data?.apply {
                // Requires the "data" extra to be an ArrayList whose elements are HashMaps, and
                // each element produces one toast built from its TYPE and VALUE entries.
                val list = (this.extras?.getSerializable("data") as ArrayList<*>)
                list.forEach {
                    val map = it as HashMap<*, *>
                    ToastUtils.showShort("扫码成功：${map["TYPE"]}-----${map["VALUE"]}")
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toast and permission helpers used below depend on this initialisation, so it must
        // run before them.
        Utils.init(application)
        setContent {
            OrderpinandroidTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Greeting("Android")
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The presentation is built only once per activity instance, so a later grant
                    // reuses it.
                    if (null == presentation) {
                        presentation = HelpHandPresentation()
                    }
                    presentation?.addPresentation(this@HardwareActivity)
                }

                override fun onDenied() {

                }
            })
        }
        // Collection is tied to lifecycleScope and ends when the activity is destroyed.
        lifecycleScope.launch {
            ScanEvent.scanEvent.collect {
                // Event names other than these two produce no toast.
                when (it.event) {
                    "scan_event_success" -> {
                        ToastUtils.showShort("扫码成功：${it.data}")
                    }
                    "scan_event_failed" -> {
                        ToastUtils.showShort("扫码失败")
                    }
                }
            }
        }
        // The existing NFCUtils instance is reused, and initNfc runs before the result callback is
        // set.
        if (null == nfcUtils) nfcUtils = NFCUtils()
        nfcUtils?.initNfc(this)
        nfcUtils?.setOnNFCResult(object : OnNFCResult {
            override fun onFailed(error: String) {
                ToastUtils.showShort("识别失败")
            }

            override fun onSuccess(result: String) {
                ToastUtils.showShort("识别成功： $result")
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onResume() {
        super.onResume()
        // The presentation stays null until overlay permission is granted, so below API 23 nothing
        // is updated here.
        presentation?.updatePresentation()
    }
}
