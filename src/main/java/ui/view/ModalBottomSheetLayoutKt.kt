/*
 * Wraps Material's ModalBottomSheetLayout with one shared sheet state, a coroutine scope,
 * back-press handling and a shape rounded only at the top. Both content slots get the same state
 * and scope, so the main content can open the sheet and the sheet content can hide it, each by
 * launching a suspend call in that scope.
 */
package ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeShapes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 公共的底部弹层
 *
 * @param modifier 修饰符
 * @param value 底部的状态
 * @param confirmValueChange 状态切换确认，为空时不允许切换到半展开状态
 *
 * @param backgroundColor sheet 内容的背景色
 * @param contentColor sheet 内容的前景色，默认由背景色推导
 *
 * @param sheetContent: 底部弹层的内容
 * @param content: 底部弹层之外的内容
 */

@ExperimentalMaterialApi
@Composable
fun CommonModalBottomSheetLayout(
    modifier: Modifier = Modifier,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    confirmValueChange: ((ModalBottomSheetValue) -> Boolean)? = null,

    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),

    sheetContent: @Composable (ModalBottomSheetState, CoroutineScope) -> Unit,
    content: @Composable (ModalBottomSheetState, CoroutineScope) -> Unit,
) {
    // With no predicate given, NotHalfExpandedPredicate rejects HalfExpanded and skipHalfExpanded
    // is true. A caller's predicate turns skipping off. The state is remembered, so value only
    // sets the state on first composition.
    val sheetState = rememberModalBottomSheetState(
        initialValue = value,
        confirmValueChange = confirmValueChange ?: NotHalfExpandedPredicate,
        skipHalfExpanded = confirmValueChange == null
    )
    // The scope belongs to this composition, so a hide still running is cancelled when the layout
    // leaves the tree.
    val scope = rememberCoroutineScope()

    // 打开底部弹层时，物理返回键返回时关闭弹层
    BackHandler(enabled = sheetState.currentValue == ModalBottomSheetValue.Expanded) {
        // hide is a suspending animation, so it has to run in a coroutine rather than directly in
        // the back callback.
        scope.launch {
            sheetState.hide()
        }
    }
    // The bottom corners are zeroed so the sheet sits flush against the screen edge, while the top
    // keeps cornerL's rounding.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = sheetState,
        sheetContent = { sheetContent(sheetState, scope) },

        sheetShape = ThemeShapes.cornerL.copy(
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp)
        ),
        sheetElevation = 0.dp,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,

        content = { content(sheetState, scope) }
    )
}

/**
 * 功能：布局展开，显示完整菜单
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.animateToExpanded() {
    // Opens the sheet; a sheet that skips HalfExpanded (no predicate given) goes straight to Expanded.
    this.show()
}
