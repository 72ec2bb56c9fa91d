/*
 * Sets KitchenReceiptActivity's model from the serialized "kitchen_receipt" extra, but only when
 * that key is present.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel

// Copies the route's extras into the activity's autowired fields
public open class `KitchenReceiptActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: KitchenReceiptActivity = target as KitchenReceiptActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    if (extras.containsKey("kitchen_receipt")) {
      // A key holding null sets model to null. A value of any other type throws
      // ClassCastException.
      substitute.model = substitute.intent.getSerializableExtra("kitchen_receipt") as KitchenReceiptModel?
    }
  }
}
