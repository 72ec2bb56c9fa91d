/*
 * Stand-in for the PAX POSLink SDK class DoCreditResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinkadmin.util.VasResponse;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.AvsResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.CofResponse;
import com.pax.poslinksemiintegration.util.CommercialResponse;
import com.pax.poslinksemiintegration.util.FleetCardResponse;
import com.pax.poslinksemiintegration.util.FpsResponse;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.MotoECommerceResponse;
import com.pax.poslinksemiintegration.util.PaymentEmvTag;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;
import java.util.List;

public class DoCreditResponse extends Response {
    private AccountResponse accountInformation;
    private AmountResponse amountInformation;
    private AvsResponse avsInformation;
    private CardInformation cardInformation;
    private CofResponse cofInformation;
    private CommercialResponse commercialInformation;
    private String edcType;
    private FleetCardResponse fleetCard;
    private FpsResponse fpsInformation;
    private HostCredentialResponse hostCredentialInformation;
    private HostInformationResponse hostInformation;
    private HostTraceResponse hostTraceInformation;
    private MotoECommerceResponse motoECommerceInformation;
    private MultiMerchant multiMerchant;
    private String payloadData;
    private PaymentEmvTag paymentEmvTag;
    private PaymentTransactionInformation paymentTransactionInformation;
    private Restaurant restaurant;
    private SignatureResponse signatureInformation;
    private List<TaxDetail> taxDetails;
    private TorResponse torInformation;
    private TraceResponse traceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    private TransactionType transactionType;
    private VasResponse vasInformation;
    public DoCreditResponse(HostInformationResponse arg0, TransactionType arg1, AmountResponse arg2, AccountResponse arg3, TraceResponse arg4, AvsResponse arg5, CommercialResponse arg6, MotoECommerceResponse arg7, Restaurant arg8, PaymentTransactionInformation arg9, CardInformation arg10, MultiMerchant arg11, PaymentEmvTag arg12, FleetCardResponse arg13, SignatureResponse arg14, VasResponse arg15, TorResponse arg16, String arg17, HostCredentialResponse arg18, List<TaxDetail> arg19, CofResponse arg20, HostTraceResponse arg21, String arg22, TransactionBehaviorResponse arg23, FpsResponse arg24) {
        this.hostInformation = arg0;
        this.transactionType = arg1;
        this.amountInformation = arg2;
        this.accountInformation = arg3;
        this.traceInformation = arg4;
        this.avsInformation = arg5;
        this.commercialInformation = arg6;
        this.motoECommerceInformation = arg7;
        this.restaurant = arg8;
        this.paymentTransactionInformation = arg9;
        this.cardInformation = arg10;
        this.multiMerchant = arg11;
        this.paymentEmvTag = arg12;
        this.fleetCard = arg13;
        this.signatureInformation = arg14;
        this.vasInformation = arg15;
        this.torInformation = arg16;
        this.payloadData = arg17;
        this.hostCredentialInformation = arg18;
        this.taxDetails = arg19;
        this.cofInformation = arg20;
        this.hostTraceInformation = arg21;
        this.edcType = arg22;
        this.transactionBehavior = arg23;
        this.fpsInformation = arg24;
    }
    public DoCreditResponse() {
    }
}
