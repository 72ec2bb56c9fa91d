/*
 * Draws a full-width banner 220 dp tall and stretches the image to fill it, ignoring its aspect
 * ratio.
 */
package app.order.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.ext.rememberImagePainter

import com.fensaren.phone_order.R

import kiosk.KioskSettingState

@Composable
fun OrderBannerView() {
    // modifier
    val modifier = Modifier
        .fillMaxWidth()
        .height(220.dp)
    // icon
    val iconUrl = KioskSettingState.kioskSetting?.menu_page_top_image
    // A null setting, a null URL or a blank string all fall back to the bundled drawable, so the
    // remote painter is used only for a non-blank URL.
    val painter = if (iconUrl.isNullOrBlank()) {
        painterResource(R.drawable.ic_order_menu_banner)
    } else {
        rememberImagePainter(KioskSettingState.kioskSetting?.menu_page_top_image)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )
}
