package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain model of a POS transaction request: enums for each coded option plus value classes that
 * convert to and from Map<String, Object>. Nothing here validates or sends anything; checks happen
 * wherever these values are consumed.
 */
public class POSLinkTransaction {
    /**
     * Every enum in this class follows one pattern: NOT_SET carries 0 and the real options count
     * up from 1, so an index of 0 means "leave the terminal default". The index is private with no
     * getter here, so code outside this file sees only name() or ordinal(). Because each index
     * equals the constant's position, ordinal() gives the same number today, but reordering or
     * inserting constants would change ordinal() and leave any stored number pointing at the wrong
     * option.
     */
    public enum TransactionAccessibilityPinPad {
        NOT_SET(0), NOT_SUPPORT(1), ON(2), OFF(3);
        private int index;
        TransactionAccessibilityPinPad(int index) { this.index = index; }
    }

    public enum TransactionForceFsa {
        NOT_SET(0), NO(1), YES(2);
        private int index;
        TransactionForceFsa(int index) { this.index = index; }
    }
    public enum TransactionForceCc {
        NOT_SET(0), NO(1), YES(2);
        private int index;
        TransactionForceCc(int index) { this.index = index; }
    }
    public enum TransactionAdditionalResponseDataFlag {
        NOT_SET(0), NO(1), YES(2);
        private int index;
        TransactionAdditionalResponseDataFlag(int index) { this.index = index; }
    }
    public enum TransactionDebitNetwork {
        /**
         * Declaration order must stay STAR through ACCEL as 1 through 6; an inserted network would
         * need an explicit index that no longer matches its ordinal.
         */
        NOT_SET(0), STAR(1), NYCE(2), PULSE(3), MAESTRO(4), INTERLINK(5), ACCEL(6);
        private int index;
        TransactionDebitNetwork(int index) { this.index = index; }
    }
    public enum TransactionCardPresentMode {
        /**
         * DEFAULT_VALUE (1) is a distinct option from NOT_SET (0); do not merge them when mapping,
         * or an explicit request for the default becomes "unset".
         */
        NOT_SET(0), DEFAULT_VALUE(1), ASSUME_CARD_PRESENT(2), ASSUME_CARD_NOT_PRESENT(3), PROMPT_FOR_USE_TO_SELECT(4);
        private int index;
        TransactionCardPresentMode(int index) { this.index = index; }
    }
    public enum TransactionReceiptPrintFlag {
        NOT_SET(0), NO_RECEIPT(1), MERCHANT_ONLY(2), CUSTOMER_ONLY(3), BOTH_COPY(4);
        private int index;
        TransactionReceiptPrintFlag(int index) { this.index = index; }
    }
    public enum TransactionSignatureAcquireFlag {
        NOT_SET(0), NOT_REQUIRED(1), REQUIRED(2);
        private int index;
        TransactionSignatureAcquireFlag(int index) { this.index = index; }
    }
    public enum TransactionStatusReportFlag {
        NOT_SET(0), NOT_TO_REPORT(1), TO_REPORT(2);
        private int index;
        TransactionStatusReportFlag(int index) { this.index = index; }
    }
    public enum TransactionSignatureUploadFlag {
        NOT_SET(0), NOT_TO_UPLOAD(1), TO_UPLOAD(2);
        private int index;
        TransactionSignatureUploadFlag(int index) { this.index = index; }
    }
    public enum TransactionTipRequestFlag {
        NOT_SET(0), NOT_NEED_ENTER_TIP_ON_TERMINAL(1), NEED_ENTER_TIP_ON_TERMINAL(2);
        private int index;
        TransactionTipRequestFlag(int index) { this.index = index; }
    }
    public enum TransactionSignatureCaptureFlag {
        NOT_SET(0), NOT_CAPTURE(1), CAPTURE(2);
        private int index;
        TransactionSignatureCaptureFlag(int index) { this.index = index; }
    }

