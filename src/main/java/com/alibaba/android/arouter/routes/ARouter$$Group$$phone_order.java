/*
 * Registers the three activity routes of group "phone_order": placing an order and the two CRM
 * coupon screens. The router passes in its shared path map, so each put adds or replaces one entry
 * by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_order.crm_coupon.activity.CrmVipCouponSendListActivity;
import com.fensaren.phone_order.crm_coupon.activity.CrmVipRedeemActivity;
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity;
import java.util.Map;

/**
 * Route table of group "phone_order", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$phone_order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/phone_order/place_order", RouteMeta.build(RouteType.ACTIVITY, PlaceOrderActivity.class, "/phone_order/place_order", "phone_order", null, -1, -2147483648));
    // Both coupon routes belong to this group because their paths begin with /phone_order,
    // whatever package their activities live in.
    atlas.put("/phone_order/crm_vip_redeem", RouteMeta.build(RouteType.ACTIVITY, CrmVipRedeemActivity.class, "/phone_order/crm_vip_redeem", "phone_order", null, -1, -2147483648));
    atlas.put("/phone_order/crm_vip_coupon_send_list", RouteMeta.build(RouteType.ACTIVITY, CrmVipCouponSendListActivity.class, "/phone_order/crm_vip_coupon_send_list", "phone_order", null, -1, -2147483648));
  }
}
