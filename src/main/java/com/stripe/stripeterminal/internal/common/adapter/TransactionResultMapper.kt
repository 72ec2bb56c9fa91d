package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.emv.TransactionResult

import yf.h_2

/**
 * Maps any transaction result to Unit, keeping only the fact that a result arrived.
 */
private object TransactionResultMapper : h_2<TransactionResult.Result, Unit> {
    override fun apply(it: TransactionResult.Result) {
    }
}
