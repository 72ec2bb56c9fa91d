package com.fensaren.phone_app;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.fensaren.data.checkout.repository.CheckoutRepository;
import com.fensaren.data.crm.repository.CRMRepository;
import com.fensaren.data.dish.repository.DishesRepository;
import com.fensaren.data.login.repository.LoginRepository;
import com.fensaren.data.manage.repository.CallServiceRepository;
import com.fensaren.data.manage.repository.MessageCenterRepository;
import com.fensaren.data.online_pay.repository.OnlinePayRepository;
import com.fensaren.data.order.repository.OrderRepository;
import com.fensaren.data.printer.repository.PrinterRepository;
import com.fensaren.data.shop.repository.ShopRepository;
import com.fensaren.data.user.repository.UserRepository;
import com.fensaren.export_db.AppDatabase;
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity;
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel;
import com.fensaren.phone_app.main.view_model.MainViewModel;
import com.fensaren.phone_app.payment.activity.AddPaymentTerminalActivity;
import com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel;
import com.fensaren.phone_app.splash.activity.SplashActivity;
import com.fensaren.phone_app.splash.view_model.SplashViewModel;
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity;
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel;
import com.fensaren.phone_checkout.cymera.activity.DaldeVoActivity;
import com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel;
import com.fensaren.phone_checkout.special_discount.activity.SpecialDiscountActivity;
import com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel;
import com.fensaren.phone_checkout.split_order.activity.SplitOrderActivity;
import com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel;
import com.fensaren.phone_common.experience_mode.view_model.ExperienceModeSettingViewModel;
import com.fensaren.phone_common.guide.StepGuideViewModel;
import com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel;
import com.fensaren.phone_common.subscription.view_model.SubscriptionPageViewModel;
import com.fensaren.phone_common.subscription.view_model.SubscriptionViewModel;
import com.fensaren.phone_login.activity.LoginActivity;
import com.fensaren.phone_login.view_model.LoginViewModel;
import com.fensaren.phone_manage.manage.view_model.ManageViewModel;
import com.fensaren.phone_manage.manage.view_model.SettingViewModel;
import com.fensaren.phone_manage.message_center.MessageCenterViewModel;
import com.fensaren.phone_order.confirm_order.view_model.ConfirmOrderViewModel;
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel;
import com.fensaren.phone_order.crm_coupon.activity.CrmVipCouponSendListActivity;
import com.fensaren.phone_order.crm_coupon.activity.CrmVipRedeemActivity;
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel;
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel;
import com.fensaren.phone_order.history_online_order_detail.view_model.HistoryOnlineOrderDetailViewModel;
import com.fensaren.phone_order.main_order.view_model.HistoryInStoreOrderViewModel;
import com.fensaren.phone_order.main_order.view_model.HistoryOnlineOrderViewModel;
import com.fensaren.phone_order.main_order.view_model.HistoryOrderViewModel;
import com.fensaren.phone_order.main_order.view_model.NewOrderViewModel;
import com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel;
import com.fensaren.phone_order.online_order.view_model.OnlineOrderDetailViewModel;
import com.fensaren.phone_order.parent_order_detail.view_model.ParentOrderDetailViewModel;
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity;
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel;
import com.fensaren.phone_order.place_order.view_model.WebSocketViewModel;
import com.fensaren.phone_order.sub_order_detail.view_model.SubOrderDetailViewModel;
import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity;
import com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel;
import com.fensaren.phone_printer.bluetooth_printer.activity.BluetoothPrinterActivity;
import com.fensaren.phone_printer.bluetooth_printer.activity.PrinterConnectGuideActivity;
import com.fensaren.phone_printer.bluetooth_printer.view_model.AutoPrintViewModel;
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel;
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel;
import com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterViewModel;
import com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptActivity;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptSelectProductActivity;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel;
import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel;
import com.fensaren.phone_printer.printer_receipt.order_receipt.activity.OrderReceiptActivity;
import com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel;
import com.fensaren.phone_table.table.view_model.SearchTableViewModel;
import com.fensaren.phone_table.table.view_model.TableViewModel;
import com.fensaren.project_common.view_model.ImageViewModel;

import checkout.CheckoutViewModelFactory;
import checkout.CheckoutViewModelInjector;
import network.api.CheckoutApi;
import checkoutapi.NetworkPaymentApi;
import checkoutmodule.CheckoutApiFactory;
import checkoutmodule.CheckoutModule;
import checkoutmodule.NetworkPaymentApiFactory;
import bririnex.BririNexRepository;
import components.AppActivityComponent;
import components.AppActivityRetainedComponent;
import components.AppComponent;
import components.AppServiceComponent;
import components.AppViewModelComponent;
import components.FireMessageServiceInjector;
import crmapi.CrmApi;
import crmmodule.CrmApiFactory;
import crmmodule.CrmModule;
import dbmodule.AppDatabaseFactory;
import database.di.DatabaseModule;
import dbmodule.PrinterDaoProvider;
import dish.api.MenuDishApi;
import dishmodule.DishModule;
import dishmodule.MenuDishApiFactory;
import loginapi.LoginApi;
import loginmodule.LoginApiFactory;
import loginmodule.LoginModule;
import app.api2.CallServiceApi;
import manageapi.MessageCenterApi;
import managemodule.CallServiceApiFactory;
import managemodule.ManageModule;
import managemodule.MessageCenterApiFactory;
import onlinepayapi.OnlinePayApi;
import onlinepaymodule.OnlinePayApiFactory;
import onlinepaymodule.OnlinePayModule;
import orderapi.CloudPrinterApi;
import orderapi.OrderApi;
import ordermodule.CloudPrinterApiFactory;
import ordermodule.OrderApiFactory;
import ordermodule.OrderModule;
import app.printer.api.PrinterApi;
import usb.printer2.PrinterController;
import app.printer5.PrinterDao;
import printermodule.PrinterApiFactory;
import printermodule.PrinterModule;
import app.printer2.ReceiptPrinter;
import app.schedule.ChangeScheduleApiHolder;
import scheduleapi.ChangeScheduleApi;
import schedulemodule.ChangeScheduleApiFactory;
import schedulemodule.ChangeScheduleModule;
import shopapi.AccountService;
import shopapi.CouponService;
import shopmodule.AccountServiceFactory;
import shopmodule.CouponServiceFactory;
import shopmodule.ShopModule;
import subscriptionapi.SubscriptionApi;
import subscriptiondata.SubscriptionRepository;
import subscriptionmodule.SubscriptionApiFactory;
import subscriptionmodule.SubscriptionModule;
import tableapi.TableApiService;
import tabledata.TableRepository;
import tablemodule.TableApiFactory;
import tablemodule.TableModule;
import userapi.UserApi;
import usermodule.UserApiFactory;
import usermodule.UserModule;

