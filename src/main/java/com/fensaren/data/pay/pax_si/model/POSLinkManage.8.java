package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the request models exchanged as maps under string keys. Each enum carries an index that
 * toMap writes, and fromMap reads back by position in values(). The two agree only while every
 * index equals its declaration order.
 */
public class POSLinkManage {

    /**
     * Indexes run 0 to 4 in declaration order, so values()[index] gives back the same constant.
     * Reordering or renumbering the constants silently changes what fromMap decodes.
     */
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

    /**
     * Indexes 0 to 2 match declaration order, which fromMap relies on when it looks up
     * values()[index].
     */
    public enum ManageExpiryDatePrompt {
        NOT_SET(0),
        NOT_NEEDED(1),
        PROMPT_FOR_MANUAL_ENTRY_ONLY(2);

        private int index;

        ManageExpiryDatePrompt(int index) {
            this.index = index;
        }
    }

    /**
     * Shared by the four pinpad flags of ManageInputAccountRequest. Indexes 0 to 2 must stay equal
     * to declaration order for fromMap to decode them.
     */
    public enum ManagePinpadEnableFlag {
        NOT_SET(0),
        NOT_ALLOWED(1),
        ALLOWED(2);

        private int index;

        ManagePinpadEnableFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Indexes 0 to 2 match declaration order, which fromMap relies on for endTap.
     */
    public enum ManageEndTap {
        NOT_SET(0),
        NORMAL_FLOW(1),
        /**
         * Stop Tap Session
         */
        STOP_TAP_SESSION(2);

        private int index;

        ManageEndTap(int index) {
            this.index = index;
        }
    }

    /**
     * Indexes 0 to 4 match declaration order, which fromMap relies on for security.
     */
    public enum ManageSecurity {
        NOT_SET(0),
        /**
         * Normal
         */
        NORMAL(1),
        SECURELY(2),
        PRE_SIGNATURE(3),
        NEED_NOT_ARIGHT_AUTH(4);

        private int index;

        ManageSecurity(int index) {
            this.index = index;
        }
    }

    /**
     * Indexes 0 to 2 match declaration order, which fromMap relies on for continuousScreen.
     */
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
     * Indexes 0 to 8 match declaration order. For example, GIFT is written as 5 and values()[5] is
     * GIFT again.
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
     * Every field is nullable, and null means the key was absent or null in the source map.
     */
    public static class ManageInputAccountRequest {

        @NonNull
        public static ManageInputAccountRequest fromMap(@NonNull Map<String, Object> map) {
            final ManageInputAccountRequest result = new ManageInputAccountRequest();

            // Enum keys must hold an Integer. Any other type throws ClassCastException, and a
            // value outside 0 to length-1 throws ArrayIndexOutOfBoundsException. Nothing is caught
            // here.
            Object value = map.get("magneticSwipePinpadEnableFlag");
            result.setMagneticSwipePinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("manualPinpadEnableFlag");
            result.setManualPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("contactlessPinpadEnableFlag");
            result.setContactlessPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("scannerPinpadEnableFlag");
            result.setScannerPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("expiryDatePrompt");
            result.setExpiryDatePrompt(value == null ? null : ManageExpiryDatePrompt.values()[(int) value]);

            // String keys are cast directly. A number such as 30 stored under "timeout" throws
            // ClassCastException, so numeric-looking values must arrive as strings.
            value = map.get("timeout");
            result.setTimeout(value == null ? null : (String) value);

            value = map.get("encryptionFlag");
            result.setEncryptionFlag(value == null ? null : ManageEncryptionFlag.values()[(int) value]);

            value = map.get("keySlot");
            result.setKeySlot(value == null ? null : (String) value);

            value = map.get("minAccountLength");
            result.setMinAccountLength(value == null ? null : (String) value);

            value = map.get("maxAccountLength");
            result.setMaxAccountLength(value == null ? null : (String) value);

            value = map.get("edcType");
            result.setEdcType(value == null ? null : ManageEdcType.values()[(int) value]);

            // Decoded by position in ManageTransactionType.values(), so this round-trips with
            // toMap only if that enum's index equals its order.
            value = map.get("transactionType");
            result.setTransactionType(value == null ? null : ManageTransactionType.values()[(int) value]);

            value = map.get("continuousScreen");
            result.setContinuousScreen(value == null ? null : ManageContinuousScreen.values()[(int) value]);

            return result;
        }

