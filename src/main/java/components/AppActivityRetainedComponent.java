/*
 * Abstract activity-retained component base: it joins the retained-scope contract with the entry
 * points that build activity components and reach the retained lifecycle, and a subclass must
 * supply their methods.
 */
package components;

/**
 * Component base that implements the component manager entry points.
 */
public abstract class AppActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
                dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                dagger.hilt.internal.GeneratedComponent {
	/**
	 * Has no body; being abstract, this class is only instantiated through a concrete subclass.
	 */
	public AppActivityRetainedComponent() {
		
	}	
}
