/*
 * Wraps PageContentView in a lambda so a caller can pass it as content.
 */
package app.ui.crmcoupon

import androidx.compose.runtime.Composable

object CrmVipCouponComposables {
    val content: (@Composable () -> Unit)  = {
        PageContentView()
    }
}
