/*
 * Carries one read-only status string; as a plain class, instances compare by identity.
 */
package com.fensaren.data.checkout.model

class PollingBraneToResultModel(
    val status: String
)
