/*
 * Single-method callback contract that hands a CrmVipCouponSendListActivity to the implementer
 * through showSendList.
 */
package app.crm.compose;

import com.fensaren.phone_order.crm_coupon.activity.CrmVipCouponSendListActivity;

public	interface CrmVipCouponSendListCallback {
	void showSendList(CrmVipCouponSendListActivity activity);
}
