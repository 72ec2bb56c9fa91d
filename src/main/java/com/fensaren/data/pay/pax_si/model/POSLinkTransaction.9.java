package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups the reply models as static nested classes. The outer class holds no state of its own.
 */
public class POSLinkTransaction {

    /**
     * Mutable holder for host reply fields. Every field is an optional String, and no field
     * depends on another. Instances can be made empty with the constructor, filled from a map, or
     * assembled through Builder.
     */
    public static class TransactionHostResponse {

        @Nullable
        private String hostResponseCode;
        @Nullable
        private String hostResponseMessage;
        @Nullable
        private String authorizationCode;
        @Nullable
        private String hostReferenceNumber;
        @Nullable
        private String traceNumber;
        @Nullable
        private String batchNumber;
        @Nullable
        private String transactionIdentifier;
        @Nullable
        private String gatewayTransactionId;
        @Nullable
        private String hostDetailedMessage;
        @Nullable
        private String transactionIntegrityClass;
        @Nullable
        private String retrievalReferenceNumber;
        @Nullable
        private String issuerResponseCode;
        @Nullable
        private String paymentAccountReferenceId;

        @NonNull
        public static TransactionHostResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionHostResponse object = new TransactionHostResponse();
            // The key strings must match those in toMap exactly. Renaming a Java field is safe
            // only if the literal key stays the same, or both methods change together.
            object.setHostResponseCode((String) map.get("hostResponseCode"));
            object.setHostResponseMessage((String) map.get("hostResponseMessage"));
            object.setAuthorizationCode((String) map.get("authorizationCode"));
            object.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            object.setTraceNumber((String) map.get("traceNumber"));
            object.setBatchNumber((String) map.get("batchNumber"));
            object.setTransactionIdentifier((String) map.get("transactionIdentifier"));
            object.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            object.setHostDetailedMessage((String) map.get("hostDetailedMessage"));
            object.setTransactionIntegrityClass((String) map.get("transactionIntegrityClass"));
            object.setRetrievalReferenceNumber((String) map.get("retrievalReferenceNumber"));
            object.setIssuerResponseCode((String) map.get("issuerResponseCode"));
            object.setPaymentAccountReferenceId((String) map.get("paymentAccountReferenceId"));
            return object;
        }

        @Nullable
        public String getAuthorizationCode() {
            return authorizationCode;
        }

        @Nullable
        public String getBatchNumber() {
            return batchNumber;
        }

        @Nullable
        public String getGatewayTransactionId() {
            return gatewayTransactionId;
        }

        @Nullable
        public String getHostDetailedMessage() {
            return hostDetailedMessage;
        }

        @Nullable
        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        @Nullable
        public String getHostResponseCode() {
            return hostResponseCode;
        }

        @Nullable
        public String getHostResponseMessage() {
            return hostResponseMessage;
        }

        @Nullable
        public String getIssuerResponseCode() {
            return issuerResponseCode;
        }

        @Nullable
        public String getPaymentAccountReferenceId() {
            return paymentAccountReferenceId;
        }

        @Nullable
        public String getRetrievalReferenceNumber() {
            return retrievalReferenceNumber;
        }

        @Nullable
        public String getTraceNumber() {
            return traceNumber;
        }

