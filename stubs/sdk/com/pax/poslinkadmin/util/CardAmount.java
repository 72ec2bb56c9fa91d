/*
 * Stand-in for the PAX POSLink SDK class CardAmount, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.util;

public class CardAmount {
    private Object amex;
    private Object cup;
    private Object diners;
    private Object discover;
    private Object enRoute;
    private Object extended;
    private Object fleetOne;
    private Object fleetwide;
    private Object fuelman;
    private Object gascard;
    private Object interac;
    private Object jcb;
    private Object maestro;
    private Object masterCard;
    private Object masterCardFleet;
    private Object sinclair;
    private Object visa;
    private Object visaFleet;
    private Object voyager;
    private Object wrightExpress;
    public Object getAmex() {
        return amex;
    }
    public Object getCup() {
        return cup;
    }
    public Object getDiners() {
        return diners;
    }
    public Object getDiscover() {
        return discover;
    }
    public Object getEnRoute() {
        return enRoute;
    }
    public Object getExtended() {
        return extended;
    }
    public Object getFleetOne() {
        return fleetOne;
    }
    public Object getFleetwide() {
        return fleetwide;
    }
    public Object getFuelman() {
        return fuelman;
    }
    public Object getGascard() {
        return gascard;
    }
    public Object getInterac() {
        return interac;
    }
    public Object getJcb() {
        return jcb;
    }
    public Object getMaestro() {
        return maestro;
    }
    public Object getMasterCard() {
        return masterCard;
    }
    public Object getMasterCardFleet() {
        return masterCardFleet;
    }
    public Object getSinclair() {
        return sinclair;
    }
    public Object getVisa() {
        return visa;
    }
    public Object getVisaFleet() {
        return visaFleet;
    }
    public Object getVoyager() {
        return voyager;
    }
    public Object getWrightExpress() {
        return wrightExpress;
    }
}
