/*
 * Collects the parts of a gift card transaction response and turns them into one DoGiftResponse.
 * It holds fifteen fields. Unlike the EBT builder it has a payment transaction section and no eWIC
 * section, and it has no VAS, EMV tag, fleet card or FPS fields. The constructor gives every field
 * except transactionType a default. Chained setters replace fields, and build() passes them to the
 * response constructor in a fixed order.
 */
package com.pax.poslinksemiintegration.internal.builder.transaction;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.DoGiftResponse;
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

public final class DoGiftResponseBuilder {

    /**
     * These fields are declared in a different order from the build() argument list. Only the
     * order inside build() decides which constructor parameter receives each value.
     */
    private HostInformationResponse hostInformation;
    private AccountResponse accountInformation;
    private PaymentTransactionInformation paymentTransactionInformation;
    private CardInformation cardInformation;
    /**
     * The constructor gives this field no default. It is null in the built response unless
     * transactionType(...) has been called.
     */
    private TransactionType transactionType;
    private AmountResponse amountInformation;
    private TraceResponse traceInformation;
    private Restaurant restaurant;
    private MultiMerchant multiMerchant;
    private SignatureResponse signatureInformation;
    private TorResponse torInformation;
    private HostCredentialResponse hostCredentialInformation;
    /**
     * Starts as an empty ArrayList. The setter replaces the reference instead of adding entries.
     */
    private List<TaxDetail> taxDetails;
    private HostTraceResponse hostTraceInformation;
    private TransactionBehaviorResponse transactionBehavior;

    /**
     * Creates new default objects for each builder instance. transactionType is the one field not
     * initialised here.
     */
    public DoGiftResponseBuilder() {
        this.hostInformation = new HostInformationResponse();
        this.amountInformation = new AmountResponse();
        this.accountInformation = new AccountResponse();
        this.traceInformation = new TraceResponse();
        this.restaurant = new Restaurant();
        this.paymentTransactionInformation = new PaymentTransactionInformation();
        this.cardInformation = new CardInformation();
        this.multiMerchant = new MultiMerchant();
        this.signatureInformation = new SignatureResponse();
        this.torInformation = new TorResponse();
        this.hostCredentialInformation = new HostCredentialResponse();
        this.taxDetails = new ArrayList<>();
        this.hostTraceInformation = new HostTraceResponse();
        this.transactionBehavior = new TransactionBehaviorResponse();
    }

    /**
     * All setters in this class store the argument as given, with no null check or copy, and
     * return this for chaining. A later call for the same field overwrites an earlier one.
     */
    public DoGiftResponseBuilder accountInformation(AccountResponse accountInformation) {
        this.accountInformation = accountInformation;
        return this;
    }

    public DoGiftResponseBuilder amountInformation(AmountResponse amountInformation) {
        this.amountInformation = amountInformation;
        return this;
    }

    /**
     * The arguments follow the DoGiftResponse constructor order, which is not the field
     * declaration order, so this list must be kept in step with that constructor. The builder
     * keeps its state, so calling build() again passes the same objects.
     */
    public DoGiftResponse build() {
        return new DoGiftResponse(hostInformation, transactionType, amountInformation, accountInformation, traceInformation,
                restaurant, paymentTransactionInformation, cardInformation, multiMerchant, signatureInformation,
                torInformation, hostCredentialInformation, taxDetails, hostTraceInformation, transactionBehavior);
    }

    public DoGiftResponseBuilder cardInformation(CardInformation cardInformation) {
        this.cardInformation = cardInformation;
        return this;
    }

    public DoGiftResponseBuilder hostCredentialInformation(HostCredentialResponse hostCredentialInformation) {
        this.hostCredentialInformation = hostCredentialInformation;
        return this;
    }

    public DoGiftResponseBuilder hostInformation(HostInformationResponse hostInformation) {
        this.hostInformation = hostInformation;
        return this;
    }

    public DoGiftResponseBuilder hostTraceInformation(HostTraceResponse hostTraceInformation) {
        this.hostTraceInformation = hostTraceInformation;
        return this;
    }

    public DoGiftResponseBuilder multiMerchant(MultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
        return this;
    }

    /**
     * A null argument replaces the default PaymentTransactionInformation, and build() passes that
     * null on.
     */
    public DoGiftResponseBuilder paymentTransactionInformation(PaymentTransactionInformation paymentTransactionInformation) {
        this.paymentTransactionInformation = paymentTransactionInformation;
        return this;
    }

    public DoGiftResponseBuilder restaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        return this;
    }

    public DoGiftResponseBuilder signatureInformation(SignatureResponse signatureInformation) {
        this.signatureInformation = signatureInformation;
        return this;
    }

    /**
     * Stores the caller's list without copying it. Edits made to it before build() are in the list
     * passed on.
     */
    public DoGiftResponseBuilder taxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
        return this;
    }

    public DoGiftResponseBuilder torInformation(TorResponse torInformation) {
        this.torInformation = torInformation;
        return this;
    }

    public DoGiftResponseBuilder traceInformation(TraceResponse traceInformation) {
        this.traceInformation = traceInformation;
        return this;
    }

    public DoGiftResponseBuilder transactionBehavior(TransactionBehaviorResponse transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
        return this;
    }

    /**
     * This is the only way to set a non-null transaction type for the built gift response.
     */
    public DoGiftResponseBuilder transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

}