        @Nullable
        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }

        @Nullable
        public String getTransactionIntegrityClass() {
            return transactionIntegrityClass;
        }

        /**
         * Plain assignment with no validation. Null is allowed and clears the value.
         */
        public void setAuthorizationCode(@Nullable String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) {
            this.gatewayTransactionId = gatewayTransactionId;
        }

        public void setHostDetailedMessage(@Nullable String hostDetailedMessage) {
            this.hostDetailedMessage = hostDetailedMessage;
        }

        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }

        public void setHostResponseCode(@Nullable String hostResponseCode) {
            this.hostResponseCode = hostResponseCode;
        }

        public void setHostResponseMessage(@Nullable String hostResponseMessage) {
            this.hostResponseMessage = hostResponseMessage;
        }

        public void setIssuerResponseCode(@Nullable String issuerResponseCode) {
            this.issuerResponseCode = issuerResponseCode;
        }

        public void setPaymentAccountReferenceId(@Nullable String paymentAccountReferenceId) {
            this.paymentAccountReferenceId = paymentAccountReferenceId;
        }

        public void setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
            this.retrievalReferenceNumber = retrievalReferenceNumber;
        }

        public void setTraceNumber(@Nullable String traceNumber) {
            this.traceNumber = traceNumber;
        }

        public void setTransactionIdentifier(@Nullable String transactionIdentifier) {
            this.transactionIdentifier = transactionIdentifier;
        }

        public void setTransactionIntegrityClass(@Nullable String transactionIntegrityClass) {
            this.transactionIntegrityClass = transactionIntegrityClass;
        }

        /**
         * Every one of the thirteen fields is written, even when it is null, so the map always
         * holds the same key set. Code that reads it should check for a null value, not for a
         * missing key. A HashMap accepts null values, so nothing here throws.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("hostResponseCode", hostResponseCode);
            result.put("hostResponseMessage", hostResponseMessage);
            result.put("authorizationCode", authorizationCode);
            result.put("hostReferenceNumber", hostReferenceNumber);
            result.put("traceNumber", traceNumber);
            result.put("batchNumber", batchNumber);
            result.put("transactionIdentifier", transactionIdentifier);
            result.put("gatewayTransactionId", gatewayTransactionId);
            result.put("hostDetailedMessage", hostDetailedMessage);
            result.put("transactionIntegrityClass", transactionIntegrityClass);
            result.put("retrievalReferenceNumber", retrievalReferenceNumber);
            result.put("issuerResponseCode", issuerResponseCode);
            result.put("paymentAccountReferenceId", paymentAccountReferenceId);
            return result;
        }


        /**
         * Collects values, then copies them into a new TransactionHostResponse. Each build() call
         * creates a fresh object, so one builder can be reused or called twice. Later setter calls
         * do not affect objects already built. Fields never set stay null.
         */
        public static final class Builder {
            @Nullable
            private String hostResponseCode;
            @Nullable
            private String hostResponseMessage;
            @Nullable
            private String authorizationCode;
            @Nullable
            private String hostReferenceNumber;
            @Nullable
            private String traceNumber;
            @Nullable
            private String batchNumber;
            @Nullable
            private String transactionIdentifier;
            @Nullable
            private String gatewayTransactionId;
            @Nullable
            private String hostDetailedMessage;
            @Nullable
            private String transactionIntegrityClass;
            @Nullable
            private String retrievalReferenceNumber;
            @Nullable
            private String issuerResponseCode;
            @Nullable
            private String paymentAccountReferenceId;

            /**
             * Copies every builder field through the public setters. An added field needs a line
             * here as well as in fromMap and toMap, or it is silently dropped.
             */
            @NonNull
            public TransactionHostResponse build() {
                TransactionHostResponse object = new TransactionHostResponse();
                object.setHostResponseCode(hostResponseCode);
                object.setHostResponseMessage(hostResponseMessage);
                object.setAuthorizationCode(authorizationCode);
                object.setHostReferenceNumber(hostReferenceNumber);
                object.setTraceNumber(traceNumber);
                object.setBatchNumber(batchNumber);
                object.setTransactionIdentifier(transactionIdentifier);
                object.setGatewayTransactionId(gatewayTransactionId);
                object.setHostDetailedMessage(hostDetailedMessage);
                object.setTransactionIntegrityClass(transactionIntegrityClass);
                object.setRetrievalReferenceNumber(retrievalReferenceNumber);
                object.setIssuerResponseCode(issuerResponseCode);
                object.setPaymentAccountReferenceId(paymentAccountReferenceId);
                return object;
            }

            /**
             * Returns this so calls can be chained. Passing null clears a value set earlier.
             */
            @NonNull
            public Builder setAuthorizationCode(@Nullable String authorizationCode) {
                this.authorizationCode = authorizationCode;
                return this;
            }

            @NonNull
            public Builder setBatchNumber(@Nullable String batchNumber) {
                this.batchNumber = batchNumber;
                return this;
            }

            @NonNull
            public Builder setGatewayTransactionId(@Nullable String gatewayTransactionId) {
                this.gatewayTransactionId = gatewayTransactionId;
                return this;
            }

            @NonNull
            public Builder setHostDetailedMessage(@Nullable String hostDetailedMessage) {
                this.hostDetailedMessage = hostDetailedMessage;
                return this;
            }

            @NonNull
            public Builder setHostReferenceNumber(@Nullable String hostReferenceNumber) {
                this.hostReferenceNumber = hostReferenceNumber;
                return this;
            }

            @NonNull
            public Builder setHostResponseCode(@Nullable String hostResponseCode) {
                this.hostResponseCode = hostResponseCode;
                return this;
            }

            @NonNull
            public Builder setHostResponseMessage(@Nullable String hostResponseMessage) {
                this.hostResponseMessage = hostResponseMessage;
                return this;
            }

            @NonNull
            public Builder setIssuerResponseCode(@Nullable String issuerResponseCode) {
                this.issuerResponseCode = issuerResponseCode;
                return this;
            }

            @NonNull
            public Builder setPaymentAccountReferenceId(@Nullable String paymentAccountReferenceId) {
                this.paymentAccountReferenceId = paymentAccountReferenceId;
                return this;
            }

            @NonNull
            public Builder setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
                this.retrievalReferenceNumber = retrievalReferenceNumber;
                return this;
            }

            @NonNull
            public Builder setTraceNumber(@Nullable String traceNumber) {
                this.traceNumber = traceNumber;
                return this;
            }

            @NonNull
            public Builder setTransactionIdentifier(@Nullable String transactionIdentifier) {
                this.transactionIdentifier = transactionIdentifier;
                return this;
            }

            @NonNull
            public Builder setTransactionIntegrityClass(@Nullable String transactionIntegrityClass) {
                this.transactionIntegrityClass = transactionIntegrityClass;
                return this;
            }
        }
    }

    /**
     * Mutable holder for the amount fields of a reply. Requested values and their approved
     * counterparts, such as tipAmount and approvedTipAmount, are stored side by side with no
     * relation enforced. The approved value may differ from or be absent beside the requested one.
     */
    public static class TransactionAmountResponse {

        @Nullable
        private String approvedAmount;
        @Nullable
        private String amountDue;
        @Nullable
        private String tipAmount;
        @Nullable
        private String cashBackAmount;
        @Nullable
        private String merchantFee;
        @Nullable
        private String taxAmount;
        @Nullable
        private String balance1;
        @Nullable
        private String balance2;
        @Nullable
        private String serviceFee;
        @Nullable
        private String transactionRemainingAmount;
        @Nullable
        private String approvedTipAmount;
        @Nullable
        private String approvedCashBackAmount;
        @Nullable
        private String approvedMerchantFee;
        @Nullable
        private String approvedTaxAmount;

        @NonNull
        public static TransactionAmountResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionAmountResponse object = new TransactionAmountResponse();
            // The keys here must mirror those in toMap. A mismatch would silently produce a null
            // field on the round trip instead of an error.
            object.setApprovedAmount((String) map.get("approvedAmount"));
            object.setAmountDue((String) map.get("amountDue"));
            object.setTipAmount((String) map.get("tipAmount"));
            object.setCashBackAmount((String) map.get("cashBackAmount"));
            object.setMerchantFee((String) map.get("merchantFee"));
            object.setTaxAmount((String) map.get("taxAmount"));
            // balance1 and balance2 are copied as two independent values. Neither is derived from
            // or checked against the other.
            object.setBalance1((String) map.get("balance1"));
            object.setBalance2((String) map.get("balance2"));
            object.setServiceFee((String) map.get("serviceFee"));
            object.setTransactionRemainingAmount((String) map.get("transactionRemainingAmount"));
            object.setApprovedTipAmount((String) map.get("approvedTipAmount"));
            object.setApprovedCashBackAmount((String) map.get("approvedCashBackAmount"));
            object.setApprovedMerchantFee((String) map.get("approvedMerchantFee"));
            object.setApprovedTaxAmount((String) map.get("approvedTaxAmount"));
            return object;
        }

        @Nullable
        public String getAmountDue() {
            return amountDue;
        }

        @Nullable
        public String getApprovedAmount() {
            return approvedAmount;
        }

        @Nullable
        public String getApprovedCashBackAmount() {
            return approvedCashBackAmount;
        }

        @Nullable
        public String getApprovedMerchantFee() {
            return approvedMerchantFee;
        }

        @Nullable
        public String getApprovedTaxAmount() {
            return approvedTaxAmount;
        }

        @Nullable
        public String getApprovedTipAmount() {
            return approvedTipAmount;
        }

        @Nullable
        public String getBalance1() {
            return balance1;
        }

        @Nullable
        public String getBalance2() {
            return balance2;
        }

        @Nullable
        public String getCashBackAmount() {
            return cashBackAmount;
        }

        @Nullable
        public String getMerchantFee() {
            return merchantFee;
        }

        @Nullable
        public String getServiceFee() {
            return serviceFee;
        }

        @Nullable
        public String getTaxAmount() {
            return taxAmount;
        }

        @Nullable
        public String getTipAmount() {
            return tipAmount;
        }

        @Nullable
        public String getTransactionRemainingAmount() {
            return transactionRemainingAmount;
        }

        /**
         * Plain assignment. The amount string is stored as given, with no format check.
         */
        public void setAmountDue(@Nullable String amountDue) {
            this.amountDue = amountDue;
        }

        public void setApprovedAmount(@Nullable String approvedAmount) {
            this.approvedAmount = approvedAmount;
        }

        public void setApprovedCashBackAmount(@Nullable String approvedCashBackAmount) {
            this.approvedCashBackAmount = approvedCashBackAmount;
        }

        public void setApprovedMerchantFee(@Nullable String approvedMerchantFee) {
            this.approvedMerchantFee = approvedMerchantFee;
        }

        public void setApprovedTaxAmount(@Nullable String approvedTaxAmount) {
            this.approvedTaxAmount = approvedTaxAmount;
        }

        public void setApprovedTipAmount(@Nullable String approvedTipAmount) {
            this.approvedTipAmount = approvedTipAmount;
        }

        public void setBalance1(@Nullable String balance1) {
            this.balance1 = balance1;
        }

        public void setBalance2(@Nullable String balance2) {
            this.balance2 = balance2;
        }

        public void setCashBackAmount(@Nullable String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public void setMerchantFee(@Nullable String merchantFee) {
            this.merchantFee = merchantFee;
        }

        public void setServiceFee(@Nullable String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setTaxAmount(@Nullable String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTipAmount(@Nullable String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public void setTransactionRemainingAmount(@Nullable String transactionRemainingAmount) {
            this.transactionRemainingAmount = transactionRemainingAmount;
        }

        /**
         * Same contract as the host response map: all fourteen keys are always present, and null
         * values are kept, not dropped.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("approvedAmount", approvedAmount);
            result.put("amountDue", amountDue);
            result.put("tipAmount", tipAmount);
            result.put("cashBackAmount", cashBackAmount);
            result.put("merchantFee", merchantFee);
            result.put("taxAmount", taxAmount);
            result.put("balance1", balance1);
            result.put("balance2", balance2);
            result.put("serviceFee", serviceFee);
            result.put("transactionRemainingAmount", transactionRemainingAmount);
            result.put("approvedTipAmount", approvedTipAmount);
            result.put("approvedCashBackAmount", approvedCashBackAmount);
            result.put("approvedMerchantFee", approvedMerchantFee);
            result.put("approvedTaxAmount", approvedTaxAmount);
            return result;
        }


        /**
         * Same pattern as the host response builder: unset fields stay null, and every build()
         * returns a new object.
         */
        public static final class Builder {
            @Nullable
            private String approvedAmount;
            @Nullable
            private String amountDue;
            @Nullable
            private String tipAmount;
            @Nullable
            private String cashBackAmount;
            @Nullable
            private String merchantFee;
            @Nullable
            private String taxAmount;
            @Nullable
            private String balance1;
            @Nullable
            private String balance2;
            @Nullable
            private String serviceFee;
            @Nullable
            private String transactionRemainingAmount;
            @Nullable
            private String approvedTipAmount;
            @Nullable
            private String approvedCashBackAmount;
            @Nullable
            private String approvedMerchantFee;
            @Nullable
            private String approvedTaxAmount;

            /**
             * Copies all fourteen fields. A field added to the class but not listed here stays
             * null on every built object.
             */
            @NonNull
            public TransactionAmountResponse build() {
                TransactionAmountResponse object = new TransactionAmountResponse();
                object.setApprovedAmount(approvedAmount);
                object.setAmountDue(amountDue);
                object.setTipAmount(tipAmount);
                object.setCashBackAmount(cashBackAmount);
                object.setMerchantFee(merchantFee);
                object.setTaxAmount(taxAmount);
                object.setBalance1(balance1);
                object.setBalance2(balance2);
                object.setServiceFee(serviceFee);
                object.setTransactionRemainingAmount(transactionRemainingAmount);
                object.setApprovedTipAmount(approvedTipAmount);
                object.setApprovedCashBackAmount(approvedCashBackAmount);
                object.setApprovedMerchantFee(approvedMerchantFee);
                object.setApprovedTaxAmount(approvedTaxAmount);
                return object;
            }

            /**
             * Chainable. Null is accepted and resets the field.
             */
            @NonNull
            public Builder setAmountDue(@Nullable String amountDue) {
                this.amountDue = amountDue;
                return this;
            }

            @NonNull
            public Builder setApprovedAmount(@Nullable String approvedAmount) {
                this.approvedAmount = approvedAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedCashBackAmount(@Nullable String approvedCashBackAmount) {
                this.approvedCashBackAmount = approvedCashBackAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedMerchantFee(@Nullable String approvedMerchantFee) {
                this.approvedMerchantFee = approvedMerchantFee;
                return this;
            }

            @NonNull
            public Builder setApprovedTaxAmount(@Nullable String approvedTaxAmount) {
                this.approvedTaxAmount = approvedTaxAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedTipAmount(@Nullable String approvedTipAmount) {
                this.approvedTipAmount = approvedTipAmount;
                return this;
            }

            @NonNull
            public Builder setBalance1(@Nullable String balance1) {
                this.balance1 = balance1;
                return this;
            }

            @NonNull
            public Builder setBalance2(@Nullable String balance2) {
                this.balance2 = balance2;
                return this;
            }

            @NonNull
            public Builder setCashBackAmount(@Nullable String cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
                return this;
            }

            @NonNull
            public Builder setMerchantFee(@Nullable String merchantFee) {
                this.merchantFee = merchantFee;
                return this;
            }

            @NonNull
            public Builder setServiceFee(@Nullable String serviceFee) {
                this.serviceFee = serviceFee;
                return this;
            }

            @NonNull
            public Builder setTaxAmount(@Nullable String taxAmount) {
                this.taxAmount = taxAmount;
                return this;
            }

            @NonNull
            public Builder setTipAmount(@Nullable String tipAmount) {
                this.tipAmount = tipAmount;
                return this;
            }

            @NonNull
            public Builder setTransactionRemainingAmount(@Nullable String transactionRemainingAmount) {
                this.transactionRemainingAmount = transactionRemainingAmount;
                return this;
            }
        }
    }

}
