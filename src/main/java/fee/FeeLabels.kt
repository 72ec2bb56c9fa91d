/*
 * Builds display labels for additional costs and service fees from Android string resources. Which
 * resource is used depends on whether tax applies and whether a service fee rate was given.
 */
package fee

import com.blankj.utilcode.util.StringUtils
import com.fensaren.module_data.R

object FeeLabels {
    /**
     * With tax, the cost name, rate and tax name are formatted into one resource. Without tax,
     * only the cost name is returned.
     */
    fun formatAdditionalCostLabel(
        hasTax: Boolean,
        rate: String,
        taxName: String,
        costName: String
    ): String {
        return if (hasTax) {
            StringUtils.getString(
                R.string.common_additional_costs_and_tax,
                costName,
                rate,
                taxName
            )
        } else {
            costName
        }
    }

    /**
     * Chooses one of four resources. An empty serviceFeeRate, the default, drops the rate from the
     * label. The tax rate and tax name appear only when isTaxable is set.
     */
    fun formatServiceFeeLabel(
        isTaxable: Boolean,
        serviceFeeRate: String = "",
        rate: String,
        taxName: String
    ): String = if (isTaxable) {
        if (serviceFeeRate.isNotEmpty()) {
            StringUtils.getString(
                R.string.common_service_fee_and_rate,
                serviceFeeRate,
                rate,
                taxName
            )
        } else StringUtils.getString(
            R.string.common_service_fee,
            rate,
            taxName
        )
    } else {
        if (serviceFeeRate.isNotEmpty()) {
            StringUtils.getString(
                R.string.common_service_fee_and_rate_no_tax,
                serviceFeeRate
            )
        } else StringUtils.getString(R.string.common_service_fee_no_tax)
    }
}
