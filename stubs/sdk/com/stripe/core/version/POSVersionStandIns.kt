/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.version (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.version

/** A client SDK version major.minor.patch, optionally with a pre-release part such as "b1". */
data class POSVersion(val major: Int, val minor: Int, val patch: Int, val subPatch: SubPatch?) : Comparable<POSVersion> {
    /** A pre-release tag and its number; a version without one is newer than any with one. */
    data class SubPatch(val tag: String, val number: Int) : Comparable<SubPatch> {
        override fun compareTo(other: SubPatch) = compareValuesBy(this, other, { it.tag }, { it.number })
    }

    override fun compareTo(other: POSVersion): Int {
        val base = compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
        if (base != 0) return base
        return when {
            subPatch == other.subPatch -> 0
            subPatch == null -> 1
            other.subPatch == null -> -1
            else -> subPatch.compareTo(other.subPatch)
        }
    }

    companion object {
        private val PATTERN = Regex("""(\d+)\.(\d+)\.(\d+)(?:[-.]?([A-Za-z]+)\.?(\d+))?""")

        /** Parses "1.2.3" or "1.2.3-b1"; null when the text is no such version. */
        fun String.toPOSVersion(): POSVersion? {
            val match = PATTERN.matchEntire(trim()) ?: return null
            val (major, minor, patch, tag, number) = match.destructured
            return POSVersion(major.toInt(), minor.toInt(), patch.toInt(), if (tag.isEmpty()) null else SubPatch(tag, number.toInt()))
        }
    }
}
