/*
 * Fills SpecialDiscountActivity's two string lists and two tax flags from its intent extras.
 * Casting any other target throws ClassCastException.
 */
package com.fensaren.phone_checkout.special_discount.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `SpecialDiscountActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: SpecialDiscountActivity = target as SpecialDiscountActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    // Both lists arrive as strings. A missing key or a null value leaves the field as it is.
    substitute.dishList = extras.getString("dish_list", substitute.dishList)
    substitute.specialDiscountSettingList = extras.getString("special_discount_setting_list", substitute.specialDiscountSettingList)
    // The containsKey checks stop a missing key from resetting the flag, because getBoolean
    // without a default returns false.
    if (extras.containsKey("is_dishes_inclusive_tax")) substitute.isDishesInclusiveTax = extras.getBoolean("is_dishes_inclusive_tax")
    if (extras.containsKey("is_tax_discounted")) substitute.isTaxDiscounted = extras.getBoolean("is_tax_discounted")
  }
}
