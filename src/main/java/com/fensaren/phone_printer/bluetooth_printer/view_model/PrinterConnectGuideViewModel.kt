/*
 * Decides whether the connection guide page may close. For a bluetooth printerType it checks
 * permission, adapter and paired devices in that order, sends an event and stays open at the first
 * failure. Any other type closes at once.
 */
package com.fensaren.phone_printer.bluetooth_printer.view_model

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_printer.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.printer4.BluetoothHelper

// 输入：Activity 参数；本类未显式注入 repository 等依赖。
// 输出：events 事件流；printerType 状态。
@StabilityInferred(parameters = 0)
class PrinterConnectGuideViewModel : ViewModel() {
    /**
     * Must be set before checkAndFinish; with the empty default, all checks are skipped.
     */
    var printerType = ""

    val events = MutableStateFlow<EventModel<String>?>(null)

    //点击完成：蓝牙类型先检查设置是否就绪，再关闭页面
    fun checkAndFinish(activity: Activity) {
        if (printerType == "bluetooth") {
            //蓝牙打印机：检查权限、开关和已配对设备
            if (!BluetoothHelper.hasConnectPermission()) {
                // Only the first failing check emits an event, and the later checks are not
                // reached.
                events.value = EventModel(
                    "request_bluetooth_permission",
                    StringUtils.getString(R.string.printer_authorize_bluetooth_tips)
                )
                return
            }

            if (!BluetoothHelper.initAdapter()) {
                events.value = EventModel(
                    "toast",
                StringUtils.getString(R.string.printer_turn_on_bluetooth)
                )
                return
            }

            val bondedDevices = BluetoothHelper.getBondedDevices()
            // Null and empty both count as no printer, and any paired device passes this check.
            if (bondedDevices.isNullOrEmpty()) {
                events.value = EventModel(
                    "toast",
                StringUtils.getString(R.string.printer_no_bluetooth_printer_found)
                )
                return
            }
        }

        // Reached only when every check passes or the type is not bluetooth.
        activity.finish()
    }
}
