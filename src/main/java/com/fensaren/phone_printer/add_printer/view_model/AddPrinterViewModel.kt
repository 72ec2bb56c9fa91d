/*
 * Backs the page that adds or edits a printer: it holds the form as Compose state, fills that
 * state from a stored printer, and turns it back into a PrinterEntity for the repository. initPage
 * must run first, because it sets the shop key and printer id that later saves and deletes depend
 * on. The edit path loads the stored entity through setEditPrinterData, while the add path scans
 * USB devices and switches order receipts on with defaults. saveOnClick checks the address from
 * buildPrinterAddress against the shop's stored printers before savePrinter writes, and an edit
 * deletes the old row before inserting a new one. Results reach the page through the events flow
 * and other screens through KioskSettingState messages.
 */
package com.fensaren.phone_printer.add_printer.view_model

import app.util.ShopUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.OrderSetting
import com.fensaren.export_db.entity.PrintProductScope
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.export_db.entity.PrinterSetting
import com.fensaren.export_db.entity.ReceiptSetting
import com.fensaren.export_db.entity.ext.getUsbPrinterVidPid
import com.fensaren.hardware.usb_printer.CommonUsbPrinter
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel

import app.log.MBLogUtils
import app.pricing.LocaleHelper
import app.printer4.BluetoothHelper
import app.printing.PrintTests
import app.printing.PrinterHelper
import kiosk.KioskSettingState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * userRepository is used only to read the shop id; every printer read, insert and delete goes
 * through printerRepository.
 */
