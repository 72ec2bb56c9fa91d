/*
 * Collects the parts of a debit transaction response and turns them into one DoDebitResponse. It
 * follows the same pattern as the credit builder but has nineteen fields. There are no AVS,
 * commercial, MOTO/e-commerce, COF, payload or EDC-type fields. The constructor gives every field
 * except transactionType a fresh default. Chained setters overwrite fields one at a time, and
 * build() passes all fields positionally to the response constructor without resetting the
 * builder.
 */
package com.pax.poslinksemiintegration.internal.builder.transaction;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinkadmin.util.VasResponse;
import com.pax.poslinksemiintegration.transaction.DoDebitResponse;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.FleetCardResponse;
import com.pax.poslinksemiintegration.util.FpsResponse;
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

public final class DoDebitResponseBuilder {

    private HostInformationResponse hostInformation;
    /**
     * The constructor leaves this null, and build() passes null unless transactionType(...) was
     * called first.
     */
    private TransactionType transactionType;
    private AmountResponse amountInformation;
    private AccountResponse accountInformation;
    private TraceResponse traceInformation;
    private Restaurant restaurant;
    private PaymentTransactionInformation paymentTransactionInformation;
    private CardInformation cardInformation;
    private MultiMerchant multiMerchant;
    private PaymentEmvTag paymentEmvTag;
    private FleetCardResponse fleetCard;
    private SignatureResponse signatureInformation;
    private VasResponse vasInformation;
    private TorResponse torInformation;
    private HostCredentialResponse hostCredentialInformation;
    /**
     * Starts as an empty ArrayList. The setter swaps in the caller's list reference instead of
     * merging entries.
     */
    private List<TaxDetail> taxDetails;
    private HostTraceResponse hostTraceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    private FpsResponse fpsInformation;

    /**
     * Each builder gets its own default objects, so changing a section taken from one builder's
     * output never affects a default in another builder.
     */
    public DoDebitResponseBuilder() {
        this.hostInformation = new HostInformationResponse();
        this.amountInformation = new AmountResponse();
        this.accountInformation = new AccountResponse();
        this.traceInformation = new TraceResponse();
        this.restaurant = new Restaurant();
        this.paymentTransactionInformation = new PaymentTransactionInformation();
        this.cardInformation = new CardInformation();
        this.multiMerchant = new MultiMerchant();
        this.paymentEmvTag = new PaymentEmvTag();
        this.fleetCard = new FleetCardResponse();
        this.signatureInformation = new SignatureResponse();
        this.vasInformation = new VasResponse();
        this.torInformation = new TorResponse();
        this.hostCredentialInformation = new HostCredentialResponse();
        this.taxDetails = new ArrayList<>();
        this.hostTraceInformation = new HostTraceResponse();
        this.transactionBehavior = new TransactionBehaviorResponse();
        this.fpsInformation = new FpsResponse();
    }

    /**
     * Every setter in this class stores its argument as given, with no null check or copy, and
     * returns this for chaining. Only the last value set for a field reaches build().
     */
    public DoDebitResponseBuilder accountInformation(AccountResponse accountInformation) {
        this.accountInformation = accountInformation;
        return this;
    }

    public DoDebitResponseBuilder amountInformation(AmountResponse amountInformation) {
        this.amountInformation = amountInformation;
        return this;
    }

    /**
     * The argument order must match the DoDebitResponse constructor's parameter order. Fields keep
     * their values after this call, so a second build() passes the same objects again.
     */
    public DoDebitResponse build() {
        return new DoDebitResponse(hostInformation, transactionType, amountInformation, accountInformation, traceInformation,
                restaurant, paymentTransactionInformation, cardInformation, multiMerchant, paymentEmvTag, fleetCard,
                signatureInformation, vasInformation, torInformation, hostCredentialInformation, taxDetails,
                hostTraceInformation, transactionBehavior, fpsInformation);
    }

    public DoDebitResponseBuilder cardInformation(CardInformation cardInformation) {
        this.cardInformation = cardInformation;
        return this;
    }

    public DoDebitResponseBuilder fleetCard(FleetCardResponse fleetCard) {
        this.fleetCard = fleetCard;
        return this;
    }

    public DoDebitResponseBuilder fpsInformation(FpsResponse fpsInformation) {
        this.fpsInformation = fpsInformation;
        return this;
    }

    public DoDebitResponseBuilder hostCredentialInformation(HostCredentialResponse hostCredentialInformation) {
        this.hostCredentialInformation = hostCredentialInformation;
        return this;
    }

    public DoDebitResponseBuilder hostInformation(HostInformationResponse hostInformation) {
        this.hostInformation = hostInformation;
        return this;
    }

    public DoDebitResponseBuilder hostTraceInformation(HostTraceResponse hostTraceInformation) {
        this.hostTraceInformation = hostTraceInformation;
        return this;
    }

    public DoDebitResponseBuilder multiMerchant(MultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
        return this;
    }

    public DoDebitResponseBuilder paymentEmvTag(PaymentEmvTag paymentEmvTag) {
        this.paymentEmvTag = paymentEmvTag;
        return this;
    }

    public DoDebitResponseBuilder paymentTransactionInformation(PaymentTransactionInformation paymentTransactionInformation) {
        this.paymentTransactionInformation = paymentTransactionInformation;
        return this;
    }

    public DoDebitResponseBuilder restaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        return this;
    }

    public DoDebitResponseBuilder signatureInformation(SignatureResponse signatureInformation) {
        this.signatureInformation = signatureInformation;
        return this;
    }

    /**
     * The builder does not copy the list. Changes the caller makes to it before build() are part
     * of what is passed on.
     */
    public DoDebitResponseBuilder taxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
        return this;
    }

    public DoDebitResponseBuilder torInformation(TorResponse torInformation) {
        this.torInformation = torInformation;
        return this;
    }

    public DoDebitResponseBuilder traceInformation(TraceResponse traceInformation) {
        this.traceInformation = traceInformation;
        return this;
    }

    public DoDebitResponseBuilder transactionBehavior(TransactionBehaviorResponse transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
        return this;
    }

    /**
     * This is the only setter whose field has no constructor default. Skipping it gives the
     * response a null transaction type.
     */
    public DoDebitResponseBuilder transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    /**
     * Passing null replaces the default VasResponse, and build() passes that null on.
     */
    public DoDebitResponseBuilder vasInformation(VasResponse vasInformation) {
        this.vasInformation = vasInformation;
        return this;
    }

}
