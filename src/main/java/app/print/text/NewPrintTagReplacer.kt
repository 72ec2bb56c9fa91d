package app.print.text

/**
 * Replacement function for new_print_XXX tags that maps to resource IDs.
 */
object NewPrintTagReplacer : (MatchResult) -> CharSequence {
    /**
     * Tags with an empty key become an empty string; unknown keys fall back to the key itself.
     */
    override fun invoke(matchResult: MatchResult): CharSequence {
        val key = matchResult.groupValues[1]
        return if (key.isNotEmpty()) {
            "new_print_$key".resolveLabel()
        } else {
            ""
        }
    }
}
