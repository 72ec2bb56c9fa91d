/*
 * Holds a shared composable lambda that draws the connect-printer guide's app bar with a localized
 * title.
 */
package printer.guide.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fensaren.phone_printer.R
import ui.view.CommonAppBar

object PrinterConnectGuideSingletons {
    val guideContent: @Composable () -> Unit = {
        CommonAppBar(
            title = stringResource(R.string.printer_connect_the_printer),
            elevation = 1.dp
        )
    }
}
