/*
 * A serializable tax category record with nullable amounts, name and rate text, plus a display
 * label built from the name and rate.
 */
package com.fensaren.data.order.model.detail_v2

import java.io.Serializable

data class TaxesModel(
    //  	税种金额
    val amount: Long?,
    // 	免税金额
    val exempt_amount : Long?,
    // 是否打折
    val is_discounted: Boolean?,
    //    税种名称
    val name: String?,
    //    税种应付金额
    val payable_amount: Long?,
    //    税种费率
    val rate: String?,
    //  	应税金额
    val taxable_amount: Long?,
    //  	未打折前的应税金额
    val taxable_amount_pre_discount : Long?,
) : Serializable {
    /**
     * Shows the rate in parentheses with a percent sign, and uses 0 when the rate is null or
     * empty: name "VAT" with rate "5" gives "VAT(5%)", and with no rate it gives "VAT(0%)".
     */
    val nameWithRate: String
        get() = "$name(${if (rate.isNullOrEmpty())"0" else rate}%)"
}
