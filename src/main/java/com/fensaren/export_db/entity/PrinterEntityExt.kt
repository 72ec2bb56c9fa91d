/*
 * Works out how many characters fit in a printed line and splits that total into column widths.
 * getMaxPaperWidth derives the total from the brand, printer_type and print_width.
 * getPrintPaperWidth then divides the total into four widths for the requested number of columns.
 */
package com.fensaren.export_db.entity

fun PrinterEntity.getMaxPaperWidth(brand: String): Int {
    return when (brand) {
        // A print_width of 0 selects the narrow line length, and any other value selects the wide
        // one.
        printer_brand_tian_yu -> if (print_width == 0) 31 else 47
        printer_brand_tian_yu_big -> 80
        printer_brand_imin -> if (print_width == 0) 30 else 46
        else -> if (print_width == 0) {
            when (printer_type) {
                // USB printers get one character fewer than other connection types, for example 31
                // versus 32 at zero print_width.
                printer_type_usb -> 31
                else -> 32
            }
        } else {
            when (printer_type) {
                printer_type_usb -> 47
                else -> 48
            }
        }

    }
}

fun PrinterEntity.getPrintPaperWidth(
    optionCount: Int,
    brand: String
):List<Int> {
    val maxPaperWidth = getMaxPaperWidth(brand)
    var width1 = 0
    var width2 = 0
    var width3 = 0
    var width4 = 0
    when (optionCount) {
        1 -> {
            width1 = maxPaperWidth
            width2 = 0
            width3 = 0
            width4 = 0
        }
        2 -> {
            // Both branches divide by 1.45, so with a total of 48, width1 is 33 and width2 is the
            // remaining 15.
            width1 = if (print_width == 0) (maxPaperWidth / 1.45).toInt() else (maxPaperWidth / 1.45).toInt()
            width2 = maxPaperWidth - width1
            width3 = 0
            width4 = 0
        }
        3 -> {
            // For a total of 48 with non-zero print_width, width1 is 22 and width3 is 15, so
            // width2 absorbs the rest and is 11.
            width1 = if (print_width == 0) (maxPaperWidth / 1.85).toInt() else (maxPaperWidth / 2.15).toInt()
            width3 = (maxPaperWidth / 3.2).toInt()
            width2 = maxPaperWidth - width1 - width3
            width4 = 0
        }
        else -> {
            // Any count other than 1 to 3 uses four columns. For a total of 32 at zero
            // print_width, the widths are 14, 5, 5 and 8, with width3 taking any odd remainder.
            width1 = if (print_width == 0) (maxPaperWidth / 2.25).toInt() else (maxPaperWidth / 2.45).toInt()
            width4 = (maxPaperWidth / 4.0).toInt()
            width2 = maxPaperWidth - width1
            width2 = (width2 - width4) / 2
            width3 = maxPaperWidth - width1 - width2 - width4
        }
    }
    // Unused columns are 0, and in every case the four widths add up to the maximum width.
    return listOf(width1, width2, width3, width4)
}
