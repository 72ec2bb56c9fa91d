package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

/**
 * Values are sparse wire codes; new entries need their exact numeric code, since lookup matches
 * value, not ordinal.
 */
@JsonAdapter(com.fensaren.data.pay.pax_si.model.EMVTransTypeAdapter::class)
enum class EMVTransType(val value: Int) {

    /**
     * Zero is a real code here, not an unset default.
     */
    TRANS_INFORMATIVE(0),               // For informative and other transactions
    TRANS_REGULAR_SALE(1),              // Regular charge transaction
    TRANS_DISCHARGE(2),                 // Discharge
    TRANS_FORCED(3),                    // Forced
    TRANS_CASHBACK(6),                  // Cashback
    TRANS_CASH(7),                      // Cash
    TRANS_STANDING_ORDER(11),           // Standing order
    TRANS_BALANCE_CHECK(30),            // Balance request
    TRANS_REFUND(53),                   // Refund
    TRANS_CHARGE(55),                   // Charge
}
