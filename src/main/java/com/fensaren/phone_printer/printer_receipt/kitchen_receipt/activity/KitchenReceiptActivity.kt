/*
 * Shows the kitchen-receipt settings screen, reached through an ARouter route that supplies an
 * optional KitchenReceiptModel under the key "kitchen_receipt". onCreate passes that model to an
 * activity-scoped KitchenReceiptViewModel and then hands the UI to Compose. When the product
 * selection screen returns with request code 261, the print-all flag and product list from the
 * result update the same view model.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import kitchen.receipt.activity.KitchenReceiptComposables

@Route(path = "/phone_printer/config/kitchen_receipt")
@AndroidEntryPoint
class KitchenReceiptActivity(
    @Autowired(name = "kitchen_receipt")
    @JvmField
    var model: KitchenReceiptModel? = null
) : Hilt_KitchenReceiptActivity() {

    /**
     * The viewModels() delegate is lazy and scoped to this activity, so it is first created in
     * onCreate and kept across configuration changes.
     */
    private val viewModel: KitchenReceiptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model may be null, and it is passed on unchecked. This runs before setContent, so
        // the view model has the model before the composable is first set up.
        viewModel.loadReceipt(model)
        setContent {
            KitchenReceiptComposables.kitchenReceiptLambda()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, which leaves the current product selection as
        // it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Result of the product selection screen
            261 -> {
                // A missing extra and null data both fall back to true, so by default all products
                // are printed.
                val isPrintAllProduct =
                    data?.getBooleanExtra("is_print_all_product", true)
                        ?: true
                // This is null when there is no data or no "spu_list" extra, and it is passed on
                // unchanged.
                val productList = data?.getStringArrayListExtra("spu_list")
                viewModel.setPrintAllProducts(isPrintAllProduct, productList)
            }
        }
    }
}
