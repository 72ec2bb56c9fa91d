package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the app, beside ThemeColors and ThemeShapes. Callers set the color themselves with copy(color = ..).
 * The base styles are read as properties; the named styles of the screens are functions.
 */
object AppTypography {
    val badge = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium)
    val body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val h6 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)
    val headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val labelSmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
    val small = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    fun body() = body
    fun body1() = body1
    fun bodyMedium() = bodyMedium
    fun bodySmall() = bodySmall
    fun button() = button
    fun caption() = caption
    fun headline() = headline
    fun label() = label
    fun labelSmall() = labelSmall
    fun small() = small
    fun subtitle() = subtitle
    fun title() = title
    fun titleMedium() = titleMedium

    fun action() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    fun amountStyle() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun amountText() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    fun appBarActionStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    fun baseStyle() = body
    fun bodyLarge() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun bodyStyle() = body
    fun bodyText() = body
    fun bodyTextStyle() = body
    fun bold() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun buttonLargeTextStyle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
    fun buttonMediumTextStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun buttonSmallTextStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    fun buttonText() = button
    fun captionStyle() = caption
    fun content() = body
    fun countdown() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    fun counterText() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun couponPrice() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    fun currencySymbolStyle() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    fun defaultTextStyle() = body
    fun descriptionStyle() = bodySmall
    fun descriptionText() = bodySmall
    fun dialogText() = body
    fun dialogTitle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    fun dishNameText() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun fieldStyle() = body
    fun G() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun getHeaderTextStyle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    fun getItemTextStyle() = body
    fun groupTitle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun H() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun highlightStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun hintStyle() = bodySmall
    fun hintText() = bodySmall
    fun input() = body
    fun inputStyle() = body
    fun inputText() = body
    fun itemSubtitle() = bodySmall
    fun itemTitle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun labelLarge() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun labelStyle() = label
    fun normalStyle() = body
    fun option() = body
    fun optionSelected() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun payTypeLabel() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun price() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun priceStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun priceText() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun regular() = body
    fun resultTitle() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    fun sectionTitle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun smallText() = small
    fun subtitleText() = subtitle
    fun subtotalStyle() = body
    fun suffixStyle() = bodySmall
    fun tabSelected() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun tabUnselected() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    fun tag() = bodySmall
    fun tagSelected() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    fun tagText() = bodySmall
    fun textStyle() = body
    fun tips() = bodySmall
    fun tipsStyle() = bodySmall
    fun tipsText() = bodySmall
    fun titleBar() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    fun titleLarge() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    fun titleSmall() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun titleStyle() = title
    fun titleText() = title
    fun totalLabelText() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    fun totalPriceText() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
