package com.stripe.core.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.IntentCompat
import com.stripe.jvmcore.logging.terminal.log.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Listens to broadcasts carrying a new Wifi supplicant state.
 *
 * This needs to be registered and unregistered based on the lifecycle of the containing component.
 * Refer to [android.content.BroadcastReceiver] and [android.content.Context.registerReceiver].
 *
 * We have additional parameters to pass those to the internal [onSupplicantState]:
 * @param[isProcessing] State flow that is true while an authentication is in progress.
 * @param[authResult] State flow to announce the result of the authentication.
 * @param[logger] To log additional details, helpful for debugging.
 */
class WifiStateBroadcastReceiver(
    private val isProcessing: MutableStateFlow<Boolean>,
    private val authResult: MutableStateFlow<WifiAuthenticationResult>,
    private val logger: Log,
) : BroadcastReceiver() {

    /**
     * Timeout callbacks run on the main thread, so the clear and result update happen there rather
     * than on the broadcast's thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * States seen since the last announced result; a DISCONNECTED is judged by the last entry
     * here.
     */
    private val supplicantStates = mutableListOf<SupplicantState>()

    override fun onReceive(context: Context, intent: Intent) {
        IntentCompat.getParcelableExtra(intent, WifiManager.EXTRA_NEW_STATE, SupplicantState::class.java)?.let {
            onSupplicantState(it)

            // If the authentication never reports a final success or failure,
            // finish with an unknown error after a timeout.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                {
                    // compareAndSet makes sure the timeout only reports when no result was
                    // announced since processing started, and never overwrites a result already
                    // given.
                    if (isProcessing.compareAndSet(true, false)) {
                        supplicantStates.clear()
                        authResult.value = WifiAuthenticationResult.UnknownError
                    }
                },
                TIMEOUT_MILLIS,
            )
        }
    }

    /**
     * COMPLETED reports success. DISCONNECTED right after SCANNING reports an invalid SSID, and
     * right after FOUR_WAY_HANDSHAKE an invalid password. Any other DISCONNECTED is ignored and is
     * not recorded.
     */
    internal fun onSupplicantState(supplicantState: SupplicantState) {
        logger.d("New Wifi Supplicant State: $supplicantState")

        // The supplicant state changes seen by the intents are used to guess the authentication result.
        var supplicantStateAnnounced = false
        when (supplicantState) {
            SupplicantState.COMPLETED -> {
                authResult.value = WifiAuthenticationResult.Success
                supplicantStateAnnounced = true
            }
            SupplicantState.DISCONNECTED -> {
                when (supplicantStates.lastOrNull()) {
                    SupplicantState.SCANNING -> {
                        authResult.value = WifiAuthenticationResult.InvalidSsid
                        supplicantStateAnnounced = true
                    }
                    SupplicantState.FOUR_WAY_HANDSHAKE -> {
                        authResult.value = WifiAuthenticationResult.InvalidPassword
                        supplicantStateAnnounced = true
                    }
                    else -> {}
                }
            }
            else -> {
                // Only states other than COMPLETED and DISCONNECTED are kept, so the last entry is
                // the step the disconnect interrupted.
                supplicantStates.add(supplicantState)
            }
        }

        // History is cleared after a result so the next attempt is not judged by states from this
        // one.
        if (supplicantStateAnnounced) {
            supplicantStates.clear()
            isProcessing.value = false
        }
    }

    companion object {
        /**
         * Each new state restarts this 7.5 second window.
         */
        private const val TIMEOUT_MILLIS = 7500L
    }
}
