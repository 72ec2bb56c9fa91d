/*
 * Holds the inputs for a debit transaction request as a set of mutable data blocks. The class
 * annotation pairs it with DoDebitPacker and DoDebitResponse. Every block field starts as a fresh
 * empty object, while the two transaction-type fields start null. Callers either fill the blocks
 * in place through the getters, which return the stored objects themselves, or assemble a request
 * through Builder. Builder's build() hands every builder field to a new request through the
 * setters. It passes references rather than copies, so the built request and the builder share the
 * same block objects.
 */
package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.ExtDataName;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.AmountRequest;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinksemiintegration.transaction.packer.DoDebitPacker;
import com.pax.poslinksemiintegration.util.AccountRequest;
import com.pax.poslinksemiintegration.util.CashierRequest;
import com.pax.poslinksemiintegration.util.FleetCardRequest;
import com.pax.poslinksemiintegration.util.FsaData;
import com.pax.poslinksemiintegration.util.HostCredentialRequest;
import com.pax.poslinksemiintegration.util.HostInformationRequest;
import com.pax.poslinksemiintegration.util.HostTraceRequest;
import com.pax.poslinksemiintegration.util.Lodging;
import com.pax.poslinksemiintegration.util.Original;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureRequest;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TraceRequest;
import com.pax.poslinksemiintegration.util.TransactionBehaviorRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * This command is used to trigger a Debit
 * request to a payment device.
 */
@PackerClassName(packerClass = DoDebitPacker.class, responseClass = DoDebitResponse.class)
public final class DoDebitRequest extends Request {

    /**
     * Starts null. Besides fsaData, this is the only request field given a key through
     * ExtDataName.
     */
    @ExtDataName("ORIGTRANSTYPE")
    private TransactionType originalTransactionType;
    /**
     * Starts null, and the builder also defaults it to null, so a built request has a transaction
     * type only if transactionType(...) was called on the builder.
     */
    private TransactionType transactionType;
    /**
     * Each block below starts as a new empty object, so callers can populate it through its getter
     * without a null check. A setter can still replace it with null, since none of them checks its
     * argument.
     */
    private AmountRequest amountInformation = new AmountRequest();
    private AccountRequest accountInformation = new AccountRequest();
    private TraceRequest traceInformation = new TraceRequest();
    private CashierRequest cashierInformation = new CashierRequest();
    private Restaurant restaurant = new Restaurant();
    private TransactionBehaviorRequest transactionBehavior = new TransactionBehaviorRequest();
    private HostInformationRequest hostInformation = new HostInformationRequest();
    private Original original = new Original();
    private FleetCardRequest fleetCard = new FleetCardRequest();
    private MultiMerchant multiMerchant = new MultiMerchant();
    private Lodging lodging = new Lodging();
    private HostCredentialRequest hostCredential = new HostCredentialRequest();
    /**
     * Starts as an empty mutable ArrayList; getTaxDetails hands out this same list, so adding to
     * the returned list adds to the request.
     */
    private List<TaxDetail> taxDetails = new ArrayList<>();
    private SignatureRequest signatureInformation = new SignatureRequest();
    private HostTraceRequest hostTraceInformation = new HostTraceRequest();
    /**
     * Like originalTransactionType, this field is given a key through ExtDataName; no other field
     * carries one.
     */
    @ExtDataName("PASSTHRUDATA")
    private FsaData fsaData = new FsaData();

    /**
     * Returns the stored object itself, not a copy, so changes made through it land in this
     * request; the other block getters behave the same way.
     */
    public AccountRequest getAccountInformation() {
        return accountInformation;
    }

    public AmountRequest getAmountInformation() {
        return amountInformation;
    }

    public CashierRequest getCashierInformation() {
        return cashierInformation;
    }

    public FleetCardRequest getFleetCard() {
        return fleetCard;
    }

    public FsaData getFsaData() {
        return fsaData;
    }

    public HostCredentialRequest getHostCredential() {
        return hostCredential;
    }

    public HostInformationRequest getHostInformation() {
        return hostInformation;
    }

