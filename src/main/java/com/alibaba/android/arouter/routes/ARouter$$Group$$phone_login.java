/*
 * Adds the login screen's route to the router's path map when group "phone_login" is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_login.activity.LoginActivity;
import java.util.Map;

/**
 * Route table of group "phone_login", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$phone_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses the same defaults as every route here: priority -1 and Integer.MIN_VALUE for no extras.
    atlas.put("/phone_login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/phone_login/login", "phone_login", null, -1, -2147483648));
  }
}
