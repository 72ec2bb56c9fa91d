package kitchen.receipt.activity

import androidx.compose.runtime.Composable
import kitchen.receipt.selectproduct.KitchenReceiptSelectProductPage

/**
 * Holds the composable lambda that renders the product selection page.
 */
internal object KitchenReceiptSelectProductComposables {
    /**
     * Kept as a single stored lambda, so every caller gets the same instance instead of a new one.
     */
    val selectProductLambda: @Composable () -> Unit = { KitchenReceiptSelectProductPage() }
}
