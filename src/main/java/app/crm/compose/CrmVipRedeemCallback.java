/*
 * Single-method callback contract that hands a CrmVipRedeemActivity to the implementer through
 * showRedeem.
 */
package app.crm.compose;

import com.fensaren.phone_order.crm_coupon.activity.CrmVipRedeemActivity;

public	interface CrmVipRedeemCallback {
	void showRedeem(CrmVipRedeemActivity activity);
}
