package com.fensaren.phone_printer.bluetooth_printer.view_model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 0)
// 输入：本类未显式注入 repository 等依赖。
// 输出：State 字段；无 StateFlow 或 SharedFlow。
class BluetoothPrinterViewModel : ViewModel() {
    /**
     * Plain integer state with no meaning assigned in this class; it starts at 0.
     */
    val state = mutableStateOf(0)
}
