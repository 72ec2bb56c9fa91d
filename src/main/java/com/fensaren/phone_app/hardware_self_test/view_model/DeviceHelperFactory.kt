/*
 * Supplies a fresh PaxSiPayManager on each call, never a shared instance.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import app.pay.PaxSiPayManager

object DeviceHelperFactory : () -> PaxSiPayManager {
    override fun invoke(): PaxSiPayManager = PaxSiPayManager()
}
