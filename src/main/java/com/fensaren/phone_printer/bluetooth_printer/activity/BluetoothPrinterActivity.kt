/*
 * Hosts the Bluetooth printer settings screen. onCreate initializes both view models, sets the
 * shared content and starts collecting their events. Bluetooth permission is requested when
 * collection starts, and again when the list view model asks for it. The printer list is refreshed
 * on every resume and after a result that grants both permissions.
 */
package com.fensaren.phone_printer.bluetooth_printer.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import app.printer4.BluetoothHelper
import com.fensaren.phone_common.manage.call_service_notification.activity.GlobalNotificationActivity
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel
import dagger.hilt.android.AndroidEntryPoint
import printer.bluetooth.ui.BluetoothPrinterSingletons

/**
 * 蓝牙打印设备配置
 */
@Route(path = "/phone_printer/bluetooth_printer")
@AndroidEntryPoint
class BluetoothPrinterActivity : Hilt_BluetoothPrinterActivity() {

    val autoPrintViewModel by viewModels<BluetoothPrinterAutoPrintViewModel>()
    val printerListViewModel by viewModels<BluetoothPrinterListViewModel>()

    /**
     * registerForActivityResult must be called before the activity is started, so the launcher is
     * registered as a property; its callback passes the granted map to onPermissionsResult.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionsResult(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printerListViewModel.initPage()
        autoPrintViewModel.initPage()
        setContent { BluetoothPrinterSingletons.bluetoothPrinterContent() }
        collectEvent()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, including the first one after onCreate and each return from
        // another screen.
        printerListViewModel.refreshPrinterList()
    }

    fun collectEvent() {
        // collect suspends until its flow completes, so each flow gets its own coroutine; in one
        // coroutine the second flow would not be collected while the first stays open.
        lifecycleScope.launchWhenCreated {
            autoPrintViewModel.eventFlow.collect(SaveSuccessCollector)
        }
        lifecycleScope.launchWhenCreated {
            // The request is not suspending, so list events are collected right after it is
            // launched.
            requestBluetoothPermission()
            printerListViewModel.events.collect(
                EventActionCollector(
                    activity = this@BluetoothPrinterActivity,
                )
            )
        }
    }

    /**
     * 蓝牙权限请求
     */
    fun requestBluetoothPermission() {
        // The launcher is used only when connect permission is missing and isAtLeastS() holds.
        if (!BluetoothHelper.hasConnectPermission() && BluetoothHelper.isAtLeastS()) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            )
        }
    }

    companion object {
        private fun BluetoothPrinterActivity.onPermissionsResult(permissions: Map<String, Boolean>) {
            val hasBluetoothConnectPermission =
                permissions.getOrDefault(Manifest.permission.BLUETOOTH_CONNECT, false)
            val hasBluetoothScanPermission =
                permissions.getOrDefault(Manifest.permission.BLUETOOTH_SCAN, false)
            // Both permissions must be granted, and a missing key counts as denied, so
            // {CONNECT=true, SCAN=false} or {CONNECT=true} shows the toast.
            if (hasBluetoothConnectPermission && hasBluetoothScanPermission) {
                printerListViewModel.refreshPrinterList()
            } else {
                ToastUtils.showShort(R.string.printer_authorize_bluetooth_tips)
            }
        }
    }
}
