/*
 * Backs a screen that adds, edits or removes a shop's payment terminal, using Compose state fields
 * that the UI and the coroutines here both read and write. When a lifecycle it observes is
 * created, initPage reads the kiosk payment setting. For listed brands it loads a device list and
 * preselects the saved device. Otherwise it fills the manual name, brand, IP and port fields from
 * the saved config or from defaults. Saving takes the same branch: a listed brand stores the
 * selected device, while the manual path first probes the terminal, upserts non-Ady terminals to
 * the server, then stores the config locally and finishes the activity.
 */
package com.fensaren.phone_app.payment.viewmodel

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.checkout.PayChannelNames
import app.pay.PaxSiPayManager
import app.pay.PaxSiPayManager2
import app.util.ShopUtil

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.model.PayDeviceListItemModel
import com.fensaren.data.checkout.model.ThirdPartyTerminalItemModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.pay.pax_si.model.PaxInitResponse
import com.fensaren.data.shop.model.hasStatePaymentTerminalBrandList
import com.fensaren.data.shop.model.isAdyPay
import com.fensaren.data.shop.model.isAdyenPosPay
import com.fensaren.data.shop.model.isDejavooSpinPay
import com.fensaren.data.shop.model.isDimePosPay
import com.fensaren.data.shop.model.isGHLEcrPay
import com.fensaren.data.shop.model.isPaxBankCardPay
import com.fensaren.data.shop.model.isRMTerminalCardPay
import com.fensaren.data.shop.model.isStripePosPay
import com.fensaren.data.shop.model.isWalLeePay
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_app.MerchantApplication
import com.fensaren.phone_app.R

import kiosk.KioskSettingState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both the save and delete paths end by finishing the activity passed in, so each call assumes the
 * caller's screen should close once the config is stored or cleared.
 */
class AddPaymentTerminalViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val checkoutRepository: CheckoutRepository,
) : ViewModel(), DefaultLifecycleObserver {


    val isLoading = mutableStateOf(false)

    /**
     * The value "Ady" in brand switches both the connection probe in checkPaxConnectStatus and the
     * platform and method saved by onSaveClick; any other value takes the Pax path.
     */
    val deviceName = mutableStateOf("")
    val brand = mutableStateOf("")
    val connectType = mutableStateOf("")

    /**
     * The four octets are held as separate strings; getIpAddress joins and validates them, and
     * initPage fills them by splitting a saved address.
     */
    val ipFirst = mutableStateOf("")
    val ipSecond = mutableStateOf("")
    val ipThird = mutableStateOf("")
    val ipFourth = mutableStateOf("")

    /**
     * This default is kept for Pax; initPage switches it to 8443 when the setting is Ady and no
     * config is saved.
     */
    val port = mutableStateOf("10009")

    /**
     * Set by initPage or getPayDevices to whether the shop had no saved terminal config when the
     * page loaded.
     */
    val isNewDevice = mutableStateOf(true)
    /**
     * True when the kiosk setting is either Pax bank card or Ady pay.
     */
    val isPaxOrAdy = mutableStateOf(false)

    // pay device
    val devices = mutableStateListOf<PayDeviceListItemModel>()

    // pay device
    val selectedDevice = mutableStateOf<PayDeviceListItemModel?>(null)

    val isSubmitting = mutableStateOf(false)

    /**
     * Raised while checkPaxConnectStatus probes a terminal and while deleteOnClick waits for the
     * server delete.
     */
    val isConnecting = mutableStateOf(false)


    // 延迟初始化，第一次访问时才创建
    private val paymentGateway: PaxSiPayManager2 by lazy { PaxSiPayManager2() }

    /**
     * Only one of the two managers is used for a given brand: this one for Ady, paymentGateway for
     * others, so the other is not built unless the brand changes.
     */
    private val paxConnector: PaxSiPayManager by lazy { PaxSiPayManager() }


    fun getIpAddress(): String {
        val sb = StringBuffer()
        sb.append(ipFirst.value).append(".")
            .append(ipSecond.value).append(".")
            .append(ipThird.value).append(".")
            .append(ipFourth.value)
        val check =
            "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}"
        val regex = Regex(check)
        return if (regex.matches(sb.toString())) {
            sb.toString()
        } else {
            ""
        }
    }


    /**
     * The predicates are checked in the same order as in initPage, so the brand whose device list
     * was loaded is the one saved; the first match wins and the string passed becomes the stored
     * brand label.
     */
    fun onSavePayTerminalClick(activity: Activity) {
        val kioskPaymentSetting =
            KioskSettingState.getKioskSetting()?.payment_setting

        when {
            kioskPaymentSetting?.isDejavooSpinPay() == true -> {
                savePayDevice(activity, "Dejavoo")
            }

            kioskPaymentSetting?.isDimePosPay() == true -> {
                savePayDevice(activity, "Dime")
            }

            kioskPaymentSetting?.isStripePosPay() == true -> {
                savePayDevice(activity, "Stripe")
            }

            kioskPaymentSetting?.isAdyenPosPay() == true -> {
                savePayDevice(activity, "Adyen")
            }

            kioskPaymentSetting?.isRMTerminalCardPay() == true -> {
                savePayDevice(activity, "RM")
            }

            kioskPaymentSetting?.isGHLEcrPay() == true -> {
                savePayDevice(activity, "GHL")
            }

            kioskPaymentSetting?.isWalLeePay() == true -> {
                savePayDevice(activity, "WalLee")
            }

            else -> {
                // No listed brand matched, so the terminal is entered by hand (name, IP and port)
                // and is probed before saving.
                onSaveClick(activity)
            }
        }
    }

    /**
     * 保存设备信息
     */
    fun onSaveClick(activity: Activity) {
        // Checks run name, then IP, then port; only the first failure is shown as a toast, and
        // nothing is probed or saved.
        if (deviceName.value.isBlank()) {
            ToastUtils.showShort(R.string.payment_terminal_input_name)
            return
        }

        val ipAddress = getIpAddress()

        if (ipAddress.isBlank()) {
            ToastUtils.showShort(R.string.payment_terminal_check_ip)
            return
        }

        if (port.value.isBlank()) {
            ToastUtils.showShort(R.string.payment_terminal_check_port)
            return
        }


        // The trailing lambda runs only after a successful probe; its argument is the init
        // response for Pax and null for Ady.
        checkPaxConnectStatus(ip = ipAddress,
            port = port.value,
            onFail = {
                ToastUtils.showShort(R.string.pax_connect_fail_tips)
            }) {
            viewModelScope.launch {
                val shopId = ShopUtil.getShopId(userRepository)

                val method: String
                val platform: String

                // Ady maps to platform "ady" with method "card_present"; every other brand maps to
                // "payments_hub" with "pax_si".
                if (brand.value == "Ady") {
                    platform = "ady"
                    method = "card_present"
                } else {
                    platform = "payments_hub"
                    method = "pax_si"
                }

                // Computed again from the octet fields, which may have been edited while the probe
                // was running.
                val ipAddress = getIpAddress()

                // Only payments_hub terminals are registered with the server, using the serial
                // number from the probe or an empty id. If that upload fails, the coroutine
                // returns before the local save, so the stored config and the open screen stay as
                // they were.
                if (platform == "payments_hub") {
                    //save to api
                    val device = ThirdPartyTerminalItemModel(
                        shop_id = shopId,
                        ip = ipAddress,
                        method = method,
                        platform = platform,
                        port = port.value,
                        terminal_id = it?.sn ?: "",
                        terminal_name = deviceName.value,
                        terminal_model = brand.value,
                        pos_id = DeviceUtils.getUniqueDeviceId()
                    )

                    val uploadResponse = shopRepository.upsertThirdPartyTerminal(device)
                    if (uploadResponse.isFailure) {
                        ToastUtils.showShort(R.string.kiosk_network_error)
                        return@launch
                    }

                }

                // The serial from the probe is null on the Ady path, because that probe yields no
                // response.
                val model = PaymentTerminalConfigModel(
                    deviceName.value,
                    brand.value,
                    connectType.value,
                    ipAddress,
                    port.value,
                    it?.sn,
                    platform = platform,
                    method = method
                )

                shopRepository.savePaymentTerminalConfig(shopId, model)
                activity.finish()
            }
        }
    }

    /**
     * 保存设备信息
     */
    fun savePayDevice(activity: Activity, brand: String) {

        // A device must have been chosen from the list loaded by getPayDevices; otherwise a toast
        // is shown and nothing is saved.
        if (selectedDevice.value == null) {
            ToastUtils.showShort(R.string.payment_terminal_select_device)
            return
        }

        viewModelScope.launch {
            val shopId = ShopUtil.getShopId(userRepository)

            val device = selectedDevice.value

            // The device id is stored in the ip slot and the port is left empty. getPayDevices
            // relies on this, matching a listed device_id against the saved ip to reselect it.
            // hasState is true only when the brand label appears in the state brand list.
            val model = PaymentTerminalConfigModel(
                device?.name ?: "",
                brand,
                PayChannelNames.channelShortName(device?.requestPlatform),
                device?.device_id ?: "",
                "",
                description = device?.description,
                model = device?.model,
                platform = device?.platform,
                method = device?.method,
                hasState = hasStatePaymentTerminalBrandList.contains(brand)
            )

            shopRepository.savePaymentTerminalConfig(shopId, model)
            activity.finish()
        }

    }


    /**
     * Runs the probe on viewModelScope and reports through exactly one callback. For non-Ady it
     * opens the connection and sends an init request, passing the response on success. For Ady it
     * configures the connector with this device's unique id; only a status of true counts as
     * success, and a failure or false calls onFail.
     */
    fun checkPaxConnectStatus(
        context: Context = MerchantApplication.getAppContext(),
        ip: String,
        port: String,
        onFail: () -> Unit,
        onResult: (PaxInitResponse?) -> Unit
    ) {

        viewModelScope.launch {
            isConnecting.value = true
            if (brand.value != "Ady") {
                paymentGateway.initTerminalConnection(ip, port)
                val result = paymentGateway.initRequest(context)
                if (result.isSuccess) {
                    onResult(result.getOrNull())
                } else {
                    onFail()
                }
            } else {
                paxConnector.configure(ip, port, DeviceUtils.getUniqueDeviceId())
                val status =
                    paxConnector.getStatus()
                if (status.getOrNull() == true) {
                    onResult(null)
                } else {
                    onFail()
                }
            }
            // Cleared after the callback returns. The onResult used by onSaveClick starts its own
            // coroutine, so this flag drops before that save finishes.
            isConnecting.value = false
        }
    }


    /**
     * For a payments_hub config it first deletes the server record by terminal id. A failure there
     * only shows a toast: the local config is still cleared and the activity finished.
     */
    fun deleteOnClick(activity: Activity) {
        viewModelScope.launch {
            val shopId = ShopUtil.getShopId(userRepository)

            val payment = shopRepository.getPaymentTerminalConfig(shopId)
            val platform = payment?.platform
            if (payment != null && platform == "payments_hub") {
                isConnecting.value = true
                val response = shopRepository.deleteThirdPartyTerminal(
                    shopId,
                    platform ?: "",
                    payment?.terminalId ?: "",
                    DeviceUtils.getUniqueDeviceId()
                )
                isConnecting.value = false
                if (response.isFailure) {
                    ToastUtils.showShort(R.string.kiosk_network_error)
                }
            }
            shopRepository.clearPaymentTerminalConfig(shopId)
            activity.finish()
        }

    }


    /**
     * 获取设备列表
     *
     * platform 支付渠道
     * method 支付方法
     */
    private fun getPayDevices(platform: String, method: String) {
        // Loads devices for one platform and method, then restores the previous selection from the
        // saved config.
        viewModelScope.launch {
            val shopId = ShopUtil.getShopId(userRepository)
            val response = checkoutRepository.getPayDeviceList(
                shopId,
                platform = platform,
                method = method
            )
            if (response.isSuccess) {
                val items = response.getOrThrow()

                // 更新状态
                devices.clear()

                // For ipos_pays only spin devices are kept, so an ipos_pays item with any other
                // method is dropped; items from other platforms are all kept.
                items.forEach {
                    if (it.platform == "ipos_pays") {
                        if (it.method == "spin") {
                            devices.add(it)
                        }
                    } else {
                        devices.add(it)
                    }
                }

                withContext(Dispatchers.Default) {
                    val shopId = ShopUtil.getShopId(userRepository)

                    val oldModel = shopRepository.getPaymentTerminalConfig(shopId)

                    isNewDevice.value = oldModel == null

                    // The saved ip holds the device id written by savePayDevice; the first listed
                    // device with that id becomes the selection. With no match, the current
                    // selection is left unchanged.
                    val terminals = devices.filter {
                        it.device_id == oldModel?.ip
                    }

                    if (terminals.isNotEmpty()) {
                        selectedDevice.value = terminals[0]
                    }
                }


            } else {
                // On a failed request the list is left as it was, and only isNewDevice is
                // refreshed.
                val shopId = ShopUtil.getShopId(userRepository)
                val oldModel = shopRepository.getPaymentTerminalConfig(shopId)
                isNewDevice.value = oldModel == null
            }
        }
    }


    fun initPage() {
        viewModelScope.launch {

            val kioskPaymentSetting =
                KioskSettingState.getKioskSetting()?.payment_setting

            // Computed before the brand branch, so it holds for listed and manual brands alike.
            isPaxOrAdy.value =
                kioskPaymentSetting?.isPaxBankCardPay() == true || kioskPaymentSetting?.isAdyPay() == true

            // Each listed brand maps to a fixed platform and method pair for the device list; the
            // order matches onSavePayTerminalClick.
            when {
                kioskPaymentSetting?.isDejavooSpinPay() == true -> {
                    getPayDevices("ipos_pays", "spin")
                }

                kioskPaymentSetting?.isDimePosPay() == true -> {
                    getPayDevices("dime", "pos")
                }

                kioskPaymentSetting?.isStripePosPay() == true -> {
                    getPayDevices("stripe", "pos")
                }

                kioskPaymentSetting?.isAdyenPosPay() == true -> {
                    getPayDevices("adyen", "pos")
                }

                kioskPaymentSetting?.isRMTerminalCardPay() == true -> {
                    getPayDevices("rm", "terminal_card")
                }

                kioskPaymentSetting?.isGHLEcrPay() == true -> {
                    getPayDevices("ghl", "ecr")
                }

                kioskPaymentSetting?.isWalLeePay() == true -> {
                    getPayDevices("2pos", "pos")
                }

                else -> {
                    val shopId = ShopUtil.getShopId(userRepository)

                    val oldModel = shopRepository.getPaymentTerminalConfig(shopId)
                    // With no saved config, the brand and port come from whether the setting is
                    // Ady, and the connection type defaults to the LAN label.
                    if (oldModel == null) {
                        isNewDevice.value = true
                        val isAdy = kioskPaymentSetting?.isAdyPay() == true

                        brand.value = if (isAdy) "Ady" else "Pax"
                        port.value = if (isAdy) "8443" else "10009"

                        connectType.value = StringUtils.getString(R.string.printer_connect_method_lan)

                    } else {
                        isNewDevice.value = false
                        deviceName.value = oldModel.name
                        brand.value = oldModel.brand
                        connectType.value = oldModel.connectType

                        // Splits the saved address back into the four octet fields; the index
                        // access expects at least four dot-separated parts.
                        val ips = oldModel.ip.split(".")
                        ipFirst.value = ips[0]
                        ipSecond.value = ips[1]
                        ipThird.value = ips[2]
                        ipFourth.value = ips[3]
                        port.value = oldModel.port
                    }
                }
            }


        }
    }


    /**
     * initPage runs each time an observed owner reaches onCreate, reloading the fields from the
     * saved config.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initPage()
    }
}
