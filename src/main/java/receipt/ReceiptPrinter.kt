/*
 * Lays out one order receipt on a printer from app.printer2. printReceipt hands it a
 * PrintCallback, and all printing happens inside onPrint, between startPrint and cutPaper. The
 * header comes first: shop, table or pickup code, order type and remark. Then come a column
 * header, one block per dish from printDishDetails, the product total, indented fee and tax lines,
 * the grand total, payments and order metadata. Values come from TemplateDataModel. Absent strings
 * mostly print as empty text, and numeric amounts go through PriceFormatter.formatWithSymbol.
 */
package receipt

import com.blankj.utilcode.util.StringUtils
import com.fensaren.print_template.R
import com.fensaren.print_template.template_mob.model.DisheModel
import com.fensaren.print_template.template_mob.model.TemplateDataModel
import fee.FeeLabels
import kotlin.math.roundToInt
import app.pricing.PriceFormatter
import app.printer2.ReceiptPrinter as MobReceiptPrinter
import app.printer2.PrintCallback

object ReceiptPrinter {
    fun printReceipt(mobPrinter: MobReceiptPrinter, templateDataModel: TemplateDataModel) {
        mobPrinter.printReceipt(object : PrintCallback {
            override fun onPrint() {
                mobPrinter.startPrint()
                mobPrinter.printText(templateDataModel.shopName ?: "")
                mobPrinter.newLine()
                val tableNum = templateDataModel.tableNum
                // Skip the line only when both the table number and the pickup code are missing
                if (!tableNum.isNullOrBlank() || !templateDataModel.pickupCode.isNullOrBlank()) {
                    // Either column may be empty. A table number alone prints on the left with a
                    // blank right column.
                    mobPrinter.printTwoColumns(
                        templateDataModel.tableNum ?: "",
                        templateDataModel.pickupCode ?: "",
                    )
                }

                // The platform is always passed as an empty string, so a merchant-delivered order
                // prints as Self-delivery here. An absent order type becomes "" and falls through
                // the else branch to an empty label.
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.print_type),
                    mapOrderType(
                        templateDataModel.orderType ?: "",
                        "",
                    ),
                )
                val remark = templateDataModel.remark
                if (!remark.isNullOrBlank()) {
                    mobPrinter.printTwoColumns(
                        StringUtils.getString(R.string.print_remark),
                        templateDataModel.remark ?: "",
                    )
                }

                mobPrinter.feedPaper()
                // The dish rows below use the same column order as this header: name, count,
                // subtotal.
                mobPrinter.printThreeColumns(
                    StringUtils.getString(R.string.print_name),
                    StringUtils.getString(R.string.print_num),
                    StringUtils.getString(R.string.print_sub_total),
                )
                mobPrinter.feedPaper()
                // A null dish list prints nothing between the two paper feeds.
                templateDataModel.dishes?.forEach { dish ->
                    printDishDetails(mobPrinter, dish)
                }

                mobPrinter.feedPaper()
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.print_total_product_amount),
                    templateDataModel.dishesAmount ?: "",
                )

                val serviceFeeAmountValue = templateDataModel.serviceFee?.amount
                // Both a null and a zero fee skip this block. Inside it, dishesAmount is asserted
                // non-null and parsed with toFloat, so a null or non-numeric dish amount throws
                // here.
                if (serviceFeeAmountValue != null && serviceFeeAmountValue != 0L) {
                    // A missing tax amount counts as 0 and selects the untaxed branch. Example: a
                    // taxed fee of 110 at rate 10 becomes 110 × 100 / 110 = 100. With a dish
                    // amount of 1000 this gives 100 / 1000 × 100 = 10.
                    val taxAmountValue = templateDataModel.serviceFee?.tax?.amount ?: 0
                    // Service fee as a percentage of the dish amount; a taxed fee is taken without its tax
                    val subTotalValue =
                        if (taxAmountValue > 0L) {
                            (
                                (templateDataModel.serviceFee?.amount ?: 0).toFloat()
                                    * (
                                        100f / (
                                            (templateDataModel.serviceFee?.tax?.rate?.toFloat()
                                                ?: 0f)
                                                + 100f
                                            )
                                        )
                                    ) /
                                templateDataModel.dishesAmount!!.toFloat() *
                                100f
                        } else {
                            // Example: a fee of 50 on dishes of 1000 gives 5.0. roundToInt rounds
                            // halves upward, so 12.5 would print as 13.
                            serviceFeeAmountValue.toFloat() /
                                templateDataModel.dishesAmount!!.toFloat() * 100f
                        }
                    // The tax part of the label is requested whenever a tax object exists. This
                    // holds even when its amount is zero and the percentage came from the untaxed
                    // branch.
                    val showTax = templateDataModel.serviceFee?.tax != null
                    val serviceFeeLabel =
                        FeeLabels.formatServiceFeeLabel(
                            showTax,
                            subTotalValue.roundToInt().toString(),
                            templateDataModel.serviceFee?.tax?.rate ?: "",
                            templateDataModel.serviceFee?.tax?.name ?: "",
                        )
                    // Seven leading spaces indent fee and tax lines under the product total. The
                    // printed amount is the raw fee, which the taxed branch above treats as
                    // tax-inclusive.
                    mobPrinter.printTwoColumns(
                        "       $serviceFeeLabel",
                        PriceFormatter.formatWithSymbol(
                            serviceFeeAmountValue,
                        ),
                    )
                }
                val packageFeeValue = templateDataModel.packageFee
                // As with the service fee, both a null and a zero packing fee skip the line.
                if (packageFeeValue != null && packageFeeValue != 0L) {
                    mobPrinter.printTwoColumns(
                        "       ${StringUtils.getString(R.string.print_packing_fee)}",
                        PriceFormatter.formatWithSymbol(
                            packageFeeValue,
                        ),
                    )
                }
                // Additional costs print unindented, with their name and price strings as given
                // and no zero check.
                templateDataModel.additionCost?.forEach { cost ->
                    mobPrinter.printTwoColumns(
                        cost.name ?: "",
                        cost.price ?: "",
                    )
                }

