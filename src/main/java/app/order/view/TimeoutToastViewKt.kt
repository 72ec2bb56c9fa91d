/*
 * Shows a full-screen timeout prompt with a 60-second countdown that a tap dismisses. A
 * LaunchedEffect keyed on the remaining seconds waits one second and then decrements, and the
 * changed key restarts it, so the shown number drops once per second. When the count reaches zero,
 * it emits an EventModel on BaseActivity.IdleTimeoutHandler.eventFlow. A tap anywhere calls
 * onClick.
 */
package app.order.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_order.R
import kotlinx.coroutines.delay

/**
 * 超时提示
 *
 * @param onClick 点击事件
 */
@Composable
fun TimeoutToastView(onClick: () -> Unit) {

    // 倒计时
    val totalTime = 60
    // remember keeps the count across recompositions. It starts at totalTime, and only the effect
    // below changes it.
    val seconds = remember { mutableStateOf(totalTime) }

    // Changing seconds.value cancels this coroutine and launches a new one, which drives the next
    // tick.
    LaunchedEffect(seconds.value) {
        if (seconds.value > 0) {
            delay(1000)
            seconds.value--
        }

        // Checked after the decrement, so the pass that reaches 0 emits without waiting for
        // another delay.
        if (seconds.value == 0) {
            BaseActivity.IdleTimeoutHandler.eventFlow.emit(EventModel("4097", true))
        }
    }

    // Fills the screen so a tap anywhere invokes onClick through clickableNoIndication.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .clickableNoIndication(onClick = { onClick() })
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .clip(ThemeShapes.cornerXl)
                .background(ThemeColors.border, ThemeShapes.cornerXl)
                .width(660.dp)
                .heightIn(min = 396.dp)
                .padding(horizontal = 60.dp, vertical = 100.dp),
        ) {
            // Shows the live count, for example 42s after 18 ticks.
            Text(
                text = "${seconds.value}s",
                style = AppTypography.countdown().copy(Color.White)
            )

            // The tip is formatted with the fixed total, not the remaining seconds.
            Text(
                text = stringResource(
                    id = R.string.kiosk_place_order_timeout_tips,
                    totalTime.toString()
                ),
                style = AppTypography.tips().copy(Color.White)
            )
        }
    }
}
