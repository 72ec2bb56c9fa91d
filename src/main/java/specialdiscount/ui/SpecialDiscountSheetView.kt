/*
 * Builds the option sheet for picking a special discount setting: each setting in the list becomes
 * one tappable row showing its name and a formatted value, inside CommonOptionSheetContentView,
 * which also receives the cancel handler. Rows are emitted in list order, and tapping one passes
 * that setting's model back through onClick. An empty list yields a sheet with no rows.
 */
package specialdiscount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.data.shop.model.SpecialDiscountSettingModel
import ui.view.CommonOptionSheetContentView

@Composable
private fun ItemView(
    name: String,
    value: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .clickableNoIndication(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the name whatever width the value leaves, so a long name is cut with an
        // ellipsis before the value is.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = AppTypography.G().copy(color = ThemeColors.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = value,
            style = AppTypography.G().copy(color = ThemeColors.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun SelectSpecialDiscountSheetView(
    specialDiscountSettingList: List<SpecialDiscountSettingModel>,
    cancelOnClick: () -> Unit,
    onClick: (SpecialDiscountSettingModel) -> Unit
) {

    CommonOptionSheetContentView(
        cancelOnClick = cancelOnClick
    ) {
        specialDiscountSettingList.forEach { item ->
            val value = item.type.takeIf { type -> type == "special_discount_amount" }
                ?.let {
                        type ->
                    "-${PriceFormatter.formatWithSymbol(item.value.toLong())}"
                } ?: "${item.value}%"
            val itemOnClick = {
                onClick(item)
            }
            ItemView(name = item.name, value = value, onClick = itemOnClick)
        }
    }
}
