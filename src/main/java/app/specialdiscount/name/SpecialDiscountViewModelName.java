package app.specialdiscount.name;

public final class SpecialDiscountViewModelName {
	/**
	 * Returns the fully qualified class name of the special discount view model.
	 */
	public static String getClassName() {
		// Plain literal, so renaming or moving the named class does not update it.
		return "com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel";
	}
}