                // Only the first dish tax appears here, read from its amount field. Its rate is
                // shown in brackets, or 0 if the rate is absent.
                val dishesTaxesPrimaryAmount = templateDataModel.dishesTaxes?.firstOrNull()?.amount
                if (dishesTaxesPrimaryAmount != null && dishesTaxesPrimaryAmount != 0L) {
                    mobPrinter.printTwoColumns(
                        "       ${
                            templateDataModel.dishesTaxes?.firstOrNull()?.name ?: ""
                        }(${
                            templateDataModel.dishesTaxes?.firstOrNull()?.rate ?: 0
                        }%)",
                        PriceFormatter.formatWithSymbol(
                            dishesTaxesPrimaryAmount,
                        ),
                    )
                }
                // 打印税收
                if (templateDataModel.dishesTaxes != null) {
                    // Unlike the line above, this covers every entry, the first included, and
                    // checks payable_amount rather than amount. A tax without a name prints an
                    // empty, indented label instead of its rate.
                    templateDataModel.dishesTaxes!!.forEach { tax ->
                        if ((tax.payable_amount ?: 0) > 0) {
                            mobPrinter.printTwoColumns(
                                "       ${tax.name?.let { "$it(${tax.rate}%)" } ?: ""}",
                                PriceFormatter.formatWithSymbol(
                                    tax.payable_amount!!,
                                ),
                            )
                        }
                    }
                }
                // The grand total is printed as the given string, with no formatting or zero
                // check.
                mobPrinter.printTwoColumns(
                    "       ${StringUtils.getString(R.string.print_total_amount)}",
                    templateDataModel.totalAmount ?: "",
                )

                mobPrinter.feedPaper()

                // A null payment list skips both the payment lines and their paper feed, while an
                // empty list still feeds paper.
                templateDataModel.payInfoList?.let { payInfoList ->
                    payInfoList.forEach { payInfo ->
                        mobPrinter.printTwoColumns(
                            payInfo.name,
                            payInfo.amount,
                        )
                    }
                    mobPrinter.feedPaper()
                }

                // The four metadata lines always print, with empty values when fields are absent.
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.print_order_id),
                    templateDataModel.orderId ?: "",
                )
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.new_print_order_source),
                    templateDataModel.orderSource ?: "",
                )
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.print_order_time),
                    templateDataModel.orderTime ?: "",
                )
                mobPrinter.printTwoColumns(
                    StringUtils.getString(R.string.print_print_time),
                    templateDataModel.printTime ?: "",
                )

                // cutPaper is the final call in onPrint and closes the receipt begun by
                // startPrint.
                mobPrinter.cutPaper()
            }
        })
    }

    /**
     * Prints a dish row (name, count, price), then each extra option as a label-only row and each
     * extra needing with its own count and price. Both kinds of extra are marked with + and
     * indented two spaces. A non-blank remark comes last, through printTitle, indented three
     * spaces.
     */
    private fun printDishDetails(printer: MobReceiptPrinter, model: DisheModel) {
        printer.printLabeledThreeColumns(
            model.name ?: "",
            model.count.toString(),
            model.price ?: "",
        )
        model.extraOptions?.forEach { option ->
            printer.printLabeledThreeColumns(
                "  +$option",
                "",
                "",
            )
        }
        model.extraNeedings?.forEach { needing ->
            printer.printLabeledThreeColumns(
                "  +${needing.name}",
                needing.count.toString(),
                needing.price ?: "",
            )
        }
        val remark = model.remark
        if (!remark.isNullOrBlank()) {
            printer.printTitle("   ${model.remark}")
        }
    }

}
