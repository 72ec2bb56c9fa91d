package viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the kitchen receipt view model's fixed class name, null-checked, from both get
 * and provide.
 */
public final class KitchenReceiptViewModelNameProvider implements Factory<String> {
  public static String provide() {	  	
    return Preconditions.checkNotNullFromProvides(KitchenReceiptViewModelName.getName());
  }

  @Override
  public String get() {
    return provide();
  }
}