    public HostTraceRequest getHostTraceInformation() {
        return hostTraceInformation;
    }

    public Lodging getLodging() {
        return lodging;
    }

    public MultiMerchant getMultiMerchant() {
        return multiMerchant;
    }

    /**
     * Deprecated, yet build() still sets the builder's original block on every request it creates.
     */
    @Deprecated
    public Original getOriginal() {
        return original;
    }

    public TransactionType getOriginalTransactionType() {
        return originalTransactionType;
    }

    /**
     * Each call yields an independent Builder with its own fresh default blocks.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public SignatureRequest getSignatureInformation() {
        return signatureInformation;
    }

    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    public TraceRequest getTraceInformation() {
        return traceInformation;
    }

    public TransactionBehaviorRequest getTransactionBehavior() {
        return transactionBehavior;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Replaces the whole block; the previous object is dropped from this request, and null is
     * stored as given.
     */
    public void setAccountInformation(AccountRequest accountInformation) {
        this.accountInformation = accountInformation;
    }

    public void setAmountInformation(AmountRequest amountInformation) {
        this.amountInformation = amountInformation;
    }

    public void setCashierInformation(CashierRequest cashierInformation) {
        this.cashierInformation = cashierInformation;
    }

    public void setFleetCard(FleetCardRequest fleetCard) {
        this.fleetCard = fleetCard;
    }

    public void setFsaData(FsaData fsaData) {
        this.fsaData = fsaData;
    }

    public void setHostCredential(HostCredentialRequest hostCredential) {
        this.hostCredential = hostCredential;
    }

    public void setHostInformation(HostInformationRequest hostInformation) {
        this.hostInformation = hostInformation;
    }

    public void setHostTraceInformation(HostTraceRequest hostTraceInformation) {
        this.hostTraceInformation = hostTraceInformation;
    }

    public void setLodging(Lodging lodging) {
        this.lodging = lodging;
    }

    public void setMultiMerchant(MultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
    }

    @Deprecated
    public void setOriginal(Original original) {
        this.original = original;
    }

