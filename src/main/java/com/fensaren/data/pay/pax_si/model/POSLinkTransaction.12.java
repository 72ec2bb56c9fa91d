package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for the map-convertible data types below. Each type pairs fromMap and toMap over the
 * same string keys, and those keys are the field names.
 */
public class POSLinkTransaction {

    /**
     * Holds the extra response fields as nullable strings, with no parsing or validation of their
     * contents. Instances are mutable through the setters even after the Builder has produced
     * them, and the Builder copies each field one by one in build.
     */
    public static class TransactionAdditionalResponseData {
        @Nullable
        private String aci;
        @Nullable
        private String transactionId;
        @Nullable
        private String cardLevelResult;
        @Nullable
        private String sourceReasonCode;
        @Nullable
        private String bankNetData;
        @Nullable
        private String posEntryModeChange;
        @Nullable
        private String transactionEditErrorCode;
        @Nullable
        private String discoverProcessCode;
        @Nullable
        private String discoverPosEntry;
        @Nullable
        private String discoverResponseCode;
        @Nullable
        private String posData;
        @Nullable
        private String discoverTransactionQualifier;
        @Nullable
        private String discoverNrid;
        @Nullable
        private String transmissionDatetime;
        @Nullable
        private String originalStan;
        @Nullable
        private String cvvErrorCode;
        @Nullable
        private String xCodeResponse;
        @Nullable
        private String authorizingNetworkId;
        @Nullable
        private String termEntryCapable;
        @Nullable
        private String posEntryMode;
        @Nullable
        private String serviceCode;
        @Nullable
        private String spendQInd;
        @Nullable
        private String wltId;
        @Nullable
        private String localDateTime;
        @Nullable
        private String emvTags;

        /**
         * Builds an instance from a map that uses the same keys toMap writes, so toMap followed by
         * fromMap returns equal field values. A missing key or a null value leaves that field
         * null. Any value that is not a String throws ClassCastException at its cast, and no
         * partial object is returned. Keys not listed here are ignored.
         */
        @NonNull
        public static TransactionAdditionalResponseData fromMap(@NonNull Map<String, Object> map) {
            return new Builder()
                    .setAci((String) map.get("aci"))
                    .setTransactionId((String) map.get("transactionId"))
                    .setCardLevelResult((String) map.get("cardLevelResult"))
                    .setSourceReasonCode((String) map.get("sourceReasonCode"))
                    .setBankNetData((String) map.get("bankNetData"))
                    .setPosEntryModeChange((String) map.get("posEntryModeChange"))
                    .setTransactionEditErrorCode((String) map.get("transactionEditErrorCode"))
                    .setDiscoverProcessCode((String) map.get("discoverProcessCode"))
                    .setDiscoverPosEntry((String) map.get("discoverPosEntry"))
                    .setDiscoverResponseCode((String) map.get("discoverResponseCode"))
                    .setPosData((String) map.get("posData"))
                    .setDiscoverTransactionQualifier((String) map.get("discoverTransactionQualifier"))
                    .setDiscoverNrid((String) map.get("discoverNrid"))
                    .setTransmissionDatetime((String) map.get("transmissionDatetime"))
                    .setOriginalStan((String) map.get("originalStan"))
                    .setCvvErrorCode((String) map.get("cvvErrorCode"))
                    .setXCodeResponse((String) map.get("xCodeResponse"))
                    .setAuthorizingNetworkId((String) map.get("authorizingNetworkId"))
                    .setTermEntryCapable((String) map.get("termEntryCapable"))
                    .setPosEntryMode((String) map.get("posEntryMode"))
                    .setServiceCode((String) map.get("serviceCode"))
                    .setSpendQInd((String) map.get("spendQInd"))
                    .setWltId((String) map.get("wltId"))
                    .setLocalDateTime((String) map.get("localDateTime"))
                    .setEmvTags((String) map.get("emvTags"))
                    .build();
        }

