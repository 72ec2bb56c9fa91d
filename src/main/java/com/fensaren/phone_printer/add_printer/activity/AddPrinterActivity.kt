/*
 * Hosts the add-or-edit printer screen. The printerId from the route's "printer_id" extra, -1 by
 * default, goes to the view model's initPage; then the Compose page is shown and the view model's
 * event flow is collected. Results from screens launched with request codes 259 and 260 are passed
 * back into the view model. A "save_success" event shows a toast and closes the screen, while
 * "toast" only shows one.
 */
package com.fensaren.phone_printer.add_printer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import add_printer.ui.page.AddPrinterPage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.hardware.ui.theme.OrderpinandroidTheme
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

@Route(path = "/phone_printer/add")
class AddPrinterActivity @JvmOverloads constructor(
    @JvmField @Autowired(name = "printer_id") var printerId: Int? = -1
) : Hilt_AddPrinterActivity() {

    /**
     * Scoped to this activity, so the view model and its loaded printer state outlive
     * configuration changes.
     */
    private val viewModel by viewModels<AddPrinterViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the view model keeps its current receipts.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Order receipts picked
                259 -> {
                    // The extra is stored as a serializable list, and its element type cannot be
                    // checked at runtime, hence the unchecked cast.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.setOrderReceipts(data?.getSerializableExtra("result") as ArrayList<OrderReceiptModel>)
                }
                // Kitchen receipt edited
                260 -> {
                    viewModel.updateKitchenReceipt(data?.getSerializableExtra("result") as KitchenReceiptModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the printer before the page is composed. An id of -1 is what reaches the view
        // model when no id was routed in.
        viewModel.initPage(printerId)
        setContent {
            OrderpinandroidTheme {
                AddPrinterPage()
            }
        }
        collectEvent()
    }

    private fun collectEvent() {
        // Collection runs only while the lifecycle is at least CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.events.collect(EventCollector(this@AddPrinterActivity))
        }
    }

    private class EventCollector(private val activity: AddPrinterActivity) : FlowCollector<EventModel<String>?> {
        override suspend fun emit(value: EventModel<String>?) {
            // Null events are skipped, and event names other than the two below do nothing.
            value ?: return
            when (value.event) {
                "save_success" -> {
                    // The toast and finish() are UI calls, so they are run on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(value.data)
                        activity.finish()
                    }
                }
                "toast" -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(value.data)
                    }
                }
            }
        }
    }

}
