/*
 * Holds the payment side of an order's detail as one flat data class. It groups paid, unpaid and
 * payable totals, discounts, fees, taxes, pay records and amount infos. The Long fields are plain
 * values: the class itself computes or checks nothing between them, so keeping them consistent is
 * up to whoever fills the object.
 */
package com.fensaren.data.order.model.detail_v2

import com.fensaren.data.checkout.model.AdditionalCostsList

/**
 * Five fields have no default (special_discount_total, special_discount_amount, coupon_total,
 * round_down_amount, temporary_charge_amount), so every constructor call must pass them, even as
 * null. The val fields cannot be reassigned; change them through the generated copy(), which, like
 * equals and hashCode, covers every constructor field.
 */
data class PaymentInfo(
    var additional_costs: List<AdditionalCostsList>? = null,  //已付附加费
    var additional_costs_paid_amount: Long? = 0,              //已付附加费总价
    var change_amount: Long = 0L,                             //找零
    var discount_amount: Long = 0L,                           //折扣金额
    var discount_total: Long = 0L,                            //总折扣金额
    var dishes_paid_amount: Long = 0L,                        //已付菜品金额
    var paid_amount: Long = 0L,                               //已支付金额
    var payable_amount: Long = 0L,                            //应付金额
    var pay_amount_infos: List<PayInfo>? = null,              //订单支付信息
    var unpaid_amount: Long = 0,                              //未支付金额
    var unpaid_additional_costs: List<AdditionalCost>? = null,//未支付附加费
    var pay_records: List<PayRecord>? = null,                 //支付记录
    var pay_at: Long = 0L,                                    //支付时间
    var payment_id: String = "",                              //支付id
    var platform_trade_id: String = "",                       //支付流水号
    var transaction_fee: Long = 0L,                           //平台手续费
    var special_discount_list: List<AdditionalCostsList>? = null,   //整单特殊折扣列表
    val special_discount_total: Long?,   //特殊折扣总额
    val special_discount_amount: Long?,   //特殊折扣金额
    var coupon_total: Long?,
    var round_down_amount: Long?,
    var temporary_charge_amount: Long?,
    val unpaid_service_fee: ServiceFeeModel? = null,   //未付服务费详情
    val unpaid_package_fee: Long? = null,   //未付套餐费
    val paid_service_fee: ServiceFeeModel? = null,      //已付服务费详情
    val paid_package_fee: Long? = null,   //已付套餐费
    val paid_dishes_taxes: List<TaxModel>? = null,   //已支付菜品相关税
    val tax_special_discount_total: Long? = null,   //特殊折扣税金额
    val tax_discount_amount: Long? = null,   //折扣税金额
    val unpaid_dishes_taxes: List<UnpaidDishesTaxesModel>? = null,   //未支付菜品相关税
    var temporary_charge_list: List<AdditionalCost>? = null,     //临时费用
)
