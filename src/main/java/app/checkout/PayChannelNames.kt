package app.checkout

import com.blankj.utilcode.util.StringUtils
import com.fensaren.module_data.R
import ext.BooleanChecks

object PayChannelNames {

    /*
     * Channel/sub-channel display-name mapping.
     *
     * Given the payment channel pair (and optionally the payment form) these
     * functions return the localized, human-readable label.
     *
     * The `isPayChannelName` flag toggles whether the channel-vendor suffix
     * (e.g. " (RM)", " (Ezetap)") is appended.
     *
     * For the "ecr" sub-channel the payment form is shown as a parenthetical,
     * e.g. "Credit / Debit Card (Swipe)".
     */

    fun channelDisplayName(
        payChannel: String,
        paySubChannel: String? = "",
        paymentForm: String? = "",
        isPayChannelName: Boolean = true
    ): String {
        // Unknown channels return the raw payChannel at once, with no sub-channel label and no suffix.
        val mainPart: String? = when (payChannel) {
            "online_payment" -> StringUtils.getString(R.string.online_payment)
            "payments_hub" -> "PAX"
            "ipos_pays" -> "Dejavoo"
            "ady" -> "ADY"
            "cash" -> StringUtils.getString(R.string.print_cash)
            "adyen" -> StringUtils.getString(R.string.payment_channel_adyen)
            "cash_on_delivery" -> StringUtils.getString(R.string.cash_on_delivery)
            // These channels are labelled by their sub-channel below.
            "ezetap", "rm", "ghl" ->
                null
            else -> return payChannel
        }
        // Only "ezetap", "rm" and "ghl" reach this sub-channel lookup, because every other known
        // channel yields a non-null main part.
        val resolved = mainPart ?: when (paySubChannel) {
            "online_payment" -> StringUtils.getString(R.string.e_wallet_online)
            "terminal_card" -> StringUtils.getString(R.string.credit_debit_card)
            "online" -> StringUtils.getString(R.string.e_wallet_online)
            "terminal_wallet" -> "Duitnow"
            "ecr" -> if (paymentForm == "Scan") {
                StringUtils.getString(R.string.e_wallet_qr)
            } else {
                // The form is shown in parentheses only when it is non-null and non-empty, so a null
                // or empty form gives the bare card label.
                StringUtils.getString(R.string.credit_debit_card) +
                    (if (BooleanChecks.isTrue(paymentForm?.isNotEmpty())) " ($paymentForm)" else "")
            }
            "h2h" -> if (paymentForm == "QR Scan") {
                // Both branches return the same QR label, so for "h2h" the payment form never changes
                // the output.
                StringUtils.getString(R.string.e_wallet_qr)
            } else {
                StringUtils.getString(R.string.e_wallet_qr)
            }
            "quick_pay" -> StringUtils.getString(R.string.e_wallet_qr)
            else -> if (BooleanChecks.isTrue(paySubChannel?.isNotEmpty())) paySubChannel else ""
        }
        // With no sub-channel label, the resolved part is empty and the suffix is written without
        // parentheses, giving for example "RM" alone.
        return resolved + if (isPayChannelName) channelSuffix(payChannel, paySubChannel) else ""
    }

    /** Vendor suffix for the Ezetap, RM and GHL channels. */
    fun channelSuffix(payChannel: String, paySubChannel: String?): String {
        // The parenthesised form follows a sub-channel label; the bare name stands in for the whole
        // label when there is no sub-channel.
        return when (payChannel) {
            "ezetap" ->
                if (BooleanChecks.isTrue(paySubChannel?.isNotEmpty())) " (Ezetap)" else "Ezetap"
            "rm" ->
                if (BooleanChecks.isTrue(paySubChannel?.isNotEmpty())) " (RM)" else "RM"
            "ghl" ->
                if (BooleanChecks.isTrue(paySubChannel?.isNotEmpty())) " (GHL)" else "GHL"
            else -> ""
        }
    }

    /**
     * Label for a raw payChannel string (no sub-channel, no form).
     */
    fun channelShortName(payChannel: String?): String = when (payChannel) {
        "ezetap" -> "Ezetap"
        "rm" -> "RM"
        "ady" -> "ADY"
        "ghl" -> "GHL"
        "payments_hub", "pax_store" -> "PAX"
        "ipos_pays" -> "Dejavoo"
        "cash" -> StringUtils.getString(R.string.print_cash)
        "adyen" -> StringUtils.getString(R.string.payment_channel_adyen)
        else -> ""
    }
}
