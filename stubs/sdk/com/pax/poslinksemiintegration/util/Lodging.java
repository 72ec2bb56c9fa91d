/*
 * Stand-in for the PAX POSLink SDK class Lodging, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.LodgingNoShowFlag;
import com.pax.poslinksemiintegration.constant.LodgingSpecialProgramCode;
import com.pax.poslinksemiintegration.constant.PrimaryChargeType;
import java.util.List;

public class Lodging {
    private Object chargeType;
    private Object checkInDate;
    private Object checkOutDate;
    private Object departureAdjustedAmount;
    private Object folioNumber;
    private Object lodgingItems;
    private Object noShowFlag;
    private Object roomNumber;
    private Object roomRates;
    private Object specialProgramCode;
    /**
     * This getter and the four other typed getters below always return null in this stub, unlike
     * the SDK, which returns the stored values.
     */
    public PrimaryChargeType getChargeType() {
        return null;
    }
    public Object getCheckInDate() {
        return checkInDate;
    }
    public Object getCheckOutDate() {
        return checkOutDate;
    }
    public Object getDepartureAdjustedAmount() {
        return departureAdjustedAmount;
    }
    public Object getFolioNumber() {
        return folioNumber;
    }
    public List<LodgingItem> getLodgingItems() {
        return null;
    }
    public LodgingNoShowFlag getNoShowFlag() {
        return null;
    }
    public Object getRoomNumber() {
        return roomNumber;
    }
    public List<RoomRate> getRoomRates() {
        return null;
    }
    public LodgingSpecialProgramCode getSpecialProgramCode() {
        return null;
    }
}
