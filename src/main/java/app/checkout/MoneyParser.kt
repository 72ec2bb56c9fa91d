package app.checkout

import java.math.BigDecimal

/**
 * Parser for display-formatted money strings.
 *
 * Only the digits of the string are kept. When the decimal position lies
 * inside that digit string, the value is divided by
 * 10^(digit count - decimal position); otherwise it is left as is.
 */
object MoneyParser {
    /**
     * Example: "12.345" with decimalPosition 2 keeps "12345" and divides by 10^3, giving 12; a
     * position outside 0 until the digit count leaves the value undivided.
     */
    fun parseMoney(money: String, decimalPosition: Int): Long {
        if (money.isEmpty()) return 0L
        val raw = money.filter { it.isDigit() }
        if (raw.isBlank()) return 0L
        val position = if (decimalPosition >= 0 && decimalPosition < raw.length) {
            raw.length - decimalPosition
        } else {
            0
        }
        val divisor = Math.pow(10.0, position.toDouble())
        // Division truncates toward zero, so any fractional part is dropped.
        return (BigDecimal(raw).toLong() / divisor).toLong()
    }
}
