/*
 * Sets PrinterConnectGuideActivity's printerType from the "printer_type" extra, and rejects any
 * other target with ClassCastException.
 */
package com.fensaren.phone_printer.bluetooth_printer.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route's extras into the activity's autowired fields
public open class `PrinterConnectGuideActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: PrinterConnectGuideActivity = target as PrinterConnectGuideActivity
    // Without extras, or without the key, the current field value is kept.
    val extras = substitute.intent.extras ?: return
    // A missing key or a null value leaves printerType as it was.
    substitute.printerType = extras.getString("printer_type", substitute.printerType)
  }
}
