package raltaza

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kiosk.swipesaverpos.us.R
import ui.view.CommonAppBar

object RaltaZaComposables {
    /**
     * Title-only app bar; the back button is hidden, with elevation fixed at 2dp.
     */
    val lambda1: @Composable () -> Unit = {
        CommonAppBar(
            title = stringResource(R.string.kiosk_settings),
            showBack = false,
            elevation = 2.dp
        )
    }
}
