package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {

    /**
     * This is a mutable holder for MOTO and e-commerce response fields. Every field may be null,
     * and an enum field left null stays distinct from its NOT_SET constant.
     */
    public static class TransactionMotoECommerceResponse {

        @Nullable
        private String orderNumber;

        @Nullable
        private String installments;

        @Nullable
        private String currentInstallment;

        @Nullable
        private TransactionMotoECommerceMode mode;

        @Nullable
        private TransactionMotoECommerceTransactionType transactionType;

        @Nullable
        private TransactionMotoECommerceSecureType secureType;

        @Nullable
        public String getCurrentInstallment() {
            return currentInstallment;
        }

        @Nullable
        public String getInstallments() {
            return installments;
        }

        @Nullable
        public TransactionMotoECommerceMode getMode() {
            return mode;
        }

        @Nullable
        public String getOrderNumber() {
            return orderNumber;
        }

        @Nullable
        public TransactionMotoECommerceSecureType getSecureType() {
            return secureType;
        }

        @Nullable
        public TransactionMotoECommerceTransactionType getTransactionType() {
            return transactionType;
        }

        public void setCurrentInstallment(@Nullable String currentInstallment) {
            this.currentInstallment = currentInstallment;
        }

        public void setInstallments(@Nullable String installments) {
            this.installments = installments;
        }

        public void setMode(@Nullable TransactionMotoECommerceMode mode) {
            this.mode = mode;
        }

        public void setOrderNumber(@Nullable String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
            this.secureType = secureType;
        }

        public void setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Enums are stored as their index integers and strings as they are. The result is a new
         * HashMap on each call, so changing it does not affect this object.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            // A null enum is still written under its key, so the map always holds all six keys.
            // Readers can tell an unset field from a missing key, and fromMap reads a null back as
            // an unset field.
            if (this.mode != null) {
                result.put("mode", this.mode.index);
            } else {
                result.put("mode", null);
            }

            if (this.transactionType != null) {
                result.put("transactionType", this.transactionType.index);
            } else {
                result.put("transactionType", null);
            }

            if (this.secureType != null) {
                result.put("secureType", this.secureType.index);
            } else {
                result.put("secureType", null);
            }

            result.put("orderNumber", this.orderNumber);
            result.put("installments", this.installments);
            result.put("currentInstallment", this.currentInstallment);
            return result;
        }

        /**
         * This rebuilds a response from a map shaped like the output of toMap. Keys that are
         * absent are treated the same as keys holding null.
         */
        @NonNull
        public static TransactionMotoECommerceResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionMotoECommerceResponse response = new TransactionMotoECommerceResponse();
            Object objMode = map.get("mode");
            if (objMode != null) {
                // The stored value must be an Integer. The cast to int unboxes it, so a Long or
                // Double in the map throws ClassCastException. The value is used as a position in
                // values(), so it only maps back correctly while each constant's index equals its
                // declaration order. A value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
                response.setMode(TransactionMotoECommerceMode.values()[(int) (objMode)]);
            } else {
                response.setMode(null);
            }

            Object objTransactionType = map.get("transactionType");
            if (objTransactionType != null) {
                // Same rule as mode: the value must be an Integer in the range 0 to 3 that matches
                // the declaration order. Otherwise the cast or the array lookup throws.
                response.setTransactionType(TransactionMotoECommerceTransactionType.values()[(int) (objTransactionType)]);
            } else {
                response.setTransactionType(null);
            }

            Object objSecureType = map.get("secureType");
            if (objSecureType != null) {
                // Same rule as mode, with a valid range of 0 to 2.
                response.setSecureType(TransactionMotoECommerceSecureType.values()[(int) (objSecureType)]);
            } else {
                response.setSecureType(null);
            }

            // These casts throw ClassCastException if the map holds a non-String under these keys.
            // A missing key or a null value leaves the field null.
            response.setOrderNumber((String) map.get("orderNumber"));
            response.setInstallments((String) map.get("installments"));
            response.setCurrentInstallment((String) map.get("currentInstallment"));
            return response;
        }

        public static final class Builder {

            @Nullable
            private String currentInstallment;

            @Nullable
            private String installments;

            @Nullable
            private TransactionMotoECommerceMode mode;

            @Nullable
            private String orderNumber;

            @Nullable
            private TransactionMotoECommerceSecureType secureType;

            @Nullable
            private TransactionMotoECommerceTransactionType transactionType;

            public Builder() {
            }

            /**
             * Each call returns a new instance copied from the builder's current values. The
             * builder can be reused, and later changes to it do not touch responses already built.
             */
            @NonNull
            public TransactionMotoECommerceResponse build() {
                final TransactionMotoECommerceResponse response = new TransactionMotoECommerceResponse();
                response.setMode(mode);
                response.setTransactionType(this.transactionType);
                response.setSecureType(secureType);
                response.setOrderNumber(orderNumber);
                response.setInstallments(installments);
                response.setCurrentInstallment(currentInstallment);
                return response;
            }

            @NonNull
            public Builder setCurrentInstallment(@Nullable String currentInstallment) {
                this.currentInstallment = currentInstallment;
                return this;
            }

            @NonNull
            public Builder setInstallments(@Nullable String installments) {
                this.installments = installments;
                return this;
            }

            @NonNull
            public Builder setMode(@Nullable TransactionMotoECommerceMode mode) {
                this.mode = mode;
                return this;
            }

            @NonNull
            public Builder setOrderNumber(@Nullable String orderNumber) {
                this.orderNumber = orderNumber;
                return this;
            }

            @NonNull
            public Builder setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
                this.secureType = secureType;
                return this;
            }

            @NonNull
            public Builder setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
        }
    }

    /**
     * This is a mutable holder for commercial-card response fields. All fields are optional and
     * default to null.
     */
    public static class TransactionCommercialResponse {

        @Nullable
        private String customerCode;

        @Nullable
        private String destinationZipCode;

        @Nullable
        private String merchantTaxId;

        @Nullable
        private String poNumber;

        @Nullable
        private String productDescription;

        @Nullable
        private TransactionTaxExemptIndicator taxExempt;

        @Nullable
        private String taxExemptId;

        @Nullable
        public String getCustomerCode() {
            return customerCode;
        }

        @Nullable
        public String getDestinationZipCode() {
            return destinationZipCode;
        }

        @Nullable
        public String getMerchantTaxId() {
            return merchantTaxId;
        }

        @Nullable
        public String getPoNumber() {
            return poNumber;
        }

        @Nullable
        public String getProductDescription() {
            return productDescription;
        }

        @Nullable
        public TransactionTaxExemptIndicator getTaxExempt() {
            return taxExempt;
        }

        @Nullable
        public String getTaxExemptId() {
            return taxExemptId;
        }

        public void setCustomerCode(@Nullable String customerCode) {
            this.customerCode = customerCode;
        }

        public void setDestinationZipCode(@Nullable String destinationZipCode) {
            this.destinationZipCode = destinationZipCode;
        }

        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        public void setPoNumber(@Nullable String poNumber) {
            this.poNumber = poNumber;
        }

        public void setProductDescription(@Nullable String productDescription) {
            this.productDescription = productDescription;
        }

        public void setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
            this.taxExempt = taxExempt;
        }

        public void setTaxExemptId(@Nullable String taxExemptId) {
            this.taxExemptId = taxExemptId;
        }

        /**
         * This builds a new HashMap each call, with the enum stored as its index integer and
         * strings as they are. Null fields become keys with null values.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("poNumber", this.poNumber);
            result.put("customerCode", this.customerCode);
            // The key is written even when the field is unset, so the map always has all seven
            // keys. A null here means NOT_SET was never chosen, which is different from NOT_SET
            // itself, stored as 0.
            if (this.taxExempt != null) {
                result.put("taxExempt", this.taxExempt.index);
            } else {
                result.put("taxExempt", null);
            }

            result.put("taxExemptId", this.taxExemptId);
            result.put("merchantTaxId", this.merchantTaxId);
            result.put("destinationZipCode", this.destinationZipCode);
            result.put("productDescription", this.productDescription);
            return result;
        }

        /**
         * This is the inverse of toMap. An absent key and a key holding null both leave the field
         * null.
         */
        @NonNull
        public static TransactionCommercialResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionCommercialResponse response = new TransactionCommercialResponse();
            // A missing key or a null value yields a null field. A value that is not a String
            // throws ClassCastException.
            response.setPoNumber((String) map.get("poNumber"));
            response.setCustomerCode((String) map.get("customerCode"));
            Object objTaxExempt = map.get("taxExempt");
            if (objTaxExempt != null) {
                // The value must be an Integer from 0 to 2. The position in values() is what
                // selects the constant, so the declaration order must match the index.
                response.setTaxExempt(TransactionTaxExemptIndicator.values()[(int) (objTaxExempt)]);
            } else {
                response.setTaxExempt(null);
            }

            response.setTaxExemptId((String) map.get("taxExemptId"));
            response.setMerchantTaxId((String) map.get("merchantTaxId"));
            response.setDestinationZipCode((String) map.get("destinationZipCode"));
            response.setProductDescription((String) map.get("productDescription"));
            return response;
        }

        public static final class Builder {

            @Nullable
            private String customerCode;

            @Nullable
            private String destinationZipCode;

            @Nullable
            private String merchantTaxId;

            @Nullable
            private String poNumber;

            @Nullable
            private String productDescription;

            @Nullable
            private TransactionTaxExemptIndicator taxExempt;

            @Nullable
            private String taxExemptId;

            public Builder() {
            }

            /**
             * Each call creates a separate response from the current builder values. Fields never
             * set remain null.
             */
            @NonNull
            public TransactionCommercialResponse build() {
                final TransactionCommercialResponse response = new TransactionCommercialResponse();
                response.setPoNumber(poNumber);
                response.setCustomerCode(customerCode);
                response.setTaxExempt(taxExempt);
                response.setTaxExemptId(taxExemptId);
                response.setMerchantTaxId(merchantTaxId);
                response.setDestinationZipCode(destinationZipCode);
                response.setProductDescription(productDescription);
                return response;
            }

            @NonNull
            public Builder setCustomerCode(@Nullable String customerCode) {
                this.customerCode = customerCode;
                return this;
            }

            @NonNull
            public Builder setDestinationZipCode(@Nullable String destinationZipCode) {
                this.destinationZipCode = destinationZipCode;
                return this;
            }

            @NonNull
            public Builder setMerchantTaxId(@Nullable String merchantTaxId) {
                this.merchantTaxId = merchantTaxId;
                return this;
            }

            @NonNull
            public Builder setPoNumber(@Nullable String poNumber) {
                this.poNumber = poNumber;
                return this;
            }

            @NonNull
            public Builder setProductDescription(@Nullable String productDescription) {
                this.productDescription = productDescription;
                return this;
            }

            @NonNull
            public Builder setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
                this.taxExempt = taxExempt;
                return this;
            }

            @NonNull
            public Builder setTaxExemptId(@Nullable String taxExemptId) {
                this.taxExemptId = taxExemptId;
                return this;
            }
        }
    }

    /**
     * Only the index number crosses the map boundary. fromMap turns it back into a constant by
     * position in values(), so NOT_SET must stay first at 0, NOT_EXEMPT at 1 and EXEMPT at 2.
     */
    public enum TransactionTaxExemptIndicator {
        NOT_SET(0),
        NOT_EXEMPT(1),
        EXEMPT(2);

        /**
         * This field is private, but the outer class can still read it, and toMap does. It is the
         * number written to the map in place of the constant.
         */
        private int index;

        TransactionTaxExemptIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * The index values are what toMap writes and fromMap reads back through values(). Each index
     * must stay equal to the constant's ordinal. Inserting or reordering constants without
     * renumbering would decode stored values to the wrong mode.
     */
    public enum TransactionMotoECommerceMode {
        NOT_SET(0),
        MAIL_ORDER_MODE(1),
        TELE_ORDER_MODE(2),
        ECOMMERCE_MODE(3);

        private int index;

        TransactionMotoECommerceMode(int index) {
            this.index = index;
        }
    }

    /**
     * Each index must keep matching the ordinal for the map round trip. For example, INSTALLMENT
     * writes 2, and values()[2] must still be INSTALLMENT.
     */
    public enum TransactionMotoECommerceTransactionType {
        NOT_SET(0),
        SINGLE_TRANSACTION(1),
        INSTALLMENT(2),
        RECURRING_TRANSACTION(3);

        private int index;

        TransactionMotoECommerceTransactionType(int index) {
            this.index = index;
        }
    }

    /**
     * Each index must equal the ordinal, because fromMap looks the constant up by position. Valid
     * stored values are 0 to 2; anything else throws when read back.
     */
    public enum TransactionMotoECommerceSecureType {
        NOT_SET(0),
        NON_SECURE(1),
        SECURE_TRANSACTION(2);

        private int index;

        TransactionMotoECommerceSecureType(int index) {
            this.index = index;
        }
    }

}
