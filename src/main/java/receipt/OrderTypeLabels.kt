/*
 * Turns an order type code into its receipt label. A merchant-delivered order's label depends on
 * whether a delivery platform is given, and unknown codes pass through unchanged.
 */
package receipt

fun mapOrderType(orderType: String, deliveryPlatform: String?): String =
    when (orderType) {
        "take-away" -> "Takeout"
        "merchant-delivered" -> if (
                deliveryPlatform == null ||
                    deliveryPlatform.isBlank()
            ) {
                "Self-delivery"
            } else {
                "Delivery"
            }
        "in-store" -> "Dine In"
        else -> orderType
    }
