package app.crm.compose

import androidx.compose.runtime.Composable
import app.ui.crmcoupon.CrmVipCouponSendListPage

/** CRM 发券列表页面 Composable 入口。 */
object CouponSendListComposables {

    /** CRM 发券列表页面 Composable 引用。 */
    val couponSendListLambda: @Composable () -> Unit = {
        CrmVipCouponSendListPage()
    }
}
