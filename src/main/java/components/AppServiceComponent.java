package components;

import injection.FireMessageServiceInjector;

/**
 * Component base that injects the messaging service.
 */
public abstract class AppServiceComponent implements FireMessageServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
	/**
	 * Subclasses must implement injectFireMessageService and the other listed interfaces.
	 */
	public AppServiceComponent() {

	}
}
