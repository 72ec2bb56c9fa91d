/*
 * Result callback that, on either success or failure, launches a coroutine on the main dispatcher
 * to emit EventModel("4097", true) into the idle timeout handler's event flow.
 */
package app.checkout.page

import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object LaunchEventEmitterAction: (Result<Unit>)-> Unit {
    override operator fun invoke(result: Result<Unit>) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch{
            BaseActivity.IdleTimeoutHandler.eventFlow.emit(EventModel("4097",true))
        }
    }
}
