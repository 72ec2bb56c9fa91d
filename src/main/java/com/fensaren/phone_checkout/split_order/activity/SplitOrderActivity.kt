/*
 * Shows the split-order screen and, on first creation only, hands the order id and temporary
 * charge from the launching intent to the view model.
 */
package com.fensaren.phone_checkout.split_order.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.splitorder.SplitOrderComposables

@AndroidEntryPoint
class SplitOrderActivity : Hilt_SplitOrderActivity() {

    /**
     * The view model is scoped to this activity, so it survives configuration changes.
     */
    val viewModel: SplitOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = SplitOrderComposables.content)

        // A view model retained across a configuration change already holds the order and the
        // user's selections.
        if (lastNonConfigurationInstance == null) {
            loadOrderFromIntent()
        }
    }

    fun loadOrderFromIntent() {
        // Missing extras fall back to an empty order id and a temporary charge of 0.
        val orderId = intent?.getStringExtra("order_id") ?: ""
        val temporaryCharge = intent?.getLongExtra("temporary_charge", 0L) ?: 0L
        viewModel.initData(orderId, temporaryCharge)
    }
}
