/*
 * Broadcasts a fixed "update_menu" string to every current collector of updateEvents.
 */
package kiosk

import kotlinx.coroutines.flow.MutableSharedFlow

object MenuUpdateEvents {

    val updateEvents = MutableSharedFlow<String>()

    suspend fun emitUpdateMenu() {
        updateEvents.emit("update_menu")
    }


}