import java.util.Map;
import java.util.Set;

/**
 * Root of the generated dependency graph. Each nested Impl is one scope level: application,
 * activity-retained, activity, view model and service. Lower levels reach application-wide
 * providers through their component field.
 */
public final class DaggerAppComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module instances before the graph is built. Every field is public, so a caller
     * can preset a module; build() replaces only the ones still null.
     */
    public static final class Builder {
        public td.a_2 contextModule;
        public CrmModule crmModule;
        public ChangeScheduleModule changeScheduleModule;
        public CheckoutModule checkoutModule;
        public DishModule dishModule;
        public DatabaseModule databaseModule;
        public LoginModule loginModule;
        public ManageModule manageModule;
        public OnlinePayModule onlinePayModule;
        public OrderModule orderModule;
        public PrinterModule printerModule;
        public ShopModule shopModule;
        public SubscriptionModule subscriptionModule;
        public TableModule tableModule;
        public UserModule userModule;

        public Builder() {
        }

        /**
         * The context module is the one input with no default. It must be supplied through this
         * method before build() is called.
         */
        public Builder applicationContextModule(td.a_2 contextModule) {
            this.contextModule = vd.f_2.b(contextModule);
            return this;
        }

        /**
         * Modules left null get a fresh no-argument instance here. A module assigned on the
         * builder beforehand is kept, which is how a substitute module can be passed in. The
         * context module has no such fallback and is checked first.
         */
        public AppComponent build() {
            vd.f_2.a(contextModule, td.a_2.class);
            if (crmModule == null) {
                this.crmModule = new CrmModule();
            }
            if (changeScheduleModule == null) {
                this.changeScheduleModule = new ChangeScheduleModule();
            }
            if (checkoutModule == null) {
                this.checkoutModule = new CheckoutModule();
            }
            if (dishModule == null) {
                this.dishModule = new DishModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (manageModule == null) {
                this.manageModule = new ManageModule();
            }
            if (onlinePayModule == null) {
                this.onlinePayModule = new OnlinePayModule();
            }
            if (orderModule == null) {
                this.orderModule = new OrderModule();
            }
            if (printerModule == null) {
                this.printerModule = new PrinterModule();
            }
            if (shopModule == null) {
                this.shopModule = new ShopModule();
            }
            if (subscriptionModule == null) {
                this.subscriptionModule = new SubscriptionModule();
            }
            if (tableModule == null) {
                this.tableModule = new TableModule();
            }
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            // The argument order must match the ApplicationComponentImpl constructor, where
            // several parameters share neighbouring positions. Swapping two modules of different
            // types fails to compile. The order matters when editing by hand.
            return new ApplicationComponentImpl(contextModule, crmModule, changeScheduleModule, checkoutModule, dishModule, databaseModule, loginModule, manageModule, onlinePayModule, orderModule, printerModule, shopModule, subscriptionModule, tableModule, userModule);
        }
    }

    /**
     * Service-level graph. It reuses the application component's API providers but builds its own
     * repository objects.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent {

        public final ApplicationComponentImpl component;

        public final ServiceComponentImpl self = this;

        /**
         * Only the application component is kept. The service argument does not become a field.
         */
        public ServiceComponentImpl(ApplicationComponentImpl component, Service serviceParam) {
            this.component = component;
        }

        @Override
        public void inject(FireMessageService arg0) {
            injectFireMessageService(arg0);
        }

        /**
         * Fills the repository fields of the message service after the service object already
         * exists. The two setters are independent, so their order does not matter. The same
         * instance is returned so the call can be chained.
         */
        public final FireMessageService injectFireMessageService(FireMessageService instance) {
            FireMessageServiceInjector.injectMessageCenterRepository(instance, getMessageCenterRepository());
            FireMessageServiceInjector.injectUserRepository(instance, getUserRepository());
            return instance;
        }

        /**
         * A new repository is built on every call. Only the API client beneath it comes from the
         * application-level provider.
         */
        public final MessageCenterRepository getMessageCenterRepository() {
            return new MessageCenterRepository(component.messageCenterApiProvider.get());
        }

        /**
         * A new UserRepository is created per call, with the application context and the shared
         * user API client. It is not shared with the copy built by the view-model component.
         */
        public final UserRepository getUserRepository() {
            return new UserRepository(td.b_2.a(component.contextModule), component.userApiProvider.get());
        }
    }

    /**
     * Graph that lives across configuration changes of one activity. It holds the retained
     * lifecycle and builds activity components bound to itself.
     */
    public static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        public sg.a_2 lifecycleProvider;

        public final ActivityRetainedComponentImpl self = this;

        public final ApplicationComponentImpl component;

        public ActivityRetainedComponentImpl(ApplicationComponentImpl component) {
            this.component = component;

            initialize();
        }

        @Override
        public rd.a_2 activityComponentBuilder() {
            // Each call returns a new builder tied to this retained component. Activity components
            // built from it share this retained scope.
            return new ActivityComponentBuilder(component, self);
        }

        @Override
        public od.a_2 getActivityRetainedLifecycle() {
            // The provider is typed loosely, so the cast here relies on case 0 of the switch below
            // returning a lifecycle object.
            return (od.a_2) lifecycleProvider.get();
        }

        public final void initialize() {
            // The provider is created eagerly, but its switch only runs when get() is first
            // called.
            this.lifecycleProvider = vd.c.b(new SwitchingProvider<>(component, self, 0));
        }

        /**
         * One class serves every binding of this scope, chosen by id. Here only id 0 exists.
         */
        public static final class SwitchingProvider<T> implements sg.a_2<T> {

            public final ApplicationComponentImpl component;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final int id;

            public SwitchingProvider(ApplicationComponentImpl component,
                    ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) dagger.hilt.android.internal.managers.c.a();
                    default:
                        // Any id other than those assigned in initialize() is a wiring error. It
                        // fails immediately instead of returning null.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-view-model graph. It holds one provider per view model class and builds the repositories
     * those view models need.
     */
    public static final class ViewModelComponentImpl extends AppViewModelComponent {

        public sg.a_2<AddPaymentTerminalViewModel> addPaymentTerminalViewModelProvider;

        public sg.a_2<AddPrinterViewModel> addPrinterViewModelProvider;

        public sg.a_2<AutoPrintViewModel> autoPrintViewModelProvider;

        public sg.a_2<BluetoothPrinterAutoPrintViewModel> bluetoothPrinterAutoPrintViewModelProvider;

        public sg.a_2<BluetoothPrinterListViewModel> bluetoothPrinterListViewModelProvider;

        public sg.a_2<BluetoothPrinterViewModel> bluetoothPrinterViewModelProvider;

        public sg.a_2<CallServiceNotificationViewModel> callServiceNotificationViewModelProvider;

        public sg.a_2<DaldeVoViewModel> daldeVoViewModelProvider;

        public sg.a_2<CheckoutViewModel> checkoutViewModelProvider;

        public sg.a_2<ConfirmOrderViewModel> confirmOrderViewModelProvider;

        public sg.a_2<CrmVipCouponSendListViewModel> crmVipCouponSendListViewModelProvider;

        public sg.a_2<CrmVipRedeemViewModel> crmVipRedeemViewModelProvider;

        public sg.a_2<ExperienceModeSettingViewModel> experienceModeSettingViewModelProvider;

        public sg.a_2<RaltaZaViewModel> raltaZaViewModelProvider;

        public sg.a_2<HistoryInStoreOrderViewModel> historyInStoreOrderViewModelProvider;

        public sg.a_2<HistoryOnlineOrderDetailViewModel> historyOnlineOrderDetailViewModelProvider;

        public sg.a_2<HistoryOnlineOrderViewModel> historyOnlineOrderViewModelProvider;

        public sg.a_2<HistoryOrderViewModel> historyOrderViewModelProvider;

        public sg.a_2<ImageViewModel> imageViewModelProvider;

        public sg.a_2<KitchenReceiptSelectProductViewModel> kitchenReceiptSelectProductViewModelProvider;

        public sg.a_2<KitchenReceiptViewModel> kitchenReceiptViewModelProvider;

        public sg.a_2<LoginViewModel> loginViewModelProvider;

        public sg.a_2<MainViewModel> mainViewModelProvider;

        public sg.a_2<ManageViewModel> manageViewModelProvider;

        public sg.a_2<MessageCenterViewModel> messageCenterViewModelProvider;

        public sg.a_2<NewConfirmOrderViewModel> newConfirmOrderViewModelProvider;

        public sg.a_2<NewOrderViewModel> newOrderViewModelProvider;

        public sg.a_2<OnlineOrderDetailViewModel> onlineOrderDetailViewModelProvider;

        public sg.a_2<OrderReceiptViewModel> orderReceiptViewModelProvider;

        public sg.a_2<ParentOrderDetailViewModel> parentOrderDetailViewModelProvider;

        public sg.a_2<PlaceOrderViewModel> placeOrderViewModelProvider;

        public sg.a_2<PrinterConnectGuideViewModel> printerConnectGuideViewModelProvider;

        public sg.a_2<SearchTableViewModel> searchTableViewModelProvider;

        public sg.a_2<SettingViewModel> settingViewModelProvider;

        public sg.a_2<SpecialDiscountViewModel> specialDiscountViewModelProvider;

        public sg.a_2<SplashViewModel> splashViewModelProvider;

        public sg.a_2<SplitOrderViewModel> splitOrderViewModelProvider;

        public sg.a_2<StepGuideViewModel> stepGuideViewModelProvider;

        public sg.a_2<SubOrderDetailViewModel> subOrderDetailViewModelProvider;

        public sg.a_2<SubscriptionPageViewModel> subscriptionPageViewModelProvider;

        public sg.a_2<SubscriptionViewModel> subscriptionViewModelProvider;

        public sg.a_2<TableViewModel> tableViewModelProvider;

        public sg.a_2<UnpaidOrderViewModel> unpaidOrderViewModelProvider;

        public sg.a_2<WebSocketViewModel> webSocketViewModelProvider;

        public final ViewModelComponentImpl self = this;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * The saved-state handle is passed through to initialize(). None of the shown view model
         * constructors take it.
         */
        public ViewModelComponentImpl(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;

            initialize(savedStateHandleParam);

        }

        /**
         * Each get... method below constructs a new repository or holder per call. Two view
         * models, or two arguments of the same view model, therefore never share a repository
         * instance. Any state a repository keeps is not seen by other screens. Only the API
         * clients, taken from the application component, are common.
         */
        public final ChangeScheduleApiHolder getChangeScheduleApiHolder() {
            return new ChangeScheduleApiHolder(component.scheduleApiProvider.get());
        }

        /**
         * This repository needs two API clients plus the application context. All three come from
         * the application component.
         */
        public final CheckoutRepository getCheckoutRepository() {
            return new CheckoutRepository(td.b_2.a(component.contextModule), component.checkoutApiProvider.get(), component.networkPaymentApiProvider.get());
        }

        public final BririNexRepository getBririNexRepository() {
            return new BririNexRepository(component.bririNexApiProvider.get());
        }

        public final CRMRepository getCRMRepository() {
            return new CRMRepository(component.crmApiProvider.get());
        }

        public final DishesRepository getDishesRepository() {
            return new DishesRepository(component.menuDishApiProvider.get());
        }

        public final LoginRepository getLoginRepository() {
            return new LoginRepository(component.loginApiProvider.get(), td.b_2.a(component.contextModule));
        }

        public final MessageCenterRepository getMessageCenterRepository() {
            return new MessageCenterRepository(component.messageCenterApiProvider.get());
        }

        public final OnlinePayRepository getOnlinePayRepository() {
            return new OnlinePayRepository(component.onlinePayApiProvider.get());
        }

        public final OrderRepository getOrderRepository() {
            return new OrderRepository(component.orderApiProvider.get());
        }

        /**
         * The printer DAO is fetched through the application component on each call, which also
         * asks the database provider each time.
         */
        public final PrinterRepository getPrinterRepository() {
            return new PrinterRepository(component.getPrinterDao(), component.printerApiProvider.get());
        }

        public final CallServiceRepository getCallServiceRepository() {
            return new CallServiceRepository(component.callServiceApiProvider.get());
        }

        public final UserRepository getUserRepository() {
            return new UserRepository(td.b_2.a(component.contextModule), component.userApiProvider.get());
        }

        public final ShopRepository getShopRepository() {
            return new ShopRepository(td.b_2.a(component.contextModule), component.couponServiceProvider.get(), component.accountServiceProvider.get());
        }

        public final SubscriptionRepository getSubscriptionRepository() {
            return new SubscriptionRepository(component.subscriptionApiProvider.get(), td.b_2.a(component.contextModule));
        }

        public final TableRepository getTableRepository() {
            return new TableRepository(component.tableApiServiceProvider.get());
        }

        /**
         * Assigns each view model provider an id. Each id must equal the case number in
         * SwitchingProvider.get() that constructs the matching type. A mismatch compiles but hands
         * back the wrong class, and the failure appears as a ClassCastException where the result
         * is used. Ids run 0 to 43 in the same alphabetical order as the fields and the map below.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam) {
            this.addPaymentTerminalViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 0);
            this.addPrinterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 1);
            this.autoPrintViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 2);
            this.bluetoothPrinterAutoPrintViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 3);
            this.bluetoothPrinterListViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 4);
            this.bluetoothPrinterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 5);
            this.callServiceNotificationViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 6);
            this.daldeVoViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 7);
            this.checkoutViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 8);
            this.confirmOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 9);
            this.crmVipCouponSendListViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 10);
            this.crmVipRedeemViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 11);
            this.experienceModeSettingViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 12);
            this.raltaZaViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 13);
            this.historyInStoreOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 14);
            this.historyOnlineOrderDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 15);
            this.historyOnlineOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 16);
            this.historyOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 17);
            this.imageViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 18);
            this.kitchenReceiptSelectProductViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 19);
            this.kitchenReceiptViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 20);
            this.loginViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 21);
            this.mainViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 22);
            this.manageViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 23);
            this.messageCenterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 24);
            this.newConfirmOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 25);
            this.newOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 26);
            this.onlineOrderDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 27);
            this.orderReceiptViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 28);
            this.parentOrderDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 29);
            this.placeOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 30);
            this.printerConnectGuideViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 31);
            this.searchTableViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 32);
            this.settingViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 33);
            this.specialDiscountViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 34);
            this.splashViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 35);
            this.splitOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 36);
            this.stepGuideViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 37);
            this.subOrderDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 38);
            this.subscriptionPageViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 39);
            this.subscriptionViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 40);
            this.tableViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 41);
            this.unpaidOrderViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 42);
            this.webSocketViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 43);
        }

        /**
         * CheckoutViewModel is the only view model here that receives a field after construction.
         * Its receipt printer is set once the factory has returned. Code in its constructor
         * therefore cannot use that printer yet.
         */
        public final CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
            CheckoutViewModelInjector.injectReceiptPrinter(instance, component.receiptPrinterProvider.get());
            return instance;
        }

        /**
         * Maps fully qualified class names to providers, and is used to look up which provider
         * builds a requested view model. Each key string must exactly equal the class name of the
         * type its provider returns. It must also appear in getViewModelKeys() of the activity
         * component. Otherwise the view model cannot be created through this path.
         */
        @Override
        public Map<String, sg.a_2<ViewModel>> getHiltViewModelMap() {
            // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
            // a copied entry fails at first use instead of being overwritten. The expected size of
            // 44 only pre-sizes the builder. It must be changed by hand to stay accurate when
            // entries are added, but a wrong number does not break anything.
            return ImmutableMap.<String, sg.a_2<ViewModel>>builderWithExpectedSize(44).put("com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel", ((sg.a_2) (addPaymentTerminalViewModelProvider))).put("com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel", ((sg.a_2) (addPrinterViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.AutoPrintViewModel", ((sg.a_2) (autoPrintViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel", ((sg.a_2) (bluetoothPrinterAutoPrintViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel", ((sg.a_2) (bluetoothPrinterListViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterViewModel", ((sg.a_2) (bluetoothPrinterViewModelProvider))).put("com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel", ((sg.a_2) (callServiceNotificationViewModelProvider))).put("com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel", ((sg.a_2) (daldeVoViewModelProvider))).put("com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel", ((sg.a_2) (checkoutViewModelProvider))).put("com.fensaren.phone_order.confirm_order.view_model.ConfirmOrderViewModel", ((sg.a_2) (confirmOrderViewModelProvider))).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel", ((sg.a_2) (crmVipCouponSendListViewModelProvider))).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel", ((sg.a_2) (crmVipRedeemViewModelProvider))).put("com.fensaren.phone_common.experience_mode.view_model.ExperienceModeSettingViewModel", ((sg.a_2) (experienceModeSettingViewModelProvider))).put("com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel", ((sg.a_2) (raltaZaViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryInStoreOrderViewModel", ((sg.a_2) (historyInStoreOrderViewModelProvider))).put("com.fensaren.phone_order.history_online_order_detail.view_model.HistoryOnlineOrderDetailViewModel", ((sg.a_2) (historyOnlineOrderDetailViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryOnlineOrderViewModel", ((sg.a_2) (historyOnlineOrderViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryOrderViewModel", ((sg.a_2) (historyOrderViewModelProvider))).put("com.fensaren.project_common.view_model.ImageViewModel", ((sg.a_2) (imageViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel", ((sg.a_2) (kitchenReceiptSelectProductViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel", ((sg.a_2) (kitchenReceiptViewModelProvider))).put("com.fensaren.phone_login.view_model.LoginViewModel", ((sg.a_2) (loginViewModelProvider))).put("com.fensaren.phone_app.main.view_model.MainViewModel", ((sg.a_2) (mainViewModelProvider))).put("com.fensaren.phone_manage.manage.view_model.ManageViewModel", ((sg.a_2) (manageViewModelProvider))).put("com.fensaren.phone_manage.message_center.MessageCenterViewModel", ((sg.a_2) (messageCenterViewModelProvider))).put("com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel", ((sg.a_2) (newConfirmOrderViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.NewOrderViewModel", ((sg.a_2) (newOrderViewModelProvider))).put("com.fensaren.phone_order.online_order.view_model.OnlineOrderDetailViewModel", ((sg.a_2) (onlineOrderDetailViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel", ((sg.a_2) (orderReceiptViewModelProvider))).put("com.fensaren.phone_order.parent_order_detail.view_model.ParentOrderDetailViewModel", ((sg.a_2) (parentOrderDetailViewModelProvider))).put("com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel", ((sg.a_2) (placeOrderViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel", ((sg.a_2) (printerConnectGuideViewModelProvider))).put("com.fensaren.phone_table.table.view_model.SearchTableViewModel", ((sg.a_2) (searchTableViewModelProvider))).put("com.fensaren.phone_manage.manage.view_model.SettingViewModel", ((sg.a_2) (settingViewModelProvider))).put("com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel", ((sg.a_2) (specialDiscountViewModelProvider))).put("com.fensaren.phone_app.splash.view_model.SplashViewModel", ((sg.a_2) (splashViewModelProvider))).put("com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel", ((sg.a_2) (splitOrderViewModelProvider))).put("com.fensaren.phone_common.guide.StepGuideViewModel", ((sg.a_2) (stepGuideViewModelProvider))).put("com.fensaren.phone_order.sub_order_detail.view_model.SubOrderDetailViewModel", ((sg.a_2) (subOrderDetailViewModelProvider))).put("com.fensaren.phone_common.subscription.view_model.SubscriptionPageViewModel", ((sg.a_2) (subscriptionPageViewModelProvider))).put("com.fensaren.phone_common.subscription.view_model.SubscriptionViewModel", ((sg.a_2) (subscriptionViewModelProvider))).put("com.fensaren.phone_table.table.view_model.TableViewModel", ((sg.a_2) (tableViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel", ((sg.a_2) (unpaidOrderViewModelProvider))).put("com.fensaren.phone_order.place_order.view_model.WebSocketViewModel", ((sg.a_2) (webSocketViewModelProvider))).build();
        }

        /**
         * Single provider class for all view models of this scope, selected by id. It builds a new
         * instance on every get(), so caching is left to whoever calls it.
         */
        public static final class SwitchingProvider<T> implements sg.a_2<T> {

            public final ApplicationComponentImpl component;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final ViewModelComponentImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(ApplicationComponentImpl component,
                    ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelCImpl, int id) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every case below calls the view-model component's get... methods. A view model
                // needing three repositories therefore triggers three new repository objects on
                // each creation.
                switch (id) {
                    case 0: // com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel
                        return (T) new AddPaymentTerminalViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getCheckoutRepository());

                    case 1: // com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel
                        return (T) new AddPrinterViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getPrinterRepository());

                    case 2: // com.fensaren.phone_printer.bluetooth_printer.view_model.AutoPrintViewModel
                        return (T) new AutoPrintViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getPrinterRepository());

                    case 3: // com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel
                        return (T) new BluetoothPrinterAutoPrintViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 4: // com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel
                        return (T) new BluetoothPrinterListViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getPrinterRepository());

                    case 5: // com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterViewModel
                        return (T) new BluetoothPrinterViewModel();

                    case 6: // com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel
                        return (T) new CallServiceNotificationViewModel(viewModelCImpl.getCallServiceRepository(), viewModelCImpl.getUserRepository());

                    case 7: // com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel
                        return (T) new DaldeVoViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getCheckoutRepository());

                    case 8: // com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel
                        // The order is factory construction first, then injectCheckoutViewModel.
                        // The receipt printer is taken from the application component, so all
                        // checkout view models get the printer from that same provider.
                        return (T) viewModelCImpl.injectCheckoutViewModel(CheckoutViewModelFactory.newInstance(viewModelCImpl.getPrinterRepository(), viewModelCImpl.getBririNexRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getOrderRepository(), viewModelCImpl.getCheckoutRepository(), viewModelCImpl.getChangeScheduleApiHolder(), viewModelCImpl.getOnlinePayRepository()));

                    case 9: // com.fensaren.phone_order.confirm_order.view_model.ConfirmOrderViewModel
                        return (T) new ConfirmOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 10: // com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel
                        return (T) new CrmVipCouponSendListViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getCRMRepository());

                    case 11: // com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel
                        return (T) new CrmVipRedeemViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getCRMRepository());

                    case 12: // com.fensaren.phone_common.experience_mode.view_model.ExperienceModeSettingViewModel
                        return (T) new ExperienceModeSettingViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 13: // com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel
                        return (T) new RaltaZaViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getPrinterRepository(), viewModelCImpl.getCheckoutRepository());

                    case 14: // com.fensaren.phone_order.main_order.view_model.HistoryInStoreOrderViewModel
                        return (T) new HistoryInStoreOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository());

                    case 15: // com.fensaren.phone_order.history_online_order_detail.view_model.HistoryOnlineOrderDetailViewModel
                        return (T) new HistoryOnlineOrderDetailViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getBririNexRepository(), viewModelCImpl.getPrinterRepository(), viewModelCImpl.getOnlinePayRepository());

                    case 16: // com.fensaren.phone_order.main_order.view_model.HistoryOnlineOrderViewModel
                        return (T) new HistoryOnlineOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository());

                    case 17: // com.fensaren.phone_order.main_order.view_model.HistoryOrderViewModel
                        return (T) new HistoryOrderViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 18: // com.fensaren.project_common.view_model.ImageViewModel
                        return (T) new ImageViewModel();

                    case 19: // com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel
                        return (T) new KitchenReceiptSelectProductViewModel(viewModelCImpl.getDishesRepository(), viewModelCImpl.getUserRepository());

                    case 20: // com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel
                        return (T) new KitchenReceiptViewModel();

                    case 21: // com.fensaren.phone_login.view_model.LoginViewModel
                        return (T) new LoginViewModel(viewModelCImpl.getLoginRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 22: // com.fensaren.phone_app.main.view_model.MainViewModel
                        return (T) new MainViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getOrderRepository(), viewModelCImpl.getPrinterRepository());

                    case 23: // com.fensaren.phone_manage.manage.view_model.ManageViewModel
                        return (T) new ManageViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 24: // com.fensaren.phone_manage.message_center.MessageCenterViewModel
                        return (T) new MessageCenterViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getMessageCenterRepository());

                    case 25: // com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
                        return (T) new NewConfirmOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 26: // com.fensaren.phone_order.main_order.view_model.NewOrderViewModel
                        return (T) new NewOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getUserRepository());

                    case 27: // com.fensaren.phone_order.online_order.view_model.OnlineOrderDetailViewModel
                        return (T) new OnlineOrderDetailViewModel(viewModelCImpl.getOrderRepository());

                    case 28: // com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel
                        return (T) new OrderReceiptViewModel();

                    case 29: // com.fensaren.phone_order.parent_order_detail.view_model.ParentOrderDetailViewModel
                        return (T) new ParentOrderDetailViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getBririNexRepository(), viewModelCImpl.getPrinterRepository(), viewModelCImpl.getChangeScheduleApiHolder(), viewModelCImpl.getOnlinePayRepository());

                    case 30: // com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
                        return (T) new PlaceOrderViewModel(viewModelCImpl.getDishesRepository(), viewModelCImpl.getLoginRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getCheckoutRepository());

                    case 31: // com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel
                        return (T) new PrinterConnectGuideViewModel();

                    case 32: // com.fensaren.phone_table.table.view_model.SearchTableViewModel
                        return (T) new SearchTableViewModel(viewModelCImpl.getTableRepository(), viewModelCImpl.getUserRepository());

                    case 33: // com.fensaren.phone_manage.manage.view_model.SettingViewModel
                        return (T) new SettingViewModel(viewModelCImpl.getLoginRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 34: // com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel
                        return (T) new SpecialDiscountViewModel();

                    case 35: // com.fensaren.phone_app.splash.view_model.SplashViewModel
                        return (T) new SplashViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 36: // com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel
                        return (T) new SplitOrderViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getOrderRepository());

                    case 37: // com.fensaren.phone_common.guide.StepGuideViewModel
                        return (T) new StepGuideViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    case 38: // com.fensaren.phone_order.sub_order_detail.view_model.SubOrderDetailViewModel
                        return (T) new SubOrderDetailViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getBririNexRepository(), viewModelCImpl.getPrinterRepository(), viewModelCImpl.getOnlinePayRepository());

                    case 39: // com.fensaren.phone_common.subscription.view_model.SubscriptionPageViewModel
                        return (T) new SubscriptionPageViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getSubscriptionRepository());

                    case 40: // com.fensaren.phone_common.subscription.view_model.SubscriptionViewModel
                        return (T) new SubscriptionViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getSubscriptionRepository());

                    case 41: // com.fensaren.phone_table.table.view_model.TableViewModel
                        return (T) new TableViewModel(viewModelCImpl.getTableRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getCallServiceRepository());

                    case 42: // com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel
                        return (T) new UnpaidOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository());

                    case 43: // com.fensaren.phone_order.place_order.view_model.WebSocketViewModel
                        return (T) new WebSocketViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    default:
                        // Reached only when an id outside 0 to 43 was assigned in initialize(). It
                        // signals a wiring error, never a user error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-level graph. None of the listed activities receive any field here, so the inject
     * methods are empty. They exist only to satisfy the overridden interface.
     */
    public static final class ActivityComponentImpl extends AppActivityComponent {

        public final ActivityComponentImpl self = this;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * The activity argument is not stored. This component keeps only its parent components.
         */
        public ActivityComponentImpl(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        @Override
        public void injectSpecialDiscountActivity(SpecialDiscountActivity arg0) {
        }

        @Override
        public void injectCheckoutActivity(CheckoutActivity arg0) {
        }

        @Override
        public void injectCrmVipCouponSendListActivity(CrmVipCouponSendListActivity arg0) {
        }

        @Override
        public void injectCrmVipRedeemActivity(CrmVipRedeemActivity arg0) {
        }

        @Override
        public void injectBluetoothPrinterActivity(BluetoothPrinterActivity arg0) {
        }

        @Override
        public void injectAddPrinterActivity(AddPrinterActivity arg0) {
        }

        @Override
        public void injectPrinterConnectGuideActivity(PrinterConnectGuideActivity arg0) {
        }

        @Override
        public void injectLoginActivity(LoginActivity arg0) {
        }

        @Override
        public void injectSplashActivity(SplashActivity arg0) {
        }

        @Override
        public void injectDaldeVoActivity(DaldeVoActivity arg0) {
        }

        @Override
        public void injectOrderReceiptActivity(OrderReceiptActivity arg0) {
        }

        @Override
        public void injectKitchenReceiptActivity(KitchenReceiptActivity arg0) {
        }

        @Override
        public void injectAddPaymentTerminalActivity(AddPaymentTerminalActivity arg0) {
        }

        @Override
        public void injectSplitOrderActivity(SplitOrderActivity arg0) {
        }

        @Override
        public void injectKitchenReceiptSelectProductActivity(
                KitchenReceiptSelectProductActivity arg0) {
        }

        @Override
        public void injectPlaceOrderActivity(PlaceOrderActivity arg0) {
        }

        @Override
        public void injectRaltaZaActivity(RaltaZaActivity arg0) {
        }

        /**
         * Hands the view-model key set and a new view-model component builder to the factory. That
         * builder reuses this activity's retained component, so view models stay in the retained
         * scope.
         */
        @Override
        public sd.a_2.b_2 getInternalFactoryFactory() {
            return sd.b_2.a(getViewModelKeys(), new ViewModelComponentBuilder(component, activityRetainedComponent));
        }

        // Class names of every view model that this component can create.
        public Set<String> getViewModelKeys() {
            // ImmutableSet.of silently drops duplicates, so a key listed twice is not reported.
            // Every name here must also be a key in getHiltViewModelMap(); a name missing from
            // either place makes that view model unavailable.
            return ImmutableSet.of(payment.AddPaymentTerminalViewModelKey.provide(), addprinter.AddPrinterViewModelKey.provide(), bluetoothprinter.AutoPrintViewModelKey.provide(), bluetoothprinter.BluetoothPrinterAutoPrintViewModelKey.provide(), bluetoothprinter.BluetoothPrinterListViewModelKey.provide(), bluetoothprinter.BluetoothPrinterViewModelKey.provide(), callservice.CallServiceNotificationViewModelKey.provide(), daldevo.DaldeVoViewModelKey.provide(), checkout.CheckoutViewModelKey.provide(), confirmorder.ConfirmOrderViewModelKey.provide(), crmcoupon.CrmVipCouponSendListViewModelKey.provide(), crmcoupon.CrmVipRedeemViewModelKey.provide(), experiencemode.ExperienceModeSettingViewModelKey.provide(), raltaza.RaltaZaViewModelKey.provide(), mainorder.HistoryInStoreOrderViewModelKey.provide(), historyonlineorderdetail.HistoryOnlineOrderDetailViewModelKey.provide(), mainorder.HistoryOnlineOrderViewModelKey.provide(), mainorder.HistoryOrderViewModelKey.provide(), image.ImageViewModelKey.provide(), kitchenreceipt.KitchenReceiptSelectProductViewModelKey.provide(), kitchenreceipt.KitchenReceiptViewModelKey.provide(), login.LoginViewModelKey.provide(), main.MainViewModelKey.provide(), manage.ManageViewModelKey.provide(), messagecenter.MessageCenterViewModelKey.provide(), confirmorder.NewConfirmOrderViewModelKey.provide(), mainorder.NewOrderViewModelKey.provide(), onlineorder.OnlineOrderDetailViewModelKey.provide(), orderreceipt.OrderReceiptViewModelKey.provide(), parentorderdetail.ParentOrderDetailViewModelKey.provide(), placeorder.PlaceOrderViewModelKey.provide(), bluetoothprinter.PrinterConnectGuideViewModelKey.provide(), table.SearchTableViewModelKey.provide(), manage.SettingViewModelKey.provide(), specialdiscount.SpecialDiscountViewModelKey.provide(), splash.SplashViewModelKey.provide(), splitorder.SplitOrderViewModelKey.provide(), guide.StepGuideViewModelKey.provide(), suborderdetail.SubOrderDetailViewModelKey.provide(), subscription.SubscriptionPageViewModelKey.provide(), subscription.SubscriptionViewModelKey.provide(), table.TableViewModelKey.provide(), mainorder.UnpaidOrderViewModelKey.provide(), placeorder.WebSocketViewModelKey.provide());
        }
    }

    /**
     * Builds the service-level component. a() must be called with the service before build().
     */
    public static final class ServiceComponentBuilder implements rd.c {

        public Service service;

        public final ApplicationComponentImpl component;

        public ServiceComponentBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }

        /**
         * The presence check on the service runs before the component is created, so a builder
         * used without a() fails here, not later.
         */
        @Override
        public AppServiceComponent build() {
            vd.f_2.a(service, Service.class);
            return new ServiceComponentImpl(component, service);
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = vd.f_2.b(service);
            return this;
        }
    }

    /**
     * Builds the view-model component. A saved-state handle has to be supplied through a() first.
     * build() checks for it before constructing the component.
     */
    public static final class ViewModelComponentBuilder implements rd.d {

        public SavedStateHandle savedStateHandle;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public AppViewModelComponent build() {
            vd.f_2.a(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(component, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelComponentBuilder a(SavedStateHandle handle) {
            this.savedStateHandle = vd.f_2.b(handle);
            return this;
        }
    }

    /**
     * Builds an activity component under the given retained component. The activity must be set
     * through a() before build().
     */
    public static final class ActivityComponentBuilder implements rd.a_2 {

        public Activity activity;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilder(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = vd.f_2.b(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            vd.f_2.a(activity, Activity.class);
            return new ActivityComponentImpl(component, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds the retained component. It needs no input beyond the application component, so
     * build() can be called directly.
     */
    public static final class ActivityRetainedComponentBuilder implements rd.b_2 {

        public final ApplicationComponentImpl component;

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }

        @Override
        public AppActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(component);
        }
    }

    /**
     * Application-wide graph. It owns the module instances and one provider per API client, the
     * database and the printer. All lower scopes take those providers from here.
     */
    public static final class ApplicationComponentImpl extends AppComponent {

        public sg.a_2<UserApi> userApiProvider;

        public sg.a_2<CouponService> couponServiceProvider;

        public sg.a_2<AccountService> accountServiceProvider;

        public sg.a_2<CheckoutApi> checkoutApiProvider;

        public sg.a_2<NetworkPaymentApi> networkPaymentApiProvider;

        public sg.a_2<AppDatabase> appDatabaseProvider;

        public sg.a_2<PrinterApi> printerApiProvider;

        public sg.a_2<CallServiceApi> callServiceApiProvider;

        public sg.a_2<CloudPrinterApi> bririNexApiProvider;

        public sg.a_2<OrderApi> orderApiProvider;

        public sg.a_2<ChangeScheduleApi> scheduleApiProvider;

        public sg.a_2<OnlinePayApi> onlinePayApiProvider;

        public sg.a_2<PrinterController> printerControllerProvider;

        public sg.a_2<ReceiptPrinter> receiptPrinterProvider;

        public sg.a_2<CrmApi> crmApiProvider;

        public sg.a_2<MenuDishApi> menuDishApiProvider;

        public sg.a_2<LoginApi> loginApiProvider;

        public sg.a_2<MessageCenterApi> messageCenterApiProvider;

        public sg.a_2<TableApiService> tableApiServiceProvider;

        public sg.a_2<SubscriptionApi> subscriptionApiProvider;

        public final ApplicationComponentImpl self = this;

        public final td.a_2 contextModule;

        public final UserModule userModule;

        public final ShopModule shopModule;

        public final CheckoutModule checkoutModule;

        public final DatabaseModule databaseModule;

        public final PrinterModule printerModule;

        public final ManageModule manageModule;

        public final OrderModule orderModule;

        public final ChangeScheduleModule changeScheduleModule;

        public final OnlinePayModule onlinePayModule;

        public final CrmModule crmModule;

        public final DishModule dishModule;

        public final LoginModule loginModule;

        public final TableModule tableModule;

        public final SubscriptionModule subscriptionModule;

        /**
         * The modules are stored as fields because the SwitchingProvider cases read them when a
         * binding is first requested, not at construction time.
         */
        public ApplicationComponentImpl(td.a_2 contextModuleParam,
                CrmModule crmModuleParam,
                ChangeScheduleModule changeScheduleModuleParam, CheckoutModule checkoutModuleParam,
                DishModule dishModuleParam, DatabaseModule databaseModuleParam,
                LoginModule loginModuleParam, ManageModule manageModuleParam,
                OnlinePayModule onlinePayModuleParam, OrderModule orderModuleParam,
                PrinterModule printerModuleParam, ShopModule shopModuleParam,
                SubscriptionModule subscriptionModuleParam, TableModule tableModuleParam,
                UserModule userModuleParam) {
            this.contextModule = contextModuleParam;
            this.userModule = userModuleParam;
            this.shopModule = shopModuleParam;
            this.checkoutModule = checkoutModuleParam;
            this.databaseModule = databaseModuleParam;
            this.printerModule = printerModuleParam;
            this.manageModule = manageModuleParam;
            this.orderModule = orderModuleParam;
            this.changeScheduleModule = changeScheduleModuleParam;
            this.onlinePayModule = onlinePayModuleParam;
            this.crmModule = crmModuleParam;
            this.dishModule = dishModuleParam;
            this.loginModule = loginModuleParam;
            this.tableModule = tableModuleParam;
            this.subscriptionModule = subscriptionModuleParam;

            // Providers are created only after every module field is set. A case reaching a module
            // field before assignment would otherwise see null.
            initialize(contextModuleParam, crmModuleParam, changeScheduleModuleParam, checkoutModuleParam, dishModuleParam, databaseModuleParam, loginModuleParam, manageModuleParam, onlinePayModuleParam, orderModuleParam, printerModuleParam, shopModuleParam, subscriptionModuleParam, tableModuleParam, userModuleParam);

        }

        /**
         * Built anew on every call from the database module and the database provider. Callers
         * should not hold on to it expecting a different lifetime.
         */
        public final PrinterDao getPrinterDao() {
            return PrinterDaoProvider.providePrinterDao(databaseModule, appDatabaseProvider.get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final td.a_2 contextModuleParam,
                final CrmModule crmModuleParam,
                final ChangeScheduleModule changeScheduleModuleParam,
                final CheckoutModule checkoutModuleParam,
                final DishModule dishModuleParam,
                final DatabaseModule databaseModuleParam,
                final LoginModule loginModuleParam,
                final ManageModule manageModuleParam,
                final OnlinePayModule onlinePayModuleParam,
                final OrderModule orderModuleParam,
                final PrinterModule printerModuleParam, final ShopModule shopModuleParam,
                final SubscriptionModule subscriptionModuleParam,
                final TableModule tableModuleParam,
                final UserModule userModuleParam) {
            // The API client and database providers are assigned ids 0 to 18, which must match the
            // cases in SwitchingProvider.get(). Id 12 is the printer controller. Its raw provider
            // is kept separately and then wrapped as the receipt printer provider.
            this.userApiProvider = vd.c.b(new SwitchingProvider<>(self, 0));
            this.couponServiceProvider = vd.c.b(new SwitchingProvider<>(self, 1));
            this.accountServiceProvider = vd.c.b(new SwitchingProvider<>(self, 2));
            this.checkoutApiProvider = vd.c.b(new SwitchingProvider<>(self, 3));
            this.networkPaymentApiProvider = vd.c.b(new SwitchingProvider<>(self, 4));
            this.appDatabaseProvider = vd.c.b(new SwitchingProvider<>(self, 5));
            this.printerApiProvider = vd.c.b(new SwitchingProvider<>(self, 6));
            this.callServiceApiProvider = vd.c.b(new SwitchingProvider<>(self, 7));
            this.bririNexApiProvider = vd.c.b(new SwitchingProvider<>(self, 8));
            this.orderApiProvider = vd.c.b(new SwitchingProvider<>(self, 9));
            this.scheduleApiProvider = vd.c.b(new SwitchingProvider<>(self, 10));
            this.onlinePayApiProvider = vd.c.b(new SwitchingProvider<>(self, 11));
            // Assigned before the next statement because the receipt printer provider wraps this
            // field. Moving this line below it would wrap a null.
            this.printerControllerProvider = new SwitchingProvider<>(self, 12);
            // The receipt printer binding is served by the single PrinterController instance.
            this.receiptPrinterProvider = vd.c.b((sg.a_2) printerControllerProvider);
            this.crmApiProvider = vd.c.b(new SwitchingProvider<>(self, 13));
            this.menuDishApiProvider = vd.c.b(new SwitchingProvider<>(self, 14));
            this.loginApiProvider = vd.c.b(new SwitchingProvider<>(self, 15));
            this.messageCenterApiProvider = vd.c.b(new SwitchingProvider<>(self, 16));
            this.tableApiServiceProvider = vd.c.b(new SwitchingProvider<>(self, 17));
            this.subscriptionApiProvider = vd.c.b(new SwitchingProvider<>(self, 18));
        }

        /**
         * Each call returns a new builder bound to this application component. Service components
         * built from it share the application providers.
         */
        @Override
        public rd.c serviceComponentBuilder() {
            return new ServiceComponentBuilder(self);
        }

        /**
         * Each call returns a new builder. Each retained component it builds has its own retained
         * lifecycle.
         */
        @Override
        public rd.b_2 retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(self);
        }

        /**
         * The application object receives no fields from this graph.
         */
        @Override
        public void injectApplication(MerchantApplication arg0) {
        }

        /**
         * Single provider class for all application-level bindings, chosen by id. get() reads
         * module and context fields from the component when it runs, so the providers can be
         * created in any order in initialize(). The one exception is the printer pair.
         */
        public static final class SwitchingProvider<T> implements sg.a_2<T> {

            public final ApplicationComponentImpl component;

            public final int id;

            public SwitchingProvider(ApplicationComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) UserApiFactory.provide(component.userModule);

                    case 1:
                        return (T) CouponServiceFactory.provide(component.shopModule);

                    case 2:
                        return (T) AccountServiceFactory.provide(component.shopModule);

                    case 3:
                        return (T) CheckoutApiFactory.provide(component.checkoutModule);

                    case 4:
                        return (T) NetworkPaymentApiFactory.provide(component.checkoutModule);

                    case 5:
                        // Only the database binding, besides the printer controller, needs the
                        // application context. It passes both the database module and that
                        // context.
                        return (T) AppDatabaseFactory.provide(component.databaseModule, td.b_2.a(component.contextModule));

                    case 6:
                        return (T) PrinterApiFactory.provide(component.printerModule);

                    case 7:
                        return (T) CallServiceApiFactory.provide(component.manageModule);

                    case 8:
                        return (T) CloudPrinterApiFactory.provide(component.orderModule);

                    case 9:
                        return (T) OrderApiFactory.provide(component.orderModule);

                    case 10:
                        return (T) ChangeScheduleApiFactory.provide(component.changeScheduleModule);

                    case 11:
                        return (T) OnlinePayApiFactory.provide(component.onlinePayModule);

                    case 12:
                        // Built directly with the application context instead of through a module.
                        // This is the only binding of this provider constructed this way.
                        return (T) new PrinterController(td.b_2.a(component.contextModule));

                    case 13:
                        return (T) CrmApiFactory.provide(component.crmModule);

                    case 14:
                        return (T) MenuDishApiFactory.provide(component.dishModule);

                    case 15:
                        return (T) LoginApiFactory.provide(component.loginModule);

                    case 16:
                        return (T) MessageCenterApiFactory.provide(component.manageModule);

                    case 17:
                        return (T) TableApiFactory.provide(component.tableModule);

                    case 18:
                        return (T) SubscriptionApiFactory.provide(component.subscriptionModule);

                    default:
                        // Reached only when an id was assigned in initialize() without a matching
                        // case here.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
