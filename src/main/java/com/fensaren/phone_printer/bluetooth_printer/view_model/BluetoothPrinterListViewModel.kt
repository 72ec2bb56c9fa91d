/*
 * Keeps the shop's printer list and a connection state per printer sn for a Compose screen, and
 * sends one-off UI requests through events. initPage reads the shop id and then recomputes
 * connection states each time the channel emits. refreshPrinterList should run after shopId is
 * set, or it queries with the empty string. connectPrinter checks permission, adapter and paired
 * devices for universal bluetooth printers, and hands every other printer to PrinterHelper.
 * updateConnectStates drops stale states and writes connectSuccess and isConnecting for each
 * listed printer.
 */
package com.fensaren.phone_printer.bluetooth_printer.view_model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import channels.MultiChannelHolder
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.printer.model.PrinterStateModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.pricing.LocaleHelper
import app.printer4.BluetoothHelper
import app.printer4.PrinterManager
import app.printing.PrintTests
import app.printing.PrinterHelper

// 输入：UserRepository、PrinterRepository。
// 输出：printers 列表、events 事件；监听 MultiChannelHolder 刷新连接状态。
@StabilityInferred(parameters = 0)
class BluetoothPrinterListViewModel(
    private val userRepository: UserRepository,
    private val printerRepository: PrinterRepository
) : ViewModel() {
    /**
     * Stays empty until initPage's coroutine reads the local user, and also stays empty when there
     * is no user or shop id.
     */
    var shopId = ""

    val printers = mutableStateListOf<PrinterEntity>() //打印机列表
    /**
     * Entries are removed in updateConnectStates once their sn is no longer in printers.
     */
    private val states =
        mutableStateMapOf<String, PrinterStateModel>() //保存打印机的状态，按 sn 保存

    val events = MutableStateFlow<EventModel<String>?>(null)

    /**
     * Creates and stores a state on first use, so repeated calls for one sn return the same
     * object.
     */
    fun getPrinterState(sn: String): PrinterStateModel {
        val state: PrinterStateModel
        if (states.containsKey(sn)) {
            state = states[sn]!!
        } else {
            state = PrinterStateModel(sn, mutableStateOf(false), mutableStateOf(true))
            states[sn] = state
        }

        return state
    }

    //连接打印机
    fun connectPrinter(printerEntity: PrinterEntity) {
        // Only the universal plus bluetooth pair takes this direct path; for example, a universal
        // printer of another type goes to autoConnectPrinter.
        if (printerEntity.printer_brand == "universal" && printerEntity.printer_type == "bluetooth") {
            //蓝牙打印机：检查权限、开关和已配对设备后直接连接
            if (!BluetoothHelper.hasConnectPermission()) {
                // Each failed check sends one event and returns, so the later checks and the
                // connect are skipped.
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
            if (bondedDevices.isNullOrEmpty()) {
                events.value = EventModel(
                    "toast",
                StringUtils.getString(R.string.printer_no_bluetooth_printer_found)
                )
                return
            }

            // The printer sn is matched against the paired device address; if nothing matches, no
            // connect happens and no event is sent.
            val device = BluetoothHelper.getBondedDevices()
                ?.firstOrNull { it.address == printerEntity.sn }
            if (device != null) {
                PrinterManager.connectDevice(device)
            }
        } else {
            // The callback is empty, so this path triggers no state refresh.
            viewModelScope.launch {
                PrinterHelper.autoConnectPrinter(listOf(printerEntity)) { }
            }
        }
    }

    fun initPage() {
        // shopId is assigned before collection starts, so refreshes after this point query the
        // right shop.
        viewModelScope.launch {
            val userInfo = userRepository.getUserInfoFromLocal()
            shopId = userInfo?.user?.shopId ?: ""

            // 收到通道事件后刷新打印机连接状态
            MultiChannelHolder.thirdChannel.collect { refreshPrinterList ->
                updateConnectStates()
            }
        }
    }

    fun printTest(printerSn: String, printerEntity: PrinterEntity) {
        viewModelScope.launch {
            PrintTests.printTest(LocaleHelper.getLocale(), printerSn, printerEntity)
        }
    }

    fun refreshPrinterList() {
        viewModelScope.launch {
            val storePrinters = printerRepository.getPrinterList(shopId)

            // The list is cleared before the empty check, so an empty result shows an empty list.
            printers.clear()
            if (storePrinters.isEmpty()) {
                return@launch
            }

            printers.addAll(storePrinters)
            // The first pass clears isConnecting and reads the current connection for every
            // printer.
            updateConnectStates()
            PrinterHelper.autoConnectPrinter(printers) {
                updateConnectStates()
            }
            // A second read one second later picks up connections that became ready after the
            // earlier checks.
            delay(1000)

            updateConnectStates()
        }
    }

    fun updateConnectStates() {
        // For example, with printers A and B and states for A and C, C is removed and B gets a new
        // state.
        val sn = printers.map { it.sn }
        //将本地没用的状态去除
        val iterator = states.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!sn.contains(entry.key)) {
                // Removal goes through the iterator so the map is not changed behind the loop.
                iterator.remove()
            }
        }
        for (printer in printers) {
            val isConnectSuccess =
                PrinterManager.isDeviceConnected(printer.sn, printer.printer_brand)
            val state = getPrinterState(printer.sn)
            state.connectSuccess.value = isConnectSuccess
            // isConnecting is cleared for every listed printer, whatever the connection result.
            state.isConnecting.value = false
        }
    }
}
