package app.printer2

/** Defines common printer operations for receipts. */
interface ReceiptPrinter {
  /** Starts a print job. */
  fun startPrint()

  /** Prints a title for the receipt. */
  fun printTitle(titleText: String)

  /** Prints two columns on one line. */
  fun printTwoColumns(leftText: String, rightText: String)

  /** Prints three columns on one line. */
  fun printThreeColumns(leftText: String, middleText: String, rightText: String)

  /** Prints three columns on one line for a labeled row. */
  fun printLabeledThreeColumns(leftText: String, middleText: String, rightText: String)

  /** Prints a block of plain text. */
  fun printText(text: String)

  /** Inserts [lineCount] blank lines, one by default. */
  fun newLine(lineCount: Int = 1)

  /** Feeds the paper. */
  fun feedPaper()

  /** Cuts the paper. */
  fun cutPaper()

  /** Prints a receipt described by [callback]. */
  fun printReceipt(callback: PrintCallback)
}
