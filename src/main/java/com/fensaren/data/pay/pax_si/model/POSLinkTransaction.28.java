package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Outer holder for transaction model types. The nested bitmap type keeps no state that ties it to
 * an instance of this class.
 */
public class POSLinkTransaction {

    /**
     * A set of yes/no prompt switches, each held as a nullable Boolean. Null means "not given",
     * which is kept apart from false. fromMap and toMap carry that null through both ways, so a
     * round trip never turns an absent switch into false.
     */
    public static class TransactionTransactionPromptBitmap {
        @Nullable
        private Boolean avsAddress;
        @Nullable
        private Boolean avsZip;
        @Nullable
        private Boolean cashback;
        @Nullable
        private Boolean clerkOrServerId;
        @Nullable
        private Boolean confirmSurchargeAmount;
        @Nullable
        private Boolean confirmTotalAmount;
        @Nullable
        private Boolean confirmVoidTransaction;
        @Nullable
        private Boolean cvv;
        @Nullable
        private Boolean debitAccount;
        @Nullable
        private Boolean expiryDatePrompt;
        @Nullable
        private Boolean giftCvdOrPin;
        @Nullable
        private Boolean giftSaleMode;
        @Nullable
        private Boolean giftTenderType;
        @Nullable
        private Boolean guestNumber;
        @Nullable
        private Boolean invoiceNumber;
        @Nullable
        private Boolean orderNumberOrPoNumber;
        @Nullable
        private Boolean shiftId;
        @Nullable
        private Boolean tableNumber;
        @Nullable
        private Boolean tax;

        /**
         * Builds an instance from a loosely typed map, for example one decoded from a platform
         * channel or JSON. A key that is missing and a key mapped to null both give a null field.
         * Each present value is cast straight to Boolean. A value of any other type, such as the
         * string "true" or the number 1, throws ClassCastException; it is not coerced. Keys the
         * map holds beyond these nineteen are ignored.
         */
        @NonNull
        public static TransactionTransactionPromptBitmap fromMap(@NonNull Map<String, Object> map) {
            // Fields are set one by one on a fresh instance, so a failed cast partway through
            // leaves no object returned to the caller.
            TransactionTransactionPromptBitmap transactionTransactionPromptBitmap = new TransactionTransactionPromptBitmap();
            // The key strings must match those written in toMap exactly. Renaming one side alone
            // makes that field read back as null.
            transactionTransactionPromptBitmap.setConfirmTotalAmount(map.get("confirmTotalAmount") == null ? null : (Boolean)map.get("confirmTotalAmount"));
            transactionTransactionPromptBitmap.setConfirmSurchargeAmount(map.get("confirmSurchargeAmount") == null ? null : (Boolean)map.get("confirmSurchargeAmount"));
            transactionTransactionPromptBitmap.setConfirmVoidTransaction(map.get("confirmVoidTransaction") == null ? null : (Boolean)map.get("confirmVoidTransaction"));
            transactionTransactionPromptBitmap.setAvsAddress(map.get("avsAddress") == null ? null : (Boolean)map.get("avsAddress"));
            transactionTransactionPromptBitmap.setAvsZip(map.get("avsZip") == null ? null : (Boolean)map.get("avsZip"));
            transactionTransactionPromptBitmap.setTax(map.get("tax") == null ? null : (Boolean)map.get("tax"));
            transactionTransactionPromptBitmap.setCvv(map.get("cvv") == null ? null : (Boolean)map.get("cvv"));
            transactionTransactionPromptBitmap.setCashback(map.get("cashback") == null ? null : (Boolean)map.get("cashback"));
            transactionTransactionPromptBitmap.setClerkOrServerId(map.get("clerkOrServerId") == null ? null : (Boolean)map.get("clerkOrServerId"));
            transactionTransactionPromptBitmap.setOrderNumberOrPoNumber(map.get("orderNumberOrPoNumber") == null ? null : (Boolean)map.get("orderNumberOrPoNumber"));
            transactionTransactionPromptBitmap.setInvoiceNumber(map.get("invoiceNumber") == null ? null : (Boolean)map.get("invoiceNumber"));
            transactionTransactionPromptBitmap.setDebitAccount(map.get("debitAccount") == null ? null : (Boolean)map.get("debitAccount"));
            transactionTransactionPromptBitmap.setGiftCvdOrPin(map.get("giftCvdOrPin") == null ? null : (Boolean)map.get("giftCvdOrPin"));
            transactionTransactionPromptBitmap.setGiftTenderType(map.get("giftTenderType") == null ? null : (Boolean)map.get("giftTenderType"));
            transactionTransactionPromptBitmap.setGiftSaleMode(map.get("giftSaleMode") == null ? null : (Boolean)map.get("giftSaleMode"));
            transactionTransactionPromptBitmap.setShiftId(map.get("shiftId") == null ? null : (Boolean)map.get("shiftId"));
            transactionTransactionPromptBitmap.setTableNumber(map.get("tableNumber") == null ? null : (Boolean)map.get("tableNumber"));
            transactionTransactionPromptBitmap.setGuestNumber(map.get("guestNumber") == null ? null : (Boolean)map.get("guestNumber"));
            transactionTransactionPromptBitmap.setExpiryDatePrompt(map.get("expiryDatePrompt") == null ? null : (Boolean)map.get("expiryDatePrompt"));
            return transactionTransactionPromptBitmap;
        }

