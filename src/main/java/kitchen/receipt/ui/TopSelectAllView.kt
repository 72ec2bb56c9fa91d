/*
 * Draws the header bar above the dish selection list, with a select-all toggle on the left and a
 * selected-of-total count on the right. Both parts read KitchenReceiptSelectProductViewModel. A
 * tap first asks the view model whether every dish is already selected, then either clears the
 * selection or selects every dish, so one control serves as both select-all and deselect-all. The
 * count text comes from the sizes of the view model's selected and full dish id collections.
 */
package kitchen.receipt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel

@Composable
fun TopSelectAllView(){
    // Because viewModel() returns the instance for the current ViewModelStoreOwner, this header
    // works on the same selection as other composables under that owner.
    val productsViewModel: KitchenReceiptSelectProductViewModel = viewModel()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(58.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Row(
            modifier = Modifier.clickableNoIndication {
                // The selection is checked when the tap happens. If only some dishes are selected,
                // the tap selects all of them instead of clearing them.
                if(productsViewModel.isAllSelected()){
                    productsViewModel.clearSelectedDishes()
                }else{
                    productsViewModel.selectAllDishes()
                }
            },
            horizontalArrangement =  Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon shows the selected image only when every dish is selected. A partial
            // selection still shows the unselected image.
            var imageId = R.drawable.ic_printer_unselected
            if(productsViewModel.isAllSelected()) imageId = R.drawable.ic_printer_selected
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(R.string.printer_select_all),
                style = AppTypography.labelMedium.copy(
                    color = ThemeColors.primary
                ),
            )
        }
        // This weighted spacer takes up the free width, which pushes the count to the trailing
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The two trailing spaces separate the label from the number that follows it.
        val selectedText = stringResource(R.string.printer_selected) + "  "
        // The label, the selected count and the total count are each passed with their own span
        // style. For example, 3 of 10 selected passes 3 and 10, and only the selected count uses
        // the primary color.
        QuantityCountText(
            selectedText,
            SpanStyle(color = ThemeColors.primaryVariant, fontSize = AppTypography.labelSmall.fontSize),
            productsViewModel.selectedDishIds.size,
            SpanStyle(color = ThemeColors.primary,fontSize = AppTypography.labelSmall.fontSize),
            productsViewModel.allDishIds.size,
            SpanStyle(color = ThemeColors.primaryVariant,fontSize = AppTypography.labelSmall.fontSize)
        )
    }
}
