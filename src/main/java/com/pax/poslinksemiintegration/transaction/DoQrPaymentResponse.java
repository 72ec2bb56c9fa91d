package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.unpacker.DoQrPaymentUnpacker;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.CommercialResponse;
import com.pax.poslinksemiintegration.util.FleetCardResponse;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.PaymentEmvTag;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;

import java.util.ArrayList;
import java.util.List;

// The server responds an entity of the class if the request for DoQrPayment has processed successfully
@PackerClassName(unPackerClass = DoQrPaymentUnpacker.class)
public final class DoQrPaymentResponse extends Response {
    /**
     * Every group, including EMV tags and fleet card data, starts as an empty instance, so a
     * default-built response never yields null except for transactionType. This response has no
     * account or card information, but it adds commercial, EMV tag and fleet card groups.
     */
    private HostInformationResponse hostInformation=new HostInformationResponse();
    private TransactionType transactionType;
    private AmountResponse amountInformation=new AmountResponse();
    private TraceResponse traceInformation=new TraceResponse();
    private CommercialResponse commercialInformation=new CommercialResponse();
    private Restaurant restaurant=new Restaurant();
    private PaymentTransactionInformation paymentTransactionInformation=new PaymentTransactionInformation();
    private MultiMerchant multiMerchant=new MultiMerchant();
    private PaymentEmvTag paymentEmvTag = new PaymentEmvTag();
    private FleetCardResponse fleetCard = new FleetCardResponse();
    private SignatureResponse signatureInformation=new SignatureResponse();
    private TorResponse torInformation=new TorResponse();
    private HostCredentialResponse hostCredentialInformation=new HostCredentialResponse();
    /**
     * Starts empty and mutable; holds one entry per tax type, each with the same structure.
     */
    private List<TaxDetail> taxDetails=new ArrayList<>();
    private HostTraceResponse hostTraceInformation=new HostTraceResponse();
    private TransactionBehaviorResponse transactionBehavior=new TransactionBehaviorResponse();

    /**
     * Keeps all the empty defaults; transactionType stays null.
     */
    public DoQrPaymentResponse() {
    }

    /**
     * Amount information
     *
     * @return Amount information
     */
    public AmountResponse amountInformation() {
        return amountInformation;
    }

    /**
     * Commercial information
     *
     * @return Commercial information
     */
    public CommercialResponse commercialInformation() {
        return commercialInformation;
    }

    /**
     * Fleet card information
     *
     * @return Fleet card information
     */
    public FleetCardResponse fleetCard() {
        return fleetCard;
    }

    /**
     * Host credential information
     *
     * @return Host credential information
     */
    public HostCredentialResponse hostCredentialInformation() {
        return hostCredentialInformation;
    }

    /**
     * Host information
     *
     * @return Host information
     */
    public HostInformationResponse hostInformation() {
        return hostInformation;
    }

    /**
     * Host trace information
     *
     * @return Host trace information
     */
    public HostTraceResponse hostTraceInformation() {
        return hostTraceInformation;
    }

    /**
     * multi-merchant information
     */
    public MultiMerchant multiMerchant() {
        return multiMerchant;
    }

    /**
     * get EMV tags on the response;
     *
     * @return
     */
    public PaymentEmvTag paymentEmvTag() {
        // Returns the held instance directly, so any changes made through it are visible on this
        // response.
        return paymentEmvTag;
    }

    /**
     * NOTICE: This method may be removed in a later version, do not use it
     * get payment transaction information in DoRequest
     *
     * @return
     */
    @Deprecated
    public PaymentTransactionInformation paymentTransactionInformation() {
        return paymentTransactionInformation;
    }

    /**
     * get restaurant related information of the current transaction;
     *
     * @return
     */
    public Restaurant restaurant() {
        return restaurant;
    }

    /**
     * Signature information
     *
     * @return Signature information
     */
    public SignatureResponse signatureInformation() {
        return signatureInformation;
    }

    /**
     * get tax details of this transaction;
     * Note: Several data segments corresponding to different tax types can be received, each piece of data
     * has the same data structure.
     *
     * @return
     */
    public List<TaxDetail> taxDetails() {
        // Returns the live list; changes by the caller alter this response's contents.
        return taxDetails;
    }

    /**
     * get TOR information of this transaction
     *
     * @return
     */
    public TorResponse torInformation() {
        return torInformation;
    }

    /**
     * Trace information
     *
     * @return Trace information
     */
    public TraceResponse traceInformation() {
        return traceInformation;
    }

    /**
     * get transaction behavior parameters
     *
     * @return
     */
    public TransactionBehaviorResponse transactionBehavior() {
        return transactionBehavior;
    }

    /**
     * get transaction type used
     *
     * @return
     */
    public TransactionType transactionType() {
        // May be null for a response created with the no-argument constructor.
        return transactionType;
    }

    /**
     * Copies references only: a null argument replaces the empty default, and the taxDetails list
     * stays shared with the caller. The argument order differs from the gift and loyalty
     * responses, since there is no account or card and commercial follows trace, so callers must
     * not reuse an argument list from the other responses.
     */
    public DoQrPaymentResponse(HostInformationResponse hostInformation, TransactionType transactionType, AmountResponse amountInformation, TraceResponse traceInformation, CommercialResponse commercialInformation, Restaurant restaurant, PaymentTransactionInformation paymentTransactionInformation, MultiMerchant multiMerchant, PaymentEmvTag paymentEmvTag, FleetCardResponse fleetCard, SignatureResponse signatureInformation, TorResponse torInformation, HostCredentialResponse hostCredentialInformation, List<TaxDetail> taxDetails, HostTraceResponse hostTraceInformation, TransactionBehaviorResponse transactionBehavior) {
        this.hostInformation = hostInformation;
        this.transactionType = transactionType;
        this.amountInformation = amountInformation;
        this.traceInformation = traceInformation;
        this.commercialInformation = commercialInformation;
        this.restaurant = restaurant;
        this.paymentTransactionInformation = paymentTransactionInformation;
        this.multiMerchant = multiMerchant;
        this.paymentEmvTag = paymentEmvTag;
        this.fleetCard = fleetCard;
        this.signatureInformation = signatureInformation;
        this.torInformation = torInformation;
        this.hostCredentialInformation = hostCredentialInformation;
        // Shared reference; later changes to the caller's list are seen here.
        this.taxDetails = taxDetails;
        this.hostTraceInformation = hostTraceInformation;
        this.transactionBehavior = transactionBehavior;
    }

}
