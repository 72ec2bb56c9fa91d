/*
 * Runs the hardware self-test screen: it shows RaltaZaPage, listens for string events on the view
 * model's selfTestEvents, and turns them into Bluetooth and location permission requests.
 * Permission outcomes go back to the view model as payment, printer and device results. Request
 * codes 6291458 and 6291459 serve single checks, while 6291456 and 6291457 chain the Stripe flow:
 * Bluetooth, then location, then initPaymentSettings. A NetworkStateManager pushes connectivity
 * into viewModel.networkAvailable and refreshes the status message.
 */
package com.fensaren.phone_app.hardware_self_test.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.bluetooth.permission.BluetoothPermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_app.R
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel
import com.fensaren.project_common.net.NetworkStateManager
import dagger.hilt.android.AndroidEntryPoint
import raltaza.RaltaZaPage
import kiosk.KioskSettingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import braneto.BraneToManager
import display.DisplayMetricsHelper

@Route(path = "/main/hardware_self_test")
@AndroidEntryPoint
class RaltaZaActivity : Hilt_RaltaZaActivity() {
    val viewModel: RaltaZaViewModel by viewModels()
    /**
     * Assigned only in setupNetworkCallback, so it exists once onCreate has run that step.
     */
    lateinit var networkStateManager: NetworkStateManager
    val permissionHelper = BluetoothPermissionHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayMetricsHelper.update(resources.displayMetrics)
        setContent { RaltaZaPage() }
        collectEvents()
        lifecycle.addObserver(viewModel)
        setupNetworkCallback()
    }
    override fun onDestroy() {
        super.onDestroy()
        // A reader discovery still running is stopped when this screen is destroyed.
        BraneToManager.cancelDiscovery()
        // The network callback registered in onCreate goes with this screen.
        if (::networkStateManager.isInitialized) networkStateManager.unregisterNetworkCallback()
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, counts as denied.
        val allPermissionsGranted =
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // Each code must match the one passed when the request was made in collectEvents, or the
        // result falls into the empty else branch and is ignored.
        when (requestCode) {
            6291458 -> {
                //蓝牙权限
                viewModel.setPaymentResult(
                    allPermissionsGranted,
                    if (allPermissionsGranted) "" else getString(R.string.kiosk_bluetooth_permission_denied)
                )
            }

            6291459 -> {
                //定位权限
                viewModel.setPrinterResult(
                    allPermissionsGranted,
                    if (allPermissionsGranted) "" else getString(R.string.kiosk_location_permission_denied)
                )
            }

            6291457 -> {
                //Stripe 流程中的定位权限
                if (allPermissionsGranted) {
                    // The printer result passes once location permission is granted, even if
                    // location services later turn out to be off.
                    viewModel.setPrinterResult(true)
                    // 判断位置服务
                    if (BraneToManager.isLocationEnabled(this)) {
                        lifecycleScope.launch {
                            viewModel.initPaymentSettings(
                                KioskSettingState.kioskSetting?.payment_setting,
                                true
                            )
                        }
                    } else {
                        viewModel.setDeviceResult(
                            false,
                            getString(R.string.kiosk_stripe_location_provider_limit_tips)
                        )
                    }
                } else {
                    viewModel.setPrinterResult(
                        false,
                        getString(R.string.kiosk_location_permission_denied)
                    )
                    // The device result fails with an empty message because the printer result
                    // already carries the denial text.
                    viewModel.setDeviceResult(false, "")
                }
            }

            6291456 -> {
                //Stripe 流程中的蓝牙权限
                if (allPermissionsGranted) {
                    viewModel.setPaymentResult(true)
                    lifecycleScope.launch {
                        // Re-emitting sends the flow back through the stripe_request_permission
                        // branch of collectEvents. Bluetooth permission is now granted, so that
                        // pass goes on to the location request with 6291457, and the chain
                        // continues in the branch above.
                        viewModel.selfTestEvents.emit("stripe_request_permission")
                    }
                } else {
                    viewModel.setPaymentResult(
                        false,
                        getString(R.string.kiosk_bluetooth_permission_denied)
                    )
                    viewModel.setDeviceResult(false, "")
                }
            }

            else -> {
            }
        }
    }

    fun collectEvents() {
        lifecycleScope.launch {
            // Events are handled one at a time, in the order they arrive, for as long as
            // lifecycleScope lives.
            viewModel.selfTestEvents.collect { event ->
                when (event) {
                    "stripe_request_permission" -> {
                        //请求权限
                        if (!BraneToManager.isOreoOrLater()) {
                            viewModel.setDeviceResult(
                                false,
                                getString(R.string.kiosk_stripe_version_limit_tips)
                            )
                            return@collect
                        }
                        // Checks run in a fixed order: Bluetooth switched on, then Bluetooth
                        // permission, then location permission. Each later step is reached only
                        // when the earlier one holds.
                        if (permissionHelper.isBluetoothEnabled()) {
                            if (permissionHelper.isBluetoothPermissionGranted()) {
                                permissionHelper.requestLocationPermissions(
                                    this@RaltaZaActivity,
                                    6291457
                                )
                            } else {
                                permissionHelper.requestBluetoothPermissions(
                                    this@RaltaZaActivity,
                                    6291456
                                )
                            }
                        } else {
                            // A separate coroutine keeps the 2000 ms wait from blocking the
                            // collector. The tip stays visible for two seconds before the
                            // Bluetooth settings screen opens.
                            lifecycleScope.launch {
                                viewModel.setDeviceResult(
                                    false,
                                    getString(R.string.kiosk_bluetooth_open_tips)
                                )
                                delay(2000)
                                permissionHelper.openBluetoothSettings(this@RaltaZaActivity)
                            }
                        }
                    }

                    "request_permission_location" -> {
                        //Location
                        permissionHelper.requestLocationPermissions(
                            this@RaltaZaActivity,
                            6291459
                        )
                    }

                    "request_permission_bluetooth" -> {
                        //蓝牙
                        if (permissionHelper.isBluetoothPermissionGranted()) {
                            // With the permission already held, no dialog is shown and
                            // onRequestPermissionsResult is never called for this check.
                            viewModel.setPaymentResult(true)
                        } else {
                            permissionHelper.requestBluetoothPermissions(
                                this@RaltaZaActivity,
                                6291458
                            )
                        }
                    }

                    "start_hardware_self_test" -> {
                        //硬件自检
                        viewModel.startSelfTest(this@RaltaZaActivity, KioskSettingState.kioskSetting)
                    }

                    else -> {}
                }
            }
        }
        // 收到消息后刷新打印机列表
        lifecycleScope.launchWhenCreated {
            // The content of each message is ignored, and every message triggers a printer list
            // refresh. launchWhenCreated runs this block only while the lifecycle is at least
            // CREATED.
            KioskSettingState.messages.collect { messageObj ->
                viewModel.refreshPrinterList()
            }
        }
    }

    override fun isTimeoutSupported(): Boolean {
        return false
    }

    fun setupNetworkCallback() {
        // The current connectivity is read once before the callback is registered, so the status
        // message is correct before the first onAvailable or onLost arrives. Each callback then
        // sets networkAvailable and rebuilds the status message.
        networkStateManager = NetworkStateManager(this)
        //更新当前网络连接状态
        viewModel.networkAvailable.value = networkStateManager.isNetworkConnected()
        viewModel.updateStatusMessage()
        // 注册网络状态变化监听
        networkStateManager.registerNetworkCallback(
            this,
            onAvailable = {
                viewModel.networkAvailable.value = true
                viewModel.updateStatusMessage()
            },
            onLost = {
                viewModel.networkAvailable.value = false
                viewModel.updateStatusMessage()
            }
        )
    }
}
