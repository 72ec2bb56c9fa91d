/*
 * Collects the parts of a credit transaction response and turns them into one DoCreditResponse.
 * The constructor gives every part except the transaction type a default value: a new empty
 * object, an empty list, or an empty string. Each chained setter swaps in the caller's value.
 * build() then passes all twenty-five fields to the DoCreditResponse constructor, in one fixed
 * order. Setters may be called in any order and any number of times before build(). The last value
 * set wins, and the builder is not reset afterwards.
 */
package com.pax.poslinksemiintegration.internal.builder.transaction;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinkadmin.util.VasResponse;
import com.pax.poslinksemiintegration.transaction.DoCreditResponse;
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

import java.util.ArrayList;
import java.util.List;

public final class DoCreditResponseBuilder {

    /**
     * After construction every field except transactionType holds a non-null default. A response
     * built with no setter calls therefore carries empty sections, not nulls, unless a setter
     * later stores null.
     */
    private HostInformationResponse hostInformation;
    /**
     * The constructor gives this field no default, so it stays null until transactionType(...) is
     * called. build() passes that null on as it is.
     */
    private TransactionType transactionType;
    private AmountResponse amountInformation;
    private AccountResponse accountInformation;
    private TraceResponse traceInformation;
    private AvsResponse avsInformation;
    private CommercialResponse commercialInformation;
    private MotoECommerceResponse motoECommerceInformation;
    private Restaurant restaurant;
    private PaymentTransactionInformation paymentTransactionInformation;
    private CardInformation cardInformation;
    private MultiMerchant multiMerchant;
    private PaymentEmvTag paymentEmvTag;
    private FleetCardResponse fleetCard;
    private SignatureResponse signatureInformation;
    private VasResponse vasInformation;
    private TorResponse torInformation;
    /**
     * Starts as an empty string rather than null. It is one of two String fields, with edcType,
     * that build() passes next to other arguments.
     */
    private String payloadData;
    private HostCredentialResponse hostCredentialInformation;
    /**
     * Starts as an empty ArrayList. The setter replaces this reference, so it does not add to the
     * list.
     */
    private List<TaxDetail> taxDetails;
    private CofResponse cofInformation;
    private HostTraceResponse hostTraceInformation;
    private String edcType;
    private TransactionBehaviorResponse transactionBehavior;
    private FpsResponse fpsInformation;

    /**
     * Defaults are fresh objects for each builder, so two builders never share a default section.
     * transactionType is the only field left out here.
     */
    public DoCreditResponseBuilder() {
        this.hostInformation = new HostInformationResponse();
        this.amountInformation = new AmountResponse();
        this.accountInformation = new AccountResponse();
        this.traceInformation = new TraceResponse();
        this.avsInformation = new AvsResponse();
        this.commercialInformation = new CommercialResponse();
        this.motoECommerceInformation = new MotoECommerceResponse();
        this.restaurant = new Restaurant();
        this.paymentTransactionInformation = new PaymentTransactionInformation();
        this.cardInformation = new CardInformation();
        this.multiMerchant = new MultiMerchant();
        this.paymentEmvTag = new PaymentEmvTag();
        this.fleetCard = new FleetCardResponse();
        this.signatureInformation = new SignatureResponse();
        this.vasInformation = new VasResponse();
        this.torInformation = new TorResponse();
        this.payloadData = "";
        this.hostCredentialInformation = new HostCredentialResponse();
        this.taxDetails = new ArrayList<>();
        this.cofInformation = new CofResponse();
        this.hostTraceInformation = new HostTraceResponse();
        this.edcType = "";
        this.transactionBehavior = new TransactionBehaviorResponse();
        this.fpsInformation = new FpsResponse();
    }

    /**
     * Like every setter below, this stores the argument unchanged, with no null check and no copy,
     * and returns this so calls can be chained. A second call overwrites the first.
     */
    public DoCreditResponseBuilder accountInformation(AccountResponse accountInformation) {
        this.accountInformation = accountInformation;
        return this;
    }

    public DoCreditResponseBuilder amountInformation(AmountResponse amountInformation) {
        this.amountInformation = amountInformation;
        return this;
    }

    public DoCreditResponseBuilder avsInformation(AvsResponse avsInformation) {
        this.avsInformation = avsInformation;
        return this;
    }

