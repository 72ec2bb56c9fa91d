package app.services2;

import app.onlinepay.OnlinePayApi;
import vd.d;
import vd.f_2;

public final class SpecialDiscountViewModelProvider implements d<OnlinePayApi> {
	public static OnlinePayApi resolveViewModel(ServiceAccessor accessor) {
		// Each call reads the report service from the accessor; nothing is cached here.
		return f_2.d(accessor.getReportService());
	}
}
