/*
 * Stand-in for the PAX POSLink SDK class AutoRental, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinksemiintegration.constant.RentalProgramType;
import com.pax.poslinksemiintegration.constant.VehicleClassId;
import java.util.List;

public class AutoRental {
    private Object agreementNumber;
    private Object customerTaxId;
    private Object dailyRate;
    private Object driverLicenseNumber;
    private Object extraChargeItems;
    private Object extraChargesAmount;
    private Object insuranceAmount;
    private Object mileRate;
    private Object milesAllocated;
    private Object name;
    private Object pickupCity;
    private Object pickupCountryCode;
    private Object pickupDatetime;
    private Object pickupLocationName;
    private Object pickupState;
    private Object rentalDuration;
    private Object rentalProgramType;
    private Object returnCity;
    private Object returnCountryCode;
    private Object returnDatetime;
    private Object returnLocation;
    private Object returnState;
    private Object totalMiles;
    private Object vehicleClassId;
    public Object getAgreementNumber() {
        return agreementNumber;
    }
    public Object getCustomerTaxId() {
        return customerTaxId;
    }
    public Object getDailyRate() {
        return dailyRate;
    }
    public Object getDriverLicenseNumber() {
        return driverLicenseNumber;
    }
    public List<ExtraChargeItem> getExtraChargeItems() {
        return null;
    }
    public Object getExtraChargesAmount() {
        return extraChargesAmount;
    }
    public Object getInsuranceAmount() {
        return insuranceAmount;
    }
    public Object getMileRate() {
        return mileRate;
    }
    public Object getMilesAllocated() {
        return milesAllocated;
    }
    public Object getName() {
        return name;
    }
    public Object getPickupCity() {
        return pickupCity;
    }
    public Object getPickupCountryCode() {
        return pickupCountryCode;
    }
    public Object getPickupDatetime() {
        return pickupDatetime;
    }
    public Object getPickupLocationName() {
        return pickupLocationName;
    }
    public Object getPickupState() {
        return pickupState;
    }
    public Object getRentalDuration() {
        return rentalDuration;
    }
    public RentalProgramType getRentalProgramType() {
        return null;
    }
    public Object getReturnCity() {
        return returnCity;
    }
    public Object getReturnCountryCode() {
        return returnCountryCode;
    }
    public Object getReturnDatetime() {
        return returnDatetime;
    }
    public Object getReturnLocation() {
        return returnLocation;
    }
    public Object getReturnState() {
        return returnState;
    }
    public Object getTotalMiles() {
        return totalMiles;
    }
    public VehicleClassId getVehicleClassId() {
        return null;
    }
}
