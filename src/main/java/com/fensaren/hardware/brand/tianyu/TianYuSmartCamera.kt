/*
 * Wraps the TianYu smart POS scanner behind one shared instance. startScan clears the last result
 * and starts camera 0 with a single listener. The listener stores each result and emits an event
 * on ScanEvent.scanEvent from an IO coroutine: a success carries the QR content, and any other
 * result code sends a failure.
 */
package com.fensaren.hardware.brand.tianyu

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.fensaren.phone_common.model.EventModel
import com.fensaren.hardware.common.event.ScanEvent
import com.cylalix.smartpos.tysmartposapi.ITYSmartPosApi
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScanResult
import com.cylalix.smartpos.tysmartposapi.modules.scanner.ScanResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TianYuSmartCamera {

    companion object {
        @Volatile
        private var instance: TianYuSmartCamera? = null

        /**
         * Returns the cached instance, or builds one under the lock and caches it.
         */
        fun getInstance(): TianYuSmartCamera {
            return instance ?: synchronized(Companion::class.java) {
                TianYuSmartCamera()
            }.also { instance = it }
        }
    }

    /**
     * The API handle is created on the first startScan or stopScan call.
     */
    private val smartPosApi: ITYSmartPosApi by lazy {
        ITYSmartPosApi.get(Utils.getApp())
    }

    private var scanResult: ScanResult? = null
    private val scanListener = ScanResultListener { result ->
        scanResult = result
        CoroutineScope(Dispatchers.IO).launch {
            // Only result code 0 counts as success, and a missing result sends empty content.
            if (result.resultCode == 0) {
                ScanEvent.scanEvent.emit(
                    EventModel(
                        "scan_event_success",
                        scanResult?.qrContent ?: ""
                    )
                )
            } else {
                ScanEvent.scanEvent.emit(EventModel("scan_event_failed"))
            }
        }
    }

    fun startScan() {
        scanResult = null
        val bundle = Bundle()
        bundle.putInt("SCAN_CAMERA_ID", 0)
        smartPosApi.startScan(bundle, scanListener)
    }

    fun stopScan(){
        smartPosApi.stopScan()
    }
}
