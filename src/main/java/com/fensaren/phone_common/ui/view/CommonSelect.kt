/*
 * Composable select fields and a dropdown list that shows choices under them. The first
 * CommonSelect is a full-width row that calls select when tapped. The second shows a title above a
 * bordered field; its border and arrow follow isOpen, and it draws popupView inside the same Box
 * so that a list can line up with the field. PopupDropDownList is drawn only while showPopup.value
 * is true, either in the layout or in a separate Popup window. The caller owns showPopup and must
 * set it to false itself, because neither tapping an item nor a dismiss request closes the list.
 */
package com.fensaren.phone_common.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.blankj.utilcode.util.ScreenUtils
import com.fensaren.phone_common.R

/**
 * 可点击的 全宽 横向 输入框，点击时回调select函数
 *
 * @param title 标题
 * @param value 选择后当前值
 * @param padding 外边距
 * @param select 点击时回调函数
 */
@Composable
fun CommonSelect(title: String, value: String?, padding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 48.dp), select: () -> Unit) {
    // clickableNoIndication comes before padding, so taps anywhere in the padded area also call
    // select.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickableNoIndication {
                        select()
                    }
                    .padding(padding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {

        Text(text = title, style = AppTypography.titleStyle().copy(color = ThemeColors.primary))
        // The weighted spacer takes the free width, which pushes the value and the arrow to the
        // end edge.
        Spacer(Modifier.weight(1f))
        // A null, empty or whitespace-only value shows the shared placeholder string in the
        // surface colour instead.
        if(value!=null&&!value.isBlank()){

            Text(text = value, style = AppTypography.bodyStyle().copy(color = ThemeColors.primary))
        }else{
            Text(text = stringResource(id = R.string.common_select), style = AppTypography.bodyStyle().copy(color = ThemeColors.surface))

        }
        Image(painter = painterResource(id = R.drawable.ic_more_grey), contentDescription = null,modifier=Modifier.size(32.dp))


    }
}
/**
 * This overload calls onClick only when enabled is true. A disabled field still takes taps and
 * ignores them, and it hides the arrow.
 */
@Composable
fun CommonSelect(title: String, value: String?, isOpen: Boolean = false, popupView: @Composable () -> Unit,enabled:Boolean=true,padding: PaddingValues = PaddingValues(horizontal = 32.dp, vertical = 48.dp), onClick: () -> Unit) {

    Column(
            Modifier.padding(padding).fillMaxWidth().background(Color.White),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

    ) {

        Text(text = title, style = AppTypography.titleStyle().copy(color = ThemeColors.primary))
        Spacer(Modifier.height(20.dp))
        Box(contentAlignment = Alignment.TopStart) {

            // The field is 100dp high; PopupDropDownList uses that height to place its list 104dp
            // down, 4dp below the field. The border uses defaultColor while isOpen is true and
            // warning otherwise. Because clickable comes before the 40dp padding, the padded edges
            // can be tapped too.
            Row(modifier = Modifier.fillMaxWidth().height(100.dp).clip(ThemeShapes.cornerM).background(ThemeColors.link).border(width = 2.dp, color = if (isOpen) ThemeColors.defaultColor else ThemeColors.warning, shape = ThemeShapes.cornerM).clickableNoIndication {
                if(enabled)  onClick() }.padding(horizontal = 40.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if(value!=null&&!value.isBlank()){
                    Text(text = value, style = AppTypography.bodyStyle().copy(color = ThemeColors.primary))

                }else{
                    Text(text = stringResource(R.string.common_select), style = AppTypography.bodyStyle().copy(color = ThemeColors.surface))
                }
                Spacer(Modifier.weight(1f))
                if(enabled){
                Image(painter = painterResource(id = if (isOpen) R.drawable.ic_common_up else R.drawable.ic_common_drop_down), contentDescription = null, modifier = Modifier.size(48.dp))

                }
            }
            // popupView is placed after the field in a TopStart Box, so an in-place list is drawn
            // over the field's area at the top start and then moved down by its own offset.
            popupView()

        }
    }
}
/**
 * Each item's text comes from getName. onItemClick gets the tapped item but does not change
 * showPopup.
 */
@Composable
fun <T> PopupDropDownList(showPopup: MutableState<Boolean>, inPlace: Boolean = false, dataList: List<T>, getName: (T) -> String, onItemClick: (T) -> Unit) {

    // While the flag is false, nothing is composed, so the list has no state that lasts between
    // openings.
    if (showPopup.value) {
        val density = LocalDensity.current
        val content: @Composable () -> Unit = {

            Box(
                    Modifier.fillMaxWidth().shadow(20.dp, ThemeShapes.cornerM, clip = false, ambientColor = ThemeColors.divider, spotColor = Color.Transparent),
                    contentAlignment = Alignment.TopStart
            ) {
                // Rows are 92dp and dividers 2dp, so four rows with three dividers take 374dp.
                // Five rows with four dividers would take 468dp, which is more than the 460dp cap,
                // so the fifth row is cut off and later items scroll.
                LazyColumn(Modifier.fillMaxWidth().clip(ThemeShapes.cornerM).fillMaxWidth().heightIn(max = 460.dp)) {

                    itemsIndexed(dataList) { index, item ->
                        if (index != 0)
                            Divider(thickness = 2.dp, color = ThemeColors.textHint)
                        Row(
                                Modifier.fillMaxWidth().height(92.dp).background(Color.White).clickableNoIndication { onItemClick(item) }.padding(horizontal = 24.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start

                        ) {
                            Text(text = getName(item), style = AppTypography.bodyStyle().copy(color = ThemeColors.primary))
                        }
                    }
                }
            }
        }
        if (inPlace) {
            // offset moves where the list is placed without changing the space it takes, so it
            // covers the content below instead of pushing it down.
            Box(Modifier.fillMaxWidth().offset(x = 0.dp, 104.dp)) {
                content()
            }
        } else {
            val paddingLeft = 40.dp
            val paddingRight = 40.dp
            // Popup content is measured in its own window, so the list width is derived from
            // ScreenUtils.getScreenWidth() converted to dp, minus the 40dp left and right insets that the select row
            // uses as its horizontal padding. For example, a width of 360dp gives a 280dp list.
            val screenWidth = with(density) { ScreenUtils.getScreenWidth().toDp() } - (paddingRight + paddingLeft)

            // IntOffset needs pixels, so 104dp is converted with the current density; for example,
            // a density of 2 gives 208px. onDismissRequest does nothing, so only the caller's
            // showPopup flag closes the window.
            Popup(alignment = Alignment.TopStart, offset = IntOffset(0, with(density) { 104.dp.toPx().toInt() }), onDismissRequest = {}) {

                Box(modifier = Modifier.width(screenWidth)) {
                    content()
                }

            }
        }

    }
}
