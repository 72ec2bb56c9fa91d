@file:JvmName("AndroidLogModelExtKt")

package com.stripe.core.logging

import com.stripe.proto.model.observability.schema.android.Intent

/**
 * Converts an [android.content.Intent] to the [Intent] log model.
 */
fun android.content.Intent.toLogModel() =
    Intent(
        action ?: "",
        component?.toShortString() ?: ""
    )