class AddPrinterViewModel(
    private val userRepository: UserRepository,
    private val printerRepository: PrinterRepository,
) : ViewModel() {

    /**
     * Holds the stored entity while editing and null while adding; only setEditPrinterData sets
     * it. Its sn keeps a Bluetooth address, lets an edit skip the duplicate check and picks the
     * row to delete; printTestPage does nothing while it is null.
     */
    var currentPrinter: PrinterEntity? = null
        private set
    /**
     * Page events: "toast" carries the duplicate-printer text and "save_success" carries the
     * result message.
     */
    val events = MutableStateFlow<EventModel<String>?>(null)
    val printerName = mutableStateOf("")
    val bluetoothDevice = mutableStateOf<BluetoothDevice?>(null)
    val orderReceipts = mutableStateListOf<OrderReceiptModel>()
    val orderReceiptEnabled = mutableStateOf(false)
    val kitchenReceipts = mutableStateListOf<KitchenReceiptModel>()
    val kitchenReceiptEnabled = mutableStateOf(false)
    /**
     * Shop id set inside the coroutine started by initPage; it scopes lookups and deletes and is
     * saved as shop_id, and stays "" until that coroutine has run.
     */
    private var deviceKey = ""
    /**
     * -1 marks a new printer; for non-universal brands deletePrinter removes by this id.
     */
    private var printerId: Int = -1
    /**
     * True while an existing printer is edited; initPage sets it from the id, and saveOnClick uses
     * it to choose the duplicate-check path.
     */
    private val isLoading = mutableStateOf(false)
    val showDialog = mutableStateOf(false)
    val printWidth = mutableStateOf(0)
    /**
     * These defaults (universal, usb, text) apply only to a new printer; setEditPrinterData
     * overwrites them with stored values, or "" where the stored value is null.
     */
    val printerBrand = mutableStateOf("universal")
    val printerType = mutableStateOf("usb")
    val printerMode = mutableStateOf("text")
    /**
     * The four IP fields are joined by buildIpAddress and are filled from a stored LAN sn when
     * editing.
     */
    val ipPart1 = mutableStateOf("")
    val ipPart2 = mutableStateOf("")
    val ipPart3 = mutableStateOf("")
    val ipPart4 = mutableStateOf("")
    val showTestDialog = mutableStateOf(false)
    val showDeleteDialog = mutableStateOf(false)
    /**
     * Filled by scanUsbDevices; a scan that finds nothing leaves the previous entries in place.
     */
    val usbDeviceList = mutableStateListOf<UsbDevice>()
    var selectedUsbDevice = mutableStateOf<UsbDevice?>(null)
    /**
     * Created on first use, so no USB printer object exists until a scan or edit load needs one.
     */
    private val usbPrinter by lazy {
        CommonUsbPrinter()
    }
    // The mode picked on the page is the mode that is saved and loaded for editing.
    var selectedMode = printerMode
    var printCopies = mutableStateOf(0)
    val dpiOptions = listOf("180dpi", "203dpi", "300dpi")
    val dpi = mutableStateOf("180dpi") // 默认 180dpi
    val isSaving = mutableStateOf(false) // "Set resolution manually", saved as isResolutionManually
    /**
     * Held as a Float and saved as manuallyWidth truncated to Int, so 383.7f is saved as 383; it
     * loads back from manuallyWidth or 384.
     */
    val printDots = mutableStateOf(384f)

    /**
     * 根据品牌和类型构建打印机地址
     * return 打印机地址 蓝牙、usb、lan：地址 厂家特殊打印机 为 brand
     */
    private fun buildPrinterAddress():String{
        // This returns "" when nothing is selected for the type, or when printerType is unknown.
        // An edited Bluetooth printer with no device selected keeps its stored address.
        var result = ""
        // For any brand other than "universal", the address is the brand string itself, whatever
        // the type or selected device.
        if(printerBrand.value == "universal"){
            when (printerType.value) {
                "bluetooth" -> {
                    result = bluetoothDevice.value?.address
                        ?: currentPrinter?.takeIf { it.printer_type == "bluetooth" }?.sn ?: ""
                }
                "lan" -> {
                    result = buildIpAddress()
                }
                "usb" -> {
                    // With no USB device selected, or when the extension gives null, the address
                    // stays "".
                    selectedUsbDevice.value?.let{

                        // 使用计算扩展属性来获取 VID:PID 标识
                        result = it.getUsbPrinterVidPid() ?: ""
                    }
                }
            }
        }else{
            result = printerBrand.value
        }
        return result
    }

    /**
     * 根据品牌和类型构建打印机名称
     * @return 打印机名称 蓝牙：名字 usb：打印机名 lan：ip 地址
     */
    @SuppressLint("MissingPermission")
    fun buildPrinterName():String{
        // The result is saved as device_name. Unlike the address, a Bluetooth name has no fallback
        // to the stored printer, so editing a Bluetooth printer whose device is not bonded saves
        // an empty name.
        var result = ""
        if(printerBrand.value == "universal"){
            when (printerType.value) {
                "bluetooth" -> {
                    result = bluetoothDevice.value?.name ?: ""
                }
                "lan" -> {
                    result = buildIpAddress()
                }
                "usb" -> {
                    selectedUsbDevice.value?.let{
                        result = it.productName ?: ""
                    }
                }
            }
        }else{
            result = printerBrand.value
        }
        return result
    }

    /**
     * 构建IP地址
     * @return 构建的IP地址字符串，格式不合法时返回空字符串
     */
    fun buildIpAddress():String{
        val result = StringBuffer()
        result.append(ipPart1.value)
        result.append(".")
        result.append(ipPart2.value)
        result.append(".")
        result.append(ipPart3.value)
        result.append(".")
        result.append(ipPart4.value)
        // Exactly four dotted numbers with no leading zeros; the first must be 1 to 255 and the
        // other three 0 to 255.
        val ipRegex =
            "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}".toRegex()
        return if(ipRegex.matches(result.toString())){
            result.toString()
        }else{
            ""
        }
    }

    /**
     * 扫描USB打印设备
     */
    private fun scanUsbDevices() {
        // A null or empty device list leaves usbDeviceList unchanged instead of clearing it.
        usbPrinter.getDeviceList(Utils.getApp())?.takeIf { it.isNotEmpty() }?.let {
            usbDeviceList.clear()
            usbDeviceList.addAll(it)
        }
    }

    /**
     * 添加默认订单小票配置
     */
    private fun addDefaultOrderReceipts() {
        val defaultOrderReceipts = listOf(
            // 堂食单
            OrderReceiptModel(PaperType.customer_dine_in, 1),
            // 外卖单
            OrderReceiptModel(PaperType.customer_take_away, 1),
            // 配送单
            OrderReceiptModel(PaperType.customer_delivery, 1),
            // 自取单
            OrderReceiptModel(PaperType.customer_self_pick_up, 1),
            // 自助配送单
            OrderReceiptModel(PaperType.customer_self_delivery, 1),
            // 预结账单
            OrderReceiptModel(PaperType.pre_checkout, 1),
            // 结账单
            OrderReceiptModel(PaperType.checkout, 1),
            // 报告
            OrderReceiptModel(PaperType.report, 1)
        )
        // Entries are appended in list order, one copy each, without clearing first, so callers
        // add them only while orderReceipts is empty.
        orderReceipts.add(defaultOrderReceipts[0])
        orderReceipts.add(defaultOrderReceipts[1])
        orderReceipts.add(defaultOrderReceipts[2])
        orderReceipts.add(defaultOrderReceipts[3])
        orderReceipts.add(defaultOrderReceipts[4])
        orderReceipts.add(defaultOrderReceipts[5])
        orderReceipts.add(defaultOrderReceipts[6])
        orderReceipts.add(defaultOrderReceipts[7])
    }

    /**
     * 初始化页面
     * @param printerId 打印机ID (可空)
     */
    fun initPage(printerId: Int?) {
        // A null id becomes -1, the new-printer marker; an id of 0 still counts as editing.
        this.printerId = printerId ?: -1
        viewModelScope.launch {
            // Printers are kept per shop.
            deviceKey = ShopUtil.getShopId(userRepository)
            setLoading(this@AddPrinterViewModel.printerId != -1)
            // Both paths scan USB devices. On the add path the toggle turns order receipts from
            // false to true and adds the eight defaults, but a second initPage on the same
            // instance would switch them off again.
            if (isLoading()) {
                scanUsbDevices()
                setEditPrinterData(this@AddPrinterViewModel.printerId)
            } else {
                scanUsbDevices()
                toggleOrderReceipts()
            }
        }
    }


    /**
     * 是否在编辑已有的打印机
     * @return true 编辑已有打印机 false 新增打印机
     */
    fun isLoading(): Boolean {
        return isLoading.value
    }

    /**
     * 切换打印单
     */
    fun toggleOrderReceipts() {
        // Switching off keeps the list, so switching on again restores the earlier entries instead
        // of adding defaults.
        orderReceiptEnabled.value = !orderReceiptEnabled.value
        if(orderReceiptEnabled.value && orderReceipts.isEmpty()) {
            addDefaultOrderReceipts()
        }
    }

    /**
     * 打印测试页
     */
    fun printTestPage() {
        viewModelScope.launch {
            // The test prints with the stored printer, so form changes that have not been saved
            // are not used.
            val printer = currentPrinter ?: return@launch
            // The connect callback is empty; the fixed one-second delay below is the only wait
            // before printing, and the connect result is not checked.
            PrinterHelper.autoConnectPrinter(listOf(printer)) {
            }
            delay(1000)
            PrintTests.printTest(LocaleHelper.getLocale(), printer.sn, printer)
        }
    }

    /**
     * 保存设备逻辑
     */
    fun saveOnClick() {
        viewModelScope.launch {
            if (!isLoading()) {
                // For a new printer, any stored printer of this shop with the same address blocks
                // the save and shows a toast; an empty address is looked up the same way.
                val result = printerRepository.getPrinterBySn(deviceKey, buildPrinterAddress())
                if (null == result) {
                    //可以保存
                    savePrinter(null)
                } else {
                    events.value = EventModel("toast", StringUtils.getString(R.string.printer_printer_already_exists))
                }
            } else {
                // An edit whose address is unchanged skips the lookup, since the only match would
                // be the printer being edited.
                if (buildPrinterAddress() != currentPrinter?.sn) {
                    //判断是否存在这个地址
                    val result = printerRepository.getPrinterBySn(deviceKey, buildPrinterAddress())
                    if (null == result) {
                        //可以保存
                        savePrinter(currentPrinter)
                    } else {
                        events.value = EventModel("toast", StringUtils.getString(R.string.printer_printer_already_exists))
                    }
                } else {
                    savePrinter(currentPrinter)
                }
            }
        }
    }

    /**
     * 保存逻辑
     */
    @SuppressLint("MissingPermission")
    private fun savePrinter(printerEntity: PrinterEntity?) {
        // Order receipts are wrapped in a single OrderSetting or saved as null when disabled;
        // setEditPrinterData reads back only the first OrderSetting, which matches this shape.
        val printerSetting = PrinterSetting(
            order_setting_list = if (orderReceiptEnabled.value) {
                listOf(
                    OrderSetting(orderReceipts.map {
                        ReceiptSetting(
                            paper_type = it.pagerType.name, count = it.quantity
                        )
                    })
                )
            } else {
                null
            },
            kitchen_setting_list = if (kitchenReceiptEnabled.value) {
                // One KitchenSetting per kitchen row; note_show_enable is true only for a remark
                // with non-blank text, so "  " is stored as content but not shown.
                kitchenReceipts.map {
                    KitchenSetting(
                        note_content = it.remark ?: "",
                        note_show_enable = if (!it.remark.isNullOrBlank()) true else false,
                        print_product_setting = PrintProductScope(
                            is_print_all = it.isPrintAllProducts,
                            spu_scope_values = it.spuList ?: listOf()
                        ),
                        receipt_setting = it.receiptList.map { orderReceiptModel ->
                            ReceiptSetting(
                                paper_type = orderReceiptModel.pagerType.name,
                                count = orderReceiptModel.quantity
                            )
                        }
                    )
                }
            } else {
                null
            }
        )
        val printer = PrinterEntity(
            sn = buildPrinterAddress(),
            name = printerName.value,
            device_name = buildPrinterName(),
            shop_id = deviceKey,
            printer_type = printerType.value,
            printer_brand = printerBrand.value,
            printer_mode = printerMode.value,
            print_setting = printerSetting,
            print_width = printWidth.value,
            printerResolution = dpi.value,
            isResolutionManually = isSaving.value,
            manuallyWidth = printDots.value.toInt()
        )
        // A new printer gets create_at now; an edit keeps the original create_at and sets
        // update_at now.
        if (printerEntity == null) {
            printer.create_at = System.currentTimeMillis()
        } else {
            printer.create_at = printerEntity.create_at
            printer.update_at = System.currentTimeMillis()
        }
        // savePrinter is not a suspend function, so the repository writes run in their own
        // coroutine after the entity has been built.
        viewModelScope.launch {
            val msg: String
            if (printerEntity == null) {
                printerRepository.insertPrinter(printer)
                msg = StringUtils.getString(R.string.printer_printer_added_successfully)
                MBLogUtils.sendEventLog("MBLog_action_print_setting_save", printer)
            } else {
                // An update removes the old row before inserting the new one; deletePrinter also
                // emits "update_printer", so an update sends that message twice.
                deletePrinter()
                printerRepository.insertPrinter(printer)
                msg = StringUtils.getString(R.string.printer_save_success)
                MBLogUtils.sendEventLog("MBLog_action_print_setting_update", printer)
            }
            events.value = EventModel("save_success", msg)
            KioskSettingState.messages.emit("update_printer")
        }
    }

    /**
     * 选择蓝牙设备
     * @param device 蓝牙设备
     */
    fun selectBluetoothDevice(device: BluetoothDevice) {
        bluetoothDevice.value = device
    }

    /**
     * 选择USB设备
     * @param device USB设备
     */
    fun selectUsbDevice(device: UsbDevice) {
        selectedUsbDevice.value = device
    }

    /**
     * 设置是否在编辑已有的打印机
     * @param loading true 编辑已有打印机 false 新增打印机
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * 设置编辑打印机数据
     * @param id 打印机 ID
     */
    private suspend fun setEditPrinterData(id: Int) {
        // A missing id leaves currentPrinter null and the fields below fall back to "", 0,
        // "180dpi", false and 384.
        currentPrinter = printerRepository.getPrinterById(id)
        printerName.value = currentPrinter?.name ?: ""
        printerBrand.value = currentPrinter?.printer_brand ?: ""
        printerType.value = currentPrinter?.printer_type ?: ""
        if(printerBrand.value == "universal"){
            if (printerType.value == "bluetooth") {
                // Only bonded devices are searched. If the saved address is not among them,
                // bluetoothDevice stays null and buildPrinterAddress keeps the stored sn.
                bluetoothDevices?.firstOrNull { it.address == currentPrinter?.sn }?.let {
                    bluetoothDevice.value = it
                }
            } else if (printerType.value == "lan") {
                // Only a stored sn with four dot-separated parts fills the IP fields; any other sn
                // leaves them empty.
                currentPrinter?.sn?.split(".")?.takeIf { it.size == 4 }?.let {
                    ipPart1.value = it[0]
                    ipPart2.value = it[1]
                    ipPart3.value = it[2]
                    ipPart4.value = it[3]
                }
            } else if (printerType.value == "usb") {
                // The USB list is read again here; if the saved VID:PID device is not attached
                // now, selectedUsbDevice stays null and a later save stores "" as the address.
                val usbDevices = usbPrinter.getDeviceList(Utils.getApp())
                usbDevices?.firstOrNull { it.getUsbPrinterVidPid() == currentPrinter?.sn }?.let {
                    selectedUsbDevice.value = it
                }
            }
        }
        printWidth.value = currentPrinter?.print_width ?: 0
        printerMode.value = currentPrinter?.printer_mode ?: ""
        dpi.value = currentPrinter?.printerResolution ?: "180dpi"
        isSaving.value = currentPrinter?.isResolutionManually ?: false
        printDots.value = (currentPrinter?.manuallyWidth ?: 384).toFloat()
        // Only the first OrderSetting is read. An empty receipt list disables order receipts
        // through setOrderReceipts, and PaperType.valueOf throws IllegalArgumentException for a
        // stored name with no matching constant.
        currentPrinter?.print_setting?.order_setting_list?.firstOrNull()?.receipt_setting?.let {
            setOrderReceipts(it
                    .map { receipt ->
                        OrderReceiptModel(
                            PaperType.valueOf(receipt.paper_type),
                            receipt.count
                        )
                    })
        }
        // An empty kitchen list changes nothing, so kitchen receipts keep their current enabled
        // state.
        currentPrinter?.print_setting?.kitchen_setting_list?.let { kitchenSettings ->
            val kitchenReceiptList = kitchenSettings.map {
                // 将保存的设置转换成页面使用的模型
                val kitchenReceiptModel = KitchenReceiptModel(
                    receiptList = it.receipt_setting?.map { receipt ->
                        OrderReceiptModel(PaperType.valueOf(receipt.paper_type), receipt.count)
                    } ?: emptyList(), isPrintAllProducts = it.print_product_setting.is_print_all,
                    spuList = it.print_product_setting.spu_scope_values,
                    remark = it.note_content
                )
                kitchenReceiptModel
            }
            if (kitchenReceiptList.isNotEmpty()) {
                kitchenReceipts.clear()
                kitchenReceipts.addAll(kitchenReceiptList)
                kitchenReceiptEnabled.value = true
            }
        }
    }


    fun openDialog() {
        showDialog.value = true
    }

    /**
     * An id of 0 or more is an index into kitchenReceipts: an empty receiptList removes that row
     * and disables kitchen receipts once none remain, otherwise the row is replaced in place, so
     * id 1 replaces index 1. An id of -2 appends a new row, and any other negative id is ignored.
     */
    fun updateKitchenReceipt(kitchenReceiptModel: KitchenReceiptModel) {
        if (kitchenReceiptModel.id >= 0) {
            // 删除当前副本
            if (kitchenReceiptModel.receiptList.isEmpty()) {
                kitchenReceipts.removeAt(kitchenReceiptModel.id)
                kitchenReceiptEnabled.value = kitchenReceipts.isNotEmpty()
            } else {
                kitchenReceipts.removeAt(kitchenReceiptModel.id)
                kitchenReceipts.add(kitchenReceiptModel.id, kitchenReceiptModel)
            }
        } else if (kitchenReceiptModel.id == -2) {
            kitchenReceipts.add(kitchenReceiptModel)
        }
    }

    /**
     * An empty list clears and disables order receipts; otherwise the list replaces the current
     * entries and enables them.
     */
    fun setOrderReceipts(resultList: List<OrderReceiptModel?>) {
        if(resultList.isEmpty()) {
            orderReceipts.clear()
            orderReceiptEnabled.value = false
        } else {
            orderReceiptEnabled.value = true
            orderReceipts.clear()
            orderReceipts.addAll(resultList as List<OrderReceiptModel>)
        }
    }

    /**
     * Universal printers are deleted by the stored sn within this shop, and other brands by
     * printerId; either way other screens are told to refresh.
     */
    private suspend fun deletePrinter(){
        if (printerBrand.value == "universal") {
            val sn = currentPrinter?.sn ?: ""
            printerRepository.deletePrinterBySn(deviceKey, sn)
        } else {
            printerRepository.deletePrinterById(printerId)
        }
        KioskSettingState.messages.emit("update_printer")
    }

    /**
     * The activity finishes only after the delete and its message have completed.
     */
    fun deleteAndFinish(activity: Activity) {
        viewModelScope.launch {
            deletePrinter()
            activity.finish()
        }
    }

    /**
     * Read again on every access from the bonded set, so it can differ between calls and can be
     * null.
     */
    val bluetoothDevices: Set<BluetoothDevice>?
        //返回绑定的蓝牙设备
        get() = BluetoothHelper.getBondedDevices()
}
