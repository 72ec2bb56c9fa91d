package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

// Enums that describe transaction attributes (debit account, gift card, card presence, card type,
// EBT, entry mode) and the account and trace response models, with their map conversion and builders.
public class POSLinkTransaction {
  /**
   * Each index equals the constant's declaration position, and fromMap decodes by position, not by
   * index. Inserting, reordering or renumbering a constant changes how stored or received numbers
   * decode. The same holds for every enum below.
   */
  public enum TransactionDebitAccountType {
    NOT_SET(0),
    CHECKING(1),
    SAVING(2),
    DEFAULT(3),
    ;
    /**
     * This value is written by toMap and must stay equal to ordinal(), because fromMap reads the
     * number back through values()[n].
     */
    private int index;

    private TransactionDebitAccountType(int index) {
      this.index = index;
    }
  }

  /**
   * Indexes run 0..2 with no gaps, so values()[index] returns the same constant that toMap wrote.
   */
  public enum TransactionGiftCardType {
    NOT_SET(0),
    CUSTOM_VALUE_GIFT_CARD(1),
    PREDETERMINE_VALUE_GIFT_CARD(2),
    ;
    private int index;

    private TransactionGiftCardType(int index) {
      this.index = index;
    }
  }

  public enum TransactionCardPresentIndicator {
    NOT_SET(0),
    CARD_PRESENT(1),
    CARD_NOT_PRESENT(2),
    ;
    private int index;

    private TransactionCardPresentIndicator(int index) {
      this.index = index;
    }
  }

  /**
   * Indexes run 0..21 in declaration order. A new card type must be appended with index 22 so that
   * existing numbers keep decoding to the same constants.
   */
  public enum TransactionCardType {
    NOT_SET(0),
    VISA(1),
    MASTER_CARD(2),
    AMEX(3),
    DISCOVER(4),
    DINER_CLUB(5),
    EN_ROUTE(6),
    JCB(7),
    REVOLUTION_CARD(8),
    VISA_FLEET(9),
    MASTER_CARD_FLEET(10),
    FLEET_ONE(11),
    FLEETWIDE(12),
    FUELMAN(13),
    GASCARD(14),
    VOYAGER(15),
    WRIGHT_EXPRESS(16),
    INTERAC(17),
    CUP(18),
    MAESTRO(19),
    SINCLAIR(20),
    OTHER(21),
    ;
    private int index;

    TransactionCardType(int index) {
      this.index = index;
    }
  }

  /**
   * Indexes run 0..5 in declaration order, matching values() positions.
   */
  public enum TransactionEbtCountType {
    NOT_SET(0),
    CASH_BENEFITS(1),
    FOOD_STAMP(2),
    VOUCHER(3),
    EWIC(4),
    EWIC_VOUCHER(5),
    ;
    private int index;

    TransactionEbtCountType(int index) {
      this.index = index;
    }
  }

  /**
   * Indexes run 0..8 in declaration order, matching values() positions. For example, CHIP is
   * written as 5 and values()[5] is CHIP.
   */
  public enum TransactionEntryMode {
    NOT_SET(0),
    MANUAL(1),
    SWIPE(2),
    CONTACTLESS(3),
    LASER_SCANNER(4),
    CHIP(5),
    CHIP_FALL_BACK_SWIPE(6),
    FRONT_CAMERA(7),
    REAR_CAMERA(8),
    ;
    private int index;

    TransactionEntryMode(int index) {
      this.index = index;
    }
  }

  /**
   * Mutable account details of a transaction. Every field may be null. fromMap and toMap use the
   * same key names, so a map produced by toMap can be read back by fromMap.
   */
  public static class TransactionAccountResponse {
    @Nullable private String account;
    @Nullable private TransactionEntryMode entryMode;
    @Nullable private String expireDate;
    @Nullable private TransactionEbtCountType ebtType;
    @Nullable private String voucherNumber;
    @Nullable private String currentAccountNumber;
    @Nullable private TransactionCardType cardType;
    @Nullable private String cardHolder;
    @Nullable private String cvdApprovalCode;
    @Nullable private String cvdMessage;
    @Nullable private TransactionCardPresentIndicator cardPresentIndicator;
    @Nullable private TransactionGiftCardType giftCardType;
    @Nullable private TransactionDebitAccountType debitAccountType;
    @Nullable private String hostAccount;
    @Nullable private String hostCardType;
    @Nullable private String track1Data;
    @Nullable private String track2Data;
    @Nullable private String track3Data;

    @Nullable
    public String getAccount() {
      return account;
    }

