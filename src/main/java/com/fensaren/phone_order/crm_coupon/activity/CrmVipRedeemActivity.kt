/*
 * Opens the CRM VIP redeem page through an ARouter route. The setupWindow override tints the
 * status bar with the theme's selected color. onCreate hands the routed userCouponId and crmUserId
 * to the ViewModel before setting the Compose content.
 */
package com.fensaren.phone_order.crm_coupon.activity

import com.fensaren.phone_order.crm_coupon.ui.page.CrmVipRedeemPage
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import app.theme.ThemeColors
import com.fensaren.phone_common.manage.call_service_notification.activity.GlobalNotificationActivity
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/phone_order/crm_vip_redeem")
class CrmVipRedeemActivity(
    @JvmField
    @Autowired(name = "user_coupon_id")
    var userCouponId: String? = "",

    @JvmField
    @Autowired(name = "crm_user_id")
    var crmUserId: String? = "",
) : Hilt_CrmVipRedeemActivity() {

    /**
     * Turning light mode off gives light status-bar icons, which sit on the colored bar set next.
     */
    override fun setupWindow() {
        BarUtils.setStatusBarLightMode(this, false)
        // ThemeColors.selectedColor is a Compose Color, so toArgb converts it to the int the
        // window API takes.
        BarUtils.setStatusBarColor(this, ThemeColors.selectedColor.toArgb())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: CrmVipRedeemViewModel by viewModels()
        // Unlike the send-list activity, the ids go to initPage as they are, so a null field stays
        // null.
        viewModel.initPage(userCouponId, crmUserId)
        setContent { CrmVipRedeemPage() }
    }
}
