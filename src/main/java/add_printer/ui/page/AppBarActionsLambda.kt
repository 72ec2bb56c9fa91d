package add_printer.ui.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel

internal class AppBarActionsLambda(
    private val model: AddPrinterViewModel,
) {
    /**
     * Shows the test-print and delete actions only while isLoading is true (an existing printer is
     * edited), and nothing otherwise.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        if (model.isLoading()) AppBarActionView()
    }
}
