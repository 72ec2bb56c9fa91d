package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map-convertible model of the auto rental details attached to a card transaction, with its extra
 * charge items and the enums they use. All amounts, rates, dates and counts are kept as Strings
 * and passed through unchanged.
 */
public class POSLinkTransaction {

    /**
     * The index values are what travel over the map boundary, so they must stay stable and must
     * equal each constant's position in this list for fromMap to decode them. Add new constants
     * only at the end with the next index.
     */
    public enum TransactionExtraChargeItemType {
        NOT_SET(0),
        OTHER(1),
        EXTRA_MILEAGE(2),
        GAS(3),
        LATE_RETURN(4),
        ONE_WAY_CHARGE(5),
        PARKING_VIOLATION(6);

        private int index;

        TransactionExtraChargeItemType(int index) {
            this.index = index;
        }
    }

    /**
     * Same rule as the extra charge type: the index is serialized, and fromMap decodes by position
     * in values(), so index and declaration order must match. Appending with the next number keeps
     * existing payloads valid.
     */
    public enum TransactionRentalProgramType {
        NOT_SET(0),
        ADVANCE_DEPOSIT(1),
        ASSURED_RESERVATION(2),
        DELAYED_CHARGE(3),
        EXPRESS_SERVICE(4),
        NORMAL_CHARGE(5),
        NO_SHOW_CHARGE(6);

        private int index;

        TransactionRentalProgramType(int index) {
            this.index = index;
        }
    }

    /**
     * One line of extra charges on an auto rental, holding the amount as a String and an optional
     * category. It is mutable; the builder only fills a fresh instance through the setters.
     */
    public static class TransactionExtraChargeItem {

        public static final class Builder {

            private String extraChargeAmount;
            private TransactionExtraChargeItemType itemType;

            /**
             * Each call returns a new item, so a builder can be reused, but items share no state
             * with it afterwards. Unset fields stay null.
             */
            @NonNull
            public TransactionExtraChargeItem build() {
                TransactionExtraChargeItem transactionExtraChargeItem = new TransactionExtraChargeItem();
                transactionExtraChargeItem.setItemType(itemType);
                transactionExtraChargeItem.setExtraChargeAmount(extraChargeAmount);

                return transactionExtraChargeItem;
            }

            @NonNull
            public Builder setExtraChargeAmount(@Nullable String extraChargeAmount) {
                this.extraChargeAmount = extraChargeAmount;
                return this;
            }

            @NonNull
            public Builder setItemType(@Nullable TransactionExtraChargeItemType itemType) {
                this.itemType = itemType;
                return this;
            }
        }

        private String extraChargeAmount;
        private TransactionExtraChargeItemType itemType;

        public String getExtraChargeAmount() {
            return extraChargeAmount;
        }

        public TransactionExtraChargeItemType getItemType() {
            return itemType;
        }

        public void setExtraChargeAmount(@Nullable String extraChargeAmount) {
            this.extraChargeAmount = extraChargeAmount;
        }

        public void setItemType(@Nullable TransactionExtraChargeItemType itemType) {
            this.itemType = itemType;
        }

        @NonNull
        public static TransactionExtraChargeItem fromMap(@NonNull Map<String, Object> map) {
            TransactionExtraChargeItem transactionExtraChargeItem = new TransactionExtraChargeItem();
            // A missing key or an explicit null entry both yield a null item type. An index
            // outside 0..6 throws ArrayIndexOutOfBoundsException, and a boxed value that is not an
            // Integer (for example a Long or Double from a generic decoder) throws
            // ClassCastException on the (int) cast.
            transactionExtraChargeItem.setItemType(
                    map.get("itemType") == null ? null : TransactionExtraChargeItemType.values()[(int) map.get("itemType")]
            );
            // The cast throws ClassCastException if the amount arrives as a number rather than a
            // String; amounts are carried as text throughout this model, so callers must send them
            // as strings.
            transactionExtraChargeItem.setExtraChargeAmount((String) map.get("extraChargeAmount"));

            return transactionExtraChargeItem;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // The enum is written as its integer index rather than its name, so the receiving side
            // must map numbers back to the same constants; a null type is stored as an explicit
            // null entry, which fromMap reads back as null.
            map.put("itemType", itemType == null ? null : itemType.index);
            map.put("extraChargeAmount", extraChargeAmount);

            return map;
        }
    }

