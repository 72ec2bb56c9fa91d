package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the host-gateway and original-transaction records that travel as plain maps, keyed by
 * field name, between this layer and its callers.
 */
public class POSLinkTransaction {

    /**
     * fromMap decodes this enum by position in values(), but toMap writes index. The two agree
     * only while each index equals its declaration position (NOT_SET=0, GENERAL_RETURN=1,
     * ADJUSTMENT=2). Reordering, inserting or renumbering constants breaks the round trip.
     */
    public enum TransactionHostGatewayReturnReason {
        NOT_SET(0),
        GENERAL_RETURN(1),
        ADJUSTMENT(2)
        ;

        /**
         * This is the value written to the map by toMap. It must stay equal to the constant's
         * ordinal, because decoding uses values()[n].
         */
        private int index;

        private TransactionHostGatewayReturnReason(int index) {
            this.index = index;
        }
    }

    /**
     * Same position-versus-index rule as the return-reason enum. NOT_SET=0, NO=1 and YES=2 must
     * keep their order for maps to decode back to the same constant.
     */
    public enum TransactionTokenRequestFlag {
        NOT_SET(0),
        NO(1),
        YES(2)
        ;

        private int index;

        private TransactionTokenRequestFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Mutable bag of nullable gateway fields. Every field may be null, and no field is checked or
     * normalised on set.
     */
    public static class TransactionHostGateway {

        @Nullable private String cardType;
        @Nullable private String customizeData1;
        @Nullable private String customizeData2;
        @Nullable private String customizeData3;
        @Nullable private String ewicDiscountAmount;
        @Nullable private String gatewayId;
        @Nullable private String globalUid;
        @Nullable private String hostReferenceNumber;
        @Nullable private String passThruData;
        @Nullable private TransactionHostGatewayReturnReason returnReason;
        @Nullable private String stationId;
        @Nullable private String token;
        @Nullable private TransactionTokenRequestFlag tokenRequestFlag;
        @Nullable private String tokenSerialNumber;

        /**
         * A key that is absent or mapped to null leaves that field null. String fields are cast
         * directly, so a non-String value throws ClassCastException. Keys not listed here are
         * ignored.
         */
        public static @NonNull TransactionHostGateway fromMap(@NonNull Map<String, Object> map) {
            TransactionHostGateway transactionHostGateway = new TransactionHostGateway();

            transactionHostGateway.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            transactionHostGateway.setGatewayId((String) map.get("gatewayId"));

            // The enum arrives as a number, not a name. The (int) cast unboxes only an Integer; a
            // Long or Double throws ClassCastException. A value outside 0..2 throws
            // ArrayIndexOutOfBoundsException. For example, 2 decodes to YES.
            Object tokenRequestFlagObj = map.get("tokenRequestFlag");
            transactionHostGateway.setTokenRequestFlag(tokenRequestFlagObj != null
                    ? TransactionTokenRequestFlag.values()[(int) tokenRequestFlagObj]
                    : null);

            transactionHostGateway.setToken((String) map.get("token"));
            transactionHostGateway.setCardType((String) map.get("cardType"));
            transactionHostGateway.setPassThruData((String) map.get("passThruData"));

            // Decoded by position like tokenRequestFlag: 1 gives GENERAL_RETURN, and 3 or -1
            // throws. A null or missing key gives a null reason, not NOT_SET.
            Object returnReasonObj = map.get("returnReason");
            transactionHostGateway.setReturnReason(returnReasonObj != null
                    ? TransactionHostGatewayReturnReason.values()[(int) returnReasonObj]
                    : null);

            transactionHostGateway.setStationId((String) map.get("stationId"));
            transactionHostGateway.setGlobalUid((String) map.get("globalUid"));
            transactionHostGateway.setCustomizeData1((String) map.get("customizeData1"));
            transactionHostGateway.setCustomizeData2((String) map.get("customizeData2"));
            transactionHostGateway.setCustomizeData3((String) map.get("customizeData3"));
            transactionHostGateway.setEwicDiscountAmount((String) map.get("ewicDiscountAmount"));
            transactionHostGateway.setTokenSerialNumber((String) map.get("tokenSerialNumber"));

            return transactionHostGateway;
        }

        public @Nullable String getCardType() {
            return this.cardType;
        }

        public @Nullable String getCustomizeData1() {
            return this.customizeData1;
        }

        public @Nullable String getCustomizeData2() {
            return this.customizeData2;
        }

        public @Nullable String getCustomizeData3() {
            return this.customizeData3;
        }

        public @Nullable String getEwicDiscountAmount() {
            return this.ewicDiscountAmount;
        }

        public @Nullable String getGatewayId() {
            return this.gatewayId;
        }

        public @Nullable String getGlobalUid() {
            return this.globalUid;
        }

