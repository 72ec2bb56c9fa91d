/*
 * A model counts as filled only when requestEcrReferenceNumber is non-empty, whatever its other
 * fields hold.
 */
@file:JvmName("PaxEcrPayingModelKt")

package com.fensaren.data.pay.pax_si.model

fun PaxEcrPayingModel.isNotEmpty(): Boolean {
    return this.requestEcrReferenceNumber.isNotEmpty()
}
