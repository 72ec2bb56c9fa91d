package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.SerializedName

/**
 * Details of a Card Not Present (CNP) payment transaction.
 *
 * @property cnpTransactionType Type of CNP transaction.
 * @property cardNumber PAN of the card, passed as a string.
 * @property expirationDateYymm Card's expiry date in YYMM format.
 * @property cvv CVV of the card.
 * @property idNum Customer identification number.
 * @property transPosId POS-specific transaction ID.
 * @property posId Identifier of the POS terminal.
 * @property amount Payment amount.
 * @property currencyCode Currency code.
 * @property emvTransType EMV transaction type.
 * @property conversionRate Currency conversion rate.
 *
 * **Credit-related fields:**
 * @property creditTerms Credit-related terms.
 * @property numPayments Number of payments for the transaction.
 * @property firstPayment Amount of the first payment.
 * @property paymentsLink Payment linkage behavior.
 * @property isPreapproved Whether this transaction is preapproved.
 * @property authorization Authorization code.
 * @property additionalInfo Additional information.
 *
 * **Special behavior flags:**
 * @property checkDoubleTrans Whether to perform duplicate transaction detection.
 * @property doubleTransCheckPeriodSec Period (in seconds) for duplicate transaction checks.
 * @property buildTransRecord Whether to build the transaction record.
 */
data class PerformCNPTransactionDetails(
    @SerializedName("CNP_transaction_type") val cnpTransactionType: CNPTransactionType? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("expiration_date_yymm") val expirationDateYymm: String? = null,
    @SerializedName("cvv") val cvv: String? = null,
    @SerializedName("id_num") val idNum: String? = null,
    @SerializedName("trans_POS_id") val transPosId: String? = null,
    @SerializedName("pos_id") val posId: String? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("currency_code") val currencyCode: Int? = null,
    @SerializedName("emv_trans_type") val emvTransType: EMVTransType? = null,
    @SerializedName("conversion_rate") val conversionRate: Double? = null,

    // Credit-related
    @SerializedName("credit_terms") val creditTerms: CreditTerms? = null,
    @SerializedName("num_payments") val numPayments: Int? = null,
    @SerializedName("first_payment") val firstPayment: Int? = null,
    @SerializedName("payments_link") val paymentsLink: PaymentsLink? = null,
    @SerializedName("is_preapproved") val isPreapproved: Boolean? = null,
    @SerializedName("authorization") val authorization: String? = null,
    @SerializedName("additional_info") val additionalInfo: String? = null,

    // Special
    @SerializedName("check_double_trans") val checkDoubleTrans: Boolean? = null,
    @SerializedName("double_trans_check_period_sec") val doubleTransCheckPeriodSec: Int? = null,
    @SerializedName("build_trans_record") val buildTransRecord: Boolean? = null
)
