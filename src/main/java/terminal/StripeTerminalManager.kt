/*
 * Wraps BraneToManager for kiosk settings: initialize sets up the delegate with the Application,
 * initTerminal then starts the Terminal SDK, and readerStatusFlow hands out BraneToManager's
 * reader status for collectors.
 */
package terminal

import android.app.Application
import braneto.BraneToManager
import com.blankj.utilcode.util.Utils
import com.fensaren.data.pay.stripe.StripeBluetoothReaderStatus
import com.stripe.stripeterminal.Terminal
import kotlinx.coroutines.flow.Flow

/**
 * Kiosk-settings access to the Stripe Terminal SDK, over BraneToManager: SDK set-up, terminal start
 * with a result callback, and the reader connection status.
 */
object StripeTerminalManager {
    fun initialize(application: Application) {
        BraneToManager.initDelegate(application)
    }

    /**
     * Starts the terminal unless it is already running and needReinit is false; either callback runs
     * once.
     */
    fun initTerminal(needReinit: Boolean, successCallback: () -> Unit, errorCallback: (Exception) -> Unit) {
        try {
            // Terminal.isInitialized() keeps a running SDK from being started twice; needReinit
            // forces a fresh start anyway.
            if (needReinit || !Terminal.isInitialized()) {
                BraneToManager.initTerminal(Utils.getApp())
            }
        } catch (e: Exception) {
            errorCallback(e)
            return
        }
        // It is called outside the try, so an exception thrown by successCallback is not passed to
        // errorCallback.
        successCallback()
    }

    fun readerStatusFlow(): Flow<StripeBluetoothReaderStatus> = BraneToManager.statusFlow
}
