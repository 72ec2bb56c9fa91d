/*
 * Holds the account and cardholder values a caller sends with a transaction request, with a
 * mutable bean form and a fluent Builder. String fields start as "", and the enum fields (EBT,
 * gift card, gift tender, CVV bypass reason, card type) start as null. Builder keeps its own copy
 * of every field and, in build, copies all 17 into a new AccountRequest through the setters. Three
 * fields carry @ExtDataName keys that tie them to named ext-data entries.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.internal.annotation.ExtDataName;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.CvvBypassReason;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.GiftTenderType;

public final class AccountRequest {

    private String cardExpireDate;
    private String cvvCode;
    private EbtCountType ebtType;
    private GiftCardType giftCardType;
    private GiftTenderType giftTenderType;
    private String cityName;
    private String countryCode;
    private CvvBypassReason cvvBypassReason;
    private String firstName;
    private String lastName;
    /**
     * The annotation value "ORIGPAN" is the ext-data key paired with this field, just as
     * "ORIGEXPIRYDATE" is for originalExpiryDate.
     */
    @ExtDataName("ORIGPAN")
    private String originalPan;
    @ExtDataName("ORIGEXPIRYDATE")
    private String originalExpiryDate;
    private String stateCode;
    private String account;
    private String voucherNumber;
    /**
     * Besides its ext-data key "CARDTYPE", this is an enum and so defaults to null rather than "".
     */
    @ExtDataName("CARDTYPE")
    private CardType cardType;
    private String emailAddress;

    /**
     * Sets all 12 String fields to "" so their getters return empty text rather than null when
     * nothing was set; the 5 enum fields stay null.
     */
    public AccountRequest() {
        account = "";
        cardExpireDate = "";
        cvvCode = "";
        voucherNumber = "";
        firstName = "";
        lastName = "";
        countryCode = "";
        stateCode = "";
        cityName = "";
        emailAddress = "";
        originalPan = "";
        originalExpiryDate = "";
    }

    /**
     * Returns a new Builder on each call; the builder's state is not shared between calls.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getters return the stored references, so any field explicitly set to null reads back as null
     * despite the "" defaults.
     */
    public String getAccount() {
        return account;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public CvvBypassReason getCvvBypassReason() {
        return cvvBypassReason;
    }

    public String getCvvCode() {
        return cvvCode;
    }

    public EbtCountType getEbtType() {
        return ebtType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public GiftCardType getGiftCardType() {
        return giftCardType;
    }

    public GiftTenderType getGiftTenderType() {
        return giftTenderType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOriginalExpiryDate() {
        return originalExpiryDate;
    }

    public String getOriginalPan() {
        return originalPan;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    /**
     * Setters store the argument as given, with no null check or validation, so a null here
     * replaces the "" default.
     */
    public void setAccount(final String account) {
        this.account = account;
    }

    public void setCardExpireDate(final String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
    }

    public void setCardType(final CardType cardType) {
        this.cardType = cardType;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCvvBypassReason(final CvvBypassReason cvvBypassReason) {
        this.cvvBypassReason = cvvBypassReason;
    }

    public void setCvvCode(final String cvvCode) {
        this.cvvCode = cvvCode;
    }

    public void setEbtType(final EbtCountType ebtType) {
        this.ebtType = ebtType;
    }

    public void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setGiftCardType(final GiftCardType giftCardType) {
        this.giftCardType = giftCardType;
    }

    public void setGiftTenderType(final GiftTenderType giftTenderType) {
        this.giftTenderType = giftTenderType;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setOriginalExpiryDate(final String originalExpiryDate) {
        this.originalExpiryDate = originalExpiryDate;
    }

    public void setOriginalPan(final String originalPan) {
        this.originalPan = originalPan;
    }

    public void setStateCode(final String stateCode) {
        this.stateCode = stateCode;
    }

    public void setVoucherNumber(final String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    /**
     * Builder mirrors every AccountRequest field so values can be staged before an instance
     * exists. Each setter-style method returns this for chaining. The builder stays usable after
     * build.
     */
    public static final class Builder {
        private String cardExpireDate;
        private String cvvCode;
        private EbtCountType ebtType;
        private GiftCardType giftCardType;
        private GiftTenderType giftTenderType;
        private String cityName;
        private String countryCode;
        private CvvBypassReason cvvBypassReason;
        private String firstName;
        private String lastName;
        private String originalPan;
        private String originalExpiryDate;
        private String stateCode;
        private String account;
        private String voucherNumber;
        private CardType cardType;
        private String emailAddress;

        /**
         * Applies the same 12 "" defaults as AccountRequest. These defaults, not the target's,
         * decide the outcome, because build overwrites every field of the new instance.
         */
        public Builder() {
            account = "";
            cardExpireDate = "";
            cvvCode = "";
            voucherNumber = "";
            firstName = "";
            lastName = "";
            countryCode = "";
            stateCode = "";
            cityName = "";
            emailAddress = "";
            originalPan = "";
            originalExpiryDate = "";
        }

        public Builder account(final String account) {
            this.account = account;
            return this;
        }

        /**
         * Makes a new AccountRequest on every call and copies all 17 fields across, including
         * nulls. Calling build twice gives two separate objects with the same values, and builder
         * changes after a build do not affect earlier results. A field added to the class must
         * also be copied here, or it keeps the constructor default.
         */
        public AccountRequest build() {
            final AccountRequest result = new AccountRequest();
            result.setAccount(account);
            result.setCardExpireDate(cardExpireDate);
            result.setCvvCode(cvvCode);
            result.setEbtType(ebtType);
            result.setVoucherNumber(voucherNumber);
            result.setFirstName(firstName);
            result.setLastName(lastName);
            result.setCountryCode(countryCode);
            result.setStateCode(stateCode);
            result.setCityName(cityName);
            result.setEmailAddress(emailAddress);
            result.setGiftCardType(giftCardType);
            result.setCvvBypassReason(cvvBypassReason);
            result.setGiftTenderType(giftTenderType);
            result.setOriginalPan(originalPan);
            result.setOriginalExpiryDate(originalExpiryDate);
            result.setCardType(cardType);
            return result;
        }

        public Builder cardExpireDate(final String cardExpireDate) {
            this.cardExpireDate = cardExpireDate;
            return this;
        }

        public Builder cardType(final CardType cardType) {
            this.cardType = cardType;
            return this;
        }

        public Builder cityName(final String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder countryCode(final String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder cvvBypassReason(final CvvBypassReason cvvBypassReason) {
            this.cvvBypassReason = cvvBypassReason;
            return this;
        }

        public Builder cvvCode(final String cvvCode) {
            this.cvvCode = cvvCode;
            return this;
        }

        public Builder ebtType(final EbtCountType ebtType) {
            this.ebtType = ebtType;
            return this;
        }

        public Builder emailAddress(final String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder firstName(final String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder giftCardType(final GiftCardType giftCardType) {
            this.giftCardType = giftCardType;
            return this;
        }

        public Builder giftTenderType(final GiftTenderType giftTenderType) {
            this.giftTenderType = giftTenderType;
            return this;
        }

        /**
         * Stores the given value in lastName like the other builder methods and returns this.
         */
        public Builder lastName(final String ln) {
            lastName = ln;
            return this;
        }

        public Builder originalExpiryDate(final String originalExpiryDate) {
            this.originalExpiryDate = originalExpiryDate;
            return this;
        }

        public Builder originalPan(final String originalPan) {
            this.originalPan = originalPan;
            return this;
        }

        public Builder stateCode(final String stateCode) {
            this.stateCode = stateCode;
            return this;
        }

        public Builder voucherNumber(final String voucherNumber) {
            this.voucherNumber = voucherNumber;
            return this;
        }
    }
}
