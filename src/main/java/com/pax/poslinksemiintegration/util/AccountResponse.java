/*
 * Carries the account and card details read back from a transaction response. Its fields are set
 * only through its two constructors and read through accessors named after the fields, without a
 * get prefix. The no-argument constructor makes a blank instance whose 14 String fields are "" and
 * whose 8 enum fields are null. The 22-argument constructor stores every value exactly as passed.
 * Four fields carry @ExtDataName keys that pair them with ext-data entries.
 */
package com.pax.poslinksemiintegration.util;

import com.pax.poslinkadmin.constant.EntryMode;
import com.pax.poslinkadmin.internal.annotation.ExtDataName;
import com.pax.poslinksemiintegration.constant.CardPresentIndicator;
import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.DebitAccountType;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.HostProgramType;

public final class AccountResponse {

    /**
     * Fields are not final, but this class declares no setters; within it only the constructors
     * assign them.
     */
    private CardPresentIndicator cardPresentIndicator;
    private CardType cardType;
    private DebitAccountType debitAccountType;
    private EbtCountType ebtType;
    private EntryMode entryMode;
    private GiftCardType giftCardType;
    private String account;
    private String cardHolder;
    private String currentAccountNumber;
    private String cvdApprovalCode;
    private String cvdMessage;
    private String expireDate;
    private String voucherNumber;
    private String hostAccount;
    private String hostCardType;
    private String track1Data;
    private String track2Data;
    private String track3Data;
    /**
     * cardBin, updatedCardBin, programType and hostProgramType are the only fields with ext-data
     * keys ("CARDBIN", "NEWCARDBIN", "PROGRAMTYPE", "HOSTPROGRAMTYPE").
     */
    @ExtDataName("CARDBIN")
    private String cardBin;
    @ExtDataName("NEWCARDBIN")
    private String updatedCardBin;
    @ExtDataName("PROGRAMTYPE")
    private CardProgramType programType;
    @ExtDataName("HOSTPROGRAMTYPE")
    private HostProgramType hostProgramType;

    /**
     * Blank instance: every String accessor returns "", while cardPresentIndicator, cardType,
     * debitAccountType, ebtType, entryMode, giftCardType, programType and hostProgramType return
     * null.
     */
    public AccountResponse() {
        account = "";
        expireDate = "";
        voucherNumber = "";
        currentAccountNumber = "";

        cardHolder = "";
        cvdApprovalCode = "";
        cvdMessage = "";
        hostAccount = "";
        hostCardType = "";
        track1Data = "";
        track2Data = "";
        track3Data = "";
        cardBin = "";
        updatedCardBin = "";
    }

    /**
     * Accessors return the stored values directly; no defaulting happens on read.
     */
    public String account() {
        return account;
    }

    public String cardBin() {
        return cardBin;
    }

    public String cardHolder() {
        return cardHolder;
    }

    public CardPresentIndicator cardPresentIndicator() {
        return cardPresentIndicator;
    }

    public CardType cardType() {
        return cardType;
    }

    public String currentAccountNumber() {
        return currentAccountNumber;
    }

    public String cvdApprovalCode() {
        return cvdApprovalCode;
    }

    public String cvdMessage() {
        return cvdMessage;
    }

    public DebitAccountType debitAccountType() {
        return debitAccountType;
    }

    public EbtCountType ebtType() {
        return ebtType;
    }

    public EntryMode entryMode() {
        return entryMode;
    }

    public String expireDate() {
        return expireDate;
    }

    public GiftCardType giftCardType() {
        return giftCardType;
    }

    public String hostAccount() {
        return hostAccount;
    }

    public String hostCardType() {
        return hostCardType;
    }

    public HostProgramType hostProgramType() {
        return hostProgramType;
    }

    public CardProgramType programType() {
        return programType;
    }

    public String track1Data() {
        return track1Data;
    }

    public String track2Data() {
        return track2Data;
    }

    public String track3Data() {
        return track3Data;
    }

    public String updatedCardBin() {
        return updatedCardBin;
    }

    public String voucherNumber() {
        return voucherNumber;
    }

    /**
     * Arguments are positional and their order differs from the field declarations (account,
     * entryMode, expireDate, ebtType, voucherNumber, currentAccountNumber, cardType, ...), so
     * callers must follow this signature. Several adjacent String parameters can be swapped
     * without any compile error.
     */
    public AccountResponse(final String account, final EntryMode entryMode, final String expireDate, final EbtCountType ebtType, final String voucherNumber, final String currentAccountNumber, final CardType cardType, final String cardHolder, final String cvdApprovalCode, final String cvdMessage, final CardPresentIndicator cardPresentIndicator, final GiftCardType giftCardType, final DebitAccountType debitAccountType, final String hostAccount, final String hostCardType, final String track1Data, final String track2Data, final String track3Data, final String cardBin, final String updatedCardBin, final CardProgramType programType, final HostProgramType hostProgramType) {
        // Unlike the no-argument constructor, nothing here replaces a null with "", so a null
        // String argument stays null in the accessor.
        this.account = account;
        this.entryMode = entryMode;
        this.expireDate = expireDate;
        this.ebtType = ebtType;
        this.voucherNumber = voucherNumber;
        this.currentAccountNumber = currentAccountNumber;
        this.cardType = cardType;
        this.cardHolder = cardHolder;
        this.cvdApprovalCode = cvdApprovalCode;
        this.cvdMessage = cvdMessage;
        this.cardPresentIndicator = cardPresentIndicator;
        this.giftCardType = giftCardType;
        this.debitAccountType = debitAccountType;
        this.hostAccount = hostAccount;
        this.hostCardType = hostCardType;
        this.track1Data = track1Data;
        this.track2Data = track2Data;
        this.track3Data = track3Data;
        this.cardBin = cardBin;
        this.updatedCardBin = updatedCardBin;
        this.programType = programType;
        this.hostProgramType = hostProgramType;
    }
}
