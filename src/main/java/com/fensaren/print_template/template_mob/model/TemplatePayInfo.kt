/*
 * Pairs a payment name with its amount, both non-null strings.
 */
package com.fensaren.print_template.template_mob.model

data class TemplatePayInfo(
    val amount: String,
    val name: String
)
