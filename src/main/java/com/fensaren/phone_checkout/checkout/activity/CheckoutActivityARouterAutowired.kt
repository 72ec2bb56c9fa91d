/*
 * Fills CheckoutActivity's orderId and billId from its intent extras. Casting any other target
 * throws ClassCastException.
 */
package com.fensaren.phone_checkout.checkout.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `CheckoutActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: CheckoutActivity = target as CheckoutActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    // Bundle.getString returns the default when the key is missing or holds null, so the current
    // value stays.
    substitute.orderId = extras.getString("order_id", substitute.orderId)
    substitute.billId = extras.getString("bill_id", substitute.billId)
  }
}
