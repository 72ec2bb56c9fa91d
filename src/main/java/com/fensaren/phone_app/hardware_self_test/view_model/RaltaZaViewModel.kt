/*
 * Runs a hardware self-test screen. On lifecycle create it loads the user's shop, kiosk settings
 * and terminal config, and it emits "start_hardware_self_test" whether or not any of that loading
 * succeeds. startSelfTest then collects device info, printer connection state, payment settings
 * and attached HID USB devices. Every result setter and the printer check ends in
 * updateStatusMessage, which reduces the shared Compose state to one status line. On resume,
 * checkTerminalStatus reloads the stored terminal config and checks it through the Pax SDK
 * managers or through the server's pay device list. Stripe reader discovery and connection fetch a
 * token for shopId first, so shopId must already be set.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils.getString
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.pay.stripe.StripeBluetoothReaderStatus
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.KioskSettingModel
import com.fensaren.data.shop.model.KioskSettingPaymentSettingModel
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import com.fensaren.data.shop.model.canAddPoser
import com.fensaren.data.shop.model.isAdyPay
import com.fensaren.data.shop.model.isAdyenPosPay
import com.fensaren.data.shop.model.isDejavooSpinPay
import com.fensaren.data.shop.model.isDimePosPay
import com.fensaren.data.shop.model.isGHLEcrPay
import com.fensaren.data.shop.model.isPaxBankCardPay
import com.fensaren.data.shop.model.isRMTerminalCardPay
import com.fensaren.data.shop.model.isStripePosPay
import com.fensaren.data.shop.model.isWalLeePay
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_app.MerchantApplication
import com.fensaren.phone_app.R
import com.fensaren.phone_printer.bluetooth_printer.printer.model.PrinterStateModel
import com.stripe.stripeterminal.external.models.Reader
import device.DeviceSpec
import logging.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.bluetooth.permission.BluetoothPermissionHelper
import app.pay.PaxSiPayManager
import app.pay.PaxSiPayManager2
import braneto.BraneToManager
import app.util.ShopUtil
import channels.MultiChannelHolder
import kiosk.KioskSettingState
import app.printing.PrinterHelper
import app.printer4.PrinterManager

/**
 * 硬件自检页面的视图模型，协调初始化、用户与商户信息加载、
 * Stripe 令牌准备、打印机与支付设备状态轮询，以及向 UI 发出自检结果信号。
 */
class RaltaZaViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val printerRepository: PrinterRepository,
    private val checkoutRepository: CheckoutRepository
) : ViewModel(), DefaultLifecycleObserver {

    // 当前页面的店铺 ID，用于加载配置与状态。
    private var shopId: String? = null

    // 自检页面发出的事件流（如权限请求、跳转指令）。
    val selfTestEvents = MutableSharedFlow<String>()
    val readers = mutableStateListOf<Reader>()
    /**
     * Set as soon as a reconnect starts, before the connection result is known, so it can name a
     * reader that is still connecting or that failed.
     */
    val selectedReader = mutableStateOf<Reader?>(null)
    val deviceInfo = mutableStateOf("")
    val networkAvailable = mutableStateOf(false)
    val paymentPassed = mutableStateOf(false)
    val printerPassed = mutableStateOf(false)
    val printers = mutableStateListOf<PrinterEntity>()

    // 每台打印机的连接状态与是否正在连接。
    private val printerStates = mutableStateMapOf<String, PrinterStateModel>()
    /**
     * Rebuilt from scratch by scanUsbDevices, and holds only devices that expose at least one HID
     * interface.
     */
    val usbDevices = mutableStateListOf<UsbDevice>()
    /**
     * Null means the printer check has not finished yet. updateStatusMessage skips its error
     * checks while this or deviceTestPassed is still null.
     */
    private val printersConnected = mutableStateOf<Boolean?>(null)
    /**
     * Null until setDeviceResult runs. With no shopId, startSelfTest sets it to true right away.
     */
    private val deviceTestPassed = mutableStateOf<Boolean?>(null)
    /**
     * Shown only when deviceTestPassed is false and every higher-priority check in
     * updateStatusMessage has passed.
     */
    private var deviceTips = ""
    /**
     * Holds text only after a failed setPaymentResult, and a passing result clears it.
     */
    private var paymentTips = ""
        private set
    private var printerTips = ""
        private set
    val statusMessage = mutableStateOf("")
    /**
     * Loaded from the shop repository. It can be replaced with a payments-hub config in
     * checkPaxConnectStatus, or cleared in initPage when its platform disagrees with the kiosk
     * payment setting.
     */
    val terminalConfig = mutableStateOf<PaymentTerminalConfigModel?>(null)
    val terminalStatus = mutableStateOf("")
    /**
     * An empty value means no add-terminal prompt is shown. checkTerminalStatus clears it when the
     * stored config already matches the brand the settings expect.
     */
    val terminalBrand = mutableStateOf("")
    val paymentSetting =
        mutableStateOf<KioskSettingPaymentSettingModel?>(null)
    /**
     * Keeps only the latest pay-device-list check alive. Each new check cancels the previous one,
     * so a stale response cannot overwrite terminalStatus.
     */
    private var connectStatusJob: Job? = null
    
    
    val permissionsGranted = mutableStateOf(false)
    
    /**
     * Built lazily on first use, so it is only created when a Pax connection check actually runs.
     */
    private val terminalHelper: PaxSiPayManager2 by lazy {
        ReaderManagerFactory()
    }
    /**
     * Also lazy, and used only when the configured terminal brand is "Ady".
     */
    private val paxTerminalService: PaxSiPayManager by lazy {
        DeviceHelperFactory()
    }

    private fun loadDeviceInfo(activity: Activity) {
        // Builds one comma-separated line: CPU name, ROM size, RAM size with a GB suffix, and the
        // unique device id, in that order.
        val hardwareInfoBuilder = StringBuilder()
        hardwareInfoBuilder.append("CPU ${DeviceSpec.getCpuName()}")
        hardwareInfoBuilder.append(", ROM ${DeviceSpec.getRomSize(activity)}")
        hardwareInfoBuilder.append(", RAM ${DeviceSpec.getRamSize(activity)}GB")
        hardwareInfoBuilder.append(", DI ${DeviceUtils.getUniqueDeviceId()}")
        deviceInfo.value = hardwareInfoBuilder.toString()
        Logger2.log("Device info: cpu: ${deviceInfo.value}")
    }

    private fun onSelfTestStarted() {
    }

    /**
     * 加载店铺的 Kiosk 设置与支付终端配置，
     * 然后通知 UI 开始自检。
     */
    private fun initPage() {
        // The start event is emitted on all three exits (no shop, failed settings fetch, success),
        // so the screen always proceeds with the self-test, just with less configuration loaded.
        viewModelScope.launch {
            val userInfo = userRepository.getUserInfoFromLocal()
            setShopId(userInfo?.user?.shopId)
            if (!hasShopId()) {
                selfTestEvents.emit("start_hardware_self_test")
                return@launch
            }

            // The !! is covered by the hasShopId check just above, which returns early when shopId
            // is null or blank.
            val result = shopRepository.updateKioskSettingCache(shopId!!)
            if (result.isFailure) {
                selfTestEvents.emit("start_hardware_self_test")
                return@launch
            }

            val kioskSetting = result.getOrThrow()
            // Publishes the settings globally before anything else. checkTerminalOrPayment and
            // checkTerminalStatus later read KioskSettingState.kioskSetting rather than this local
            // value.
            KioskSettingState.applySetting(kioskSetting)
            paymentSetting.value = kioskSetting.payment_setting
            // This local val shadows the terminalConfig field, which is why the next lines qualify
            // the field with this@RaltaZaViewModel.
            val terminalConfig = shopRepository.getPaymentTerminalConfig(ShopUtil.getShopId(userRepository))
            // A stored config is dropped only when it has a non-empty platform that differs from
            // the kiosk's bank_card_platform. A config with an empty or null platform is kept.
            if (!terminalConfig?.platform.isNullOrEmpty() && terminalConfig?.platform != kioskSetting.payment_setting?.bank_card_platform) {
                this@RaltaZaViewModel.terminalConfig.value = null
                shopRepository.clearPaymentTerminalConfig(ShopUtil.getShopId(userRepository))
            }

            selfTestEvents.emit("start_hardware_self_test")
        }
    }

    /**
     * 判断当前用户是否关联到店铺，用于决定是否继续后续校验。
     */
    fun hasShopId(): Boolean {
        // Blank ids count as missing too, so an id of only spaces skips the shop-dependent checks.
        return !shopId.isNullOrBlank()
    }

    /**
     * 读取店面可用的打印机列表，并驱动连接检测。
     */
    fun refreshPrinterList() {
        viewModelScope.launch {
            try {
                // The printer list is cleared only after this call returns, so a throwing call
                // leaves the previous list in place.
                val deviceList = printerRepository.getPrinters("")
                printers.clear()
                if (deviceList.isEmpty()) {
                    // No printers counts as all connected, so an empty shop never shows the
                    // printer error.
                    printersConnected.value = true
                    updateStatusMessage()
                    return@launch
                }

                printers.addAll(deviceList)
                // Auto-connect runs asynchronously. The fixed one-second delay below is the only
                // wait before states are read, so printers that connect more slowly are reported
                // as not connected until the next update.
                PrinterHelper.autoConnectPrinter(printers, ReconnectAction(this@RaltaZaViewModel))
                // 给予打印机片刻以连接并更新状态。
                delay(1000)
                updatePrinterConnectionStatus()
            } catch (e: Exception) {
                // Any exception ends the coroutine here without touching printersConnected, which
                // stays at its previous value (null on the first run).
                return@launch
            }
        }
    }

    /**
     * 同步本地缓存与连接中打印机的连接状态，
     * 判定是否所有设备都可用。
     */
    fun updatePrinterConnectionStatus() {
        val trackingSerials = printers.map { it.sn }
        // Removes cached state for printers no longer in the list, so the map stays keyed by
        // exactly the current serial numbers.
        printerStates.keys.retainAll(trackingSerials)
        
        var allConnected = true
        
        // Starts optimistic and turns false on the first disconnected printer. For example, three
        // printers with one offline give allConnected = false. Every state's isConnecting is set
        // false regardless.
        printers.forEach { printerEntity ->
            val connected = PrinterManager.isDeviceConnected(printerEntity.sn, printerEntity.printer_brand)
            val printerState = getOrCreatePrinterState(printerEntity.sn)
            printerState.connectSuccess.value = connected
            printerState.isConnecting.value = false
            if (!connected) {
                allConnected = false
            }
        }
        printersConnected.value = allConnected
        updateStatusMessage()
    }

    /**
     * 刷新整体状态提示，综合网络、打印机与支付检测结果。
     */
    fun updateStatusMessage() {
        // Priority order: network error first, then printer error, payment tips, printer tips and
        // device tips. Only if none of these applies does the add-terminal prompt get computed.
        if (!networkAvailable.value) {
            statusMessage.value = getString(R.string.kiosk_network_error)
            return
        }

        
        // While either check is still null, every error branch is skipped and the message falls
        // straight through to the add-terminal prompt.
        if (printersConnected.value != null && deviceTestPassed.value != null) {
            if (printersConnected.value != true) {
                statusMessage.value = getString(R.string.kiosk_printer_error_tips)
                return
            }
            
            // Payment tips win over printer tips when both are present, because the first
            // non-blank one returns.
            if (paymentTips.isNotBlank()) {
                statusMessage.value = paymentTips
                return
            }
            if (printerTips.isNotBlank()) {
                statusMessage.value = printerTips
                return
            }
            if (deviceTestPassed.value != true) {
                statusMessage.value = deviceTips
                return
            }
        }
        
        // 其余情况下，若允许添加收款设备，则提示添加对应品牌的终端。
        statusMessage.value = if (paymentSetting.value.canAddPoser()) {
            // Maps the internal brand key to a display name. For example, "Ady" shows "ADY",
            // "2pos" shows "WalLee", and "Adyen" uses a localized string. An unknown or empty
            // brand yields an empty message.
            when (terminalBrand.value) {
                "Stripe" -> getString(R.string.pax_add_pax_device, "Stripe")
                "Dejavoo" -> getString(R.string.pax_add_pax_device,"Dejavoo")
                "RM" -> getString(R.string.pax_add_pax_device,"RM")
                "Ady" -> getString(R.string.pax_add_pax_device,"ADY")
                "GHL" -> getString(R.string.pax_add_pax_device,"GHL")
                "Pax" -> getString(R.string.pax_add_pax_device, "PAX")
                "2pos" -> getString(R.string.pax_add_pax_device, "WalLee")
                "Dime" -> getString(R.string.pax_add_pax_device, "Dime")
                "Adyen" -> getString(R.string.pax_add_pax_device, getString(R.string.payment_channel_adyen))
                else -> ""
            }
        } else {"" }
    }

    /**
     * 发出事件以请求 UI 层处理蓝牙连接权限。
     */
    fun requestBluetoothPermission() {
        viewModelScope.launch {
            selfTestEvents.emit("request_permission_bluetooth")
        }
    }

    /**
     * 发出事件以请求 UI 层处理位置权限。
     */
    fun requestLocationPermission() {
        viewModelScope.launch {
            selfTestEvents.emit("request_permission_location")
        }
    }

    fun setPaymentResult(pass: Boolean, tips: String = "") {
        paymentPassed.value = pass
        // Failure tips are stored only on failure. A pass always clears them, whatever tips value
        // is passed in.
        paymentTips = if (pass) {
            ""
        } else {
            tips
        }
        updateStatusMessage()
    }

    fun setPrinterResult(pass: Boolean, tips: String = "") {
        printerPassed.value = pass
        printerTips = if (pass) { "" } else {tips}
        updateStatusMessage()
    }

    fun setShopId(id: String?) {
        shopId = id
    }

    fun setDeviceResult(pass: Boolean, tips: String) {
        // Unlike the payment and printer setters, this stores tips even on a pass. They are shown
        // only when the pass flag is false.
        deviceTestPassed.value = pass
        deviceTips = tips
        updateStatusMessage()
    }

    /**
     * 按需启动设备、支付与打印机自检。
     */
    fun startSelfTest(activity: Activity, kioskSetting: KioskSettingModel?) {
        viewModelScope.launch {
            val bluetoothPermissionHelper = BluetoothPermissionHelper()
            loadDeviceInfo(activity)
            // Before any real checks run, both flags are seeded from permission state: payment
            // from the Bluetooth permission, printer from the location permission.
            paymentPassed.value = bluetoothPermissionHelper.isBluetoothPermissionGranted()
            printerPassed.value = bluetoothPermissionHelper.isLocationPermissionGranted()
            // Launches the printer list refresh and a long-running channel collector, and returns
            // without waiting for either to finish.
            checkUsbPrinter()

            if (hasShopId()) {
                // The false here is forwarded as allowPrinterCancel. Without a shop, the device
                // check is marked passed immediately so updateStatusMessage has a non-null value.
                initPaymentSettings(kioskSetting?.payment_setting, false)
            } else {
                setDeviceResult(true, "")
            }
            checkUsbDevices(activity)
            onSelfTestStarted()
        }
    }


    /**
     * 获取连接令牌后开始扫描 Stripe 读卡器，并带上上次连接的读卡器序列号。
     */
    fun stripeDiscoverReaders() {
        viewModelScope.launch {
            // 先获取 Stripe 连接令牌。
            getBraneToConnectionToken().onFailure {
                // If the token fetch fails, discovery is never started and no callback fires.
                // getBraneToConnectionToken dereferences shopId, so shopId must be set before this
                // runs.
                return@launch
            }
            Logger2.log("===Stripe=== 开始搜索设备")
            // The last reader serial is handed to the success handler together with this view
            // model.
            val lastConnectedReaderSn = shopRepository.getLastStripeReaderSn()
            discoverReaders(
                ReaderListHandler(this@RaltaZaViewModel, lastConnectedReaderSn),
                SearchFailureHandler(this@RaltaZaViewModel)
            )
        }
    }

    /**
     * 为上游回调触发 Stripe 读卡器搜索。
     */
    fun discoverReaders(onSuccess: (List<Reader>) -> Unit, onFail: (Exception) -> Unit) {
        val secret = BraneToManager.connectionToken?.secret
        // A missing or blank token secret shows a toast and returns without invoking either
        // callback.
        if (secret.isNullOrBlank()) {
            ToastUtils.showShort(R.string.stripe_token_invalid)
            return
        }

        val appOfApplication: Application = Utils.getApp()
        // The terminal is initialized with the application context before every discovery.
        // stripeReconnectReader does the same before connecting.
        BraneToManager.initTerminal(appOfApplication)

        BraneToManager.discoverReaders2(
            ReaderListForwarder(onSuccess),
            ErrorCallbackForwarder(onFail),
        )
    }

    /**
     * 连接指定读卡器，并返回成功或失败回调。
     */
    fun connectReader(reader: Reader, onSuccess: (Reader) -> Unit, onFail: (Exception) -> Unit) {
        // A missing location_id is passed as an empty string rather than null.
        val locationId = BraneToManager.connectionToken?.location_id.orEmpty()
        BraneToManager.connectReader(
            reader,
            locationId,
            ReaderSuccessForwarder(onSuccess),
            ErrorForwarder(onFail),
        )
    }


    /**
     * 记录读卡器序列号，并重新连接指定的 Stripe 读卡器。
     */
    private fun stripeReconnectReader(reader: Reader) {
        viewModelScope.launch {
            Logger2.log("===Stripe=== 开始连接设备")
            // A reader without a serial number overwrites the saved serial with an empty string.
            shopRepository.saveLastStripeReaderSn(reader.serialNumber ?: "")
            // Status is set to connecting before the token fetch. If the fetch fails,
            // connectReader is never called and the status is set back to disconnected.
            BraneToManager.updateConnectStatus(StripeBluetoothReaderStatus.connecting)
            selectedReader.value = reader
            // The token is fetched again on every reconnect. Only on success does the terminal get
            // initialized and the connection attempted.
            getBraneToConnectionToken().onSuccess {
                val appOfApplication: Application = Utils.getApp()
                BraneToManager.initTerminal(appOfApplication)
                connectReader(
                    reader,
                    ConnectSuccessHandler(this@RaltaZaViewModel),
                    ConnectFailureHandler(this@RaltaZaViewModel)
                )
            }.onFailure {
                BraneToManager.updateConnectStatus(StripeBluetoothReaderStatus.disconnected)
            }
        }
    }


    /**
     * 已连接时先断开再重连，未连接时直接连接指定读卡器。
     */
    fun connectReaderIfNeeded(reader: Reader) {
        val stripeManager = BraneToManager
        // Status gates the action. A connected reader is disconnected first, and the reconnect
        // runs whether the disconnect succeeds or fails. A disconnected reader is connected
        // directly. Any other status is ignored, so a second tap during an in-flight attempt does
        // nothing.
        when (stripeManager.status) {
            StripeBluetoothReaderStatus.connected -> {
                // Marking the reader as connecting before the disconnect means a repeat call
                // during the disconnect falls into the ignored branch.
                stripeManager.updateConnectStatus(StripeBluetoothReaderStatus.connecting)
                stripeManager.disconnectReader2(false, onSuccess = {
                    stripeReconnectReader(reader)
                }, onFail = {
                    stripeReconnectReader(reader)
                })
            }
            StripeBluetoothReaderStatus.disconnected -> {
                stripeReconnectReader(reader)
            }

            else -> {}
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        initPage()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so the terminal config and status are refreshed whenever the
        // screen returns to the foreground.
        checkTerminalStatus()
    }

    private fun checkPaxConnectStatus(context: Context, useHub: Boolean) {
        viewModelScope.launch {
            terminalStatus.value = getString(R.string.pax_device_connecting)
            // The "Ady" brand uses the other manager with ip, port and the device id. It is
            // reported as connected only when getStatus succeeds with true, so a failure or false
            // both show the fail text.
            if (terminalConfig.value?.brand == "Ady") {
                paxTerminalService.configure(
                    terminalConfig.value?.ip,
                    terminalConfig.value?.port,
                    DeviceUtils.getUniqueDeviceId())
                val status = paxTerminalService.getStatus()
                terminalStatus.value = if (status.getOrNull() ==  true) {
                    getString(R.string.pax_connected)
                } else {
                    getString(R.string.pax_connect_fail)
                }
                return@launch
            }
            if (useHub) {
                // Refresh Pax terminal configuration when the connection type is Hub.
                val hubShopId = ShopUtil.getShopId(userRepository)
                // Only the first payments_hub terminal is used. If there is none, the existing
                // config stays in place and is used below.
                val hubConfig = shopRepository.getThirdPartyTerminalList(
                    hubShopId,
                    "payments_hub"
                )?.items?.firstOrNull()
                if (hubConfig != null) {
                    // Missing hub fields fall back to defaults: brand "Pax", the current connect
                    // type or "LAN", platform "payments_hub" and method "pax_si". The result is
                    // saved to the repository as well as to state.
                    val config = PaymentTerminalConfigModel(
                        name = hubConfig.terminal_name ?: "",
                        brand = hubConfig.terminal_model ?: "Pax",
                        connectType = terminalConfig.value?.connectType ?: "LAN",
                        ip = hubConfig.ip,
                        port = hubConfig.port,
                        platform = hubConfig.platform ?: "payments_hub",
                        method = hubConfig.method ?: "pax_si"
                    )
                    terminalConfig.value = config
                    shopRepository.savePaymentTerminalConfig(hubShopId, config)
                }
            }

            
            terminalHelper.initTerminalConnection(
                terminalConfig.value?.ip,
                terminalConfig.value?.port
            )
            val initResult = terminalHelper.initRequest(context)
            // The status is decided only by whether initRequest returns a successful Result. Its
            // value is not inspected.
            terminalStatus.value = if (initResult.isSuccess) {
                getString(R.string.pax_connected)
            } else {
                getString(R.string.pax_connect_fail)
            }

        }
    }

    
    fun initPaymentSettings(paymentSettings: KioskSettingPaymentSettingModel?, allowPrinterCancel: Boolean) {
        viewModelScope.launch { checkPaymentTerminalJob(paymentSettings, allowPrinterCancel) }
    }
    
    

    private fun checkConnectStatusByPayDeviceList() {
        connectStatusJob?.cancel()
        connectStatusJob = viewModelScope.launch {
            // Only brands with both a platform and a device type are checked. For example, "GHL"
            // queries platform "ghl" with type "ecr", while "Pax", "Ady" and "WalLee" map to empty
            // strings and return early.
            val platform = when (terminalConfig.value?.brand ?: "") {
                "Stripe" -> "stripe"
                "Dejavoo" -> "ipos_pays"
                "RM" -> "rm"
                "GHL" -> "ghl"
                "Dime" -> "dime"
                "Adyen" -> "adyen"
                else -> ""
            }
            val deviceType = when (terminalConfig.value?.brand ?: "") {
                "Stripe" -> "pos"
                "Dejavoo" -> "spin"
                "RM" -> "terminal_card"
                "GHL" -> "ecr"
                "Dime" -> "pos"
                "Adyen" -> "pos"
                else -> ""
            }
            if (platform.isEmpty() || deviceType.isEmpty()) {
                return@launch
            }
            terminalStatus.value = getString(R.string.pax_device_connecting)
            val shopId = ShopUtil.getShopId(userRepository)
            val result =
                checkoutRepository.getPayDeviceList(shopId, platform, deviceType, true)
            result.onSuccess {
                // The matching device is the one whose device_id equals the ip stored in the
                // terminal config.
                val device =
                    it.firstOrNull { device -> device.device_id == terminalConfig.value?.ip }
                device?.isEnable?.let {
                    terminalStatus.value =
                        if (it) getString(R.string.common_enabled) else getString(R.string.common_disabled)
                }
                // When both flags are present, the connection flag is applied last and replaces
                // the enabled or disabled text. A failed request leaves the status at
                // "connecting".
                device?.isConnect?.let {
                    terminalStatus.value =
                        if (it) getString(R.string.pax_connected) else getString(R.string.pax_connect_fail)
                }
            }

        }
    }

    fun checkTerminalOrPayment(context: Context = MerchantApplication.getAppContext(), useHub: Boolean = false) {
        // Pax bank card and Ady settings go through the SDK connection check. Every other setting,
        // including no settings at all, goes through the server device list.
        val paxBankPay = KioskSettingState
            .kioskSetting?.payment_setting?.isPaxBankCardPay() ?: false
        val adyBankPay = KioskSettingState
            .kioskSetting?.payment_setting?.isAdyPay() ?: false
        if (!paxBankPay && !adyBankPay) {
            checkConnectStatusByPayDeviceList()
        } else {
            checkPaxConnectStatus(context, useHub)
        }
    }

    fun checkTerminalStatus() {
        viewModelScope.launch {
            val shopId = ShopUtil.getShopId(userRepository)
            terminalConfig.value = shopRepository.getPaymentTerminalConfig(shopId)
            
            val setting = KioskSettingState.kioskSetting?.payment_setting
            // The order of checks decides the brand when several predicates match. For example, a
            // setting matching both the Pax and Stripe predicates yields "Pax".
            val brand = when {
                setting?.isPaxBankCardPay() == true -> "Pax"
                setting?.isAdyPay() == true -> "Ady"
                setting?.isDejavooSpinPay() == true -> "Dejavoo"
                setting?.isDimePosPay() == true -> "Dime"
                setting?.isStripePosPay() == true -> "Stripe"
                setting?.isAdyenPosPay() == true ->  "Adyen"
                setting?.isRMTerminalCardPay() == true -> "RM"
                setting?.isGHLEcrPay() == true ->   "GHL"
                setting?.isWalLeePay() == true -> "WalLee"
                else ->  null
            }
            // With no recognized brand, terminalBrand keeps whatever value it had before.
            if (brand != null) {
                // For example, settings expecting "Stripe" with a stored config brand of "Stripe"
                // give "", so no prompt. No stored config gives "Stripe", so the prompt to add a
                // Stripe device appears when canAddPoser allows it.
                terminalBrand.value = if (terminalConfig.value?.brand == brand) {
                    ""
                } else {
                    brand
                }
            }
            updateStatusMessage()
            checkTerminalOrPayment()
        }
    }


    private fun checkUsbPrinter() {
        refreshPrinterList()
        viewModelScope.launch {
            // collect suspends for as long as the channel emits. Each call to this method starts
            // another collector in viewModelScope, and all of them run until the view model is
            // cleared.
            MultiChannelHolder.thirdChannel.collect(
                PermissionFlowCollector(this@RaltaZaViewModel)
            )
        }
    }

    fun loadPrinterDetails(printerEntity: PrinterEntity) {
        viewModelScope.launch { connectPrinterJob(printerEntity) }
    }

    
    private suspend fun getBraneToConnectionToken(): Result<StripeConnectionTokenModel> {
        // A successful token is stored on BraneToManager before the caller continues, because
        // discoverReaders and connectReader read it back from there.
        return checkoutRepository.getBraneToConnectionToken(shopId!!).onSuccess {
            BraneToManager.setConnectionToken(it)
        }
    }

    private fun checkUsbDevices(activity: Activity) {
        scanUsbDevices(activity)
    }

    fun scanUsbDevices(activity: Activity) {
        // Reads the current attached-device snapshot. The list is cleared first, so unplugged
        // devices disappear on each scan.
        val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList.values
        usbDevices.clear()
        for (device in deviceList) {
            for (i in 0 until device.interfaceCount) {
                val usbInterface = device.getInterface(i)
                // 只收集带有 HID 类接口的设备。
                if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_HID) {
                    usbDevices.add(device)
                    // Stops at the first HID interface, so a device with several HID interfaces is
                    // added only once.
                    break
                }
            }
        }
    }
    









    /**
     * New states start as connecting and not connected, until updatePrinterConnectionStatus sets
     * real values. Existing entries are reused so that UI observers keep the same state objects.
     */
    fun getOrCreatePrinterState(sn: String): PrinterStateModel {
        val printerState: PrinterStateModel
        if (printerStates.containsKey(sn)) {
            printerState = printerStates[sn]!!
        } else {
            printerState = PrinterStateModel(
                sn = sn,
                connectSuccess = mutableStateOf(false),
                isConnecting =  mutableStateOf(true)
            )
            printerStates[sn] = printerState
        }
        return printerState
    }


    fun getShopId(): String? {
        return shopId
    }






}
