/*
 * Sets the print-all flag and the list of spus for KitchenReceiptSelectProductActivity from its
 * intent extras.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `KitchenReceiptSelectProductActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: KitchenReceiptSelectProductActivity = target as KitchenReceiptSelectProductActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    // When the key is missing, the current flag is passed as the default and so is kept.
    substitute.isPrintAllProduct = extras.getBoolean("is_print_all_product", substitute.isPrintAllProduct)
    // If the value under the key is not a string list, getStringArrayList returns null and spuList
    // becomes null.
    if (extras.containsKey("spu_list")) substitute.spuList = extras.getStringArrayList("spu_list")
  }
}