    /**
     * Auto rental details for a transaction. Every field is optional and nullable; nothing here
     * checks formats or that the totals agree with the individual charge items.
     */
    public static class TransactionAutoRental {

        public static final class Builder {

            private String agreementNumber;
            private String customerTaxId;
            private String dailyRate;
            private String driverLicenseNumber;
            /**
             * The list reference is stored as given, so later changes to the caller's list are
             * seen by every rental built from this builder.
             */
            private List<TransactionExtraChargeItem> extraChargeItems;
            private String extraChargesAmount;
            private String insuranceAmount;
            private String mileRate;
            private String milesAllocated;
            private String name;
            private String pickupCity;
            private String pickupCountryCode;
            private String pickupDatetime;
            private String pickupLocationName;
            private String pickupState;
            private String rentalDuration;
            private TransactionRentalProgramType rentalProgramType;
            private String returnCity;
            private String returnCountryCode;
            private String returnDatetime;
            private String returnLocation;
            private String returnState;
            private String totalMiles;
            private TransactionVehicleClassId vehicleClassId;

            @NonNull
            public TransactionAutoRental build() {
                TransactionAutoRental transactionAutoRental = new TransactionAutoRental();
                transactionAutoRental.setAgreementNumber(agreementNumber);
                transactionAutoRental.setDailyRate(dailyRate);
                transactionAutoRental.setRentalDuration(rentalDuration);
                transactionAutoRental.setInsuranceAmount(insuranceAmount);
                transactionAutoRental.setMilesAllocated(milesAllocated);
                transactionAutoRental.setMileRate(mileRate);
                transactionAutoRental.setName(name);
                transactionAutoRental.setDriverLicenseNumber(driverLicenseNumber);
                transactionAutoRental.setRentalProgramType(rentalProgramType);
                transactionAutoRental.setPickupLocationName(pickupLocationName);
                transactionAutoRental.setPickupCity(pickupCity);
                transactionAutoRental.setPickupState(pickupState);
                transactionAutoRental.setPickupCountryCode(pickupCountryCode);
                transactionAutoRental.setPickupDatetime(pickupDatetime);
                transactionAutoRental.setReturnLocation(returnLocation);
                transactionAutoRental.setReturnCity(returnCity);
                transactionAutoRental.setReturnState(returnState);
                transactionAutoRental.setReturnCountryCode(returnCountryCode);
                transactionAutoRental.setReturnDatetime(returnDatetime);
                transactionAutoRental.setTotalMiles(totalMiles);
                transactionAutoRental.setCustomerTaxId(customerTaxId);
                transactionAutoRental.setVehicleClassId(vehicleClassId);
                transactionAutoRental.setExtraChargeItems(extraChargeItems);
                transactionAutoRental.setExtraChargesAmount(extraChargesAmount);

                return transactionAutoRental;
            }

            @NonNull
            public Builder setAgreementNumber(@Nullable String agreementNumber) {
                this.agreementNumber = agreementNumber;
                return this;
            }

            @NonNull
            public Builder setCustomerTaxId(@Nullable String customerTaxId) {
                this.customerTaxId = customerTaxId;
                return this;
            }

            @NonNull
            public Builder setDailyRate(@Nullable String dailyRate) {
                this.dailyRate = dailyRate;
                return this;
            }

            @NonNull
            public Builder setDriverLicenseNumber(@Nullable String driverLicenseNumber) {
                this.driverLicenseNumber = driverLicenseNumber;
                return this;
            }

            @NonNull
            public Builder setExtraChargeItems(@Nullable List<TransactionExtraChargeItem> extraChargeItems) {
                this.extraChargeItems = extraChargeItems;
                return this;
            }

            @NonNull
            public Builder setExtraChargesAmount(@Nullable String extraChargesAmount) {
                this.extraChargesAmount = extraChargesAmount;
                return this;
            }

