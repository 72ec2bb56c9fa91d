/*
 * Renders a dish remark as a full-width row with an optional edit icon at the end. The remark text
 * sits in a rounded, tinted box that takes the width the icon leaves. When the remark is empty, a
 * weighted Spacer fills that slot instead, so the icon stays at the right end. The icon, and its
 * tap handling, appear only when a callback is given.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

@Composable
fun DishRemarkView(
    values: PaddingValues? = null,
    remark: String = "",
    onEditClick: (() -> Unit)? = null
) {
    // Padding is applied before height(30.dp), so the content stays 30dp tall and the row grows by
    // the vertical padding, e.g. 8dp top and bottom gives 46dp in total.
    Row(
        modifier = (if (values == null) Modifier else Modifier.padding(values)).fillMaxWidth().height(30.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses isEmpty, not isBlank, so a whitespace-only remark still draws the tinted box.
        if (remark.isEmpty()) {
            Spacer(
                Modifier.weight(1f).fillMaxHeight()
            )
        } else {
            // weight(1f) takes the width left after the 24dp icon and the 12dp spacing.
            Box(
                modifier = Modifier.weight(1f)
                    .fillMaxHeight()
                    .clip(ThemeShapes.cornerXs)
                    .background(ThemeColors.textHint)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The text is drawn in the primary color on the textHint background.
                Text(
                    text = remark,
                    style = AppTypography.defaultTextStyle().copy(
                        color = ThemeColors.primary
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The clickableNoIndication handler calls onEditClick.
        onEditClick?.let {
            Image(
                painter = painterResource(id = R.drawable.ic_remark_edit),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .clickableNoIndication { onEditClick() }
            )
        }
    }
}
