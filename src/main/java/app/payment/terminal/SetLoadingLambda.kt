/*
 * A function object that sets the view model's loading flag to true each time it is invoked.
 */
package app.payment.terminal

import com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel

class SetLoadingLambda(private val viewModel: AddPaymentTerminalViewModel): () -> Unit {
    override fun invoke() {
        viewModel.isLoading.value = true
    }
}
