/*
 * Shows the checkout page and passes the order and bill IDs from its route, scan results and page
 * exit to the view model. The view model observes this activity's lifecycle. A result for request
 * code 70 either pays offline with the scanned content or clears split payments.
 */
package com.fensaren.phone_checkout.checkout.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.page.NewCheckoutPage

@AndroidEntryPoint
@Route(path = "/phone_checkout/checkout")
class CheckoutActivity(
    @JvmField
    @Autowired(name = "order_id")
    var orderId: String? = "",

    @JvmField
    @Autowired(name = "bill_id")
    var billId: String? = ""
) : Hilt_CheckoutActivity() {

    val viewModel: CheckoutViewModel by viewModels()

    override fun getScreenName(): String? = "checkout"

    override fun isTimeoutSupported(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checkout request code
        if (requestCode == 70) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra becomes an empty string, and that is still passed to
                // offlinePay.
                val scanText = data?.getStringExtra("content") ?: ""
                viewModel.offlinePay(scanText)
            } else {
                // Any result other than OK, such as a cancelled scan, clears split payments.
                viewModel.clearSplitPayments()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        setContent {
            NewCheckoutPage(previewView)
        }
        orderId?.let {
            // A null billId is passed as an empty string.
            viewModel.initData(this, it, billId ?: "")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Any finishing exit other than a successful payment runs completeSplitPayments, so a page closed
        // mid-payment still has its split payments finished.
        if (isFinishing && viewModel.payMode.value != "pay_success") {
            viewModel.completeSplitPayments()
        }
    }

    /**
     * Scans delivered through this callback go straight to offlinePay, with no request-code check.
     */
    override fun onScanResult(code: String) {
        viewModel.offlinePay(code)
    }

}
