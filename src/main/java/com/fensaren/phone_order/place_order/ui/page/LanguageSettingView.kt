/*
 * Draws a language picker: a rounded white header row shows the current language's display name,
 * and tapping it toggles a popup list of every entry in LanguageManager.locales. Two pieces of
 * remembered state drive it. selectedLanguage supplies the header text, and expanded decides both
 * the arrow icon and whether the popup is composed at all. Tapping a list row passes that locale
 * and the captured context to LanguageManager.setLanguage.
 */
package com.fensaren.phone_order.place_order.ui.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.marker.StabilityHolder
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.blankj.utilcode.util.LanguageUtils
import com.fensaren.phone_order.R
import icons.IcChangeLanguageHome
import icons.LanguageDropArrowUpIcon
import language.settings.LanguageManager

@Composable
fun LanguageSettingView() {
    // The safe call yields null when no applied language is returned, and the fallback below then
    // takes the first configured locale.
    val language = LanguageUtils.getAppliedLanguage()?.language

    // Without remember keys, this value is computed only on first composition. If the applied
    // language changes later, the header does not reseed unless this composable leaves and
    // re-enters composition. If language is null and locales is empty, first() throws.
    val selectedLanguage = remember {
        mutableStateOf(language ?: LanguageManager.locales.first())
    }
    // This one flag switches the arrow between its up and down icons and adds or removes the Popup
    // from composition.
    val expanded = remember { mutableStateOf(false) }
    // The context is read here, in composable scope, because the row click lambda that uses it
    // runs outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Box(
        modifier = Modifier.width(320.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // clip comes before background so the white fill takes the rounded corners. The click area
        // covers the whole 80dp row, including its padding.
        Row(
            modifier = Modifier
                .clip(ThemeShapes.cornerXxl)
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White)
                .clickableNoIndication {
                    expanded.value = !expanded.value
                }
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Image(
                painter = rememberVectorPainter(
                    image = StabilityHolder.IcChangeLanguageHome
                ),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) lets the name take the leftover width, which pins the arrow image to the
            // row's end.
            Text(
                text = LanguageManager.getLanguageDisplayName(selectedLanguage.value),
                style = AppTypography.getHeaderTextStyle().copy(color = ThemeColors.primary),
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(20.dp))
            // When expanded, the up arrow comes from a vector icon; when collapsed, the down arrow
            // comes from a drawable resource.
            val painter =
                if (expanded.value) rememberVectorPainter(LanguageDropArrowUpIcon.getIcon(StabilityHolder)) else painterResource(
                    id = R.drawable.ic_language_drop_arrow
                )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
        }
        if (expanded.value) {
            // 84dp places the list 4dp below the 80dp header. It is converted to pixels because
            // IntOffset is in pixels; for example, at density 2.0 it becomes 168px. toInt() drops
            // any fraction.
            val offsetDp = with(LocalDensity.current) { 84.dp.toPx() }
            // The popup is positioned relative to the enclosing 320dp Box, so the list lines up
            // with the header's left edge.
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, offsetDp.toInt()),
                // The list is closed only by tapping the header row again.
                onDismissRequest = {
                },
                content = {
                    Box(
                        modifier = Modifier
                            .shadow(
                                elevation = 20.dp,
                                shape = ThemeShapes.cornerXxl,
                                clip = false,
                                ambientColor = ThemeColors.divider,
                                spotColor = Color.Transparent
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Each row is 60dp and each divider 1dp, so five languages need 304dp.
                        // That exceeds the 300dp cap, so the list scrolls slightly.
                        LazyColumn(
                            Modifier
                                .width(320.dp)
                                .heightIn(max = 300.dp)
                                .clip(ThemeShapes.cornerXxl)
                        ) {
                            itemsIndexed(
                                items = LanguageManager.locales
                            ) { index, string ->

                                if (index != 0) {
                                    // A divider is drawn only above rows after the first, so n
                                    // languages get n−1 separators.
                                    Divider(
                                        color = ThemeColors.textHint,
                                        thickness = 1.dp
                                    )
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(60.dp)
                                        .background(Color.White)
                                        .clickableNoIndication {
                                            // This lambda changes neither selectedLanguage nor
                                            // expanded, so any visible change after a tap comes
                                            // from what setLanguage does.
                                            LanguageManager.setLanguage(context, string)
                                        }
                                        .padding(horizontal = 24.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {

                                    // The item label uses the same display-name lookup as the
                                    // header, so both show matching text for a given locale.
                                    Text(
                                        text = LanguageManager.getLanguageDisplayName(string),
                                        style = AppTypography.getItemTextStyle().copy(color = ThemeColors.primary),
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

}
