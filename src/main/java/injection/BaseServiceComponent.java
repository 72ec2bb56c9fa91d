package injection;

/**
 * Component base that injects the messaging service.
 */
public abstract class BaseServiceComponent implements FireMessageServiceInjector, pd.c, ud.a_2 {
	/**
	 * Subclasses must implement injectFireMessageService and the other listed interfaces.
	 */
	public BaseServiceComponent() {

	}
}
