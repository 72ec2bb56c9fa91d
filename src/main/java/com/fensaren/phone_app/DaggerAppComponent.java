/*
 * Wires the application's object graph for dependency injection. A builder creates one
 * application-wide component. That component lazily creates API objects, a database and a printer
 * controller, and serves them to child components for services, retained activities, activities
 * and view models. Control flows top down: the application component makes service and retained
 * builders, a retained component makes activity builders, and an activity component hands a
 * view-model builder to the library's factory. Objects are found through integer-keyed switching
 * providers, so each provider's id, its switch case and its map entry must stay in step.
 * Repositories are built afresh on every request and share only the memoized objects beneath them.
 */
package com.fensaren.phone_app;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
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
import bririnex.BririNexRepository;
import components.AppActivityComponent;
import components.AppActivityRetainedComponent;
import components.AppComponent;
import components.AppServiceComponent;
import components.AppViewModelComponent;
import database.di.DatabaseModule;
import dish.api.MenuDishApi;
import app.api2.CallServiceApi;
import app.printer.api.PrinterApi;
import usb.printer2.PrinterController;
import app.printer5.PrinterDao;
import app.printer2.ReceiptPrinter;
import app.schedule.ChangeScheduleApiHolder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import injection.MessageServiceInjector;
import javax.inject.Provider;

import java.util.Map;

/**
 * Holder for the static builder() entry point and for every nested component and builder type. It
 * keeps no instance state, and only its static method and nested types are used.
 */
public final class DaggerAppComponent {

    /**
     * Returns a fresh Builder on each call. Components built from separate builders are
     * independent, each with its own set of memoized application-wide objects, so two of them
     * would hold two databases and two of every API object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules the application component reads from. Only the context module must be
     * supplied. Every other module field may be left null, and build() then fills it with a
     * default instance created through its no-argument constructor.
     */
    public static final class Builder {
        /**
         * The module fields are public and mutable, so a caller may assign any of them directly
         * before build(). For the optional modules, null simply means "use the default". For this
         * field, null makes build() fail.
         */
        public ApplicationContextModule contextModule;
        /**
         * Optional modules, each of a distinct type. They have no setter methods here: they are
         * either assigned directly or replaced with a default instance when still null at build
         * time.
         */
        public app.service.locator2.ServiceLocatorAccessor crmModule;
        public schedulemodule.ChangeScheduleModule changeScheduleModule;
        public app.services.ServiceLocator checkoutModule;
        public app.service3.ServiceLocator dishModule;
        public DatabaseModule databaseModule;
        public loginmodule.LoginModule loginModule;
        public app.service.locator.ServiceProvider manageModule;
        public app.services2.ServiceAccessor onlinePayModule;
        public ordermodule.OrderModule orderModule;
        public service.locator.ServiceProvider printerModule;
        public app.locator.ServiceLocator shopModule;
        public di.ServiceLocator subscriptionModule;
        public app.service2.ServiceLocator tableModule;
        public app.locator2.ServiceAccess userModule;

        public Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, so the failure
         * points at the caller and does not wait for build(). Returns this so calls can be
         * chained.
         */
        public Builder applicationContextModule(ApplicationContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * Produces the application component. Calling it twice on one builder yields two
         * components that share the same module instances. Each still wraps its own providers in
         * DoubleCheck, so each creates its own copy of every memoized object.
         */
        public AppComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule when the context module
            // was never set. This happens before any default module is created, so a failed build
            // leaves the builder's other fields untouched.
            Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
            // Each optional module is defaulted on its own, so a preassigned module is kept and
            // only the missing ones receive a default instance. After this chain, none of the
            // fifteen module references passed on below is null.
            if (crmModule == null) {
                this.crmModule = new app.service.locator2.ServiceLocatorAccessor();
            }
            if (changeScheduleModule == null) {
                this.changeScheduleModule = new schedulemodule.ChangeScheduleModule();
            }
            if (checkoutModule == null) {
                this.checkoutModule = new app.services.ServiceLocator();
            }
            if (dishModule == null) {
                this.dishModule = new app.service3.ServiceLocator();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (loginModule == null) {
                this.loginModule = new loginmodule.LoginModule();
            }
            if (manageModule == null) {
                this.manageModule = new app.service.locator.ServiceProvider();
            }
            if (onlinePayModule == null) {
                this.onlinePayModule = new app.services2.ServiceAccessor();
            }
            if (orderModule == null) {
                this.orderModule = new ordermodule.OrderModule();
            }
            if (printerModule == null) {
                this.printerModule = new service.locator.ServiceProvider();
            }
            if (shopModule == null) {
                this.shopModule = new app.locator.ServiceLocator();
            }
            if (subscriptionModule == null) {
                this.subscriptionModule = new di.ServiceLocator();
            }
            if (tableModule == null) {
                this.tableModule = new app.service2.ServiceLocator();
            }
            if (userModule == null) {
                this.userModule = new app.locator2.ServiceAccess();
            }
            // All fifteen constructor parameters have distinct types, so swapping two arguments
            // here fails to compile rather than silently miswiring a module.
            return new ApplicationComponentImpl(contextModule, crmModule, changeScheduleModule, checkoutModule, dishModule, databaseModule, loginModule, manageModule, onlinePayModule, orderModule, printerModule, shopModule, subscriptionModule, tableModule, userModule);
        }
    }

