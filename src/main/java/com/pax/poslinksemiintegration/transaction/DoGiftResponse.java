package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.unpacker.DoGiftUnpacker;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;

import java.util.ArrayList;
import java.util.List;

// The server responds an entity of the class if the request for DoGift has processed successfully
@PackerClassName(unPackerClass = DoGiftUnpacker.class)
public final class DoGiftResponse extends Response {
    /**
     * Each group field starts as an empty instance, so a response built by the no-argument
     * constructor never returns null from these getters; transactionType is the exception and
     * stays null until set.
     */
    private HostInformationResponse hostInformation = new HostInformationResponse();
    private TransactionType transactionType;
    private AmountResponse amountInformation = new AmountResponse();
    private AccountResponse accountInformation = new AccountResponse();
    private TraceResponse traceInformation = new TraceResponse();
    private Restaurant restaurant = new Restaurant();
    private PaymentTransactionInformation paymentTransactionInformation = new PaymentTransactionInformation();
    private CardInformation cardInformation = new CardInformation();
    private MultiMerchant multiMerchant = new MultiMerchant();
    private SignatureResponse signatureInformation = new SignatureResponse();
    private TorResponse torInformation = new TorResponse();
    private HostCredentialResponse hostCredentialInformation = new HostCredentialResponse();
    /**
     * Starts as an empty mutable list so callers can iterate without a null check; it holds one
     * entry per tax type received.
     */
    private List<TaxDetail> taxDetails = new ArrayList<>();
    private HostTraceResponse hostTraceInformation = new HostTraceResponse();
    private TransactionBehaviorResponse transactionBehavior = new TransactionBehaviorResponse();

    /**
     * Leaves every field at its initializer: empty groups, an empty tax list and a null
     * transaction type.
     */
    public DoGiftResponse() {
    }

    /**
     * get Account information in DoRequest
     *
     * @return
     */
    public AccountResponse accountInformation() {
        // Returns the held object itself, so changes made by the caller show up in this response.
        return accountInformation;
    }

    /**
     * get Amount information in DoRequest
     *
     * @return
     */
    public AmountResponse amountInformation() {
        return amountInformation;
    }

    /**
     * NOTICE: This method may be removed in a later version, do not use it
     * Card Information
     *
     * @return
     */
    @Deprecated
    public CardInformation cardInformation() {
        return cardInformation;
    }

    /**
     * Host credential information
     *
     * @return
     */
    public HostCredentialResponse hostCredentialInformation() {
        return hostCredentialInformation;
    }

    /**
     * get Host information in DoRequest
     *
     * @return
     */
    public HostInformationResponse hostInformation() {
        return hostInformation;
    }

    /**
     * Host trace information
     *
     * @return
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
     * @return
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
        // Returns the live list, not a copy; adding or removing entries changes this response.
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
     * get trace information of this transaction
     *
     * @return trace information of this transaction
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
        // May be null when the response was built without one, unlike the other getters here.
        return transactionType;
    }

    /**
     * Stores each argument as given, with no null check or copy. Passing null replaces the empty
     * default, so the matching getter then returns null. The taxDetails list is shared with the
     * caller, and later changes on either side affect both.
     */
    public DoGiftResponse(HostInformationResponse hostInformation, TransactionType transactionType, AmountResponse amountInformation, AccountResponse accountInformation, TraceResponse traceInformation, Restaurant restaurant, PaymentTransactionInformation paymentTransactionInformation, CardInformation cardInformation, MultiMerchant multiMerchant, SignatureResponse signatureInformation, TorResponse torInformation, HostCredentialResponse hostCredentialInformation, List<TaxDetail> taxDetails, HostTraceResponse hostTraceInformation, TransactionBehaviorResponse transactionBehavior) {
        this.hostInformation = hostInformation;
        this.transactionType = transactionType;
        this.amountInformation = amountInformation;
        this.accountInformation = accountInformation;
        this.traceInformation = traceInformation;
        this.restaurant = restaurant;
        this.paymentTransactionInformation = paymentTransactionInformation;
        this.cardInformation = cardInformation;
        this.multiMerchant = multiMerchant;
        this.signatureInformation = signatureInformation;
        this.torInformation = torInformation;
        this.hostCredentialInformation = hostCredentialInformation;
        // The list is kept by reference, so the caller and this response share one list.
        this.taxDetails = taxDetails;
        this.hostTraceInformation = hostTraceInformation;
        this.transactionBehavior = transactionBehavior;
    }

}
