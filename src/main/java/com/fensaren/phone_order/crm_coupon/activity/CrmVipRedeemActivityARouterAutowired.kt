/*
 * Copies the route's Intent extras into CrmVipRedeemActivity's userCouponId and crmUserId fields.
 */
package com.fensaren.phone_order.crm_coupon.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route's extras into the activity's autowired fields
public open class `CrmVipRedeemActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target.
    val substitute: CrmVipRedeemActivity = target as CrmVipRedeemActivity
    // With no extras, or no "user_coupon_id" key, the field keeps its current value, for example
    // the "" default.
    substitute.userCouponId = if (substitute.intent.extras == null) substitute.userCouponId
        else substitute.intent.extras!!.getString("user_coupon_id", substitute.userCouponId)
    // crm_user_id follows the same rule.
    substitute.crmUserId = if (substitute.intent.extras == null) substitute.crmUserId
        else substitute.intent.extras!!.getString("crm_user_id", substitute.crmUserId)
  }
}
