package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

// Nested model classes with map conversion and builders, plus enums that map numeric codes for managing POS services, variables, and terminal settings.
public class POSLinkManage {

    /**
     * A service entry that converts to and from a map with String keys. Every field may be null,
     * and an absent key reads back as null.
     */
    public static class ManageNewService {

        @Nullable
        private String title;

        @Nullable
        private ManageNewServiceType type;

        @Nullable
        private String url;

        /**
         * Reads "type", "title" and "url". Missing keys give null fields. A non-String title or
         * url throws ClassCastException.
         */
        @NonNull
        public static ManageNewService fromMap(@NonNull Map<String, Object> map) {
            ManageNewService instance = new ManageNewService();
            Object objtype = map.get("type");
            // Decodes the type by array position, while toMap writes the enum's index field. The
            // two agree only because every index equals its declaration position. Reordering or
            // inserting a constant in ManageNewServiceType breaks this round trip without any
            // error. A number outside 0..6 throws ArrayIndexOutOfBoundsException. A boxed value
            // other than Integer, such as a Long, throws ClassCastException.
            instance.setType(objtype == null ? null : ManageNewServiceType.values()[(int) objtype]);
            instance.setTitle((String) map.get("title"));
            instance.setUrl((String) map.get("url"));
            return instance;
        }

        @Nullable
        public String getTitle() {

            return title;
        }

        @Nullable
        public ManageNewServiceType getType() {

            return type;
        }

        @Nullable
        public String getUrl() {

            return url;
        }

        public void setTitle(@Nullable String title) {

            this.title = title;
        }

        public void setType(@Nullable ManageNewServiceType type) {

            this.type = type;
        }

        public void setUrl(@Nullable String url) {

            this.url = url;
        }

        /**
         * Always returns a new HashMap holding all three keys. Null fields appear as null values
         * rather than being left out.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            // The enum is written as its numeric index, not its name. A null type is stored as an
            // explicit null entry, so the "type" key is always present.
            target.put("type", type == null ? null : type.index);
            target.put("title", title);
            target.put("url", url);
            return target;
        }

        /**
         * Each build() creates a fresh instance from the current builder state. The same builder
         * can be reused or changed after building, and earlier results are not affected.
         */
        public final static class Builder {

            @Nullable
            private String title;

            @Nullable
            private ManageNewServiceType type;

            @Nullable
            private String url;

            @NonNull
            public ManageNewService build() {
                ManageNewService instance = new ManageNewService();
                instance.setType(this.type);
                instance.setTitle(this.title);
                instance.setUrl(this.url);
                return instance;
            }

            @NonNull
            public Builder setTitle(@Nullable String title) {

                this.title = title;
                return this;
            }

            @NonNull
            public Builder setType(@Nullable ManageNewServiceType type) {

                this.type = type;
                return this;
            }

            @NonNull
            public Builder setUrl(@Nullable String url) {

                this.url = url;
                return this;
            }
        }
    }

    /**
     * Carries up to five name/value pairs, numbered 1 to 5, plus an EDC type and an optional
     * multi-merchant. Each pair is matched by its number, not by position in a list.
     */
    public static class ManageSetVariableRequest {

        @Nullable
        private ManageEdcType edcType;

        @Nullable
        private ManageMultiMerchant multiMerchant;

        @Nullable
        private String variableName1;

        @Nullable
        private String variableName2;

        @Nullable
        private String variableName3;

        @Nullable
        private String variableName4;

        @Nullable
        private String variableName5;

        @Nullable
        private String variableValue1;

        @Nullable
        private String variableValue2;

        @Nullable
        private String variableValue3;

        @Nullable
        private String variableValue4;

        @Nullable
        private String variableValue5;

        /**
         * Unset slots stay null. Every name and value key must hold a String or null, otherwise
         * the cast throws.
         */
        @NonNull
        public static ManageSetVariableRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetVariableRequest instance = new ManageSetVariableRequest();
            Object objedcType = map.get("edcType");
            // Like ManageNewService.fromMap, this decodes by array position. It relies on each
            // ManageEdcType index matching its ordinal, so 3 becomes DEBIT. A value outside 0..8
            // throws, and a non-Integer number fails the cast.
            instance.setEdcType(objedcType == null ? null : ManageEdcType.values()[(int) objedcType]);
            instance.setVariableName1((String) map.get("variableName1"));
            instance.setVariableValue1((String) map.get("variableValue1"));
            instance.setVariableName2((String) map.get("variableName2"));
            instance.setVariableValue2((String) map.get("variableValue2"));
            instance.setVariableName3((String) map.get("variableName3"));
            instance.setVariableValue3((String) map.get("variableValue3"));
            instance.setVariableName4((String) map.get("variableName4"));
            instance.setVariableValue4((String) map.get("variableValue4"));
            instance.setVariableName5((String) map.get("variableName5"));
            instance.setVariableValue5((String) map.get("variableValue5"));
            Object objmultiMerchant = map.get("multiMerchant");
            // The nested value must be a Map with String keys. The cast is unchecked, so a wrong
            // key type only fails later, when fromMap reads the map. Any other non-null type
            // throws ClassCastException here. A missing or null entry leaves multiMerchant null.
            instance.setMultiMerchant(objmultiMerchant == null ? null : ManageMultiMerchant.fromMap((Map<String, Object>) objmultiMerchant));
            return instance;
        }

