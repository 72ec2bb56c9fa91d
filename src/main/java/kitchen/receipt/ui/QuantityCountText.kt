/*
 * Renders one Text shaped as title(quantity/total): title "Soup", quantity 2 and total 5 give
 * "Soup(2/5)". The title, the count, and the brackets with the total each use their own span
 * style.
 */
package kitchen.receipt.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun QuantityCountText(
    title: String,
    titleStyle: SpanStyle,
    quantity: Int,
    currentQuantityStyle: SpanStyle,
    total: Int,
    contentStyle: SpanStyle
) {
    Text(
        buildAnnotatedString {
            withStyle(titleStyle) {
                append(title)
            }
            withStyle(contentStyle) {
                append("(")
            }
            withStyle(currentQuantityStyle) {
                append(quantity.toString())
            }
            withStyle(contentStyle) {
                append("/${total})")
            }
        }
    )
}
