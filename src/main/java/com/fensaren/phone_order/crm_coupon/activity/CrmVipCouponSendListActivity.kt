/*
 * Opens the CRM VIP coupon send-list page through an ARouter route. Route extras fill shopId and
 * crmUserId, then onCreate passes them to the ViewModel before setting the Compose content.
 */
package com.fensaren.phone_order.crm_coupon.activity

import app.ui.crmcoupon.CrmVipCouponSendListPage
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensaren.phone_common.manage.call_service_notification.activity.GlobalNotificationActivity
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the generated Hilt_ base class, and the ARouter path is what other modules
 * navigate to.
 */
@AndroidEntryPoint
@Route(path = "/phone_order/crm_vip_coupon_send_list")
class CrmVipCouponSendListActivity(
    @JvmField
    @Autowired(name = "shop_id")
    var shopId: String? = "",

    @JvmField
    @Autowired(name = "crm_user_id")
    var crmUserId: String? = "",
) : Hilt_CrmVipCouponSendListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: CrmVipCouponSendListViewModel by viewModels()
        // Nulls become empty strings, so initPage always gets non-null ids; this runs before
        // setContent, so the page first composes after initialization.
        viewModel.initPage(shopId ?: "", crmUserId ?: "")
        setContent { CrmVipCouponSendListPage() }
    }
}