        @Nullable
        public String getAci() {
            return aci;
        }

        @Nullable
        public String getTransactionId() {
            return transactionId;
        }

        @Nullable
        public String getCardLevelResult() {
            return cardLevelResult;
        }

        @Nullable
        public String getSourceReasonCode() {
            return sourceReasonCode;
        }

        @Nullable
        public String getBankNetData() {
            return bankNetData;
        }

        @Nullable
        public String getPosEntryModeChange() {
            return posEntryModeChange;
        }

        @Nullable
        public String getTransactionEditErrorCode() {
            return transactionEditErrorCode;
        }

        @Nullable
        public String getDiscoverProcessCode() {
            return discoverProcessCode;
        }

        @Nullable
        public String getDiscoverPosEntry() {
            return discoverPosEntry;
        }

        @Nullable
        public String getDiscoverResponseCode() {
            return discoverResponseCode;
        }

        @Nullable
        public String getPosData() {
            return posData;
        }

        @Nullable
        public String getDiscoverTransactionQualifier() {
            return discoverTransactionQualifier;
        }

        @Nullable
        public String getDiscoverNrid() {
            return discoverNrid;
        }

        @Nullable
        public String getTransmissionDatetime() {
            return transmissionDatetime;
        }

        @Nullable
        public String getOriginalStan() {
            return originalStan;
        }

        @Nullable
        public String getCvvErrorCode() {
            return cvvErrorCode;
        }

        @Nullable
        public String getXCodeResponse() {
            return xCodeResponse;
        }

        @Nullable
        public String getAuthorizingNetworkId() {
            return authorizingNetworkId;
        }

        @Nullable
        public String getTermEntryCapable() {
            return termEntryCapable;
        }

        @Nullable
        public String getPosEntryMode() {
            return posEntryMode;
        }

        @Nullable
        public String getServiceCode() {
            return serviceCode;
        }

        @Nullable
        public String getSpendQInd() {
            return spendQInd;
        }

        @Nullable
        public String getWltId() {
            return wltId;
        }

        @Nullable
        public String getLocalDateTime() {
            return localDateTime;
        }

        @Nullable
        public String getEmvTags() {
            return emvTags;
        }

        public void setAci(@Nullable String aci) {
            this.aci = aci;
        }

        public void setTransactionId(@Nullable String transactionId) {
            this.transactionId = transactionId;
        }

        public void setCardLevelResult(@Nullable String cardLevelResult) {
            this.cardLevelResult = cardLevelResult;
        }

        public void setSourceReasonCode(@Nullable String sourceReasonCode) {
            this.sourceReasonCode = sourceReasonCode;
        }

        public void setBankNetData(@Nullable String bankNetData) {
            this.bankNetData = bankNetData;
        }

        public void setPosEntryModeChange(@Nullable String posEntryModeChange) {
            this.posEntryModeChange = posEntryModeChange;
        }

        public void setTransactionEditErrorCode(@Nullable String transactionEditErrorCode) {
            this.transactionEditErrorCode = transactionEditErrorCode;
        }

        public void setDiscoverProcessCode(@Nullable String discoverProcessCode) {
            this.discoverProcessCode = discoverProcessCode;
        }

        public void setDiscoverPosEntry(@Nullable String discoverPosEntry) {
            this.discoverPosEntry = discoverPosEntry;
        }

        public void setDiscoverResponseCode(@Nullable String discoverResponseCode) {
            this.discoverResponseCode = discoverResponseCode;
        }

        public void setPosData(@Nullable String posData) {
            this.posData = posData;
        }

        public void setDiscoverTransactionQualifier(@Nullable String discoverTransactionQualifier) {
            this.discoverTransactionQualifier = discoverTransactionQualifier;
        }

        public void setDiscoverNrid(@Nullable String discoverNrid) {
            this.discoverNrid = discoverNrid;
        }

        public void setTransmissionDatetime(@Nullable String transmissionDatetime) {
            this.transmissionDatetime = transmissionDatetime;
        }

