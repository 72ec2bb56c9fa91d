/*
 * Holds one price status flag, defaulting to a new PriceInfoFlag.
 */
package com.fensaren.data.printer.model

data class PriceInfo(
    var status: PriceInfoFlag = PriceInfoFlag()
)
