/*
 * True unless the string exactly matches a listed default label; case-sensitive.
 */
package app.ui.ext

fun String.isNonDefault(): Boolean {
    val defaultNames = arrayOf("默认", "Default", "Bawaan", "Tetap", "Varsayılan")
    return !defaultNames.contains(this)
}
