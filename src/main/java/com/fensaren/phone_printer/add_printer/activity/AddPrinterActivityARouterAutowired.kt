/*
 * Copies the "printer_id" int extra of the activity's launching intent into printerId. When the
 * extra is absent, the current value is kept. With the constructor default, that value is -1.
 */
package com.fensaren.phone_printer.add_printer.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the autowired extras into [AddPrinterActivity]. */
class `AddPrinterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddPrinterActivity
    // The !! requires printerId to be non-null before injection. The default -1 meets this.
    substitute.printerId = substitute.intent.getIntExtra("printer_id",
        substitute.printerId!!) 	}
}
