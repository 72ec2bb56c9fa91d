/*
 * One-method hook through which the activity component injects the CRM coupon send list screen.
 */
package crm;

import com.fensaren.phone_order.crm_coupon.activity.CrmVipCouponSendListActivity;

/**
 * What the activity component does once the CRM coupon send list has been shown (its injection).
 */
public interface CrmVipCouponCallback {
    void onCouponSendListShown(CrmVipCouponSendListActivity activity);
}