    /**
     * Component for Android services. It performs member injection into the message service and
     * otherwise only reads the application component's memoized providers.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent {

        public final ApplicationComponentImpl component;

        public final ServiceComponentImpl self = this;

        public ServiceComponentImpl(ApplicationComponentImpl component, Service serviceParam) {
            this.component = component;
        }

        @Override
        public void injectFireMessageService(FireMessageService arg0) {
            // Override required by the component interface. It forwards to the worker method,
            // which does the field assignments, and discards the instance it returns.
            injectFireMessageService2(arg0);
        }

        /**
         * Assigns the dependencies through MessageServiceInjector, message-center repository first
         * and user repository second. Each call builds new repository objects, so two injected
         * service instances get separate repositories backed by the same shared API objects.
         */
        public final FireMessageService injectFireMessageService2(FireMessageService instance) {
            MessageServiceInjector.injectMessageCenterRepository(instance, getMessageCenterRepository());
            MessageServiceInjector.injectUserRepository(instance, getUserRepository());
            return instance;
        }

        /**
         * Wraps the application-wide message-center API. That API object is memoized by
         * DoubleCheck, but the repository around it is new on every call.
         */
        public final MessageCenterRepository getMessageCenterRepository() {
            return new MessageCenterRepository(component.messageCenterApiProvider.get());
        }