    /**
     * UNKNOWN (1) is an explicit value and is kept apart from NOT_SET (0) so a caller can state
     * that the tax type is unknown rather than omit it.
     */
    public enum TransactionTaxType {
        NOT_SET(0),
        UNKNOWN(1),
        NATIONAL_SALES_TAX(2),
        STATE_SALES_TAX(3),
        CITY_SALES_TAX(4),
        LOCAL_SALES_TAX(5),
        MUNICIPAL_SALES_TAX(6),
        DUTY_TAX(7),
        VALUE_ADDED_TAX(8),
        GOODS_AND_SERVICES_TAX(9),
        PROVINCIAL_SALES_TAX(10),
        ROOM_TAX(11),
        OCCUPANCY_TAX(12),
        ENERGY_TAX(13);

        private int index;
        TransactionTaxType(int index) { this.index = index; }
    }

    /**
     * UNKNOWN (1) is an explicit tender type, kept apart from NOT_SET (0) in the same way as
     * TransactionTaxType.
     */
    public enum TransactionGiftTenderType {
        NOT_SET(0),
        UNKNOWN(1),
        CREDIT_CARD(2),
        DEBIT_CARD(3),
        CHECK(4),
        CASH(5);

        private int index;
        TransactionGiftTenderType(int index) { this.index = index; }
    }

    public enum TransactionCvvBypassReason {
        NOT_SET(0),
        DELIBERATELY_BYPASSED(1),
        NOT_AVAILABLE(2),
        ILLEGIBLE(3);

        private int index;
        TransactionCvvBypassReason(int index) { this.index = index; }
    }

    public enum TransactionMotoECommerceSecureType {
        NOT_SET(0),
        NON_SECURE(1),
        SECURE_TRANSACTION(2);

        private int index;
        TransactionMotoECommerceSecureType(int index) { this.index = index; }
    }

    public enum TransactionMotoECommerceTransactionType {
        NOT_SET(0),
        SINGLE_TRANSACTION(1),
        INSTALLMENT(2),
        RECURRING_TRANSACTION(3);

        private int index;
        TransactionMotoECommerceTransactionType(int index) { this.index = index; }
    }

    public enum TransactionMotoECommerceMode {
        NOT_SET(0),
        MAIL_ORDER_MODE(1),
        TELE_ORDER_MODE(2),
        ECOMMERCE_MODE(3);

        private int index;
        TransactionMotoECommerceMode(int index) { this.index = index; }
    }

    public enum TransactionTaxExemptIndicator {
        NOT_SET(0),
        NOT_EXEMPT(1),
        EXEMPT(2);

        private int index;
        TransactionTaxExemptIndicator(int index) { this.index = index; }
    }

    public enum TransactionCheckIdType {
        NOT_SET(0),
        DRIVER_LICENSE(1),
        SSN(2),
        MILITARY_ID(3),
        COURTESY_CARD(4),
        PROPRIETARY_CARD(5),
        PASSPORT_NUMBER(6);

        private int index;
        TransactionCheckIdType(int index) { this.index = index; }
    }

    public enum TransactionCheckType {
        NOT_SET(0),
        PERSONAL(1),
        BUSINESS(2),
        GOVERNMENT(3),
        TWO_PARTY(4);

        private int index;
        TransactionCheckType(int index) { this.index = index; }
    }

    public enum TransactionCheckSaleType {
        NOT_SET(0),
        VERIFICATION(1),
        CONVERSION(2),
        GUARANTEE(3);

        private int index;
        TransactionCheckSaleType(int index) { this.index = index; }
    }

    public enum TransactionDebitAccountType {
        NOT_SET(0),
        CHECKING(1),
        SAVING(2),
        /**
         * DEFAULT (3) is a selectable account type, not the unset marker; NOT_SET (0) is the unset
         * marker.
         */
        DEFAULT(3);

        private int index;
        TransactionDebitAccountType(int index) { this.index = index; }
    }

    public enum TransactionGiftCardType {
        NOT_SET(0),
        CUSTOM_VALUE_GIFT_CARD(1),
        PREDETERMINE_VALUE_GIFT_CARD(2);

        private int index;
        TransactionGiftCardType(int index) { this.index = index; }
    }

    public enum TransactionCardPresentIndicator {
        NOT_SET(0),
        CARD_PRESENT(1),
        CARD_NOT_PRESENT(2);

        private int index;
        TransactionCardPresentIndicator(int index) { this.index = index; }
    }

