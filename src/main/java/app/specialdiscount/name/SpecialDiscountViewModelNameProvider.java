/*
 * Dagger factory whose get() and static resolveClassName both return the fixed special-discount
 * view-model class name after Dagger's non-null check.
 */
package app.specialdiscount.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDiscountViewModelNameProvider implements Factory<String> {
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(SpecialDiscountViewModelName.getClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
