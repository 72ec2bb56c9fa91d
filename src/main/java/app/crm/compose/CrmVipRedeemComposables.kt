/*
 * Exposes a composable lambda that renders CrmVipRedeemPage for callers that need a composable
 * reference.
 */
package app.crm.compose

import androidx.compose.runtime.Composable
import com.fensaren.phone_order.crm_coupon.ui.page.CrmVipRedeemPage

object CrmVipRedeemComposables {
    val redeemPageLambda: @Composable () -> Unit = {
        CrmVipRedeemPage()
    }
}
