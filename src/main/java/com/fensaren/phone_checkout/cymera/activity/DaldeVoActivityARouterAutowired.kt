/*
 * Sets DaldeVoActivity's orderId from the "order_id" extra. Casting any other target throws
 * ClassCastException.
 */
package com.fensaren.phone_checkout.cymera.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `DaldeVoActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: DaldeVoActivity = target as DaldeVoActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    // The current value stays when "order_id" is missing or holds null.
    substitute.orderId = extras.getString("order_id", substitute.orderId)
  }
}