        public @Nullable String getHostReferenceNumber() {
            return this.hostReferenceNumber;
        }

        public @Nullable String getPassThruData() {
            return this.passThruData;
        }

        public @Nullable TransactionHostGatewayReturnReason getReturnReason() {
            return this.returnReason;
        }

        public @Nullable String getStationId() {
            return this.stationId;
        }

        public @Nullable String getToken() {
            return this.token;
        }

        public @Nullable TransactionTokenRequestFlag getTokenRequestFlag() {
            return this.tokenRequestFlag;
        }

        public @Nullable String getTokenSerialNumber() {
            return this.tokenSerialNumber;
        }

        public void setCardType(@Nullable String cardType) {
            this.cardType = cardType;
        }

        public void setCustomizeData1(@Nullable String customizeData1) {
            this.customizeData1 = customizeData1;
        }

        public void setCustomizeData2(@Nullable String customizeData2) {
            this.customizeData2 = customizeData2;
        }

        public void setCustomizeData3(@Nullable String customizeData3) {
            this.customizeData3 = customizeData3;
        }

        public void setEwicDiscountAmount(@Nullable String ewicDiscountAmount) {
            this.ewicDiscountAmount = ewicDiscountAmount;
        }

        public void setGatewayId(@Nullable String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public void setGlobalUid(@Nullable String globalUid) {
            this.globalUid = globalUid;
        }

        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }

        public void setPassThruData(@Nullable String passThruData) {
            this.passThruData = passThruData;
        }

        public void setReturnReason(@Nullable TransactionHostGatewayReturnReason returnReason) {
            this.returnReason = returnReason;
        }

        public void setStationId(@Nullable String stationId) {
            this.stationId = stationId;
        }

        public void setToken(@Nullable String token) {
            this.token = token;
        }

        public void setTokenRequestFlag(@Nullable TransactionTokenRequestFlag tokenRequestFlag) {
            this.tokenRequestFlag = tokenRequestFlag;
        }

        public void setTokenSerialNumber(@Nullable String tokenSerialNumber) {
            this.tokenSerialNumber = tokenSerialNumber;
        }

        /**
         * Always writes all fourteen keys, including those whose value is null, so callers see a
         * key with a null value rather than a missing key. Each call returns a new HashMap.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();

            map.put("hostReferenceNumber", this.hostReferenceNumber);
            map.put("gatewayId", this.gatewayId);
            // Writes the enum's index, not its name. A null flag is stored as null, which fromMap
            // reads back as null.
            map.put("tokenRequestFlag", this.tokenRequestFlag != null
                    ? this.tokenRequestFlag.index
                    : null);
            map.put("token", this.token);
            map.put("cardType", this.cardType);
            map.put("passThruData", this.passThruData);
            // An unset reason maps to null, not to 0. NOT_SET and null therefore stay
            // distinguishable across the round trip.
            map.put("returnReason", this.returnReason != null ? this.returnReason.index : null);
            map.put("stationId", this.stationId);
            map.put("globalUid", this.globalUid);
            map.put("customizeData1", this.customizeData1);
            map.put("customizeData2", this.customizeData2);
            map.put("customizeData3", this.customizeData3);
            map.put("ewicDiscountAmount", this.ewicDiscountAmount);
            map.put("tokenSerialNumber", this.tokenSerialNumber);

            return map;
        }

        /**
         * Collects values and copies them into a new TransactionHostGateway on each build(). The
         * builder can be reused, and later changes to it do not affect objects already built.
         */
        public static final class Builder {

            private @Nullable String cardType;
            private @Nullable String customizeData1;
            private @Nullable String customizeData2;
            private @Nullable String customizeData3;
            private @Nullable String ewicDiscountAmount;
            private @Nullable String gatewayId;
            private @Nullable String globalUid;
            private @Nullable String hostReferenceNumber;
            private @Nullable String passThruData;
            private @Nullable TransactionHostGatewayReturnReason returnReason;
            private @Nullable String stationId;
            private @Nullable String token;
            private @Nullable TransactionTokenRequestFlag tokenRequestFlag;
            private @Nullable String tokenSerialNumber;

            /**
             * Fields never set on the builder stay null in the result. The order of the setter
             * calls has no effect, since each sets an independent field.
             */
            public @NonNull TransactionHostGateway build() {
                TransactionHostGateway transactionHostGateway = new TransactionHostGateway();

                transactionHostGateway.setCardType(this.cardType);
                transactionHostGateway.setCustomizeData1(this.customizeData1);
                transactionHostGateway.setCustomizeData2(this.customizeData2);
                transactionHostGateway.setCustomizeData3(this.customizeData3);
                transactionHostGateway.setEwicDiscountAmount(this.ewicDiscountAmount);
                transactionHostGateway.setGatewayId(this.gatewayId);
                transactionHostGateway.setGlobalUid(this.globalUid);
                transactionHostGateway.setHostReferenceNumber(this.hostReferenceNumber);
                transactionHostGateway.setPassThruData(this.passThruData);
                transactionHostGateway.setReturnReason(this.returnReason);
                transactionHostGateway.setStationId(this.stationId);
                transactionHostGateway.setToken(this.token);
                transactionHostGateway.setTokenRequestFlag(this.tokenRequestFlag);
                transactionHostGateway.setTokenSerialNumber(this.tokenSerialNumber);

                return transactionHostGateway;
            }

