package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Request models and enums for the manage commands, each convertible to and from a String-keyed
 * map. Every field is optional; fromMap fills only what the map provides and toMap always writes
 * every key.
 */
public class POSLinkManage {
/**
 * Request holding the VAS mode and the Apple Pay VAS data; either may be null.
 */
public static class ManageSetApplePayVasParametersRequest {

        /**
         * Mutable builder; build() copies the current values into a new request, so the builder
         * can be reused and later changes do not affect requests already built.
         */
        public static final class Builder {

            @Nullable
            private ManageApplePayVas applePayVasData;
            @Nullable
            private ManageVasMode vasMode;

            @NonNull
            public ManageSetApplePayVasParametersRequest build() {
                ManageSetApplePayVasParametersRequest request = new ManageSetApplePayVasParametersRequest();
                request.setVasMode(this.vasMode);
                request.setApplePayVasData(this.applePayVasData);
                return request;
            }

            @NonNull
            public Builder setApplePayVasData(@Nullable ManageApplePayVas applePayVasData) {
                this.applePayVasData = applePayVasData;
                return this;
            }

            @NonNull
            public Builder setVasMode(@Nullable ManageVasMode vasMode) {
                this.vasMode = vasMode;
                return this;
            }
        }

        @Nullable
        private ManageApplePayVas applePayVasData;

        @Nullable
        private ManageVasMode vasMode;

        /**
         * Rebuilds a request from a map shaped like the output of toMap. Unknown keys are ignored.
         */
        @NonNull
        public static ManageSetApplePayVasParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetApplePayVasParametersRequest request = new ManageSetApplePayVasParametersRequest();
            Object vasModelIndex = map.get("vasMode");
            // The map carries the enum ordinal, read back through values(); toMap writes the index
            // field, so the two agree only while each constant's index equals its declaration
            // position. A missing or null key leaves vasMode null, a number outside 0..4 throws
            // ArrayIndexOutOfBoundsException, and a non-Integer value fails the (int) cast.
            request.setVasMode((vasModelIndex == null) ? null : POSLinkManage.ManageVasMode.values()[(int) vasModelIndex]);
            Object vasData = map.get("applePayVasData");
            // The nested value must itself be a String-keyed map; it is handed to
            // ManageApplePayVas.fromMap, and a null entry leaves applePayVasData null rather than
            // building an empty object.
            request.setApplePayVasData((vasData == null) ? null : POSLinkManage.ManageApplePayVas.fromMap((Map<String, Object>) vasData));
            return request;
        }

        @Nullable
        public ManageApplePayVas getApplePayVasData() {
            return this.applePayVasData;
        }

        @Nullable
        public ManageVasMode getVasMode() {
            return this.vasMode;
        }

        public void setApplePayVasData(@Nullable ManageApplePayVas applePayVasData) {
            this.applePayVasData = applePayVasData;
        }

