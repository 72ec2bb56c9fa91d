/*
 * Holds nineteen on/off prompt flags and turns them into a fixed-width string of '0' and '1'
 * characters through toString. Flags are usually filled through the nested Builder, whose build()
 * copies its own flag copies into a new instance through the public setters. The position of each
 * flag in the output is set only by the order of the appends in toString, not by field order.
 * Unused positions after the last flag are padded, so the default result is 32 characters.
 */
package com.pax.poslinksemiintegration.util;

public final class TransactionPromptBitmap {
    /**
     * Every flag starts false, so a bitmap made with new, or by a builder with no setter called,
     * serialises as thirty-two '1' characters.
     */
    private boolean confirmTotalAmount = false;
    private boolean confirmSurchargeAmount = false;
    private boolean confirmVoidTransaction = false;
    private boolean avsAddress = false;
    private boolean avsZip = false;
    private boolean tax = false;
    private boolean cvv = false;
    private boolean cashback = false;
    private boolean clerkOrServerId = false;
    private boolean orderNumberOrPoNumber = false;
    private boolean invoiceNumber = false;
    private boolean debitAccount = false;
    private boolean giftCvdOrPin = false;
    private boolean giftTenderType = false;
    private boolean giftSaleMode = false;
    private boolean shiftId = false;
    private boolean tableNumber = false;
    private boolean guestNumber = false;
    private boolean expiryDatePrompt = false;


    @Override
    public String toString() {
        // The order of the appends fixes each flag's index in the result: confirmTotalAmount is
        // index 0, cvv index 6 and expiryDatePrompt index 18. Reordering these lines, or inserting
        // a new flag between them, shifts every later position.
        StringBuilder sb = new StringBuilder();
        // each enabled prompt is written as "0", a disabled one as "1"
        sb.append(this.confirmTotalAmount ? "0" : "1");
        sb.append(this.confirmSurchargeAmount ? "0" : "1");
        sb.append(this.confirmVoidTransaction ? "0" : "1");
        sb.append(this.avsAddress ? "0" : "1");
        sb.append(this.avsZip ? "0" : "1");
        sb.append(this.tax ? "0" : "1");
        sb.append(this.cvv ? "0" : "1");
        sb.append(this.cashback ? "0" : "1");
        sb.append(this.clerkOrServerId ? "0" : "1");
        sb.append(this.orderNumberOrPoNumber ? "0" : "1");
        sb.append(this.invoiceNumber ? "0" : "1");
        sb.append(this.debitAccount ? "0" : "1");
        sb.append(this.giftCvdOrPin ? "0" : "1");
        sb.append(this.giftTenderType ? "0" : "1");
        sb.append(this.giftSaleMode ? "0" : "1");
        sb.append(this.shiftId ? "0" : "1");
        sb.append(this.tableNumber ? "0" : "1");
        sb.append(this.guestNumber ? "0" : "1");
        // expiryDatePrompt is the nineteenth and last flag, so after this append the builder
        // always holds exactly 19 characters.
        sb.append(this.expiryDatePrompt ? "0" : "1");

        // With 19 flags the loop runs 13 times and fills indexes 19 to 31 with the same '1' a
        // disabled flag gets. The loop only pads and never truncates, so appending more than 32
        // flags would give a longer string.
        while(sb.length() < 32) {
            sb.append("1"); // pad the remaining positions up to 32
        }

        // Example: with only cvv set to true, indexes 0 to 5 are '1', index 6 is '0', and indexes
        // 7 to 31 are twenty-five more '1' characters.
        return sb.toString();
    }

    /**
     * Keeps its own copy of each flag, separate from any bitmap it builds. Each setter returns
     * this so calls can be chained, and a flag whose setter is never called stays false.
     */
    public static final class Builder {
        private boolean confirmTotalAmount = false;
        private boolean confirmSurchargeAmount = false;
        private boolean confirmVoidTransaction = false;
        private boolean avsAddress = false;
        private boolean avsZip = false;
        private boolean tax = false;
        private boolean cvv = false;
        private boolean cashback = false;
        private boolean clerkOrServerId = false;
        private boolean orderNumberOrPoNumber = false;
        private boolean invoiceNumber = false;
        private boolean debitAccount = false;
        private boolean giftCvdOrPin = false;
        private boolean giftTenderType = false;
        private boolean giftSaleMode = false;
        private boolean shiftId = false;
        private boolean tableNumber = false;
        private boolean guestNumber = false;
        private boolean expiryDatePrompt = false;