    public enum TransactionRentalProgramType {
        NOT_SET(0),
        ADVANCE_DEPOSIT(1),
        ASSURED_RESERVATION(2),
        DELAYED_CHARGE(3),
        EXPRESS_SERVICE(4),
        NORMAL_CHARGE(5),
        NO_SHOW_CHARGE(6);

        private int index;
        TransactionRentalProgramType(int index) { this.index = index; }
    }

    public enum TransactionVehicleClassId {
        NOT_SET(0),
        MINI(1),
        SUBCOMPACT(2),
        ECONOMY(3),
        COMPACT(4),
        MIDSIZE(5),
        INTERMEDIATE(6),
        STANDARD(7),
        FULL_SIZE(8),
        LUXURY(9),
        PREMIUM(10),
        MINIVAN(11),
        TWELVE_PASSENGER_VAN(12),
        MOVING_VAN(13),
        /**
         * Constant names are used as they stand; renaming one changes name() and any string form
         * built from it.
         */
        FIFTEEN_PASSING_VAN(14),
        CARGO_VAN(15),
        TWELVE_FOOT_TRUCK(16),
        TWENTY_FOOT_TRUCK(17),
        TWENTY_FOUR_FOOT_TRUCK(18),
        TWENTY_SIX_FOOT_TRUCK(19),
        MOPED(20),
        STRETCH(21),
        REGULAR(22),
        UNIQUE(23),
        EXOTIC(24),
        SMALL_OR_MEDIUM_TRUCK(25),
        LARGE_TRUCK(26),
        SMALL_SUV(27),
        MEDIUM_SUV(28),
        LARGE_SUV(29),
        EXOTIC_SUV(30),
        FOUR_WHEEL_DRIVE(31),
        SPECIAL(32),
        MISCELLANEOUS(33);

        private int index;
        TransactionVehicleClassId(int index) { this.index = index; }
    }

    public enum TransactionExtraChargeItemType {
        NOT_SET(0),
        OTHER(1),
        EXTRA_MILEAGE(2),
        GAS(3),
        LATE_RETURN(4),
        ONE_WAY_CHARGE(5),
        PARKING_VIOLATION(6);

        private int index;
        TransactionExtraChargeItemType(int index) { this.index = index; }
    }

    //START Lodging
    public enum TransactionAdditionalChargeItemType {
        /**
         * OTHER sits at 1 here and in the other charge enums, ahead of the specific items, so
         * specific items start at 2.
         */
        NOT_SET(0),
        OTHER(1),
        GIFT_SHOP(2),
        LAUNDRY(3),
        MINI_BAR(4),
        RESTAURANT(5),
        TELEPHONE(6);

        private int index;
        TransactionAdditionalChargeItemType(int index) { this.index = index; }
    }

    public enum TransactionLodgingSpecialProgramCode {
        NOT_SET(0),
        OTHER(1),
        ASSURED_RESERVATION(2),
        DELAYED_CHARGE(3),
        ADVANCED_DEPOSIT(4),
        EXPRESS_CHECK_OUT_SERVICE(5);

        private int index;
        TransactionLodgingSpecialProgramCode(int index) { this.index = index; }
    }

    /**
     * NOT_SHOW is 1 and SHOW is 2; check the index, not the wording of the name, when mapping
     * these flags.
     */
    public enum TransactionLodgingNoShowFlag {
        NOT_SET(0),
        NOT_SHOW(1),
        SHOW(2);

        private int index;
        TransactionLodgingNoShowFlag(int index) { this.index = index; }
    }
    //END Lodging

    public enum TransactionPrimaryChargeType {
        NOT_SET(0),
        OTHER(1),
        LODGING_OR_HOTEL(2),
        RESTAURANT(3),
        GIFT_SHOP(4),
        SPA(5),
        BEAUTY_SERVICES(6),
        CONVENTION_FEE(7),
        TENNIS(8),
        GOLF(9);

        private int index;
        TransactionPrimaryChargeType(int index) { this.index = index; }
    }

    public enum TransactionContinuousScreen {
        NOT_SET(0),
        /**
         * DEFAULT (1) is a selectable value separate from NOT_SET (0), as in
         * TransactionCardPresentMode.
         */
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        private int index;
        TransactionContinuousScreen(int index) { this.index = index; }
    }

