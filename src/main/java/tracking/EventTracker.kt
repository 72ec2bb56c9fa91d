/*
 * Logs a snapshot of the call stack under a fixed tag, so each entry shows where track() was
 * called from.
 */
package tracking

import logutil.MBLogUtils

/**
 * Marks that the caller's event happened: sent to the remote log under the tag "EventTracker"
 * with the caller's call stack, when the remote log filter asks for that tag.
 */
object EventTracker {
    fun track() {
        MBLogUtils.log("EventTracker", data = mapOf("stackTrace" to MBLogUtils.getCallStack()))
    }
}
