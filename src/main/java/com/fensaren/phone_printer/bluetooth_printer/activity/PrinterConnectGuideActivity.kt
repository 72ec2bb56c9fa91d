/*
 * Shows a three-step printer connection guide and, for Bluetooth printers, asks for Bluetooth
 * permissions and reacts to view-model events. onCreate picks the step texts and images from
 * printerType, starts event collection only for the "bluetooth" type, and then copies printerType
 * into the view model. Permission requests go through a launcher registered when the activity is
 * constructed, and a denied result only produces a toast.
 */
package com.fensaren.phone_printer.bluetooth_printer.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel
import app.printer4.BluetoothHelper
import dagger.hilt.android.AndroidEntryPoint
import printer.guide.ui.PrinterConnectGuidePage

@AndroidEntryPoint
@Route(path = "/phone_printer/printer_connect_guide")
class PrinterConnectGuideActivity(
    @Autowired(name = "printer_type")
    @JvmField
    var printerType: String = ""
) : Hilt_PrinterConnectGuideActivity() {

    /**
     * viewModels scopes the instance to this activity, so the same view model is kept across
     * configuration changes.
     */
    val viewModel by viewModels<PrinterConnectGuideViewModel>()

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the activity result API requires.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val connectGranted =
            results.getOrDefault(Manifest.permission.BLUETOOTH_CONNECT, false)
        val scanGranted = results.getOrDefault(Manifest.permission.BLUETOOTH_SCAN, false)
        // Missing either permission counts as denied, and getOrDefault treats a key absent from
        // the results as false.
        if (!connectGranted || !scanGranted) {
            ToastUtils.showShort(getString(R.string.printer_authorize_bluetooth_tips))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Any printerType other than "bluetooth" gets the LAN step texts and images.
            if (printerType == "bluetooth") {
                // The text list and the image list line up by index, one pair for each guide step.
                PrinterConnectGuidePage(
                    listOf(
                        R.string.printer_printer_guide_step_1,
                        R.string.printer_printer_guide_step_2,
                        R.string.printer_printer_guide_step_3,
                    ),
                    listOf(
                        R.drawable.ic_connect_guide_1,
                        R.drawable.ic_connect_guide_2,
                        R.drawable.ic_connect_guide_3,
                    )
                )
            } else {
                PrinterConnectGuidePage(
                    listOf(
                        R.string.printer_printer_guide_step_1,
                        R.string.printer_lan_printer_guide_step_2,
                        R.string.printer_lan_printer_guide_step_3,
                    ),
                    listOf(
                        R.drawable.ic_connect_guide_1,
                        R.drawable.ic_lan_connect_guide_2,
                        R.drawable.ic_lan_connect_guide_3,
                    )
                )
            }
        }
        if (printerType == "bluetooth") {
            collectEvent()
        }
        viewModel.printerType = printerType
    }

    fun collectEvent() {
        // The block waits until the lifecycle reaches CREATED and is cancelled with the lifecycle
        // scope. It asks for permission once before any event arrives.
        lifecycleScope.launchWhenCreated {
            requestBluetoothPermission()
            viewModel.events.collect {
                // Null events are skipped, and events with names other than the two below are
                // ignored.
                if (it != null) {
                    when (it.event) {
                        "request_bluetooth_permission" -> {
                            requestBluetoothPermission()
                            ToastUtils.showShort(it.data)
                        }
                        "toast" -> {
                            ToastUtils.showShort(it.data)
                        }
                    }
                }
            }
        }
    }

    fun requestBluetoothPermission() {
        // Launches only when hasConnectPermission reports false and isAtLeastS reports true, which
        // matches the launcher's API level requirement.
        if (!BluetoothHelper.hasConnectPermission() && BluetoothHelper.isAtLeastS()) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                )
            )
        }
    }

}
