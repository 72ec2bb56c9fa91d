package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkManage {

  /**
   * Each constant's index equals its declaration position, counting from 0.
   * ManageInputAccountResponse.fromMap reads the position through values(), while toMap writes
   * index. Reordering, inserting or renumbering constants breaks the round trip. For example,
   * putting a constant ahead of MANUAL would make a stored 1 decode as that new constant.
   */
  public enum ManageEntryMode {
    NOT_SET(0),
    MANUAL(1),
    SWIPE(2),
    CONTACTLESS(3),
    LASER_SCANNER(4),
    CHIP(5),
    CHIP_FALL_BACK_SWIPE(6),
    FRONT_CAMERA(7),
    REAR_CAMERA(8);

    /**
     * This is the value written to the map by ManageInputAccountResponse.toMap. It is never read
     * back directly; decoding goes through values() by position.
     */
    private int index;

    ManageEntryMode(int index) {
      this.index = index;
    }
  }

  /**
   * This is a callback pair for an asynchronous outcome. A caller gets either a value through
   * success or a Throwable through error.
   */
  public interface Result<T> {
    void success(T result);
    void error(Throwable ex);
  }

  /**
   * This holds the fields returned for an account input request. Every field may be null. A key
   * missing from the source map leaves its field null, and so does a key that maps to null.
   */
  public static class ManageInputAccountResponse {

    @NonNull
    public static ManageInputAccountResponse fromMap(@NonNull Map<String, Object> map) {
      ManageInputAccountResponse pigeonResult = new ManageInputAccountResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      // Here null means the key is absent or explicitly null. Both leave entryMode unset rather
      // than NOT_SET.
      Object entryMode = map.get("entryMode");
      pigeonResult.setEntryMode(
          entryMode == null
              ? null
              : ManageEntryMode.values()[(Integer) entryMode]);
      pigeonResult.setTrack1Data((String) map.get("track1Data"));
      pigeonResult.setTrack2Data((String) map.get("track2Data"));
      pigeonResult.setTrack3Data((String) map.get("track3Data"));
      pigeonResult.setPan((String) map.get("pan"));
      pigeonResult.setExpiryDate((String) map.get("expiryDate"));
      pigeonResult.setQrCode((String) map.get("qrCode"));
      pigeonResult.setKsn((String) map.get("ksn"));
      pigeonResult.setCardHolder((String) map.get("cardHolder"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;
    @Nullable
    private ManageEntryMode entryMode;
    @Nullable
    private String track1Data;
    @Nullable
    private String track2Data;
    @Nullable
    private String track3Data;
    @Nullable
    private String pan;
    @Nullable
    private String expiryDate;
    @Nullable
    private String qrCode;
    @Nullable
    private String ksn;
    @Nullable
    private String cardHolder;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @Nullable
    public ManageEntryMode getEntryMode() {
      return entryMode;
    }
    public void setEntryMode(@Nullable ManageEntryMode entryMode) {
      this.entryMode = entryMode;
    }

    @Nullable
    public String getTrack1Data() {
      return track1Data;
    }
    public void setTrack1Data(@Nullable String track1Data) {
      this.track1Data = track1Data;
    }

    @Nullable
    public String getTrack2Data() {
      return track2Data;
    }
    public void setTrack2Data(@Nullable String track2Data) {
      this.track2Data = track2Data;
    }

    @Nullable
    public String getTrack3Data() {
      return track3Data;
    }
    public void setTrack3Data(@Nullable String track3Data) {
      this.track3Data = track3Data;
    }

    @Nullable
    public String getPan() {
      return pan;
    }
    public void setPan(@Nullable String pan) {
      this.pan = pan;
    }

    @Nullable
    public String getExpiryDate() {
      return expiryDate;
    }
    public void setExpiryDate(@Nullable String expiryDate) {
      this.expiryDate = expiryDate;
    }

    @Nullable
    public String getQrCode() {
      return qrCode;
    }
    public void setQrCode(@Nullable String qrCode) {
      this.qrCode = qrCode;
    }

    @Nullable
    public String getKsn() {
      return ksn;
    }
    public void setKsn(@Nullable String ksn) {
      this.ksn = ksn;
    }

    @Nullable
    public String getCardHolder() {
      return cardHolder;
    }
    public void setCardHolder(@Nullable String cardHolder) {
      this.cardHolder = cardHolder;
    }

    /**
     * Every key is written on each call, even when its value is null. A reader therefore sees all
     * eleven keys. A fresh HashMap is returned each time.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      // This writes index, not ordinal(). Decoding in fromMap only agrees with it while both
      // numbers stay equal for every constant.
      toMapResult.put("entryMode", entryMode == null ? null : entryMode.index);
      toMapResult.put("track1Data", track1Data);
      toMapResult.put("track2Data", track2Data);
      toMapResult.put("track3Data", track3Data);
      toMapResult.put("pan", pan);
      toMapResult.put("expiryDate", expiryDate);
      toMapResult.put("qrCode", qrCode);
      toMapResult.put("ksn", ksn);
      toMapResult.put("cardHolder", cardHolder);
      return toMapResult;
    }
    /**
     * The builder collects values and copies them into a new response on each build(). One builder
     * can produce several independent instances. Unset fields stay null.
     */
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @Nullable
      private ManageEntryMode entryMode;
      @NonNull
      public Builder setEntryMode(@Nullable ManageEntryMode setterArg) {
        this.entryMode = setterArg;
        return this;
      }
      @Nullable
      private String track1Data;
      @NonNull
      public Builder setTrack1Data(@Nullable String setterArg) {
        this.track1Data = setterArg;
        return this;
      }
      @Nullable
      private String track2Data;
      @NonNull
      public Builder setTrack2Data(@Nullable String setterArg) {
        this.track2Data = setterArg;
        return this;
      }
      @Nullable
      private String track3Data;
      @NonNull
      public Builder setTrack3Data(@Nullable String setterArg) {
        this.track3Data = setterArg;
        return this;
      }
      @Nullable
      private String pan;
      @NonNull
      public Builder setPan(@Nullable String setterArg) {
        this.pan = setterArg;
        return this;
      }
      @Nullable
      private String expiryDate;
      @NonNull
      public Builder setExpiryDate(@Nullable String setterArg) {
        this.expiryDate = setterArg;
        return this;
      }
      @Nullable
      private String qrCode;
      @NonNull
      public Builder setQrCode(@Nullable String setterArg) {
        this.qrCode = setterArg;
        return this;
      }
      @Nullable
      private String ksn;
      @NonNull
      public Builder setKsn(@Nullable String setterArg) {
        this.ksn = setterArg;
        return this;
      }
      @Nullable
      private String cardHolder;
      @NonNull
      public Builder setCardHolder(@Nullable String setterArg) {
        this.cardHolder = setterArg;
        return this;
      }
      /**
       * No field is required. Building with nothing set yields a response whose getters all return
       * null.
       */
      @NonNull
      public ManageInputAccountResponse build() {
        ManageInputAccountResponse pigeonReturn = new ManageInputAccountResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setEntryMode(entryMode);
        pigeonReturn.setTrack1Data(track1Data);
        pigeonReturn.setTrack2Data(track2Data);
        pigeonReturn.setTrack3Data(track3Data);
        pigeonReturn.setPan(pan);
        pigeonReturn.setExpiryDate(expiryDate);
        pigeonReturn.setQrCode(qrCode);
        pigeonReturn.setKsn(ksn);
        pigeonReturn.setCardHolder(cardHolder);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message, both nullable. It follows the same
   * map-conversion rules as the other response types.
   */
  public static class ManageResetMsrResponse {

    @NonNull
    public static ManageResetMsrResponse fromMap(@NonNull Map<String, Object> map) {
      ManageResetMsrResponse pigeonResult = new ManageResetMsrResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    /**
     * Both keys are always present in the result, possibly with null values.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageResetMsrResponse build() {
        ManageResetMsrResponse pigeonReturn = new ManageResetMsrResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * signatureData is kept as the String found under "signatureData". It is not parsed or validated
   * here.
   */
  public static class ManageGetSignatureResponse {

    @NonNull
    public static ManageGetSignatureResponse fromMap(@NonNull Map<String, Object> map) {
      ManageGetSignatureResponse pigeonResult = new ManageGetSignatureResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      pigeonResult.setSignatureData((String) map.get("signatureData"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;
    @Nullable
    private String signatureData;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @Nullable
    public String getSignatureData() {
      return signatureData;
    }
    public void setSignatureData(@Nullable String signatureData) {
      this.signatureData = signatureData;
    }

    /**
     * This always writes all three keys, including nulls.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("signatureData", signatureData);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @Nullable
      private String signatureData;
      @NonNull
      public Builder setSignatureData(@Nullable String setterArg) {
        this.signatureData = setterArg;
        return this;
      }
      @NonNull
      public ManageGetSignatureResponse build() {
        ManageGetSignatureResponse pigeonReturn = new ManageGetSignatureResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setSignatureData(signatureData);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message. Both are copied through as-is.
   */
  public static class ManageReprintResponse {

    @NonNull
    public static ManageReprintResponse fromMap(@NonNull Map<String, Object> map) {
      ManageReprintResponse pigeonResult = new ManageReprintResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageReprintResponse build() {
        ManageReprintResponse pigeonReturn = new ManageReprintResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message, converted like the other two-field responses.
   */
  public static class ManageUpdateResourceFileResponse {

    @NonNull
    public static ManageUpdateResourceFileResponse fromMap(@NonNull Map<String, Object> map) {
      ManageUpdateResourceFileResponse pigeonResult = new ManageUpdateResourceFileResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageUpdateResourceFileResponse build() {
        ManageUpdateResourceFileResponse pigeonReturn = new ManageUpdateResourceFileResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message, converted like the other two-field responses.
   */
  public static class ManageSetSafParametersResponse {

    @NonNull
    public static ManageSetSafParametersResponse fromMap(@NonNull Map<String, Object> map) {
      ManageSetSafParametersResponse pigeonResult = new ManageSetSafParametersResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageSetSafParametersResponse build() {
        ManageSetSafParametersResponse pigeonReturn = new ManageSetSafParametersResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message, converted like the other two-field responses.
   */
  public static class ManageSetApplePayVasParametersResponse {

    @NonNull
    public static ManageSetApplePayVasParametersResponse fromMap(@NonNull Map<String, Object> map) {
      ManageSetApplePayVasParametersResponse pigeonResult = new ManageSetApplePayVasParametersResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageSetApplePayVasParametersResponse build() {
        ManageSetApplePayVasParametersResponse pigeonReturn = new ManageSetApplePayVasParametersResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response nests a ManageMultiMerchant, which travels as its own map under "multiMerchant".
   */
  public static class ManageSetVariableResponse {

    @NonNull
    public static ManageSetVariableResponse fromMap(@NonNull Map<String, Object> map) {
      ManageSetVariableResponse pigeonResult = new ManageSetVariableResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      // A null or missing entry leaves multiMerchant null. Any non-null value must be a Map, or
      // the cast throws ClassCastException.
      Object multiMerchant = map.get("multiMerchant");
      // The raw Map cast performs no check on the key and value types. A mismatch only surfaces
      // inside ManageMultiMerchant.fromMap.
      pigeonResult.setMultiMerchant(multiMerchant == null ? null : ManageMultiMerchant.fromMap((Map) multiMerchant));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;
    @Nullable
    private ManageMultiMerchant multiMerchant;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    @Nullable
    public ManageMultiMerchant getMultiMerchant() {
      return multiMerchant;
    }
    public void setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {
      this.multiMerchant = multiMerchant;
    }

    /**
     * The nested object is written as its own toMap() result, so the output mirrors the input that
     * fromMap accepts.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      // A null multiMerchant is stored as a null value rather than by omitting the key.
      toMapResult.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @Nullable
      private ManageMultiMerchant multiMerchant;
      @NonNull
      public Builder setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
        this.multiMerchant = setterArg;
        return this;
      }
      /**
       * The same ManageMultiMerchant reference is handed to the response, not a copy. Changes made
       * through one are visible through the other.
       */
      @NonNull
      public ManageSetVariableResponse build() {
        ManageSetVariableResponse pigeonReturn = new ManageSetVariableResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setMultiMerchant(multiMerchant);
        return pigeonReturn;
      }
    }
  }

  /**
   * This response carries only a code and a message, converted like the other two-field responses.
   */
  public static class ManageResetResponse {

    @NonNull
    public static ManageResetResponse fromMap(@NonNull Map<String, Object> map) {
      ManageResetResponse pigeonResult = new ManageResetResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      return pigeonResult;
    }

    @Nullable
    private String responseCode;
    @Nullable
    private String responseMessage;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String responseCode) {
      this.responseCode = responseCode;
    }

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String responseMessage) {
      this.responseMessage = responseMessage;
    }

    /**
     * Both keys are always written, even when null.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    public static final class Builder {

      @Nullable
      private String responseCode;
      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      @Nullable
      private String responseMessage;
      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      @NonNull
      public ManageResetResponse build() {
        ManageResetResponse pigeonReturn = new ManageResetResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }
}
