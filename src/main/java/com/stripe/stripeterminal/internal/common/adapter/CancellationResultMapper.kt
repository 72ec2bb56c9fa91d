package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.CancellationType

import yf.h_2

/**
 * Maps any cancellation type to Unit, keeping only the fact that cancellation occurred.
 */
private object CancellationResultMapper : h_2<CancellationType, Unit> {
    override fun apply(it: CancellationType) {
    }
}
