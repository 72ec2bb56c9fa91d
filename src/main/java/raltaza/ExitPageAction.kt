/*
 * Exit callback: when the view model reports a shop id it shows the exit dialog with closeDoor
 * set, otherwise it finishes the activity directly.
 */
package raltaza

import android.app.Activity
import app.exit.ExitNavigator
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel

class ExitPageAction(
    val viewModel: RaltaZaViewModel,
    val activity: Activity
) : () -> Unit {
    override fun invoke() {
        if(viewModel.hasShopId()) { // 调退出页面弹窗
            ExitNavigator.showExitDialog(closeDoor = true)
        } else {
            activity.finish()
        }
    }
}
