/*
 * Holds one app-wide shared String flow for emitting and collecting text.
 */
package channels

import kotlinx.coroutines.flow.MutableSharedFlow

object StringChannelHolder {
    val stringChannel: MutableSharedFlow<String> = MutableSharedFlow()
}
