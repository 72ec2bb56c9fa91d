/*
 * Builds route postcards for the phone-order screens, attaches string and boolean extras, then
 * navigates.
 */
package navigation

import app.navigation.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard

object PhoneOrderRouter {

    /** phone_order/crm_vip_coupon_send_list */
    fun navigateToCrmVipCouponSendList(shopId: String, crmUserId: String) {
        // Both ids are passed as given, empty strings included.
        RouteNavigator.build("/phone_order/crm_vip_coupon_send_list")
            .withString("shop_id", shopId)
            .withString("crm_user_id", crmUserId)
            .navigation()
    }

    /** phone_order/place_order?table_name&table_id&init_show_order_type_select | flags */
    fun navigateToPlaceOrder(
        tableId: String? = null,
        tableName: String? = null,
        initShowOrderTypeSelect: Boolean = false,
        flags: Int? = null
    ) {
        // Null table fields become empty strings, so the target always receives both keys.
        var card: Postcard = RouteNavigator.build("/phone_order/place_order")
            .withString("table_name", tableName ?: "")
            .withString("table_id", tableId ?: "")
            .withBoolean("init_show_order_type_select", initShowOrderTypeSelect)
        // Flags are added only when given; addFlags returns the postcard, hence the reassignment.
        if (flags != null) {
            card = card.addFlags(flags)
        }
        card.navigation()
    }
}
