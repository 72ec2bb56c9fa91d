/*
 * Single-method callback that DeviceConnection.connect calls once per attempt, from its worker
 * thread.
 */
package printer

/** Result of a label/receipt printer connection: code is connect_status_success (1) or connect_status_fail (2). */
fun interface ConnectCallback {
    fun onResult(code: Int, message: String?, data: String?)
}
