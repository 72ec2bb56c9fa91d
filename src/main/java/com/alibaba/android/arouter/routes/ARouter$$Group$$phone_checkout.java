/*
 * Fills the router's shared path map with the three activity routes of group "phone_checkout".
 * Each entry is keyed by its full path and names the activity class the router starts for it. None
 * of them declares parameter types, priority or extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity;
import com.fensaren.phone_checkout.cymera.activity.DaldeVoActivity;
import com.fensaren.phone_checkout.special_discount.activity.SpecialDiscountActivity;
import java.util.Map;

/**
 * Route table of group "phone_checkout", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$phone_checkout implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/phone_checkout/checkout", RouteMeta.build(RouteType.ACTIVITY, CheckoutActivity.class, "/phone_checkout/checkout", "phone_checkout", null, -1, -2147483648));
    atlas.put("/phone_checkout/special_discount", RouteMeta.build(RouteType.ACTIVITY, SpecialDiscountActivity.class, "/phone_checkout/special_discount", "phone_checkout", null, -1, -2147483648));
    // The history path sits under /checkout but is its own exact key, mapped to DaldeVoActivity
    // rather than CheckoutActivity. Lookups match the whole path, not a prefix.
    atlas.put("/phone_checkout/checkout/history", RouteMeta.build(RouteType.ACTIVITY, DaldeVoActivity.class, "/phone_checkout/checkout/history", "phone_checkout", null, -1, -2147483648));
  }
}
