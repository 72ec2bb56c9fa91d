/*
 * Lets a caller learn whether a permission request was granted or denied.
 */
package app.permission

interface PermissionCallback {
    fun onGranted()
    fun onDenied()
}
