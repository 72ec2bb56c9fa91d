package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.unpacker.DoEbtUnpacker;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.EwicInformationResponse;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Unpacked by DoEbtUnpacker. Unlike the debit response, it has no EMV tag, VAS or FPS blocks, and
 * it adds eWIC information.
 */
@PackerClassName(unPackerClass = DoEbtUnpacker.class)
public final class DoEbtResponse extends Response {
    private HostInformationResponse hostInformation;
    private AmountResponse amountInformation;
    private AccountResponse accountInformation;
    private TraceResponse traceInformation;
    private Restaurant restaurant;
    private CardInformation cardInformation;
    private MultiMerchant multiMerchant;
    private SignatureResponse signatureInformation;
    private TorResponse torInformation;
    private HostCredentialResponse hostCredentialInformation;
    private List<TaxDetail> taxDetails;
    private HostTraceResponse hostTraceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    private EwicInformationResponse ewicInformation;
    /**
     * This is the only field the default constructor does not set, so it is null until it is
     * unpacked or supplied.
     */
    private TransactionType transactionType;

    /**
     * Creates each block empty so the accessors return objects and not null. The transaction type
     * is the one exception.
     */
    public DoEbtResponse() {
        hostInformation = new HostInformationResponse();
        amountInformation = new AmountResponse();
        accountInformation = new AccountResponse();
        traceInformation = new TraceResponse();
        restaurant = new Restaurant();
        cardInformation = new CardInformation();
        multiMerchant = new MultiMerchant();
        signatureInformation = new SignatureResponse();
        torInformation = new TorResponse();
        hostCredentialInformation = new HostCredentialResponse();
        taxDetails = new ArrayList<>();
        hostTraceInformation = new HostTraceResponse();
        transactionBehavior = new TransactionBehaviorResponse();
        ewicInformation = new EwicInformationResponse();
    }

    /**
     * Assigns every argument directly without copying or checking for null. A null block passed
     * here is returned as null by its accessor.
     */
    public DoEbtResponse(HostInformationResponse hostInformation, TransactionType transactionType, AmountResponse amountInformation, AccountResponse accountInformation, TraceResponse traceInformation, Restaurant restaurant, CardInformation cardInformation, MultiMerchant multiMerchant, SignatureResponse signatureInformation, TorResponse torInformation, HostCredentialResponse hostCredentialInformation, List<TaxDetail> taxDetails, HostTraceResponse hostTraceInformation, TransactionBehaviorResponse transactionBehavior, EwicInformationResponse ewicInformation) {
        this.hostInformation = hostInformation;
        this.transactionType = transactionType;
        this.amountInformation = amountInformation;
        this.accountInformation = accountInformation;
        this.traceInformation = traceInformation;
        this.restaurant = restaurant;
        this.cardInformation = cardInformation;
        this.multiMerchant = multiMerchant;
        this.signatureInformation = signatureInformation;
        this.torInformation = torInformation;
        this.hostCredentialInformation = hostCredentialInformation;
        this.taxDetails = taxDetails;
        this.hostTraceInformation = hostTraceInformation;
        this.transactionBehavior = transactionBehavior;
        this.ewicInformation = ewicInformation;
    }

    /**
     * Account information of the transaction
     * @return account information
     */
    public AccountResponse accountInformation() {
        return accountInformation;
    }

    /**
     * Transaction and settlement amounts
     * @return returns amount information
     */
    public AmountResponse amountInformation() {
        return amountInformation;
    }

    /**
     * Contains tag information returned by the EMV kernel
     * @deprecated
     * @return returns card information
     */
    @Deprecated
    public CardInformation cardInformation() {
        // Deprecated. Still created empty by the default constructor.
        return cardInformation;
    }

    /**
     * This block contains response data for assorted EWIC features
     * @return ewic information
     */
    public EwicInformationResponse ewicInformation() {
        return ewicInformation;
    }

    /**
     * This block contains response data for Host Credential Information
     * @return host credential information
     */
    public HostCredentialResponse hostCredentialInformation() {
        return hostCredentialInformation;
    }

    /**
     * This block contains response data for Host Information
     * @return host information
     */
    public HostInformationResponse hostInformation() {
        return hostInformation;
    }

    /**
     * This block contains response data for Host Trace Information
     * @return host trace information
     */
    public HostTraceResponse hostTraceInformation() {
        return hostTraceInformation;
    }

    /**
     * This block contains merchant-specific data for multi-merchant implementation
     * @return multi-merchant
     */
    public MultiMerchant multiMerchant() {
        return multiMerchant;
    }

    /**
     * Restaurant-specific data which include field for Meal voucher usage
     * @return restaurant
     */
    public Restaurant restaurant() {
        return restaurant;
    }

    /**
     * This block contains the signature Information
     * @return signature information
     */
    public SignatureResponse signatureInformation() {
        return signatureInformation;
    }

    /**
     * This block contains the list of tax Details
     * @return tax details
     */
    public List<TaxDetail> taxDetails() {
        // Returns the live list, which is empty after default construction. Changes made through
        // it affect this response.
        return taxDetails;
    }

    /**
     * This element contains additional data related to Terminal On Request Transactions
     * @return tor information
     */
    public TorResponse torInformation() {
        return torInformation;
    }

    /**
     * A collection field that contains all “Trace Information” related tags
     * @return trace information
     */
    public TraceResponse traceInformation() {
        return traceInformation;
    }

    /**
     * Fields which can change the default transaction behavior. Each request will have specific default values for each field
     * @return transaction behavior
     */
    public TransactionBehaviorResponse transactionBehavior() {
        return transactionBehavior;
    }

    /**
     * @return transaction type
     */
    public TransactionType transactionType() {
        // Null until set by the unpacker or the full constructor.
        return transactionType;
    }
}