            public @NonNull Builder setCardType(@Nullable String cardType) {
                this.cardType = cardType;

                return this;
            }

            public @NonNull Builder setCustomizeData1(@Nullable String customizeData1) {
                this.customizeData1 = customizeData1;

                return this;
            }

            public @NonNull Builder setCustomizeData2(@Nullable String customizeData2) {
                this.customizeData2 = customizeData2;

                return this;
            }

            public @NonNull Builder setCustomizeData3(@Nullable String customizeData3) {
                this.customizeData3 = customizeData3;

                return this;
            }

            public @NonNull Builder setEwicDiscountAmount(@Nullable String ewicDiscountAmount) {
                this.ewicDiscountAmount = ewicDiscountAmount;

                return this;
            }

            public @NonNull Builder setGatewayId(@Nullable String gatewayId) {
                this.gatewayId = gatewayId;

                return this;
            }

            public @NonNull Builder setGlobalUid(@Nullable String globalUid) {
                this.globalUid = globalUid;

                return this;
            }

            public @NonNull Builder setHostReferenceNumber(@Nullable String hostReferenceNumber) {
                this.hostReferenceNumber = hostReferenceNumber;

                return this;
            }

            public @NonNull Builder setPassThruData(@Nullable String passThruData) {
                this.passThruData = passThruData;

                return this;
            }

            public @NonNull Builder setReturnReason(@Nullable TransactionHostGatewayReturnReason returnReason) {
                this.returnReason = returnReason;

                return this;
            }

            public @NonNull Builder setStationId(@Nullable String stationId) {
                this.stationId = stationId;

                return this;
            }

            public @NonNull Builder setToken(@Nullable String token) {
                this.token = token;

                return this;
            }

            public @NonNull Builder setTokenRequestFlag(@Nullable TransactionTokenRequestFlag tokenRequestFlag) {
                this.tokenRequestFlag = tokenRequestFlag;

                return this;
            }

            public @NonNull Builder setTokenSerialNumber(@Nullable String tokenSerialNumber) {
                this.tokenSerialNumber = tokenSerialNumber;

                return this;
            }
        }
    }

    /**
     * Nullable fields describing an earlier transaction, carried in the same map form as
     * TransactionHostGateway. No field is validated or parsed. Dates, amounts and the PAN stay as
     * the strings given.
     */
    public static class TransactionOriginal {

        @Nullable private String amount;
        @Nullable private String authorizationResponse;
        @Nullable private String batchNumber;
        @Nullable private String expiryDate;
        @Nullable private String pan;
        @Nullable private String paymentService2000;
        @Nullable private String settlementDate;
        @Nullable private String transactionDate;
        @Nullable private String transactionTime;
        @Nullable private TransactionTransactionType transactionType;

        /**
         * A missing or null key yields a null field. A non-String value under a string key throws
         * ClassCastException.
         */
        public static @NonNull TransactionOriginal fromMap(@NonNull Map<String, Object> map) {
            TransactionOriginal transactionOriginal = new TransactionOriginal();

            transactionOriginal.setTransactionDate((String) map.get("transactionDate"));
            transactionOriginal.setPan((String) map.get("pan"));
            transactionOriginal.setExpiryDate((String) map.get("expiryDate"));
            transactionOriginal.setTransactionTime((String) map.get("transactionTime"));
            transactionOriginal.setSettlementDate((String) map.get("settlementDate"));

            // transactionType is decoded by position in TransactionTransactionType.values(). It
            // needs an Integer within that enum's range, or the cast or array index throws.
            Object transactionTypeObj = map.get("transactionType");
            transactionOriginal.setTransactionType(transactionTypeObj != null
                    ? TransactionTransactionType.values()[(int) transactionTypeObj]
                    : null);

            transactionOriginal.setAmount((String) map.get("amount"));
            transactionOriginal.setBatchNumber((String) map.get("batchNumber"));
            transactionOriginal.setPaymentService2000((String) map.get("paymentService2000"));
            transactionOriginal.setAuthorizationResponse((String) map.get("authorizationResponse"));

            return transactionOriginal;
        }

        public @Nullable String getAmount() {
            return this.amount;
        }

