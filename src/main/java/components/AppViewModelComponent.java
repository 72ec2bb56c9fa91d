package components;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Component base used by the view model factory.
 */
public abstract class AppViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
		HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
	/**
	 * Subclasses must implement the listed interfaces, including the nested HiltViewModelFactory
	 * one.
	 */
	public AppViewModelComponent() {
		
	}	
}
