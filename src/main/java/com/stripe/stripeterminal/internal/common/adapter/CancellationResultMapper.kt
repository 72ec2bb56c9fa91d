/*
 * Maps any CancellationType to Unit, so a stream of cancellation statuses becomes a bare signal.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.CancellationType

import io.reactivex.rxjava3.functions.Function

private object CancellationResultMapper : Function<CancellationType, Unit> {
    override fun apply(it: CancellationType) {
    }
}