        public Builder() {
        }

        /**
         * Calling the same setter more than once keeps only the last value passed.
         */
        public TransactionPromptBitmap.Builder confirmTotalAmount(boolean val) {
            confirmTotalAmount = val;
            return this;
        }

        public TransactionPromptBitmap.Builder confirmSurchargeAmount(boolean val) {
            confirmSurchargeAmount = val;
            return this;
        }

        public TransactionPromptBitmap.Builder confirmVoidTransaction(boolean val) {
            confirmVoidTransaction = val;
            return this;
        }

        public TransactionPromptBitmap.Builder avsAddress(boolean val) {
            avsAddress = val;
            return this;
        }

        public TransactionPromptBitmap.Builder avsZip(boolean val) {
            avsZip = val;
            return this;
        }

        public TransactionPromptBitmap.Builder tax(boolean val) {
            tax = val;
            return this;
        }

        public TransactionPromptBitmap.Builder cvv(boolean val) {
            cvv = val;
            return this;
        }

        public TransactionPromptBitmap.Builder cashback(boolean val) {
            cashback = val;
            return this;
        }

        public TransactionPromptBitmap.Builder clerkOrServerId(boolean val) {
            clerkOrServerId = val;
            return this;
        }

        public TransactionPromptBitmap.Builder orderNumberOrPoNumber(boolean val) {
            orderNumberOrPoNumber = val;
            return this;
        }

        public TransactionPromptBitmap.Builder invoiceNumber(boolean val) {
            invoiceNumber = val;
            return this;
        }

        public TransactionPromptBitmap.Builder debitAccount(boolean val) {
            debitAccount = val;
            return this;
        }

        public TransactionPromptBitmap.Builder giftCvdOrPin(boolean val) {
            giftCvdOrPin = val;
            return this;
        }

        public TransactionPromptBitmap.Builder giftTenderType(boolean val) {
            giftTenderType = val;
            return this;
        }

        public TransactionPromptBitmap.Builder giftSaleMode(boolean val) {
            giftSaleMode = val;
            return this;
        }

        public TransactionPromptBitmap.Builder shiftId(boolean val) {
            shiftId = val;
            return this;
        }

        public TransactionPromptBitmap.Builder tableNumber(boolean val) {
            tableNumber = val;
            return this;
        }

        public TransactionPromptBitmap.Builder guestNumber(boolean val) {
            guestNumber = val;
            return this;
        }

        public TransactionPromptBitmap.Builder expiryDatePrompt(boolean val) {
            expiryDatePrompt = val;
            return this;
        }

        /**
         * Creates a new bitmap on every call, so one builder can produce several independent
         * bitmaps. Builder calls made after build() do not change bitmaps already returned.
         */
        public TransactionPromptBitmap build() {
            TransactionPromptBitmap bitmap = new TransactionPromptBitmap();
            bitmap.setConfirmTotalAmount(confirmTotalAmount);
            bitmap.setConfirmSurchargeAmount(confirmSurchargeAmount);
            bitmap.setConfirmVoidTransaction(confirmVoidTransaction);
            bitmap.setAvsAddress(avsAddress);
            bitmap.setAvsZip(avsZip);
            bitmap.setTax(tax);
            bitmap.setCvv(cvv);
            bitmap.setCashback(cashback);
            bitmap.setClerkOrServerId(clerkOrServerId);
            bitmap.setOrderNumberOrPoNumber(orderNumberOrPoNumber);
            bitmap.setInvoiceNumber(invoiceNumber);
            bitmap.setDebitAccount(debitAccount);
            bitmap.setGiftCvdOrPin(giftCvdOrPin);
            bitmap.setGiftTenderType(giftTenderType);
            bitmap.setGiftSaleMode(giftSaleMode);
            bitmap.setShiftId(shiftId);
            bitmap.setTableNumber(tableNumber);
            bitmap.setGuestNumber(guestNumber);
            bitmap.setExpiryDatePrompt(expiryDatePrompt);

            // The returned bitmap still has public setters, so its flags can change after
            // building.
            return bitmap;
        }
    }

