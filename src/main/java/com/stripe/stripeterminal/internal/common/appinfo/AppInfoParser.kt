/*
 * Reads the host app's version name and its manifest application metadata from the package
 * manager. Any lookup failure becomes a default: an empty string for the version, false for
 * booleans and null for strings. The companion holds metadata key names.
 */
package com.stripe.stripeterminal.internal.common.appinfo

import android.content.Context
import android.content.pm.PackageManager

internal class AppInfoParser(
    private val context: Context,
) {
    fun getAppVersion(): String {
        return runCatching {
            // A null versionName and any thrown lookup error both yield an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }.getOrDefault("")
    }

    fun getMetadataBoolean(key: String): Boolean {
        return runCatching {
            val metaData = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            ).metaData
            // A missing metadata bundle and an absent key both give false, since Bundle.getBoolean
            // returns false for an unknown key.
            metaData?.getBoolean(key) ?: false
        }.getOrDefault(false)
    }

    fun getMetadataString(key: String): String? {
        return runCatching {
            val metaData = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            ).metaData
            // Unlike the boolean getter, an absent key and a failed lookup both come back as null.
            metaData?.getString(key)
        }.getOrNull()
    }

    companion object {
        const val IS_REACT_NATIVE_SDK_KEY = "com.stripe.stripeterminal.is_react_native"
        const val REACT_NATIVE_SDK_VERSION_KEY = "com.stripe.stripeterminal.react_native_sdk_version"
        const val ENABLE_WISEPAD_3S_KEY = "com.stripe.stripeterminal.enable_wisepad3s"
        const val ENABLE_SHOPIFY_KEY = "com.stripe.stripeterminal.enable_shopify_readers"
    }
}
