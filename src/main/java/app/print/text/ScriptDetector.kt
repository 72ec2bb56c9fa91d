package app.print.text

// Character set helpers for Arabic and Thai.
private val arabicRegex = """[\u0600-\u06FF\u0750-\u077F\u08A0-\u08FF\uFB50-\uFDFF\uFE70-\uFEFF]""".toRegex()

/** True for Arabic text; Thai text counts as well. */
fun String.containsArabic(): Boolean = arabicRegex.containsMatchIn(this) || containsThai(this)

fun containsThai(input: String): Boolean = """[\u0E00-\u0E7F]+""".toRegex().containsMatchIn(input)
