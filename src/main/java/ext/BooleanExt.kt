/*
 * Null-tolerant boolean checks in extension and argument form: every function returns true only
 * for true, and false for false or null.
 */
package ext

/** A nullable flag from the server counts as set only when it is true. */
fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.nullAsFalse(): Boolean = this ?: false

/** The same checks for callers that pass the flag as an argument. */
object BooleanChecks {
    fun isTrue(value: Boolean?): Boolean = value == true

    fun check(value: Boolean?): Boolean = value == true

    fun orFalse(value: Boolean?): Boolean = value ?: false
}
