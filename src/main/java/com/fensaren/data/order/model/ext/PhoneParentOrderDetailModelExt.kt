/*
 * Reads payment details from a phone parent order: parses stored paying-info JSON, picks the
 * online or offline payment, and checks the fare version.
 */
package com.fensaren.data.order.model.ext

import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.order.model.detail.OnAndOfflinePayment
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel

fun PhoneParentOrderDetailModel?.getPayingInfoModel(): PaxEcrPayingModel? {
    return try {
        // Null or empty text and any parse exception both yield null, which isPayingOrder reads as
        // not paying.
        if ((this?.payingInfo ?: "").isNotEmpty()) GsonUtils.fromJson(this?.payingInfo ?: "", PaxEcrPayingModel::class.java) else null
    } catch (e: Exception) {
        null
    }
}

fun PhoneParentOrderDetailModel?.getPayment(): OnAndOfflinePayment? {
    return if (this?.payment?.payment_method == "online") {
        this?.payment?.online_payment
    } else {
        this?.payment?.offline_payment
    }
}

fun PhoneParentOrderDetailModel?.isPayingOrder():Boolean{
    return this.getPayingInfoModel()!=null
}

fun PhoneParentOrderDetailModel?.isFeeV2(): Boolean {
    // A null order or fare gives false.
    return this?.fare?.version == "v2"
}
