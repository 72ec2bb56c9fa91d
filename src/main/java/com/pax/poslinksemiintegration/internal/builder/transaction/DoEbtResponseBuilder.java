/*
 * Collects the parts of an EBT transaction response and turns them into one DoEbtResponse. It
 * holds fifteen fields and adds an eWIC section. It has no payment transaction, EMV tag, fleet
 * card, VAS or FPS fields. The constructor gives every field except transactionType a default
 * instance. Chained setters replace fields, and build() passes all fifteen positionally to the
 * response constructor.
 */
package com.pax.poslinksemiintegration.internal.builder.transaction;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.DoEbtResponse;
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

public final class DoEbtResponseBuilder {

    private HostInformationResponse hostInformation;
    /**
     * This is the only field the constructor leaves null. It stays null in the built response
     * unless transactionType(...) is called.
     */
    private TransactionType transactionType;
    private AmountResponse amountInformation;
    private AccountResponse accountInformation;
    private TraceResponse traceInformation;
    private Restaurant restaurant;
    private CardInformation cardInformation;
    private MultiMerchant multiMerchant;
    private SignatureResponse signatureInformation;
    private TorResponse torInformation;
    private HostCredentialResponse hostCredentialInformation;
    /**
     * Starts as an empty ArrayList. The setter replaces the reference, so it does not append.
     */
    private List<TaxDetail> taxDetails;
    private HostTraceResponse hostTraceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    /**
     * Starts as an empty EwicInformationResponse, so a response built without eWIC data still gets
     * a non-null object here.
     */
    private EwicInformationResponse ewicInformation;

    /**
     * Defaults are created for each builder, so separate builders never share a section object.
     */
    public DoEbtResponseBuilder() {
        this.hostInformation = new HostInformationResponse();
        this.amountInformation = new AmountResponse();
        this.accountInformation = new AccountResponse();
        this.traceInformation = new TraceResponse();
        this.restaurant = new Restaurant();
        this.cardInformation = new CardInformation();
        this.multiMerchant = new MultiMerchant();
        this.signatureInformation = new SignatureResponse();
        this.torInformation = new TorResponse();
        this.hostCredentialInformation = new HostCredentialResponse();
        this.taxDetails = new ArrayList<>();
        this.hostTraceInformation = new HostTraceResponse();
        this.transactionBehavior = new TransactionBehaviorResponse();
        this.ewicInformation = new EwicInformationResponse();
    }

    /**
     * Every setter here stores the argument as given, with no null check or copy, and returns this
     * for chaining. Repeated calls keep only the last value.
     */
    public DoEbtResponseBuilder accountInformation(AccountResponse accountInformation) {
        this.accountInformation = accountInformation;
        return this;
    }

    public DoEbtResponseBuilder amountInformation(AmountResponse amountInformation) {
        this.amountInformation = amountInformation;
        return this;
    }

    /**
     * The argument order must match the DoEbtResponse constructor, with ewicInformation last. The
     * builder is not cleared, so calling build() again passes the same references.
     */
    public DoEbtResponse build() {
        return new DoEbtResponse(hostInformation, transactionType, amountInformation, accountInformation, traceInformation,
                restaurant, cardInformation, multiMerchant, signatureInformation, torInformation,
                hostCredentialInformation, taxDetails, hostTraceInformation, transactionBehavior, ewicInformation);
    }

    public DoEbtResponseBuilder cardInformation(CardInformation cardInformation) {
        this.cardInformation = cardInformation;
        return this;
    }

    /**
     * A null argument replaces the empty default, and build() passes that null on.
     */
    public DoEbtResponseBuilder ewicInformation(EwicInformationResponse ewicInformation) {
        this.ewicInformation = ewicInformation;
        return this;
    }

    public DoEbtResponseBuilder hostCredentialInformation(HostCredentialResponse hostCredentialInformation) {
        this.hostCredentialInformation = hostCredentialInformation;
        return this;
    }

    public DoEbtResponseBuilder hostInformation(HostInformationResponse hostInformation) {
        this.hostInformation = hostInformation;
        return this;
    }

    public DoEbtResponseBuilder hostTraceInformation(HostTraceResponse hostTraceInformation) {
        this.hostTraceInformation = hostTraceInformation;
        return this;
    }

    public DoEbtResponseBuilder multiMerchant(MultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
        return this;
    }

    public DoEbtResponseBuilder restaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        return this;
    }

    public DoEbtResponseBuilder signatureInformation(SignatureResponse signatureInformation) {
        this.signatureInformation = signatureInformation;
        return this;
    }

    /**
     * Keeps the caller's list object itself, so later changes to it before build() are in the list
     * passed on.
     */
    public DoEbtResponseBuilder taxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
        return this;
    }

    public DoEbtResponseBuilder torInformation(TorResponse torInformation) {
        this.torInformation = torInformation;
        return this;
    }

    public DoEbtResponseBuilder traceInformation(TraceResponse traceInformation) {
        this.traceInformation = traceInformation;
        return this;
    }

    public DoEbtResponseBuilder transactionBehavior(TransactionBehaviorResponse transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
        return this;
    }

    /**
     * Without this call the built response receives a null transaction type.
     */
    public DoEbtResponseBuilder transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

}