        public void setOriginalStan(@Nullable String originalStan) {
            this.originalStan = originalStan;
        }

        public void setCvvErrorCode(@Nullable String cvvErrorCode) {
            this.cvvErrorCode = cvvErrorCode;
        }

        public void setXCodeResponse(@Nullable String xCodeResponse) {
            this.xCodeResponse = xCodeResponse;
        }

        public void setAuthorizingNetworkId(@Nullable String authorizingNetworkId) {
            this.authorizingNetworkId = authorizingNetworkId;
        }

        public void setTermEntryCapable(@Nullable String termEntryCapable) {
            this.termEntryCapable = termEntryCapable;
        }

        public void setPosEntryMode(@Nullable String posEntryMode) {
            this.posEntryMode = posEntryMode;
        }

        public void setServiceCode(@Nullable String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setSpendQInd(@Nullable String spendQInd) {
            this.spendQInd = spendQInd;
        }

        public void setWltId(@Nullable String wltId) {
            this.wltId = wltId;
        }

        public void setLocalDateTime(@Nullable String localDateTime) {
            this.localDateTime = localDateTime;
        }

        public void setEmvTags(@Nullable String emvTags) {
            this.emvTags = emvTags;
        }

        /**
         * Writes all twenty-five fields under their field names on every call, including fields
         * that are null. A reader therefore sees every key present and has to treat a null value
         * as unset. Keys added here must also be read in fromMap, or they are lost on the way
         * back.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // HashMap is used because it accepts the null values put below. The order of entries
            // is not kept.
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("aci", this.aci);
            map.put("transactionId", this.transactionId);
            map.put("cardLevelResult", this.cardLevelResult);
            map.put("sourceReasonCode", this.sourceReasonCode);
            map.put("bankNetData", this.bankNetData);
            map.put("posEntryModeChange", this.posEntryModeChange);
            map.put("transactionEditErrorCode", this.transactionEditErrorCode);
            map.put("discoverProcessCode", this.discoverProcessCode);
            map.put("discoverPosEntry", this.discoverPosEntry);
            map.put("discoverResponseCode", this.discoverResponseCode);
            map.put("posData", this.posData);
            map.put("discoverTransactionQualifier", this.discoverTransactionQualifier);
            map.put("discoverNrid", this.discoverNrid);
            map.put("transmissionDatetime", this.transmissionDatetime);
            map.put("originalStan", this.originalStan);
            map.put("cvvErrorCode", this.cvvErrorCode);
            map.put("xCodeResponse", this.xCodeResponse);
            map.put("authorizingNetworkId", this.authorizingNetworkId);
            map.put("termEntryCapable", this.termEntryCapable);
            map.put("posEntryMode", this.posEntryMode);
            map.put("serviceCode", this.serviceCode);
            map.put("spendQInd", this.spendQInd);
            map.put("wltId", this.wltId);
            map.put("localDateTime", this.localDateTime);
            map.put("emvTags", this.emvTags);

            return map;
        }

        /**
         * Each setter returns this so calls can be chained, as fromMap does. Fields that are never
         * set stay null in the built object. build can be called more than once, and each call
         * gives a new, independent instance.
         */
        public static final class Builder {
            @Nullable
            private String aci;
            @Nullable
            private String transactionId;
            @Nullable
            private String cardLevelResult;
            @Nullable
            private String sourceReasonCode;
            @Nullable
            private String bankNetData;
            @Nullable
            private String posEntryModeChange;
            @Nullable
            private String transactionEditErrorCode;
            @Nullable
            private String discoverProcessCode;
            @Nullable
            private String discoverPosEntry;
            @Nullable
            private String discoverResponseCode;
            @Nullable
            private String posData;
            @Nullable
            private String discoverTransactionQualifier;
            @Nullable
            private String discoverNrid;
            @Nullable
            private String transmissionDatetime;
            @Nullable
            private String originalStan;
            @Nullable
            private String cvvErrorCode;
            @Nullable
            private String xCodeResponse;
            @Nullable
            private String authorizingNetworkId;
            @Nullable
            private String termEntryCapable;
            @Nullable
            private String posEntryMode;
            @Nullable
            private String serviceCode;
            @Nullable
            private String spendQInd;
            @Nullable
            private String wltId;
            @Nullable
            private String localDateTime;
            @Nullable
            private String emvTags;

            /**
             * Every field must be copied here. A field added to the Builder but not copied would
             * silently come out null in the built object.
             */
            @NonNull
            public TransactionAdditionalResponseData build() {
                TransactionAdditionalResponseData transactionAdditionalResponseData = new TransactionAdditionalResponseData();

                transactionAdditionalResponseData.setAci(this.aci);
                transactionAdditionalResponseData.setTransactionId(this.transactionId);
                transactionAdditionalResponseData.setCardLevelResult(this.cardLevelResult);
                transactionAdditionalResponseData.setSourceReasonCode(this.sourceReasonCode);
                transactionAdditionalResponseData.setBankNetData(this.bankNetData);
                transactionAdditionalResponseData.setPosEntryModeChange(this.posEntryModeChange);
                transactionAdditionalResponseData.setTransactionEditErrorCode(this.transactionEditErrorCode);
                transactionAdditionalResponseData.setDiscoverProcessCode(this.discoverProcessCode);
                transactionAdditionalResponseData.setDiscoverPosEntry(this.discoverPosEntry);
                transactionAdditionalResponseData.setDiscoverResponseCode(this.discoverResponseCode);
                transactionAdditionalResponseData.setPosData(this.posData);
                transactionAdditionalResponseData.setDiscoverTransactionQualifier(this.discoverTransactionQualifier);
                transactionAdditionalResponseData.setDiscoverNrid(this.discoverNrid);
                transactionAdditionalResponseData.setTransmissionDatetime(this.transmissionDatetime);
                transactionAdditionalResponseData.setOriginalStan(this.originalStan);
                transactionAdditionalResponseData.setCvvErrorCode(this.cvvErrorCode);
                transactionAdditionalResponseData.setXCodeResponse(this.xCodeResponse);
                transactionAdditionalResponseData.setAuthorizingNetworkId(this.authorizingNetworkId);
                transactionAdditionalResponseData.setTermEntryCapable(this.termEntryCapable);
                transactionAdditionalResponseData.setPosEntryMode(this.posEntryMode);
                transactionAdditionalResponseData.setServiceCode(this.serviceCode);
                transactionAdditionalResponseData.setSpendQInd(this.spendQInd);
                transactionAdditionalResponseData.setWltId(this.wltId);
                transactionAdditionalResponseData.setLocalDateTime(this.localDateTime);
                transactionAdditionalResponseData.setEmvTags(this.emvTags);

                return transactionAdditionalResponseData;
            }

            @NonNull
            public Builder setAci(@Nullable String aci) {
                this.aci = aci;
                return this;
            }

            @NonNull
            public Builder setTransactionId(@Nullable String transactionId) {
                this.transactionId = transactionId;
                return this;
            }

            @NonNull
            public Builder setCardLevelResult(@Nullable String cardLevelResult) {
                this.cardLevelResult = cardLevelResult;
                return this;
            }

            @NonNull
            public Builder setSourceReasonCode(@Nullable String sourceReasonCode) {
                this.sourceReasonCode = sourceReasonCode;
                return this;
            }

            @NonNull
            public Builder setBankNetData(@Nullable String bankNetData) {
                this.bankNetData = bankNetData;
                return this;
            }

            @NonNull
            public Builder setPosEntryModeChange(@Nullable String posEntryModeChange) {
                this.posEntryModeChange = posEntryModeChange;
                return this;
            }

            @NonNull
            public Builder setTransactionEditErrorCode(@Nullable String transactionEditErrorCode) {
                this.transactionEditErrorCode = transactionEditErrorCode;
                return this;
            }

            @NonNull
            public Builder setDiscoverProcessCode(@Nullable String discoverProcessCode) {
                this.discoverProcessCode = discoverProcessCode;
                return this;
            }

            @NonNull
            public Builder setDiscoverPosEntry(@Nullable String discoverPosEntry) {
                this.discoverPosEntry = discoverPosEntry;
                return this;
            }

            @NonNull
            public Builder setDiscoverResponseCode(@Nullable String discoverResponseCode) {
                this.discoverResponseCode = discoverResponseCode;
                return this;
            }

            @NonNull
            public Builder setPosData(@Nullable String posData) {
                this.posData = posData;
                return this;
            }

            @NonNull
            public Builder setDiscoverTransactionQualifier(@Nullable String discoverTransactionQualifier) {
                this.discoverTransactionQualifier = discoverTransactionQualifier;
                return this;
            }

            @NonNull
            public Builder setDiscoverNrid(@Nullable String discoverNrid) {
                this.discoverNrid = discoverNrid;
                return this;
            }

            @NonNull
            public Builder setTransmissionDatetime(@Nullable String transmissionDatetime) {
                this.transmissionDatetime = transmissionDatetime;
                return this;
            }

            @NonNull
            public Builder setOriginalStan(@Nullable String originalStan) {
                this.originalStan = originalStan;
                return this;
            }

            @NonNull
            public Builder setCvvErrorCode(@Nullable String cvvErrorCode) {
                this.cvvErrorCode = cvvErrorCode;
                return this;
            }

            @NonNull
            public Builder setXCodeResponse(@Nullable String xCodeResponse) {
                this.xCodeResponse = xCodeResponse;
                return this;
            }

            @NonNull
            public Builder setAuthorizingNetworkId(@Nullable String authorizingNetworkId) {
                this.authorizingNetworkId = authorizingNetworkId;
                return this;
            }

            @NonNull
            public Builder setTermEntryCapable(@Nullable String termEntryCapable) {
                this.termEntryCapable = termEntryCapable;
                return this;
            }

            @NonNull
            public Builder setPosEntryMode(@Nullable String posEntryMode) {
                this.posEntryMode = posEntryMode;
                return this;
            }

            @NonNull
            public Builder setServiceCode(@Nullable String serviceCode) {
                this.serviceCode = serviceCode;
                return this;
            }

            @NonNull
            public Builder setSpendQInd(@Nullable String spendQInd) {
                this.spendQInd = spendQInd;
                return this;
            }

            @NonNull
            public Builder setWltId(@Nullable String wltId) {
                this.wltId = wltId;
                return this;
            }

            @NonNull
            public Builder setLocalDateTime(@Nullable String localDateTime) {
                this.localDateTime = localDateTime;
                return this;
            }

            @NonNull
            public Builder setEmvTags(@Nullable String emvTags) {
                this.emvTags = emvTags;
                return this;
            }
        }
    }