    public enum TransactionHostGatewayReturnReason {
        NOT_SET(0),
        GENERAL_RETURN(1),
        ADJUSTMENT(2);

        private int index;
        TransactionHostGatewayReturnReason(int index) { this.index = index; }
    }

    public enum TransactionTokenRequestFlag {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;
        TransactionTokenRequestFlag(int index) { this.index = index; }
    }

    //start: cofIndicator(MIT)
    public enum TransactionCofInitiator {
        NOT_SET(0),
        CUSTOMER(1),
        MERCHANT(2);
        private int index;

        TransactionCofInitiator(int index) {
            this.index = index;
        }
    }

    public enum TransactionCofIndicator {
        NOT_SET(0),
        /**
         * Only YES exists besides NOT_SET; "not card-on-file" can only be expressed by leaving the
         * value at NOT_SET.
         */
        YES(1);
        private int index;

        TransactionCofIndicator(int index) {
            this.index = index;
        }
    }
    //end: cofIndicator(MIT)

    //start: MultiMerchant
    public static class TransactionMultiMerchant {
        @Nullable
        private String multiMerchantId;
        @Nullable
        private String multiMerchantName;

        @Nullable
        public String getMultiMerchantId() {
            return multiMerchantId;
        }

        public void setMultiMerchantId(@Nullable String multiMerchantId) {
            this.multiMerchantId = multiMerchantId;
        }

        @Nullable
        public String getMultiMerchantName() {
            return multiMerchantName;
        }

        public void setMultiMerchantName(@Nullable String multiMerchantName) {
            this.multiMerchantName = multiMerchantName;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are always written, even when the value is null, so the map always has
            // exactly these two keys; readers must test the value, not containsKey.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("multiMerchantId", multiMerchantId);
            tmp.put("multiMerchantName", multiMerchantName);
            return tmp;
        }

        @NonNull
        public static TransactionMultiMerchant fromMap(@NonNull Map<String, Object> map) {
            TransactionMultiMerchant tmp = new TransactionMultiMerchant();
            tmp.setMultiMerchantId((String) map.get("multiMerchantId"));
            tmp.setMultiMerchantName((String) map.get("multiMerchantName"));
            return tmp;
        }

        /**
         * Collects values and copies them into a fresh instance on each build(), so one Builder
         * can produce several independent objects and later setter calls do not touch objects
         * already built.
         */
        public static final class Builder {
            @Nullable
            private String multiMerchantId;
            @Nullable
            private String multiMerchantName;

            public Builder() {

            }

            @NonNull
            public Builder setMultiMerchantId(@Nullable String multiMerchantId) {
                this.multiMerchantId = multiMerchantId;
                return this;
            }

            @NonNull
            public Builder setMultiMerchantName(@Nullable String multiMerchantName) {
                this.multiMerchantName = multiMerchantName;
                return this;
            }

            @NonNull
            public TransactionMultiMerchant build() {
                TransactionMultiMerchant tmp = new TransactionMultiMerchant();
                tmp.setMultiMerchantId(multiMerchantId);
                tmp.setMultiMerchantName(multiMerchantName);
                return tmp;
            }
        }
    }
    //end: MultiMerchant
    //start: HostCredential
    public static class TransactionHostCredential {
        @Nullable
        private String mid;
        @Nullable
        private String serviceUser;
        @Nullable
        private String servicePassword;

        @Nullable
        public String getMid() {
            return mid;
        }

        public void setMid(@Nullable String mid) {
            this.mid = mid;
        }

        @Nullable
        public String getServicePassword() {
            return servicePassword;
        }

        public void setServicePassword(@Nullable String servicePassword) {
            this.servicePassword = servicePassword;
        }

        @Nullable
        public String getServiceUser() {
            return serviceUser;
        }

        public void setServiceUser(@Nullable String serviceUser) {
            this.serviceUser = serviceUser;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // All three keys are always present, possibly with null values; the key strings must
            // match those read in fromMap or a round trip loses the field.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("mid", mid);
            tmp.put("serviceUser", serviceUser);
            tmp.put("servicePassword", servicePassword);
            return tmp;
        }

