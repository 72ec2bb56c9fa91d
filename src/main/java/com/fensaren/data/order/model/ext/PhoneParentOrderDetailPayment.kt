package com.fensaren.data.order.model.ext

import com.fensaren.data.order.model.detail.OnAndOfflinePayment
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel

/** The property form of [getPayment]: the payment info of the order's payment method. */
val PhoneParentOrderDetailModel?.payment: OnAndOfflinePayment?
    get() = getPayment()