        @Nullable
        public ManageEdcType getEdcType() {

            return edcType;
        }

        @Nullable
        public ManageMultiMerchant getMultiMerchant() {

            return multiMerchant;
        }

        @Nullable
        public String getVariableName1() {

            return variableName1;
        }

        @Nullable
        public String getVariableName2() {

            return variableName2;
        }

        @Nullable
        public String getVariableName3() {

            return variableName3;
        }

        @Nullable
        public String getVariableName4() {

            return variableName4;
        }

        @Nullable
        public String getVariableName5() {

            return variableName5;
        }

        @Nullable
        public String getVariableValue1() {

            return variableValue1;
        }

        @Nullable
        public String getVariableValue2() {

            return variableValue2;
        }

        @Nullable
        public String getVariableValue3() {

            return variableValue3;
        }

        @Nullable
        public String getVariableValue4() {

            return variableValue4;
        }

        @Nullable
        public String getVariableValue5() {

            return variableValue5;
        }

        public void setEdcType(@Nullable ManageEdcType edcType) {

            this.edcType = edcType;
        }

        public void setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {

            this.multiMerchant = multiMerchant;
        }

        public void setVariableName1(@Nullable String variableName1) {

            this.variableName1 = variableName1;
        }

        public void setVariableName2(@Nullable String variableName2) {

            this.variableName2 = variableName2;
        }

        public void setVariableName3(@Nullable String variableName3) {

            this.variableName3 = variableName3;
        }

        public void setVariableName4(@Nullable String variableName4) {

            this.variableName4 = variableName4;
        }

        public void setVariableName5(@Nullable String variableName5) {

            this.variableName5 = variableName5;
        }

        public void setVariableValue1(@Nullable String variableValue1) {

            this.variableValue1 = variableValue1;
        }

        public void setVariableValue2(@Nullable String variableValue2) {

            this.variableValue2 = variableValue2;
        }

        public void setVariableValue3(@Nullable String variableValue3) {

            this.variableValue3 = variableValue3;
        }

        public void setVariableValue4(@Nullable String variableValue4) {

            this.variableValue4 = variableValue4;
        }

        public void setVariableValue5(@Nullable String variableValue5) {

            this.variableValue5 = variableValue5;
        }

        /**
         * Emits all twelve keys on every call, each one even when null, so a consumer can rely on
         * the key set being fixed.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            // Writes the numeric index, not the name, and keeps the key even when edcType is null.
            // This mirrors how fromMap reads "edcType" back as a number.
            target.put("edcType", edcType == null ? null : edcType.index);
            target.put("variableName1", variableName1);
            target.put("variableValue1", variableValue1);
            target.put("variableName2", variableName2);
            target.put("variableValue2", variableValue2);
            target.put("variableName3", variableName3);
            target.put("variableValue3", variableValue3);
            target.put("variableName4", variableName4);
            target.put("variableValue4", variableValue4);
            target.put("variableName5", variableName5);
            target.put("variableValue5", variableValue5);
            // The merchant is nested as its own map, the same shape ManageMultiMerchant.fromMap
            // expects. A null merchant is stored as a null entry, so the key is still present.
            target.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            return target;
        }

        /**
         * build() copies the current builder fields into a new request. Fields that were never set
         * stay null.
         */
        public final static class Builder {

            @Nullable
            private ManageEdcType edcType;

            @Nullable
            private ManageMultiMerchant multiMerchant;

            @Nullable
            private String variableName1;

            @Nullable
            private String variableName2;

            @Nullable
            private String variableName3;

            @Nullable
            private String variableName4;

            @Nullable
            private String variableName5;

            @Nullable
            private String variableValue1;

            @Nullable
            private String variableValue2;

