/*
 * Draws a 120.dp-high title bar on a Surface, with a back image on the left, a single-line title
 * in the middle and a caller-supplied row of trailing items on the right. The title has no weight,
 * so the Row measures it first, and the left Box and right Row, each weighted 1f, then split the
 * remaining width equally, which keeps the title centred however much the right side holds.
 */
package ui.view

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

/**
 * 通用标题栏组件（右侧区域可扩展）
 * @param modifier 允许外部调整位置或间距
 * @param title 标题
 * @param titleColor 标题颜色
 * @param backIcon 自定义返回图标
 * @param backgroundColor 标题栏背景色
 * @param showBack 是否显示返回
 * @param onBackClick 自定义返回行为，为空时关闭当前 Activity
 * @param content 自定义右侧内容
 * @param itemSpacing 右侧元素之间间距
 * @param contentPadding 按钮组内边距，默认与界面保留 12.dp 右边距
 * @param elevation 标题栏阴影高度，默认无阴影融入主内容
 */
@Composable
fun CommonAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    titleColor: Color = ThemeColors.primary,
    showBack: Boolean = true,
    backIcon: Int? = null,
    backgroundColor: Color = Color.White,
    content: @Composable RowScope.() -> Unit = {},
    itemSpacing: Dp = 18.dp,
    contentPadding: PaddingValues = PaddingValues(end = 12.dp),
    elevation: Dp = 0.dp,
    onBackClick: (() -> Unit)? = null
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
        elevation = elevation,
    ) {
        val context = LocalContext.current
        // The `as` cast requires the composition's context to be the Activity itself. Any other
        // context throws here on every composition, not only when back is tapped.
        val activity = context as Activity
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧：自定义或返回按钮
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // When hidden, the empty Box still takes its weighted half of the spare width, so
                // the title stays centred.
                if (showBack) {

                    // The clickable modifier comes before padding and size, so the tap area spans
                    // the full bar height and the 40.dp padding on both sides, not just the 80.dp
                    // icon.
                    Image(
                        painter = painterResource(id = backIcon ?: R.drawable.ic_common_back_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .clickableNoIndication {
                                // A non-null handler's invoke returns a non-null Unit, so the
                                // elvis branch runs only when no handler was passed.
                                onBackClick?.invoke() ?: activity.finish()
                            }
                            .fillMaxHeight()
                            .padding(horizontal = 40.dp)
                            .size(80.dp)
                    )

                }
            }

            // 中间：标题
            Text(
                text = title,
                style = AppTypography.title().copy(color = titleColor),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Arrangement.spacedBy with Alignment.End packs the items against the right edge, with
            // itemSpacing between them. contentPadding is applied inside the weighted area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Runs in this Row's RowScope, so callers can apply weight or align to their own
                // items.
                content()
            }
        }
    }
}
