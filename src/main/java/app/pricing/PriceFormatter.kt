/*
 * Holds one shared price configuration (currency code, decimal and grouping separators, default
 * decimal places) and converts amounts in cents to display text and back. configure sets the
 * state; until it runs, the defaults are '.', ',', 2 places and an empty currency code. Each
 * format or parse call builds a fresh DecimalFormat from buildPattern plus the current separators.
 * Formatting divides cents by 100 first, and parseAmount multiplies by 100 to return cents.
 */
package app.pricing

import com.fensaren.project_common.utils.PriceStrCurrencySymbolEnum
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * 价格格式化和转换工具类
 * 用于配置货币、小数点、分隔符等价格显示参数，并支持解析和格式化价格
 */
object PriceFormatter {
    /**
     * 货币区域设置
     */
    private var locale: Locale? = null

    /**
     * 货币代码
     * 例如：CNY, USD, HKD 等
     */
    private var currency = ""

    /**
     * 小数点分隔符
     * 例如：. (点号)
     */
    private var decimalSeparator = '.'

    /**
     * 千位分隔符
     * 例如：, (逗号)
     */
    var groupingSeparator = ','
        /**
         * Readable from outside but written only by configure in this object.
         */
        private set

    /**
     * 默认小数位数
     * 用于确定价格显示的精度，默认为2位
     */
    private var decimalPlaces = 2

    /**
     * 最大小数位数
     */
    var maxDecimalPlaces = 2
        private set

    /**
     * 默认数字格式化器
     */
    var defaultFormat = DecimalFormat("#.###")

    /**
     * 格式化带货币符号的价格字符串
     * @param money 价格分
     * @return 格式化后的字符串
     */
    fun formatWithSymbol(money: Long, decimalPlaces: Int = this.decimalPlaces, hideTailZero: Boolean = true): String {
        // If no symbol is found, getCurrencySymbol returns the code plus a trailing space, so the
        // result then has two spaces before the number.
        val currency = getCurrencySymbol()
        val pattern = buildPattern(decimalPlaces = decimalPlaces, hideTailZero = hideTailZero)

        // Symbols other than the two separators, such as the minus sign, come from the default
        // locale.
        val formatSymbols = DecimalFormatSymbols()
        formatSymbols.setDecimalSeparator(decimalSeparator)
        formatSymbols.groupingSeparator = groupingSeparator

        val formatter = DecimalFormat(pattern, formatSymbols)

        // Example: money 123450 with the defaults gives pattern "#,##0.##", so 1234.5 prints as "$
        // 1,234.5" when the symbol is "$".
        return "$currency ${formatter.format(money.div(100.0))}"
    }

    /**
     * 格式化纯数字字符串
     * @param money 价格分
     * @param decimalPlaces 指定小数位数
     * @param hideTailZero 指定是否隐藏尾部的零
     * @return 格式化后的数字字符串
     */
    fun formatPlain(money: Long, decimalPlaces: Int = this.decimalPlaces, hideTailZero: Boolean = false): String {
        // Unlike formatWithSymbol, trailing zeros are kept by default, so 123450 gives "1,234.50".
        val pattern = buildPattern(decimalPlaces = decimalPlaces, hideTailZero = hideTailZero)

        val formatSymbols = DecimalFormatSymbols()
        formatSymbols.setDecimalSeparator(decimalSeparator)
        formatSymbols.groupingSeparator = groupingSeparator

        val formatter = DecimalFormat(pattern, formatSymbols)
        return formatter.format(money.div(100.0))
    }

    /**
     * 格式化小数位数
     */
    fun formatDouble(number: Double, decimalPlaces: Int): String {
        // Unlike the other formatters, this takes its remaining symbols from the RegionConfig
        // locale before overriding both separators.
        val formatLocale = Locale(RegionConfig.getLocale(), RegionConfig.getRegion())
        val pattern = buildPattern(decimalPlaces = decimalPlaces)
        val formatter: DecimalFormat =
            NumberFormat.getNumberInstance(formatLocale) as DecimalFormat
        val symbols = DecimalFormatSymbols(formatLocale)
        symbols.decimalSeparator = decimalSeparator
        symbols.groupingSeparator = groupingSeparator
        formatter.setDecimalFormatSymbols(symbols)
        // The pattern hides trailing zeros, and DecimalFormat rounds half-even, so 3.14159 with 2
        // places gives "3.14".
        formatter.applyPattern(pattern)
        return formatter.format(number)
    }

    /**
     * 获取当前配置并的货币代码
     * @return 货币代码，例如：CNY, USD, HKD 等
     */
    fun getCurrency(): String {
        return this.currency
    }

    /**
     * 获取当前货币符号，例如：$, ¥, ￥ 等
     * @return 货币符号
     */
    fun getCurrencySymbol(): String {
        // An empty result means the code has no known symbol.
        val symbol = PriceStrCurrencySymbolEnum.findSymbol(this.currency)
        if (symbol.isEmpty()) {
            return this.currency + " "
        }
        return symbol
    }