    /**
     * Each constant carries an explicit integer index that toMap writes out.
     * TransactionEwicDetail.fromMap reads it back through the declaration order, so index and
     * order have to stay equal.
     */
    public enum TransactionEwicGroupType {
        NOT_SET(0),
        UPC_DATA(1),
        PLU_DATA(2);
        /**
         * This index is what a map stores for the indicator. It is read directly by
         * TransactionEwicDetail.toMap, which is why the field has no getter.
         */
        private int index;

        TransactionEwicGroupType(int index) {
            this.index = index;
        }
    }

    /**
     * Balance entries are held as strings exactly as given. The balance is not turned into a
     * number, so its format is whatever the source map held.
     */
    public static class TransactionEwicBalance {
        @Nullable
        private String productCode;
        @Nullable
        private String subCode;
        @Nullable
        private String balance;

        /**
         * A missing key or a null value gives a null field. A non-String value throws
         * ClassCastException.
         */
        @NonNull
        public static TransactionEwicBalance fromMap(@NonNull Map<String, Object> map) {
            return new Builder()
                    .setProductCode((String) map.get("productCode"))
                    .setSubCode((String) map.get("subCode"))
                    .setBalance((String) map.get("balance"))
                    .build();

        }

        @Nullable
        public String getBalance() {
            return this.balance;
        }

