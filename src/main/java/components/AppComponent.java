package components;

import injection.MerchantApplicationInjector;

/**
 * Component base that injects the application and implements the component manager entry points.
 */
public abstract class AppComponent implements MerchantApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
	/**
	 * Subclasses must implement inject(MerchantApplication) along with the other listed
	 * interfaces.
	 */
	public AppComponent() {
		
	}	
}
