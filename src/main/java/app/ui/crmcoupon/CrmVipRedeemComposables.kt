/*
 * Holds the composable slots for the VIP redeem page (top bar, refresh indicator and list item) as
 * lambdas for a caller to plug in.
 */
package app.ui.crmcoupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.theme.selectedColor
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.fensaren.phone_order.crm_coupon.ui.page.PageContentView
import coupon.ui.CrmVipRedeemUserInfoView

object CrmVipRedeemComposables {
    val topBarContent: (@Composable () -> Unit) = {
        PageContentView()
    }
    /**
     * Draws the indicator from the refresh state and trigger distance the caller supplies, tinted
     * with selectedColor.
     */
    val sliderContent: @Composable (SwipeRefreshState, Dp) -> Unit = { swipeRefreshState, refreshThreshold ->
        SwipeRefreshIndicator(swipeRefreshState, refreshThreshold, contentColor = selectedColor)
    }
    /**
     * Has LazyItemScope as its receiver, so it can be used as a lazy list item body.
     */
    val itemContent: @Composable (LazyItemScope.() -> Unit) = {
        CrmVipRedeemUserInfoView()
    }
}
