/*
 * Two stateless settings rows for the printer setup screen, each with a label on the left and a
 * pair of SingleRadioButton options pushed to the right. The paper width row passes an integer
 * index straight through, while the print mode row maps a mode string to an index and sends
 * strings back. The caller owns the selection and must recompose with the new value after
 * onSelected fires, or the shown choice stays the same.
 */
package add_printer.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import com.fensaren.phone_printer.R

/**
 * Reusable paper width selector block.
 */
@Composable
fun PaperWidthSelectorView(
    values: PaddingValues? = null,
    selectedWidth: Int,
    onSelected: (Int) -> Unit,
) {
    // The optional caller padding is applied before background, so it stays outside the white
    // area; the fixed 32/48 dp padding sits inside it.
    Row(
        modifier = (if (values != null) Modifier.padding(values) else Modifier)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 32.dp, vertical = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.printer_paper_width),
            style = AppTypography.labelStyle().copy(color = ThemeColors.primary),
        )
        // The weighted spacer takes all leftover width, which pushes the option group against the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Width is an index, not millimetres: 0 stands for 58mm and 1 for 80mm, and onSelected
            // receives that index.
            SingleRadioButton(
                selectedValue = selectedWidth,
                value = 0,
                label = "58mm",
                onClick = { onSelected(0) },
            )
            SingleRadioButton(
                selectedValue = selectedWidth,
                value = 1,
                label = "80mm",
                onClick = { onSelected(1) },
            )
        }
    }
}

/**
 * Same layout as the width selector, followed by a second row that holds a hint text.
 */
@Composable
fun PrintModeSelectorView(
    values: PaddingValues? = null,
    mode: String,
    onSelected: (String) -> Unit,
) {
    // Any mode other than "text" is shown as bitmap.
    val selected = if (mode == "text") 0 else 1
    Row(
        modifier = (if (values != null) Modifier.padding(values) else Modifier)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 32.dp, vertical = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.printer_printer_mode),
            style = AppTypography.labelStyle().copy(color = ThemeColors.primary),
        )
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Clicks send the strings "text" or "bitmap", not the 0 or 1 index used for display.
            SingleRadioButton(
                selectedValue = selected,
                value = 0,
                label = stringResource(R.string.printer_print_mode_text),
                onClick = { onSelected("text") },
            )
            SingleRadioButton(
                selectedValue = selected,
                value = 1,
                label = stringResource(R.string.printer_print_mode_bitmap),
                onClick = { onSelected("bitmap") },
            )
        }
    }
    // This row is a sibling of the selector row, so where it appears depends on the caller's
    // layout (for example, stacked below it in a Column); it gets the caller padding again but no
    // vertical padding.
    Row(
        modifier = (if (values != null) Modifier.padding(values) else Modifier)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.printer_printer_mode_tips),
            style = AppTypography.captionStyle().copy(color = ThemeColors.muted),
        )
    }
}
