/*
 * Reads tag 9F39 from a hex TLV blob to find the card interface type.
 */
package com.stripe.core.paymentcollection

import com.stripe.jvmcore.hardware.emv.InterfaceType
import com.stripe.jvmcore.hardware.emv.TlvMap
import com.stripe.jvmcore.logging.terminal.log.Log

private val LOGGER = Log.getLogger(PaymentCollectionState::class.java)

fun interfaceTypeFromTlv(blob: String): InterfaceType? {
    val tlvMap = TlvMap.toTlvMap(hexString = blob)
    // 9F39 holds the POS entry mode
    return when(tlvMap?.get("9F39")) {
        "05" -> InterfaceType.CONTACT
        "07" -> InterfaceType.CONTACTLESS
        else -> null
    }
}