        /**
         * Receives the context held by the application context module rather than the service
         * instance, together with the memoized user API.
         */
        public final UserRepository getUserRepository() {
            return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.userApiProvider.get());
        }
    }

    /**
     * Component retained across recreations of an activity. It owns the retained lifecycle object
     * and is the parent that activity and view-model components receive.
     */
    public static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        /**
         * Raw Provider whose value is cast to ActivityRetainedLifecycle on each read. Because it
         * is wrapped in DoubleCheck, every read within this retained component returns the same
         * lifecycle object.
         */
        public Provider lifecycleProvider;

        public final ActivityRetainedComponentImpl self = this;

        public final ApplicationComponentImpl component;

        /**
         * initialize() runs inside the constructor because getActivityRetainedLifecycle()
         * dereferences lifecycleProvider, which would otherwise still be null and throw
         * NullPointerException.
         */
        public ActivityRetainedComponentImpl(ApplicationComponentImpl component) {
            this.component = component;

            initialize();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Passes self as the retained parent, so every activity component built from here
            // shares this retained component. Through it, they also share the parent given to
            // their view-model builders.
            return new ActivityComponentBuilder(component, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call runs SwitchingProvider case 0 to obtain the lifecycle object. Later
            // calls return the object DoubleCheck cached.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        public final void initialize() {
            // Id 0 is the only id this component's SwitchingProvider handles. Giving it any other
            // id would throw AssertionError on the first get().
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(component, self, 0));
        }

        /**
         * Resolves a binding by integer id instead of needing one provider class per binding. The
         * id is fixed at construction and selects a switch case on each get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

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
                // Each case returns a raw object cast to T; the cast is unchecked, so a case that
                // returned the wrong type would only fail where the caller uses the value.
                switch (id) {
                    case 0:
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                        // Reached only if a provider was created with an id that has no case. The
                        // id is carried in the error so the miswired binding can be identified.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component behind view-model creation. It creates one switching provider per view model,
     * exposes them by class name to the library's factory, and supplies the extra member injection
     * that the checkout view model needs.
     */
    public static final class ViewModelComponentImpl extends AppViewModelComponent {

        /**
         * None of these view-model providers is wrapped in DoubleCheck, so every get() constructs
         * a new view model. Reusing one across configuration changes is left to whatever store
         * requests it.
         */
        public Provider<AddPaymentTerminalViewModel> addPaymentTerminalViewModelProvider;

        public Provider<AddPrinterViewModel> addPrinterViewModelProvider;

        public Provider<AutoPrintViewModel> autoPrintViewModelProvider;

        public Provider<BluetoothPrinterAutoPrintViewModel> bluetoothPrinterAutoPrintViewModelProvider;

        public Provider<BluetoothPrinterListViewModel> bluetoothPrinterListViewModelProvider;

        public Provider<BluetoothPrinterViewModel> bluetoothPrinterViewModelProvider;

        public Provider<CallServiceNotificationViewModel> callServiceNotificationViewModelProvider;

        public Provider<DaldeVoViewModel> daldeVoViewModelProvider;

        public Provider<CheckoutViewModel> checkoutViewModelProvider;

        public Provider<ConfirmOrderViewModel> confirmOrderViewModelProvider;

        public Provider<CrmVipCouponSendListViewModel> crmVipCouponSendListViewModelProvider;

        public Provider<CrmVipRedeemViewModel> crmVipRedeemViewModelProvider;

        public Provider<ExperienceModeSettingViewModel> experienceModeSettingViewModelProvider;

        public Provider<RaltaZaViewModel> raltaZaViewModelProvider;

        public Provider<HistoryInStoreOrderViewModel> historyInStoreOrderViewModelProvider;

        public Provider<HistoryOnlineOrderDetailViewModel> historyOnlineOrderDetailViewModelProvider;

        public Provider<HistoryOnlineOrderViewModel> historyOnlineOrderViewModelProvider;

        public Provider<HistoryOrderViewModel> historyOrderViewModelProvider;

        public Provider<ImageViewModel> imageViewModelProvider;

        public Provider<KitchenReceiptSelectProductViewModel> kitchenReceiptSelectProductViewModelProvider;

        public Provider<KitchenReceiptViewModel> kitchenReceiptViewModelProvider;

        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<ManageViewModel> manageViewModelProvider;

        public Provider<MessageCenterViewModel> messageCenterViewModelProvider;

        public Provider<NewConfirmOrderViewModel> newConfirmOrderViewModelProvider;

        public Provider<NewOrderViewModel> newOrderViewModelProvider;

        public Provider<OnlineOrderDetailViewModel> onlineOrderDetailViewModelProvider;

        public Provider<OrderReceiptViewModel> orderReceiptViewModelProvider;

        public Provider<ParentOrderDetailViewModel> parentOrderDetailViewModelProvider;

        public Provider<PlaceOrderViewModel> placeOrderViewModelProvider;

        public Provider<PrinterConnectGuideViewModel> printerConnectGuideViewModelProvider;

        public Provider<SearchTableViewModel> searchTableViewModelProvider;

        public Provider<SettingViewModel> settingViewModelProvider;

        public Provider<SpecialDiscountViewModel> specialDiscountViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public Provider<SplitOrderViewModel> splitOrderViewModelProvider;

        public Provider<StepGuideViewModel> stepGuideViewModelProvider;

        public Provider<SubOrderDetailViewModel> subOrderDetailViewModelProvider;

        public Provider<SubscriptionPageViewModel> subscriptionPageViewModelProvider;

        public Provider<SubscriptionViewModel> subscriptionViewModelProvider;

        public Provider<TableViewModel> tableViewModelProvider;

        public Provider<UnpaidOrderViewModel> unpaidOrderViewModelProvider;

        public Provider<WebSocketViewModel> webSocketViewModelProvider;

        /**
         * The same object as this. It is passed to the switching providers so their get() can call
         * back into the repository getters below.
         */
        public final ViewModelComponentImpl self = this;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Stores both parents before initialize() runs, because initialize() hands these
         * references to every switching provider it creates.
         */
        public ViewModelComponentImpl(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;

            initialize(savedStateHandleParam);

        }

        /**
         * Each getter in this group builds a new repository or holder on every call and pulls its
         * collaborators from the application component's memoized providers. Nothing is cached at
         * this level, so two view models never receive the same repository object, though they may
         * share the API object inside it.
         */
        public final ChangeScheduleApiHolder getChangeScheduleApiHolder() {
            return new ChangeScheduleApiHolder(component.scheduleApiProvider.get());
        }

        /**
         * Takes the application context plus two API objects: the checkout API from the checkout
         * module's getAppService(), and the payment API from the same module's getAppConfig().
         */
        public final CheckoutRepository getCheckoutRepository() {
            return new CheckoutRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.checkoutApiProvider.get(), component.networkPaymentApiProvider.get());
        }

        /**
         * Wraps the order.api.PrintApi that the order module's provideCloudPrinterApi() supplies;
         * it is memoized like the other API objects.
         */
        public final BririNexRepository getBririNexRepository() {
            return new BririNexRepository(component.bririNexApiProvider.get());
        }

        /**
         * Wraps the CRM API, which the application provider obtains through the crm module's
         * resolve() method.
         */
        public final CRMRepository getCRMRepository() {
            return new CRMRepository(component.crmApiProvider.get());
        }

        /**
         * The menu dish API comes from the dish module's getPrinterService() call in the
         * application-level switching provider.
         */
        public final DishesRepository getDishesRepository() {
            return new DishesRepository(component.menuDishApiProvider.get());
        }

        /**
         * Argument order differs from the other context-taking repositories: here the API object
         * comes first and the context second.
         */
        public final LoginRepository getLoginRepository() {
            return new LoginRepository(component.loginApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
        }

        /**
         * Builds the same kind of repository as the service component's getter of the same name,
         * from the same memoized message-center API.
         */
        public final MessageCenterRepository getMessageCenterRepository() {
            return new MessageCenterRepository(component.messageCenterApiProvider.get());
        }

        /**
         * Wraps the online-pay API that the online-pay module's getReportService() produced.
         */
        public final OnlinePayRepository getOnlinePayRepository() {
            return new OnlinePayRepository(component.onlinePayApiProvider.get());
        }

        /**
         * Wraps the order API from the order module's provideOrderApi(); this is a different
         * memoized object from the print API used by getBririNexRepository().
         */
        public final OrderRepository getOrderRepository() {
            return new OrderRepository(component.orderApiProvider.get());
        }

        /**
         * Unlike the other repositories, this one also needs a DAO. getPrinterDao() derives the
         * DAO from the singleton database on every call.
         */
        public final PrinterRepository getPrinterRepository() {
            return new PrinterRepository(component.getPrinterDao(), component.printerApiProvider.get());
        }

        /**
         * Wraps the call-service API, which the manage module's getDataService() produced.
         */
        public final CallServiceRepository getCallServiceRepository() {
            return new CallServiceRepository(component.callServiceApiProvider.get());
        }

        /**
         * Identical in construction to the service component's user repository: the context
         * module's context plus the memoized user API.
         */
        public final UserRepository getUserRepository() {
            return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.userApiProvider.get());
        }

        /**
         * Combines the application context with two services from the shop module, the coupon
         * service and the account service. Each is memoized separately.
         */
        public final ShopRepository getShopRepository() {
            return new ShopRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.couponServiceProvider.get(), component.accountServiceProvider.get());
        }

        /**
         * Takes the payment API produced by the subscription module, and the application context
         * as its second argument.
         */
        public final subscription.SubscriptionRepository getSubscriptionRepository() {
            return new subscription.SubscriptionRepository(component.subscriptionApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
        }

        /**
         * Returns a service.ApiServiceProvider built over the table API service. View models whose
         * constructors take a table dependency receive this object.
         */
        public final service.ApiServiceProvider getTableRepository() {
            return new service.ApiServiceProvider(component.tableApiServiceProvider.get());
        }

        /**
         * Creates providers only, so no view model or repository is built until some get() runs.
         * Ids 0 to 43 follow the order of the switch cases and of both name maps. For example,
         * adding a new view model means adding a field, assigning id 44 here, writing case 44, and
         * adding its name to getHiltViewModelMap and to the activity's getViewModelKeys.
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
         * Runs after the constructor has finished, so the receipt printer is not yet set while
         * CheckoutViewModel's constructor executes. The printer comes from the memoized
         * receipt-printer provider, so every checkout view model receives the same printer
         * instance.
         */
        public final CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
            CheckoutViewModelInjector.injectReceiptPrinter(instance, component.receiptPrinterProvider.get());
            return instance;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified class-name strings, not Class objects, and LazyClassKeyMap
            // matches a requested class against them by name. This lets the map be built without
            // loading every view-model class. ImmutableMap's builder throws
            // IllegalArgumentException at build() if a name appears twice, and the expected size
            // of 44 matches the number of entries.
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44).put("com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel", ((Provider) (addPaymentTerminalViewModelProvider))).put("com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel", ((Provider) (addPrinterViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.AutoPrintViewModel", ((Provider) (autoPrintViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel", ((Provider) (bluetoothPrinterAutoPrintViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel", ((Provider) (bluetoothPrinterListViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterViewModel", ((Provider) (bluetoothPrinterViewModelProvider))).put("com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel", ((Provider) (callServiceNotificationViewModelProvider))).put("com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel", ((Provider) (daldeVoViewModelProvider))).put("com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel", ((Provider) (checkoutViewModelProvider))).put("com.fensaren.phone_order.confirm_order.view_model.ConfirmOrderViewModel", ((Provider) (confirmOrderViewModelProvider))).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel", ((Provider) (crmVipCouponSendListViewModelProvider))).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel", ((Provider) (crmVipRedeemViewModelProvider))).put("com.fensaren.phone_common.experience_mode.view_model.ExperienceModeSettingViewModel", ((Provider) (experienceModeSettingViewModelProvider))).put("com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel", ((Provider) (raltaZaViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryInStoreOrderViewModel", ((Provider) (historyInStoreOrderViewModelProvider))).put("com.fensaren.phone_order.history_online_order_detail.view_model.HistoryOnlineOrderDetailViewModel", ((Provider) (historyOnlineOrderDetailViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryOnlineOrderViewModel", ((Provider) (historyOnlineOrderViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.HistoryOrderViewModel", ((Provider) (historyOrderViewModelProvider))).put("com.fensaren.project_common.view_model.ImageViewModel", ((Provider) (imageViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel", ((Provider) (kitchenReceiptSelectProductViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel", ((Provider) (kitchenReceiptViewModelProvider))).put("com.fensaren.phone_login.view_model.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.fensaren.phone_app.main.view_model.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.fensaren.phone_manage.manage.view_model.ManageViewModel", ((Provider) (manageViewModelProvider))).put("com.fensaren.phone_manage.message_center.MessageCenterViewModel", ((Provider) (messageCenterViewModelProvider))).put("com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel", ((Provider) (newConfirmOrderViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.NewOrderViewModel", ((Provider) (newOrderViewModelProvider))).put("com.fensaren.phone_order.online_order.view_model.OnlineOrderDetailViewModel", ((Provider) (onlineOrderDetailViewModelProvider))).put("com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel", ((Provider) (orderReceiptViewModelProvider))).put("com.fensaren.phone_order.parent_order_detail.view_model.ParentOrderDetailViewModel", ((Provider) (parentOrderDetailViewModelProvider))).put("com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel", ((Provider) (placeOrderViewModelProvider))).put("com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel", ((Provider) (printerConnectGuideViewModelProvider))).put("com.fensaren.phone_table.table.view_model.SearchTableViewModel", ((Provider) (searchTableViewModelProvider))).put("com.fensaren.phone_manage.manage.view_model.SettingViewModel", ((Provider) (settingViewModelProvider))).put("com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel", ((Provider) (specialDiscountViewModelProvider))).put("com.fensaren.phone_app.splash.view_model.SplashViewModel", ((Provider) (splashViewModelProvider))).put("com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel", ((Provider) (splitOrderViewModelProvider))).put("com.fensaren.phone_common.guide.StepGuideViewModel", ((Provider) (stepGuideViewModelProvider))).put("com.fensaren.phone_order.sub_order_detail.view_model.SubOrderDetailViewModel", ((Provider) (subOrderDetailViewModelProvider))).put("com.fensaren.phone_common.subscription.view_model.SubscriptionPageViewModel", ((Provider) (subscriptionPageViewModelProvider))).put("com.fensaren.phone_common.subscription.view_model.SubscriptionViewModel", ((Provider) (subscriptionViewModelProvider))).put("com.fensaren.phone_table.table.view_model.TableViewModel", ((Provider) (tableViewModelProvider))).put("com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel", ((Provider) (unpaidOrderViewModelProvider))).put("com.fensaren.phone_order.place_order.view_model.WebSocketViewModel", ((Provider) (webSocketViewModelProvider))).build());
        }

        // No view model of this graph is built with assisted injection.
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // An empty immutable map: no view model here is built with assisted injection.
            return ImmutableMap.of();
        }

        /**
         * Uses the same id-switch technique as the other switching providers, but holds this
         * view-model component so each case can call the repository getters.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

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
                // Arguments in each case are evaluated left to right, so repositories are built in
                // the order they are listed. Every repository built here is new, while the API
                // objects inside them are shared.
                switch (id) {
                    case 0: // com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel
                        // Example: AddPaymentTerminalViewModel's provider holds id 0, so its get()
                        // lands here. It builds three new repositories, user then shop then
                        // checkout, before constructing the view model.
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
                        // Cases with no constructor arguments build the view model directly and
                        // touch no repository or application-level provider.
                        return (T) new BluetoothPrinterViewModel();

                    case 6: // com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel
                        return (T) new CallServiceNotificationViewModel(viewModelCImpl.getCallServiceRepository(), viewModelCImpl.getUserRepository());

                    case 7: // com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel
                        return (T) new DaldeVoViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getCheckoutRepository());

                    case 8: // com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel
                        // The only case routed through a factory followed by member injection.
                        // CheckoutViewModelFactory.newInstance receives eight dependencies, and
                        // injectCheckoutViewModel then sets the receipt printer on the finished
                        // object before it is returned.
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
                        // One of the widest constructors: six new repositories are built here. The
                        // first time such a view model is created, several application-level API
                        // providers may be touched for the first time at once.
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
                        // Receives both the login repository and the user repository; these wrap
                        // two different user-API types from the login and user modules.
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
                        // Takes seven dependencies, including the change-schedule holder; the
                        // checkout case is the only other one that needs that holder.
                        return (T) new ParentOrderDetailViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getBririNexRepository(), viewModelCImpl.getPrinterRepository(), viewModelCImpl.getChangeScheduleApiHolder(), viewModelCImpl.getOnlinePayRepository());

                    case 30: // com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
                        // Takes five repositories, among them the dish and login repositories.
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
                        // Receives the table provider from getTableRepository() together with the
                        // user and call-service repositories.
                        return (T) new TableViewModel(viewModelCImpl.getTableRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getCallServiceRepository());

                    case 42: // com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel
                        return (T) new UnpaidOrderViewModel(viewModelCImpl.getOrderRepository(), viewModelCImpl.getShopRepository(), viewModelCImpl.getUserRepository());

                    case 43: // com.fensaren.phone_order.place_order.view_model.WebSocketViewModel
                        return (T) new WebSocketViewModel(viewModelCImpl.getUserRepository(), viewModelCImpl.getShopRepository());

                    default:
                        // As in the other switches, an unmatched id fails with AssertionError
                        // carrying the id. The failure comes at the first get(), not when the
                        // provider is constructed.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-level component. It creates no objects of its own: it satisfies each screen's
     * injection interface and hands out the view-model factory.
     */
    public static final class ActivityComponentImpl extends AppActivityComponent implements
            // Each screen's Hilt_ base casts this component to its own interface to inject it.
            app.splash.SplashCallback, login.LoginCallback, selftestcomponent.RaltaZaComponent,
            paymentcomponent.AddPaymentTerminalComponent, app.compose.placeorder.PlaceOrderActivityComponent,
            crm.CrmVipCouponCallback, crm.CrmVipRedeemCallback, checkout.CheckoutCallback, discount.SpecialDiscountCallback,
            daldevo.DaldeVoCallback, splitorder.SplitOrderCallback, addprinter.AddPrinterActivityComponent,
            printer.bluetooth.ui.BluetoothPrinterActivityComponent, printer.bluetooth.ui.PrinterConnectGuideActivityComponent,
            kitchen.receipt.activity.KitchenReceiptActivityComponent,
            kitchen.receipt.activity.KitchenReceiptSelectProductActivityComponent,
            orderreceipt.OrderReceiptActivityComponent {

        public final ActivityComponentImpl self = this;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentImpl(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        /**
         * This method and the ones that follow all have empty bodies, so calling them leaves the
         * activity unchanged. These screens receive no fields from this component, and their view
         * models come from the factory returned below.
         */
        public void onDiscountShown(SpecialDiscountActivity arg0) {
        }

        public void onCheckoutShown(CheckoutActivity arg0) {
        }

        public void onCouponSendListShown(CrmVipCouponSendListActivity arg0) {
        }

        public void onRedeemShown(CrmVipRedeemActivity arg0) {
        }

        public void injectBluetoothPrinterActivity(BluetoothPrinterActivity arg0) {
        }

        public void injectAddPrinterActivity(AddPrinterActivity arg0) {
        }

        public void injectPrinterConnectGuideActivity(PrinterConnectGuideActivity arg0) {
        }

        public void onLoginShown(LoginActivity arg0) {
        }

        public void onSplashShown(SplashActivity arg0) {
        }

        public void onHistoryShown(DaldeVoActivity arg0) {
        }

        public void injectOrderReceiptActivity(OrderReceiptActivity arg0) {
        }

        public void injectKitchenReceiptActivity(KitchenReceiptActivity arg0) {
        }

        public void inject(AddPaymentTerminalActivity arg0) {
        }

        public void onSplitOrderShown(SplitOrderActivity arg0) {
        }

        public void injectKitchenReceiptSelectProductActivity(
                KitchenReceiptSelectProductActivity arg0) {
        }

        public void injectPlaceOrderActivity(PlaceOrderActivity arg0) {
        }

        public void inject(RaltaZaActivity arg0) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call pairs the view-model key set with a new ViewModelComponentBuilder tied to
            // this component's application and retained parents. Every view-model component the
            // factory creates through that builder therefore shares those parents.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(component, activityRetainedComponent));
        }

        // Class names of every view model that this component can create.
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Every name here must also be a key in getHiltViewModelMap(); a name missing from
            // either place makes that view model unavailable.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(44).put("com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel", true).put("com.fensaren.phone_printer.add_printer.view_model.AddPrinterViewModel", true).put("com.fensaren.phone_printer.bluetooth_printer.view_model.AutoPrintViewModel", true).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterAutoPrintViewModel", true).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterListViewModel", true).put("com.fensaren.phone_printer.bluetooth_printer.view_model.BluetoothPrinterViewModel", true).put("com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel", true).put("com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel", true).put("com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel", true).put("com.fensaren.phone_order.confirm_order.view_model.ConfirmOrderViewModel", true).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel", true).put("com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel", true).put("com.fensaren.phone_common.experience_mode.view_model.ExperienceModeSettingViewModel", true).put("com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel", true).put("com.fensaren.phone_order.main_order.view_model.HistoryInStoreOrderViewModel", true).put("com.fensaren.phone_order.history_online_order_detail.view_model.HistoryOnlineOrderDetailViewModel", true).put("com.fensaren.phone_order.main_order.view_model.HistoryOnlineOrderViewModel", true).put("com.fensaren.phone_order.main_order.view_model.HistoryOrderViewModel", true).put("com.fensaren.project_common.view_model.ImageViewModel", true).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptSelectProductViewModel", true).put("com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel", true).put("com.fensaren.phone_login.view_model.LoginViewModel", true).put("com.fensaren.phone_app.main.view_model.MainViewModel", true).put("com.fensaren.phone_manage.manage.view_model.ManageViewModel", true).put("com.fensaren.phone_manage.message_center.MessageCenterViewModel", true).put("com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel", true).put("com.fensaren.phone_order.main_order.view_model.NewOrderViewModel", true).put("com.fensaren.phone_order.online_order.view_model.OnlineOrderDetailViewModel", true).put("com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel", true).put("com.fensaren.phone_order.parent_order_detail.view_model.ParentOrderDetailViewModel", true).put("com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel", true).put("com.fensaren.phone_printer.bluetooth_printer.view_model.PrinterConnectGuideViewModel", true).put("com.fensaren.phone_table.table.view_model.SearchTableViewModel", true).put("com.fensaren.phone_manage.manage.view_model.SettingViewModel", true).put("com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel", true).put("com.fensaren.phone_app.splash.view_model.SplashViewModel", true).put("com.fensaren.phone_checkout.split_order.view_model.SplitOrderViewModel", true).put("com.fensaren.phone_common.guide.StepGuideViewModel", true).put("com.fensaren.phone_order.sub_order_detail.view_model.SubOrderDetailViewModel", true).put("com.fensaren.phone_common.subscription.view_model.SubscriptionPageViewModel", true).put("com.fensaren.phone_common.subscription.view_model.SubscriptionViewModel", true).put("com.fensaren.phone_table.table.view_model.TableViewModel", true).put("com.fensaren.phone_order.main_order.view_model.UnpaidOrderViewModel", true).put("com.fensaren.phone_order.place_order.view_model.WebSocketViewModel", true).build());
        }
    }

    /**
     * Builds the service-level component. service() must be called with the service before build().
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        /**
         * Holds the service passed to service(); build() hands it to the ServiceComponentImpl
         * constructor.
         */
        public Service service;

        public final ApplicationComponentImpl component;

        public ServiceComponentBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }

        /**
         * The presence check on the service runs before the component is created, so a builder
         * used without service() fails here, not later.
         */
        @Override
        public AppServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(component, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull throws NullPointerException here, so null can never be stored through
            // this setter. Only leaving the setter uncalled reaches the IllegalStateException in
            // build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builds the view-model component. A saved-state handle has to be supplied through savedStateHandle() first.
     * build() checks for it before constructing the component.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public AppViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(component, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Follows the same null rule as the other setters: a null argument throws
            // NullPointerException immediately, while a setter that was never called is reported
            // by build() as IllegalStateException.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builds an activity component under the given retained component. The activity must be set
     * through activity() before build().
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public Activity activity;

        public final ApplicationComponentImpl component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilder(ApplicationComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects a null activity with NullPointerException and returns this for chaining.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Throws IllegalStateException naming Activity if activity() was never called. The new
            // component is attached to the retained component this builder was given at
            // construction.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(component, activityRetainedComponent, activity);
        }
    }

    /**
     * Builder for retained components. Every build() returns a new ActivityRetainedComponentImpl
     * that starts with its own lifecycle provider.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final ApplicationComponentImpl component;

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null with NullPointerException and returns this for chaining.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        public SavedStateHandleHolder savedStateHandleHolder;

        @Override
        public AppActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(component);
        }
    }

    /**
     * Root component. It holds every module and the application-wide memoized providers, and the
     * service, retained, activity and view-model components all read these fields through their
     * component reference.
     */
    public static final class ApplicationComponentImpl extends AppComponent {

        /**
         * Every provider in this block except printerControllerProvider is wrapped in DoubleCheck.
         * Its object is created on the first get() and then shared across the whole application,
         * and DoubleCheck's locking makes concurrent first calls agree on a single instance.
         */
        public Provider<app.user.api.UserApi> userApiProvider;

        public Provider<app.data.api.CouponService> couponServiceProvider;

        public Provider<app.data.api.AccountService> accountServiceProvider;

        public Provider<CheckoutApi> checkoutApiProvider;

        public Provider<network.api.PaymentApi> networkPaymentApiProvider;

        public Provider<AppDatabase> appDatabaseProvider;

        public Provider<PrinterApi> printerApiProvider;

        public Provider<CallServiceApi> callServiceApiProvider;

        public Provider<order.api.PrintApi> bririNexApiProvider;

        public Provider<order.api.OrderApi> orderApiProvider;

        public Provider<app.api.ChangeScheduleApi> scheduleApiProvider;

        public Provider<api.OnlinePayApi> onlinePayApiProvider;

        public Provider<PrinterController> printerControllerProvider;

        public Provider<ReceiptPrinter> receiptPrinterProvider;

        public Provider<crm.api.CrmApi> crmApiProvider;

        public Provider<MenuDishApi> menuDishApiProvider;

        public Provider<app.api.UserApi> loginApiProvider;

        public Provider<app.api2.MessageApi> messageCenterApiProvider;

        public Provider<app.table.api.TableApiService> tableApiServiceProvider;

        public Provider<app.payment.api.PaymentApi> subscriptionApiProvider;

        public final ApplicationComponentImpl self = this;

        /**
         * Modules are kept as fields so the switching provider can call their factory methods
         * lazily. A module is first used at the first get() of a provider bound to it.
         */
        public final ApplicationContextModule contextModule;

        public final app.locator2.ServiceAccess userModule;

        public final app.locator.ServiceLocator shopModule;

        public final app.services.ServiceLocator checkoutModule;

        public final DatabaseModule databaseModule;

        public final service.locator.ServiceProvider printerModule;

        public final app.service.locator.ServiceProvider manageModule;

        public final ordermodule.OrderModule orderModule;

        public final schedulemodule.ChangeScheduleModule changeScheduleModule;

        public final app.services2.ServiceAccessor onlinePayModule;

        public final app.service.locator2.ServiceLocatorAccessor crmModule;

        public final app.service3.ServiceLocator dishModule;

        public final loginmodule.LoginModule loginModule;

        public final app.service2.ServiceLocator tableModule;

        public final di.ServiceLocator subscriptionModule;

        /**
         * Stores the modules and then creates the providers. No module factory method runs during
         * construction, so an exception from a module surfaces only at the first get() of its
         * binding.
         */
        public ApplicationComponentImpl(ApplicationContextModule contextModuleParam,
                app.service.locator2.ServiceLocatorAccessor crmModuleParam,
                schedulemodule.ChangeScheduleModule changeScheduleModuleParam, app.services.ServiceLocator checkoutModuleParam,
                app.service3.ServiceLocator dishModuleParam, DatabaseModule databaseModuleParam,
                loginmodule.LoginModule loginModuleParam, app.service.locator.ServiceProvider manageModuleParam,
                app.services2.ServiceAccessor onlinePayModuleParam, ordermodule.OrderModule orderModuleParam,
                service.locator.ServiceProvider printerModuleParam, app.locator.ServiceLocator shopModuleParam,
                di.ServiceLocator subscriptionModuleParam, app.service2.ServiceLocator tableModuleParam,
                app.locator2.ServiceAccess userModuleParam) {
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

            initialize(contextModuleParam, crmModuleParam, changeScheduleModuleParam, checkoutModuleParam, dishModuleParam, databaseModuleParam, loginModuleParam, manageModuleParam, onlinePayModuleParam, orderModuleParam, printerModuleParam, shopModuleParam, subscriptionModuleParam, tableModuleParam, userModuleParam);

        }

        /**
         * Asks the database module for the DAO through provideDishDao on every call. The database
         * itself comes from the memoized provider, so repeated calls reuse one AppDatabase.
         */
        public final PrinterDao getPrinterDao() {
            return databaseModule.provideDishDao(appDatabaseProvider.get());
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ApplicationContextModule contextModuleParam,
                final app.service.locator2.ServiceLocatorAccessor crmModuleParam,
                final schedulemodule.ChangeScheduleModule changeScheduleModuleParam,
                final app.services.ServiceLocator checkoutModuleParam,
                final app.service3.ServiceLocator dishModuleParam,
                final DatabaseModule databaseModuleParam,
                final loginmodule.LoginModule loginModuleParam,
                final app.service.locator.ServiceProvider manageModuleParam,
                final app.services2.ServiceAccessor onlinePayModuleParam,
                final ordermodule.OrderModule orderModuleParam,
                final service.locator.ServiceProvider printerModuleParam, final app.locator.ServiceLocator shopModuleParam,
                final di.ServiceLocator subscriptionModuleParam,
                final app.service2.ServiceLocator tableModuleParam,
                final app.locator2.ServiceAccess userModuleParam) {
            // Ids here must match the cases of the nested SwitchingProvider. For example, id 5
            // yields the database built from the application context, and id 12 a new
            // PrinterController.
            this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.couponServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
            this.accountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
            this.checkoutApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
            this.networkPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
            this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
            this.printerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
            this.callServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
            this.bririNexApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
            this.orderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
            this.scheduleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
            this.onlinePayApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
            // Left without DoubleCheck, so each direct get() would build a new PrinterController.
            // It must be assigned before the next statement, because DoubleCheck.provider rejects
            // a null delegate with a NullPointerException.
            this.printerControllerProvider = new SwitchingProvider<>(self, 12);
            // The receipt printer binding is served by the single PrinterController instance.
            this.receiptPrinterProvider = DoubleCheck.provider((Provider) printerControllerProvider);
            this.crmApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
            this.menuDishApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
            this.loginApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
            this.messageCenterApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
            this.tableApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
            this.subscriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
        }

        /**
         * Returns a new builder on every call. All the service components it yields share this
         * application component and its memoized objects.
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Follows the same pattern for retained components: a new builder on each call, each
            // bound to this application component.
            return new ActivityRetainedComponentBuilder(self);
        }

        /**
         * Empty body: the application object receives no fields from this component.
         */
        @Override
        public void inject(MerchantApplication arg0) {
        }

        /**
         * Integer-keyed provider for application-level bindings. It stores only the component and
         * the id, and all work happens in get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public final ApplicationComponentImpl component;

            public final int id;

            public SwitchingProvider(ApplicationComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case calls one module method or one constructor, and the DoubleCheck
                // wrappers set up in initialize() make each case run at most once per component.
                // Cases 1 and 2 both read the shop module, 3 and 4 the checkout module, and 7 and
                // 16 the manage module, each through a different method.
                switch (id) {
                    case 0:
                        return (T) component.userModule.getService();

                    case 1:
                        return (T) component.shopModule.getCouponService();

                    case 2:
                        return (T) component.shopModule.getAccountService();

                    case 3:
                        return (T) component.checkoutModule.getAppService();

                    case 4:
                        return (T) component.checkoutModule.getAppConfig();

                    case 5:
                        // Receives the context held by the context module. Because its provider is
                        // memoized, the database is opened at most once per component.
                        return (T) component.databaseModule.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

                    case 6:
                        return (T) component.printerModule.getService();

                    case 7:
                        return (T) component.manageModule.getDataService();

                    case 8:
                        // Supplies the print API that getBririNexRepository() wraps; case 9 reads
                        // the same order module for the separate order API.
                        return (T) component.orderModule.provideCloudPrinterApi();

                    case 9:
                        return (T) component.orderModule.provideOrderApi();

                    case 10:
                        return (T) component.changeScheduleModule.provideChangeScheduleApi();

                    case 11:
                        return (T) component.onlinePayModule.getReportService();

                    case 12:
                        // Constructed with the application context. Within this component, only
                        // the DoubleCheck wrapper behind the receipt-printer binding calls this
                        // provider, so this case runs at most once.
                        return (T) new PrinterController(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

                    case 13:
                        return (T) component.crmModule.resolve();

                    case 14:
                        return (T) component.dishModule.getPrinterService();

                    case 15:
                        return (T) component.loginModule.provideLoginApi();

                    case 16:
                        return (T) component.manageModule.getConfigService();

                    case 17:
                        return (T) component.tableModule.locateService();

                    case 18:
                        return (T) component.subscriptionModule.getService();

                    default:
                        // An id outside 0 to 18 fails here with an AssertionError carrying the id.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
