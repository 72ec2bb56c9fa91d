/*
 * Gathers card-account details for an AccountResponse and passes them to its constructor in one
 * call from build. Text fields start as empty strings, so an unset one reaches the response as ""
 * rather than null. The enum-typed fields (entry mode, card type, EBT type, gift and debit types,
 * card-present indicator and both program types) start as null. Each setter overwrites one field
 * and returns the builder, so calls chain and a later call for the same field wins.
 */
package com.pax.poslinksemiintegration.internal.builder.util;

import com.pax.poslinkadmin.constant.EntryMode;
import com.pax.poslinksemiintegration.constant.CardPresentIndicator;
import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.DebitAccountType;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.HostProgramType;
import com.pax.poslinksemiintegration.util.AccountResponse;

public final class AccountResponseBuilder {
    private String account;
    private String cardBin;
    private String cardHolder;
    private CardPresentIndicator cardPresentIndicator;
    private CardType cardType;
    private String currentAccountNumber;
    private String cvdApprovalCode;
    private String cvdMessage;
    private DebitAccountType debitAccountType;
    private EbtCountType ebtType;
    private EntryMode entryMode;
    private String expireDate;
    private GiftCardType giftCardType;
    private String hostAccount;
    private String hostCardType;
    private HostProgramType hostProgramType;
    private CardProgramType programType;
    private String track1Data;
    private String track2Data;
    private String track3Data;
    private String updatedCardBin;
    private String voucherNumber;

    /**
     * Only the 14 String fields are initialised here. The eight enum fields keep Java's default of
     * null until their setters run.
     */
    public AccountResponseBuilder() {
        this.account = "";
        this.expireDate = "";
        this.voucherNumber = "";
        this.currentAccountNumber = "";
        this.cardHolder = "";
        this.cvdApprovalCode = "";
        this.cvdMessage = "";
        this.hostAccount = "";
        this.hostCardType = "";
        this.track1Data = "";
        this.track2Data = "";
        this.track3Data = "";
        this.cardBin = "";
        this.updatedCardBin = "";
    }

    public AccountResponseBuilder account(String value) {
        this.account = value;
        return this;
    }

    /**
     * Arguments are positional, in the order AccountResponse expects: account, entryMode,
     * expireDate, ebtType and so on, with programType and hostProgramType last. Most neighbouring
     * arguments are Strings, so swapping two of them still compiles but puts each value in the
     * wrong field. Keep this list matched to the constructor whenever either one changes.
     */
    public AccountResponse build() {
        return new AccountResponse(this.account, this.entryMode, this.expireDate, this.ebtType, this.voucherNumber, this.currentAccountNumber, this.cardType, this.cardHolder, this.cvdApprovalCode, this.cvdMessage, this.cardPresentIndicator, this.giftCardType, this.debitAccountType, this.hostAccount, this.hostCardType, this.track1Data, this.track2Data, this.track3Data, this.cardBin, this.updatedCardBin, this.programType, this.hostProgramType);
    }

    public AccountResponseBuilder cardBin(String value) {
        this.cardBin = value;
        return this;
    }

    public AccountResponseBuilder cardHolder(String value) {
        this.cardHolder = value;
        return this;
    }

    public AccountResponseBuilder cardPresentIndicator(CardPresentIndicator value) {
        this.cardPresentIndicator = value;
        return this;
    }

    public AccountResponseBuilder cardType(CardType value) {
        this.cardType = value;
        return this;
    }

    public AccountResponseBuilder currentAccountNumber(String value) {
        this.currentAccountNumber = value;
        return this;
    }

    public AccountResponseBuilder cvdApprovalCode(String value) {
        this.cvdApprovalCode = value;
        return this;
    }

    public AccountResponseBuilder cvdMessage(String value) {
        this.cvdMessage = value;
        return this;
    }

    public AccountResponseBuilder debitAccountType(DebitAccountType value) {
        this.debitAccountType = value;
        return this;
    }

    /**
     * The field named ebtType holds an EbtCountType and is the fourth argument to AccountResponse.
     */
    public AccountResponseBuilder ebtType(EbtCountType value) {
        this.ebtType = value;
        return this;
    }

    public AccountResponseBuilder entryMode(EntryMode value) {
        this.entryMode = value;
        return this;
    }

    /**
     * No format check happens here. Whatever string is given, including null, reaches the response
     * unchanged.
     */
    public AccountResponseBuilder expireDate(String value) {
        this.expireDate = value;
        return this;
    }

    public AccountResponseBuilder giftCardType(GiftCardType value) {
        this.giftCardType = value;
        return this;
    }

    public AccountResponseBuilder hostAccount(String value) {
        this.hostAccount = value;
        return this;
    }

    public AccountResponseBuilder hostCardType(String value) {
        this.hostCardType = value;
        return this;
    }

    public AccountResponseBuilder hostProgramType(HostProgramType value) {
        this.hostProgramType = value;
        return this;
    }

    /**
     * programType and hostProgramType are separate fields of different enum types. They are passed
     * in that order as the last two build arguments.
     */
    public AccountResponseBuilder programType(CardProgramType value) {
        this.programType = value;
        return this;
    }

    public AccountResponseBuilder track1Data(String value) {
        this.track1Data = value;
        return this;
    }

    public AccountResponseBuilder track2Data(String value) {
        this.track2Data = value;
        return this;
    }

    public AccountResponseBuilder track3Data(String value) {
        this.track3Data = value;
        return this;
    }

    /**
     * updatedCardBin is kept apart from cardBin. Setting one leaves the other at its current
     * value, which is "" by default.
     */
    public AccountResponseBuilder updatedCardBin(String value) {
        this.updatedCardBin = value;
        return this;
    }

    public AccountResponseBuilder voucherNumber(String value) {
        this.voucherNumber = value;
        return this;
    }
}
