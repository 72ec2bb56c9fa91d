/*
 * Decides whether a client may use extended transactions by comparing its reported version with a
 * minimum for its client type, refusing unlisted types or missing versions.
 */
package com.stripe.core.transaction

import com.stripe.core.version.POSVersion
import com.stripe.core.version.POSVersion.Companion.toPOSVersion
import com.stripe.core.version.POSVersion.SubPatch
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.model.common.VersionInfoPb.ClientType

fun VersionInfoPb.allowExtendedTransactions(): Boolean {
    return mapOf(
        ClientType.JS_SDK to POSVersion(1, 1, 0, null),
        ClientType.IOS_SDK to POSVersion(2, 1, 0, null),
        ClientType.ANDROID_SDK to POSVersion(2, 4, 0, null),
        ClientType.JAVA_SDK to POSVersion(1, 0, 0, SubPatch("b", 1))
    ).let { minimumSupportedVersionMap ->
        val minimumSupportedVersion = minimumSupportedVersionMap[this.client_type]
        val currentVersion = this.client_version?.toPOSVersion()
        // An unlisted client type or a null version yields false rather than a comparison.
        if (minimumSupportedVersion == null || currentVersion == null) {
            return false
        }
        // Relies on POSVersion ordering, so an Android SDK at POSVersion(2, 4, 0, null) meets its
        // minimum exactly.
        currentVersion >= minimumSupportedVersion
    }
}