    @Nullable
    public TransactionEntryMode getEntryMode() {
      return entryMode;
    }

    @Nullable
    public String getExpireDate() {
      return expireDate;
    }

    @Nullable
    public TransactionEbtCountType getEbtType() {
      return ebtType;
    }

    @Nullable
    public String getVoucherNumber() {
      return voucherNumber;
    }

    @Nullable
    public String getCurrentAccountNumber() {
      return currentAccountNumber;
    }

    @Nullable
    public TransactionCardType getCardType() {
      return cardType;
    }

    @Nullable
    public String getCardHolder() {
      return cardHolder;
    }

    @Nullable
    public String getCvdApprovalCode() {
      return cvdApprovalCode;
    }

    @Nullable
    public String getCvdMessage() {
      return cvdMessage;
    }

    @Nullable
    public TransactionCardPresentIndicator getCardPresentIndicator() {
      return cardPresentIndicator;
    }

    @Nullable
    public TransactionGiftCardType getGiftCardType() {
      return giftCardType;
    }

    @Nullable
    public TransactionDebitAccountType getDebitAccountType() {
      return debitAccountType;
    }

    @Nullable
    public String getHostAccount() {
      return hostAccount;
    }

    @Nullable
    public String getHostCardType() {
      return hostCardType;
    }

    @Nullable
    public String getTrack1Data() {
      return track1Data;
    }

    @Nullable
    public String getTrack2Data() {
      return track2Data;
    }

    @Nullable
    public String getTrack3Data() {
      return track3Data;
    }

    public void setAccount(@Nullable String account) {
      this.account = account;
    }

    public void setEntryMode(@Nullable TransactionEntryMode entryMode) {
      this.entryMode = entryMode;
    }

    public void setExpireDate(@Nullable String expireDate) {
      this.expireDate = expireDate;
    }

    public void setEbtType(@Nullable TransactionEbtCountType ebtType) {
      this.ebtType = ebtType;
    }

    public void setVoucherNumber(@Nullable String voucherNumber) {
      this.voucherNumber = voucherNumber;
    }

    public void setCurrentAccountNumber(@Nullable String currentAccountNumber) {
      this.currentAccountNumber = currentAccountNumber;
    }

    public void setCardType(@Nullable TransactionCardType cardType) {
      this.cardType = cardType;
    }

    public void setCardHolder(@Nullable String cardHolder) {
      this.cardHolder = cardHolder;
    }

    public void setCvdApprovalCode(@Nullable String cvdApprovalCode) {
      this.cvdApprovalCode = cvdApprovalCode;
    }

    public void setCvdMessage(@Nullable String cvdMessage) {
      this.cvdMessage = cvdMessage;
    }

    public void setCardPresentIndicator(@Nullable TransactionCardPresentIndicator cardPresentIndicator) {
      this.cardPresentIndicator = cardPresentIndicator;
    }

    public void setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
      this.giftCardType = giftCardType;
    }

    public void setDebitAccountType(@Nullable TransactionDebitAccountType debitAccountType) {
      this.debitAccountType = debitAccountType;
    }

    public void setHostAccount(@Nullable String hostAccount) {
      this.hostAccount = hostAccount;
    }

    public void setHostCardType(@Nullable String hostCardType) {
      this.hostCardType = hostCardType;
    }

    public void setTrack1Data(@Nullable String track1Data) {
      this.track1Data = track1Data;
    }

    public void setTrack2Data(@Nullable String track2Data) {
      this.track2Data = track2Data;
    }

    public void setTrack3Data(@Nullable String track3Data) {
      this.track3Data = track3Data;
    }

