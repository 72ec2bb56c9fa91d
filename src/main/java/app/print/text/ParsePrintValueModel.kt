/*
 * Carries a print string and its split-off Arabic part, and decides right-to-left layout.
 */
package app.print.text

data class ParsePrintValueModel(
    val resultString: String,
    val arStr: String? = null
) {
    fun isRtlDisplay(): Boolean {
        // Any non-blank Arabic part, or Thai text, also means right-to-left.
        if (resultString.containsArabic() ||
            !arStr.isNullOrBlank() ||
            containsThai(resultString)
        ) {
            return true
        } else {
            return false
        }
    }

}
