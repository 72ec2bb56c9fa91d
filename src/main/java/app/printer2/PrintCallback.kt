/*
 * Declares a single no-argument hook for starting a print job.
 */
package app.printer2

/** Called when the printer is ready: the receipt's lines are printed from onPrint. */
interface PrintCallback {
    fun onPrint()
}