    /**
     * A missing key or a null value leaves that field null. A non-String value under a string key
     * throws ClassCastException.
     */
    @NonNull
    public static TransactionAccountResponse fromMap(@NonNull Map<String, Object> map) {
      TransactionAccountResponse model = new TransactionAccountResponse();
      model.setAccount((String) map.get("account"));

      // The (int) cast unboxes only an Integer. A Long or Double under this key throws
      // ClassCastException, and a number outside 0..8 throws ArrayIndexOutOfBoundsException.
      final Object entryMode = map.get("entryMode");
      model.setEntryMode(entryMode == null
          ? null
          : TransactionEntryMode.values()[(int) entryMode]);

      model.setExpireDate((String) map.get("expireDate"));

      // The number is decoded by position in values(), so it must be in 0..5.
      final Object ebtType = map.get("ebtType");
      model.setEbtType(ebtType == null
          ? null
          : TransactionEbtCountType.values()[(int) ebtType]);

      model.setVoucherNumber((String) map.get("voucherNumber"));
      model.setCurrentAccountNumber((String) map.get("currentAccountNumber"));

      // The number must be in 0..21. For example, 18 decodes to CUP.
      final Object cardType = map.get("cardType");
      model.setCardType(cardType == null
          ? null
          : TransactionCardType.values()[(int) cardType]);

      model.setCardHolder((String) map.get("cardHolder"));
      model.setCvdApprovalCode((String) map.get("cvdApprovalCode"));
      model.setCvdMessage((String) map.get("cvdMessage"));

      // The number must be in 0..2. It must be an Integer, not another numeric type.
      final Object cardPresentIndicator = map.get("cardPresentIndicator");
      model.setCardPresentIndicator(cardPresentIndicator == null
          ? null
          : TransactionCardPresentIndicator.values()[(int) cardPresentIndicator]);

      // The number must be in 0..2. It is decoded by position, like the other enum fields.
      final Object giftCardType = map.get("giftCardType");
      model.setGiftCardType(giftCardType == null
          ? null
          : TransactionGiftCardType.values()[(int) giftCardType]);

      // The number must be in 0..3. For example, 2 decodes to SAVING.
      final Object debitAccountType = map.get("debitAccountType");
      model.setDebitAccountType(debitAccountType == null
          ? null
          : TransactionDebitAccountType.values()[(int) debitAccountType]);

      model.setHostAccount((String) map.get("hostAccount"));
      model.setHostCardType((String) map.get("hostCardType"));
      model.setTrack1Data((String) map.get("track1Data"));
      model.setTrack2Data((String) map.get("track2Data"));
      model.setTrack3Data((String) map.get("track3Data"));

      return model;
    }

    /**
     * Every key is always present in the result, even when its value is null. Enum fields are
     * written as their index Integer, or null when unset.
     */
    @NonNull
    public Map<String, Object> toMap() {
      final Map<String, Object> map = new HashMap<>();
      map.put("account", account);
      // The index written here must equal the ordinal for fromMap to return the same constant.
      map.put("entryMode", entryMode == null ? null : entryMode.index);
      map.put("expireDate", expireDate);
      map.put("ebtType", ebtType == null ? null : ebtType.index);
      map.put("voucherNumber", voucherNumber);
      map.put("currentAccountNumber", currentAccountNumber);
      map.put("cardType", cardType == null ? null : cardType.index);
      map.put("cardHolder", cardHolder);
      map.put("cvdApprovalCode", cvdApprovalCode);
      map.put("cvdMessage", cvdMessage);
      map.put("cardPresentIndicator", cardPresentIndicator == null ? null : cardPresentIndicator.index);
      map.put("giftCardType", giftCardType == null ? null : giftCardType.index);
      map.put("debitAccountType", debitAccountType == null ? null : debitAccountType.index);
      map.put("hostAccount", hostAccount);
      map.put("hostCardType", hostCardType);
      map.put("track1Data", track1Data);
      map.put("track2Data", track2Data);
      map.put("track3Data", track3Data);

      return map;
    }

    /**
     * Collects values and copies them into a new TransactionAccountResponse on each build(). A
     * builder can be reused, and later changes to it do not affect models already built.
     */
    public static final class Builder {
      @Nullable private String account;
      @Nullable private TransactionEntryMode entryMode;
      @Nullable private String expireDate;
      @Nullable private TransactionEbtCountType ebtType;
      @Nullable private String voucherNumber;
      @Nullable private String currentAccountNumber;
      @Nullable private TransactionCardType cardType;
      @Nullable private String cardHolder;
      @Nullable private String cvdApprovalCode;
      @Nullable private String cvdMessage;
      @Nullable private TransactionCardPresentIndicator cardPresentIndicator;
      @Nullable private TransactionGiftCardType giftCardType;
      @Nullable private TransactionDebitAccountType debitAccountType;
      @Nullable private String hostAccount;
      @Nullable private String hostCardType;
      @Nullable private String track1Data;
      @Nullable private String track2Data;
      @Nullable private String track3Data;

      @NonNull
      public Builder setAccount(@Nullable String account) {
        this.account = account;
        return this;
      }

      @NonNull
      public Builder setEntryMode(@Nullable TransactionEntryMode entryMode) {
        this.entryMode = entryMode;
        return this;
      }

      @NonNull
      public Builder setExpireDate(@Nullable String expireDate) {
        this.expireDate = expireDate;
        return this;
      }

