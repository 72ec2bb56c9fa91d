/*
 * Collects the parts of a QR payment response and hands them to DoQrPaymentResponse in one
 * constructor call. The constructor fills every part except transactionType with a fresh default
 * object or an empty list, so a caller only needs to set the parts it has. Each fluent setter
 * replaces one field and returns the same builder for chaining. build can be called at any point
 * and reads the fields as they stand at that moment, so setters must run before it. Nothing is
 * validated or copied along the way.
 */
package com.pax.poslinksemiintegration.internal.builder.transaction;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.DoQrPaymentResponse;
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

public final class DoQrPaymentResponseBuilder {
    private AmountResponse amountInformation;
    private CommercialResponse commercialInformation;
    private FleetCardResponse fleetCard;
    private HostCredentialResponse hostCredentialInformation;
    private HostInformationResponse hostInformation;
    private HostTraceResponse hostTraceInformation;
    private MultiMerchant multiMerchant;
    private PaymentEmvTag paymentEmvTag;
    private PaymentTransactionInformation paymentTransactionInformation;
    private Restaurant restaurant;
    private SignatureResponse signatureInformation;
    private List<TaxDetail> taxDetails;
    private TorResponse torInformation;
    private TraceResponse traceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    /**
     * transactionType has no default. It stays null unless transactionType(...) is called, unlike
     * the other fields, which the constructor fills.
     */
    private TransactionType transactionType;

    /**
     * Filling every part here means build never passes a null part unless a setter was given null.
     * The order of these assignments has no effect.
     */
    public DoQrPaymentResponseBuilder() {
        this.hostInformation = new HostInformationResponse();
        this.amountInformation = new AmountResponse();
        this.traceInformation = new TraceResponse();
        this.commercialInformation = new CommercialResponse();
        this.restaurant = new Restaurant();
        this.paymentTransactionInformation = new PaymentTransactionInformation();
        this.multiMerchant = new MultiMerchant();
        this.paymentEmvTag = new PaymentEmvTag();
        this.fleetCard = new FleetCardResponse();
        this.signatureInformation = new SignatureResponse();
        this.torInformation = new TorResponse();
        this.hostCredentialInformation = new HostCredentialResponse();
        // Each builder gets its own new mutable list. taxDetails(...) replaces this list rather
        // than adding to it.
        this.taxDetails = new ArrayList<TaxDetail>();
        this.hostTraceInformation = new HostTraceResponse();
        this.transactionBehavior = new TransactionBehaviorResponse();
    }

    public DoQrPaymentResponseBuilder amountInformation(AmountResponse value) {
        this.amountInformation = value;
        return this;
    }

    /**
     * Arguments are positional and follow the DoQrPaymentResponse constructor, not the field
     * declaration order: hostInformation comes first and transactionType second. Calling build
     * twice hands both responses the same part objects and the same list, because the builder
     * passes its references without copying them.
     */
    public DoQrPaymentResponse build() {
        return new DoQrPaymentResponse(this.hostInformation, this.transactionType, this.amountInformation, this.traceInformation, this.commercialInformation, this.restaurant, this.paymentTransactionInformation, this.multiMerchant, this.paymentEmvTag, this.fleetCard, this.signatureInformation, this.torInformation, this.hostCredentialInformation, this.taxDetails, this.hostTraceInformation, this.transactionBehavior);
    }

    public DoQrPaymentResponseBuilder commercialInformation(CommercialResponse value) {
        this.commercialInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder fleetCard(FleetCardResponse value) {
        this.fleetCard = value;
        return this;
    }

    public DoQrPaymentResponseBuilder hostCredentialInformation(HostCredentialResponse value) {
        this.hostCredentialInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder hostInformation(HostInformationResponse value) {
        this.hostInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder hostTraceInformation(HostTraceResponse value) {
        this.hostTraceInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder multiMerchant(MultiMerchant value) {
        this.multiMerchant = value;
        return this;
    }

    public DoQrPaymentResponseBuilder paymentEmvTag(PaymentEmvTag value) {
        this.paymentEmvTag = value;
        return this;
    }

    public DoQrPaymentResponseBuilder paymentTransactionInformation(PaymentTransactionInformation value) {
        this.paymentTransactionInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder restaurant(Restaurant value) {
        this.restaurant = value;
        return this;
    }

    public DoQrPaymentResponseBuilder signatureInformation(SignatureResponse value) {
        this.signatureInformation = value;
        return this;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list are
     * seen by the builder and by any response built from it, and null is stored as given.
     */
    public DoQrPaymentResponseBuilder taxDetails(List<TaxDetail> value) {
        this.taxDetails = value;
        return this;
    }

    public DoQrPaymentResponseBuilder torInformation(TorResponse value) {
        this.torInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder traceInformation(TraceResponse value) {
        this.traceInformation = value;
        return this;
    }

    public DoQrPaymentResponseBuilder transactionBehavior(TransactionBehaviorResponse value) {
        this.transactionBehavior = value;
        return this;
    }

    /**
     * This is the only way to give transactionType a value; without it, build passes null.
     */
    public DoQrPaymentResponseBuilder transactionType(TransactionType value) {
        this.transactionType = value;
        return this;
    }
}