        @NonNull
        public static TransactionHostCredential fromMap(@NonNull Map<String, Object> map) {
            TransactionHostCredential tmp = new TransactionHostCredential();
            tmp.setMid((String) map.get("mid"));
            tmp.setServiceUser((String) map.get("serviceUser"));
            tmp.setServicePassword((String) map.get("servicePassword"));
            return tmp;
        }

        /**
         * Same copy-on-build behaviour as the other builders: each build() returns a new instance
         * from the current builder state.
         */
        public static final class Builder {
            @Nullable
            private String mid;
            @Nullable
            private String serviceUser;
            @Nullable
            private String servicePassword;

            public Builder() {
            }

            @NonNull
            public Builder setMid(@Nullable String mid) {
                this.mid = mid;
                return this;
            }

            @NonNull
            public Builder setServiceUser(@Nullable String serviceUser) {
                this.serviceUser = serviceUser;
                return this;
            }

            @NonNull
            public Builder setServicePassword(@Nullable String servicePassword) {
                this.servicePassword = servicePassword;
                return this;
            }

            @NonNull
            public TransactionHostCredential build() {
                TransactionHostCredential tmp = new TransactionHostCredential();
                tmp.setMid(mid);
                tmp.setServiceUser(serviceUser);
                tmp.setServicePassword(servicePassword);
                return tmp;
            }
        }
    }
    //end: HostCredential
    //start: fleetCard
    public static class TransactionFleetCardRequest {
        @Nullable
        private String odometer;
        @Nullable
        private String vehicleNumber;
        @Nullable
        private String jobNumber;
        @Nullable
        private String driverId;
        @Nullable
        private String employeeNumber;
        @Nullable
        private String licenseNumber;
        @Nullable
        private String jobId;
        @Nullable
        private String departmentNumber;
        @Nullable
        private String customerData;
        @Nullable
        private String userId;
        @Nullable
        private String vehicleId;
        @Nullable
        private String fleetPromptCode;

        @Nullable
        public String getOdometer() {
            return odometer;
        }

        public void setOdometer(@Nullable String odometer) {
            this.odometer = odometer;
        }

