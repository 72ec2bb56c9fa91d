package app.printer2

/**
 * Helper that aligns two text segments within a fixed-width printer line by inserting padding spaces
 * between the left and the right content.
 */
class PaperLineFormatter(private val paperLineMaxLength: Int) {
  /** Detects characters outside Latin-1 so wide glyphs reserve extra width during alignment. */
  private val nonAsciiRegex = Regex("[^\\x00-\\xff]")

  /** Generates padding spaces that fill the gap between two text segments for alignment. */
  fun padding(maxLength: Int, textLength: Int): String {
    val sb = StringBuilder()
    // When the text is wider than maxLength the count is negative, and repeat then runs zero
    // times, so no padding is added.
    repeat(maxLength - textLength) { sb.append(" ") }
    return sb.toString()
  }

  /** Aligns the left and right text segments within one printer line using padding. */
  fun formatLine(leftText: String, rightText: String): String {
    // Width is measured on the joined text, so wide glyphs on either side shrink the gap. For
    // example, a 32-column line with "Total" and "12.50" gets 32 - 10 = 22 spaces.
    val paddingSpaces = padding(paperLineMaxLength, displayWidth(leftText + rightText))
    return "$leftText$paddingSpaces$rightText"
  }

  /**
   * Approximates the display width of text by assigning characters outside Latin-1 double
   * columns.
   */
  fun displayWidth(text: String): Int {
    // Fast path: with no character above 0xFF, width equals length.
    if (!nonAsciiRegex.containsMatchIn(text)) return text.length
    var width = 0
    for (ch in text) {
      // Works per UTF-16 unit, so a surrogate-pair character counts as 4 columns.
      width += if (nonAsciiRegex.matches(ch.toString())) 2 else 1
    }
    return width
  }
}
