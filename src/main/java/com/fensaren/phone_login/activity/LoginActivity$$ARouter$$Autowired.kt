/*
 * Fills LoginActivity's tips field from the launching intent's extras, read under the key "tips".
 * When the intent has no extras, or the key is absent, the field keeps the value it already had.
 */
package com.fensaren.phone_login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as LoginActivity
        substitute.tips =
            if (substitute.intent.extras == null) substitute.tips else substitute.intent.extras!!
                .getString("tips", substitute.tips)
    }
}