    /**
     * Returns a separate builder on every call, with all flags false, the same as calling new
     * Builder().
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each getter returns the raw flag, where true means toString writes '0' at that flag's
     * position.
     */
    public boolean getConfirmTotalAmount() {
        return confirmTotalAmount;
    }

    public boolean getConfirmSurchargeAmount() {
        return confirmSurchargeAmount;
    }

    public boolean getConfirmVoidTransaction() {
        return confirmVoidTransaction;
    }

    public boolean getAvsAddress() {
        return avsAddress;
    }

    public boolean getAvsZip() {
        return avsZip;
    }

    public boolean getTax() {
        return tax;
    }

    public boolean getCvv() {
        return cvv;
    }

    public boolean getCashback() {
        return cashback;
    }

    public boolean getClerkOrServerId() {
        return clerkOrServerId;
    }

    public boolean getOrderNumberOrPoNumber() {
        return orderNumberOrPoNumber;
    }

    public boolean getInvoiceNumber() {
        return invoiceNumber;
    }

    public boolean getDebitAccount() {
        return debitAccount;
    }

    public boolean getGiftCvdOrPin() {
        return giftCvdOrPin;
    }

    public boolean getGiftTenderType() {
        return giftTenderType;
    }

    public boolean getGiftSaleMode() {
        return giftSaleMode;
    }

    public boolean getShiftId() {
        return shiftId;
    }

    public boolean getTableNumber() {
        return tableNumber;
    }

    public boolean getGuestNumber() {
        return guestNumber;
    }

    public boolean getExpiryDatePrompt() {
        return expiryDatePrompt;
    }

    /**
     * The setters overwrite a flag in place, so toString reflects whatever values are current when
     * it is called rather than the values at build time.
     */
    public void setConfirmTotalAmount(boolean confirmTotalAmount) {
        this.confirmTotalAmount = confirmTotalAmount;
    }

    public void setConfirmSurchargeAmount(boolean confirmSurchargeAmount) {
        this.confirmSurchargeAmount = confirmSurchargeAmount;
    }

    public void setConfirmVoidTransaction(boolean confirmVoidTransaction) {
        this.confirmVoidTransaction = confirmVoidTransaction;
    }

    public void setAvsAddress(boolean avsAddress) {
        this.avsAddress = avsAddress;
    }

    public void setAvsZip(boolean avsZip) {
        this.avsZip = avsZip;
    }

    public void setTax(boolean tax) {
        this.tax = tax;
    }

    public void setCvv(boolean cvv) {
        this.cvv = cvv;
    }

    public void setCashback(boolean cashback) {
        this.cashback = cashback;
    }

    public void setClerkOrServerId(boolean clerkOrServerId) {
        this.clerkOrServerId = clerkOrServerId;
    }

    public void setOrderNumberOrPoNumber(boolean orderNumberOrPoNumber) {
        this.orderNumberOrPoNumber = orderNumberOrPoNumber;
    }

    public void setInvoiceNumber(boolean invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setDebitAccount(boolean debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setGiftCvdOrPin(boolean giftCvdOrPin) {
        this.giftCvdOrPin = giftCvdOrPin;
    }

    public void setGiftTenderType(boolean giftTenderType) {
        this.giftTenderType = giftTenderType;
    }

    public void setGiftSaleMode(boolean giftSaleMode) {
        this.giftSaleMode = giftSaleMode;
    }

    public void setShiftId(boolean shiftId) {
        this.shiftId = shiftId;
    }

    public void setTableNumber(boolean tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setGuestNumber(boolean guestNumber) {
        this.guestNumber = guestNumber;
    }

    /**
     * This setter controls the last flag in toString's output (index 18); the indexes after it are
     * padding only.
     */
    public void setExpiryDatePrompt(boolean expiryDatePrompt) {
        this.expiryDatePrompt = expiryDatePrompt;
    }
}
