/*
 * One-method hook through which the component injects the CRM redeem screen.
 */
package crm;

import com.fensaren.phone_order.crm_coupon.activity.CrmVipRedeemActivity;

/**
 * What the activity component does once the CRM redeem page has been shown (its injection).
 */
public interface CrmVipRedeemCallback {
    void onRedeemShown(CrmVipRedeemActivity activity);
}
