/*
 * Holds fee-calculation test cases as a plain, mutable list of nested data classes. Each item
 * pairs an input (order data plus split rules) with an expected output list. Every property is
 * nullable, so absent values arrive as null and any consumer must check them. Data classes give
 * structural equals, so two cases compare equal when all their nested values match.
 */
package com.fensaren.data.checkout.model

/**
 * Subclassing ArrayList makes the whole collection itself a list of TestDataItem, so it can be
 * iterated or indexed directly with no wrapper field.
 */
class TestCalcFeeData : ArrayList<TestCalcFeeData.TestDataItem>(){
    /**
     * One test case: the id names it, input holds what is calculated, and output holds the
     * expected TestOut2 entries.
     */
    data class TestDataItem(
        val id: String?,
        val input: Input?,
        val output: List<TestOut2>?
    ) {
        /**
         * Both lists allow null elements as well as a null list, so iteration needs two null
         * checks.
         */
        data class Input(
            val create_order_data: CreateOrderData?,
            val split_rules: List<SplitRule?>?
        ) {
            /**
             * Describes the order before any split: its dish lines, shop and the payment
             * configuration applied to them.
             */
            data class CreateOrderData(
                val dishes_items: List<DishesItem?>?,
                val payment_setting: PaymentSetting?,
                val shop_id: String?
            ) {
                /**
                 * A line's price and quantity are kept separately; any total is left to the
                 * consumer.
                 */
                data class DishesItem(
                    val extra_needing_list: List<ExtraNeeding?>?,
                    val is_tax_free: Boolean?,
                    val item_id: String?,
                    val quantity: Int?,
                    val sale_price: Long?,
                    val sku_id: String?,
                    val spu_id: String?
                ) {
                    /**
                     * One extra choice on a dish, with priced values that sit beside the dish's
                     * own sale_price.
                     */
                    data class ExtraNeeding(
                        val id: String?,
                        val values: List<Value?>?
                    ) {
                        data class Value(
                            val id: String?,
                            val sale_price: Long?
                        )
                    }
                }

                /**
                 * Groups every fee, rounding, currency and tax rule the order uses.
                 */
                data class PaymentSetting(
                    val additional_costs_list: List<AdditionalCosts?>?,
                    val currency_setting: CurrencySetting?,
                    val package_fee: PackageFee?,
                    val rounding_setting: RoundingSetting?,
                    val service_fee: ServiceFee?,
                    val special_discount_list: List<SpecialDiscount?>?,
                    val tax_setting: TaxSetting?
                ) {
                    /**
                     * Here value is text, not a number, so it must be parsed before use.
                     */
                    data class AdditionalCosts(
                        val is_taxable: Boolean?,
                        val name: String?,
                        val taken_type: String?,
                        val value: String?
                    )

                    data class CurrencySetting(
                        val decimal_places: Int?,
                        val decimal_separator: String?
                    )

                    data class PackageFee(
                        val taken_type: String?,
                        val value: String?
                    )

                    data class RoundingSetting(
                        val rule: String?,
                        val unit: String?
                    )

                    data class ServiceFee(
                        val is_taxable: Boolean?,
                        val taken_type: String?,
                        val value: String?
                    )

                    /**
                     * Separate type from SplitDishesItem.SpecialDiscount despite identical fields,
                     * so instances of the two never compare equal.
                     */
                    data class SpecialDiscount(
                        val category: String?,
                        val name: String?,
                        val type: String?,
                        val value: String?
                    )

                    /**
                     * Tax rates are strings and need parsing before any arithmetic.
                     */
                    data class TaxSetting(
                        val is_dishes_inclusive_tax: Boolean?,
                        val is_tax_discounted: Boolean?,
                        val taxes: List<Taxe?>?
                    ) {
                        data class Taxe(
                            val name: String?,
                            val rate: String?
                        )
                    }
                }
            }

            /**
             * One share of the order, with its own items, discount and temporary charges.
             */
            data class SplitRule(
                val order_discount: OrderDiscount?,
                val split_dishes_items: List<SplitDishesItem?>?,
                val temporary_charges: List<TemporaryCharge?>?
            ) {
                data class OrderDiscount(
                    val type: String?,
                    val value: String?
                )

                /**
                 * Carries quantity and sale_price per share, independent of the order's DishesItem
                 * values.
                 */
                data class SplitDishesItem(
                    val quantity: Int?,
                    val sale_price: Long?,
                    val special_discount: SpecialDiscount?,
                    val spu_id: String?
                ) {
                    data class SpecialDiscount(
                        val category: String?,
                        val name: String?,
                        val type: String?,
                        val value: String?
                    )
                }

                /**
                 * Unlike the string values elsewhere, this value is already a Long.
                 */
                data class TemporaryCharge(
                    val name: String?,
                    val value: Long?
                )
            }
        }
    }
}
