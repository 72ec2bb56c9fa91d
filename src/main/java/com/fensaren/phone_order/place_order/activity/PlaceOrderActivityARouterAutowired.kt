/*
 * Sets PlaceOrderActivity's table id, table name and the flag for the first order-type selection
 * from its intent extras.
 */
package com.fensaren.phone_order.place_order.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `PlaceOrderActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: PlaceOrderActivity = target as PlaceOrderActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    substitute.tableId = extras.getString("table_id", substitute.tableId)
    substitute.tableName = extras.getString("table_name", substitute.tableName)
    // The flag changes only when the key is present; otherwise getBoolean would reset it to false.
    if (extras.containsKey("init_show_order_type_select")) substitute.initShowOrderTypeSelect = extras.getBoolean("init_show_order_type_select")
  }
}
