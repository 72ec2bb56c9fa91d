/*
 * Copies the route's Intent extras into CrmVipCouponSendListActivity's shopId and crmUserId
 * fields.
 */
package com.fensaren.phone_order.crm_coupon.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route's extras into the activity's autowired fields
public open class `CrmVipCouponSendListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target.
    val substitute: CrmVipCouponSendListActivity = target as CrmVipCouponSendListActivity
    // With no extras, or no "shop_id" key, the field keeps its current value, so a launch without
    // it leaves "".
    substitute.shopId = if (substitute.intent.extras == null) substitute.shopId
        else substitute.intent.extras!!.getString("shop_id", substitute.shopId)
    substitute.crmUserId = if (substitute.intent.extras == null) substitute.crmUserId
        else substitute.intent.extras!!.getString("crm_user_id", substitute.crmUserId)
  }
}
