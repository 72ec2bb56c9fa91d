/*
 * Shows the product-selection screen for kitchen receipts, reached through an ARouter route whose
 * extras are the print-all flag and the product list. Their keys, "is_print_all_product" and
 * "spu_list", are the same ones KitchenReceiptActivity reads back from the request-code-261
 * result. onCreate seeds the view model with both values and then sets the Compose content.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import kitchen.receipt.activity.KitchenReceiptSelectProductComposables

@Route(path = "/phone_printer/config/kitchen_receipt_select_product")
@AndroidEntryPoint
class KitchenReceiptSelectProductActivity(
    @Autowired(name = "is_print_all_product")
    @JvmField
    var isPrintAllProduct: Boolean = true,

    @Autowired(name = "spu_list")
    @JvmField
    var spuList: ArrayList<String>? = null
) : Hilt_KitchenReceiptSelectProductActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Although declared locally, the delegate is still scoped to the activity. initPage runs
        // on every onCreate, including after the activity is recreated.
        val viewModel: KitchenReceiptSelectProductViewModel by viewModels()
        viewModel.initPage(isPrintAllProduct, spuList)
        setContent {
            KitchenReceiptSelectProductComposables.selectProductLambda()
        }
    }
}
