/*
 * Adds the one route of group "main" to the router's path map whenever the router loads this
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity;
import java.util.Map;

/**
 * Route table of group "main", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument must be identical. Priority -1 and extra Integer.MIN_VALUE are
    // the router's defaults for a route that declares neither.
    atlas.put("/main/hardware_self_test", RouteMeta.build(RouteType.ACTIVITY, RaltaZaActivity.class, "/main/hardware_self_test", "main", null, -1, -2147483648));
  }
}
