/*
 * Maps any TransactionResult.Result to Unit, keeping only the fact that a result arrived.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.emv.TransactionResult

import io.reactivex.rxjava3.functions.Function

private object TransactionResultMapper : Function<TransactionResult.Result, Unit> {
    override fun apply(it: TransactionResult.Result) {
    }
}
