package injection;

/**
 * Component base that implements the component manager entry points.
 */
public abstract class BaseActivityComponent implements pd.b_2,
                dagger.hilt.android.internal.managers.a_2.a_3,
		dagger.hilt.android.internal.managers.b_2.d,
                ud.a_2 {
	/**
	 * Abstract; concrete subclasses supply every method of the implemented interfaces.
	 */
	public BaseActivityComponent() {
		
	}	
}