        @Nullable
        private ManagePinpadEnableFlag contactlessPinpadEnableFlag;
        @Nullable
        private ManageContinuousScreen continuousScreen;
        @Nullable
        private ManageEdcType edcType;
        @Nullable
        private ManageEncryptionFlag encryptionFlag;
        /**
         * Prompt for expiry date
         */
        @Nullable
        private ManageExpiryDatePrompt expiryDatePrompt;
        @Nullable
        private String keySlot;
        /**
         * swipe
         */
        @Nullable
        private ManagePinpadEnableFlag magneticSwipePinpadEnableFlag;
        /**
         * manual entry
         */
        @Nullable
        private ManagePinpadEnableFlag manualPinpadEnableFlag;
        @Nullable
        private String maxAccountLength;
        @Nullable
        private String minAccountLength;
        /**
         * scanner
         */
        @Nullable
        private ManagePinpadEnableFlag scannerPinpadEnableFlag;
        @Nullable
        private String timeout;
        @Nullable
        private ManageTransactionType transactionType;

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getContactlessPinpadEnableFlag() {
            return contactlessPinpadEnableFlag;
        }

        /**
         * @return {@link ManageContinuousScreen}
         */
        @Nullable
        public ManageContinuousScreen getContinuousScreen() {
            return continuousScreen;
        }

        /**
         * @return {@link ManageEdcType}
         */
        @Nullable
        public ManageEdcType getEdcType() {
            return edcType;
        }

        /**
         * @return {@link ManageEncryptionFlag}
         */
        @Nullable
        public ManageEncryptionFlag getEncryptionFlag() {
            return encryptionFlag;
        }

        /**
         * @return {@link ManageExpiryDatePrompt}
         */
        @Nullable
        public ManageExpiryDatePrompt getExpiryDatePrompt() {
            return expiryDatePrompt;
        }

