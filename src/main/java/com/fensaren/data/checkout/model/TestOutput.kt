/*
 * Holds a fee breakdown with every field nullable, where the service fee and each extra fee are
 * split into tax, without_tax and total.
 */
package com.fensaren.data.checkout.model

data class TestOutput(
    val extra_fee: List<ExtraFee>?,
    val payable: Long?,
    val service_fee:ServiceFee?,
    val tax_amount: Long?
){
    data class ServiceFee(
        val tax: Long?,
        val total: Long?,
        val without_tax: Long?
    )

    data class ExtraFee(
        val name: String?,
        val tax: Long?,
        val total: Long?,
        val without_tax: Long?
    )
}