        @Nullable
        public Boolean getAvsAddress() {
            return avsAddress;
        }

        @Nullable
        public Boolean getAvsZip() {
            return avsZip;
        }

        @Nullable
        public Boolean getCashback() {
            return cashback;
        }

        @Nullable
        public Boolean getClerkOrServerId() {
            return clerkOrServerId;
        }

        @Nullable
        public Boolean getConfirmSurchargeAmount() {
            return confirmSurchargeAmount;
        }

        @Nullable
        public Boolean getConfirmTotalAmount() {
            return confirmTotalAmount;
        }

        @Nullable
        public Boolean getConfirmVoidTransaction() {
            return confirmVoidTransaction;
        }

        @Nullable
        public Boolean getCvv() {
            return cvv;
        }

        @Nullable
        public Boolean getDebitAccount() {
            return debitAccount;
        }

        @Nullable
        public Boolean getExpiryDatePrompt() {
            return expiryDatePrompt;
        }

        @Nullable
        public Boolean getGiftCvdOrPin() {
            return giftCvdOrPin;
        }

        @Nullable
        public Boolean getGiftSaleMode() {
            return giftSaleMode;
        }

        @Nullable
        public Boolean getGiftTenderType() {
            return giftTenderType;
        }

        @Nullable
        public Boolean getGuestNumber() {
            return guestNumber;
        }

        @Nullable
        public Boolean getInvoiceNumber() {
            return invoiceNumber;
        }

        @Nullable
        public Boolean getOrderNumberOrPoNumber() {
            return orderNumberOrPoNumber;
        }

        @Nullable
        public Boolean getShiftId() {
            return shiftId;
        }

        @Nullable
        public Boolean getTableNumber() {
            return tableNumber;
        }

        @Nullable
        public Boolean getTax() {
            return tax;
        }

        /**
         * Setters on the bitmap itself make it mutable. Changing an instance after it was built or
         * read from a map changes what toMap later reports.
         */
        public void setAvsAddress(@Nullable Boolean avsAddress) {
            this.avsAddress = avsAddress;
        }

        public void setAvsZip(@Nullable Boolean avsZip) {
            this.avsZip = avsZip;
        }

        public void setCashback(@Nullable Boolean cashback) {
            this.cashback = cashback;
        }

        public void setClerkOrServerId(@Nullable Boolean clerkOrServerId) {
            this.clerkOrServerId = clerkOrServerId;
        }

        public void setConfirmSurchargeAmount(@Nullable Boolean confirmSurchargeAmount) {
            this.confirmSurchargeAmount = confirmSurchargeAmount;
        }

        public void setConfirmTotalAmount(@Nullable Boolean confirmTotalAmount) {
            this.confirmTotalAmount = confirmTotalAmount;
        }

        public void setConfirmVoidTransaction(@Nullable Boolean confirmVoidTransaction) {
            this.confirmVoidTransaction = confirmVoidTransaction;
        }

        public void setCvv(@Nullable Boolean cvv) {
            this.cvv = cvv;
        }

        public void setDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public void setExpiryDatePrompt(@Nullable Boolean expiryDatePrompt) {
            this.expiryDatePrompt = expiryDatePrompt;
        }

