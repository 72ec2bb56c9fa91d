/*
 * Holds a single composable lambda with no parameters that renders DaldeVoPage when invoked.
 */
package checkout.history.compose

import androidx.compose.runtime.Composable
import com.fensaren.phone_checkout.cymera.ui.page.DaldeVoPage

internal object DaldeVoComposables {

    val daldeVoLambda: @Composable () -> Unit = {
        DaldeVoPage()
    }
}
