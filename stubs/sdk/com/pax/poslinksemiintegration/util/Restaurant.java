/*
 * Stand-in for the PAX POSLink SDK class Restaurant, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class Restaurant {
    private Object guestNumber;
    private Object tableNumber;
    private Object ticketNumber;
    public void setGuestNumber(Object arg0) {
        this.guestNumber = arg0;
    }
    public void setTableNumber(Object arg0) {
        this.tableNumber = arg0;
    }
    public void setTicketNumber(Object arg0) {
        this.ticketNumber = arg0;
    }
}
