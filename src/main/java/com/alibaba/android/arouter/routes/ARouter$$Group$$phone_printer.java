/*
 * Registers the six printer screens of group "phone_printer" in the router's path map. They cover
 * adding a printer, the Bluetooth printer and its connection guide, and the kitchen and order
 * receipt settings. Every entry is an activity route with no parameter types, priority -1 and no
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity;
import com.fensaren.phone_printer.bluetooth_printer.activity.BluetoothPrinterActivity;
import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptActivity;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptSelectProductActivity;
import com.fensaren.phone_printer.printer_receipt.order_receipt.activity.OrderReceiptActivity;
import java.util.Map;

/**
 * Route table of group "phone_printer", as arouter-compiler writes it from the @Route classes of the group.
 */
public class ARouter$$Group$$phone_printer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three config routes share the /phone_printer/config prefix but are separate exact keys.
    // The order of the puts does not affect lookups, which go by path.
    atlas.put("/phone_printer/config/kitchen_receipt_select_product", RouteMeta.build(RouteType.ACTIVITY, KitchenReceiptSelectProductActivity.class, "/phone_printer/config/kitchen_receipt_select_product", "phone_printer", null, -1, -2147483648));
    atlas.put("/phone_printer/config/kitchen_receipt", RouteMeta.build(RouteType.ACTIVITY, KitchenReceiptActivity.class, "/phone_printer/config/kitchen_receipt", "phone_printer", null, -1, -2147483648));
    atlas.put("/phone_printer/config/order_receipt", RouteMeta.build(RouteType.ACTIVITY, OrderReceiptActivity.class, "/phone_printer/config/order_receipt", "phone_printer", null, -1, -2147483648));
    // If the key, the path argument and the group disagree, a route is stored under one name but
    // looked up under another, so all three must change together.
    atlas.put("/phone_printer/add", RouteMeta.build(RouteType.ACTIVITY, AddPrinterActivity.class, "/phone_printer/add", "phone_printer", null, -1, -2147483648));
    atlas.put("/phone_printer/printer_connect_guide", RouteMeta.build(RouteType.ACTIVITY, PrinterConnectGuideActivity.class, "/phone_printer/printer_connect_guide", "phone_printer", null, -1, -2147483648));
    atlas.put("/phone_printer/bluetooth_printer", RouteMeta.build(RouteType.ACTIVITY, BluetoothPrinterActivity.class, "/phone_printer/bluetooth_printer", "phone_printer", null, -1, -2147483648));
  }
}
