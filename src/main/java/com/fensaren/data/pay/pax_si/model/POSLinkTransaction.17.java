package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {

    /**
     * Tax categories carried across the map boundary by their numeric index. The indexes run from
     * 0 with no gaps, in declaration order, which fromMap depends on.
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

        /**
         * Only toMap in this file reads the index; it is the number written into the map.
         */
        private int index;

        private TransactionTaxType(int index) {
            this.index = index;
        }

    }

    /**
     * Security flag for MOTO and e-commerce requests, encoded by index. The index must equal the
     * ordinal for fromMap to decode it.
     */
    public enum TransactionMotoECommerceSecureType {

        NOT_SET(0),

        NON_SECURE(1),

        SECURE_TRANSACTION(2);

        private int index;

        private TransactionMotoECommerceSecureType(int index) {
            this.index = index;
        }

    }

    /**
     * Kind of MOTO or e-commerce charge, encoded by index and decoded by ordinal.
     */
    public enum TransactionMotoECommerceTransactionType {

        NOT_SET(0),

        SINGLE_TRANSACTION(1),

        INSTALLMENT(2),

        RECURRING_TRANSACTION(3);

        private int index;

        private TransactionMotoECommerceTransactionType(int index) {
            this.index = index;
        }

    }

    /**
     * Order channel for a MOTO or e-commerce request, encoded by index and decoded by ordinal.
     */
    public enum TransactionMotoECommerceMode {

        NOT_SET(0),

        MAIL_ORDER_MODE(1),

        TELE_ORDER_MODE(2),

        ECOMMERCE_MODE(3);

        private int index;

        private TransactionMotoECommerceMode(int index) {
            this.index = index;
        }

    }

    /**
     * Tax details for a transaction. Every field is optional, and amounts and rates are kept as
     * unparsed strings, so no format or range is checked here.
     */
    public static class TransactionTaxDetail {

        @Nullable
        private String alternateTaxId;

        @Nullable
        private String customerTaxId;

        @Nullable
        private String merchantTaxId;

        @Nullable
        private String taxAmount;

        @Nullable
        private String taxRate;

        @Nullable
        private TransactionTaxType taxType;

        @Nullable
        private String valueAddedTaxInvoiceNumber;

        /**
         * Rebuilds a detail from a map made by toMap. Absent keys leave the field null. String
         * fields are cast without conversion, so a value of any other type throws
         * ClassCastException.
         */
        @NonNull
        public static TransactionTaxDetail fromMap(@NonNull Map<String, Object> map) {
            TransactionTaxDetail instance = new TransactionTaxDetail();
            Object value;
            value = map.get("taxType");
            // The map holds the wire index, but it is used here as a position in values(); this
            // works only while each constant's index equals its ordinal, so new constants must be
            // appended with the next number. An index outside 0..13 throws
            // ArrayIndexOutOfBoundsException, and a non-Integer value throws ClassCastException.
            instance.setTaxType(value == null ? null : TransactionTaxType.values()[(Integer) value]);
            instance.setTaxAmount((String) map.get("taxAmount"));
            instance.setTaxRate((String) map.get("taxRate"));
            instance.setMerchantTaxId((String) map.get("merchantTaxId"));
            instance.setCustomerTaxId((String) map.get("customerTaxId"));
            instance.setValueAddedTaxInvoiceNumber((String) map.get("valueAddedTaxInvoiceNumber"));
            instance.setAlternateTaxId((String) map.get("alternateTaxId"));
            return instance;
        }

        /**
         * Produces a fresh HashMap on each call, with all seven keys always present and nulls
         * kept. The tax type becomes a boxed Integer, or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Writes the explicit index, not the ordinal, so fromMap can read it back only while
            // the two stay equal; for example, VALUE_ADDED_TAX writes 8 and values()[8] is
            // VALUE_ADDED_TAX.
            map.put("taxType", taxType == null ? null : Integer.valueOf(taxType.index));
            map.put("taxAmount", taxAmount);
            map.put("taxRate", taxRate);
            map.put("merchantTaxId", merchantTaxId);
            map.put("customerTaxId", customerTaxId);
            map.put("valueAddedTaxInvoiceNumber", valueAddedTaxInvoiceNumber);
            map.put("alternateTaxId", alternateTaxId);
            return map;
        }

        @Nullable
        public String getAlternateTaxId() {
            return alternateTaxId;
        }

        @Nullable
        public String getCustomerTaxId() {
            return customerTaxId;
        }

        @Nullable
        public String getMerchantTaxId() {
            return merchantTaxId;
        }

        @Nullable
        public String getTaxAmount() {
            return taxAmount;
        }

        @Nullable
        public String getTaxRate() {
            return taxRate;
        }

        @Nullable
        public TransactionTaxType getTaxType() {
            return taxType;
        }

        @Nullable
        public String getValueAddedTaxInvoiceNumber() {
            return valueAddedTaxInvoiceNumber;
        }

        public void setAlternateTaxId(@Nullable String alternateTaxId) {
            this.alternateTaxId = alternateTaxId;
        }

        public void setCustomerTaxId(@Nullable String customerTaxId) {
            this.customerTaxId = customerTaxId;
        }

        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        public void setTaxAmount(@Nullable String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTaxRate(@Nullable String taxRate) {
            this.taxRate = taxRate;
        }

        public void setTaxType(@Nullable TransactionTaxType taxType) {
            this.taxType = taxType;
        }

        public void setValueAddedTaxInvoiceNumber(@Nullable String valueAddedTaxInvoiceNumber) {
            this.valueAddedTaxInvoiceNumber = valueAddedTaxInvoiceNumber;
        }

        /**
         * Collects the same fields as the detail and copies them into a new instance on each
         * build, so one builder can produce several independent details.
         */
        public static final class Builder {

            @Nullable
            private String alternateTaxId;

            @Nullable
            private String customerTaxId;

            @Nullable
            private String merchantTaxId;

            @Nullable
            private String taxAmount;

            @Nullable
            private String taxRate;

            @Nullable
            private TransactionTaxType taxType;

            @Nullable
            private String valueAddedTaxInvoiceNumber;

            @NonNull
            public Builder setAlternateTaxId(@Nullable String alternateTaxId) {
                this.alternateTaxId = alternateTaxId;
                return this;
            }

            @NonNull
            public Builder setCustomerTaxId(@Nullable String customerTaxId) {
                this.customerTaxId = customerTaxId;
                return this;
            }

            @NonNull
            public Builder setMerchantTaxId(@Nullable String merchantTaxId) {
                this.merchantTaxId = merchantTaxId;
                return this;
            }

            @NonNull
            public Builder setTaxAmount(@Nullable String taxAmount) {
                this.taxAmount = taxAmount;
                return this;
            }

            @NonNull
            public Builder setTaxRate(@Nullable String taxRate) {
                this.taxRate = taxRate;
                return this;
            }

            @NonNull
            public Builder setTaxType(@Nullable TransactionTaxType taxType) {
                this.taxType = taxType;
                return this;
            }

            @NonNull
            public Builder setValueAddedTaxInvoiceNumber(@Nullable String valueAddedTaxInvoiceNumber) {
                this.valueAddedTaxInvoiceNumber = valueAddedTaxInvoiceNumber;
                return this;
            }

            /**
             * Every field is copied, including nulls, so an unset builder yields an all-null
             * detail.
             */
            @NonNull
            public TransactionTaxDetail build() {
                TransactionTaxDetail instance = new TransactionTaxDetail();
                instance.setTaxType(taxType);
                instance.setTaxAmount(taxAmount);
                instance.setTaxRate(taxRate);
                instance.setMerchantTaxId(merchantTaxId);
                instance.setCustomerTaxId(customerTaxId);
                instance.setValueAddedTaxInvoiceNumber(valueAddedTaxInvoiceNumber);
                instance.setAlternateTaxId(alternateTaxId);
                return instance;
            }

        }

    }

    /**
     * MOTO and e-commerce data for a transaction. Installment counts and the order number are kept
     * as strings, and nothing checks that currentInstallment fits within installments.
     */
    public static class TransactionMotoECommerceRequest {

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

        /**
         * Inverse of toMap. Enum fields are decoded by ordinal and string fields by cast, and
         * absent keys give null.
         */
        @NonNull
        public static TransactionMotoECommerceRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionMotoECommerceRequest instance = new TransactionMotoECommerceRequest();
            Object value;
            value = map.get("mode");
            // Same rule as the tax type: the stored index is read as an ordinal, so a value of 3
            // gives ECOMMERCE_MODE and 4 or more throws. Keep the declaration order in step with
            // the numbers.
            instance.setMode(value == null ? null : TransactionMotoECommerceMode.values()[(Integer) value]);
            value = map.get("transactionType");
            // Valid indexes are 0..3; RECURRING_TRANSACTION(3) round-trips only because it is also
            // the fourth constant.
            instance.setTransactionType(value == null ? null : TransactionMotoECommerceTransactionType.values()[(Integer) value]);
            value = map.get("secureType");
            // Valid indexes are 0..2; any other Integer throws rather than mapping to NOT_SET.
            instance.setSecureType(value == null ? null : TransactionMotoECommerceSecureType.values()[(Integer) value]);
            instance.setOrderNumber((String) map.get("orderNumber"));
            instance.setInstallments((String) map.get("installments"));
            instance.setCurrentInstallment((String) map.get("currentInstallment"));
            return instance;
        }

        /**
         * Always emits all six keys. The enum fields become boxed Integer indexes or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // A null field is stored as an explicit null entry under its key, so the key is always
            // present; fromMap treats a missing key and a null value the same way.
            map.put("mode", mode == null ? null : Integer.valueOf(mode.index));
            map.put("transactionType", transactionType == null ? null : Integer.valueOf(transactionType.index));
            map.put("secureType", secureType == null ? null : Integer.valueOf(secureType.index));
            map.put("orderNumber", orderNumber);
            map.put("installments", installments);
            map.put("currentInstallment", currentInstallment);
            return map;
        }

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
         * Builds a request by copying each field in; later changes to the builder do not affect
         * requests already built.
         */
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

            @NonNull
            public TransactionMotoECommerceRequest build() {
                TransactionMotoECommerceRequest instance = new TransactionMotoECommerceRequest();
                instance.setMode(mode);
                instance.setTransactionType(transactionType);
                instance.setSecureType(secureType);
                instance.setOrderNumber(orderNumber);
                instance.setInstallments(installments);
                instance.setCurrentInstallment(currentInstallment);
                return instance;
            }

        }

    }

}
