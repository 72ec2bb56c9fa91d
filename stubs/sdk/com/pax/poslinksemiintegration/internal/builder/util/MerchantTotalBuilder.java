/*
 * Stand-in for the PAX POSLink SDK class MerchantTotalBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinksemiintegration.batch.TipAmount;
import com.pax.poslinksemiintegration.batch.TipCount;
import com.pax.poslinksemiintegration.batch.TotalAmount;
import com.pax.poslinksemiintegration.batch.TotalCount;
import com.pax.poslinksemiintegration.util.MerchantTotal;
import com.pax.poslinksemiintegration.util.TotalTax;
import java.util.List;

public class MerchantTotalBuilder {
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
    public MerchantTotal build() {
        return new MerchantTotal(this.hostResponseCode, this.hostResponseMessage, this.hostSettledAmount, this.hostSettledCount, this.hostSettledReturnAmount, this.hostSettledReturnCount, this.mid, this.tid, this.tipAmount, this.tipCount, this.totalAmount, this.totalCount, this.totalTaxes);
    }
    public MerchantTotalBuilder hostResponseCode(String arg0) {
        this.hostResponseCode = arg0;
        return this;
    }
    public MerchantTotalBuilder hostResponseMessage(String arg0) {
        this.hostResponseMessage = arg0;
        return this;
    }
    public MerchantTotalBuilder hostSettledAmount(String arg0) {
        this.hostSettledAmount = arg0;
        return this;
    }
    public MerchantTotalBuilder hostSettledCount(String arg0) {
        this.hostSettledCount = arg0;
        return this;
    }
    public MerchantTotalBuilder hostSettledReturnAmount(String arg0) {
        this.hostSettledReturnAmount = arg0;
        return this;
    }
    public MerchantTotalBuilder hostSettledReturnCount(String arg0) {
        this.hostSettledReturnCount = arg0;
        return this;
    }
    public MerchantTotalBuilder mid(String arg0) {
        this.mid = arg0;
        return this;
    }
    public MerchantTotalBuilder tid(String arg0) {
        this.tid = arg0;
        return this;
    }
    public MerchantTotalBuilder tipAmount(TipAmount arg0) {
        this.tipAmount = arg0;
        return this;
    }
    public MerchantTotalBuilder tipCount(TipCount arg0) {
        this.tipCount = arg0;
        return this;
    }
    public MerchantTotalBuilder totalAmount(TotalAmount arg0) {
        this.totalAmount = arg0;
        return this;
    }
    public MerchantTotalBuilder totalCount(TotalCount arg0) {
        this.totalCount = arg0;
        return this;
    }
    public MerchantTotalBuilder totalTaxes(List<TotalTax> arg0) {
        this.totalTaxes = arg0;
        return this;
    }
}
