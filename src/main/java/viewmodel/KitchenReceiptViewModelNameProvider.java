package viewmodel;

import vd.d;
import vd.f_2;

public final class KitchenReceiptViewModelNameProvider implements d<String> {
  /**
   * Returns the same constant name string on every call.
   */
  public static String provide() {	  	
    return f_2.d(KitchenReceiptViewModelName.getName());
  }
}
