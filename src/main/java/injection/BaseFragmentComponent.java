package injection;

/**
 * Component base that injects the application and implements the component manager entry points.
 */
public abstract class BaseFragmentComponent implements MerchantApplicationInjector,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
                ud.a_2 {
	/**
	 * Subclasses must implement inject(MerchantApplication) along with the other listed
	 * interfaces.
	 */
	public BaseFragmentComponent() {
		
	}	
}
