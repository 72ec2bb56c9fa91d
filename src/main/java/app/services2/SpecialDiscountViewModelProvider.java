package app.services2;

import app.onlinepay.OnlinePayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDiscountViewModelProvider implements Factory<OnlinePayApi> {
	public static OnlinePayApi resolveViewModel(ServiceAccessor accessor) {
		// Each call reads the report service from the accessor; nothing is cached here.
		return Preconditions.checkNotNullFromProvides(accessor.getReportService());
	}
}
