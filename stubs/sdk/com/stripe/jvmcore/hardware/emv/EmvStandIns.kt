/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.hardware.emv (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.hardware.emv

enum class CardStatus { NO_CARD, CARD_PROCESSING, CARD_NOT_WORKING, CARD_IDLE }

enum class InterfaceType { CONTACT, CONTACTLESS }

enum class Phase { NONE, APPLICATION_SELECTION, ACCOUNT_TYPE_SELECTION, PIN, AUTH, FINAL_CONFIRMATION }

enum class CheckForCardBehavior { POLL_FOR_CARD_REMOVAL }

enum class AccountType

enum class TransactionType

/** What the reader asks the customer to confirm during an EMV transaction. */
sealed class Confirmation {
    object ApplicationSelection : Confirmation()
    object AccountSelection : Confirmation()
    object LanguageSelection : Confirmation()
    object Pin : Confirmation()
}

/** The end of an EMV transaction on the reader, with the final TLV data when there is any. */
data class TransactionResult(val result: Result, val tlvBlob: String?) {
    enum class Result { DEVICE_FAILURE, ICC_CARD_REMOVED }
}

/** The tags and values (hex) of a BER-TLV blob. */
class TlvMap private constructor(private val values: Map<String, String>, val sourceType: SourceType) {
    enum class SourceType { HEX_STRING }

    operator fun get(tag: String): String? = values[tag.uppercase()]

    companion object {
        /** Parses a hex BER-TLV blob; null when it is not well formed. */
        @JvmStatic
        fun toTlvMap(hexString: String): TlvMap? {
            val bytes = runCatching { hexString.chunked(2).map { it.toInt(16) } }.getOrNull() ?: return null
            if (hexString.length % 2 != 0) return null
            val values = LinkedHashMap<String, String>()
            var i = 0
            fun hex(from: Int, to: Int) = bytes.subList(from, to).joinToString("") { "%02X".format(it) }
            while (i < bytes.size) {
                val tagStart = i
                if (bytes[i++] and 0x1F == 0x1F) {
                    while (i < bytes.size && bytes[i] and 0x80 != 0) i++
                    i++
                }
                if (i >= bytes.size) return null
                val tag = hex(tagStart, i)
                var length = bytes[i++]
                if (length and 0x80 != 0) {
                    val count = length and 0x7F
                    if (i + count > bytes.size) return null
                    length = 0
                    repeat(count) { length = (length shl 8) or bytes[i++] }
                }
                if (i + length > bytes.size) return null
                values[tag] = hex(i, i + length)
                i += length
            }
            return TlvMap(values, SourceType.HEX_STRING)
        }
    }
}

/** An error during an EMV transaction that does not end it. */
enum class IntermediateTransactionError
