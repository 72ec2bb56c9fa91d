/*
 * Stand-in for the PAX POSLink SDK class DoCreditRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Request;
import com.pax.poslinksemiintegration.util.FleetCardRequest;
import com.pax.poslinksemiintegration.util.FsaData;

public class DoCreditRequest extends Request {
    private Object accountInformation;
    private Object amountInformation;
    private Object cashierInformation;
    private Object cofInformation;
    private Object commercialInformation;
    private FleetCardRequest fleetCard;
    private Object fsaData;
    private Object hostInformation;
    private Object hostTraceInformation;
    private Object multiMerchant;
    private Object original;
    private Object restaurant;
    private Object signatureInformation;
    private Object traceInformation;
    private Object transactionBehavior;
    public Object getAccountInformation() {
        return accountInformation;
    }
    public Object getAmountInformation() {
        return amountInformation;
    }
    public Object getCashierInformation() {
        return cashierInformation;
    }
    public Object getCofInformation() {
        return cofInformation;
    }
    public Object getCommercialInformation() {
        return commercialInformation;
    }
    public FleetCardRequest getFleetCard() {
        return fleetCard;
    }
    public FsaData getFsaData() {
        return null;
    }
    public Object getHostInformation() {
        return hostInformation;
    }
    public Object getHostTraceInformation() {
        return hostTraceInformation;
    }
    public Object getMultiMerchant() {
        return multiMerchant;
    }
    public Object getOriginal() {
        return original;
    }
    public Object getRestaurant() {
        return restaurant;
    }
    public Object getSignatureInformation() {
        return signatureInformation;
    }
    public Object getTraceInformation() {
        return traceInformation;
    }
    public Object getTransactionBehavior() {
        return transactionBehavior;
    }
}
