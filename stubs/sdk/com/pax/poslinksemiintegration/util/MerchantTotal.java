/*
 * Stand-in for the PAX POSLink SDK class MerchantTotal, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.batch.TipAmount;
import com.pax.poslinksemiintegration.batch.TipCount;
import com.pax.poslinksemiintegration.batch.TotalAmount;
import com.pax.poslinksemiintegration.batch.TotalCount;
import java.util.List;

public class MerchantTotal {
    private String hostResponseCode;
    private String hostResponseMessage;
    private String hostSettledAmount;
    private String hostSettledCount;
    private String hostSettledReturnAmount;
    private String hostSettledReturnCount;
    private String mid;
    private String tid;
    private TipAmount tipAmount;
    private TipCount tipCount;
    private TotalAmount totalAmount;
    private TotalCount totalCount;
    private List<TotalTax> totalTaxes;
    public MerchantTotal(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, TipAmount arg8, TipCount arg9, TotalAmount arg10, TotalCount arg11, List<TotalTax> arg12) {
        this.hostResponseCode = arg0;
        this.hostResponseMessage = arg1;
        this.hostSettledAmount = arg2;
        this.hostSettledCount = arg3;
        this.hostSettledReturnAmount = arg4;
        this.hostSettledReturnCount = arg5;
        this.mid = arg6;
        this.tid = arg7;
        this.tipAmount = arg8;
        this.tipCount = arg9;
        this.totalAmount = arg10;
        this.totalCount = arg11;
        this.totalTaxes = arg12;
    }
    public MerchantTotal() {
    }
}
