/*
 * Relays audio-tone requests: each request launches an app-scope coroutine that emits the alert
 * type into a shared flow exposed read-only.
 */
package com.stripe.core.transaction

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.hardware.status.AudioAlertType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AudioRepository(
    @AppScope private val appScope: CoroutineScope,
) {
    /**
     * With no replay, tones emitted while nothing collects are lost.
     */
    private val _audioTone = MutableSharedFlow<AudioAlertType>()
    val audioTone: SharedFlow<AudioAlertType> = _audioTone

    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        appScope.launch { _audioTone.emit(audioAlertType) }
    }
}
