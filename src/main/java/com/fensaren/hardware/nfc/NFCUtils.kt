/*
 * After a listener is set, initNfc turns on reader mode for NFC-A, B, F and V. Each tag found
 * passes through onTag, which reports the tag id as uppercase hex or reports a failure when there
 * is no id.
 */
package com.fensaren.hardware.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag

/** Result of one NFC read: the tag id as hex, or why nothing was read. */
interface OnNFCResult {
    fun onFailed(error: String)
    fun onSuccess(result: String)
}

/**
 * Reads NFC tags while the activity is shown (reader mode) and reports each tag's id.
 */
class NFCUtils {
    /**
     * While this is null, every read result is dropped without notice.
     */
    private var onNFCResult: OnNFCResult? = null

    fun setOnNFCResult(result: OnNFCResult) {
        onNFCResult = result
    }

    /** Starts reader mode on the activity; false when the device has no NFC or it is off. */
    fun initNfc(activity: Activity): Boolean {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        // When this returns false reader mode is never enabled, so the listener is never called.
        if (adapter == null || !adapter.isEnabled) return false
        adapter.enableReaderMode(
            activity,
            { tag -> onTag(tag) },
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
            null
        )
        return true
    }

    private fun onTag(tag: Tag?) {
        val id = tag?.id
        if (id == null || id.isEmpty()) {
            onNFCResult?.onFailed("no tag id")
        } else {
            // Each byte becomes two uppercase hex digits; for example, bytes 0x04 and 0xA1 give
            // "04A1".
            onNFCResult?.onSuccess(id.joinToString("") { "%02X".format(it) })
        }
    }
}
