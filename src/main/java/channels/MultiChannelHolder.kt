/*
 * Holds three shared String flows that any coroutine can emit into or collect.
 */
package channels

import kotlinx.coroutines.flow.MutableSharedFlow

object MultiChannelHolder {
    val firstChannel: MutableSharedFlow<String> = MutableSharedFlow()
    val secondChannel: MutableSharedFlow<String> = MutableSharedFlow()
    val thirdChannel: MutableSharedFlow<String> = MutableSharedFlow()
}
