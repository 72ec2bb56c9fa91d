/*
 * Keeps the current kiosk setting in Compose state and applies its theme color. applySetting
 * stores the model first, then, if theme_color holds text, parses it into
 * ThemeColors.selectedColor and calls resetAll. resetAll sets the cached icon vectors and images
 * in the icons package back to null.
 */
package kiosk

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors
import com.fensaren.data.shop.model.KioskSettingModel
import icons.IcChangeLanguage
import icons.IcChangeLanguageHome
import icons.IcConfirmOrderRemark
import icons.IcGoHome
import icons.LanguageDropArrowUpIcon
import icons.MenuAddIcon
import icons.MenuAddUnableIcon
import icons.MenuSubIcon
import icons.OrderShoppingCartIcon
import icons.PayAtCashierIcon
import icons.PayTakeReceiptIcon
import icons.PayTypeScanCodeIcons
import icons.PriceSelectedIcons
import icons.ImageVectorHolder
import icons.icOrderDineIn
import icons.cachedImage
import icons.cachedIcon
import icons.icPayTypeCard
import kotlinx.coroutines.flow.MutableSharedFlow

object KioskSettingState {

    // store to the kiosk setting.
    private val kioskSettingState = mutableStateOf<KioskSettingModel?>(null)
    // get kiosk setting
    fun getKioskSetting() = kioskSettingState.value
    /**
     * Reads the same state as getKioskSetting; the JvmName stops the generated getter from
     * clashing on the JVM with that function's name.
     */
    val kioskSetting: KioskSettingModel?
        @JvmName("kioskSetting") get() = kioskSettingState.value
    // force refresh.
    fun resetAll() {
        // Runs after a successful color parse, so no cache is cleared when the color is rejected.
        IcChangeLanguage.cachedVector = null
        IcChangeLanguageHome.cachedVector = null
        IcConfirmOrderRemark.cachedVector = null
        IcGoHome.cachedVector = null
        LanguageDropArrowUpIcon.icon = null
        MenuAddIcon.icon = null
        MenuAddUnableIcon.icon = null
        MenuSubIcon.icon = null
        icOrderDineIn = null
        OrderShoppingCartIcon.icon = null

        cachedImage = null
        PayAtCashierIcon.cachedIcon = null
        cachedIcon = null
        PayTakeReceiptIcon.cachedIcon = null
        icPayTypeCard = null
        PayTypeScanCodeIcons.icPayTypeScanCode = null
        PriceSelectedIcons.icPriceSelected = null
        ImageVectorHolder.imageVector = null

    }
    // store the kiosk setting.
    fun applySetting(setting: KioskSettingModel) {

        kioskSettingState.value = setting
        // A null or blank theme_color leaves the color and caches unchanged, though the setting is
        // still stored.
        setting.theme_color?.let {
            if (!it.isBlank()) {

                try {
                    // If parseColor throws on bad text, the catch skips resetAll and keeps the
                    // previous color.
                    ThemeColors.selectedColor = Color(android.graphics.Color.parseColor(setting.theme_color))
                    resetAll()
                } catch (e:Exception) {
                    e.printStackTrace()
                }


            }
        }

    }
    val messages = MutableSharedFlow<String>()



}
