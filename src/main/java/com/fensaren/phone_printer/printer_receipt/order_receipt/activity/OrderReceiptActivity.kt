package com.fensaren.phone_printer.printer_receipt.order_receipt.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel
import com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel
import com.fensaren.phone_printer.printer_receipt.order_receipt.ui.page.OrderReceiptPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * ARouter fills orderReceiptList from the "order_receipt_list" extra; when the extra is absent the
 * list stays empty and every quantity keeps its default of zero.
 */
@AndroidEntryPoint
@Route(path = "/phone_printer/config/order_receipt")
class OrderReceiptActivity(
    @Autowired(name = "order_receipt_list")
    @JvmField
    var orderReceiptList: ArrayList<OrderReceiptModel> = arrayListOf()
) : Hilt_OrderReceiptActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: OrderReceiptViewModel by viewModels()
        // The incoming quantities are copied onto a newly created view model's fixed rows before the
        // screen is composed, so the first frame already shows them; a retained view model keeps its rows.
        if (lastNonConfigurationInstance == null) {
            viewModel.updateQuantities(orderReceiptList)
        }
        setContent {
            OrderReceiptPage()
        }
    }
}