    /**
     * Arguments are positional and must follow the DoCreditResponse constructor's parameter order
     * exactly. payloadData and edcType are both String, so swapping them would still compile but
     * would fill the wrong fields. The builder keeps its references after this call, so calling
     * build() twice passes the same section objects to both responses.
     */
    public DoCreditResponse build() {
        return new DoCreditResponse(hostInformation, transactionType, amountInformation, accountInformation,
                traceInformation, avsInformation, commercialInformation, motoECommerceInformation, restaurant,
                paymentTransactionInformation, cardInformation, multiMerchant, paymentEmvTag,
                fleetCard, signatureInformation, vasInformation, torInformation, payloadData,
                hostCredentialInformation, taxDetails, cofInformation, hostTraceInformation, edcType,
                transactionBehavior, fpsInformation);
    }

    public DoCreditResponseBuilder cardInformation(CardInformation cardInformation) {
        this.cardInformation = cardInformation;
        return this;
    }

    public DoCreditResponseBuilder cofInformation(CofResponse cofInformation) {
        this.cofInformation = cofInformation;
        return this;
    }

    public DoCreditResponseBuilder commercialInformation(CommercialResponse commercialInformation) {
        this.commercialInformation = commercialInformation;
        return this;
    }

    /**
     * Passing null replaces the empty-string default, and build() passes that null on.
     */
    public DoCreditResponseBuilder edcType(String edcType) {
        this.edcType = edcType;
        return this;
    }

    public DoCreditResponseBuilder fleetCard(FleetCardResponse fleetCard) {
        this.fleetCard = fleetCard;
        return this;
    }

    public DoCreditResponseBuilder fpsInformation(FpsResponse fpsInformation) {
        this.fpsInformation = fpsInformation;
        return this;
    }

    public DoCreditResponseBuilder hostCredentialInformation(HostCredentialResponse hostCredentialInformation) {
        this.hostCredentialInformation = hostCredentialInformation;
        return this;
    }

    public DoCreditResponseBuilder hostInformation(HostInformationResponse hostInformation) {
        this.hostInformation = hostInformation;
        return this;
    }

    public DoCreditResponseBuilder hostTraceInformation(HostTraceResponse hostTraceInformation) {
        this.hostTraceInformation = hostTraceInformation;
        return this;
    }

    public DoCreditResponseBuilder motoECommerceInformation(MotoECommerceResponse motoECommerceInformation) {
        this.motoECommerceInformation = motoECommerceInformation;
        return this;
    }

    public DoCreditResponseBuilder multiMerchant(MultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
        return this;
    }

    /**
     * Stores the caller's string as given. A null here overrides the empty-string default from the
     * constructor.
     */
    public DoCreditResponseBuilder payloadData(String payloadData) {
        this.payloadData = payloadData;
        return this;
    }

    public DoCreditResponseBuilder paymentEmvTag(PaymentEmvTag paymentEmvTag) {
        this.paymentEmvTag = paymentEmvTag;
        return this;
    }

    public DoCreditResponseBuilder paymentTransactionInformation(PaymentTransactionInformation paymentTransactionInformation) {
        this.paymentTransactionInformation = paymentTransactionInformation;
        return this;
    }

    public DoCreditResponseBuilder restaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        return this;
    }

    public DoCreditResponseBuilder signatureInformation(SignatureResponse signatureInformation) {
        this.signatureInformation = signatureInformation;
        return this;
    }

    /**
     * Keeps the caller's list object itself. Elements the caller adds or removes before build()
     * are in the list that build() passes on.
     */
    public DoCreditResponseBuilder taxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
        return this;
    }

    public DoCreditResponseBuilder torInformation(TorResponse torInformation) {
        this.torInformation = torInformation;
        return this;
    }

    public DoCreditResponseBuilder traceInformation(TraceResponse traceInformation) {
        this.traceInformation = traceInformation;
        return this;
    }

    public DoCreditResponseBuilder transactionBehavior(TransactionBehaviorResponse transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
        return this;
    }

    /**
     * This is the only way to give transactionType a value. Without this call the built response
     * receives null.
     */
    public DoCreditResponseBuilder transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    /**
     * Setters are independent of one another. Setting VAS data does not change or require any
     * other section.
     */
    public DoCreditResponseBuilder vasInformation(VasResponse vasInformation) {
        this.vasInformation = vasInformation;
        return this;
    }
}