      @NonNull
      public Builder setEbtType(@Nullable TransactionEbtCountType ebtType) {
        this.ebtType = ebtType;
        return this;
      }

      @NonNull
      public Builder setVoucherNumber(@Nullable String voucherNumber) {
        this.voucherNumber = voucherNumber;
        return this;
      }

      @NonNull
      public Builder setCurrentAccountNumber(@Nullable String currentAccountNumber) {
        this.currentAccountNumber = currentAccountNumber;
        return this;
      }

      @NonNull
      public Builder setCardType(@Nullable TransactionCardType cardType) {
        this.cardType = cardType;
        return this;
      }

      @NonNull
      public Builder setCardHolder(@Nullable String cardHolder) {
        this.cardHolder = cardHolder;
        return this;
      }

      @NonNull
      public Builder setCvdApprovalCode(@Nullable String cvdApprovalCode) {
        this.cvdApprovalCode = cvdApprovalCode;
        return this;
      }

      @NonNull
      public Builder setCvdMessage(@Nullable String cvdMessage) {
        this.cvdMessage = cvdMessage;
        return this;
      }

      @NonNull
      public Builder setCardPresentIndicator(@Nullable TransactionCardPresentIndicator cardPresentIndicator) {
        this.cardPresentIndicator = cardPresentIndicator;
        return this;
      }

      @NonNull
      public Builder setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
        this.giftCardType = giftCardType;
        return this;
      }

      @NonNull
      public Builder setDebitAccountType(@Nullable TransactionDebitAccountType debitAccountType) {
        this.debitAccountType = debitAccountType;
        return this;
      }

      @NonNull
      public Builder setHostAccount(@Nullable String hostAccount) {
        this.hostAccount = hostAccount;
        return this;
      }

      @NonNull
      public Builder setHostCardType(@Nullable String hostCardType) {
        this.hostCardType = hostCardType;
        return this;
      }

      @NonNull
      public Builder setTrack1Data(@Nullable String track1Data) {
        this.track1Data = track1Data;
        return this;
      }

      @NonNull
      public Builder setTrack2Data(@Nullable String track2Data) {
        this.track2Data = track2Data;
        return this;
      }

      @NonNull
      public Builder setTrack3Data(@Nullable String track3Data) {
        this.track3Data = track3Data;
        return this;
      }

