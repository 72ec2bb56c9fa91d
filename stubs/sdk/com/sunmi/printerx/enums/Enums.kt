// Stand-in for the Sunmi PrinterX SDK enums the app uses (see com/sunmi/printerx/PrinterSdk.kt).
package com.sunmi.printerx.enums

enum class Align { LEFT, CENTER, RIGHT }
enum class Rotate { ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270 }
enum class Command { INIT }
enum class DividingLine { DOTTED, SOLID, EMPTY }
enum class ErrorLevel { L, M, Q, H }
enum class HumanReadable { HIDE, POS_ONE, POS_TWO, POS_THREE }
enum class ImageAlgorithm { BINARIZATION, DITHERING }
enum class PrinterInfo { ID, NAME, VERSION }
/**
 * Just two states in this stub; the Sunmi SDK reports more, such as printer faults.
 */
enum class Status { OFFLINE, READY }
enum class Symbology { CODE128 }
