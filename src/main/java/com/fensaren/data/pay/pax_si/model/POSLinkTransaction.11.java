package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POSLinkTransaction {

  /**
   * Each constant's index is the number written by toMap, and fromMap reads it back as a position
   * in values(). The two agree only while every index equals the constant's declaration position,
   * starting at 0. Reordering, inserting or renumbering constants here changes what stored numbers
   * decode to.
   */
  public enum TransactionFpsReceipt {
    NOT_SET(0),
    MERCHANT_ONLY(1),
    CUSTOMER_ONLY(2),
    NO_RECEIPT(3);

    /**
     * Read by toMap when it serializes. fromMap ignores this field and looks constants up by
     * position in values(), so it must stay equal to the ordinal.
     */
    private int index;
    TransactionFpsReceipt(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as TransactionFpsReceipt: the index must equal the declaration position, because
   * fromMap decodes by position in values().
   */
  public enum TransactionPinEntryStatus {
    NOT_SET(0),
    PIN_BYPASSED(1),
    PIN_VERIFIED(2);

    private int index;
    TransactionPinEntryStatus(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as TransactionFpsReceipt: the index must equal the declaration position, with
   * NOT_SET at 0, because fromMap decodes by position in values().
   */
  public enum TransactionReversalStatus {
    NOT_SET(0),
    ABORTED(1),
    TIMEOUT(2),
    REVERSAL_FAILED(3),
    REVERSAL_SUCCESS(4);

    private int index;
    TransactionReversalStatus(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as TransactionFpsReceipt. Indexes 0 to 6 must stay in declaration order so that
   * values()[n] in fromMap gives back the constant toMap wrote as n.
   */
  public enum TransactionSignatureResponseStatus {
    NOT_SET(0),
    LOCAL_CAPTURED(1),
    ABORTED(2),
    TIMEOUT(3),
    NOT_AVAILABLE(4),
    SUCCESSFULLY_UPLOADED(5),
    FAILED_DURING_UPLOADING(6);

    private int index;
    TransactionSignatureResponseStatus(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as TransactionFpsReceipt. For example, toMap writes FRENCH as 2, and fromMap turns 2
   * back into values()[2], which is FRENCH only while the order is kept.
   */
  public enum TransactionUserLanguage {
    NOT_SET(0),
    ENGLISH_US(1),
    FRENCH(2),
    CHINESE(3),
    LITHUANIAN(4),
    ENGLISH_UK(5);

    private int index;
    TransactionUserLanguage(int index) {
      this.index = index;
    }
  }

  /**
   * Holds payment result fields as plain values. Amounts and dates stay strings and are never
   * parsed here. Every field may be null, and the class checks no field against any other.
   */
  public static class TransactionPaymentTransactionInformation {
    @Nullable
    private TransactionAdditionalResponseData additionalResponseData;
    @Nullable
    private String chargedAmount;

    // Discount amount
    @Nullable
    private String discountAmount;
    @Nullable
    private String edcType;
    @Nullable
    private List<TransactionEwicBalance> ewicBalance;
    @Nullable
    private String ewicBenefitExpiryDate;
    @Nullable
    private List<TransactionEwicDetail> ewicDetail;
    @Nullable
    private String fps;
    @Nullable
    private TransactionFpsReceipt fpsReceipt;
    @Nullable
    private String fpsSignature;
    @Nullable
    private String globalUid;
    @Nullable
    private String hostEchoData;
    @Nullable
    private String hostReferenceNumber;
    // original tip amount
    @Nullable
    private String originalTipAmount;
    // Indicates whether user pin is provided or pin is bypassed
    @Nullable
    private TransactionPinEntryStatus pinStatusNumber;
    @Nullable
    private String printLine1;
    @Nullable
    private String printLine2;
    @Nullable
    private String printLine3;
    @Nullable
    private String printLine4;
    @Nullable
    private String printLine5;
    @Nullable
    private TransactionReversalStatus reversalStatus;
    // Amount reversed
    @Nullable
    private String reverseAmount;
    // settlement date
    @Nullable
    private String settlementDate;
    // signature data
    @Nullable
    private String signatureData;
    // Signature response status
    @Nullable
    private TransactionSignatureResponseStatus signatureStatus;
    @Nullable
    private String sn;
    @Nullable
    private String token;
    // TokenSerialNumber
    @Nullable
    private String tokenSerialNumber;
    // User Language Status
    @Nullable
    private TransactionUserLanguage userLanguageStatus;
    @Nullable
    private String validationCode;

    /**
     * Builds an instance from a map shaped like the output of toMap. A missing key or a null value
     * leaves that field null. A string field holding a non-String value throws ClassCastException.
     */
    @NonNull
    public static TransactionPaymentTransactionInformation fromMap(@NonNull Map<String, Object> map) {
      TransactionPaymentTransactionInformation additional = new TransactionPaymentTransactionInformation();

      additional.setDiscountAmount((String) map.get("discountAmount"));
      additional.setChargedAmount((String) map.get("chargedAmount"));
      // Enum values come in as integers and are used as positions in values(). A number outside
      // the constant range throws ArrayIndexOutOfBoundsException. Casting to int needs a boxed
      // Integer, so a Long or Double here throws ClassCastException.
      Object signatureStatusValue = map.get("signatureStatus");
      additional.setSignatureStatus(signatureStatusValue == null ? null : TransactionSignatureResponseStatus.values()[(int) signatureStatusValue]);
      additional.setFps((String) map.get("fps"));
      additional.setFpsSignature((String) map.get("fpsSignature"));

      // Decoded by position, the same way as signatureStatus. Valid values are 0 to 3.
      Object fpsReceiptValue = map.get("fpsReceipt");
      additional.setFpsReceipt(fpsReceiptValue == null ? null : TransactionFpsReceipt.values()[(int) fpsReceiptValue]);
      additional.setToken((String) map.get("token"));
      additional.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
      additional.setSn((String) map.get("sn"));
      additional.setSettlementDate((String) map.get("settlementDate"));
      additional.setHostEchoData((String) map.get("hostEchoData"));

      // Decoded by position, the same way as signatureStatus. Valid values are 0 to 2.
      Object pinStatusNumberValue = map.get("pinStatusNumber");
      additional.setPinStatusNumber(pinStatusNumberValue == null ? null : TransactionPinEntryStatus.values()[(int) pinStatusNumberValue]);
      additional.setValidationCode((String) map.get("validationCode"));

      // Decoded by position, the same way as signatureStatus. Valid values are 0 to 5.
      Object userLanguageStatusValue = map.get("userLanguageStatus");
      additional.setUserLanguageStatus(userLanguageStatusValue == null ? null : TransactionUserLanguage.values()[(int) userLanguageStatusValue]);
      additional.setGlobalUid((String) map.get("globalUid"));
      additional.setOriginalTipAmount((String) map.get("originalTipAmount"));
      additional.setEdcType((String) map.get("edcType"));

      // The nested object arrives as its own map and is decoded by the nested type's fromMap. The
      // raw Map cast is unchecked, so a value that is not a Map throws ClassCastException here.
      Object additionalResponseDataValue = map.get("additionalResponseData");
      additional.setAdditionalResponseData(additionalResponseDataValue == null ? null : TransactionAdditionalResponseData.fromMap((Map) additionalResponseDataValue));

      additional.setSignatureData((String) map.get("signatureData"));
      additional.setPrintLine1((String) map.get("printLine1"));
      additional.setPrintLine2((String) map.get("printLine2"));
      additional.setPrintLine3((String) map.get("printLine3"));
      additional.setPrintLine4((String) map.get("printLine4"));
      additional.setPrintLine5((String) map.get("printLine5"));

      additional.setEwicBenefitExpiryDate((String) map.get("ewicBenefitExpiryDate"));

      // The list is stored exactly as it comes out of the map, with no per-element conversion. Its
      // elements are not checked against TransactionEwicBalance at this point, so a wrong element
      // type only fails later, when an element is read as that type.
      List rawEwicBalance = (List) map.get("ewicBalance");
      additional.setEwicBalance(rawEwicBalance);

      // Stored without conversion, the same way as ewicBalance. Elements are not checked against
      // TransactionEwicDetail at this point.
      List rawEwicDetail = (List) map.get("ewicDetail");
      additional.setEwicDetail(rawEwicDetail);

      additional.setReverseAmount((String) map.get("reverseAmount"));
      // Decoded by position, the same way as signatureStatus. Valid values are 0 to 4.
      Object reversalStatusValue = map.get("reversalStatus");
      additional.setReversalStatus(reversalStatusValue == null ? null : TransactionReversalStatus.values()[(int) reversalStatusValue]);
      additional.setTokenSerialNumber((String) map.get("tokenSerialNumber"));

      return additional;
    }

    @Nullable
    public TransactionAdditionalResponseData getAdditionalResponseData() {
      return additionalResponseData;
    }

    @Nullable
    public String getChargedAmount() {
      return chargedAmount;
    }

    @Nullable
    public String getDiscountAmount() {
      return discountAmount;
    }

    @Nullable
    public String getEdcType() {
      return edcType;
    }

    @Nullable
    public List<TransactionEwicBalance> getEwicBalance() {
      return ewicBalance;
    }

    @Nullable
    public String getEwicBenefitExpiryDate() {
      return ewicBenefitExpiryDate;
    }

    @Nullable
    public List<TransactionEwicDetail> getEwicDetail() {
      return ewicDetail;
    }

    @Nullable
    public String getFps() {
      return fps;
    }

    @Nullable
    public TransactionFpsReceipt getFpsReceipt() {
      return fpsReceipt;
    }

    @Nullable
    public String getFpsSignature() {
      return fpsSignature;
    }

    @Nullable
    public String getGlobalUid() {
      return globalUid;
    }

    @Nullable
    public String getHostEchoData() {
      return hostEchoData;
    }

    @Nullable
    public String getHostReferenceNumber() {
      return hostReferenceNumber;
    }

    @Nullable
    public String getOriginalTipAmount() {
      return originalTipAmount;
    }

    @Nullable
    public TransactionPinEntryStatus getPinStatusNumber() {
      return pinStatusNumber;
    }

    @Nullable
    public String getPrintLine1() {
      return printLine1;
    }

    @Nullable
    public String getPrintLine2() {
      return printLine2;
    }

    @Nullable
    public String getPrintLine3() {
      return printLine3;
    }

    @Nullable
    public String getPrintLine4() {
      return printLine4;
    }

    @Nullable
    public String getPrintLine5() {
      return printLine5;
    }

    @Nullable
    public TransactionReversalStatus getReversalStatus() {
      return reversalStatus;
    }

    @Nullable
    public String getReverseAmount() {
      return reverseAmount;
    }

    @Nullable
    public String getSettlementDate() {
      return settlementDate;
    }

    @Nullable
    public String getSignatureData() {
      return signatureData;
    }

    @Nullable
    public TransactionSignatureResponseStatus getSignatureStatus() {
      return signatureStatus;
    }

    @Nullable
    public String getSn() {
      return sn;
    }

    @Nullable
    public String getToken() {
      return token;
    }

    @Nullable
    public String getTokenSerialNumber() {
      return tokenSerialNumber;
    }

    @Nullable
    public TransactionUserLanguage getUserLanguageStatus() {
      return userLanguageStatus;
    }

    @Nullable
    public String getValidationCode() {
      return validationCode;
    }

    public void setAdditionalResponseData(@Nullable TransactionAdditionalResponseData additionalResponseData) {
      this.additionalResponseData = additionalResponseData;
    }

    public void setChargedAmount(@Nullable String chargedAmount) {
      this.chargedAmount = chargedAmount;
    }

    public void setDiscountAmount(@Nullable String discountAmount) {
      this.discountAmount = discountAmount;
    }

    public void setEdcType(@Nullable String edcType) {
      this.edcType = edcType;
    }

    public void setEwicBalance(@Nullable List<TransactionEwicBalance> ewicBalance) {
      this.ewicBalance = ewicBalance;
    }

    public void setEwicBenefitExpiryDate(@Nullable String ewicBenefitExpiryDate) {
      this.ewicBenefitExpiryDate = ewicBenefitExpiryDate;
    }

    public void setEwicDetail(@Nullable List<TransactionEwicDetail> ewicDetail) {
      this.ewicDetail = ewicDetail;
    }

    public void setFps(@Nullable String fps) {
      this.fps = fps;
    }

    public void setFpsReceipt(@Nullable TransactionFpsReceipt fpsReceipt) {
      this.fpsReceipt = fpsReceipt;
    }

    public void setFpsSignature(@Nullable String fpsSignature) {
      this.fpsSignature = fpsSignature;
    }

    public void setGlobalUid(@Nullable String globalUid) {
      this.globalUid = globalUid;
    }

    public void setHostEchoData(@Nullable String hostEchoData) {
      this.hostEchoData = hostEchoData;
    }

    public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
      this.hostReferenceNumber = hostReferenceNumber;
    }

    public void setOriginalTipAmount(@Nullable String originalTipAmount) {
      this.originalTipAmount = originalTipAmount;
    }

    public void setPinStatusNumber(@Nullable TransactionPinEntryStatus pinStatusNumber) {
      this.pinStatusNumber = pinStatusNumber;
    }

    public void setPrintLine1(@Nullable String printLine1) {
      this.printLine1 = printLine1;
    }

    public void setPrintLine2(@Nullable String printLine2) {
      this.printLine2 = printLine2;
    }

    public void setPrintLine3(@Nullable String printLine3) {
      this.printLine3 = printLine3;
    }

    public void setPrintLine4(@Nullable String printLine4) {
      this.printLine4 = printLine4;
    }

    public void setPrintLine5(@Nullable String printLine5) {
      this.printLine5 = printLine5;
    }

    public void setReversalStatus(@Nullable TransactionReversalStatus reversalStatus) {
      this.reversalStatus = reversalStatus;
    }

    public void setReverseAmount(@Nullable String reverseAmount) {
      this.reverseAmount = reverseAmount;
    }

    public void setSettlementDate(@Nullable String settlementDate) {
      this.settlementDate = settlementDate;
    }

    public void setSignatureData(@Nullable String signatureData) {
      this.signatureData = signatureData;
    }

    public void setSignatureStatus(@Nullable TransactionSignatureResponseStatus signatureStatus) {
      this.signatureStatus = signatureStatus;
    }

    public void setSn(@Nullable String sn) {
      this.sn = sn;
    }

    public void setToken(@Nullable String token) {
      this.token = token;
    }

    public void setTokenSerialNumber(@Nullable String tokenSerialNumber) {
      this.tokenSerialNumber = tokenSerialNumber;
    }

    public void setUserLanguageStatus(@Nullable TransactionUserLanguage userLanguageStatus) {
      this.userLanguageStatus = userLanguageStatus;
    }

    public void setValidationCode(@Nullable String validationCode) {
      this.validationCode = validationCode;
    }

    /**
     * Collects values and copies them onto a fresh instance in build. Any setter left uncalled
     * leaves that field null. The builder can be reused: each build call returns a new object with
     * the current values.
     */
    public static final class Builder {
      @Nullable
      private TransactionAdditionalResponseData additionalResponseData;
      @Nullable
      private String chargedAmount;
      @Nullable
      private String discountAmount;
      @Nullable
      private String edcType;
      @Nullable
      private List<TransactionEwicBalance> ewicBalance;
      @Nullable
      private String ewicBenefitExpiryDate;
      @Nullable
      private List<TransactionEwicDetail> ewicDetail;
      @Nullable
      private String fps;
      @Nullable
      private TransactionFpsReceipt fpsReceipt;
      @Nullable
      private String fpsSignature;
      @Nullable
      private String globalUid;
      @Nullable
      private String hostEchoData;
      @Nullable
      private String hostReferenceNumber;
      @Nullable
      private String originalTipAmount;
      @Nullable
      private TransactionPinEntryStatus pinStatusNumber;
      @Nullable
      private String printLine1;
      @Nullable
      private String printLine2;
      @Nullable
      private String printLine3;
      @Nullable
      private String printLine4;
      @Nullable
      private String printLine5;
      @Nullable
      private TransactionReversalStatus reversalStatus;
      @Nullable
      private String reverseAmount;
      @Nullable
      private String settlementDate;
      @Nullable
      private String signatureData;
      @Nullable
      private TransactionSignatureResponseStatus signatureStatus;
      @Nullable
      private String sn;
      @Nullable
      private String token;
      @Nullable
      private String tokenSerialNumber;
      @Nullable
      private TransactionUserLanguage userLanguageStatus;
      @Nullable
      private String validationCode;

      /**
       * Lists and the nested response object are handed over by reference, not copied. Later
       * changes to them through the builder's references show through in every instance built from
       * it.
       */
      @NonNull
      public TransactionPaymentTransactionInformation build() {
        TransactionPaymentTransactionInformation information = new TransactionPaymentTransactionInformation();
        information.setDiscountAmount(discountAmount);
        information.setChargedAmount(chargedAmount);
        information.setSignatureStatus(signatureStatus);
        information.setFps(fps);
        information.setFpsSignature(fpsSignature);
        information.setFpsReceipt(fpsReceipt);
        information.setToken(token);
        information.setHostReferenceNumber(hostReferenceNumber);
        information.setSn(sn);
        information.setSettlementDate(settlementDate);
        information.setHostEchoData(hostEchoData);
        information.setPinStatusNumber(pinStatusNumber);
        information.setValidationCode(validationCode);
        information.setUserLanguageStatus(userLanguageStatus);
        information.setGlobalUid(globalUid);
        information.setOriginalTipAmount(originalTipAmount);
        information.setEdcType(edcType);
        information.setAdditionalResponseData(additionalResponseData);
        information.setSignatureData(signatureData);
        information.setPrintLine1(printLine1);
        information.setPrintLine2(printLine2);
        information.setPrintLine3(printLine3);
        information.setPrintLine4(printLine4);
        information.setPrintLine5(printLine5);
        information.setEwicBenefitExpiryDate(ewicBenefitExpiryDate);
        information.setEwicBalance(ewicBalance);
        information.setEwicDetail(ewicDetail);
        information.setReverseAmount(reverseAmount);
        information.setReversalStatus(reversalStatus);
        information.setTokenSerialNumber(tokenSerialNumber);
        return information;
      }

      @NonNull
      public Builder setAdditionalResponseData(@Nullable TransactionAdditionalResponseData val) {
        additionalResponseData = val;
        return this;
      }

      @NonNull
      public Builder setChargedAmount(@Nullable String val) {
        chargedAmount = val;
        return this;
      }

      @NonNull
      public Builder setDiscountAmount(@Nullable String val) {
        discountAmount = val;
        return this;
      }

      @NonNull
      public Builder setEdcType(@Nullable String val) {
        edcType = val;
        return this;
      }

      @NonNull
      public Builder setEwicBalance(@Nullable List<TransactionEwicBalance> val) {
        ewicBalance = val;
        return this;
      }

      @NonNull
      public Builder setEwicBenefitExpiryDate(@Nullable String val) {
        ewicBenefitExpiryDate = val;
        return this;
      }

      @NonNull
      public Builder setEwicDetail(@Nullable List<TransactionEwicDetail> val) {
        ewicDetail = val;
        return this;
      }

      @NonNull
      public Builder setFps(@Nullable String val) {
        fps = val;
        return this;
      }

      @NonNull
      public Builder setFpsReceipt(@Nullable TransactionFpsReceipt val) {
        fpsReceipt = val;
        return this;
      }

      @NonNull
      public Builder setFpsSignature(@Nullable String val) {
        fpsSignature = val;
        return this;
      }

      @NonNull
      public Builder setGlobalUid(@Nullable String val) {
        globalUid = val;
        return this;
      }

      @NonNull
      public Builder setHostEchoData(@Nullable String val) {
        hostEchoData = val;
        return this;
      }

      @NonNull
      public Builder setHostReferenceNumber(@Nullable String val) {
        hostReferenceNumber = val;
        return this;
      }

      @NonNull
      public Builder setOriginalTipAmount(@Nullable String val) {
        originalTipAmount = val;
        return this;
      }

      @NonNull
      public Builder setPinStatusNumber(@Nullable TransactionPinEntryStatus val) {
        pinStatusNumber = val;
        return this;
      }

      @NonNull
      public Builder setPrintLine1(@Nullable String val) {
        printLine1 = val;
        return this;
      }

      @NonNull
      public Builder setPrintLine2(@Nullable String val) {
        printLine2 = val;
        return this;
      }

      @NonNull
      public Builder setPrintLine3(@Nullable String val) {
        printLine3 = val;
        return this;
      }

      @NonNull
      public Builder setPrintLine4(@Nullable String val) {
        printLine4 = val;
        return this;
      }

      @NonNull
      public Builder setPrintLine5(@Nullable String val) {
        printLine5 = val;
        return this;
      }

      @NonNull
      public Builder setReversalStatus(@Nullable TransactionReversalStatus val) {
        reversalStatus = val;
        return this;
      }

      @NonNull
      public Builder setReverseAmount(@Nullable String val) {
        reverseAmount = val;
        return this;
      }

      @NonNull
      public Builder setSettlementDate(@Nullable String val) {
        settlementDate = val;
        return this;
      }

      @NonNull
      public Builder setSignatureData(@Nullable String val) {
        signatureData = val;
        return this;
      }

      @NonNull
      public Builder setSignatureStatus(@Nullable TransactionSignatureResponseStatus val) {
        signatureStatus = val;
        return this;
      }

      @NonNull
      public Builder setSn(@Nullable String val) {
        sn = val;
        return this;
      }

      @NonNull
      public Builder setToken(@Nullable String val) {
        token = val;
        return this;
      }

      @NonNull
      public Builder setTokenSerialNumber(@Nullable String val) {
        tokenSerialNumber = val;
        return this;
      }

      @NonNull
      public Builder setUserLanguageStatus(@Nullable TransactionUserLanguage val) {
        userLanguageStatus = val;
        return this;
      }

      @NonNull
      public Builder setValidationCode(@Nullable String val) {
        validationCode = val;
        return this;
      }
    }

    /**
     * Writes all thirty keys on every call, putting null for unset fields, so a reader sees a key
     * that is present but null rather than an absent key. Enums become their index, as a boxed
     * Integer that fromMap can cast back. The nested response data becomes a nested map.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> map = new HashMap<>();
      map.put("discountAmount", this.discountAmount);
      map.put("chargedAmount", this.chargedAmount);
      // Written as the constant's index. This round-trips through fromMap only while the index
      // equals the ordinal.
      map.put("signatureStatus", this.signatureStatus == null ? null : this.signatureStatus.index);
      map.put("fps", this.fps);
      map.put("fpsSignature", this.fpsSignature);
      map.put("fpsReceipt", this.fpsReceipt == null ? null : this.fpsReceipt.index);
      map.put("token", this.token);
      map.put("hostReferenceNumber", this.hostReferenceNumber);
      map.put("sn", this.sn);
      map.put("settlementDate", this.settlementDate);
      map.put("hostEchoData", this.hostEchoData);
      map.put("pinStatusNumber", this.pinStatusNumber == null ? null : this.pinStatusNumber.index);
      map.put("validationCode", this.validationCode);
      map.put("userLanguageStatus", this.userLanguageStatus == null ? null : this.userLanguageStatus.index);
      map.put("globalUid", this.globalUid);
      map.put("originalTipAmount", this.originalTipAmount);
      map.put("edcType", this.edcType);
      // Converted to a map so that fromMap can rebuild it with the nested type's fromMap.
      map.put("additionalResponseData", this.additionalResponseData == null ? null : this.additionalResponseData.toMap());
      map.put("signatureData", this.signatureData);
      map.put("printLine1", this.printLine1);
      map.put("printLine2", this.printLine2);
      map.put("printLine3", this.printLine3);
      map.put("printLine4", this.printLine4);
      map.put("printLine5", this.printLine5);
      map.put("ewicBenefitExpiryDate", this.ewicBenefitExpiryDate);
      // Unlike additionalResponseData, the lists go in unchanged, elements included. Whoever reads
      // the map gets the same list objects this instance holds.
      map.put("ewicBalance", this.ewicBalance);
      map.put("ewicDetail", this.ewicDetail);
      map.put("reverseAmount", this.reverseAmount);
      map.put("reversalStatus", this.reversalStatus == null ? null : this.reversalStatus.index);
      map.put("tokenSerialNumber", this.tokenSerialNumber);
      return map;
    }
  }
}
