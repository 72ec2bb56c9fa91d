/*
 * Adds the add-payment-terminal screen, the only route of group "module_app", to the router's path
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_app.payment.activity.AddPaymentTerminalActivity;
import java.util.Map;

/**
 * Route table of group "module_app", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$module_app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the path argument and the group must all agree on "/module_app", because the router
    // finds this table by the path's first segment.
    atlas.put("/module_app/add_payment_terminal", RouteMeta.build(RouteType.ACTIVITY, AddPaymentTerminalActivity.class, "/module_app/add_payment_terminal", "module_app", null, -1, -2147483648));
  }
}
