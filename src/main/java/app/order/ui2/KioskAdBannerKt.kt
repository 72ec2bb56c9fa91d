/*
 * Shows the kiosk's ad images as a full-screen horizontal pager that moves on one page every 20
 * seconds and wraps around. Any tap on an image calls onClick without a ripple.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kiosk.KioskSettingState

import kotlinx.coroutines.delay

@Composable
fun KioskAdBannerView(onClick: () -> Unit) {

    // If there is no kiosk setting or no image list, the composable draws nothing.
    val images = KioskSettingState.kioskSetting?.ad_page_images ?: return
    // 控制滚动状态
    val pagerState = rememberPagerState()

    // This effect is keyed on the current page, so every page change, including a manual swipe,
    // restarts the 20-second wait.
    LaunchedEffect(pagerState.currentPage) {
        delay(20000)
        // nothing to rotate through without images
        if (images.isEmpty()) return@LaunchedEffect
        // With 3 images, page 2 gives (2+1)%3 = 0, which loops back to the first image.
        val nextPage = (pagerState.currentPage + 1) % images.size
        pagerState.animateScrollToPage(nextPage)
    }

    HorizontalPager(
        count = images.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState
    ) { page ->

        Image(
            painter = rememberImagePainter(data = images[page]),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickableNoIndication(onClick = onClick),
            contentScale = ContentScale.FillBounds
        )
    }

}