        @Nullable
        public String getProductCode() {
            return this.productCode;
        }

        @Nullable
        public String getSubCode() {
            return this.subCode;
        }

        public void setBalance(@Nullable String balance) {
            this.balance = balance;
        }

        public void setProductCode(@Nullable String productCode) {
            this.productCode = productCode;
        }

        public void setSubCode(@Nullable String subCode) {
            this.subCode = subCode;
        }

        /**
         * Always writes all three keys, with null values for unset fields, matching the keys
         * fromMap reads.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("productCode", this.productCode);
            map.put("subCode", this.subCode);
            map.put("balance", this.balance);

            return map;
        }

        public static final class Builder {
            @Nullable
            private String productCode;
            @Nullable
            private String subCode;
            @Nullable
            private String balance;

            /**
             * Every call returns a new instance carrying the three values set so far. Unset fields
             * stay null.
             */
            @NonNull
            public TransactionEwicBalance build() {
                TransactionEwicBalance transactionEwicBalance = new TransactionEwicBalance();

                transactionEwicBalance.setProductCode(this.productCode);
                transactionEwicBalance.setSubCode(this.subCode);
                transactionEwicBalance.setBalance(this.balance);

                return transactionEwicBalance;
            }

            @NonNull
            public TransactionEwicBalance.Builder setBalance(@Nullable String balance) {
                this.balance = balance;
                return this;
            }

