/*
 * Each invoke of this factory object builds a new PaxSiPayManager.
 */
package com.fensaren.phone_checkout.checkout.view_model

import app.pay.PaxSiPayManager

object CheckoutViewModelDefaultFactory : () -> PaxSiPayManager by { PaxSiPayManager() } {
}
