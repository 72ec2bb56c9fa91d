/*
 * Shows a full-screen language picker while the caller's Boolean state is true, and applies the
 * chosen locale through LanguageManager. The first selection is the language LanguageUtils reports
 * as applied. Tapping a row only updates a local remembered state, which sets the row's
 * highlighted style. Nothing is applied until the confirm button passes that value to
 * LanguageManager.setLanguage. The close icon is the only control here that clears the caller's
 * flag.
 */
package com.fensaren.phone_order.place_order.ui.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.LanguageUtils
import app.ui.ext.clickableNoIndication
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_order.R
import language.settings.LanguageManager
import ui.view.CommonButton

@Composable
fun LanguageSettingDialog(
    showLanguageSettingDialog: MutableState<Boolean>
) {
    // The safe call turns a null applied locale into a null language, which triggers the fallback
    // below.
    val locale = LanguageUtils.getAppliedLanguage()
    val language = locale?.language
    // Falls back to the first supported locale when none is applied
    val selectedLocale: MutableState<String> = remember {
        mutableStateOf(language ?: LanguageManager.locales.first())
    }
    val context = LocalContext.current
    if (showLanguageSettingDialog.value){
        // Modifier order matters here. Background comes before padding, so the tint covers the
        // whole screen while the 130.dp padding only narrows the card. The empty click handler
        // consumes taps so they do not reach the content underneath.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.border)
                .clickableNoIndication {  }
                .padding(horizontal = 130.dp), contentAlignment = Alignment.Center
        ) {
            // Putting the card and the close icon in one TopEnd box lets the 100.dp icon sit over
            // the card's top-right corner. The title's 124.dp top padding keeps the text below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 1000.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Column(
                    modifier = Modifier
                        .clip(ThemeShapes.cornerXl)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.padding(top = 124.dp, bottom = 16.dp),
                        text = stringResource(id = R.string.manage_select_language),
                        style = AppTypography.dialogTitle().copy(color = ThemeColors.primary)
                    )
                    // weight gives the list whatever height remains after the title, spacers and
                    // button, within the 1000.dp cap. A long locale list therefore scrolls instead
                    // of pushing the confirm button out of view.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(horizontal = 100.dp),
                    ) {
                        itemsIndexed(LanguageManager.locales) { index, s ->
                            if (index != 0) {
                                // Dividers go only between rows, so three locales give two
                                // dividers.
                                Divider(
                                    color = ThemeColors.textHint,
                                    thickness = 2.dp,
                                    startIndent = 0.dp,
                                )
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(84.dp)
                                    .background(Color.White)
                                    .clickableNoIndication {
                                        selectedLocale.value = s
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // The highlight needs an exact string match with the selection, so
                                // an applied language code that is absent from locales leaves
                                // every row in the plain style.
                                Text(
                                    text = LanguageManager.getLanguageDisplayName(s),
                                    style = if (selectedLocale.value == s) {
                                        AppTypography.optionSelected().copy(color =  ThemeColors.selectedColor)
                                    }else {
                                        AppTypography.option().copy(color =  ThemeColors.primaryVariant)
                                    }
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(36.dp))
                    CommonButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 60.dp),
                        text = stringResource(id = R.string.common_confirm),
                        size = ButtonSize.Medium,
                    ) {
                        // This only applies the language and leaves showLanguageSettingDialog
                        // unchanged.
                        LanguageManager.setLanguage(context, selectedLocale.value)
                    }
                    Spacer(modifier = Modifier.height(100.dp))
                }
                Image(
                    modifier = Modifier
                        .size(100.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoIndication {
                            // Hiding keeps the tapped selection in selectedLocale but does not
                            // apply it.
                            showLanguageSettingDialog.value = false
                        },
                    painter = painterResource(R.drawable.icon_common_dialog_close),
                    contentDescription = null
                )
            }
        }
    }
}