            @NonNull
            public Builder setInsuranceAmount(@Nullable String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
                return this;
            }

            @NonNull
            public Builder setMileRate(@Nullable String mileRate) {
                this.mileRate = mileRate;
                return this;
            }

            @NonNull
            public Builder setMilesAllocated(@Nullable String milesAllocated) {
                this.milesAllocated = milesAllocated;
                return this;
            }

            @NonNull
            public Builder setName(@Nullable String name) {
                this.name = name;
                return this;
            }

            @NonNull
            public Builder setPickupCity(@Nullable String pickupCity) {
                this.pickupCity = pickupCity;
                return this;
            }

            @NonNull
            public Builder setPickupCountryCode(@Nullable String pickupCountryCode) {
                this.pickupCountryCode = pickupCountryCode;
                return this;
            }

            @NonNull
            public Builder setPickupDatetime(@Nullable String pickupDatetime) {
                this.pickupDatetime = pickupDatetime;
                return this;
            }

            @NonNull
            public Builder setPickupLocationName(@Nullable String pickupLocationName) {
                this.pickupLocationName = pickupLocationName;
                return this;
            }

            @NonNull
            public Builder setPickupState(@Nullable String pickupState) {
                this.pickupState = pickupState;
                return this;
            }

            @NonNull
            public Builder setRentalDuration(@Nullable String rentalDuration) {
                this.rentalDuration = rentalDuration;
                return this;
            }

            @NonNull
            public Builder setRentalProgramType(@Nullable TransactionRentalProgramType rentalProgramType) {
                this.rentalProgramType = rentalProgramType;
                return this;
            }

            @NonNull
            public Builder setReturnCity(@Nullable String returnCity) {
                this.returnCity = returnCity;
                return this;
            }

            @NonNull
            public Builder setReturnCountryCode(@Nullable String returnCountryCode) {
                this.returnCountryCode = returnCountryCode;
                return this;
            }

            @NonNull
            public Builder setReturnDatetime(@Nullable String returnDatetime) {
                this.returnDatetime = returnDatetime;
                return this;
            }

            @NonNull
            public Builder setReturnLocation(@Nullable String returnLocation) {
                this.returnLocation = returnLocation;
                return this;
            }

            @NonNull
            public Builder setReturnState(@Nullable String returnState) {
                this.returnState = returnState;
                return this;
            }

            @NonNull
            public Builder setTotalMiles(@Nullable String totalMiles) {
                this.totalMiles = totalMiles;
                return this;
            }

            @NonNull
            public Builder setVehicleClassId(@Nullable TransactionVehicleClassId vehicleClassId) {
                this.vehicleClassId = vehicleClassId;
                return this;
            }
        }

        private String agreementNumber;
        private String customerTaxId;
        private String dailyRate;
        private String driverLicenseNumber;
        private List<TransactionExtraChargeItem> extraChargeItems;
        private String extraChargesAmount;
        private String insuranceAmount;
        private String mileRate;
        private String milesAllocated;
        private String name;
        private String pickupCity;
        private String pickupCountryCode;
        private String pickupDatetime;
        private String pickupLocationName;
        private String pickupState;
        private String rentalDuration;
        private TransactionRentalProgramType rentalProgramType;
        private String returnCity;
        private String returnCountryCode;
        private String returnDatetime;
        private String returnLocation;
        private String returnState;
        private String totalMiles;
        private TransactionVehicleClassId vehicleClassId;

        public String getAgreementNumber() {
            return agreementNumber;
        }

        public String getCustomerTaxId() {
            return customerTaxId;
        }

        public String getDailyRate() {
            return dailyRate;
        }

        public String getDriverLicenseNumber() {
            return driverLicenseNumber;
        }

        public List<TransactionExtraChargeItem> getExtraChargeItems() {
            return extraChargeItems;
        }

