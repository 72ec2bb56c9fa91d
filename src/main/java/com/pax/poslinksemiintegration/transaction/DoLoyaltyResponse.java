package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.unpacker.DoLoyaltyUnpacker;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;

// The server responds an entity of the class if the request for DoLoyalty has processed successfully
@PackerClassName(unPackerClass = DoLoyaltyUnpacker.class)
public final class DoLoyaltyResponse extends Response {
    /**
     * Each group starts as an empty instance, so getters on a default-built response never return
     * null, except transactionType, which has no initializer. Unlike the gift response there is no
     * tax detail list here.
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
    private HostTraceResponse hostTraceInformation = new HostTraceResponse();
    private TransactionBehaviorResponse transactionBehavior = new TransactionBehaviorResponse();

    /**
     * Leaves every group at its empty default and transactionType at null.
     */
    public DoLoyaltyResponse() {
    }

    /**
     * get Account information in DoRequest
     *
     * @return
     */
    public AccountResponse accountInformation() {
        // Returns the held object itself, not a copy; changes by the caller affect this response.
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
        // Null unless it was set through the full constructor or elsewhere in this class's
        // package.
        return transactionType;
    }

    /**
     * Assigns each argument directly, with no null check or copy. A null argument overrides the
     * empty default, and the matching getter then returns null. The parameter order matches the
     * field order, and adjacent parameters of the same type are absent, so a mix-up shows as a
     * type error rather than silently.
     */
    public DoLoyaltyResponse(HostInformationResponse hostInformation, TransactionType transactionType, AmountResponse amountInformation, AccountResponse accountInformation, TraceResponse traceInformation, Restaurant restaurant, PaymentTransactionInformation paymentTransactionInformation, CardInformation cardInformation, MultiMerchant multiMerchant, SignatureResponse signatureInformation, TorResponse torInformation, HostCredentialResponse hostCredentialInformation, HostTraceResponse hostTraceInformation, TransactionBehaviorResponse transactionBehavior) {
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
        this.hostTraceInformation = hostTraceInformation;
        this.transactionBehavior = transactionBehavior;
    }

}
