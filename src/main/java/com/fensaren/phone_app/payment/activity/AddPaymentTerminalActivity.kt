/*
 * Shows the add-payment-terminal screen, reached through the ARouter path in its annotation.
 * onCreate sets the shared payment terminal Compose content and registers the activity's view
 * model as a lifecycle observer.
 */
package com.fensaren.phone_app.payment.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.payment.terminal2.PaymentTerminalComposables

/**------------------------------------------------------------------------------------------------------
 * description: add payment terminal
 *-------------------------------------------------------------------------------------------------------*/
@Route(path="/module_app/add_payment_terminal")
@AndroidEntryPoint
class AddPaymentTerminalActivity : Hilt_AddPaymentTerminalActivity() {
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel:AddPaymentTerminalViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = PaymentTerminalComposables.paymentTerminalContent)
        // The observer still receives ON_CREATE and later events, because an observer added to a
        // lifecycle is brought up to its current state.
        lifecycle.addObserver(viewModel)
    }
}