            @NonNull
            public TransactionEwicBalance.Builder setProductCode(@Nullable String productCode) {
                this.productCode = productCode;
                return this;
            }

            @NonNull
            public TransactionEwicBalance.Builder setSubCode(@Nullable String subCode) {
                this.subCode = subCode;
                return this;
            }
        }
    }

    /**
     * Prices and quantities are kept as strings without any numeric check. Only the indicator is
     * typed, and it is converted to and from an integer when passing through a map.
     */
    public static class TransactionEwicDetail {
        @Nullable
        private TransactionEwicGroupType upcPluInd;
        @Nullable
        private String upcPluData;
        @Nullable
        private String upcPrice;
        @Nullable
        private String upcQty;
        @Nullable
        private String actionCode;
        @Nullable
        private String originalPrice;
        @Nullable
        private String originalQty;

        @NonNull
        public static TransactionEwicDetail fromMap(@NonNull Map<String, Object> map) {
            // The stored integer is used as a position in values(), so it only maps back correctly
            // while each constant's index equals its declaration order (NOT_SET 0, UPC_DATA 1,
            // PLU_DATA 2). Adding or reordering constants without keeping that match changes which
            // constant a stored integer decodes to.
            return new Builder()
                    .setUpcPluInd(map.get("upcPluInd") == null ? null : TransactionEwicGroupType.values()[((Integer) map.get("upcPluInd"))])
                    .setUpcPluData((String) map.get("upcPluData"))
                    .setUpcPrice((String) map.get("upcPrice"))
                    .setUpcQty((String) map.get("upcQty"))
                    .setActionCode((String) map.get("actionCode"))
                    .setOriginalPrice((String) map.get("originalPrice"))
                    .setOriginalQty((String) map.get("originalQty"))
                    .build();
        }

        @Nullable
        public String getActionCode() {
            return this.actionCode;
        }

        @Nullable
        public String getOriginalPrice() {
            return this.originalPrice;
        }

        @Nullable
        public String getOriginalQty() {
            return this.originalQty;
        }

        @Nullable
        public String getUpcPluData() {
            return this.upcPluData;
        }