        public void setVasMode(@Nullable ManageVasMode vasMode) {
            this.vasMode = vasMode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Enums travel as their integer index and nested objects as nested maps, so the result
            // holds only Integers, Strings, maps and nulls. Null fields are still written as keys
            // with null values, which fromMap reads back as null.
            map.put("vasMode", (this.vasMode == null) ? null : this.vasMode.index);
            map.put("applePayVasData", (this.applePayVasData == null) ? null : this.applePayVasData.toMap());
            return map;
        }
    }

    /**
     * Request carrying only a class identifier, which may be null.
     */
    public static class ManageGetSafParametersRequest {

        public static final class Builder {

            @Nullable
            private String classID;

            @NonNull
            public ManageGetSafParametersRequest build() {
                ManageGetSafParametersRequest request = new ManageGetSafParametersRequest();
                request.setClassID(this.classID);
                return request;
            }

            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }
        }

        @Nullable
        private String classID;

        /**
         * A non-String value under classID fails the cast with ClassCastException.
         */
        @NonNull
        public static ManageGetSafParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageGetSafParametersRequest request = new ManageGetSafParametersRequest();
            request.setClassID((String) map.get("classID"));
            return request;
        }

        @Nullable
        public String getClassID() {
            return this.classID;
        }

        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("classID", this.classID);
            return map;
        }
    }

    /**
     * Same single classID shape as ManageGetSafParametersRequest, serialized under the same key.
     */
    public static class ManageGetSignatureRequest {
        public static final class Builder {

            @Nullable
            private String classID;

            @NonNull
            public ManageGetSignatureRequest build() {
                ManageGetSignatureRequest request = new ManageGetSignatureRequest();
                request.setClassID(this.classID);
                return request;
            }

            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }
        }

        @Nullable
        private String classID;

        @NonNull
        public static ManageGetSignatureRequest fromMap(@NonNull Map<String, Object> map) {
            ManageGetSignatureRequest request = new ManageGetSignatureRequest();
            request.setClassID((String) map.get("classID"));
            return request;
        }

        @Nullable
        public String getClassID() {
            return this.classID;
        }

        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("classID", this.classID);
            return map;
        }
    }

    /**
     * Apple Pay VAS settings: merchant id, URL and URL mode, all optional.
     */
    public static class ManageApplePayVas {

        public static final class Builder {

            @Nullable
            private String merchantId;
            @Nullable
            private String url;
            @Nullable
            private ManageUrlMode urlMode;

            @NonNull
            public ManageApplePayVas build() {
                ManageApplePayVas applepayvas = new ManageApplePayVas();
                applepayvas.setMerchantId(this.merchantId);
                applepayvas.setUrlMode(this.urlMode);
                applepayvas.setUrl(this.url);
                return applepayvas;
            }

            @NonNull
            public Builder setMerchantId(@Nullable String merchantId) {
                this.merchantId = merchantId;
                return this;
            }

            @NonNull
            public Builder setUrl(@Nullable String url) {
                this.url = url;
                return this;
            }

            @NonNull
            public Builder setUrlMode(@Nullable ManageUrlMode urlMode) {
                this.urlMode = urlMode;
                return this;
            }
        }

        @Nullable
        private String merchantId;

        @Nullable
        private String url;

        @Nullable
        private ManageUrlMode urlMode;

        /**
         * Missing keys leave the matching field null; String fields must hold Strings or the cast
         * throws.
         */
        @NonNull
        public static ManageApplePayVas fromMap(@NonNull Map<String, Object> map) {
            ManageApplePayVas applepayvas = new ManageApplePayVas();
            applepayvas.setMerchantId((String) map.get("merchantId"));
            Object urlModeIndex = map.get("urlMode");
            // Same ordinal rule as the other enums here: 0 gives NOT_SET, 2 gives URL_MODE, and 3
            // or a negative number throws before the url field is read.
            applepayvas.setUrlMode((urlModeIndex == null) ? null : POSLinkManage.ManageUrlMode.values()[(int) urlModeIndex]);
            applepayvas.setUrl((String) map.get("url"));
            return applepayvas;
        }

        @Nullable
        public String getMerchantId() {
            return this.merchantId;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        @Nullable
        public ManageUrlMode getUrlMode() {
            return this.urlMode;
        }

        public void setMerchantId(@Nullable String merchantId) {
            this.merchantId = merchantId;
        }

        public void setUrl(@Nullable String url) {
            this.url = url;
        }

        public void setUrlMode(@Nullable ManageUrlMode urlMode) {
            this.urlMode = urlMode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("merchantId", this.merchantId);
            // The URL mode is written as its index, the number fromMap expects back.
            map.put("urlMode", (this.urlMode == null) ? null : this.urlMode.index);
            map.put("url", this.url);
            return map;
        }
    }

    /**
     * Request for up to five variable names, with optional EDC type and multi-merchant data.
     * Unused name slots stay null and are still written by toMap.
     */
    public static class ManageGetVariableRequest {

        public static final class Builder {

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

            @NonNull
            public ManageGetVariableRequest build() {
                ManageGetVariableRequest request = new ManageGetVariableRequest();
                request.setEdcType(this.edcType);
                request.setVariableName1(this.variableName1);
                request.setVariableName2(this.variableName2);
                request.setVariableName3(this.variableName3);
                request.setVariableName4(this.variableName4);
                request.setVariableName5(this.variableName5);
                request.setMultiMerchant(this.multiMerchant);
                return request;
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
        }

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

        /**
         * Reads the five name slots independently, so any subset may be present.
         */
        @NonNull
        public static ManageGetVariableRequest fromMap(@NonNull Map<String, Object> map) {
            ManageGetVariableRequest ManageGetVariableRequest = new ManageGetVariableRequest();
            Object edcTypeIndex = map.get("edcType");
            // edcType is looked up by position in ManageEdcType.values(), so 2 gives CREDIT and 8
            // gives CHECK; anything above 8 throws. Reordering or inserting constants silently
            // changes which type an existing map decodes to.
            ManageGetVariableRequest.setEdcType((edcTypeIndex == null) ? null : POSLinkManage.ManageEdcType.values()[(int) edcTypeIndex]);
            ManageGetVariableRequest.setVariableName1((String) map.get("variableName1"));
            ManageGetVariableRequest.setVariableName2((String) map.get("variableName2"));
            ManageGetVariableRequest.setVariableName3((String) map.get("variableName3"));
            ManageGetVariableRequest.setVariableName4((String) map.get("variableName4"));
            ManageGetVariableRequest.setVariableName5((String) map.get("variableName5"));
            Object multiMerchantMap = map.get("multiMerchant");
            // multiMerchant is decoded through ManageMultiMerchant.fromMap; the value must be a
            // Map or the unchecked cast fails here.
            ManageGetVariableRequest.setMultiMerchant((multiMerchantMap == null) ? null : POSLinkManage.ManageMultiMerchant.fromMap((Map<String, Object>) multiMerchantMap));
            return ManageGetVariableRequest;
        }

        @Nullable
        public ManageEdcType getEdcType() {
            return this.edcType;
        }

        @Nullable
        public ManageMultiMerchant getMultiMerchant() {
            return this.multiMerchant;
        }

        @Nullable
        public String getVariableName1() {
            return this.variableName1;
        }

        @Nullable
        public String getVariableName2() {
            return this.variableName2;
        }

        @Nullable
        public String getVariableName3() {
            return this.variableName3;
        }

        @Nullable
        public String getVariableName4() {
            return this.variableName4;
        }

        @Nullable
        public String getVariableName5() {
            return this.variableName5;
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

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("edcType", (this.edcType == null) ? null : this.edcType.index);
            map.put("variableName1", this.variableName1);
            map.put("variableName2", this.variableName2);
            map.put("variableName3", this.variableName3);
            map.put("variableName4", this.variableName4);
            map.put("variableName5", this.variableName5);
            map.put("multiMerchant", (this.multiMerchant == null) ? null : this.multiMerchant.toMap());
            return map;
        }
    }

    /**
     * Integer index for each constant is the value sent in maps; it matches the declaration order
     * 0..2, which fromMap relies on.
     */
    public enum ManageDeleteSafConfirmation {
        NOT_SET(0),
        WITH_PROMPT(1),
        WITHOUT_PROMPT(2);

        private int index;

        ManageDeleteSafConfirmation(int index) {
            this.index = index;
        }
    }

    /**
     * SAF parameter request. Amounts, counts, times and durations are kept as Strings and passed
     * through unchanged, with no parsing or range check here.
     */
    public static class ManageSetSafParametersRequest {

        public static final class Builder {
            @Nullable
            private String autoUploadIntervalTime;
            @Nullable
            private String ceilingAmountPerCardType;
            @Nullable
            private ManageDeleteSafConfirmation deleteSafConfirmation;
            @Nullable
            private String durationInDays;
            @Nullable
            private String endDateTime;
            @Nullable
            private String haloPerCardType;
            @Nullable
            private String maxNumber;
            @Nullable
            private ManageSafMode safMode;
            @Nullable
            private String startDateTime;
            @Nullable
            private String totalCeilingAmount;
            @Nullable
            private ManageSafUploadMode uploadMode;

            @NonNull
            public ManageSetSafParametersRequest build() {
                ManageSetSafParametersRequest request = new ManageSetSafParametersRequest();
                request.setSafMode(this.safMode);
                request.setStartDateTime(this.startDateTime);
                request.setEndDateTime(this.endDateTime);
                request.setDurationInDays(this.durationInDays);
                request.setMaxNumber(this.maxNumber);
                request.setTotalCeilingAmount(this.totalCeilingAmount);
                request.setCeilingAmountPerCardType(this.ceilingAmountPerCardType);
                request.setHaloPerCardType(this.haloPerCardType);
                request.setUploadMode(this.uploadMode);
                request.setAutoUploadIntervalTime(this.autoUploadIntervalTime);
                request.setDeleteSafConfirmation(this.deleteSafConfirmation);
                return request;
            }

            @NonNull
            public Builder setAutoUploadIntervalTime(@Nullable String autoUploadIntervalTime) {
                this.autoUploadIntervalTime = autoUploadIntervalTime;
                return this;
            }

            @NonNull
            public Builder setCeilingAmountPerCardType(@Nullable String ceilingAmountPerCardType) {
                this.ceilingAmountPerCardType = ceilingAmountPerCardType;
                return this;
            }

            @NonNull
            public Builder setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation deleteSafConfirmation) {
                this.deleteSafConfirmation = deleteSafConfirmation;
                return this;
            }

            @NonNull
            public Builder setDurationInDays(@Nullable String durationInDays) {
                this.durationInDays = durationInDays;
                return this;
            }

            @NonNull
            public Builder setEndDateTime(@Nullable String endDateTime) {
                this.endDateTime = endDateTime;
                return this;
            }

            @NonNull
            public Builder setHaloPerCardType(@Nullable String haloPerCardType) {
                this.haloPerCardType = haloPerCardType;
                return this;
            }

            @NonNull
            public Builder setMaxNumber(@Nullable String maxNumber) {
                this.maxNumber = maxNumber;
                return this;
            }

            @NonNull
            public Builder setSafMode(@Nullable ManageSafMode safMode) {
                this.safMode = safMode;
                return this;
            }

            @NonNull
            public Builder setStartDateTime(@Nullable String startDateTime) {
                this.startDateTime = startDateTime;
                return this;
            }

            @NonNull
            public Builder setTotalCeilingAmount(@Nullable String totalCeilingAmount) {
                this.totalCeilingAmount = totalCeilingAmount;
                return this;
            }

            @NonNull
            public Builder setUploadMode(@Nullable ManageSafUploadMode uploadMode) {
                this.uploadMode = uploadMode;
                return this;
            }
        }

        @Nullable
        private String autoUploadIntervalTime;

        @Nullable
        private String ceilingAmountPerCardType;

        @Nullable
        private ManageDeleteSafConfirmation deleteSafConfirmation;

        @Nullable
        private String durationInDays;

        @Nullable
        private String endDateTime;

        @Nullable
        private String haloPerCardType;

        @Nullable
        private String maxNumber;

        @Nullable
        private ManageSafMode safMode;

        @Nullable
        private String startDateTime;

        @Nullable
        private String totalCeilingAmount;

        @Nullable
        private ManageSafUploadMode uploadMode;

        /**
         * Three enum fields and eight String fields; each String key must map to a String or null.
         */
        @NonNull
        public static ManageSetSafParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetSafParametersRequest request = new ManageSetSafParametersRequest();
            Object safModeIndex = map.get("safMode");
            // Each enum field in this request is decoded by ordinal and encoded by index, so a
            // round trip through toMap and fromMap is stable only while the two numbers match for
            // every constant.
            request.setSafMode((safModeIndex == null) ? null : POSLinkManage.ManageSafMode.values()[(int) safModeIndex]);
            request.setStartDateTime((String) map.get("startDateTime"));
            request.setEndDateTime((String) map.get("endDateTime"));
            request.setDurationInDays((String) map.get("durationInDays"));
            request.setMaxNumber((String) map.get("maxNumber"));
            request.setTotalCeilingAmount((String) map.get("totalCeilingAmount"));
            request.setCeilingAmountPerCardType((String) map.get("ceilingAmountPerCardType"));
            request.setHaloPerCardType((String) map.get("haloPerCardType"));
            Object uploadModeIndex = map.get("uploadMode");
            // uploadMode accepts 0..2; a larger number throws and aborts the whole decode, leaving
            // no partly filled request.
            request.setUploadMode((uploadModeIndex == null) ? null : POSLinkManage.ManageSafUploadMode.values()[(int) uploadModeIndex]);
            request.setAutoUploadIntervalTime((String) map.get("autoUploadIntervalTime"));
            Object deleteSafConfirmationIndex = map.get("deleteSafConfirmation");
            // deleteSafConfirmation accepts 0..2 by the same positional lookup.
            request.setDeleteSafConfirmation((deleteSafConfirmationIndex == null) ? null : POSLinkManage.ManageDeleteSafConfirmation.values()[(int) deleteSafConfirmationIndex]);
            return request;
        }

        @Nullable
        public String getAutoUploadIntervalTime() {
            return this.autoUploadIntervalTime;
        }

        @Nullable
        public String getCeilingAmountPerCardType() {
            return this.ceilingAmountPerCardType;
        }

        @Nullable
        public ManageDeleteSafConfirmation getDeleteSafConfirmation() {
            return this.deleteSafConfirmation;
        }

        @Nullable
        public String getDurationInDays() {
            return this.durationInDays;
        }

        @Nullable
        public String getEndDateTime() {
            return this.endDateTime;
        }

        @Nullable
        public String getHaloPerCardType() {
            return this.haloPerCardType;
        }

        @Nullable
        public String getMaxNumber() {
            return this.maxNumber;
        }

        @Nullable
        public ManageSafMode getSafMode() {
            return this.safMode;
        }

        @Nullable
        public String getStartDateTime() {
            return this.startDateTime;
        }

        @Nullable
        public String getTotalCeilingAmount() {
            return this.totalCeilingAmount;
        }

        @Nullable
        public ManageSafUploadMode getUploadMode() {
            return this.uploadMode;
        }

        public void setAutoUploadIntervalTime(@Nullable String autoUploadIntervalTime) {
            this.autoUploadIntervalTime = autoUploadIntervalTime;
        }

        public void setCeilingAmountPerCardType(@Nullable String ceilingAmountPerCardType) {
            this.ceilingAmountPerCardType = ceilingAmountPerCardType;
        }

        public void setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation deleteSafConfirmation) {
            this.deleteSafConfirmation = deleteSafConfirmation;
        }

        public void setDurationInDays(@Nullable String durationInDays) {
            this.durationInDays = durationInDays;
        }

        public void setEndDateTime(@Nullable String endDateTime) {
            this.endDateTime = endDateTime;
        }

        public void setHaloPerCardType(@Nullable String haloPerCardType) {
            this.haloPerCardType = haloPerCardType;
        }

        public void setMaxNumber(@Nullable String maxNumber) {
            this.maxNumber = maxNumber;
        }

        public void setSafMode(@Nullable ManageSafMode safMode) {
            this.safMode = safMode;
        }

        public void setStartDateTime(@Nullable String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public void setTotalCeilingAmount(@Nullable String totalCeilingAmount) {
            this.totalCeilingAmount = totalCeilingAmount;
        }

        public void setUploadMode(@Nullable ManageSafUploadMode uploadMode) {
            this.uploadMode = uploadMode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("safMode", (this.safMode == null) ? null : this.safMode.index);
            map.put("startDateTime", this.startDateTime);
            map.put("endDateTime", this.endDateTime);
            map.put("durationInDays", this.durationInDays);
            map.put("maxNumber", this.maxNumber);
            map.put("totalCeilingAmount", this.totalCeilingAmount);
            map.put("ceilingAmountPerCardType", this.ceilingAmountPerCardType);
            map.put("haloPerCardType", this.haloPerCardType);
            map.put("uploadMode", (this.uploadMode == null) ? null : this.uploadMode.index);
            map.put("autoUploadIntervalTime", this.autoUploadIntervalTime);
            map.put("deleteSafConfirmation", (this.deleteSafConfirmation == null) ? null : this.deleteSafConfirmation.index);
            return map;
        }
    }

    /**
     * Index values 0..4 follow declaration order; fromMap decodes by position, so keep new
     * constants at the end with the next index.
     */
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

    /**
     * Index values 0..2 follow declaration order, required by the positional decode in fromMap.
     */
    public enum ManageSafUploadMode {
        NOT_SET(0),

        UPLOAD_BEFORE_BATCH(1),

        SILENT_AUTO_UPLOAD(2);

        private int index;

        ManageSafUploadMode(int index) {
            this.index = index;
        }
    }

    /**
     * Index values 0..8 follow declaration order; the positional decode in
     * ManageGetVariableRequest.fromMap depends on it.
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
     * Index values 0..2 follow declaration order, required by ManageApplePayVas.fromMap.
     */
    public enum ManageUrlMode {
        NOT_SET(0),

        FULL_VAS_MODE(1),

        URL_MODE(2);

        private int index;

        ManageUrlMode(int index) {
            this.index = index;
        }
    }

    /**
     * Index values 0..4 follow declaration order, required by
     * ManageSetApplePayVasParametersRequest.fromMap.
     */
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

}