        public @Nullable String getAuthorizationResponse() {
            return this.authorizationResponse;
        }

        public @Nullable String getBatchNumber() {
            return this.batchNumber;
        }

        public @Nullable String getExpiryDate() {
            return this.expiryDate;
        }

        public @Nullable String getPan() {
            return this.pan;
        }

        public @Nullable String getPaymentService2000() {
            return this.paymentService2000;
        }

        public @Nullable String getSettlementDate() {
            return this.settlementDate;
        }

        public @Nullable String getTransactionDate() {
            return this.transactionDate;
        }

        public @Nullable String getTransactionTime() {
            return this.transactionTime;
        }

        public @Nullable TransactionTransactionType getTransactionType() {
            return this.transactionType;
        }

        public void setAmount(@Nullable String amount) {
            this.amount = amount;
        }

        public void setAuthorizationResponse(@Nullable String authorizationResponse) {
            this.authorizationResponse = authorizationResponse;
        }

        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public void setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setPan(@Nullable String pan) {
            this.pan = pan;
        }

        public void setPaymentService2000(@Nullable String paymentService2000) {
            this.paymentService2000 = paymentService2000;
        }

        public void setSettlementDate(@Nullable String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public void setTransactionDate(@Nullable String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionTime(@Nullable String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Always emits all ten keys, with null for unset fields, in a new HashMap per call.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();

            map.put("transactionDate", this.transactionDate);
            map.put("pan", this.pan);
            map.put("expiryDate", this.expiryDate);
            map.put("transactionTime", this.transactionTime);
            map.put("settlementDate", this.settlementDate);
            // Encoded from the enum's index field while fromMap decodes by ordinal. Values
            // round-trip only if that enum's index matches each constant's position.
            map.put("transactionType", this.transactionType != null
                    ? this.transactionType.index
                    : null);
            map.put("amount", this.amount);
            map.put("batchNumber", this.batchNumber);
            map.put("paymentService2000", this.paymentService2000);
            map.put("authorizationResponse", this.authorizationResponse);
            return map;
        }

        /**
         * Same builder pattern as TransactionHostGateway.Builder. Unset fields stay null, and each
         * build() yields a new instance.
         */
        public static final class Builder {
            private @Nullable String amount;
            private @Nullable String authorizationResponse;
            private @Nullable String batchNumber;
            private @Nullable String expiryDate;
            private @Nullable String pan;
            private @Nullable String paymentService2000;
            private @Nullable String settlementDate;
            private @Nullable String transactionDate;
            private @Nullable String transactionTime;
            private @Nullable TransactionTransactionType transactionType;

            /**
             * Copies every builder field, null or not, so build() never keeps values from another
             * instance.
             */
            public @NonNull TransactionOriginal build() {
                TransactionOriginal transactionOriginal = new TransactionOriginal();

                transactionOriginal.setTransactionDate(this.transactionDate);
                transactionOriginal.setPan(this.pan);
                transactionOriginal.setExpiryDate(this.expiryDate);
                transactionOriginal.setTransactionTime(this.transactionTime);
                transactionOriginal.setSettlementDate(this.settlementDate);
                transactionOriginal.setTransactionType(this.transactionType);
                transactionOriginal.setAmount(this.amount);
                transactionOriginal.setBatchNumber(this.batchNumber);
                transactionOriginal.setPaymentService2000(this.paymentService2000);
                transactionOriginal.setAuthorizationResponse(this.authorizationResponse);

                return transactionOriginal;
            }

            public @NonNull Builder setAmount(@Nullable String amount) {
                this.amount = amount;

                return this;
            }

            public @NonNull Builder setAuthorizationResponse(@Nullable String authorizationResponse) {
                this.authorizationResponse = authorizationResponse;

                return this;
            }

            public @NonNull Builder setBatchNumber(@Nullable String batchNumber) {
                this.batchNumber = batchNumber;

                return this;
            }

            public @NonNull Builder setExpiryDate(@Nullable String expiryDate) {
                this.expiryDate = expiryDate;

                return this;
            }

            public @NonNull Builder setPan(@Nullable String pan) {
                this.pan = pan;

                return this;
            }

            public @NonNull Builder setPaymentService2000(@Nullable String paymentService2000) {
                this.paymentService2000 = paymentService2000;

                return this;
            }

            public @NonNull Builder setSettlementDate(@Nullable String settlementDate) {
                this.settlementDate = settlementDate;

                return this;
            }

            public @NonNull Builder setTransactionDate(@Nullable String transactionDate) {
                this.transactionDate = transactionDate;

                return this;
            }

            public @NonNull Builder setTransactionTime(@Nullable String transactionTime) {
                this.transactionTime = transactionTime;

                return this;
            }

            public @NonNull Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;

                return this;
            }
        }
    }

}