        public String getExtraChargesAmount() {
            return extraChargesAmount;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getMileRate() {
            return mileRate;
        }

        public String getMilesAllocated() {
            return milesAllocated;
        }

        public String getName() {
            return name;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        public String getPickupCountryCode() {
            return pickupCountryCode;
        }

        public String getPickupDatetime() {
            return pickupDatetime;
        }

        public String getPickupLocationName() {
            return pickupLocationName;
        }

        public String getPickupState() {
            return pickupState;
        }

        public String getRentalDuration() {
            return rentalDuration;
        }

        public TransactionRentalProgramType getRentalProgramType() {
            return rentalProgramType;
        }

        public String getReturnCity() {
            return returnCity;
        }

        public String getReturnCountryCode() {
            return returnCountryCode;
        }

        public String getReturnDatetime() {
            return returnDatetime;
        }

        public String getReturnLocation() {
            return returnLocation;
        }

        public String getReturnState() {
            return returnState;
        }

        public String getTotalMiles() {
            return totalMiles;
        }

        public TransactionVehicleClassId getVehicleClassId() {
            return vehicleClassId;
        }

        public void setAgreementNumber(@Nullable String agreementNumber) {
            this.agreementNumber = agreementNumber;
        }

        public void setCustomerTaxId(@Nullable String customerTaxId) {
            this.customerTaxId = customerTaxId;
        }

        public void setDailyRate(@Nullable String dailyRate) {
            this.dailyRate = dailyRate;
        }

        public void setDriverLicenseNumber(@Nullable String driverLicenseNumber) {
            this.driverLicenseNumber = driverLicenseNumber;
        }

        public void setExtraChargeItems(@Nullable List<TransactionExtraChargeItem> extraChargeItems) {
            this.extraChargeItems = extraChargeItems;
        }

        public void setExtraChargesAmount(@Nullable String extraChargesAmount) {
            this.extraChargesAmount = extraChargesAmount;
        }

        public void setInsuranceAmount(@Nullable String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public void setMileRate(@Nullable String mileRate) {
            this.mileRate = mileRate;
        }

        public void setMilesAllocated(@Nullable String milesAllocated) {
            this.milesAllocated = milesAllocated;
        }

        public void setName(@Nullable String name) {
            this.name = name;
        }

        public void setPickupCity(@Nullable String pickupCity) {
            this.pickupCity = pickupCity;
        }

        public void setPickupCountryCode(@Nullable String pickupCountryCode) {
            this.pickupCountryCode = pickupCountryCode;
        }

        public void setPickupDatetime(@Nullable String pickupDatetime) {
            this.pickupDatetime = pickupDatetime;
        }

        public void setPickupLocationName(@Nullable String pickupLocationName) {
            this.pickupLocationName = pickupLocationName;
        }

        public void setPickupState(@Nullable String pickupState) {
            this.pickupState = pickupState;
        }

        public void setRentalDuration(@Nullable String rentalDuration) {
            this.rentalDuration = rentalDuration;
        }

        public void setRentalProgramType(@Nullable TransactionRentalProgramType rentalProgramType) {
            this.rentalProgramType = rentalProgramType;
        }

        public void setReturnCity(@Nullable String returnCity) {
            this.returnCity = returnCity;
        }

        public void setReturnCountryCode(@Nullable String returnCountryCode) {
            this.returnCountryCode = returnCountryCode;
        }

        public void setReturnDatetime(@Nullable String returnDatetime) {
            this.returnDatetime = returnDatetime;
        }

        public void setReturnLocation(@Nullable String returnLocation) {
            this.returnLocation = returnLocation;
        }

        public void setReturnState(@Nullable String returnState) {
            this.returnState = returnState;
        }

        public void setTotalMiles(@Nullable String totalMiles) {
            this.totalMiles = totalMiles;
        }

        public void setVehicleClassId(@Nullable TransactionVehicleClassId vehicleClassId) {
            this.vehicleClassId = vehicleClassId;
        }

        @NonNull
        public static TransactionAutoRental fromMap(@NonNull Map<String, Object> map) {
            TransactionAutoRental transactionAutoRental = new TransactionAutoRental();
            transactionAutoRental.setAgreementNumber((String) map.get("agreementNumber"));
            transactionAutoRental.setDailyRate((String) map.get("dailyRate"));
            transactionAutoRental.setRentalDuration((String) map.get("rentalDuration"));
            transactionAutoRental.setInsuranceAmount((String) map.get("insuranceAmount"));
            transactionAutoRental.setMilesAllocated((String) map.get("milesAllocated"));
            transactionAutoRental.setMileRate((String) map.get("mileRate"));
            transactionAutoRental.setName((String) map.get("name"));
            transactionAutoRental.setDriverLicenseNumber((String) map.get("driverLicenseNumber"));
            // Decoded by position in values() like the extra charge type; a null or missing entry
            // gives null and an out-of-range index throws ArrayIndexOutOfBoundsException.
            transactionAutoRental.setRentalProgramType(
                    map.get("rentalProgramType") == null ? null : TransactionRentalProgramType.values()[(int) map.get("rentalProgramType")]
            );
            transactionAutoRental.setPickupLocationName((String) map.get("pickupLocationName"));
            transactionAutoRental.setPickupCity((String) map.get("pickupCity"));
            transactionAutoRental.setPickupState((String) map.get("pickupState"));
            transactionAutoRental.setPickupCountryCode((String) map.get("pickupCountryCode"));
            transactionAutoRental.setPickupDatetime((String) map.get("pickupDatetime"));
            transactionAutoRental.setReturnLocation((String) map.get("returnLocation"));
            transactionAutoRental.setReturnCity((String) map.get("returnCity"));
            transactionAutoRental.setReturnState((String) map.get("returnState"));
            transactionAutoRental.setReturnCountryCode((String) map.get("returnCountryCode"));
            transactionAutoRental.setReturnDatetime((String) map.get("returnDatetime"));
            transactionAutoRental.setTotalMiles((String) map.get("totalMiles"));
            transactionAutoRental.setCustomerTaxId((String) map.get("customerTaxId"));
            // The vehicle class is decoded the same positional way, so its values() order must
            // match the index that toMap writes for it.
            transactionAutoRental.setVehicleClassId(
                    map.get("vehicleClassId") == null ? null : TransactionVehicleClassId.values()[(int) map.get("vehicleClassId")]
            );
            // This unchecked cast only checks that the value is a List; the elements are not
            // converted. If the map came from toMap they are item objects, but if the items
            // arrived as nested maps they stay maps and fail with ClassCastException only when an
            // element is read as an item.
            transactionAutoRental.setExtraChargeItems((List<TransactionExtraChargeItem>) map.get("extraChargeItems"));
            transactionAutoRental.setExtraChargesAmount((String) map.get("extraChargesAmount"));

            return transactionAutoRental;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("agreementNumber", agreementNumber);
            map.put("dailyRate", dailyRate);
            map.put("rentalDuration", rentalDuration);
            map.put("insuranceAmount", insuranceAmount);
            map.put("milesAllocated", milesAllocated);
            map.put("mileRate", mileRate);
            map.put("name", name);
            map.put("driverLicenseNumber", driverLicenseNumber);
            // Enums are stored as their index, and null stays null so fromMap can restore an unset
            // program type.
            map.put("rentalProgramType", rentalProgramType == null ? null : rentalProgramType.index);
            map.put("pickupLocationName", pickupLocationName);
            map.put("pickupCity", pickupCity);
            map.put("pickupState", pickupState);
            map.put("pickupCountryCode", pickupCountryCode);
            map.put("pickupDatetime", pickupDatetime);
            map.put("returnLocation", returnLocation);
            map.put("returnCity", returnCity);
            map.put("returnState", returnState);
            map.put("returnCountryCode", returnCountryCode);
            map.put("returnDatetime", returnDatetime);
            map.put("totalMiles", totalMiles);
            map.put("customerTaxId", customerTaxId);
            map.put("vehicleClassId", vehicleClassId == null ? null : vehicleClassId.index);
            // The live list is put in, so mutating the returned map's list also mutates this
            // rental's items.
            map.put("extraChargeItems", extraChargeItems);
            map.put("extraChargesAmount", extraChargesAmount);

            return map;
        }
    }
}
