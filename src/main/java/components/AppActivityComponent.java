package components;

/**
 * Component base of the activities: the Hilt contracts that the activity component manager and the
 * view model factories look up. The screens' injector interfaces are listed by the component
 * (DaggerAppComponent.ActivityComponentImpl) itself.
 */
public abstract class AppActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.internal.GeneratedComponent {

  /**
   * The class is abstract, so a concrete subclass must supply every method of the listed
   * component contracts. This constructor does nothing.
   */
  public AppActivityComponent() {
  }
}
