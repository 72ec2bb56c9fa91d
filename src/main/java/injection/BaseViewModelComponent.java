package injection;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Component base used by the view model factory.
 */
public abstract class BaseViewModelComponent implements pd.d,
		HiltViewModelFactory.b_2,
        ud.a_2 {
	/**
	 * Subclasses must implement the listed interfaces, including the nested HiltViewModelFactory
	 * one.
	 */
	public BaseViewModelComponent() {
		
	}	
}