        @Nullable
        public String getKeySlot() {
            return keySlot;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getMagneticSwipePinpadEnableFlag() {
            return magneticSwipePinpadEnableFlag;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getManualPinpadEnableFlag() {
            return manualPinpadEnableFlag;
        }

        @Nullable
        public String getMaxAccountLength() {
            return maxAccountLength;
        }

        @Nullable
        public String getMinAccountLength() {
            return minAccountLength;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getScannerPinpadEnableFlag() {
            return scannerPinpadEnableFlag;
        }

        @Nullable
        public String getTimeout() {
            return timeout;
        }

        /**
         * @return {@link ManageTransactionType}
         */
        @Nullable
        public ManageTransactionType getTransactionType() {
            return transactionType;
        }

        /**
         * @param contactlessPinpadEnableFlag The value for {@link ManageInputAccountRequest#contactlessPinpadEnableFlag}
         * @see ManageInputAccountRequest#contactlessPinpadEnableFlag
         */
        public void setContactlessPinpadEnableFlag(@Nullable ManagePinpadEnableFlag contactlessPinpadEnableFlag) {
            this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
        }

        /**
         * @param continuousScreen The value for {@link ManageInputAccountRequest#continuousScreen}
         * @see ManageInputAccountRequest#continuousScreen
         */
        public void setContinuousScreen(@Nullable ManageContinuousScreen continuousScreen) {
            this.continuousScreen = continuousScreen;
        }

        /**
         * @param edcType The value for {@link ManageInputAccountRequest#edcType}
         * @see ManageInputAccountRequest#edcType
         */
        public void setEdcType(@Nullable ManageEdcType edcType) {
            this.edcType = edcType;
        }

        /**
         * @param encryptionFlag The value for {@link ManageInputAccountRequest#encryptionFlag}
         * @see ManageInputAccountRequest#encryptionFlag
         */
        public void setEncryptionFlag(@Nullable ManageEncryptionFlag encryptionFlag) {
            this.encryptionFlag = encryptionFlag;
        }

        /**
         * @param expiryDatePrompt The value for {@link ManageInputAccountRequest#expiryDatePrompt}
         * @see ManageInputAccountRequest#expiryDatePrompt
         */
        public void setExpiryDatePrompt(@Nullable ManageExpiryDatePrompt expiryDatePrompt) {
            this.expiryDatePrompt = expiryDatePrompt;
        }

        /**
         * @param keySlot The value for {@link ManageInputAccountRequest#keySlot}
         * @see ManageInputAccountRequest#keySlot
         */
        public void setKeySlot(@Nullable String keySlot) {
            this.keySlot = keySlot;
        }

        /**
         * @param magneticSwipePinpadEnableFlag The value for {@link ManageInputAccountRequest#magneticSwipePinpadEnableFlag}
         * @see ManageInputAccountRequest#magneticSwipePinpadEnableFlag
         */
        public void setMagneticSwipePinpadEnableFlag(@Nullable ManagePinpadEnableFlag magneticSwipePinpadEnableFlag) {
            this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
        }

        /**
         * @param manualPinpadEnableFlag The value for {@link ManageInputAccountRequest#manualPinpadEnableFlag}
         * @see ManageInputAccountRequest#manualPinpadEnableFlag
         */
        public void setManualPinpadEnableFlag(@Nullable ManagePinpadEnableFlag manualPinpadEnableFlag) {
            this.manualPinpadEnableFlag = manualPinpadEnableFlag;
        }

        /**
         * @param maxAccountLength The value for {@link ManageInputAccountRequest#maxAccountLength}
         * @see ManageInputAccountRequest#maxAccountLength
         */
        public void setMaxAccountLength(@Nullable String maxAccountLength) {
            this.maxAccountLength = maxAccountLength;
        }

        /**
         * @param minAccountLength The value for {@link ManageInputAccountRequest#minAccountLength}
         * @see ManageInputAccountRequest#minAccountLength
         */
        public void setMinAccountLength(@Nullable String minAccountLength) {
            this.minAccountLength = minAccountLength;
        }

        /**
         * @param scannerPinpadEnableFlag The value for {@link ManageInputAccountRequest#scannerPinpadEnableFlag}
         * @see ManageInputAccountRequest#scannerPinpadEnableFlag
         */
        public void setScannerPinpadEnableFlag(@Nullable ManagePinpadEnableFlag scannerPinpadEnableFlag) {
            this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
        }

        /**
         * @param timeout The value for {@link ManageInputAccountRequest#timeout}
         * @see ManageInputAccountRequest#timeout
         */
        public void setTimeout(@Nullable String timeout) {
            this.timeout = timeout;
        }

        /**
         * @param transactionType The value for {@link ManageInputAccountRequest#transactionType}
         * @see ManageInputAccountRequest#transactionType
         */
        public void setTransactionType(@Nullable ManageTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Always writes all thirteen keys, including those whose value is null. This is why
         * fromMap must treat a null value the same as a missing key.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // HashMap is used because it accepts null values, which toMap relies on for unset
            // fields.
            Map<String, Object> result = new HashMap<>();
            result.put("magneticSwipePinpadEnableFlag", magneticSwipePinpadEnableFlag == null ? null : magneticSwipePinpadEnableFlag.index);
            result.put("manualPinpadEnableFlag", manualPinpadEnableFlag == null ? null : manualPinpadEnableFlag.index);
            result.put("contactlessPinpadEnableFlag", contactlessPinpadEnableFlag == null ? null : contactlessPinpadEnableFlag.index);
            result.put("scannerPinpadEnableFlag", scannerPinpadEnableFlag == null ? null : scannerPinpadEnableFlag.index);
            result.put("expiryDatePrompt", expiryDatePrompt == null ? null : expiryDatePrompt.index);
            result.put("timeout", timeout);
            result.put("encryptionFlag", encryptionFlag == null ? null : encryptionFlag.index);
            result.put("keySlot", keySlot);
            result.put("minAccountLength", minAccountLength);
            result.put("maxAccountLength", maxAccountLength);
            result.put("edcType", edcType == null ? null : edcType.index);
            result.put("transactionType", transactionType == null ? null : transactionType.index);
            result.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
            return result;
        }

        /**
         * Each setter returns this so calls can be chained. Any field left unset stays null in the
         * built request.
         */
        public static final class Builder {
            @Nullable
            private ManagePinpadEnableFlag contactlessPinpadEnableFlag;
            @Nullable
            private ManageContinuousScreen continuousScreen;
            @Nullable
            private ManageEdcType edcType;
            @Nullable
            private ManageEncryptionFlag encryptionFlag;
            /**
             * Prompt for expiry date
             */
            @Nullable
            private ManageExpiryDatePrompt expiryDatePrompt;
            @Nullable
            private String keySlot;
            /**
             * swipe
             */
            @Nullable
            private ManagePinpadEnableFlag magneticSwipePinpadEnableFlag;
            /**
             * manual entry
             */
            @Nullable
            private ManagePinpadEnableFlag manualPinpadEnableFlag;
            @Nullable
            private String maxAccountLength;
            @Nullable
            private String minAccountLength;
            /**
             * scanner
             */
            @Nullable
            private ManagePinpadEnableFlag scannerPinpadEnableFlag;
            @Nullable
            private String timeout;
            @Nullable
            private ManageTransactionType transactionType;

            /**
             * @param contactlessPinpadEnableFlag The value for {@link ManageInputAccountRequest#contactlessPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#contactlessPinpadEnableFlag
             */
            @NonNull
            public Builder setContactlessPinpadEnableFlag(@Nullable ManagePinpadEnableFlag contactlessPinpadEnableFlag) {
                this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
                return this;
            }

            /**
             * @param continuousScreen The value for {@link ManageInputAccountRequest#continuousScreen}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#continuousScreen
             */
            @NonNull
            public Builder setContinuousScreen(@Nullable ManageContinuousScreen continuousScreen) {
                this.continuousScreen = continuousScreen;
                return this;
            }

            /**
             * @param edcType The value for {@link ManageInputAccountRequest#edcType}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#edcType
             */
            @NonNull
            public Builder setEdcType(@Nullable ManageEdcType edcType) {
                this.edcType = edcType;
                return this;
            }

            /**
             * @param encryptionFlag The value for {@link ManageInputAccountRequest#encryptionFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#encryptionFlag
             */
            @NonNull
            public Builder setEncryptionFlag(@Nullable ManageEncryptionFlag encryptionFlag) {
                this.encryptionFlag = encryptionFlag;
                return this;
            }

            /**
             * @param expiryDatePrompt The value for {@link ManageInputAccountRequest#expiryDatePrompt}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#expiryDatePrompt
             */
            @NonNull
            public Builder setExpiryDatePrompt(@Nullable ManageExpiryDatePrompt expiryDatePrompt) {
                this.expiryDatePrompt = expiryDatePrompt;
                return this;
            }

            /**
             * @param keySlot The value for {@link ManageInputAccountRequest#keySlot}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#keySlot
             */
            @NonNull
            public Builder setKeySlot(@Nullable String keySlot) {
                this.keySlot = keySlot;
                return this;
            }

            /**
             * @param magneticSwipePinpadEnableFlag The value for {@link ManageInputAccountRequest#magneticSwipePinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#magneticSwipePinpadEnableFlag
             */
            @NonNull
            public Builder setMagneticSwipePinpadEnableFlag(@Nullable ManagePinpadEnableFlag magneticSwipePinpadEnableFlag) {
                this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
                return this;
            }

            /**
             * @param manualPinpadEnableFlag The value for {@link ManageInputAccountRequest#manualPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#manualPinpadEnableFlag
             */
            @NonNull
            public Builder setManualPinpadEnableFlag(@Nullable ManagePinpadEnableFlag manualPinpadEnableFlag) {
                this.manualPinpadEnableFlag = manualPinpadEnableFlag;
                return this;
            }

            /**
             * @param maxAccountLength The value for {@link ManageInputAccountRequest#maxAccountLength}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#maxAccountLength
             */
            @NonNull
            public Builder setMaxAccountLength(@Nullable String maxAccountLength) {
                this.maxAccountLength = maxAccountLength;
                return this;
            }

            /**
             * @param minAccountLength The value for {@link ManageInputAccountRequest#minAccountLength}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#minAccountLength
             */
            @NonNull
            public Builder setMinAccountLength(@Nullable String minAccountLength) {
                this.minAccountLength = minAccountLength;
                return this;
            }

            /**
             * @param scannerPinpadEnableFlag The value for {@link ManageInputAccountRequest#scannerPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#scannerPinpadEnableFlag
             */
            @NonNull
            public Builder setScannerPinpadEnableFlag(@Nullable ManagePinpadEnableFlag scannerPinpadEnableFlag) {
                this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
                return this;
            }

            /**
             * @param timeout The value for {@link ManageInputAccountRequest#timeout}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#timeout
             */
            @NonNull
            public Builder setTimeout(@Nullable String timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * @param transactionType The value for {@link ManageInputAccountRequest#transactionType}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#transactionType
             */
            @NonNull
            public Builder setTransactionType(@Nullable ManageTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            /**
             * Copies every field into a new request, so later setter calls on this builder do not
             * affect it. List and object fields are assigned rather than duplicated.
             */
            @NonNull
            public ManageInputAccountRequest build() {
                ManageInputAccountRequest manageInputAccountRequest = new ManageInputAccountRequest();
                manageInputAccountRequest.setMagneticSwipePinpadEnableFlag(magneticSwipePinpadEnableFlag);
                manageInputAccountRequest.setManualPinpadEnableFlag(manualPinpadEnableFlag);
                manageInputAccountRequest.setContactlessPinpadEnableFlag(contactlessPinpadEnableFlag);
                manageInputAccountRequest.setScannerPinpadEnableFlag(scannerPinpadEnableFlag);
                manageInputAccountRequest.setExpiryDatePrompt(expiryDatePrompt);
                manageInputAccountRequest.setTimeout(timeout);
                manageInputAccountRequest.setEncryptionFlag(encryptionFlag);
                manageInputAccountRequest.setKeySlot(keySlot);
                manageInputAccountRequest.setMinAccountLength(minAccountLength);
                manageInputAccountRequest.setMaxAccountLength(maxAccountLength);
                manageInputAccountRequest.setEdcType(edcType);
                manageInputAccountRequest.setTransactionType(transactionType);
                manageInputAccountRequest.setContinuousScreen(continuousScreen);
                return manageInputAccountRequest;
            }
        }
    }

    /**
     * Carries only classID. As with the other requests, a null classID is written to the map as a
     * null value.
     */
    public static class ManageRebootRequest {

        @NonNull
        public static ManageRebootRequest fromMap(@NonNull Map<String, Object> map) {
            final ManageRebootRequest result = new ManageRebootRequest();

            Object value = map.get("classID");
            result.setClassID(value == null ? null : (String) value);

            return result;
        }

        @Nullable
        private String classID;

        @Nullable
        public String getClassID() {
            return classID;
        }

        /**
         * @param classID The value for {@link ManageRebootRequest#classID}
         * @see ManageRebootRequest#classID
         */
        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        /**
         * Always writes the "classID" key, even when its value is null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("classID", classID);
            return result;
        }

        /**
         * Unset fields stay null in the built request.
         */
        public static final class Builder {
            @Nullable
            private String classID;

            /**
             * @param classID The value for {@link ManageRebootRequest#classID}
             * @return the builder of {@link ManageRebootRequest}
             * @see ManageRebootRequest#classID
             */
            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }

            @NonNull
            public ManageRebootRequest build() {
                ManageRebootRequest manageRebootRequest = new ManageRebootRequest();
                manageRebootRequest.setClassID(classID);
                return manageRebootRequest;
            }
        }
    }

    /**
     * Mixes enum indexes, a nested map for googleSmartTapCap, and three lists that pass through
     * without conversion.
     */
    public static class ManageGoogleSmartTapPushService {

        @NonNull
        public static ManageGoogleSmartTapPushService fromMap(@NonNull Map<String, Object> map) {
            final ManageGoogleSmartTapPushService result = new ManageGoogleSmartTapPushService();

            Object value = map.get("security");
            result.setSecurity(value == null ? null : ManageSecurity.values()[(int) value]);

            value = map.get("googleSmartTapCap");
            // The nested value must itself be a map in the shape
            // ManageGoogleSmartTapCapBitmap.fromMap reads. Any other type throws
            // ClassCastException here.
            result.setGoogleSmartTapCap(value == null ? null : ManageGoogleSmartTapCapBitmap.fromMap((Map<String, Object>) value));

            value = map.get("collectId");
            result.setCollectId(value == null ? null : (String) value);

            value = map.get("googleServiceUsage");
            // The list casts are unchecked, so their elements are not converted or verified. A
            // list of maps gets through this line and fails only when an element is later used as
            // the declared type.
            result.setGoogleServiceUsage(value == null ? null : (List<ManageServiceUsage>) value);

            value = map.get("googleServiceUpdate");
            result.setGoogleServiceUpdate(value == null ? null : (List<ManageServiceUpdate>) value);

            value = map.get("googleNewService");
            result.setGoogleNewService(value == null ? null : (List<ManageNewService>) value);

            // Decoded by position in ManageEndTap.values(). 2 gives STOP_TAP_SESSION.
            value = map.get("endTap");
            result.setEndTap(value == null ? null : ManageEndTap.values()[(int) value]);

            return result;
        }

        @Nullable
        private String collectId;
        /**
         * End Tap
         */
        @Nullable
        private ManageEndTap endTap;
        /**
         * New TAP Service
         */
        @Nullable
        private List<ManageNewService> googleNewService;
        /**
         * Update TAP Service
         */
        @Nullable
        private List<ManageServiceUpdate> googleServiceUpdate;
        /**
         * Service Usage
         */
        @Nullable
        private List<ManageServiceUsage> googleServiceUsage;
        @Nullable
        private ManageGoogleSmartTapCapBitmap googleSmartTapCap;
        @Nullable
        private ManageSecurity security;

        @Nullable
        public String getCollectId() {
            return collectId;
        }

        @Nullable
        public ManageEndTap getEndTap() {
            return endTap;
        }

        /**
         * @return {@link ManageNewService}
         */
        @Nullable
        public List<ManageNewService> getGoogleNewService() {
            return googleNewService;
        }

        /**
         * @return {@link ManageServiceUpdate}
         */
        @Nullable
        public List<ManageServiceUpdate> getGoogleServiceUpdate() {
            return googleServiceUpdate;
        }

        /**
         * @return {@link ManageServiceUsage}
         */
        @Nullable
        public List<ManageServiceUsage> getGoogleServiceUsage() {
            return googleServiceUsage;
        }

        /**
         * @return {@link ManageGoogleSmartTapCapBitmap}
         */
        @Nullable
        public ManageGoogleSmartTapCapBitmap getGoogleSmartTapCap() {
            return googleSmartTapCap;
        }

        @Nullable
        public ManageSecurity getSecurity() {
            return security;
        }

        /**
         * @param collectId The value for {@link ManageGoogleSmartTapPushService#collectId}
         * @see ManageGoogleSmartTapPushService#collectId
         */
        public void setCollectId(@Nullable String collectId) {
            this.collectId = collectId;
        }

        /**
         * @param endTap {@link ManageEndTap}
         */
        public void setEndTap(@Nullable ManageEndTap endTap) {
            this.endTap = endTap;
        }

        /**
         * @param googleNewService {@link ManageNewService}
         */
        public void setGoogleNewService(@Nullable List<ManageNewService> googleNewService) {
            this.googleNewService = googleNewService;
        }

        /**
         * @param googleServiceUpdate {@link ManageServiceUpdate}
         */
        public void setGoogleServiceUpdate(@Nullable List<ManageServiceUpdate> googleServiceUpdate) {
            this.googleServiceUpdate = googleServiceUpdate;
        }

        /**
         * @param googleServiceUsage {@link ManageServiceUsage}
         */
        public void setGoogleServiceUsage(@Nullable List<ManageServiceUsage> googleServiceUsage) {
            this.googleServiceUsage = googleServiceUsage;
        }

        /**
         * @param googleSmartTapCap {@link ManageGoogleSmartTapCapBitmap}
         */
        public void setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
            this.googleSmartTapCap = googleSmartTapCap;
        }

        /**
         * @param security {@link ManageSecurity}
         */
        public void setSecurity(@Nullable ManageSecurity security) {
            this.security = security;
        }

        /**
         * Always writes all seven keys, with nulls for unset fields.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("security", security == null ? null : security.index);
            // The nested object is turned into its own map so fromMap can read it back.
            result.put("googleSmartTapCap", googleSmartTapCap == null ? null : googleSmartTapCap.toMap());
            result.put("collectId", collectId);
            // The lists go in as the same objects the fields hold, with elements unchanged. This
            // is unlike googleSmartTapCap, which is converted, so fromMap and toMap are symmetric
            // for the lists only when the elements already have the declared types.
            result.put("googleServiceUsage", googleServiceUsage);
            result.put("googleServiceUpdate", googleServiceUpdate);
            result.put("googleNewService", googleNewService);
            result.put("endTap", endTap == null ? null : endTap.index);
            return result;
        }

        /**
         * Unset fields stay null. Lists and the bitmap are handed to the built object by
         * reference.
         */
        public static final class Builder {
            @Nullable
            private String collectId;
            /**
             * End Tap
             */
            @Nullable
            private ManageEndTap endTap;
            /**
             * New TAP Service
             */
            @Nullable
            private List<ManageNewService> googleNewService;
            /**
             * Update TAP Service
             */
            @Nullable
            private List<ManageServiceUpdate> googleServiceUpdate;
            /**
             * Service Usage
             */
            @Nullable
            private List<ManageServiceUsage> googleServiceUsage;
            @Nullable
            private ManageGoogleSmartTapCapBitmap googleSmartTapCap;
            @Nullable
            private ManageSecurity security;

            /**
             * @param collectId The value for {@link ManageGoogleSmartTapPushService#collectId}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#collectId
             */
            @NonNull
            public Builder setCollectId(@Nullable String collectId) {
                this.collectId = collectId;
                return this;
            }

            /**
             * @param endTap The value for {@link ManageGoogleSmartTapPushService#endTap}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#endTap
             */
            @NonNull
            public Builder setEndTap(@Nullable ManageEndTap endTap) {
                this.endTap = endTap;
                return this;
            }

            /**
             * @param googleNewService The value for {@link ManageGoogleSmartTapPushService#googleNewService}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleNewService
             */
            @NonNull
            public Builder setGoogleNewService(@Nullable List<ManageNewService> googleNewService) {
                this.googleNewService = googleNewService;
                return this;
            }

            /**
             * @param googleServiceUpdate The value for {@link ManageGoogleSmartTapPushService#googleServiceUpdate}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleServiceUpdate
             */
            @NonNull
            public Builder setGoogleServiceUpdate(@Nullable List<ManageServiceUpdate> googleServiceUpdate) {
                this.googleServiceUpdate = googleServiceUpdate;
                return this;
            }

            /**
             * @param googleServiceUsage The value for {@link ManageGoogleSmartTapPushService#googleServiceUsage}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleServiceUsage
             */
            @NonNull
            public Builder setGoogleServiceUsage(@Nullable List<ManageServiceUsage> googleServiceUsage) {
                this.googleServiceUsage = googleServiceUsage;
                return this;
            }

            /**
             * @param googleSmartTapCap The value for {@link ManageGoogleSmartTapPushService#googleSmartTapCap}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleSmartTapCap
             */
            @NonNull
            public Builder setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
                this.googleSmartTapCap = googleSmartTapCap;
                return this;
            }

            /**
             * @param security The value for {@link ManageGoogleSmartTapPushService#security}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#security
             */
            @NonNull
            public Builder setSecurity(@Nullable ManageSecurity security) {
                this.security = security;
                return this;
            }

            /**
             * Produces a new object each call. Two builds from one builder share the same list and
             * bitmap instances.
             */
            @NonNull
            public ManageGoogleSmartTapPushService build() {
                ManageGoogleSmartTapPushService manageGoogleSmartTapPushService = new ManageGoogleSmartTapPushService();
                manageGoogleSmartTapPushService.setSecurity(security);
                manageGoogleSmartTapPushService.setGoogleSmartTapCap(googleSmartTapCap);
                manageGoogleSmartTapPushService.setCollectId(collectId);
                manageGoogleSmartTapPushService.setGoogleServiceUsage(googleServiceUsage);
                manageGoogleSmartTapPushService.setGoogleServiceUpdate(googleServiceUpdate);
                manageGoogleSmartTapPushService.setGoogleNewService(googleNewService);
                manageGoogleSmartTapPushService.setEndTap(endTap);
                return manageGoogleSmartTapPushService;
            }
        }
    }
}
