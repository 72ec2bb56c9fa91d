/*
 * Exposes AddPrinterPage as a composable called through the object's invoke.
 */
package composables

import add_printer.ui.page.AddPrinterPage
import androidx.compose.runtime.Composable

object AddPrinterComposable{
  @Composable
  operator fun invoke(){
    AddPrinterPage()
  }
}
