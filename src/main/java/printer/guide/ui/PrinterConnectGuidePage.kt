/*
 * Renders a three-step printer connection guide screen with Jetpack Compose. The top bar content
 * comes from PrinterConnectGuideSingletons, and the bottom bar holds a single button that calls
 * the view model's checkAndFinish with the hosting activity. Each step is a GuideStepView: a fixed
 * step-number icon paired with a tip string and an image, both supplied by the caller through
 * parallel lists read by index.
 */
package printer.guide.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import ui.view.CommonButton
import ui.view.CommonDividerBottomView
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel

/**
 * Lays out one guide step: a row with a 48dp icon and its tip text, then a full-width, 280dp-tall
 * image, with 18dp between the two. The icon and image are drawable resource ids, while tips is
 * already resolved text. Both images pass a null contentDescription, so accessibility services
 * treat them as decorative and only the tip text is announced.
 */
@Composable
fun GuideStepView(
    icon: Int,
    tips: String,
    image: Int
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            Text(
                tips, style = AppTypography.bodyTextStyle().copy(color = ThemeColors.primary)
            )
        }

        Image(
            painterResource(image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
        )
    }
}

@Composable
fun PrinterConnectGuidePage(
    guideStepTips: List<Int>,
    guideStepImage: List<Int>
) {

    // The cast throws ClassCastException if this composable is hosted by a context that is not
    // itself an Activity, such as a wrapped context.
    val activity = LocalContext.current as Activity
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model instead of creating a new one.
    val printerConnectViewModel: PrinterConnectGuideViewModel = viewModel()

    Scaffold(
        topBar = {
            PrinterConnectGuideSingletons.guideContent()
        },
        backgroundColor = Color.White,
        bottomBar = {
            CommonDividerBottomView {
                CommonButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.printer_connected_next_step),
                    size = ButtonSize.Medium,
                    color = ThemeColors.defaultColor
                ) {
                    // The click handler passes along the activity captured during composition.
                    printerConnectViewModel.checkAndFinish(activity)
                }
            }
        }) {
        // Three 280dp images plus two 32dp gaps come to at least 904dp, which is why the column
        // scrolls. Adding the Scaffold's bottom inset keeps the last step from sitting under the
        // bottom bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = it.calculateBottomPadding() + 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The tips and images lists are read in parallel at indices 0 to 2. A list with fewer
            // than three entries throws IndexOutOfBoundsException, and any extra entries are
            // ignored.
            GuideStepView(
                R.drawable.ic_connect_guide_step_1,
                stringResource(guideStepTips[0]),
                guideStepImage[0]
            )
            GuideStepView(
                R.drawable.ic_connect_guide_step_2,
                stringResource(guideStepTips[1]),
                guideStepImage[1]
            )
            GuideStepView(
                R.drawable.ic_connect_guide_step_3,
                stringResource(guideStepTips[2]),
                guideStepImage[2]
            )
        }
    }
}
