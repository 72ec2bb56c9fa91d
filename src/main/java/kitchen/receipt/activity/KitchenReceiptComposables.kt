package kitchen.receipt.activity

import androidx.compose.runtime.Composable
import kitchen.receipt.selectproduct.KitchenReceiptPage

/**
 * Holds the composable lambda that renders the kitchen receipt page.
 */
internal object KitchenReceiptComposables {
    /**
     * Kept as a single stored lambda, so every caller gets the same instance instead of a new one.
     */
    val kitchenReceiptLambda: @Composable () -> Unit = { KitchenReceiptPage() }
}
