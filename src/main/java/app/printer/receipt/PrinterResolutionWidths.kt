/*
 * Maps a resolution label to receipt pixel width for two paper sizes.
 */
package app.printer.receipt

val widths58mm = mapOf(
    "180dpi" to 384,
    "203dpi" to 410,
    "300dpi" to 665
)
val widths80mm = mapOf(
    "180dpi" to 576,
    "203dpi" to 640,
    "300dpi" to 945
)
