/*
 * Shows a centred, fixed-width card with an icon above a text line, then calls onDismissRequest
 * 1.5 seconds after each new text value. The composable never hides itself, so the caller must
 * remove it from composition inside onDismissRequest.
 */
package ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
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
import com.fensaren.phone_common.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Toast, for compose
 * icon: leading icon resID
 * onDismissRequest: 1.5s later
 */
@Composable
fun CommonToast(
    text: String,
    icon: Int = R.drawable.ic_success_white,
    onDismissRequest: () -> Unit
) {
    // Coroutines launched in this scope are cancelled only when the toast leaves composition, not
    // when the effect's key changes.
    val scope = rememberCoroutineScope()
    // Each change of text starts another timer. For example, if text A appears at 0 s and B at 1.0
    // s, A's timer still fires at 1.5 s and B's fires at 2.5 s.
    LaunchedEffect(text) {
        scope.launch {
            delay(1500L)
            onDismissRequest()
        }
    }
    // The full-size box centres the card within whatever area the caller provides.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The card is 208 dp wide. Its height is the 44 dp icon, an 8 dp gap and the text, plus 16
        // dp of padding on every side.
        Column(
            Modifier
                .width(208.dp)
                .clip(ThemeShapes.cornerS)
                .background(ThemeColors.divider)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(44.dp).clickableNoIndication { }
            )
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.body.copy(Color.White),
                textAlign = TextAlign.Center
            )
        }
    }
}
