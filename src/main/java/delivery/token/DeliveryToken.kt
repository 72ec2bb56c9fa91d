/*
 * Pairs a platform with its token status string as one value.
 */
package delivery.token

import com.fensaren.data.delivery.common.constant.Platform

data class DeliveryToken(val platform: Platform, val tokenStatus: String)
