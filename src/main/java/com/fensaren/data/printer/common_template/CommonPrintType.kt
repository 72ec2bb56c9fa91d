/*
 * Print job kinds for common templates, including paper cut and QR code.
 */
package com.fensaren.data.printer.common_template

enum class CommonPrintType {
    Test,
    Tests,
    Cut,
    Image,
    QRCode,
}