      /**
       * Unset fields stay null. No field is required.
       */
      @NonNull
      public TransactionAccountResponse build() {
        final TransactionAccountResponse model = new TransactionAccountResponse();
        model.setAccount(account);
        model.setEntryMode(entryMode);
        model.setExpireDate(expireDate);
        model.setEbtType(ebtType);
        model.setVoucherNumber(voucherNumber);
        model.setCurrentAccountNumber(currentAccountNumber);
        model.setCardType(cardType);
        model.setCardHolder(cardHolder);
        model.setCvdApprovalCode(cvdApprovalCode);
        model.setCvdMessage(cvdMessage);
        model.setCardPresentIndicator(cardPresentIndicator);
        model.setGiftCardType(giftCardType);
        model.setDebitAccountType(debitAccountType);
        model.setHostAccount(hostAccount);
        model.setHostCardType(hostCardType);
        model.setTrack1Data(track1Data);
        model.setTrack2Data(track2Data);
        model.setTrack3Data(track3Data);
        return model;
      }
    }
  }

  /**
   * Mutable trace details of a transaction. All fields are nullable strings.
   */
  public static class TransactionTraceResponse {
    @Nullable private String referenceNumber;
    @Nullable private String ecrReferenceNumber;
    @Nullable private String timeStamp;
    @Nullable private String invoiceNumber;
    @Nullable private String paymentService2000;
    @Nullable private String authorizationResponse;
    @Nullable private String ecrTransactionId;
    @Nullable private String hostTimeStamp;

    @Nullable
    public String getReferenceNumber() {
      return referenceNumber;
    }

    @Nullable
    public String getEcrReferenceNumber() {
      return ecrReferenceNumber;
    }

    @Nullable
    public String getTimeStamp() {
      return timeStamp;
    }

    @Nullable
    public String getInvoiceNumber() {
      return invoiceNumber;
    }

    @Nullable
    public String getPaymentService2000() {
      return paymentService2000;
    }

    @Nullable
    public String getAuthorizationResponse() {
      return authorizationResponse;
    }

    @Nullable
    public String getEcrTransactionId() {
      return ecrTransactionId;
    }

    @Nullable
    public String getHostTimeStamp() {
      return hostTimeStamp;
    }

    public void setReferenceNumber(@Nullable String referenceNumber) {
      this.referenceNumber = referenceNumber;
    }

    public void setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
      this.ecrReferenceNumber = ecrReferenceNumber;
    }

    public void setTimeStamp(@Nullable String timeStamp) {
      this.timeStamp = timeStamp;
    }

    public void setInvoiceNumber(@Nullable String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
    }

    public void setPaymentService2000(@Nullable String paymentService2000) {
      this.paymentService2000 = paymentService2000;
    }

    public void setAuthorizationResponse(@Nullable String authorizationResponse) {
      this.authorizationResponse = authorizationResponse;
    }

    public void setEcrTransactionId(@Nullable String ecrTransactionId) {
      this.ecrTransactionId = ecrTransactionId;
    }

    public void setHostTimeStamp(@Nullable String hostTimeStamp) {
      this.hostTimeStamp = hostTimeStamp;
    }

    /**
     * A missing key gives null. A value that is not a String throws ClassCastException.
     */
    @NonNull
    public static TransactionTraceResponse fromMap(@NonNull Map<String, Object> map) {
      TransactionTraceResponse model = new TransactionTraceResponse();
      model.setReferenceNumber((String) map.get("referenceNumber"));
      model.setEcrReferenceNumber((String) map.get("ecrReferenceNumber"));
      model.setTimeStamp((String) map.get("timeStamp"));
      model.setInvoiceNumber((String) map.get("invoiceNumber"));
      model.setPaymentService2000((String) map.get("paymentService2000"));
      model.setAuthorizationResponse((String) map.get("authorizationResponse"));
      model.setEcrTransactionId((String) map.get("ecrTransactionId"));
      model.setHostTimeStamp((String) map.get("hostTimeStamp"));
      return model;
    }

    /**
     * All eight keys are always present, and unset fields map to null. The key names match those
     * read by fromMap.
     */
    @NonNull
    public Map<String, Object> toMap() {
      final Map<String, Object> map = new HashMap<>();
      map.put("referenceNumber", referenceNumber);
      map.put("ecrReferenceNumber", ecrReferenceNumber);
      map.put("timeStamp", timeStamp);
      map.put("invoiceNumber", invoiceNumber);
      map.put("paymentService2000", paymentService2000);
      map.put("authorizationResponse", authorizationResponse);
      map.put("ecrTransactionId", ecrTransactionId);
      map.put("hostTimeStamp", hostTimeStamp);
      return map;
    }

    /**
     * Each build() returns a new TransactionTraceResponse. Unset fields are null.
     */
    public static final class Builder {
      @Nullable private String referenceNumber;
      @Nullable private String ecrReferenceNumber;
      @Nullable private String timeStamp;
      @Nullable private String invoiceNumber;
      @Nullable private String paymentService2000;
      @Nullable private String authorizationResponse;
      @Nullable private String ecrTransactionId;
      @Nullable private String hostTimeStamp;

      @NonNull
      public Builder setReferenceNumber(@Nullable String referenceNumber) {
        this.referenceNumber = referenceNumber;
        return this;
      }

      @NonNull
      public Builder setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
        this.ecrReferenceNumber = ecrReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setTimeStamp(@Nullable String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
      }

      @NonNull
      public Builder setInvoiceNumber(@Nullable String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
      }

      @NonNull
      public Builder setPaymentService2000(@Nullable String paymentService2000) {
        this.paymentService2000 = paymentService2000;
        return this;
      }

      @NonNull
      public Builder setAuthorizationResponse(@Nullable String authorizationResponse) {
        this.authorizationResponse = authorizationResponse;
        return this;
      }

      @NonNull
      public Builder setEcrTransactionId(@Nullable String ecrTransactionId) {
        this.ecrTransactionId = ecrTransactionId;
        return this;
      }

      @NonNull
      public Builder setHostTimeStamp(@Nullable String hostTimeStamp) {
        this.hostTimeStamp = hostTimeStamp;
        return this;
      }

      @NonNull
      public TransactionTraceResponse build() {
        final TransactionTraceResponse model = new TransactionTraceResponse();
        model.setReferenceNumber(referenceNumber);
        model.setEcrReferenceNumber(ecrReferenceNumber);
        model.setTimeStamp(timeStamp);
        model.setInvoiceNumber(invoiceNumber);
        model.setPaymentService2000(paymentService2000);
        model.setAuthorizationResponse(authorizationResponse);
        model.setEcrTransactionId(ecrTransactionId);
        model.setHostTimeStamp(hostTimeStamp);
        return model;
      }
    }
  }
}
