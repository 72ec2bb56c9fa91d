package add_printer.ui.view

import androidx.compose.runtime.Composable

/**
 * Empty composable lambdas used by the IP input view.
 */
object IpInputComposables {

    /**
     * Each slot renders nothing; they fill composable parameters that need a value.
     */
    val slotOne: @Composable () -> Unit = {}
    val slotTwo: @Composable () -> Unit = {}
    val slotThree: @Composable () -> Unit = {}
    val slotFour: @Composable () -> Unit = {}

}
