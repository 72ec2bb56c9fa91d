/*
 * Supplies a new PaxSiPayManager2 each time it is invoked.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

import app.pay.PaxSiPayManager2

object ReaderManagerFactory : () -> PaxSiPayManager2 {
    override fun invoke(): PaxSiPayManager2 = PaxSiPayManager2()
}
