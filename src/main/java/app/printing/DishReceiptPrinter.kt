/*
 * Prints one dish to a receipt printer as a name/quantity/amount row, then its option, add-on,
 * discount and remark lines. Each line goes through PrinterHelper as soon as it is built, so the
 * paper order follows the call order. printDishes runs two passes over the same list. The first
 * pass prints active dishes. The second pass is optional and prints canceled or returned dishes
 * with the removed prefix, after a blank line.
 */
package app.printing

import app.pricing.LocaleHelper
import app.pricing.PriceFormatter
import app.pricing.ResourceHelper
import ext.BooleanChecks
import com.fensaren.data.order.model.detail_v2.DishesItem
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.module_data.R

/**
 * 菜品打印工具
 */
object DishReceiptPrinter {

    /**
     * 打印单个菜品行（名称 + 数量 + 金额）
     */
    fun printDish(
        dish: DishesItem,
        deviceSn: String,
        isRemoved: Boolean = false,
        showRemark: Boolean = true,
        showDiscount: Boolean = true,
        printerEntity: PrinterEntity
    ) {
        // Only a second name for the same object; nothing is copied.
        val dishCopy = dish

        // 构建规格名称列表（过滤默认名）
        val arrSepc = mutableListOf<String?>().apply {
            // At most one spec name is ever added, so strSpecs is either "" or a single
            // parenthesised name, e.g. spec "Large" gives "(Large)".
            if (!LocaleHelper.isDefaultName(dishCopy.spec.name)) {
                add(dishCopy.spec.name)
            }
        }
        val strSpecs = if (arrSepc.isEmpty()) ""
        else arrSepc.joinToString("\u3001", "(", ")")

        // 打印行名称（已删除加前缀 + 称重菜品追加重量）
        val lineName = buildString {
            if (isRemoved) append(ResourceHelper.getString(R.string.print_remove))
            append(dishCopy.spuName)
            append(strSpecs)
            if (BooleanChecks.isTrue(dishCopy.is_weight_dishes)) {
                append("-")
                // For weighed dishes a null weight prints as 0, followed by weight_unit.
                append(PriceFormatter.formatDouble(dishCopy.weight ?: 0.0, PriceFormatter.maxDecimalPlaces))
                append(dishCopy.weight_unit)
            }
        }
        val lineQuantity = dishCopy.quantity.toString()
        // The line total is the unit sale_price times quantity, e.g. 1200 × 2 = 2400 before
        // formatting; a missing fare prints as 0.
        val priceAll = dishCopy.fare?.let { it.sale_price * dishCopy.quantity } ?: 0L
        val lineAmount = PriceFormatter.formatWithSymbol(priceAll)

        PrinterHelper.printThreeColumnRow(lineName, lineQuantity, lineAmount, deviceSn = deviceSn, printerDevice = printerEntity)

        // 属性选项（without price info）
        dishCopy.extraOptions?.forEach { item ->
            item.values.forEach { values ->
                val optionName = "  +" + values.name
                // Options carry no price, so their quantity and amount columns are left blank.
                PrinterHelper.printThreeColumnRow(optionName, "", "", "   ", deviceSn = deviceSn, printerDevice = printerEntity)
            }
        }

        // 配菜/加料（with price info）
        dishCopy.extraNeedings?.forEach { item ->
            item.values.forEach { values ->
                val totalPrice = values.sale_price * values.quantity
                val optionName = "  +" + values.name
                PrinterHelper.printThreeColumnRow(optionName, values.quantity.toString(), PriceFormatter.formatWithSymbol(totalPrice), "   ", deviceSn = deviceSn, printerDevice = printerEntity)
            }
        }

        // 菜品折扣金额
        if (showDiscount) {
            // Only a positive discount amount is printed, shown with a leading minus.
            dishCopy.special_discount?.takeIf { it.amount > 0 }?.let { orderDiscount ->
                PrinterHelper.printTwoColumnRow("    " + ResourceHelper.getFormattedString(
                        R.string.pay_discount_name,
                        orderDiscount.name
                    ), "-" + PriceFormatter.formatWithSymbol(orderDiscount.amount), deviceSn = deviceSn, printerDevice = printerEntity)
            }
        }

        // 菜品备注
        if (showRemark && !dishCopy.remark.isNullOrBlank()) {
            val name = "   " + dishCopy.remark
            // Null printer brand or mode fall back to "universal" and "text".
            PrinterHelper.printContent(name, deviceSn = deviceSn, brand = printerEntity.printer_brand ?: "universal", paperType = printerEntity.printer_mode ?: "text")
        }
    }

    /**
     * 打印菜品列表（正常菜品 + 已删除菜品）
     */
    fun printDishes(
        dishes: List<DishesItem>?,
        includeCancelled: Boolean = false,
        deviceSn: String,
        showRemark: Boolean = true,
        showDiscount: Boolean = true,
        printerEntity: PrinterEntity
    ) {
        // 打印正常菜品
        dishes?.forEach { item ->
            if (item.status != "canceled" && item.status != "food_back") {
                // Dishes with status "canceled" or "food_back" are skipped here and appear only in
                // the second pass.
                printDish(item, deviceSn, showRemark = showRemark, showDiscount = showDiscount, printerEntity = printerEntity)
            }
        }

        // 打印已删除菜品（带删除标记）
        if (includeCancelled) {
            // This blank separator line prints whenever includeCancelled is true, even if no dish
            // is canceled.
            PrinterHelper.printContent(" ", deviceSn = deviceSn, brand = printerEntity.printer_brand ?: "universal", paperType = printerEntity.printer_mode ?: "text")

            dishes?.forEach { item ->
                if (item.status == "canceled" || item.status == "food_back") {
                    printDish(item, deviceSn, isRemoved = true, showRemark = showRemark, showDiscount = showDiscount, printerEntity = printerEntity)
                }
            }
        }
    }

}