    /**
     * 获取默认小数位数
     * @return 小数位数
     */
    fun getDecimalPlaces(): Int {
        return this.decimalPlaces
    }

    /**
     * 获取当前小数点分隔符
     */
    fun getDecimalSeparator(): Char {
        return this.decimalSeparator
    }

    /**
     * 获取当前小数点分隔符
     */
    fun getDecimalSeparatorText(): String {
        return this.decimalSeparator.toString()
    }


    /**
     * 构建数字格式化模式字符串
     * 根据小数位数和是否隐藏尾部零来构建数字格式化模式
     * @param decimalPlaces 小数位数，默认为当前实例的小数位数
     * @param hideTailZero 是否隐藏小数部分的尾部零，默认为true
     * @return 数字格式化模式字符串，例如：#,##0.00 或 #,##0.##
     */
    fun buildPattern(decimalPlaces: Int = this.decimalPlaces, hideTailZero: Boolean = true): String {
        // Groups integer digits in threes. Example: 2 places gives "#,##0.##" when hiding zeros,
        // else "#,##0.00". Zero or negative places give "#,##0" with no decimal point.
        val sb = StringBuffer("#,##0")

        if (decimalPlaces > 0) {
            sb.append(".")
            var i = 0

            while (i < decimalPlaces) {
                if (hideTailZero) {
                    sb.append("#")
                } else {
                    sb.append("0")
                }
                ++i
            }
        }

        return sb.toString()
    }

    /**
     * 解析价格字符串，将其转换为数值
     * 该方法使用配置的数字格式解析字符串，解析失败时按0处理
     * @param money 待解析的价格字符串，例如："1,234.56"
     * @param decimalPlaces 小数位数，默认为当前实例的小数位数
     * @return 解析后的数值
     */
    fun parseAmount(money: String, decimalPlaces: Int = this.decimalPlaces): Long {
        var parse: Number
        try {
            val pattern = buildPattern(decimalPlaces = decimalPlaces)

            val formatSymbols = DecimalFormatSymbols()
            formatSymbols.setDecimalSeparator(decimalSeparator)
            formatSymbols.groupingSeparator = groupingSeparator

            val formatter = DecimalFormat(pattern, formatSymbols)
            // parse reads from the start of the text and ignores trailing text, so "12abc" yields
            // 12. Text with no leading number throws, and the catch turns that into 0.
            parse = formatter.parse(money) ?: 0.0
        } catch (e: Exception) {
            parse = 0
        }

        // Going through the double's decimal string avoids binary fractions: 1234.56 becomes
        // "1234.56", then 123456 cents. toLong truncates extra digits, so "1.239" gives 123.
        val value = BigDecimal(parse.toDouble().toString())
        return value.times(BigDecimal(100.0.toString())).toLong()
    }

    /**
     * 解析字符串数字为Number对象
     * 该方法使用配置的数字格式解析字符串，支持指定小数位数的解析
     * 如果解析失败，返回默认值0
     * @param separatorNumber 待解析的数字字符串，例如："1,234.56"
     * @param decimalPlaces 小数位数，用于构建数字格式化模式
     * @return 解析后的Number对象，解析失败时返回0
     */
    fun parseNumber(separatorNumber: String, decimalPlaces: Int): Number {
        var parse: Number
        try {
            val pattern = buildPattern(decimalPlaces)

            val formatSymbols = DecimalFormatSymbols()
            formatSymbols.setDecimalSeparator(decimalSeparator)
            formatSymbols.groupingSeparator = groupingSeparator

            val formatter = DecimalFormat(pattern, formatSymbols)
            // The result may be a Long or a Double, depending on whether the parsed text has a
            // fractional part.
            parse = formatter.parse(separatorNumber) ?: 0.0
        } catch (e: Exception) {
            parse = 0.0
        }

        return parse
    }

    /**
     * 配置价格格式化参数
     * 根据现有的参数，初始化格式化配置
     * 该方法会设置货币符号、千位分隔符、小数点分隔符及默认的小数位数。
     * @param currency 货币代码，例如：CNY, USD, HKD 等
     * @param decimalSeparator 小数点分隔符，例如：'.'
     * @param groupingSeparator 千位分隔符，例如：','
     * @param decimalPlaces 默认小数位数，例如：2
     */
    fun configure(currency: String?, decimalSeparator: Char?, groupingSeparator: Char?, decimalPlaces: Int?) {
        // Null arguments fall back to the same defaults the fields start with.
        this.currency = currency ?: ""
        this.decimalSeparator = decimalSeparator ?: '.'
        this.groupingSeparator = groupingSeparator ?: ','
        this.decimalPlaces = decimalPlaces ?: 2

        val locales = Locale.getAvailableLocales()

        this.locale = null
        // Keeps the first available locale whose currency code equals the configured code, or null
        // if none matches. Locales without a country make Currency.getInstance throw, and
        // runCatching skips them.
        for (locale1 in locales) {
            if (runCatching { Currency.getInstance(locale1).toString() }.getOrNull() == this.currency) {
                this.locale = locale1
                break
            }
        }
    }
}
