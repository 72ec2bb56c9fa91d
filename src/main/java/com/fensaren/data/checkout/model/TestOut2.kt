/*
 * Immutable holders that pair a request payload (Req) with a separate result block (MatchData),
 * with no logic of their own. Every property and every list element is nullable, so readers must
 * null-check at each level, including inside lists.
 */
package com.fensaren.data.checkout.model

data class TestOut2(
    val matchData: MatchData?,
    val req: Req?,
) {
    /**
     * Within this class, ServiceFee resolves to the nested type below, which carries tax, total,
     * without_tax and name.
     */
    data class MatchData(
        val extra_fee: List<ServiceFee?>?,
        val payable: Long?,
        val service_fee: ServiceFee?,
        val tax_amount: Long?
    ) {
        data class ServiceFee(
            val tax: Long?,
            val total: Long?,
            val without_tax: Long?,
            val name: String?,
        )
    }

    data class Req(
        val additional_charges_list: List<AdditionalCharges?>?,
        val discount_info: DiscountInfo?,
        val dishes_item_list: List<DishesItem?>?,
        val fare: Fare?,
        val order_id: String?,
        val payment_info_list: List<PaymentInfo?>?,
        val service_fee: ServiceFee?,
        val shop_id: String?,
    ) {
        data class AdditionalCharges(
            val amount: Long?,
            val name: String?,
        )

        /**
         * The code does not link discount_amount, total_discount_amount and tax_discount_list
         * amounts. Any sum or consistency between them is up to callers.
         */
        data class DiscountInfo(
            val discount_amount: Long?,
            val tax_discount_list: List<TaxDiscount?>?,
            val total_discount_amount: Long?,
        ) {
            data class TaxDiscount(
                val amount: Long?,
                val name: String?,
            )
        }

        data class DishesItem(
            val id: String?,
            val quantity: Int?,
            val sub_order_id: String?,
        )

        data class Fare(
            val change_total: Long?,
            val package_fee: Long?,
            val pay_total: Long?,
            val round_down_total: Long?,
        )

        data class PaymentInfo(
            val amount: Long?,
            val pay_channel: String?,
        )

        /**
         * This ServiceFee is nested in Req, so it takes precedence over MatchData.ServiceFee
         * inside Req. Req.service_fee therefore holds only an amount.
         */
        data class ServiceFee(
            val amount: Long?,
        )
    }
}
