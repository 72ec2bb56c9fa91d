/*
 * Renders one tappable choice tile for picking an order type. The tile shows a 200 dp square
 * vector image above a title centered in the primary color, with a 40 dp spacer between them. The
 * caller's modifier is extended here, so any size or weight the caller set still applies. textRes
 * must be a string resource id, since it is resolved through stringResource.
 */
package app.order.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes

import app.ui.ext.clickWithEffect

@Composable
fun OrderTypeSelectItem(modifier: Modifier, imageRes: ImageVector, textRes: Int, onClick: () -> Unit) {
    // modifier
    val m = modifier
        .fillMaxWidth()
        .clickWithEffect(
            color = Color.White,
            shape = ThemeShapes.cornerXl,
            onClick = onClick
        )
        .padding(top = 80.dp, bottom = 60.dp)
    Column(
        modifier = m,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop fills the fixed 200 by 200 dp box and trims any overflow when the vector's aspect
        // ratio differs.
        Image(
            painter = rememberVectorPainter(imageRes),
            contentDescription = null,
            modifier = Modifier.size(200.dp, 200.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.size(40.dp))
        Box(contentAlignment = Alignment.Center) {
            // title
            Text(
                text = stringResource(id = textRes),
                style = AppTypography.body.copy(color = ThemeColors.primary),
                textAlign = TextAlign.Center
            )
        }
    }
}