        @Nullable
        public TransactionEwicGroupType getUpcPluInd() {
            return this.upcPluInd;
        }

        @Nullable
        public String getUpcPrice() {
            return this.upcPrice;
        }

        @Nullable
        public String getUpcQty() {
            return this.upcQty;
        }

        public void setActionCode(@Nullable String actionCode) {
            this.actionCode = actionCode;
        }

        public void setOriginalPrice(@Nullable String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalQty(@Nullable String originalQty) {
            this.originalQty = originalQty;
        }

        public void setUpcPluData(@Nullable String upcPluData) {
            this.upcPluData = upcPluData;
        }

        public void setUpcPluInd(@Nullable TransactionEwicGroupType upcPluInd) {
            this.upcPluInd = upcPluInd;
        }

        public void setUpcPrice(@Nullable String upcPrice) {
            this.upcPrice = upcPrice;
        }

        public void setUpcQty(@Nullable String upcQty) {
            this.upcQty = upcQty;
        }

        /**
         * Writes all seven keys on every call, with null values for unset fields. These are the
         * keys fromMap expects.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<String, Object>();

            // The indicator is written as its index, not its name, so fromMap can read it back by
            // position. A null indicator is stored as a null value under the key rather than
            // leaving the key out.
            map.put("upcPluInd", this.upcPluInd == null ? null : this.upcPluInd.index);
            map.put("upcPluData", this.upcPluData);
            map.put("upcPrice", this.upcPrice);
            map.put("upcQty", this.upcQty);
            map.put("actionCode", this.actionCode);
            map.put("originalPrice", this.originalPrice);
            map.put("originalQty", this.originalQty);

            return map;
        }

        /**
         * The indicator is held as the enum here. Conversion to and from the integer happens only
         * in fromMap and toMap.
         */
        public static final class Builder {
            @Nullable
            private TransactionEwicGroupType upcPluInd;
            @Nullable
            private String upcPluData;
            @Nullable
            private String upcPrice;
            @Nullable
            private String upcQty;
            @Nullable
            private String actionCode;
            @Nullable
            private String originalPrice;
            @Nullable
            private String originalQty;

            /**
             * Copies all seven fields into a fresh instance on each call. Fields that were never
             * set come out null.
             */
            @NonNull
            public TransactionEwicDetail build() {
                TransactionEwicDetail transactionEwicDetail = new TransactionEwicDetail();

                transactionEwicDetail.setUpcPluInd(this.upcPluInd);
                transactionEwicDetail.setUpcPluData(this.upcPluData);
                transactionEwicDetail.setUpcPrice(this.upcPrice);
                transactionEwicDetail.setUpcQty(this.upcQty);
                transactionEwicDetail.setActionCode(this.actionCode);
                transactionEwicDetail.setOriginalPrice(this.originalPrice);
                transactionEwicDetail.setOriginalQty(this.originalQty);

                return transactionEwicDetail;
            }

            @NonNull
            public Builder setActionCode(@Nullable String actionCode) {
                this.actionCode = actionCode;
                return this;
            }

            @NonNull
            public Builder setOriginalPrice(@Nullable String originalPrice) {
                this.originalPrice = originalPrice;
                return this;
            }

            @NonNull
            public Builder setOriginalQty(@Nullable String originalQty) {
                this.originalQty = originalQty;
                return this;
            }

            @NonNull
            public Builder setUpcPluData(@Nullable String upcPluData) {
                this.upcPluData = upcPluData;
                return this;
            }

            @NonNull
            public Builder setUpcPluInd(@Nullable TransactionEwicGroupType upcPluInd) {
                this.upcPluInd = upcPluInd;
                return this;
            }

            @NonNull
            public Builder setUpcPrice(@Nullable String upcPrice) {
                this.upcPrice = upcPrice;
                return this;
            }

            @NonNull
            public Builder setUpcQty(@Nullable String upcQty) {
                this.upcQty = upcQty;
                return this;
            }
        }
    }

}
