/*
 * Shows a full-screen overlay with a centred card holding an error icon and the given tips text,
 * then closes itself through onDismiss after a three-second countdown. The countdown is remembered
 * state that a LaunchedEffect keyed on it steps down once per second. Each change restarts the
 * effect, so the chain runs 3, 2, 1, 0 and calls onDismiss on reaching 0.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_checkout.R
import kotlinx.coroutines.delay

@Composable
fun PaymentTerminalErrorTipsView(
    tips: String,
    onDismiss: () -> Unit
) {
    // Seconds left before dismissal; remember keeps the value across recompositions, so
    // recomposing does not restart the countdown.
    var countdown by remember {
        mutableStateOf(3)
    }
    // Keying on countdown relaunches the effect after every decrement, and that relaunch is what
    // repeats the one-second wait.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1000L)
            countdown -= 1
        }
        // Checked after the decrement, so the run that turns 1 into 0 reaches onDismiss about
        // three seconds after first composition.
        if (countdown == 0) {
            onDismiss()
        }
    }

    // The full-screen box gets an empty click action, so taps on the overlay start nothing; in
    // this view only the countdown calls onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoIndication {},
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .clip(ThemeShapes.cornerXl)
                .background(
                    color = ThemeColors.border,
                    shape = ThemeShapes.cornerXl,
                )
                .width(660.dp)
                .heightIn(min = 516.dp)
                .padding(horizontal = 60.dp, vertical = 100.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(60.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_payment_terminal_error),
                contentDescription = null,
                modifier = Modifier.size(160.dp),
            )
            Text(
                text = tips,
                style = AppTypography.dialogText().copy(color = Color.White),
                textAlign = TextAlign.Center,
            )
        }
    }
}
