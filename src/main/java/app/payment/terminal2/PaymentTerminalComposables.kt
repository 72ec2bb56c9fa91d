/*
 * Exposes the payment terminal page as a stored composable lambda that calls
 * addPaymentTerminalPage.
 */
package app.payment.terminal2

import androidx.compose.runtime.Composable
import app.payment.terminal.addPaymentTerminalPage

object PaymentTerminalComposables {
    /**
     * 支付终端页面内容
     */
    val paymentTerminalContent: @Composable () -> Unit = {
        addPaymentTerminalPage()
    }
}