            @Nullable
            private String variableValue3;

            @Nullable
            private String variableValue4;

            @Nullable
            private String variableValue5;

            @NonNull
            public ManageSetVariableRequest build() {
                ManageSetVariableRequest instance = new ManageSetVariableRequest();
                instance.setEdcType(this.edcType);
                instance.setVariableName1(this.variableName1);
                instance.setVariableValue1(this.variableValue1);
                instance.setVariableName2(this.variableName2);
                instance.setVariableValue2(this.variableValue2);
                instance.setVariableName3(this.variableName3);
                instance.setVariableValue3(this.variableValue3);
                instance.setVariableName4(this.variableName4);
                instance.setVariableValue4(this.variableValue4);
                instance.setVariableName5(this.variableName5);
                instance.setVariableValue5(this.variableValue5);
                instance.setMultiMerchant(this.multiMerchant);
                return instance;
            }

            @NonNull
            public Builder setEdcType(@Nullable ManageEdcType edcType) {

                this.edcType = edcType;
                return this;
            }

            @NonNull
            public Builder setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {

                this.multiMerchant = multiMerchant;
                return this;
            }

            @NonNull
            public Builder setVariableName1(@Nullable String variableName1) {

                this.variableName1 = variableName1;
                return this;
            }

            @NonNull
            public Builder setVariableName2(@Nullable String variableName2) {

                this.variableName2 = variableName2;
                return this;
            }

            @NonNull
            public Builder setVariableName3(@Nullable String variableName3) {

                this.variableName3 = variableName3;
                return this;
            }

            @NonNull
            public Builder setVariableName4(@Nullable String variableName4) {

                this.variableName4 = variableName4;
                return this;
            }

            @NonNull
            public Builder setVariableName5(@Nullable String variableName5) {

                this.variableName5 = variableName5;
                return this;
            }

            @NonNull
            public Builder setVariableValue1(@Nullable String variableValue1) {

                this.variableValue1 = variableValue1;
                return this;
            }

            @NonNull
            public Builder setVariableValue2(@Nullable String variableValue2) {

                this.variableValue2 = variableValue2;
                return this;
            }

            @NonNull
            public Builder setVariableValue3(@Nullable String variableValue3) {

                this.variableValue3 = variableValue3;
                return this;
            }

            @NonNull
            public Builder setVariableValue4(@Nullable String variableValue4) {

                this.variableValue4 = variableValue4;
                return this;
            }

