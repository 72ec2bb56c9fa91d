/*
 * A Request type whose annotation pairs it with InputAccountPacker and InputAccountResponse. It
 * holds four PinpadEnableFlag values, one each for magnetic swipe, manual, contactless and
 * scanner, along with timeout, encryption, key slot, account length bounds and several enum
 * options. The nested Builder's build copies all thirteen fields into a new request through the
 * public setters, and the request remains mutable afterward.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.constant.ContinuousScreen;
import com.pax.poslinkadmin.constant.EdcType;
import com.pax.poslinkadmin.constant.EncryptionFlag;
import com.pax.poslinkadmin.constant.ExpiryDatePrompt;
import com.pax.poslinkadmin.constant.PinpadEnableFlag;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.manage.packer.InputAccountPacker;

@PackerClassName(packerClass = InputAccountPacker.class, responseClass = InputAccountResponse.class)
public final class InputAccountRequest
        extends Request {
    /**
     * Enum-typed fields have no default and stay null until set, while the string fields below
     * start as empty text; a request built from a bare builder holds nulls and empty strings side
     * by side.
     */
    private PinpadEnableFlag magneticSwipePinpadEnableFlag;
    private PinpadEnableFlag manualPinpadEnableFlag;
    private PinpadEnableFlag contactlessPinpadEnableFlag;
    private PinpadEnableFlag scannerPinpadEnableFlag;
    /**
     * timeout is kept as a String; this class does no parsing or range check, so any text is
     * stored as given.
     */
    private String timeout = "";
    private EncryptionFlag encryptionFlag;
    private String keySlot = "";
    /**
     * The account length bounds are also strings and are stored as given, without being compared
     * to each other.
     */
    private String minAccountLength = "";
    private String maxAccountLength = "";
    private TransactionType transactionType;
    private ExpiryDatePrompt expiryDatePrompt;
    private EdcType edcType;
    private ContinuousScreen continuousScreen;

    /**
     * Each call returns a new Builder with its own pending values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getters return the stored reference directly, including null for any enum field never set.
     */
    public PinpadEnableFlag getContactlessPinpadEnableFlag() {
        return this.contactlessPinpadEnableFlag;
    }

    public ContinuousScreen getContinuousScreen() {
        return this.continuousScreen;
    }

    public EdcType getEdcType() {
        return this.edcType;
    }

    public EncryptionFlag getEncryptionFlag() {
        return this.encryptionFlag;
    }

    public ExpiryDatePrompt getExpiryDatePrompt() {
        return this.expiryDatePrompt;
    }

    public String getKeySlot() {
        return this.keySlot;
    }

    public PinpadEnableFlag getMagneticSwipePinpadEnableFlag() {
        return this.magneticSwipePinpadEnableFlag;
    }

    public PinpadEnableFlag getManualPinpadEnableFlag() {
        return this.manualPinpadEnableFlag;
    }

    public String getMaxAccountLength() {
        return this.maxAccountLength;
    }

    public String getMinAccountLength() {
        return this.minAccountLength;
    }

    public PinpadEnableFlag getScannerPinpadEnableFlag() {
        return this.scannerPinpadEnableFlag;
    }

    public String getTimeout() {
        return this.timeout;
    }

    public TransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * Each setter overwrites one field with no validation, and can be called after build to change
     * a request already returned.
     */
    public void setContactlessPinpadEnableFlag(PinpadEnableFlag contactlessPinpadEnableFlag) {
        this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
    }

    public void setContinuousScreen(ContinuousScreen continuousScreen) {
        this.continuousScreen = continuousScreen;
    }

    public void setEdcType(EdcType edcType) {
        this.edcType = edcType;
    }

    public void setEncryptionFlag(EncryptionFlag encryptionFlag) {
        this.encryptionFlag = encryptionFlag;
    }

    public void setExpiryDatePrompt(ExpiryDatePrompt expiryDatePrompt) {
        this.expiryDatePrompt = expiryDatePrompt;
    }

    public void setKeySlot(String keySlot) {
        this.keySlot = keySlot;
    }

    public void setMagneticSwipePinpadEnableFlag(PinpadEnableFlag magneticSwipePinpadEnableFlag) {
        this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
    }

    public void setManualPinpadEnableFlag(PinpadEnableFlag manualPinpadEnableFlag) {
        this.manualPinpadEnableFlag = manualPinpadEnableFlag;
    }

    public void setMaxAccountLength(String maxAccountLength) {
        this.maxAccountLength = maxAccountLength;
    }

    public void setMinAccountLength(String minAccountLength) {
        this.minAccountLength = minAccountLength;
    }

    public void setScannerPinpadEnableFlag( PinpadEnableFlag scannerPinpadEnableFlag ) {
        this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Mirrors the thirteen request fields with the same defaults, so anything not set on the
     * builder reaches the request as null or "".
     */
    public static final class Builder {
        private PinpadEnableFlag magneticSwipePinpadEnableFlag;
        private PinpadEnableFlag manualPinpadEnableFlag;
        private PinpadEnableFlag contactlessPinpadEnableFlag;
        private PinpadEnableFlag scannerPinpadEnableFlag;
        private String timeout = "";
        private EncryptionFlag encryptionFlag;
        private String keySlot = "";
        private String minAccountLength = "";
        private String maxAccountLength = "";
        private TransactionType transactionType;
        private ExpiryDatePrompt expiryDatePrompt;
        private EdcType edcType;
        private ContinuousScreen continuousScreen;

        /**
         * Creates a new request on every call. Because values are copied into it, later builder
         * calls do not affect requests already built, and the builder can be reused for further
         * requests.
         */
        public InputAccountRequest
        build() {
            final InputAccountRequest request = new InputAccountRequest();
            request.setMagneticSwipePinpadEnableFlag( this.magneticSwipePinpadEnableFlag );
            request.setManualPinpadEnableFlag( this.manualPinpadEnableFlag );
            request.setContactlessPinpadEnableFlag( this.contactlessPinpadEnableFlag );
            request.setScannerPinpadEnableFlag( this.scannerPinpadEnableFlag );
            // expiryDatePrompt is copied ahead of timeout, out of declaration order; each setter
            // touches only its own field, so the order has no effect on the result.
            request.setExpiryDatePrompt( this.expiryDatePrompt );
            request.setTimeout( this.timeout );
            request.setEncryptionFlag( this.encryptionFlag );
            request.setKeySlot( this.keySlot );
            request.setMinAccountLength( this.minAccountLength );
            request.setMaxAccountLength( this.maxAccountLength );
            request.setEdcType( this.edcType );
            request.setTransactionType( this.transactionType );
            request.setContinuousScreen( this.continuousScreen );
            return request;
        }

        /**
         * Each chained method stores one value and returns this same builder; a second call for
         * the same field replaces the earlier value.
         */
        public Builder contactlessPinpadEnableFlag( PinpadEnableFlag contactlessPinpadEnableFlag ) {
            this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
            return this;
        }

        public Builder continuousScreen( ContinuousScreen continuousScreen ) {
            this.continuousScreen = continuousScreen;
            return this;
        }

        public Builder edcType( EdcType edcType ) {
            this.edcType = edcType;
            return this;
        }

        public Builder encryptionFlag( EncryptionFlag encryptionFlag ) {
            this.encryptionFlag = encryptionFlag;
            return this;
        }

        public Builder expiryDatePrompt( ExpiryDatePrompt expiryDatePrompt ) {
            this.expiryDatePrompt = expiryDatePrompt;
            return this;
        }

        public Builder keySlot( String keySlot ) {
            this.keySlot = keySlot;
            return this;
        }

        public Builder magneticSwipePinpadEnableFlag( PinpadEnableFlag magneticSwipePinpadEnableFlag ) {
            this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
            return this;
        }

        public Builder manualPinpadEnableFlag( PinpadEnableFlag manualPinpadEnableFlag ) {
            this.manualPinpadEnableFlag = manualPinpadEnableFlag;
            return this;
        }

        public Builder maxAccountLength( String maxAccountLength ) {
            this.maxAccountLength = maxAccountLength;
            return this;
        }

        public Builder minAccountLength( String minAccountLength ) {
            this.minAccountLength = minAccountLength;
            return this;
        }

        public Builder scannerPinpadEnableFlag( PinpadEnableFlag scannerPinpadEnableFlag ) {
            this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
            return this;
        }

        /**
         * The timeout text passes unchanged into the request's setTimeout during build.
         */
        public Builder timeout( String timeout ) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Like the other enum options, transactionType may be left null, and build copies the null
         * through as is.
         */
        public Builder transactionType( TransactionType transactionType ) {
            this.transactionType = transactionType;
            return this;
        }
    }
}
