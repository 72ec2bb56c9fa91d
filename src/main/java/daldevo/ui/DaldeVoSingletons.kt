/*
 * Supplies a composable lambda that renders the shared app bar, titled with the string resource
 * R.string.cymera.
 */
package daldevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fensaren.phone_checkout.R
import ui.view.CommonAppBar

object DaldeVoSingletons {
    /** App bar of the checkout history page. */
    val daldeVoContent: @Composable () -> Unit = {
        val title: String = stringResource(R.string.cymera)
        CommonAppBar(title = title)
    }
}