            @NonNull
            public Builder setVariableValue5(@Nullable String variableValue5) {

                this.variableValue5 = variableValue5;
                return this;
            }
        }
    }

    /**
     * Identifies one merchant inside a multi-merchant request. It is nested as a sub-map under
     * "multiMerchant".
     */
    public static class ManageMultiMerchant {

        @Nullable
        private String multiMerchantId;

        @Nullable
        private String multiMerchantName;

        /**
         * Missing keys give null fields. Non-String values throw ClassCastException.
         */
        @NonNull
        public static ManageMultiMerchant fromMap(@NonNull Map<String, Object> map) {
            ManageMultiMerchant instance = new ManageMultiMerchant();
            instance.setMultiMerchantId((String) map.get("multiMerchantId"));
            instance.setMultiMerchantName((String) map.get("multiMerchantName"));
            return instance;
        }

        @Nullable
        public String getMultiMerchantId() {

            return multiMerchantId;
        }

        @Nullable
        public String getMultiMerchantName() {

            return multiMerchantName;
        }

        public void setMultiMerchantId(@Nullable String multiMerchantId) {

            this.multiMerchantId = multiMerchantId;
        }

        public void setMultiMerchantName(@Nullable String multiMerchantName) {

            this.multiMerchantName = multiMerchantName;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            target.put("multiMerchantId", multiMerchantId);
            target.put("multiMerchantName", multiMerchantName);
            return target;
        }

        /**
         * build() returns a new merchant each time it is called. The builder keeps its own values
         * afterwards.
         */
        public final static class Builder {

            @Nullable
            private String multiMerchantId;

            @Nullable
            private String multiMerchantName;

            @NonNull
            public ManageMultiMerchant build() {
                ManageMultiMerchant instance = new ManageMultiMerchant();
                instance.setMultiMerchantId(this.multiMerchantId);
                instance.setMultiMerchantName(this.multiMerchantName);
                return instance;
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
        }
    }

    /**
     * Each constant carries an explicit numeric code that matches its position, starting at
     * NOT_SET=0. Code that relies on positions must keep this order.
     */
    public enum ManageTransactionType {

        NOT_SET(0),
        UNKNOWN(1),
        SALE(2),
        RETURN(3),
        AUTHORIZATION(4),
        POST_AUTHORIZATION(5),
        FORCE_AUTHORIZATION(6),
        ADJUST(7),
        WITHDRAWAL(8),
        ACTIVATE(9),
        ISSUE(10),
        RELOAD(11),
        CASHOUT(12),
        DEACTIVATE(13),
        REPLACE(14),
        MERGE(15),
        REPORT_LOST(16),
        VOID(17),
        VOID_SALE(18),
        VOID_RETURN(19),
        VOID_AUTHORIZATION(20),
        VOID_POST_AUTHORIZATION(21),
        VOID_FORCE_AUTHORIZATION(22),
        VOID_WITHDRAWAL(23),
        INQUIRY(24),
        VERIFY(25),
        REACTIVATE(26),
        FORCED_ISSUE(27),
        FORCED_ADD(28),
        UNLOAD(29),
        RENEW(30),
        GET_CONVERT_DETAIL(31),
        CONVERT(32),
        TOKENIZE(33),
        INCREMENTAL_AUTHORIZATION(34),
        BALANCE_WITH_LOCK(35),
        REDEMPTION_WITH_UNLOCK(36),
        REWARDS(37),
        REENTER(38),
        TRANSACTION_ADJUSTMENT(39),
        TRANSFER(40),
        FINALIZE(41),
        DEPOSIT(42),
        ACCOUNT_PAYMENT(43),
        REVERSAL(44);

        private int index;

        ManageTransactionType(int index) {

            this.index = index;
        }
    }

    public enum ManageEncryptionFlag {

        NOT_SET(0),
        NOT_ENCRYPTED(1),
        DUKPT_DES_WITH_PIN_METHOD(2),
        DES_OR_TDES_METHOD(3),
        VOLTAGE_E2EE(4);

        private int index;

        ManageEncryptionFlag(int index) {

            this.index = index;
        }
    }

    public enum ManageExpiryDatePrompt {

        NOT_SET(0),
        NOT_NEEDED(1),
        PROMPT_FOR_MANUAL_ENTRY_ONLY(2);

        private int index;

        ManageExpiryDatePrompt(int index) {

            this.index = index;
        }
    }

    public enum ManagePinpadEnableFlag {

        NOT_SET(0),
        NOT_ALLOWED(1),
        ALLOWED(2);

        private int index;

        ManagePinpadEnableFlag(int index) {

            this.index = index;
        }
    }

    public enum ManageTargetDevice {

        NOT_SET(0),
        TERMINAL(1),
        EXTERNAL_PINPAD(2);

        private int index;

        ManageTargetDevice(int index) {

            this.index = index;
        }
    }

    public enum ManageFileType {

        NOT_SET(0),
        RESOURCE_FILE(1),
        OFFLINE_RKI_KEY_FILE(2),
        INSTALLATION_PACKAGE_FILE(3),
        LICENSE_FILE(4);

        private int index;

        ManageFileType(int index) {

            this.index = index;
        }
    }

    public enum ManageReceiptPrintFlag {

        NOT_SET(0),
        NO_RECEIPT(1),
        MERCHANT_ONLY(2),
        CUSTOMER_ONLY(3),
        BOTH_COPY(4);

        private int index;

        ManageReceiptPrintFlag(int index) {

            this.index = index;
        }
    }

    public enum ManageUrlMode {

        NOT_SET(0),
        FULL_VAS_MODE(1),
        URL_MODE(2);

        private int index;

        ManageUrlMode(int index) {

            this.index = index;
        }
    }

    public enum ManageOseToPpse {

        NOT_SET(0),
        NORMAL_FLOW(1),
        STOP_VAS_AND_DO_PAYMENT_DIRECTLY(2);

        private int index;

        ManageOseToPpse(int index) {

            this.index = index;
        }
    }

    public enum ManageTokenCommand {

        NOT_SET(0),
        LOOKUP(1),
        DELETE(2),
        DUPLICATE(3),
        UPDATE(4);

        private int index;

        ManageTokenCommand(int index) {

            this.index = index;
        }
    }

    public enum ManageEndTap {

        NOT_SET(0),
        NORMAL_FLOW(1),
        STOP_TAP_SESSION(2);

        private int index;

        ManageEndTap(int index) {

            this.index = index;
        }
    }

    /**
     * Declaration order must match the index values, because ManageNewService.fromMap decodes with
     * values()[n]. For example, 4 must land on SURVEY.
     */
    public enum ManageNewServiceType {

        NOT_SET(0),
        UNSPECIFIED(1),
        VALUABLE(2),
        RECEIPT(3),
        SURVEY(4),
        GOODS(5),
        SIGNUP(6);

        private int index;

        ManageNewServiceType(int index) {

            this.index = index;
        }
    }

    public enum ManageUpdateOperation {

        NOT_SET(0),
        NO_OPERATION(1),
        REMOVE_SERVICE_OBJECT(2),
        SET_BALANCE(3),
        ADD_BALANCE(4),
        SUBTRACT_BALANCE(5),
        FREE(6);

        private int index;

        ManageUpdateOperation(int index) {

            this.index = index;
        }
    }

    public enum ManageServiceState {

        NOT_SET(0),
        UNSPECIFIED(1),
        SUCCESS(2),
        INVALID_FORMAT(3),
        INVALID_VALUE(4);

        private int index;

        ManageServiceState(int index) {

            this.index = index;
        }
    }

    public enum ManageSecurity {

        NOT_SET(0),
        NORMAL(1),
        SECURELY(2),
        PRE_SIGNATURE(3),
        NEED_NOT_ARIGHT_AUTH(4);

        private int index;

        ManageSecurity(int index) {

            this.index = index;
        }
    }

    public enum ManageVasMode {

        NOT_SET(0),
        VAS_ONLY(1),
        VAS_AND_PAYMENT(2),
        VAS_OR_PAYMENT(3),
        PAYMENT_ONLY(4);

        private int index;

        ManageVasMode(int index) {

            this.index = index;
        }
    }

    public enum ManageContinuousScreen {

        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        private int index;

        ManageContinuousScreen(int index) {

            this.index = index;
        }
    }

    /**
     * Declaration order must stay in step with the index values, because fromMap looks constants
     * up with values()[n]. The order is NOT_SET=0 through CHECK=8.
     */
    public enum ManageEdcType {

        NOT_SET(0),
        ALL(1),
        CREDIT(2),
        DEBIT(3),
        EBT(4),
        GIFT(5),
        LOYALTY(6),
        CASH(7),
        CHECK(8);

        private int index;

        ManageEdcType(int index) {

            this.index = index;
        }
    }

    /**
     * This enum has no NOT_SET member. Code 0 means NOT_UPLOAD_TO_HOST here, unlike the other
     * enums, where 0 means unset.
     */
    public enum ManageUploadFlag {

        NOT_UPLOAD_TO_HOST(0),
        UPLOAD_TO_HOST(1);

        private int index;

        ManageUploadFlag(int index) {

            this.index = index;
        }
    }

    public enum ManageProtocolFlag {

        NOT_SET(0),
        VISA1(1),
        JSON(2);

        private int index;

        ManageProtocolFlag(int index) {

            this.index = index;
        }
    }

    public enum ManageAppActivated {

        NOT_SET(0),
        ACTIVATED(1),
        NOT_ACTIVATED(2);

        private int index;

        ManageAppActivated(int index) {

            this.index = index;
        }
    }

    public enum ManageTouchscreenStatus {

        NOT_SET(0),
        USE(1),
        NOT_USE(2);

        private int index;

        ManageTouchscreenStatus(int index) {

            this.index = index;
        }
    }

    public enum ManageDeleteSafConfirmation {

        NOT_SET(0),
        WITH_PROMPT(1),
        WITHOUT_PROMPT(2);

        private int index;

        ManageDeleteSafConfirmation(int index) {

            this.index = index;
        }
    }

    public enum ManageSafUploadMode {

        NOT_SET(0),
        UPLOAD_BEFORE_BATCH(1),
        SILENT_AUTO_UPLOAD(2);

        private int index;

        ManageSafUploadMode(int index) {

            this.index = index;
        }
    }

    public enum ManageSafMode {

        NOT_SET(0),
        STAY_ONLINE(1),
        STAY_OFFLINE(2),
        OFFLINE_TILL_BATCH(3),
        OFFLINE_ON_DEMAND_OR_AUTO(4);

        private int index;

        ManageSafMode(int index) {

            this.index = index;
        }
    }

    public enum ManageEntryMode {

        NOT_SET(0),
        MANUAL(1),
        SWIPE(2),
        CONTACTLESS(3),
        LASER_SCANNER(4),
        CHIP(5),
        CHIP_FALL_BACK_SWIPE(6),
        FRONT_CAMERA(7),
        REAR_CAMERA(8);

        private int index;

        ManageEntryMode(int index) {

            this.index = index;
        }
    }
}
