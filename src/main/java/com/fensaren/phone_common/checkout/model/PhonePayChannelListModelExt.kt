/*
 * Maps a payment channel model to the identifier and display label used at checkout, and tests
 * which provider it names by comparing `enum` with fixed strings.
 */
package com.fensaren.phone_common.checkout.model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.shop.model.PhonePayChannelListModel
import com.fensaren.phone_common.R

fun PhonePayChannelListModel.getPaymentChannel(): String {
    // An empty `enum` falls back to `name` here, and `!!` is only reached once `isNullOrEmpty` is
    // false.
    return if (this.enum.isNullOrEmpty()) {
        this.name
    } else {
        this.enum!!
    }
}

fun PhonePayChannelListModel.getPaymentName(): String {
    // Only a null `enum` matches the first branch; an empty string goes to `else` and also returns
    // `name`.
    return when (this.enum) {
        null -> {
            this.name
        }

        "ezetap" -> {
            // For example, `enum` "ezetap" with `method_enum` "h2h" gives the e-wallet QR label,
            // and any other method gives the card label.
            if (this.method_enum == "h2h") {
                StringUtils.getString(R.string.ghl_pay_e_wallet_qr)
            } else {
                StringUtils.getString(R.string.ghl_pay_credit_debit_card)
            }
        }

        "cash" -> {
            StringUtils.getString(R.string.print_cash)
        }

        "ghl" -> {
            if (this.method_enum == "h2h") {
                StringUtils.getString(R.string.ghl_pay_e_wallet_qr)
            } else {
                StringUtils.getString(R.string.ghl_pay_credit_debit_card)
            }
        }

        else -> {
            this.name
        }
    }
}

/**
 * A nullable receiver makes a null model return false instead of throwing.
 */
fun PhonePayChannelListModel?.isEzetapPay(): Boolean {
    return this?.enum == "ezetap"
}

fun PhonePayChannelListModel?.isGhlPay(): Boolean {
    return this?.enum == "ghl"
}
