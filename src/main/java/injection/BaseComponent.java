/*
 * Gathers many per-screen interfaces and three short-named ones into one abstract type, so a
 * single object can be handed to any code expecting one of them. It holds no state and implements
 * no methods itself, so every abstract method those interfaces declare must be supplied by a
 * concrete subclass.
 */
package injection;

import printer.bluetooth.ui.BluetoothPrinterActivityComponent;
import printer.bluetooth.ui.PrinterConnectGuideActivityComponent;
import checkout.CheckoutHistoryComponent;
import app.crm.compose.CrmVipCouponSendListCallback;
import app.crm.compose.CrmVipRedeemCallback;
import discount.DiscountComposeComponent;
import home.HomeActivityComponent;
import kitchen.receipt.activity.KitchenReceiptActivityComponent;
import kitchen.receipt.activity.KitchenReceiptSelectProductActivityComponent;
import login.LoginActivityComponent;
import payment.PaymentTerminalActivityComponent;
import app.compose.placeorder.PlaceOrderActivityComponent;
import composables.AddPrinterActivityComponent;
import receipt.OrderReceiptActivityComponent;
import settings.SettingsActivityComponent;
import app.splash.SplashCallback;
import splitorder.SplitOrderComponent;

/**
 * Combines the injectors of the application's screens with the generated component contracts.
 */
public abstract class BaseComponent implements SettingsActivityComponent,
    PaymentTerminalActivityComponent,
    SplashCallback,
    HomeActivityComponent,
    CheckoutHistoryComponent,
    DiscountComposeComponent,
    SplitOrderComponent,
    LoginActivityComponent,
    CrmVipCouponSendListCallback,
    CrmVipRedeemCallback,
    PlaceOrderActivityComponent,
    AddPrinterActivityComponent,
    BluetoothPrinterActivityComponent,
    PrinterConnectGuideActivityComponent,
    KitchenReceiptActivityComponent,
    KitchenReceiptSelectProductActivityComponent,
    OrderReceiptActivityComponent,
    pd.a_2,
    sd.a_2.a_3,
    ud.a_2 {

  /**
   * The empty no-argument constructor leaves all real construction to subclasses, since there are
   * no fields here to set.
   */
  public BaseComponent() {
  }
}