        @Nullable
        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(@Nullable String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        @Nullable
        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(@Nullable String jobNumber) {
            this.jobNumber = jobNumber;
        }

        @Nullable
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(@Nullable String driverId) {
            this.driverId = driverId;
        }

        @Nullable
        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public void setEmployeeNumber(@Nullable String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        @Nullable
        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(@Nullable String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        @Nullable
        public String getJobId() {
            return jobId;
        }

        public void setJobId(@Nullable String jobId) {
            this.jobId = jobId;
        }

        @Nullable
        public String getDepartmentNumber() {
            return departmentNumber;
        }

        public void setDepartmentNumber(@Nullable String departmentNumber) {
            this.departmentNumber = departmentNumber;
        }

        @Nullable
        public String getCustomerData() {
            return customerData;
        }

        public void setCustomerData(@Nullable String customerData) {
            this.customerData = customerData;
        }

        @Nullable
        public String getUserId() {
            return userId;
        }

        public void setUserId(@Nullable String userId) {
            this.userId = userId;
        }

        @Nullable
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(@Nullable String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Nullable
        public String getFleetPromptCode() {
            return fleetPromptCode;
        }

        public void setFleetPromptCode(@Nullable String fleetPromptCode) {
            this.fleetPromptCode = fleetPromptCode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // Writes all twelve keys every time, null or not. Adding a field means adding it to
            // toMap, fromMap and the Builder, with the same key string in toMap and fromMap, or it
            // is silently dropped on a round trip.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("odometer", odometer);
            tmp.put("vehicleNumber", vehicleNumber);
            tmp.put("jobNumber", jobNumber);
            tmp.put("driverId", driverId);
            tmp.put("employeeNumber", employeeNumber);
            tmp.put("licenseNumber", licenseNumber);
            tmp.put("jobId", jobId);
            tmp.put("departmentNumber", departmentNumber);
            tmp.put("customerData", customerData);
            tmp.put("userId", userId);
            tmp.put("vehicleId", vehicleId);
            tmp.put("fleetPromptCode", fleetPromptCode);
            return tmp;
        }

        @NonNull
        public static TransactionFleetCardRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionFleetCardRequest tmp = new TransactionFleetCardRequest();
            tmp.setOdometer((String) map.get("odometer"));
            tmp.setVehicleNumber((String) map.get("vehicleNumber"));
            tmp.setJobNumber((String) map.get("jobNumber"));
            tmp.setDriverId((String) map.get("driverId"));
            tmp.setEmployeeNumber((String) map.get("employeeNumber"));
            tmp.setLicenseNumber((String) map.get("licenseNumber"));
            tmp.setJobId((String) map.get("jobId"));
            tmp.setDepartmentNumber((String) map.get("departmentNumber"));
            tmp.setCustomerData((String) map.get("customerData"));
            tmp.setUserId((String) map.get("userId"));
            tmp.setVehicleId((String) map.get("vehicleId"));
            tmp.setFleetPromptCode((String) map.get("fleetPromptCode"));
            return tmp;
        }

        /**
         * Mirrors the twelve fields of TransactionFleetCardRequest; build() copies them into a new
         * instance, so reuse of the Builder after build() does not affect earlier results.
         */
        public static final class Builder {
            @Nullable
            private String odometer;
            @Nullable
            private String vehicleNumber;
            @Nullable
            private String jobNumber;
            @Nullable
            private String driverId;
            @Nullable
            private String employeeNumber;
            @Nullable
            private String licenseNumber;
            @Nullable
            private String jobId;
            @Nullable
            private String departmentNumber;
            @Nullable
            private String customerData;
            @Nullable
            private String userId;
            @Nullable
            private String vehicleId;
            @Nullable
            private String fleetPromptCode;

            public Builder() {

            }

            @NonNull
            public Builder setOdometer(@Nullable String odometer) {
                this.odometer = odometer;
                return this;
            }

            @NonNull
            public Builder setVehicleNumber(@Nullable String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
                return this;
            }

            @NonNull
            public Builder setJobNumber(@Nullable String jobNumber) {
                this.jobNumber = jobNumber;
                return this;
            }

            @NonNull
            public Builder setDriverId(@Nullable String driverId) {
                this.driverId = driverId;
                return this;
            }

            @NonNull
            public Builder setEmployeeNumber(@Nullable String employeeNumber) {
                this.employeeNumber = employeeNumber;
                return this;
            }

            @NonNull
            public Builder setLicenseNumber(@Nullable String licenseNumber) {
                this.licenseNumber = licenseNumber;
                return this;
            }

            @NonNull
            public Builder setJobId(@Nullable String jobId) {
                this.jobId = jobId;
                return this;
            }

            @NonNull
            public Builder setDepartmentNumber(@Nullable String departmentNumber) {
                this.departmentNumber = departmentNumber;
                return this;
            }

            @NonNull
            public Builder setCustomerData(@Nullable String customerData) {
                this.customerData = customerData;
                return this;
            }

            @NonNull
            public Builder setUserId(@Nullable String userId) {
                this.userId = userId;
                return this;
            }

            @NonNull
            public Builder setVehicleId(@Nullable String vehicleId) {
                this.vehicleId = vehicleId;
                return this;
            }

            @NonNull
            public Builder setFleetPromptCode(@Nullable String fleetPromptCode) {
                this.fleetPromptCode = fleetPromptCode;
                return this;
            }

            @NonNull
            public TransactionFleetCardRequest build() {
                TransactionFleetCardRequest tmp = new TransactionFleetCardRequest();
                tmp.setOdometer(odometer);
                tmp.setVehicleNumber(vehicleNumber);
                tmp.setJobNumber(jobNumber);
                tmp.setDriverId(driverId);
                tmp.setEmployeeNumber(employeeNumber);
                tmp.setLicenseNumber(licenseNumber);
                tmp.setJobId(jobId);
                tmp.setDepartmentNumber(departmentNumber);
                tmp.setCustomerData(customerData);
                tmp.setUserId(userId);
                tmp.setVehicleId(vehicleId);
                tmp.setFleetPromptCode(fleetPromptCode);
                return tmp;
            }
        }
    }
    //end: fleetCard
}
