package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.util.MultiMerchant;
import com.pax.poslinkadmin.util.VasResponse;
import com.pax.poslinksemiintegration.transaction.unpacker.DoDebitUnpacker;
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

/**
 * Only an unpacker is named here. Responses are filled from device data by DoDebitUnpacker and are
 * not packed.
 */
@PackerClassName(unPackerClass = DoDebitUnpacker.class)
public final class DoDebitResponse extends Response {

    private HostInformationResponse hostInformation;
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
    private List<TaxDetail> taxDetails;
    private HostTraceResponse hostTraceInformation;
    private TransactionBehaviorResponse transactionBehavior;
    private FpsResponse fpsInformation;
    /**
     * This is the only field the no-argument constructor leaves null. It stays null until the
     * unpacker or the full constructor sets it.
     */
    private TransactionType transactionType;

    /**
     * Starts every block as an empty instance so that accessors on a partly filled response return
     * objects and not null. The transaction type is the exception.
     */
    public DoDebitResponse() {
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
     * Stores each argument as it is, with no null checks or copies. Any block passed as null will
     * be returned as null by its accessor.
     */
    public DoDebitResponse(HostInformationResponse hostInformation, TransactionType transactionType, AmountResponse amountInformation, AccountResponse accountInformation, TraceResponse traceInformation, Restaurant restaurant, PaymentTransactionInformation paymentTransactionInformation, CardInformation cardInformation, MultiMerchant multiMerchant, PaymentEmvTag paymentEmvTag, FleetCardResponse fleetCard, SignatureResponse signatureInformation, VasResponse vasInformation, TorResponse torInformation, HostCredentialResponse hostCredentialInformation, List<TaxDetail> taxDetails, HostTraceResponse hostTraceInformation, TransactionBehaviorResponse transactionBehavior, FpsResponse fpsInformation) {
        this.hostInformation = hostInformation;
        this.transactionType = transactionType;
        this.amountInformation = amountInformation;
        this.accountInformation = accountInformation;
        this.traceInformation = traceInformation;
        this.restaurant = restaurant;
        this.paymentTransactionInformation = paymentTransactionInformation;
        this.cardInformation = cardInformation;
        this.multiMerchant = multiMerchant;
        this.paymentEmvTag = paymentEmvTag;
        this.fleetCard = fleetCard;
        this.signatureInformation = signatureInformation;
        this.vasInformation = vasInformation;
        this.torInformation = torInformation;
        this.hostCredentialInformation = hostCredentialInformation;
        // The caller's list is kept by reference. Later changes to it show up in taxDetails().
        this.taxDetails = taxDetails;
        this.hostTraceInformation = hostTraceInformation;
        this.transactionBehavior = transactionBehavior;
        this.fpsInformation = fpsInformation;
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
        // Returns the block that the constructor created or was given. Because it is deprecated,
        // new readers should use paymentEmvTag() for EMV tag data.
        return cardInformation;
    }

    /**
     * This block contains response data for assorted Fleet Card features
     * @return fleet card
     */
    public FleetCardResponse fleetCard() {
        return fleetCard;
    }

    /**
     * This block contains fpsInformation and other information returned by FPS transactions
     * @return fps information
     */
    public FpsResponse fpsInformation() {
        return fpsInformation;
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
     * Contains tag information returned by the EMV kernel
     * @return payment emv tag
     */
    public PaymentEmvTag paymentEmvTag() {
        return paymentEmvTag;
    }

    /**
     * This field contains PTI EMV Data and other information returned by Host Transactions
     * @deprecated
     * @return payment transaction information
     */
    @Deprecated
    public PaymentTransactionInformation paymentTransactionInformation() {
        // Deprecated. The block is still created empty by the default constructor, so reading it
        // never yields null there.
        return paymentTransactionInformation;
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
        // Returns the stored list itself. It is empty after the no-argument constructor, and
        // callers can change the response's contents through it.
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
        // May be null after the no-argument constructor until the response has been unpacked.
        return transactionType;
    }

    /**
     * This block contains the Value Added Services Information
     * @return vas information
     */
    public VasResponse vasInformation() {
        return vasInformation;
    }
}
