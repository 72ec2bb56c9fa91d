/*
 * Sets OrderReceiptActivity's orderReceiptList from the serialized "order_receipt_list" extra, but
 * only when that key is present.
 */
package com.fensaren.phone_printer.printer_receipt.order_receipt.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel

// Copies the route's extras into the activity's autowired fields
public open class `OrderReceiptActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: OrderReceiptActivity = target as OrderReceiptActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    if (extras.containsKey("order_receipt_list")) {
      // The cast checks only the ArrayList type. A wrong element type shows up later, when an
      // element is read as OrderReceiptModel.
      @Suppress("UNCHECKED_CAST")
      substitute.orderReceiptList = substitute.intent.getSerializableExtra("order_receipt_list") as ArrayList<OrderReceiptModel>
    }
  }
}
