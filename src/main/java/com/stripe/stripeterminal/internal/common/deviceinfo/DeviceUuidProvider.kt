/*
 * Gives the device a lasting random identifier: the first call generates a UUID and stores it in
 * private shared preferences, and later calls return the stored value.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

private const val SHARED_PREFS = "stripe_terminal_shared_prefs"
private const val PREF_UNIQUE_ID = "pref_unique_id"

internal fun getDeviceUuid(context: Context): String {
    val sharedPrefs = context.getSharedPreferences(SHARED_PREFS, 0)
    return sharedPrefs.getString(PREF_UNIQUE_ID, null) ?: createDeviceUuid(sharedPrefs)
}

private fun createDeviceUuid(sharedPreferences: SharedPreferences): String {
    val uuid = UUID.randomUUID().toString()
    // The edit block applies rather than commits, so the value returns before the write reaches
    // disk.
    sharedPreferences.edit { putString(PREF_UNIQUE_ID, uuid) }
    return uuid
}