        public void setGiftCvdOrPin(@Nullable Boolean giftCvdOrPin) {
            this.giftCvdOrPin = giftCvdOrPin;
        }

        public void setGiftSaleMode(@Nullable Boolean giftSaleMode) {
            this.giftSaleMode = giftSaleMode;
        }

        public void setGiftTenderType(@Nullable Boolean giftTenderType) {
            this.giftTenderType = giftTenderType;
        }

        public void setGuestNumber(@Nullable Boolean guestNumber) {
            this.guestNumber = guestNumber;
        }

        public void setInvoiceNumber(@Nullable Boolean invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setOrderNumberOrPoNumber(@Nullable Boolean orderNumberOrPoNumber) {
            this.orderNumberOrPoNumber = orderNumberOrPoNumber;
        }

        public void setShiftId(@Nullable Boolean shiftId) {
            this.shiftId = shiftId;
        }

        public void setTableNumber(@Nullable Boolean tableNumber) {
            this.tableNumber = tableNumber;
        }

        public void setTax(@Nullable Boolean tax) {
            this.tax = tax;
        }

        /**
         * Writes every one of the nineteen keys, even when its value is null. So the returned map
         * always has nineteen entries, and containsKey is true for each key. A reader that needs
         * to know whether a switch was given must test the value, not the key. HashMap accepts the
         * null values. The key order is not kept, so consumers must look fields up by name.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // A new map is built on each call. Changing it later does not touch this object's
            // fields.
            Map<String, Object> map = new HashMap<>();
            // These keys mirror those read in fromMap. For any instance x, fromMap(x.toMap())
            // gives the same field values.
            map.put("confirmTotalAmount", confirmTotalAmount);
            map.put("confirmSurchargeAmount", confirmSurchargeAmount);
            map.put("confirmVoidTransaction", confirmVoidTransaction);
            map.put("avsAddress", avsAddress);
            map.put("avsZip", avsZip);
            map.put("tax", tax);
            map.put("cvv", cvv);
            map.put("cashback", cashback);
            map.put("clerkOrServerId", clerkOrServerId);
            map.put("orderNumberOrPoNumber", orderNumberOrPoNumber);
            map.put("invoiceNumber", invoiceNumber);
            map.put("debitAccount", debitAccount);
            map.put("giftCvdOrPin", giftCvdOrPin);
            map.put("giftTenderType", giftTenderType);
            map.put("giftSaleMode", giftSaleMode);
            map.put("shiftId", shiftId);
            map.put("tableNumber", tableNumber);
            map.put("guestNumber", guestNumber);
            map.put("expiryDatePrompt", expiryDatePrompt);
            return map;
        }

        /**
         * Fluent builder for the bitmap. Every field starts as null, so a switch that is never set
         * stays "not given" and does not become false. Each setter returns this so calls can be
         * chained, and null may be passed to clear a value set earlier.
         */
        public static final class Builder {
            @Nullable
            private Boolean avsAddress;
            @Nullable
            private Boolean avsZip;
            @Nullable
            private Boolean cashback;
            @Nullable
            private Boolean clerkOrServerId;
            @Nullable
            private Boolean confirmSurchargeAmount;
            @Nullable
            private Boolean confirmTotalAmount;
            @Nullable
            private Boolean confirmVoidTransaction;
            @Nullable
            private Boolean cvv;
            @Nullable
            private Boolean debitAccount;
            @Nullable
            private Boolean expiryDatePrompt;
            @Nullable
            private Boolean giftCvdOrPin;
            @Nullable
            private Boolean giftSaleMode;
            @Nullable
            private Boolean giftTenderType;
            @Nullable
            private Boolean guestNumber;
            @Nullable
            private Boolean invoiceNumber;
            @Nullable
            private Boolean orderNumberOrPoNumber;
            @Nullable
            private Boolean shiftId;
            @Nullable
            private Boolean tableNumber;
            @Nullable
            private Boolean tax;

            /**
             * Copies the builder's current values into a new instance. Each call yields a separate
             * object, so one builder can be reused or changed after build() without affecting
             * instances already built. When adding a field, extend the field list, the setters,
             * build, fromMap and toMap together. Leaving any one of them out drops that field
             * without an error.
             */
            @NonNull
            public TransactionTransactionPromptBitmap build() {
                TransactionTransactionPromptBitmap instance = new TransactionTransactionPromptBitmap();
                instance.setConfirmTotalAmount(this.confirmTotalAmount);
                instance.setConfirmSurchargeAmount(this.confirmSurchargeAmount);
                instance.setConfirmVoidTransaction(this.confirmVoidTransaction);
                instance.setAvsAddress(this.avsAddress);
                instance.setAvsZip(this.avsZip);
                instance.setTax(this.tax);
                instance.setCvv(this.cvv);
                instance.setCashback(this.cashback);
                instance.setClerkOrServerId(this.clerkOrServerId);
                instance.setOrderNumberOrPoNumber(this.orderNumberOrPoNumber);
                instance.setInvoiceNumber(this.invoiceNumber);
                instance.setDebitAccount(this.debitAccount);
                instance.setGiftCvdOrPin(this.giftCvdOrPin);
                instance.setGiftTenderType(this.giftTenderType);
                instance.setGiftSaleMode(this.giftSaleMode);
                instance.setShiftId(this.shiftId);
                instance.setTableNumber(this.tableNumber);
                instance.setGuestNumber(this.guestNumber);
                instance.setExpiryDatePrompt(this.expiryDatePrompt);
                return instance;
            }

            @NonNull
            public Builder setAvsAddress(@Nullable Boolean avsAddress) {
                this.avsAddress = avsAddress;
                return this;
            }

            @NonNull
            public Builder setAvsZip(@Nullable Boolean avsZip) {
                this.avsZip = avsZip;
                return this;
            }

            @NonNull
            public Builder setCashback(@Nullable Boolean cashback) {
                this.cashback = cashback;
                return this;
            }

            @NonNull
            public Builder setClerkOrServerId(@Nullable Boolean clerkOrServerId) {
                this.clerkOrServerId = clerkOrServerId;
                return this;
            }

            @NonNull
            public Builder setConfirmSurchargeAmount(@Nullable Boolean confirmSurchargeAmount) {
                this.confirmSurchargeAmount = confirmSurchargeAmount;
                return this;
            }

            @NonNull
            public Builder setConfirmTotalAmount(@Nullable Boolean confirmTotalAmount) {
                this.confirmTotalAmount = confirmTotalAmount;
                return this;
            }

            @NonNull
            public Builder setConfirmVoidTransaction(@Nullable Boolean confirmVoidTransaction) {
                this.confirmVoidTransaction = confirmVoidTransaction;
                return this;
            }

            @NonNull
            public Builder setCvv(@Nullable Boolean cvv) {
                this.cvv = cvv;
                return this;
            }

            @NonNull
            public Builder setDebitAccount(@Nullable Boolean debitAccount) {
                this.debitAccount = debitAccount;
                return this;
            }

            @NonNull
            public Builder setExpiryDatePrompt(@Nullable Boolean expiryDatePrompt) {
                this.expiryDatePrompt = expiryDatePrompt;
                return this;
            }

            @NonNull
            public Builder setGiftCvdOrPin(@Nullable Boolean giftCvdOrPin) {
                this.giftCvdOrPin = giftCvdOrPin;
                return this;
            }

            @NonNull
            public Builder setGiftSaleMode(@Nullable Boolean giftSaleMode) {
                this.giftSaleMode = giftSaleMode;
                return this;
            }

            @NonNull
            public Builder setGiftTenderType(@Nullable Boolean giftTenderType) {
                this.giftTenderType = giftTenderType;
                return this;
            }

            @NonNull
            public Builder setGuestNumber(@Nullable Boolean guestNumber) {
                this.guestNumber = guestNumber;
                return this;
            }

            @NonNull
            public Builder setInvoiceNumber(@Nullable Boolean invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
                return this;
            }

            @NonNull
            public Builder setOrderNumberOrPoNumber(@Nullable Boolean orderNumberOrPoNumber) {
                this.orderNumberOrPoNumber = orderNumberOrPoNumber;
                return this;
            }

            @NonNull
            public Builder setShiftId(@Nullable Boolean shiftId) {
                this.shiftId = shiftId;
                return this;
            }

            @NonNull
            public Builder setTableNumber(@Nullable Boolean tableNumber) {
                this.tableNumber = tableNumber;
                return this;
            }

            @NonNull
            public Builder setTax(@Nullable Boolean tax) {
                this.tax = tax;
                return this;
            }
        }
    }
}
