/*
 * Dagger factory whose get() and static resolveViewModel share one path: they return the
 * OnlinePayApi from ServiceAccessor.getReportService(), and a null result fails Dagger's provides
 * check.
 */
package app.services2;

import api.OnlinePayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDiscountViewModelProvider implements Factory<OnlinePayApi> {
	private final ServiceAccessor accessor;

	public SpecialDiscountViewModelProvider(ServiceAccessor accessor) {
		this.accessor = accessor;
	}

	@Override
	public OnlinePayApi get() {
		return resolveViewModel(accessor);
	}

	public static OnlinePayApi resolveViewModel(ServiceAccessor accessor) {
		// The accessor is asked on every call; nothing is cached here.
		return Preconditions.checkNotNullFromProvides(accessor.getReportService());
	}
}
