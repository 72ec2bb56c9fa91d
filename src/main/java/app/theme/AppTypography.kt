/*
 * Holds one shared TextStyle per base style and exposes it both as a property and through many
 * named functions that return those same instances, so screens share sizes and weights without
 * copying. Styles set only font size and weight. Colour and every other attribute come from the
 * caller. Several styles have equal values but are separate objects, so changing one does not
 * change its twins.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the app, beside ThemeColors and ThemeShapes. Callers set the color themselves with copy(color = ..).
 * The base styles are read as properties; the named styles of the screens are functions.
 */
object AppTypography {
    /**
     * button, label and bodyMedium are all 14sp Medium, and bodySmall, caption and small are all
     * 12sp Normal. Each is still its own object, so editing caption leaves small untouched. badge
     * and h6 are reachable only as properties.
     */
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
    /**
     * These bold variants are reached only through the functions below. bold16 alone backs price,
     * priceStyle, priceText, groupTitle, sectionTitle, tabSelected and G, so a change here moves
     * all of them.
     */
    private val bold14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    private val bold16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    private val bold20 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

    /**
     * Each function returns the property of the same name, the very same instance and not a copy.
     */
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

    /**
     * Aliases for screen roles, each returning one of the shared styles above; e.g. amountStyle,
     * amountText and totalPriceText all return bold20 at 20sp Bold.
     */
    fun action() = bodyMedium
    fun amountStyle() = bold20
    fun amountText() = bold20
    fun appBarActionStyle() = bodyMedium
    fun baseStyle() = body
    fun bodyLarge() = body1
    fun bodyStyle() = body
    fun bodyText() = body
    fun bodyTextStyle() = body
    fun bold() = bold14
    /**
     * Unlike the aliases, this function, currencySymbolStyle and titleLarge build a new TextStyle
     * on each call. Their 18sp Medium, 12sp Bold and 22sp Bold match no shared style.
     */
    fun buttonLargeTextStyle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
    fun buttonMediumTextStyle() = subtitle
    fun buttonSmallTextStyle() = bodyMedium
    fun buttonText() = button
    fun captionStyle() = caption
    fun content() = body
    fun countdown() = bodyMedium
    fun counterText() = subtitle
    fun couponPrice() = headline
    fun currencySymbolStyle() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    fun defaultTextStyle() = body
    fun descriptionStyle() = bodySmall
    fun descriptionText() = bodySmall
    fun dialogText() = body
    fun dialogTitle() = title
    fun dishNameText() = subtitle
    fun fieldStyle() = body
    fun G() = bold16
    fun getHeaderTextStyle() = title
    fun getItemTextStyle() = body
    fun groupTitle() = bold16
    fun H() = bold14
    fun highlightStyle() = bold14
    fun hintStyle() = bodySmall
    fun hintText() = bodySmall
    fun input() = body
    fun inputStyle() = body
    fun inputText() = body
    fun itemSubtitle() = bodySmall
    fun itemTitle() = subtitle
    fun labelLarge() = subtitle
    fun labelStyle() = label
    fun normalStyle() = body
    fun option() = body
    fun optionSelected() = bold14
    fun payTypeLabel() = subtitle
    fun price() = bold16
    fun priceStyle() = bold16
    fun priceText() = bold16
    fun regular() = body
    fun resultTitle() = headline
    fun sectionTitle() = bold16
    fun smallText() = small
    fun subtitleText() = subtitle
    fun subtotalStyle() = body
    fun suffixStyle() = bodySmall
    fun tabSelected() = bold16
    fun tabUnselected() = body1
    fun tag() = bodySmall
    fun tagSelected() = labelMedium
    fun tagText() = bodySmall
    fun textStyle() = body
    fun tips() = bodySmall
    fun tipsStyle() = bodySmall
    fun tipsText() = bodySmall
    fun titleBar() = title
    fun titleLarge() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    fun titleSmall() = bold14
    fun titleStyle() = title
    fun titleText() = title
    fun totalLabelText() = subtitle
    fun totalPriceText() = bold20
}
