/*
 * Renders a quantity stepper: a minus icon, the current count and a plus icon in one row, with
 * each icon iconSize dp square. It keeps no state. Taps only report DishesOperate.Sub or
 * DishesOperate.Add through onOperate, and the caller must update count so the row recomposes. By
 * default, taps go to DishesOperateListener, which ignores them.
 */
package app.order.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickWithEffect
import com.fensaren.phone_order.place_order.view_model.DishesOperate
import app.marker.StabilityHolder
import icons.MenuAddIcon
import icons.MenuAddUnableIcon
import icons.MenuSubIcon

@Composable
fun DishesAdder(
    count: Int,
    iconSize: Int = 60,
    disableAdd: Boolean = false,
    allowZero: Boolean = true,
    onOperate: (DishesOperate) -> Unit = DishesOperateListener
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //减
        androidx.compose.foundation.Image(
            painter = rememberVectorPainter(image = MenuSubIcon.getIcon(StabilityHolder)),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize.dp)
                .clickWithEffect(pressedColor = ThemeColors.overlay) {
                    // && binds tighter than ||, so Sub fires for any count above 1, fires at 1
                    // only when allowZero permits dropping to 0, and never fires at 0.
                    if (count > 1 || count == 1 && allowZero) {
                        onOperate(DishesOperate.Sub)
                    }
                }
        )
        Text(
            text = count.toString(),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = AppTypography.bodyStyle().copy(color = ThemeColors.primary)
        )
        //加
        androidx.compose.foundation.Image(
            painter = rememberVectorPainter(
                image = if (disableAdd || count >= 99) MenuAddUnableIcon.getIcon(StabilityHolder)
                else MenuAddIcon.getIcon(StabilityHolder)
            ),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize.dp)
                .clickWithEffect(pressedColor = ThemeColors.overlay) {
                    // Count is capped at 99. At 99, or when disableAdd is set, the icon above
                    // switches to the unable icon and taps do nothing, so both checks must use the
                    // same condition.
                    if (!disableAdd && count < 99) {
                        onOperate(DishesOperate.Add)
                    }
                }
        )
    }
}
