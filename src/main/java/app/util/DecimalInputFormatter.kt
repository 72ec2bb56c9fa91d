/*
 * Edits an amount typed on a keypad one key at a time, using PriceFormatter's decimal separator
 * and decimal places. Once the text holds the separator, it is edited as raw text. Before that
 * point, each result is parsed and rebuilt with PriceFormatter.parseAmount and formatPlain.
 */
package app.util

import app.pricing.PriceFormatter

object DecimalInputFormatter {

    fun backspace(fieldValue: String, decimalPlaces: Int = PriceFormatter.getDecimalPlaces()): String {

        var newValue = fieldValue
        // Blank input is returned unchanged, which also keeps substring from running on an empty
        // string.
        if (newValue.isNotBlank()) {

            // With a separator present the last character is simply dropped, so "12.5" becomes
            // "12." and the trailing separator stays.
            if (newValue.contains(PriceFormatter.getDecimalSeparatorText())) {

                newValue = newValue.substring(0, newValue.length - 1)

            } else {

                newValue = newValue.substring(0, newValue.length - 1)

                // Without a separator the shortened text is parsed and reformatted, so the integer
                // part gets the same treatment as in appendDigit.
                newValue = PriceFormatter.formatPlain(
                    PriceFormatter.parseAmount(newValue,decimalPlaces),decimalPlaces,true
                )

            }
        }
        return newValue
    }

    fun appendDigit(
        fieldValue: String,
        input: String,
        decimalPlaces: Int = PriceFormatter.getDecimalPlaces()
    ): String {

        val separator = PriceFormatter.getDecimalSeparatorText()
        var newValue = fieldValue

        val alreadyDecimal = newValue.contains(separator)
        val decimalPart = newValue.substringAfter(separator, "")
        val currentDigitLength = decimalPart.length

        // 已经有分隔符时不再允许再输入分隔符
        if (input == separator && alreadyDecimal) {
            return newValue
        }

        // 小数位满了不允许继续输入
        if (decimalPlaces > 0 && alreadyDecimal) {

            val decimalLength = currentDigitLength

            // 剩余小数位不足两位时不允许输入 "00"，保持原值
            if (input == "00" && (decimalPlaces - decimalLength <= 1)) {
                return newValue
            }

            // With 2 decimal places, "1.25" already has 2 digits after the separator, so any
            // further key is ignored.
            if (decimalLength >= decimalPlaces) {
                return newValue
            }
        }

        newValue += input

        // Right after the separator is typed, the text contains it and is left as "12." rather
        // than being reparsed.
        if (!newValue.contains(separator)) {
            newValue = PriceFormatter.formatPlain(
                PriceFormatter.parseAmount(newValue),
                PriceFormatter.getDecimalPlaces(),true
            )
        }

        return newValue
    }
}