    /**
     * Stored as given; nothing here compares it with transactionType.
     */
    public void setOriginalTransactionType(TransactionType originalTransactionType) {
        this.originalTransactionType = originalTransactionType;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setSignatureInformation(SignatureRequest signatureInformation) {
        this.signatureInformation = signatureInformation;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list also show in
     * this request.
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public void setTraceInformation(TraceRequest traceInformation) {
        this.traceInformation = traceInformation;
    }

    public void setTransactionBehavior(TransactionBehaviorRequest transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Mirrors the request's eighteen fields with the same defaults, though the ExtDataName
     * annotations appear only on the request's fields. Each method stores one value and returns
     * this, so calls can be chained in any order.
     */
    public static final class Builder {
        /**
         * Null until originalTransactionType(...) is called; build() passes it on unchanged.
         */
        private TransactionType originalTransactionType;
        private TransactionType transactionType;
        /**
         * Defaults are created once per Builder, so two build() calls on one builder without
         * replacing a block give two requests sharing the same block object.
         */
        private AmountRequest amountInformation = new AmountRequest();
        private AccountRequest accountInformation = new AccountRequest();
        private TraceRequest traceInformation = new TraceRequest();
        private CashierRequest cashierInformation = new CashierRequest();
        private Restaurant restaurant = new Restaurant();
        private TransactionBehaviorRequest transactionBehavior = new TransactionBehaviorRequest();
        private HostInformationRequest hostInformation = new HostInformationRequest();
        private Original original = new Original();
        private FleetCardRequest fleetCard = new FleetCardRequest();
        private MultiMerchant multiMerchant = new MultiMerchant();
        private Lodging lodging = new Lodging();
        private HostCredentialRequest hostCredential = new HostCredentialRequest();
        private List<TaxDetail> taxDetails = new ArrayList<>();
        private SignatureRequest signatureInformation = new SignatureRequest();
        private HostTraceRequest hostTraceInformation = new HostTraceRequest();
        private FsaData fsaData = new FsaData();

        public Builder accountInformation(AccountRequest accountInformation) {
            this.accountInformation = accountInformation;
            return this;
        }

        public Builder amountInformation(AmountRequest amountInformation) {
            this.amountInformation = amountInformation;
            return this;
        }

        /**
         * Creates a new request, then overwrites its own default blocks with the builder's by
         * calling one setter for each of the eighteen builder fields. The setters are independent,
         * so their order does not change the result. Nothing is validated here, so a null passed
         * to a builder method reaches the request unchanged.
         */
        public DoDebitRequest build() {
            final DoDebitRequest doDebitRequest = new DoDebitRequest();
            doDebitRequest.setTransactionType(transactionType);
            doDebitRequest.setAmountInformation(amountInformation);
            doDebitRequest.setAccountInformation(accountInformation);
            doDebitRequest.setTraceInformation(traceInformation);
            doDebitRequest.setCashierInformation(cashierInformation);
            doDebitRequest.setRestaurant(restaurant);
            doDebitRequest.setTransactionBehavior(transactionBehavior);
            doDebitRequest.setHostInformation(hostInformation);
            // Deprecated setter, still called, so the original block travels with every built
            // request.
            doDebitRequest.setOriginal(original);
            doDebitRequest.setFleetCard(fleetCard);
            doDebitRequest.setMultiMerchant(multiMerchant);
            doDebitRequest.setLodging(lodging);
            doDebitRequest.setHostCredential(hostCredential);
            // Passes the builder's list reference, so the builder, the request and the caller who
            // supplied the list all see one list.
            doDebitRequest.setTaxDetails(taxDetails);
            doDebitRequest.setSignatureInformation(signatureInformation);
            doDebitRequest.setHostTraceInformation(hostTraceInformation);
            doDebitRequest.setOriginalTransactionType(originalTransactionType);
            doDebitRequest.setFsaData(fsaData);
            return doDebitRequest;
        }

        public Builder cashierInformation(CashierRequest cashierInformation) {
            this.cashierInformation = cashierInformation;
            return this;
        }

        public Builder fleetCard(FleetCardRequest fleetCard) {
            this.fleetCard = fleetCard;
            return this;
        }

        public Builder fsaData(FsaData fsaData) {
            this.fsaData = fsaData;
            return this;
        }

        public Builder hostCredential(HostCredentialRequest hostCredential) {
            this.hostCredential = hostCredential;
            return this;
        }

        public Builder hostInformation(HostInformationRequest hostInformation) {
            this.hostInformation = hostInformation;
            return this;
        }

        public Builder hostTraceInformation(HostTraceRequest hostTraceInformation) {
            this.hostTraceInformation = hostTraceInformation;
            return this;
        }

        public Builder lodging(Lodging lodging) {
            this.lodging = lodging;
            return this;
        }

        public Builder multiMerchant(MultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
            return this;
        }

        /**
         * Deprecated on the request side but not here; the value is stored like any other block.
         */
        public Builder original(Original original) {
            this.original = original;
            return this;
        }

        public Builder originalTransactionType(TransactionType originalTransactionType) {
            this.originalTransactionType = originalTransactionType;
            return this;
        }

        public Builder restaurant(Restaurant restaurant) {
            this.restaurant = restaurant;
            return this;
        }

        public Builder signatureInformation(SignatureRequest signatureInformation) {
            this.signatureInformation = signatureInformation;
            return this;
        }

        /**
         * Keeps the given list reference; no copy is made, here or in build().
         */
        public Builder taxDetails(List<TaxDetail> taxDetails) {
            this.taxDetails = taxDetails;
            return this;
        }

        public Builder traceInformation(TraceRequest traceInformation) {
            this.traceInformation = traceInformation;
            return this;
        }

        public Builder transactionBehavior(TransactionBehaviorRequest transactionBehavior) {
            this.transactionBehavior = transactionBehavior;
            return this;
        }

        /**
         * Without this call build() leaves the request's transaction type null.
         */
        public Builder transactionType(TransactionType transactionType) {
            this.transactionType = transactionType;
            return this;
        }
    }
}
