/*
 * Stand-in for the PAX POSLink SDK class RoomRate, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class RoomRate {
    private Object roomRateAmount;
    private Object roomRateTax;
    private Object stayDuration;
    public Object getRoomRateAmount() {
        return roomRateAmount;
    }
    public Object getRoomRateTax() {
        return roomRateTax;
    }
    public Object getStayDuration() {
        return stayDuration;
    }
}
