/*
 * Works out an amount in cents taken from an order: either a fixed cent value or a percentage of
 * the total, rounded to a chosen step. calculateAmount picks the mode. calculateRoundedAmount
 * turns cents into whole currency units, applies the percentage, scales the result so the step
 * becomes 1, rounds it through applyRatioScale, and scales back to cents. Unknown modes or steps
 * yield 0.
 */
package app.pricing

import java.math.BigDecimal

object PriceRounding {
    fun calculateAmount(takenType:String,
                        roundUnit:String,
                        value:String,
                        totalPrice: Long):Long{
        return when(takenType){
            "fixed_amount"-> value.toLong()
            "order_amount_ratio_round","order_amount_ratio_ceil","order_amount_ratio_floor"->{
                calculateRoundedAmount(takenType,roundUnit,value,totalPrice)
            }
            else->0
        }
    }

    fun calculateRoundedAmount(takenType:String,
                                   roundUnit:String,
                                   value:String,
                                   totalPrice: Long):Long {
        // The value is a percentage. Example: totalPrice 12345 and value "10" give amount 123.45,
        // rate 0.1 and taken 12.345.
        val ratio = value.toFloat()
        val amount = BigDecimal.valueOf(totalPrice).divide(BigDecimal.valueOf(100))
        val rate = BigDecimal(ratio.toString()).divide(BigDecimal.valueOf(100))
        val taken = amount.multiply(rate)

        return when (roundUnit) {
            "percentile" -> {
                // Rounds to whole cents: 12.345 becomes 1234.5, which rounds to 1235 (round or
                // ceil) or 1234 (floor).
                applyRatioScale(takenType, taken.multiply(BigDecimal.valueOf(100))).longValueExact()
            }

            "tenths" -> {
                val roundedTenths = applyRatioScale(takenType, taken.multiply(BigDecimal.valueOf(10)))
                // Rounds to 0.1 units: 123.45 rounds to 123, which becomes 12.3, which becomes
                // 1230 cents.
                roundedTenths.divide(BigDecimal.valueOf(10)).multiply(BigDecimal.valueOf(100)).longValueExact()
            }

            "hundreds" -> {
                applyRatioScale(takenType, taken.divide(BigDecimal.valueOf(100)))
                    .multiply(BigDecimal.valueOf(10000)).longValueExact()
            }

            "five_hundred" -> {
                applyRatioScale(takenType, taken.divide(BigDecimal.valueOf(500)))
                    .multiply(BigDecimal.valueOf(50000)).longValueExact()
            }

            "thousands" -> {
                applyRatioScale(takenType, taken.divide(BigDecimal.valueOf(1000)))
                    .multiply(BigDecimal.valueOf(100000)).longValueExact()
            }

            "five_percent" -> {
                // Rounds to steps of 0.05 units: 12.345 / 0.05 = 246.9, which rounds to 247, which
                // becomes 12.35, which becomes 1235 cents. Every divisor here is built from 2s and
                // 5s, so the exact divide terminates.
                var fiveCentSteps: BigDecimal = taken.divide(BigDecimal(0.05.toString()))
                fiveCentSteps = applyRatioScale(takenType, fiveCentSteps)
                fiveCentSteps.multiply(BigDecimal(0.05.toString())).multiply(BigDecimal.valueOf(100))
                    .longValueExact()
            }

            "tens" -> {
                applyRatioScale(takenType, taken.divide(BigDecimal.valueOf(10)))
                    .multiply(BigDecimal.valueOf(1000)).longValueExact()
            }

            "units" -> {
                // longValueExact throws ArithmeticException only if the cent result overflows a
                // Long, because the rounded value is always integral.
                applyRatioScale(takenType, taken).multiply(BigDecimal.valueOf(100)).longValueExact()
            }

            else -> {
                0
            }
        }
    }

    fun applyRatioScale(takenType:String, amount: BigDecimal):BigDecimal{
        return when(takenType){
            "order_amount_ratio_round"->{
                amount.setScale(0, BigDecimal.ROUND_HALF_UP)
            }
            "order_amount_ratio_ceil"->{
                // CEILING moves toward positive infinity, and DOWN moves toward zero, so negative
                // amounts round toward zero for floor.
                amount.setScale(0, BigDecimal.ROUND_CEILING)
            }
            "order_amount_ratio_floor"->{
                amount.setScale(0, BigDecimal.ROUND_DOWN)
            }
            else -> {
                BigDecimal.valueOf(0)
            }
        }
    }
}
