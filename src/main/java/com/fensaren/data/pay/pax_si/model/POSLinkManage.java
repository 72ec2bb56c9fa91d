/*
 * Defines the typed models and enums for device-management requests and responses, and converts
 * each model to and from a String-keyed map. Each model has a static fromMap that looks up its
 * known keys, where a missing key becomes null. Each model also has a toMap that writes every key
 * back, with enum fields written as their integer index and most nested models as their own maps.
 * A nested Builder fills a fresh instance through the same public setters. Enum decoding uses the
 * stored integer as a position in values(), so it relies on each constant's index equalling its
 * declaration position, which holds for every enum declared here. A generic Result interface
 * carries either a success value or a Throwable.
 */
package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Declares no fields or methods of its own and works only as a namespace: every model, enum and
 * the Result interface below is a static member, so code names them as POSLinkManage.ManageX.
 * Because all of them share this one top-level class, any model may read the private index field
 * of any enum declared here. That is how every toMap turns an enum constant into an integer
 * without a public accessor.
 */
public class POSLinkManage {

  /**
   * Entry modes reported with an account input result. toMap writes the integer passed to the
   * constructor, while fromMap turns an integer back into a constant by position in values(). The
   * two agree only because the constants are listed in index order. A new mode must be appended
   * with the next index, 9. Example: the map value 5 decodes to values()[5], which is CHIP, and
   * CHIP.index is also 5.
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
     * Wire value of the constant, set once by the constructor and never reassigned. It is private,
     * yet ManageInputAccountResponse.toMap reads it directly. Java permits this because both types
     * are nested in the same top-level class.
     */
    private int index;

    ManageEntryMode(int index) {
      this.index = index;
    }
  }

  /**
   * Callback pair for an operation that produces a T: a caller receives either success with the
   * value or error with a Throwable. Nothing declared here fixes which thread calls it or enforces
   * that only one of the two methods fires. Those rules belong to whoever implements and invokes
   * it.
   */
  public interface Result<T> {
    void success(T result);
    void error(Throwable ex);
  }

  /**
   * Result of an account input operation. It holds a response code and message, the entry mode,
   * three track data strings, pan, expiry date, qrCode, ksn and card holder. Every field is
   * nullable and is stored exactly as the source map held it, with no parsing, trimming, masking
   * or validation. An instance is usually produced by fromMap or by the Builder and turned back
   * into a map by toMap.
   */
  public static class ManageInputAccountResponse {

    @NonNull
    public static ManageInputAccountResponse fromMap(@NonNull Map<String, Object> map) {
      ManageInputAccountResponse pigeonResult = new ManageInputAccountResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      // The entry mode arrives as an integer index and is decoded only when the value is non-null.
      // Any other value must be an Integer from 0 to 8, because it is used directly as an array
      // position. Tracing {entryMode: 2}: values()[2] is SWIPE. A value of 9 or -1 throws
      // ArrayIndexOutOfBoundsException, and a Long throws ClassCastException, before the track and
      // card fields are read.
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

    /**
     * Storage for the decoded response. All fields are mutable through public setters, so an
     * instance returned by fromMap or build can still be changed later by anyone holding the
     * reference. Nothing here copies incoming values defensively.
     */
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
     * Inverse of fromMap. Every key is written even when its field is null, so the result always
     * has the same eleven keys, and a consumer sees an unset field only as a null value. A new
     * HashMap is made on each call, so its iteration order is unspecified, and changing the
     * returned map does not affect this object.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      // Writes the constant's integer index rather than the constant itself, so the map holds only
      // strings, integers and nulls. Round trip: SWIPE is written as 2, and fromMap turns 2 back
      // into values()[2], which is SWIPE again.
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
     * Fluent alternative to the no-argument constructor and the setters. Each setter stores its
     * argument and returns the same builder, so calls chain in any order, and a field set twice
     * keeps the last value. No field is required, so build on a fresh builder yields a response
     * with every field null.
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
       * Creates a new response and copies each builder field into it through the public setters.
       * The builder is not reset, so calling build again produces a second, independent instance
       * with the same contents. Later builder changes do not reach instances that were already
       * built.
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
   * Result of an MSR reset, reduced to a response code and a response message. Both are nullable
   * strings passed through unchanged. Its fromMap, toMap and Builder follow the same pattern as
   * the larger response types, using only the keys responseCode and responseMessage.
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
     * Always writes both keys, null or not. An empty map passed through fromMap and then toMap
     * therefore comes back as {responseCode: null, responseMessage: null}, not as an empty map.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    /**
     * Builder for the same two optional strings. build copies them into a new
     * ManageResetMsrResponse and can be called repeatedly.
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
   * Result of a get-signature operation. Besides the response code and message, it carries
   * signatureData as one string. No decoding, size check or format check is done here; the string
   * is stored and returned exactly as received.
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
     * Writes the three keys into a new HashMap and keeps null values as explicit entries, so the
     * key set is the same for every instance.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("signatureData", signatureData);
      return toMapResult;
    }
    /**
     * Chainable builder for the three optional strings. build leaves the builder unchanged and
     * returns a fresh response each time.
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
   * Result of a reprint operation, reduced to a response code and message. It has the same shape
   * as ManageResetMsrResponse but is a separate type, so one cannot be passed where the other is
   * expected.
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

    /**
     * Produces exactly two entries, responseCode and responseMessage, whatever their values are.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    /**
     * Builder for the two optional strings; each build returns a new instance.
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
   * Result of a resource file update, holding only the response code and message strings, with no
   * interpretation of either.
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

    /**
     * Inverse of fromMap, with both keys always present in the result.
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
      public ManageUpdateResourceFileResponse build() {
        ManageUpdateResourceFileResponse pigeonReturn = new ManageUpdateResourceFileResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * Result paired with ManageSetSafParametersRequest, holding only the response code and message
   * strings, which are stored without interpretation.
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

    /**
     * Always writes both keys, keeping nulls as explicit entries.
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
      public ManageSetSafParametersResponse build() {
        ManageSetSafParametersResponse pigeonReturn = new ManageSetSafParametersResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * Result paired with ManageSetApplePayVasParametersRequest. It holds only the response code and
   * message, stored as received.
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

    /**
     * Writes both keys, including null ones.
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
      public ManageSetApplePayVasParametersResponse build() {
        ManageSetApplePayVasParametersResponse pigeonReturn = new ManageSetApplePayVasParametersResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

  /**
   * Result of a set-variable operation. It carries the response code and message plus an optional
   * ManageMultiMerchant, the one field here that is itself a model and travels as a nested map.
   */
  public static class ManageSetVariableResponse {

    @NonNull
    public static ManageSetVariableResponse fromMap(@NonNull Map<String, Object> map) {
      ManageSetVariableResponse pigeonResult = new ManageSetVariableResponse();
      pigeonResult.setResponseCode((String) map.get("responseCode"));
      pigeonResult.setResponseMessage((String) map.get("responseMessage"));
      // The nested value is cast to a raw Map and handed to ManageMultiMerchant.fromMap, which
      // reads multiMerchantId and multiMerchantName from it. Example: {multiMerchant:
      // {multiMerchantId: "7"}} gives a ManageMultiMerchant with id "7" and a null name. A value
      // that is not a Map, such as a String, throws ClassCastException here.
      Object multiMerchant = map.get("multiMerchant");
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
     * Builds a fresh map each call. The nested model is converted with its own toMap, so the
     * result holds an inner map rather than the ManageMultiMerchant object.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      // A null model is written as a null entry; otherwise the inner map always has both merchant
      // keys, even when their values are null.
      toMapResult.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
      return toMapResult;
    }
    /**
     * Chainable builder for the three optional fields, including the nested merchant model.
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
      private ManageMultiMerchant multiMerchant;
      @NonNull
      public Builder setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
        this.multiMerchant = setterArg;
        return this;
      }
      /**
       * Passes the builder's ManageMultiMerchant reference straight to the setter, so the built
       * response and the builder share one nested object. Changing that object afterwards, for
       * instance with setMultiMerchantId, is visible through both.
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
   * Result of a reset operation, with only the response code and message.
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
     * Writes both keys, keeping nulls.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }
    /**
     * Builder for the two optional strings.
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
      @NonNull
      public ManageResetResponse build() {
        ManageResetResponse pigeonReturn = new ManageResetResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }
  }

    // Enums
    public enum ManageProtocolFlag {
        /**
         * Protocol choice reported by ManageInitResponse under the key protocolFlag. The constants
         * run 0 to 2 in declaration order, which lets fromMap decode with values()[n]; for
         * example, 2 decodes to JSON, and 3 throws ArrayIndexOutOfBoundsException.
         */
        NOT_SET(0),
        VISA1(1),
        JSON(2);
        private int index;
        ManageProtocolFlag(int i) { index = i; }
    }

    public enum ManageAppActivated {
        /**
         * App activation state reported by ManageInitResponse. NOT_SET is 0, and ACTIVATED and
         * NOT_ACTIVATED are the two explicit states at 1 and 2. Decoding is by position, so index
         * and declaration order must stay aligned.
         */
        NOT_SET(0),
        ACTIVATED(1),
        NOT_ACTIVATED(2);
        private int index;
        ManageAppActivated(int i) { index = i; }
    }

    public enum ManageTouchscreenStatus {
        /**
         * Touchscreen setting reported by ManageInitResponse: 0 is NOT_SET, 1 is USE and 2 is
         * NOT_USE. Any integer outside 0 to 2 fails to decode with ArrayIndexOutOfBoundsException.
         */
        NOT_SET(0),
        USE(1),
        NOT_USE(2);
        private int index;
        ManageTouchscreenStatus(int i) { index = i; }
    }

    public enum ManageDeleteSafConfirmation {
        /**
         * Confirmation choice used by both ManageGetSafParametersResponse and
         * ManageSetSafParametersRequest under the key deleteSafConfirmation. The wire integer is
         * the index, 0 to 2, so 2 means WITHOUT_PROMPT.
         */
        NOT_SET(0),
        WITH_PROMPT(1),
        WITHOUT_PROMPT(2);

        private int index;

        ManageDeleteSafConfirmation(int index) {
            this.index = index;
        }
    }

    public enum ManageSafUploadMode {
        /**
         * Upload mode shared by the get and set Saf parameter types under the key uploadMode. 1 is
         * UPLOAD_BEFORE_BATCH and 2 is SILENT_AUTO_UPLOAD. A decoded 0 gives NOT_SET, which
         * differs from a missing or null key, because that leaves the field null.
         */
        NOT_SET(0),

        UPLOAD_BEFORE_BATCH(1),

        SILENT_AUTO_UPLOAD(2);

        private int index;

        ManageSafUploadMode(int index) {
            this.index = index;
        }
    }

    public enum ManageSafMode {
        /**
         * Five modes under the key safMode, indexed 0 to 4. Both Saf parameter types encode with
         * index and decode with values()[n]; for example, 3 decodes to OFFLINE_TILL_BATCH.
         */
        NOT_SET(0),
        STAY_ONLINE(1),
        STAY_OFFLINE(2),
        OFFLINE_TILL_BATCH(3),
        OFFLINE_ON_DEMAND_OR_AUTO(4);
        private int index;
        ManageSafMode(int i) { index = i; }
    }

    // Models
    public static class ManageGetSafParametersResponse {
        /**
         * Field values of a Saf parameters response. Apart from the three enum fields, every
         * setting is kept as a String, including durationInDays, maxNumber and the ceiling
         * amounts. No numeric parsing or range check happens in this type.
         */
        private String responseCode, responseMessage, startDateTime, endDateTime;
        private String durationInDays, maxNumber, totalCeilingAmount;
        private String ceilingAmountPerCardType, haloPerCardType;
        private String autoUploadIntervalTime;
        private ManageSafMode safMode;
        private ManageSafUploadMode uploadMode;
        private ManageDeleteSafConfirmation deleteSafConfirmation;

        /**
         * Writes all thirteen keys. Enum fields become their index or null, so a safMode of
         * STAY_OFFLINE is written as 2, and every string field is written as is.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("safMode", safMode != null ? safMode.index : null);
            map.put("startDateTime", startDateTime);
            map.put("endDateTime", endDateTime);
            map.put("durationInDays", durationInDays);
            map.put("maxNumber", maxNumber);
            map.put("totalCeilingAmount", totalCeilingAmount);
            map.put("ceilingAmountPerCardType", ceilingAmountPerCardType);
            map.put("haloPerCardType", haloPerCardType);
            map.put("uploadMode", uploadMode != null ? uploadMode.index : null);
            map.put("autoUploadIntervalTime", autoUploadIntervalTime);
            map.put("deleteSafConfirmation", deleteSafConfirmation != null ? deleteSafConfirmation.index : null);
            return map;
        }

        /**
         * Reads the same thirteen keys that toMap writes, so toMap followed by fromMap reproduces
         * every field. Missing keys leave nulls, and string keys require String values.
         */
        @NonNull
        public static ManageGetSafParametersResponse fromMap(@NonNull Map<String, Object> map) {
            ManageGetSafParametersResponse response = new ManageGetSafParametersResponse();
            response.setResponseCode((String) map.get("responseCode"));
            response.setResponseMessage((String) map.get("responseMessage"));
            // The value is fetched once for the null test and again for the index. When present it
            // must be an Integer within 0 to 4: 4 gives OFFLINE_ON_DEMAND_OR_AUTO, while 5 throws
            // ArrayIndexOutOfBoundsException and stops decoding.
            response.setSafMode(map.get("safMode") == null ? null : ManageSafMode.values()[(Integer) map.get("safMode")]);
            response.setStartDateTime((String) map.get("startDateTime"));
            response.setEndDateTime((String) map.get("endDateTime"));
            response.setDurationInDays((String) map.get("durationInDays"));
            response.setMaxNumber((String) map.get("maxNumber"));
            response.setTotalCeilingAmount((String) map.get("totalCeilingAmount"));
            response.setCeilingAmountPerCardType((String) map.get("ceilingAmountPerCardType"));
            response.setHaloPerCardType((String) map.get("haloPerCardType"));
            // uploadMode, and deleteSafConfirmation two lines below, decode the same way but
            // against three-constant enums, so only 0, 1 and 2 are accepted.
            response.setUploadMode(map.get("uploadMode") == null ? null : ManageSafUploadMode.values()[(Integer) map.get("uploadMode")]);
            response.setAutoUploadIntervalTime((String) map.get("autoUploadIntervalTime"));
            response.setDeleteSafConfirmation(map.get("deleteSafConfirmation") == null ? null : ManageDeleteSafConfirmation.values()[(Integer) map.get("deleteSafConfirmation")]);
            return response;
        }

        /**
         * Chainable builder holding the same thirteen optional values. They are declared here in a
         * different order from the response, which has no effect because build sets each field by
         * name.
         */
        public static final class Builder {
            private ManageSafMode safMode;
            private ManageSafUploadMode uploadMode;
            private ManageDeleteSafConfirmation deleteSafConfirmation;
            private String responseCode, responseMessage, startDateTime, endDateTime;
            private String durationInDays, maxNumber, totalCeilingAmount;
            private String ceilingAmountPerCardType, haloPerCardType, autoUploadIntervalTime;

            /**
             * Compact one-line setters. Each stores its argument, null allowed, and returns this
             * for chaining.
             */
            public @NonNull Builder setResponseCode(@Nullable String v) { responseCode = v; return this; }
            public @NonNull Builder setResponseMessage(@Nullable String v) { responseMessage = v; return this; }
            public @NonNull Builder setSafMode(@Nullable ManageSafMode v) { safMode = v; return this; }
            public @NonNull Builder setStartDateTime(@Nullable String v) { startDateTime = v; return this; }
            public @NonNull Builder setEndDateTime(@Nullable String v) { endDateTime = v; return this; }
            public @NonNull Builder setDurationInDays(@Nullable String v) { durationInDays = v; return this; }
            public @NonNull Builder setMaxNumber(@Nullable String v) { maxNumber = v; return this; }
            public @NonNull Builder setTotalCeilingAmount(@Nullable String v) { totalCeilingAmount = v; return this; }
            public @NonNull Builder setCeilingAmountPerCardType(@Nullable String v) { ceilingAmountPerCardType = v; return this; }
            public @NonNull Builder setHaloPerCardType(@Nullable String v) { haloPerCardType = v; return this; }
            public @NonNull Builder setUploadMode(@Nullable ManageSafUploadMode v) { uploadMode = v; return this; }
            public @NonNull Builder setAutoUploadIntervalTime(@Nullable String v) { autoUploadIntervalTime = v; return this; }
            public @NonNull Builder setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation v) { deleteSafConfirmation = v; return this; }

            /**
             * Copies every builder value into a new response through its setters and returns it.
             * Repeated calls yield separate instances with equal contents.
             */
            public @NonNull ManageGetSafParametersResponse build() {
                ManageGetSafParametersResponse r = new ManageGetSafParametersResponse();
                r.setResponseCode(responseCode);
                r.setResponseMessage(responseMessage);
                r.setSafMode(safMode);
                r.setStartDateTime(startDateTime);
                r.setEndDateTime(endDateTime);
                r.setDurationInDays(durationInDays);
                r.setMaxNumber(maxNumber);
                r.setTotalCeilingAmount(totalCeilingAmount);
                r.setCeilingAmountPerCardType(ceilingAmountPerCardType);
                r.setHaloPerCardType(haloPerCardType);
                r.setUploadMode(uploadMode);
                r.setAutoUploadIntervalTime(autoUploadIntervalTime);
                r.setDeleteSafConfirmation(deleteSafConfirmation);
                return r;
            }
        }

        /**
         * Accessors return the stored reference with no defaulting. Callers must handle null for
         * any field that the map or builder did not supply.
         */
        public @Nullable String getAutoUploadIntervalTime() { return autoUploadIntervalTime; }
        public @Nullable String getCeilingAmountPerCardType() { return ceilingAmountPerCardType; }
        public @Nullable ManageDeleteSafConfirmation getDeleteSafConfirmation() { return deleteSafConfirmation; }
        public @Nullable String getDurationInDays() { return durationInDays; }
        public @Nullable String getEndDateTime() { return endDateTime; }
        public @Nullable String getHaloPerCardType() { return haloPerCardType; }
        public @Nullable String getMaxNumber() { return maxNumber; }
        public @Nullable String getResponseCode() { return responseCode; }
        public @Nullable String getResponseMessage() { return responseMessage; }
        public @Nullable ManageSafMode getSafMode() { return safMode; }
        public @Nullable String getStartDateTime() { return startDateTime; }
        public @Nullable String getTotalCeilingAmount() { return totalCeilingAmount; }
        public @Nullable ManageSafUploadMode getUploadMode() { return uploadMode; }
        /**
         * Setters accept null and overwrite unconditionally. No check ties the enum fields to the
         * string settings, so contradictory combinations are stored as given.
         */
        public void setAutoUploadIntervalTime(@Nullable String v) { autoUploadIntervalTime = v; }
        public void setCeilingAmountPerCardType(@Nullable String v) { ceilingAmountPerCardType = v; }
        public void setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation v) { deleteSafConfirmation = v; }
        public void setDurationInDays(@Nullable String v) { durationInDays = v; }
        public void setEndDateTime(@Nullable String v) { endDateTime = v; }
        public void setHaloPerCardType(@Nullable String v) { haloPerCardType = v; }
        public void setMaxNumber(@Nullable String v) { maxNumber = v; }
        public void setResponseCode(@Nullable String v) { responseCode = v; }
        public void setResponseMessage(@Nullable String v) { responseMessage = v; }
        public void setSafMode(@Nullable ManageSafMode v) { safMode = v; }
        public void setStartDateTime(@Nullable String v) { startDateTime = v; }
        public void setTotalCeilingAmount(@Nullable String v) { totalCeilingAmount = v; }
        public void setUploadMode(@Nullable ManageSafUploadMode v) { uploadMode = v; }
    }

    /**
     * Device information returned after initialisation: response code and message, identity and
     * software strings, screen dimensions, three enum settings and a nested
     * ManageHardwareConfigurationBitmap. linesPerScreen and charsPerLine are kept as text, not
     * numbers, so a caller needing arithmetic must parse them.
     */
    public static class ManageInitResponse {
        private String responseCode, responseMessage, charsPerLine, linesPerScreen;
        private String wifiMac, sn, licenseExpiry, macAddress, osVersion, modelName;
        private String appName, appVersion;
        private ManageTouchscreenStatus touchscreen;
        private ManageAppActivated appActivated;
        private ManageProtocolFlag protocolFlag;
        /**
         * Nested model that toMap serialises as its own map and fromMap rebuilds with
         * ManageHardwareConfigurationBitmap.fromMap.
         */
        private ManageHardwareConfigurationBitmap hardwareConfigurationBitmap;

        /**
         * Writes sixteen keys. The three enums become their integer index, the hardware bitmap
         * becomes a nested map from its own toMap, and all strings are copied as is. Null fields
         * still produce an entry with a null value.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("sn", sn);
            map.put("modelName", modelName);
            map.put("osVersion", osVersion);
            map.put("macAddress", macAddress);
            map.put("linesPerScreen", linesPerScreen);
            map.put("charsPerLine", charsPerLine);
            map.put("appName", appName);
            map.put("appVersion", appVersion);
            map.put("wifiMac", wifiMac);
            map.put("touchscreen", touchscreen != null ? touchscreen.index : null);
            // A bitmap with only printer set to true becomes a nested map with printer: true and
            // seven null entries, because the nested toMap also writes all eight keys.
            map.put("hardwareConfigurationBitmap", hardwareConfigurationBitmap != null ? hardwareConfigurationBitmap.toMap() : null);
            map.put("appActivated", appActivated != null ? appActivated.index : null);
            map.put("licenseExpiry", licenseExpiry);
            map.put("protocolFlag", protocolFlag != null ? protocolFlag.index : null);
            return map;
        }

        /**
         * Reads the sixteen keys written by toMap. Missing keys give null fields. Each enum key
         * must be null or an in-range Integer, and the hardware key must be null or a Map.
         */
        @NonNull
        public static ManageInitResponse fromMap(@NonNull Map<String, Object> map) {
            ManageInitResponse response = new ManageInitResponse();
            response.setResponseCode((String) map.get("responseCode"));
            response.setResponseMessage((String) map.get("responseMessage"));
            response.setSn((String) map.get("sn"));
            response.setModelName((String) map.get("modelName"));
            response.setOsVersion((String) map.get("osVersion"));
            response.setMacAddress((String) map.get("macAddress"));
            response.setLinesPerScreen((String) map.get("linesPerScreen"));
            response.setCharsPerLine((String) map.get("charsPerLine"));
            response.setAppName((String) map.get("appName"));
            response.setAppVersion((String) map.get("appVersion"));
            response.setWifiMac((String) map.get("wifiMac"));
            // Decodes by position, so 1 gives USE and 2 gives NOT_USE. An integer above 2 throws
            // ArrayIndexOutOfBoundsException and stops decoding, so no partially filled response
            // is returned.
            response.setTouchscreen(map.get("touchscreen") == null ? null : ManageTouchscreenStatus.values()[(Integer) map.get("touchscreen")]);
            // The nested value is cast to a raw Map and decoded by
            // ManageHardwareConfigurationBitmap.fromMap, which casts each of its eight entries to
            // Boolean. A String such as "true" in the nested map therefore throws
            // ClassCastException inside that method, not here.
            response.setHardwareConfigurationBitmap(map.get("hardwareConfigurationBitmap") == null ? null : ManageHardwareConfigurationBitmap.fromMap((Map) map.get("hardwareConfigurationBitmap")));
            response.setAppActivated(map.get("appActivated") == null ? null : ManageAppActivated.values()[(Integer) map.get("appActivated")]);
            response.setLicenseExpiry((String) map.get("licenseExpiry"));
            // protocolFlag accepts 0 to 2; for instance, 1 decodes to VISA1.
            response.setProtocolFlag(map.get("protocolFlag") == null ? null : ManageProtocolFlag.values()[(Integer) map.get("protocolFlag")]);
            return response;
        }

        /**
         * Chainable builder for all sixteen optional values, including the nested bitmap.
         */
        public static final class Builder {
            private ManageTouchscreenStatus touchscreen;
            private ManageHardwareConfigurationBitmap hardwareConfigurationBitmap;
            private ManageAppActivated appActivated;
            private ManageProtocolFlag protocolFlag;
            private String responseCode, responseMessage, charsPerLine, linesPerScreen;
            private String wifiMac, sn, licenseExpiry, macAddress, osVersion, modelName;
            private String appName, appVersion;

            public @NonNull Builder setResponseCode(@Nullable String v) { responseCode = v; return this; }
            public @NonNull Builder setResponseMessage(@Nullable String v) { responseMessage = v; return this; }
            public @NonNull Builder setCharsPerLine(@Nullable String v) { charsPerLine = v; return this; }
            public @NonNull Builder setLinesPerScreen(@Nullable String v) { linesPerScreen = v; return this; }
            public @NonNull Builder setWifiMac(@Nullable String v) { wifiMac = v; return this; }
            public @NonNull Builder setSn(@Nullable String v) { sn = v; return this; }
            public @NonNull Builder setLicenseExpiry(@Nullable String v) { licenseExpiry = v; return this; }
            public @NonNull Builder setMacAddress(@Nullable String v) { macAddress = v; return this; }
            public @NonNull Builder setOsVersion(@Nullable String v) { osVersion = v; return this; }
            public @NonNull Builder setModelName(@Nullable String v) { modelName = v; return this; }
            public @NonNull Builder setAppName(@Nullable String v) { appName = v; return this; }
            public @NonNull Builder setAppVersion(@Nullable String v) { appVersion = v; return this; }
            public @NonNull Builder setTouchscreen(@Nullable ManageTouchscreenStatus v) { touchscreen = v; return this; }
            public @NonNull Builder setAppActivated(@Nullable ManageAppActivated v) { appActivated = v; return this; }
            public @NonNull Builder setProtocolFlag(@Nullable ManageProtocolFlag v) { protocolFlag = v; return this; }
            public @NonNull Builder setHardwareConfigurationBitmap(@Nullable ManageHardwareConfigurationBitmap v) { hardwareConfigurationBitmap = v; return this; }

            /**
             * Copies each builder value into a new response. The hardware bitmap reference is
             * passed through, so the builder and the response share that nested object.
             */
            public @NonNull ManageInitResponse build() {
                ManageInitResponse r = new ManageInitResponse();
                r.setResponseCode(responseCode);
                r.setResponseMessage(responseMessage);
                r.setSn(sn);
                r.setModelName(modelName);
                r.setOsVersion(osVersion);
                r.setMacAddress(macAddress);
                r.setLinesPerScreen(linesPerScreen);
                r.setCharsPerLine(charsPerLine);
                r.setAppName(appName);
                r.setAppVersion(appVersion);
                r.setWifiMac(wifiMac);
                r.setTouchscreen(touchscreen);
                r.setHardwareConfigurationBitmap(hardwareConfigurationBitmap);
                r.setAppActivated(appActivated);
                r.setLicenseExpiry(licenseExpiry);
                r.setProtocolFlag(protocolFlag);
                return r;
            }
        }

        /**
         * Getters return stored values without defaults. An enum getter returns null when the
         * source map lacked the key, which differs from a NOT_SET constant decoded from 0.
         */
        public @Nullable ManageAppActivated getAppActivated() { return appActivated; }
        public @Nullable String getAppName() { return appName; }
        public @Nullable String getAppVersion() { return appVersion; }
        public @Nullable String getCharsPerLine() { return charsPerLine; }
        public @Nullable String getLicenseExpiry() { return licenseExpiry; }
        public @Nullable String getLinesPerScreen() { return linesPerScreen; }
        public @Nullable String getMacAddress() { return macAddress; }
        public @Nullable String getModelName() { return modelName; }
        public @Nullable String getOsVersion() { return osVersion; }
        public @Nullable ManageProtocolFlag getProtocolFlag() { return protocolFlag; }
        public @Nullable String getResponseCode() { return responseCode; }
        public @Nullable String getResponseMessage() { return responseMessage; }
        public @Nullable String getSn() { return sn; }
        public @Nullable ManageTouchscreenStatus getTouchscreen() { return touchscreen; }
        public @Nullable String getWifiMac() { return wifiMac; }
        public @Nullable ManageHardwareConfigurationBitmap getHardwareConfigurationBitmap() { return hardwareConfigurationBitmap; }

        /**
         * Setters overwrite unconditionally and accept null.
         */
        public void setAppActivated(@Nullable ManageAppActivated v) { appActivated = v; }
        public void setAppName(@Nullable String v) { appName = v; }
        public void setAppVersion(@Nullable String v) { appVersion = v; }
        public void setCharsPerLine(@Nullable String v) { charsPerLine = v; }
        public void setHardwareConfigurationBitmap(@Nullable ManageHardwareConfigurationBitmap v) { hardwareConfigurationBitmap = v; }
        public void setLicenseExpiry(@Nullable String v) { licenseExpiry = v; }
        public void setLinesPerScreen(@Nullable String v) { linesPerScreen = v; }
        public void setMacAddress(@Nullable String v) { macAddress = v; }
        public void setModelName(@Nullable String v) { modelName = v; }
        public void setOsVersion(@Nullable String v) { osVersion = v; }
        public void setProtocolFlag(@Nullable ManageProtocolFlag v) { protocolFlag = v; }
        public void setResponseCode(@Nullable String v) { responseCode = v; }
        public void setResponseMessage(@Nullable String v) { responseMessage = v; }
        public void setSn(@Nullable String v) { sn = v; }
        public void setTouchscreen(@Nullable ManageTouchscreenStatus v) { touchscreen = v; }
        public void setWifiMac(@Nullable String v) { wifiMac = v; }
    }
    /**
     * Result of a check-file operation: response code and message plus a checkSum string. The
     * string is passed through; nothing here computes or compares it.
     */
    public static class ManageCheckFileResponse {
        @Nullable
        private String checkSum;
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * Reads responseCode, responseMessage and checkSum. Absent keys give null, and non-String
         * values throw ClassCastException.
         */
        @NonNull
        public static ManageCheckFileResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageCheckFileResponse manageCheckFileResponse = new ManageCheckFileResponse();
            manageCheckFileResponse.setResponseCode((String) map.get("responseCode"));
            manageCheckFileResponse.setResponseMessage((String) map.get("responseMessage"));
            manageCheckFileResponse.setCheckSum((String) map.get("checkSum"));
            return manageCheckFileResponse;
        }
        @Nullable
        public String getCheckSum() {
            return checkSum;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setCheckSum(@Nullable String checkSum) {
            this.checkSum = checkSum;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Writes the three keys, null values included.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("checkSum", checkSum);
            return map;
        }
        /**
         * Builder for the three optional strings. Its setters, declared after build, may be
         * chained in any order.
         */
        public static final class Builder {
            @Nullable
            private String checkSum;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            /**
             * Returns a new response on each call, filled with the builder's current values.
             */
            @NonNull
            public ManageCheckFileResponse build() {
                ManageCheckFileResponse manageCheckFileResponse = new ManageCheckFileResponse();
                manageCheckFileResponse.setResponseCode(responseCode);
                manageCheckFileResponse.setResponseMessage(responseMessage);
                manageCheckFileResponse.setCheckSum(checkSum);
                return manageCheckFileResponse;
            }
            @NonNull
            public Builder setCheckSum(@Nullable String checkSum) {
                this.checkSum = checkSum;
                return this;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Result of a token administrative operation: response code and message, token, tokenSn,
     * maskedPan and expiryDate, all strings kept exactly as received. No masking is applied here;
     * maskedPan holds whatever the source supplied.
     */
    public static class ManageTokenAdministrativeResponse {
        @Nullable
        private String expiryDate;
        @Nullable
        private String maskedPan;
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @Nullable
        private String token;
        @Nullable
        private String tokenSn;
        /**
         * Reads the six string keys. Any missing key leaves its field null, and the cast rejects a
         * non-String value with ClassCastException.
         */
        @NonNull
        public static ManageTokenAdministrativeResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageTokenAdministrativeResponse manageTokenAdministrativeResponse = new ManageTokenAdministrativeResponse();
            manageTokenAdministrativeResponse.setResponseCode((String) map.get("responseCode"));
            manageTokenAdministrativeResponse.setResponseMessage((String) map.get("responseMessage"));
            manageTokenAdministrativeResponse.setToken((String) map.get("token"));
            manageTokenAdministrativeResponse.setTokenSn((String) map.get("tokenSn"));
            manageTokenAdministrativeResponse.setMaskedPan((String) map.get("maskedPan"));
            manageTokenAdministrativeResponse.setExpiryDate((String) map.get("expiryDate"));
            return manageTokenAdministrativeResponse;
        }
        @Nullable
        public String getExpiryDate() {
            return expiryDate;
        }
        @Nullable
        public String getMaskedPan() {
            return maskedPan;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        @Nullable
        public String getToken() {
            return token;
        }
        @Nullable
        public String getTokenSn() {
            return tokenSn;
        }
        public void setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
        }
        public void setMaskedPan(@Nullable String maskedPan) {
            this.maskedPan = maskedPan;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setToken(@Nullable String token) {
            this.token = token;
        }
        public void setTokenSn(@Nullable String tokenSn) {
            this.tokenSn = tokenSn;
        }
        /**
         * Writes all six keys. A response built with only a token set yields the token plus five
         * null entries.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("token", token);
            map.put("tokenSn", tokenSn);
            map.put("maskedPan", maskedPan);
            map.put("expiryDate", expiryDate);
            return map;
        }
        /**
         * Chainable builder over the same six strings.
         */
        public static final class Builder {
            @Nullable
            private String expiryDate;
            @Nullable
            private String maskedPan;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @Nullable
            private String token;
            @Nullable
            private String tokenSn;
            /**
             * Creates and fills a new response. Calling it again repeats the copy from the
             * builder's current state.
             */
            @NonNull
            public ManageTokenAdministrativeResponse build() {
                ManageTokenAdministrativeResponse manageTokenAdministrativeResponse = new ManageTokenAdministrativeResponse();
                manageTokenAdministrativeResponse.setResponseCode(responseCode);
                manageTokenAdministrativeResponse.setResponseMessage(responseMessage);
                manageTokenAdministrativeResponse.setToken(token);
                manageTokenAdministrativeResponse.setTokenSn(tokenSn);
                manageTokenAdministrativeResponse.setMaskedPan(maskedPan);
                manageTokenAdministrativeResponse.setExpiryDate(expiryDate);
                return manageTokenAdministrativeResponse;
            }
            @NonNull
            public Builder setExpiryDate(@Nullable String expiryDate) {
                this.expiryDate = expiryDate;
                return this;
            }
            @NonNull
            public Builder setMaskedPan(@Nullable String maskedPan) {
                this.maskedPan = maskedPan;
                return this;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
            @NonNull
            public Builder setToken(@Nullable String token) {
                this.token = token;
                return this;
            }
            @NonNull
            public Builder setTokenSn(@Nullable String tokenSn) {
                this.tokenSn = tokenSn;
                return this;
            }
        }
    }
    /**
     * Result of a do-signature operation, with only the response code and message.
     */
    public static class ManageDoSignatureResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * Reads the two strings; absent keys give null.
         */
        @NonNull
        public static ManageDoSignatureResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageDoSignatureResponse manageDoSignatureResponse = new ManageDoSignatureResponse();
            manageDoSignatureResponse.setResponseCode((String) map.get("responseCode"));
            manageDoSignatureResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageDoSignatureResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Always writes both keys.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        /**
         * Builder for the two optional strings.
         */
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageDoSignatureResponse build() {
                ManageDoSignatureResponse manageDoSignatureResponse = new ManageDoSignatureResponse();
                manageDoSignatureResponse.setResponseCode(responseCode);
                manageDoSignatureResponse.setResponseMessage(responseMessage);
                return manageDoSignatureResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Eight hardware capability flags reported inside ManageInitResponse. Each flag is a nullable
     * Boolean, so there are three states: true, false, and null for a flag the source did not
     * report. Callers that unbox a getter's result directly into boolean get a
     * NullPointerException for an unreported flag.
     */
    public static class ManageHardwareConfigurationBitmap {
        @Nullable
        private Boolean cameraFront;
        @Nullable
        private Boolean cameraRear;
        @Nullable
        private Boolean emvChip;
        @Nullable
        private Boolean emvContactless;
        @Nullable
        private Boolean laserScanner;
        @Nullable
        private Boolean magstripe;
        @Nullable
        private Boolean printer;
        @Nullable
        private Boolean touchscreen;
        /**
         * Reads each flag with a Boolean cast. A missing key gives null, and a value of another
         * type, such as the integer 1 or the string "true", throws ClassCastException, so the
         * source must send real booleans.
         */
        @NonNull
        public static ManageHardwareConfigurationBitmap fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageHardwareConfigurationBitmap manageHardwareConfigurationBitmap = new ManageHardwareConfigurationBitmap();
            manageHardwareConfigurationBitmap.setMagstripe((Boolean)
                    map.get("magstripe"));
            manageHardwareConfigurationBitmap.setEmvChip((Boolean)
                    map.get("emvChip"));
            manageHardwareConfigurationBitmap.setEmvContactless((Boolean)
                    map.get("emvContactless"));
            manageHardwareConfigurationBitmap.setCameraFront((Boolean)
                    map.get("cameraFront"));
            manageHardwareConfigurationBitmap.setLaserScanner((Boolean)
                    map.get("laserScanner"));
            manageHardwareConfigurationBitmap.setCameraRear((Boolean)
                    map.get("cameraRear"));
            manageHardwareConfigurationBitmap.setPrinter((Boolean)
                    map.get("printer"));
            manageHardwareConfigurationBitmap.setTouchscreen((Boolean)
                    map.get("touchscreen"));
            return manageHardwareConfigurationBitmap;
        }
        @Nullable
        public Boolean getCameraFront() {
            return cameraFront;
        }
        @Nullable
        public Boolean getCameraRear() {
            return cameraRear;
        }
        @Nullable
        public Boolean getEmvChip() {
            return emvChip;
        }
        @Nullable
        public Boolean getEmvContactless() {
            return emvContactless;
        }
        @Nullable
        public Boolean getLaserScanner() {
            return laserScanner;
        }
        @Nullable
        public Boolean getMagstripe() {
            return magstripe;
        }
        @Nullable
        public Boolean getPrinter() {
            return printer;
        }
        @Nullable
        public Boolean getTouchscreen() {
            return touchscreen;
        }
        public void setCameraFront(@Nullable Boolean cameraFront) {
            this.cameraFront = cameraFront;
        }
        public void setCameraRear(@Nullable Boolean cameraRear) {
            this.cameraRear = cameraRear;
        }
        public void setEmvChip(@Nullable Boolean emvChip) {
            this.emvChip = emvChip;
        }
        public void setEmvContactless(@Nullable Boolean emvContactless) {
            this.emvContactless = emvContactless;
        }
        public void setLaserScanner(@Nullable Boolean laserScanner) {
            this.laserScanner = laserScanner;
        }
        public void setMagstripe(@Nullable Boolean magstripe) {
            this.magstripe = magstripe;
        }
        public void setPrinter(@Nullable Boolean printer) {
            this.printer = printer;
        }
        public void setTouchscreen(@Nullable Boolean touchscreen) {
            this.touchscreen = touchscreen;
        }
        /**
         * Writes all eight keys with their Boolean or null value. The keys match those fromMap
         * reads, so a round trip preserves every flag, including the null state.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("magstripe", magstripe);
            map.put("emvChip", emvChip);
            map.put("emvContactless", emvContactless);
            map.put("cameraFront", cameraFront);
            map.put("laserScanner", laserScanner);
            map.put("cameraRear", cameraRear);
            map.put("printer", printer);
            map.put("touchscreen", touchscreen);
            return map;
        }
        /**
         * Chainable builder for the eight flags. A flag that is never set stays null rather than
         * becoming false.
         */
        public static final class Builder {
            @Nullable
            private Boolean cameraFront;
            @Nullable
            private Boolean cameraRear;
            @Nullable
            private Boolean emvChip;
            @Nullable
            private Boolean emvContactless;
            @Nullable
            private Boolean laserScanner;
            @Nullable
            private Boolean magstripe;
            @Nullable
            private Boolean printer;
            @Nullable
            private Boolean touchscreen;
            /**
             * Copies the eight flags into a new bitmap. The builder keeps its values for further
             * builds.
             */
            @NonNull
            public ManageHardwareConfigurationBitmap build() {
                ManageHardwareConfigurationBitmap manageHardwareConfigurationBitmap = new ManageHardwareConfigurationBitmap();
                manageHardwareConfigurationBitmap.setMagstripe(magstripe);
                manageHardwareConfigurationBitmap.setEmvChip(emvChip);
                manageHardwareConfigurationBitmap.setEmvContactless(emvContactless);
                manageHardwareConfigurationBitmap.setCameraFront(cameraFront);
                manageHardwareConfigurationBitmap.setLaserScanner(laserScanner);
                manageHardwareConfigurationBitmap.setCameraRear(cameraRear);
                manageHardwareConfigurationBitmap.setPrinter(printer);
                manageHardwareConfigurationBitmap.setTouchscreen(touchscreen);
                return manageHardwareConfigurationBitmap;
            }
            @NonNull
            public Builder setCameraFront(@Nullable Boolean cameraFront) {
                this.cameraFront = cameraFront;
                return this;
            }
            @NonNull
            public Builder setCameraRear(@Nullable Boolean cameraRear) {
                this.cameraRear = cameraRear;
                return this;
            }
            @NonNull
            public Builder setEmvChip(@Nullable Boolean emvChip) {
                this.emvChip = emvChip;
                return this;
            }
            @NonNull
            public Builder setEmvContactless(@Nullable Boolean emvContactless) {
                this.emvContactless = emvContactless;
                return this;
            }
            @NonNull
            public Builder setLaserScanner(@Nullable Boolean laserScanner) {
                this.laserScanner = laserScanner;
                return this;
            }
            @NonNull
            public Builder setMagstripe(@Nullable Boolean magstripe) {
                this.magstripe = magstripe;
                return this;
            }
            @NonNull
            public Builder setPrinter(@Nullable Boolean printer) {
                this.printer = printer;
                return this;
            }
            @NonNull
            public Builder setTouchscreen(@Nullable Boolean touchscreen) {
                this.touchscreen = touchscreen;
                return this;
            }
        }
    }
    /**
     * Result of a Vas push data operation, with only the response code and message.
     */
    public static class ManageVasPushDataResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * Reads the two strings. A missing key gives null, and a non-String throws
         * ClassCastException.
         */
        @NonNull
        public static ManageVasPushDataResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageVasPushDataResponse manageVasPushDataResponse = new ManageVasPushDataResponse();
            manageVasPushDataResponse.setResponseCode((String) map.get("responseCode"));
            manageVasPushDataResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageVasPushDataResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Writes both keys, null or not.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageVasPushDataResponse build() {
                ManageVasPushDataResponse manageVasPushDataResponse = new ManageVasPushDataResponse();
                manageVasPushDataResponse.setResponseCode(responseCode);
                manageVasPushDataResponse.setResponseMessage(responseMessage);
                return manageVasPushDataResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Result of a delete-image operation, with only the response code and message.
     */
    public static class ManageDeleteImageResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * Reads the two strings, leaving absent keys null.
         */
        @NonNull
        public static ManageDeleteImageResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageDeleteImageResponse manageDeleteImageResponse = new ManageDeleteImageResponse();
            manageDeleteImageResponse.setResponseCode((String) map.get("responseCode"));
            manageDeleteImageResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageDeleteImageResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Always writes both keys.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageDeleteImageResponse build() {
                ManageDeleteImageResponse manageDeleteImageResponse = new ManageDeleteImageResponse();
                manageDeleteImageResponse.setResponseCode(responseCode);
                manageDeleteImageResponse.setResponseMessage(responseMessage);
                return manageDeleteImageResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Result of a reboot operation, with only the response code and message.
     */
    public static class ManageRebootResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        /**
         * Reads the two strings; a missing key leaves null.
         */
        @NonNull
        public static ManageRebootResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            ManageRebootResponse manageRebootResponse = new ManageRebootResponse();
            manageRebootResponse.setResponseCode((String) map.get("responseCode"));
            manageRebootResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageRebootResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        /**
         * Writes both keys, null values included.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageRebootResponse build() {
                ManageRebootResponse manageRebootResponse = new ManageRebootResponse();
                manageRebootResponse.setResponseCode(responseCode);
                manageRebootResponse.setResponseMessage(responseMessage);
                return manageRebootResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Token operation selector used by ManageTokenAdministrativeRequest under the key
     * tokenCommand. Decoding uses the position in values(), so 3 gives DUPLICATE and 4 gives
     * UPDATE, while 0 is NOT_SET.
     */
    public enum ManageTokenCommand {
        NOT_SET(0),
        LOOKUP(1),
        DELETE(2),
        DUPLICATE(3),
        UPDATE(4);

        private int index;

        ManageTokenCommand(final int index) {
            this.index = index;
        }

    }

	/**
	 * Mode sent by the Vas request types under the key vasMode, indexed 0 to 4 in declaration
	 * order. values()[4] is PAYMENT_ONLY, and any integer above 4 fails to decode.
	 */
	public static enum ManageVasMode {
		NOT_SET(0),

		VAS_ONLY(1),

		VAS_AND_PAYMENT(2),

		VAS_OR_PAYMENT(3),

		PAYMENT_ONLY(4);

		private int index;

		ManageVasMode(int index) {
			this.index = index;
		}
	}
    /**
     * Screen behaviour setting used by ManageDoSignatureRequest and ManageInputAccountRequest.
     * Wire values 0 to 2 decode by position; for example, 2 decodes to NOT_GO_TO_IDLE_SCREEN.
     */
    public enum ManageContinuousScreen {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        private int index;

        ManageContinuousScreen(final int index) {
            this.index = index;
        }

    }
    /**
     * Request naming one image by imageName. Nothing checks that the name is non-empty or refers
     * to an existing image.
     */
    public static class ManageDeleteImageRequest {
        private @Nullable String imageName;
        /**
         * Reads imageName. A missing key gives null, and a non-String throws ClassCastException.
         */
        public static @NonNull
        ManageDeleteImageRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageDeleteImageRequest pigeonResult = new ManageDeleteImageRequest();
            Object imageName = pigeonMap.get("imageName");
            pigeonResult.setImageName((String) imageName);
            return pigeonResult;
        }

        public @Nullable String getImageName() {
            return imageName;
        }

        public void setImageName(@Nullable String setterArg) {
            this.imageName = setterArg;
        }

        /**
         * Always yields a one-entry map holding imageName or null.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("imageName", imageName);
            return toMapResult;
        }

        /**
         * Builder with the single optional imageName.
         */
        public static final class Builder {
            private @Nullable String imageName;
            public @NonNull Builder setImageName(@Nullable String setterArg) {
                this.imageName = setterArg;
                return this;
            }
            public @NonNull ManageDeleteImageRequest build() {
                ManageDeleteImageRequest pigeonReturn = new ManageDeleteImageRequest();
                pigeonReturn.setImageName(imageName);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request for a signature capture. Three of its five fields are enums sent as indexes:
     * uploadFlag, edcType and continuousScreen. hostReferenceNumber and timeout stay strings, so
     * the timeout is not parsed into a number here.
     */
    public static class ManageDoSignatureRequest {
        private @Nullable ManageUploadFlag uploadFlag;
        private @Nullable String hostReferenceNumber;
        private @Nullable ManageEdcType edcType;
        private @Nullable String timeout;
        private @Nullable ManageContinuousScreen continuousScreen;
        /**
         * Decodes each enum field only when its key holds a non-null value, casting that value to
         * int. The cast unboxes an Integer, so a Long or Double under the key throws
         * ClassCastException.
         */
        public static @NonNull
        ManageDoSignatureRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageDoSignatureRequest pigeonResult = new ManageDoSignatureRequest();
            Object uploadFlag = pigeonMap.get("uploadFlag");
            // ManageUploadFlag has no NOT_SET constant. 0 decodes to NOT_UPLOAD_TO_HOST and 1 to
            // UPLOAD_TO_HOST, so only a missing or null key leaves the field null. Any value above
            // 1 throws ArrayIndexOutOfBoundsException.
            pigeonResult.setUploadFlag(
                    uploadFlag == null ? null : ManageUploadFlag.values()[(int) uploadFlag]);
            Object hostReferenceNumber = pigeonMap.get("hostReferenceNumber");
            pigeonResult.setHostReferenceNumber((String) hostReferenceNumber);
            Object edcType = pigeonMap.get("edcType");
            // edcType accepts 0 to 8; for example, 2 decodes to CREDIT.
            pigeonResult.setEdcType(
                    edcType == null ? null : ManageEdcType.values()[(int) edcType]);
            Object timeout = pigeonMap.get("timeout");
            pigeonResult.setTimeout((String) timeout);
            Object continuousScreen = pigeonMap.get("continuousScreen");
            pigeonResult.setContinuousScreen(
                    continuousScreen == null ? null : ManageContinuousScreen.values()[(int) continuousScreen]);
            return pigeonResult;
        }

        public @Nullable ManageUploadFlag getUploadFlag() {
            return uploadFlag;
        }

        public void setUploadFlag(@Nullable ManageUploadFlag setterArg) {
            this.uploadFlag = setterArg;
        }

        public @Nullable String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        public void setHostReferenceNumber(@Nullable String setterArg) {
            this.hostReferenceNumber = setterArg;
        }

        public @Nullable ManageEdcType getEdcType() {
            return edcType;
        }

        public void setEdcType(@Nullable ManageEdcType setterArg) {
            this.edcType = setterArg;
        }

        public @Nullable String getTimeout() {
            return timeout;
        }

        public void setTimeout(@Nullable String setterArg) {
            this.timeout = setterArg;
        }

        public @Nullable ManageContinuousScreen getContinuousScreen() {
            return continuousScreen;
        }

        public void setContinuousScreen(@Nullable ManageContinuousScreen setterArg) {
            this.continuousScreen = setterArg;
        }

        /**
         * Writes five keys, turning enums into their indexes. An uploadFlag of UPLOAD_TO_HOST is
         * written as 1, and an unset enum is written as null.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("uploadFlag", uploadFlag == null ? null : uploadFlag.index);
            toMapResult.put("hostReferenceNumber", hostReferenceNumber);
            toMapResult.put("edcType", edcType == null ? null : edcType.index);
            toMapResult.put("timeout", timeout);
            toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
            return toMapResult;
        }

        /**
         * Chainable builder for the five optional request fields.
         */
        public static final class Builder {
            private @Nullable ManageUploadFlag uploadFlag;
            private @Nullable String hostReferenceNumber;
            private @Nullable ManageEdcType edcType;
            private @Nullable String timeout;
            private @Nullable ManageContinuousScreen continuousScreen;
            public @NonNull Builder setUploadFlag(@Nullable ManageUploadFlag setterArg) {
                this.uploadFlag = setterArg;
                return this;
            }
            public @NonNull Builder setHostReferenceNumber(@Nullable String setterArg) {
                this.hostReferenceNumber = setterArg;
                return this;
            }
            public @NonNull Builder setEdcType(@Nullable ManageEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }
            public @NonNull Builder setTimeout(@Nullable String setterArg) {
                this.timeout = setterArg;
                return this;
            }
            public @NonNull Builder setContinuousScreen(@Nullable ManageContinuousScreen setterArg) {
                this.continuousScreen = setterArg;
                return this;
            }
            /**
             * Builds a new request from the builder's current values without resetting the
             * builder.
             */
            public @NonNull ManageDoSignatureRequest build() {
                ManageDoSignatureRequest pigeonReturn = new ManageDoSignatureRequest();
                pigeonReturn.setUploadFlag(uploadFlag);
                pigeonReturn.setHostReferenceNumber(hostReferenceNumber);
                pigeonReturn.setEdcType(edcType);
                pigeonReturn.setTimeout(timeout);
                pigeonReturn.setContinuousScreen(continuousScreen);
                return pigeonReturn;
            }
        }
    }

    /**
     * Result of a get-variable operation: response code and message, up to five variable values,
     * and an optional nested ManageMultiMerchant. The value slots are positional, numbered 1 to 5,
     * and unused slots are simply null.
     */
    public static class ManageGetVariableResponse {
        private @Nullable String responseCode;
        private @Nullable String responseMessage;
        private @Nullable String variableValue1;
        private @Nullable String variableValue2;
        private @Nullable String variableValue3;
        private @Nullable String variableValue4;
        private @Nullable String variableValue5;
        private @Nullable ManageMultiMerchant multiMerchant;
        /**
         * Reads each string key into its field and decodes multiMerchant only when present. Each
         * value is fetched into a local Object first, so the null test and the cast see the same
         * value.
         */
        public static @NonNull
        ManageGetVariableResponse fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageGetVariableResponse pigeonResult = new ManageGetVariableResponse();
            Object responseCode = pigeonMap.get("responseCode");
            pigeonResult.setResponseCode((String) responseCode);
            Object responseMessage = pigeonMap.get("responseMessage");
            pigeonResult.setResponseMessage((String) responseMessage);
            Object variableValue1 = pigeonMap.get("variableValue1");
            pigeonResult.setVariableValue1((String) variableValue1);
            Object variableValue2 = pigeonMap.get("variableValue2");
            pigeonResult.setVariableValue2((String) variableValue2);
            Object variableValue3 = pigeonMap.get("variableValue3");
            pigeonResult.setVariableValue3((String) variableValue3);
            Object variableValue4 = pigeonMap.get("variableValue4");
            pigeonResult.setVariableValue4((String) variableValue4);
            Object variableValue5 = pigeonMap.get("variableValue5");
            pigeonResult.setVariableValue5((String) variableValue5);
            Object multiMerchant = pigeonMap.get("multiMerchant");
            // The nested map is cast to a raw Map and decoded by ManageMultiMerchant.fromMap. A
            // non-Map value throws ClassCastException.
            pigeonResult.setMultiMerchant(
                    multiMerchant == null
                            ? null
                            : ManageMultiMerchant.fromMap((Map) multiMerchant));
            return pigeonResult;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(@Nullable String setterArg) {
            this.responseCode = setterArg;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(@Nullable String setterArg) {
            this.responseMessage = setterArg;
        }

        public @Nullable String getVariableValue1() {
            return variableValue1;
        }

        public void setVariableValue1(@Nullable String setterArg) {
            this.variableValue1 = setterArg;
        }

        public @Nullable String getVariableValue2() {
            return variableValue2;
        }

        public void setVariableValue2(@Nullable String setterArg) {
            this.variableValue2 = setterArg;
        }

        public @Nullable String getVariableValue3() {
            return variableValue3;
        }

        public void setVariableValue3(@Nullable String setterArg) {
            this.variableValue3 = setterArg;
        }

        public @Nullable String getVariableValue4() {
            return variableValue4;
        }

        public void setVariableValue4(@Nullable String setterArg) {
            this.variableValue4 = setterArg;
        }

        public @Nullable String getVariableValue5() {
            return variableValue5;
        }

        public void setVariableValue5(@Nullable String setterArg) {
            this.variableValue5 = setterArg;
        }

        public @Nullable ManageMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        public void setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
            this.multiMerchant = setterArg;
        }

        /**
         * Writes eight keys: the two response strings, the five variable values, and
         * multiMerchant. The merchant is converted through its own toMap, so the result contains a
         * plain nested map.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("responseCode", responseCode);
            toMapResult.put("responseMessage", responseMessage);
            toMapResult.put("variableValue1", variableValue1);
            toMapResult.put("variableValue2", variableValue2);
            toMapResult.put("variableValue3", variableValue3);
            toMapResult.put("variableValue4", variableValue4);
            toMapResult.put("variableValue5", variableValue5);
            toMapResult.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            return toMapResult;
        }

        /**
         * Chainable builder for all eight optional fields.
         */
        public static final class Builder {
            private @Nullable String responseCode;
            private @Nullable String responseMessage;
            private @Nullable String variableValue1;
            private @Nullable String variableValue2;
            private @Nullable String variableValue3;
            private @Nullable String variableValue4;
            private @Nullable String variableValue5;
            private @Nullable ManageMultiMerchant multiMerchant;
            public @NonNull Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }
            public @NonNull Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue1(@Nullable String setterArg) {
                this.variableValue1 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue2(@Nullable String setterArg) {
                this.variableValue2 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue3(@Nullable String setterArg) {
                this.variableValue3 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue4(@Nullable String setterArg) {
                this.variableValue4 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue5(@Nullable String setterArg) {
                this.variableValue5 = setterArg;
                return this;
            }
            public @NonNull Builder setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
                this.multiMerchant = setterArg;
                return this;
            }
            /**
             * Builds a fresh response. The ManageMultiMerchant reference is shared with the
             * builder, not copied.
             */
            public @NonNull ManageGetVariableResponse build() {
                ManageGetVariableResponse pigeonReturn = new ManageGetVariableResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setVariableValue1(variableValue1);
                pigeonReturn.setVariableValue2(variableValue2);
                pigeonReturn.setVariableValue3(variableValue3);
                pigeonReturn.setVariableValue4(variableValue4);
                pigeonReturn.setVariableValue5(variableValue5);
                pigeonReturn.setMultiMerchant(multiMerchant);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request carrying only classID as a string, stored without interpretation.
     */
    public static class ManageInitRequest {
        private @Nullable String classID;
        /**
         * Reads classID; an absent key gives null, and a non-String throws ClassCastException.
         */
        public static @NonNull
        ManageInitRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageInitRequest pigeonResult = new ManageInitRequest();
            Object classID = pigeonMap.get("classID");
            pigeonResult.setClassID((String) classID);
            return pigeonResult;
        }

        public @Nullable String getClassID() {
            return classID;
        }

        public void setClassID(@Nullable String setterArg) {
            this.classID = setterArg;
        }

        /**
         * Returns a one-entry map, written even when classID is null.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("classID", classID);
            return toMapResult;
        }

        /**
         * Builder with the single optional classID.
         */
        public static final class Builder {
            private @Nullable String classID;
            public @NonNull Builder setClassID(@Nullable String setterArg) {
                this.classID = setterArg;
                return this;
            }
            public @NonNull ManageInitRequest build() {
                ManageInitRequest pigeonReturn = new ManageInitRequest();
                pigeonReturn.setClassID(classID);
                return pigeonReturn;
            }
        }
    }

    /**
     * Same one-field shape as ManageInitRequest, a nullable classID, but a distinct type with its
     * own fromMap and toMap.
     */
    public static class ManageResetMsrRequest {
        private @Nullable String classID;
        public static @NonNull
        ManageResetMsrRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageResetMsrRequest pigeonResult = new ManageResetMsrRequest();
            Object classID = pigeonMap.get("classID");
            pigeonResult.setClassID((String) classID);
            return pigeonResult;
        }

        public @Nullable String getClassID() {
            return classID;
        }

        public void setClassID(@Nullable String setterArg) {
            this.classID = setterArg;
        }

        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("classID", classID);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String classID;
            public @NonNull Builder setClassID(@Nullable String setterArg) {
                this.classID = setterArg;
                return this;
            }
            public @NonNull ManageResetMsrRequest build() {
                ManageResetMsrRequest pigeonReturn = new ManageResetMsrRequest();
                pigeonReturn.setClassID(classID);
                return pigeonReturn;
            }
        }
    }

    public static class ManageSetGoogleSmartTapParametersResponse {
        private @Nullable String responseCode;
        private @Nullable String responseMessage;
        /**
         * Reads the two strings of this code-and-message result. A missing key gives null, and a
         * non-String throws ClassCastException.
         */
        public static @NonNull
        ManageSetGoogleSmartTapParametersResponse fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageSetGoogleSmartTapParametersResponse pigeonResult =
                    new ManageSetGoogleSmartTapParametersResponse();
            Object responseCode = pigeonMap.get("responseCode");
            pigeonResult.setResponseCode((String) responseCode);
            Object responseMessage = pigeonMap.get("responseMessage");
            pigeonResult.setResponseMessage((String) responseMessage);
            return pigeonResult;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(@Nullable String setterArg) {
            this.responseCode = setterArg;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(@Nullable String setterArg) {
            this.responseMessage = setterArg;
        }

        /**
         * Writes both keys, keeping nulls as explicit entries.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("responseCode", responseCode);
            toMapResult.put("responseMessage", responseMessage);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String responseCode;
            private @Nullable String responseMessage;
            public @NonNull Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }
            public @NonNull Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }
            public @NonNull ManageSetGoogleSmartTapParametersResponse build() {
                ManageSetGoogleSmartTapParametersResponse pigeonReturn =
                        new ManageSetGoogleSmartTapParametersResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request for a token operation. edcType and tokenCommand are enums sent by index, and token,
     * tokenSn and expiryDate are strings.
     */
    public static class ManageTokenAdministrativeRequest {
        private @Nullable ManageEdcType edcType;
        private @Nullable ManageTokenCommand tokenCommand;
        private @Nullable String token;
        private @Nullable String tokenSn;
        private @Nullable String expiryDate;
        /**
         * Decodes the two enum keys when non-null and copies the three strings. Example: {edcType:
         * 1, tokenCommand: 2, token: "t"} gives ALL, DELETE and token "t", with tokenSn and
         * expiryDate null.
         */
        public static @NonNull
        ManageTokenAdministrativeRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageTokenAdministrativeRequest pigeonResult = new ManageTokenAdministrativeRequest();
            Object edcType = pigeonMap.get("edcType");
            pigeonResult.setEdcType(
                    edcType == null ? null : ManageEdcType.values()[(int) edcType]);
            Object tokenCommand = pigeonMap.get("tokenCommand");
            // tokenCommand must be an Integer from 0 to 4. A value of 5 throws
            // ArrayIndexOutOfBoundsException before the string fields are read.
            pigeonResult.setTokenCommand(
                    tokenCommand == null
                            ? null
                            : ManageTokenCommand.values()[(int) tokenCommand]);
            Object token = pigeonMap.get("token");
            pigeonResult.setToken((String) token);
            Object tokenSn = pigeonMap.get("tokenSn");
            pigeonResult.setTokenSn((String) tokenSn);
            Object expiryDate = pigeonMap.get("expiryDate");
            pigeonResult.setExpiryDate((String) expiryDate);
            return pigeonResult;
        }

        public @Nullable ManageEdcType getEdcType() {
            return edcType;
        }

        public void setEdcType(@Nullable ManageEdcType setterArg) {
            this.edcType = setterArg;
        }

        public @Nullable ManageTokenCommand getTokenCommand() {
            return tokenCommand;
        }

        public void setTokenCommand(@Nullable ManageTokenCommand setterArg) {
            this.tokenCommand = setterArg;
        }

        public @Nullable String getToken() {
            return token;
        }

        public void setToken(@Nullable String setterArg) {
            this.token = setterArg;
        }

        public @Nullable String getTokenSn() {
            return tokenSn;
        }

        public void setTokenSn(@Nullable String setterArg) {
            this.tokenSn = setterArg;
        }

        public @Nullable String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(@Nullable String setterArg) {
            this.expiryDate = setterArg;
        }

        /**
         * Writes all five keys, with enums as indexes, so DELETE is written as 2.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("edcType", edcType == null ? null : edcType.index);
            toMapResult.put("tokenCommand", tokenCommand == null ? null : tokenCommand.index);
            toMapResult.put("token", token);
            toMapResult.put("tokenSn", tokenSn);
            toMapResult.put("expiryDate", expiryDate);
            return toMapResult;
        }

        /**
         * Chainable builder for the five optional fields.
         */
        public static final class Builder {
            private @Nullable ManageEdcType edcType;
            private @Nullable ManageTokenCommand tokenCommand;
            private @Nullable String token;
            private @Nullable String tokenSn;
            private @Nullable String expiryDate;
            public @NonNull Builder setEdcType(@Nullable ManageEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }
            public @NonNull Builder setTokenCommand(@Nullable ManageTokenCommand setterArg) {
                this.tokenCommand = setterArg;
                return this;
            }
            public @NonNull Builder setToken(@Nullable String setterArg) {
                this.token = setterArg;
                return this;
            }
            public @NonNull Builder setTokenSn(@Nullable String setterArg) {
                this.tokenSn = setterArg;
                return this;
            }
            public @NonNull Builder setExpiryDate(@Nullable String setterArg) {
                this.expiryDate = setterArg;
                return this;
            }
            public @NonNull ManageTokenAdministrativeRequest build() {
                ManageTokenAdministrativeRequest pigeonReturn = new ManageTokenAdministrativeRequest();
                pigeonReturn.setEdcType(edcType);
                pigeonReturn.setTokenCommand(tokenCommand);
                pigeonReturn.setToken(token);
                pigeonReturn.setTokenSn(tokenSn);
                pigeonReturn.setExpiryDate(expiryDate);
                return pigeonReturn;
            }
        }
    }

    /**
     * Request that pushes Vas data: a vasMode enum and an optional
     * ManageGoogleSmartTapPushService, which brings its own lists of service records along inside
     * it.
     */
    public static class ManageVasPushDataRequest {
        private @Nullable ManageVasMode vasMode;
        private @Nullable ManageGoogleSmartTapPushService googleSmartTapPushService;
        /**
         * Decodes vasMode by index and the nested push service through its fromMap, each only when
         * its key holds a non-null value.
         */
        public static @NonNull
        ManageVasPushDataRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageVasPushDataRequest pigeonResult = new ManageVasPushDataRequest();
            Object vasMode = pigeonMap.get("vasMode");
            pigeonResult.setVasMode(
                    vasMode == null ? null : ManageVasMode.values()[(int) vasMode]);
            Object googleSmartTapPushService = pigeonMap.get("googleSmartTapPushService");
            // The nested value is cast to a raw Map and decoded by
            // ManageGoogleSmartTapPushService.fromMap. That method decodes its own enums,
            // capability bitmap and three lists, and any failure there propagates out of this
            // call.
            pigeonResult.setGoogleSmartTapPushService(
                    googleSmartTapPushService == null
                            ? null
                            : ManageGoogleSmartTapPushService.fromMap(
                            (Map) googleSmartTapPushService));
            return pigeonResult;
        }

        public @Nullable ManageVasMode getVasMode() {
            return vasMode;
        }

        public void setVasMode(@Nullable ManageVasMode setterArg) {
            this.vasMode = setterArg;
        }

        public @Nullable
        ManageGoogleSmartTapPushService getGoogleSmartTapPushService() {
            return googleSmartTapPushService;
        }

        public void setGoogleSmartTapPushService(@Nullable ManageGoogleSmartTapPushService setterArg) {
            this.googleSmartTapPushService = setterArg;
        }

        /**
         * Writes vasMode as its index and the push service as a map from its own toMap. That inner
         * map keeps its three lists as lists of model objects rather than maps, so this result is
         * not made only of strings, numbers and maps.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("vasMode", vasMode == null ? null : vasMode.index);
            toMapResult.put(
                    "googleSmartTapPushService",
                    googleSmartTapPushService == null ? null : googleSmartTapPushService.toMap());
            return toMapResult;
        }

        /**
         * Chainable builder for the two optional fields; the push service reference is passed
         * through as is.
         */
        public static final class Builder {
            private @Nullable ManageVasMode vasMode;
            private @Nullable ManageGoogleSmartTapPushService googleSmartTapPushService;
            public @NonNull Builder setVasMode(@Nullable ManageVasMode setterArg) {
                this.vasMode = setterArg;
                return this;
            }
            public @NonNull
            Builder setGoogleSmartTapPushService(@Nullable ManageGoogleSmartTapPushService setterArg) {
                this.googleSmartTapPushService = setterArg;
                return this;
            }
            public @NonNull ManageVasPushDataRequest build() {
                ManageVasPushDataRequest pigeonReturn = new ManageVasPushDataRequest();
                pigeonReturn.setVasMode(vasMode);
                pigeonReturn.setGoogleSmartTapPushService(googleSmartTapPushService);
                return pigeonReturn;
            }
        }
    }

    /**
     * Category sent as edcType by several request types, indexed 0 to 8. Decoding uses
     * values()[n], so 5 gives GIFT and 8 gives CHECK. The constructor only stores the index.
     */
    public enum ManageEdcType {

        NOT_SET(0),
        ALL(1),
        CREDIT(2),
        DEBIT(3),
        EBT(4),
        GIFT(5),
        LOYALTY(6),
        CASH(7),
        CHECK(8);

        private int index;

        ManageEdcType(int index) {

            this.index = index;
        }
    }
    /**
     * Two-value flag with no NOT_SET member: 0 is NOT_UPLOAD_TO_HOST and 1 is UPLOAD_TO_HOST.
     * Because 0 is a real choice here, an absent value can only be represented by null, not by a
     * constant.
     */
    public enum ManageUploadFlag {
        NOT_UPLOAD_TO_HOST(0),
        UPLOAD_TO_HOST(1);

        private int index;

        ManageUploadFlag(final int index) {
            this.index = index;
        }

    }
	/**
	 * Request with a single fileName string. No path or existence check is done here.
	 */
	public static class ManageCheckFileRequest {
		@Nullable
		private String fileName;

		/**
		 * Reads fileName; a missing key leaves null.
		 */
		@NonNull
		public static ManageCheckFileRequest fromMap(@NonNull Map<String, Object> map) {
			ManageCheckFileRequest result = new ManageCheckFileRequest();
			result.setFileName((String) map.get("fileName"));
			return result;
		}

		@Nullable
		public String getFileName() {
			return fileName;
		}

		public void setFileName(@Nullable String fileName) {
			this.fileName = fileName;
		}

		/**
		 * Writes the single fileName entry, even when it is null.
		 */
		@NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("fileName", fileName);
			return result;
		}

		/**
		 * Builder with one optional fileName. build returns a new request on each call.
		 */
		public static final class Builder {
			@Nullable
			private String fileName;

			@NonNull
			public ManageCheckFileRequest build() {
				ManageCheckFileRequest result = new ManageCheckFileRequest();
				result.setFileName(fileName);
				return result;
			}

			@NonNull
			public Builder setFileName(@Nullable String fileName) {
				this.fileName = fileName;
				return this;
			}
		}
	}

	/**
	 * Ten nullable Boolean flags selecting service types, nested inside ManageGoogleSmartTap under
	 * serviceType. The flags are independent here: setting allServices does not change
	 * allServicesExceptPpse or ppse, and any combination is stored as given.
	 */
	public static class ManageGoogleServiceTypeBitmap {
		@Nullable
		private Boolean allServices;

		@Nullable
		private Boolean allServicesExceptPpse;

		@Nullable
		private Boolean cloudBasedWallet;

		@Nullable
		private Boolean giftCard1;

		@Nullable
		private Boolean loyalty;

		@Nullable
		private Boolean mobileMarketingPlatform;

		@Nullable
		private Boolean offer;

		@Nullable
		private Boolean ppse;

		@Nullable
		private Boolean privateLabelCard;

		@Nullable
		private Boolean walletCustomer;

	    /**
	     * Reads the ten flags with Boolean casts, in a different order from their declaration,
	     * which does not matter because each key is looked up by name. A non-Boolean value such as
	     * 0 or "false" throws ClassCastException.
	     */
	    @NonNull
		public static ManageGoogleServiceTypeBitmap fromMap(@NonNull Map<String, Object> map) {
			ManageGoogleServiceTypeBitmap result = new ManageGoogleServiceTypeBitmap();
			result.setAllServices((Boolean) map.get("allServices"));
			result.setAllServicesExceptPpse((Boolean) map.get("allServicesExceptPpse"));
			result.setPpse((Boolean) map.get("ppse"));
			result.setLoyalty((Boolean) map.get("loyalty"));
			result.setOffer((Boolean) map.get("offer"));
			result.setGiftCard1((Boolean) map.get("giftCard1"));
			result.setPrivateLabelCard((Boolean) map.get("privateLabelCard"));
			result.setCloudBasedWallet((Boolean) map.get("cloudBasedWallet"));
			result.setMobileMarketingPlatform((Boolean) map.get("mobileMarketingPlatform"));
			result.setWalletCustomer((Boolean) map.get("walletCustomer"));
			return result;
		}

		@Nullable
		public Boolean getAllServices() {
			return allServices;
		}

		@Nullable
		public Boolean getAllServicesExceptPpse() {
			return allServicesExceptPpse;
		}

		@Nullable
		public Boolean getCloudBasedWallet() {
			return cloudBasedWallet;
		}

		@Nullable
		public Boolean getGiftCard1() {
			return giftCard1;
		}

		@Nullable
		public Boolean getLoyalty() {
			return loyalty;
		}

		@Nullable
		public Boolean getMobileMarketingPlatform() {
			return mobileMarketingPlatform;
		}

		@Nullable
		public Boolean getOffer() {
			return offer;
		}

		@Nullable
		public Boolean getPpse() {
			return ppse;
		}

		@Nullable
		public Boolean getPrivateLabelCard() {
			return privateLabelCard;
		}

		@Nullable
		public Boolean getWalletCustomer() {
			return walletCustomer;
		}

		public void setAllServices(@Nullable Boolean allServices) {
			this.allServices = allServices;
		}

		public void setAllServicesExceptPpse(@Nullable Boolean allServicesExceptPpse) {
			this.allServicesExceptPpse = allServicesExceptPpse;
		}

		public void setCloudBasedWallet(@Nullable Boolean cloudBasedWallet) {
			this.cloudBasedWallet = cloudBasedWallet;
		}

		public void setGiftCard1(@Nullable Boolean giftCard1) {
			this.giftCard1 = giftCard1;
		}

		public void setLoyalty(@Nullable Boolean loyalty) {
			this.loyalty = loyalty;
		}

		public void setMobileMarketingPlatform(@Nullable Boolean mobileMarketingPlatform) {
			this.mobileMarketingPlatform = mobileMarketingPlatform;
		}

		public void setOffer(@Nullable Boolean offer) {
			this.offer = offer;
		}

		public void setPpse(@Nullable Boolean ppse) {
			this.ppse = ppse;
		}

		public void setPrivateLabelCard(@Nullable Boolean privateLabelCard) {
			this.privateLabelCard = privateLabelCard;
		}

		public void setWalletCustomer(@Nullable Boolean walletCustomer) {
			this.walletCustomer = walletCustomer;
		}

	    /**
	     * Writes the same ten keys, so a flag left null is sent as an explicit null entry rather
	     * than dropped.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("allServices",allServices);
			result.put("allServicesExceptPpse",allServicesExceptPpse);
			result.put("ppse",ppse);
			result.put("loyalty",loyalty);
			result.put("offer",offer);
			result.put("giftCard1",giftCard1);
			result.put("privateLabelCard",privateLabelCard);
			result.put("cloudBasedWallet",cloudBasedWallet);
			result.put("mobileMarketingPlatform",mobileMarketingPlatform);
			result.put("walletCustomer",walletCustomer);
			return result;
		}

	    /**
	     * Chainable builder for the ten flags; flags that are never set stay null.
	     */
	    public static final class Builder {
			@Nullable
			private Boolean allServices;

			@Nullable
			private Boolean allServicesExceptPpse;

			@Nullable
			private Boolean cloudBasedWallet;

			@Nullable
			private Boolean giftCard1;

			@Nullable
			private Boolean loyalty;

			@Nullable
			private Boolean mobileMarketingPlatform;

			@Nullable
			private Boolean offer;

			@Nullable
			private Boolean ppse;

			@Nullable
			private Boolean privateLabelCard;

			@Nullable
			private Boolean walletCustomer;

		    /**
		     * Copies every flag into a new bitmap through its setters.
		     */
		    @NonNull
			public ManageGoogleServiceTypeBitmap build() {
				ManageGoogleServiceTypeBitmap result = new ManageGoogleServiceTypeBitmap();
				result.setAllServices(allServices);
				result.setAllServicesExceptPpse(allServicesExceptPpse);
				result.setPpse(ppse);
				result.setLoyalty(loyalty);
				result.setOffer(offer);
				result.setGiftCard1(giftCard1);
				result.setPrivateLabelCard(privateLabelCard);
				result.setCloudBasedWallet(cloudBasedWallet);
				result.setMobileMarketingPlatform(mobileMarketingPlatform);
				result.setWalletCustomer(walletCustomer);
				return result;
			}

			@NonNull
			public Builder setAllServices(@Nullable Boolean allServices) {
				this.allServices = allServices;
				return this;
			}

			@NonNull
			public Builder setAllServicesExceptPpse(@Nullable Boolean allServicesExceptPpse) {
				this.allServicesExceptPpse = allServicesExceptPpse;
				return this;
			}

			@NonNull
			public Builder setCloudBasedWallet(@Nullable Boolean cloudBasedWallet) {
				this.cloudBasedWallet = cloudBasedWallet;
				return this;
			}

			@NonNull
			public Builder setGiftCard1(@Nullable Boolean giftCard1) {
				this.giftCard1 = giftCard1;
				return this;
			}

			@NonNull
			public Builder setLoyalty(@Nullable Boolean loyalty) {
				this.loyalty = loyalty;
				return this;
			}

			@NonNull
			public Builder setMobileMarketingPlatform(@Nullable Boolean mobileMarketingPlatform) {
				this.mobileMarketingPlatform = mobileMarketingPlatform;
				return this;
			}

			@NonNull
			public Builder setOffer(@Nullable Boolean offer) {
				this.offer = offer;
				return this;
			}

			@NonNull
			public Builder setPpse(@Nullable Boolean ppse) {
				this.ppse = ppse;
				return this;
			}

			@NonNull
			public Builder setPrivateLabelCard(@Nullable Boolean privateLabelCard) {
				this.privateLabelCard = privateLabelCard;
				return this;
			}

			@NonNull
			public Builder setWalletCustomer(@Nullable Boolean walletCustomer) {
				this.walletCustomer = walletCustomer;
				return this;
			}
		}
	}

	/**
	 * Request carrying only classID, with the same shape as the other classID-only request types.
	 */
	public static class ManageResetRequest {
		@Nullable
		private String classID;

		/**
		 * Reads classID; a missing key gives null.
		 */
		@NonNull
		public static ManageResetRequest fromMap(@NonNull Map<String, Object> map) {
			ManageResetRequest result = new ManageResetRequest();
			result.setClassID((String) map.get("classID"));
			return result;
		}

		@Nullable
		public String getClassID() {
			return classID;
		}

		public void setClassID(@Nullable String classID) {
			this.classID = classID;
		}

	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("classID",classID);
			return result;
		}

	    public static final class Builder {
			@Nullable
			private String classID;

		    @NonNull
			public ManageResetRequest build() {
				ManageResetRequest result = new ManageResetRequest();
				result.setClassID(classID);
				return result;
			}

			@NonNull
			public Builder setClassID(@Nullable String classID) {
				this.classID = classID;
				return this;
			}
		}
	}

	/**
	 * Request that sets a ManageGoogleSmartTap configuration together with a vasMode.
	 */
	public static class ManageSetGoogleSmartTapParametersRequest {
		@Nullable
		private ManageGoogleSmartTap googleSmartTapData;

		@Nullable
		private ManageVasMode vasMode;

		/**
		 * Decodes vasMode by index and googleSmartTapData through ManageGoogleSmartTap.fromMap,
		 * each only when its key holds a non-null value.
		 */
		@NonNull
		public static ManageSetGoogleSmartTapParametersRequest fromMap(@NonNull Map<String, Object> map) {
			ManageSetGoogleSmartTapParametersRequest result = new ManageSetGoogleSmartTapParametersRequest();
			// vasModeRaw must be an Integer from 0 to 4 when present; for example, 2 decodes to
			// VAS_AND_PAYMENT.
			Object vasModeRaw = map.get("vasMode");
			ManageVasMode vasModeNullable = vasModeRaw == null ? null : ManageVasMode.values()[(int) vasModeRaw];
			result.setVasMode(vasModeNullable);
			Object googleSmartTapDataRaw = map.get("googleSmartTapData");
			// This cast to Map<String, Object> is unchecked. Key and value types are only checked
			// when ManageGoogleSmartTap.fromMap reads and casts individual entries.
			ManageGoogleSmartTap googleSmartTapDataNullable = googleSmartTapDataRaw == null ? null : ManageGoogleSmartTap.fromMap((Map<String, Object>) googleSmartTapDataRaw);
			result.setGoogleSmartTapData(googleSmartTapDataNullable);
			return result;
		}

		@Nullable
		public ManageGoogleSmartTap getGoogleSmartTapData() {
			return googleSmartTapData;
		}

		@Nullable
		public ManageVasMode getVasMode() {
			return vasMode;
		}

		public void setGoogleSmartTapData(@Nullable ManageGoogleSmartTap googleSmartTapData) {
			this.googleSmartTapData = googleSmartTapData;
		}

		public void setVasMode(@Nullable ManageVasMode vasMode) {
			this.vasMode = vasMode;
		}

	    /**
	     * Writes vasMode as its index and googleSmartTapData as a nested map from its own toMap,
	     * or null when unset.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("vasMode",vasMode==null ? null : vasMode.index);
			result.put("googleSmartTapData",googleSmartTapData==null ? null : googleSmartTapData.toMap());
			return result;
		}

	    /**
	     * Chainable builder for the two optional fields. The nested model reference is handed to
	     * the request unchanged.
	     */
	    public static final class Builder {
			@Nullable
			private ManageGoogleSmartTap googleSmartTapData;

			@Nullable
			private ManageVasMode vasMode;

		    @NonNull
			public ManageSetGoogleSmartTapParametersRequest build() {
				ManageSetGoogleSmartTapParametersRequest result = new ManageSetGoogleSmartTapParametersRequest();
				result.setVasMode(vasMode);
				result.setGoogleSmartTapData(googleSmartTapData);
				return result;
			}

			@NonNull
			public Builder setGoogleSmartTapData(@Nullable ManageGoogleSmartTap googleSmartTapData) {
				this.googleSmartTapData = googleSmartTapData;
				return this;
			}

			@NonNull
			public Builder setVasMode(@Nullable ManageVasMode vasMode) {
				this.vasMode = vasMode;
				return this;
			}
		}
	}

	/**
	 * Configuration block nested in ManageSetGoogleSmartTapParametersRequest. It holds a
	 * capability bitmap, five identifier and merchant strings, a service type bitmap and three
	 * enum choices. Two fields are themselves models and three are enums, so decoding can fail in
	 * any of those nested steps.
	 */
	public static class ManageGoogleSmartTap {
		@Nullable
		private ManageGoogleSmartTapCapBitmap googleSmartTapCap;

		@Nullable
		private String collectId;

		@Nullable
		private String storeLocalId;

		@Nullable
		private String terminalId;

		@Nullable
		private String merchantName;

		@Nullable
		private String merchantCategory;

		@Nullable
		private ManageGoogleServiceTypeBitmap serviceType;

		@Nullable
		private ManageSecurity security;

		@Nullable
		private ManageEndTap endTap;

		@Nullable
		private ManageOseToPpse oseToPpse;

		/**
		 * Decodes each field when present: the two bitmaps through their own fromMap, the strings
		 * by cast, and security, endTap and oseToPpse by index. Decoding runs top to bottom and
		 * stops at the first failing cast or index.
		 */
		@NonNull
		public static ManageGoogleSmartTap fromMap(@NonNull Map<String, Object> map) {
			ManageGoogleSmartTap result = new ManageGoogleSmartTap();
			Object googleSmartTapCapRaw = map.get("googleSmartTapCap");
			// The capability bitmap reads twenty-six Boolean keys, and any non-Boolean among them
			// throws ClassCastException from inside its fromMap.
			ManageGoogleSmartTapCapBitmap googleSmartTapCapNullable = googleSmartTapCapRaw == null ? null : ManageGoogleSmartTapCapBitmap.fromMap((Map<String, Object>) googleSmartTapCapRaw);
			result.setGoogleSmartTapCap(googleSmartTapCapNullable);
			result.setCollectId((String) map.get("collectId"));
			result.setStoreLocalId((String) map.get("storeLocalId"));
			result.setTerminalId((String) map.get("terminalId"));
			result.setMerchantName((String) map.get("merchantName"));
			result.setMerchantCategory((String) map.get("merchantCategory"));
			Object serviceTypeRaw = map.get("serviceType");
			ManageGoogleServiceTypeBitmap serviceTypeNullable = serviceTypeRaw == null ? null : ManageGoogleServiceTypeBitmap.fromMap((Map<String, Object>) serviceTypeRaw);
			result.setServiceType(serviceTypeNullable);
			Object securityRaw = map.get("security");
			// security accepts 0 to 4, and endTap and oseToPpse accept 0 to 2. Example: {security:
			// 3, endTap: 2} gives PRE_SIGNATURE and STOP_TAP_SESSION, while oseToPpse stays null
			// if its key is missing.
			ManageSecurity securityNullable = securityRaw == null ? null : ManageSecurity.values()[(int) securityRaw];
			result.setSecurity(securityNullable);
			Object endTapRaw = map.get("endTap");
			ManageEndTap endTapNullable = endTapRaw == null ? null : ManageEndTap.values()[(int) endTapRaw];
			result.setEndTap(endTapNullable);
			Object oseToPpseRaw = map.get("oseToPpse");
			ManageOseToPpse oseToPpseNullable = oseToPpseRaw == null ? null : ManageOseToPpse.values()[(int) oseToPpseRaw];
			result.setOseToPpse(oseToPpseNullable);
			return result;
		}

		@Nullable
		public String getCollectId() {
			return collectId;
		}

		@Nullable
		public ManageEndTap getEndTap() {
			return endTap;
		}

		@Nullable
		public ManageGoogleSmartTapCapBitmap getGoogleSmartTapCap() {
			return googleSmartTapCap;
		}

		@Nullable
		public String getMerchantCategory() {
			return merchantCategory;
		}

		@Nullable
		public String getMerchantName() {
			return merchantName;
		}

		@Nullable
		public ManageOseToPpse getOseToPpse() {
			return oseToPpse;
		}

		@Nullable
		public ManageSecurity getSecurity() {
			return security;
		}

		@Nullable
		public ManageGoogleServiceTypeBitmap getServiceType() {
			return serviceType;
		}

		@Nullable
		public String getStoreLocalId() {
			return storeLocalId;
		}

		@Nullable
		public String getTerminalId() {
			return terminalId;
		}

		public void setCollectId(@Nullable String collectId) {
			this.collectId = collectId;
		}

		public void setEndTap(@Nullable ManageEndTap endTap) {
			this.endTap = endTap;
		}

		public void setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
			this.googleSmartTapCap = googleSmartTapCap;
		}

		public void setMerchantCategory(@Nullable String merchantCategory) {
			this.merchantCategory = merchantCategory;
		}

		public void setMerchantName(@Nullable String merchantName) {
			this.merchantName = merchantName;
		}

		public void setOseToPpse(@Nullable ManageOseToPpse oseToPpse) {
			this.oseToPpse = oseToPpse;
		}

		public void setSecurity(@Nullable ManageSecurity security) {
			this.security = security;
		}

		public void setServiceType(@Nullable ManageGoogleServiceTypeBitmap serviceType) {
			this.serviceType = serviceType;
		}

		public void setStoreLocalId(@Nullable String storeLocalId) {
			this.storeLocalId = storeLocalId;
		}

		public void setTerminalId(@Nullable String terminalId) {
			this.terminalId = terminalId;
		}

	    /**
	     * Writes ten keys: nested bitmaps through their own toMap, enums as their index, and
	     * strings as is. A null field gives a null entry.
	     */
	    @NonNull
		public Map<String, Object> toMap() {
			Map<String, Object> result = new HashMap<>();
			result.put("googleSmartTapCap",googleSmartTapCap==null ? null : googleSmartTapCap.toMap());
			result.put("collectId",collectId);
			result.put("storeLocalId",storeLocalId);
			result.put("terminalId",terminalId);
			result.put("merchantName",merchantName);
			result.put("merchantCategory",merchantCategory);
			result.put("serviceType",serviceType==null ? null : serviceType.toMap());
			result.put("security",security==null ? null : security.index);
			result.put("endTap",endTap==null ? null : endTap.index);
			result.put("oseToPpse",oseToPpse==null ? null : oseToPpse.index);
			return result;
		}

	    /**
	     * Chainable builder for all ten optional fields.
	     */
	    public static final class Builder {
			@Nullable
			private ManageGoogleSmartTapCapBitmap googleSmartTapCap;

			@Nullable
			private String collectId;

			@Nullable
			private String storeLocalId;

			@Nullable
			private String terminalId;

			@Nullable
			private String merchantName;

			@Nullable
			private String merchantCategory;

			@Nullable
			private ManageGoogleServiceTypeBitmap serviceType;

			@Nullable
			private ManageSecurity security;

			@Nullable
			private ManageEndTap endTap;

			@Nullable
			private ManageOseToPpse oseToPpse;

		    /**
		     * Copies every builder field into a new instance. The two bitmap objects are shared
		     * with the builder, not copied.
		     */
		    @NonNull
			public ManageGoogleSmartTap build() {
				ManageGoogleSmartTap result = new ManageGoogleSmartTap();
				result.setGoogleSmartTapCap(googleSmartTapCap);
				result.setCollectId(collectId);
				result.setStoreLocalId(storeLocalId);
				result.setTerminalId(terminalId);
				result.setMerchantName(merchantName);
				result.setMerchantCategory(merchantCategory);
				result.setServiceType(serviceType);
				result.setSecurity(security);
				result.setEndTap(endTap);
				result.setOseToPpse(oseToPpse);
				return result;
			}

			@NonNull
			public Builder setCollectId(@Nullable String collectId) {
				this.collectId = collectId;
				return this;
			}

			@NonNull
			public Builder setEndTap(@Nullable ManageEndTap endTap) {
				this.endTap = endTap;
				return this;
			}

			@NonNull
			public Builder setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
				this.googleSmartTapCap = googleSmartTapCap;
				return this;
			}

			@NonNull
			public Builder setMerchantCategory(@Nullable String merchantCategory) {
				this.merchantCategory = merchantCategory;
				return this;
			}

			@NonNull
			public Builder setMerchantName(@Nullable String merchantName) {
				this.merchantName = merchantName;
				return this;
			}

			@NonNull
			public Builder setOseToPpse(@Nullable ManageOseToPpse oseToPpse) {
				this.oseToPpse = oseToPpse;
				return this;
			}

			@NonNull
			public Builder setSecurity(@Nullable ManageSecurity security) {
				this.security = security;
				return this;
			}

			@NonNull
			public Builder setServiceType(@Nullable ManageGoogleServiceTypeBitmap serviceType) {
				this.serviceType = serviceType;
				return this;
			}

			@NonNull
			public Builder setStoreLocalId(@Nullable String storeLocalId) {
				this.storeLocalId = storeLocalId;
				return this;
			}

			@NonNull
			public Builder setTerminalId(@Nullable String terminalId) {
				this.terminalId = terminalId;
				return this;
			}
		}
	}

    /**
     * End-of-tap choice shared by ManageGoogleSmartTap and ManageGoogleSmartTapPushService under
     * the key endTap, with values 0 to 2 in declaration order.
     */
    public enum ManageEndTap {
        NOT_SET(0),
        NORMAL_FLOW(1),
        /**
         * Stop Tap Session
         */
        STOP_TAP_SESSION(2);

        private int index;

        ManageEndTap(int index) {
            this.index = index;
        }
    }

	/**
	 * Three-valued choice under the key oseToPpse: 0 is NOT_SET, 1 is NORMAL_FLOW and 2 is
	 * STOP_VAS_AND_DO_PAYMENT_DIRECTLY. It shares the constant name NORMAL_FLOW with ManageEndTap,
	 * but the two are separate enums and their constants cannot be mixed.
	 */
	public static enum ManageOseToPpse {
		NOT_SET(0),

		NORMAL_FLOW(1),

		STOP_VAS_AND_DO_PAYMENT_DIRECTLY(2);

		private int index;

		ManageOseToPpse(int index) {
			this.index = index;
		}
	}

    /**
     * Security level sent under the key security, indexed 0 to 4 in declaration order; 4 decodes
     * to NEED_NOT_ARIGHT_AUTH.
     */
    public enum ManageSecurity {
        NOT_SET(0),
        /**
         * Normal
         */
        NORMAL(1),
        SECURELY(2),
        PRE_SIGNATURE(3),
        NEED_NOT_ARIGHT_AUTH(4);

        private int index;

        ManageSecurity(int index) {
            this.index = index;
        }
    }
/**
 * Request that sets a vasMode and an optional ManageApplePayVas block. Its Builder is declared
 * before the fields but works like the other builders.
 */
public static class ManageSetApplePayVasParametersRequest {

        /**
         * Chainable builder for the two optional fields. build copies them through the request's
         * setters into a new request.
         */
        public static final class Builder {

            @Nullable
            private ManageApplePayVas applePayVasData;
            @Nullable
            private ManageVasMode vasMode;

            @NonNull
            public ManageSetApplePayVasParametersRequest build() {
                ManageSetApplePayVasParametersRequest request = new ManageSetApplePayVasParametersRequest();
                request.setVasMode(this.vasMode);
                request.setApplePayVasData(this.applePayVasData);
                return request;
            }

            @NonNull
            public Builder setApplePayVasData(@Nullable ManageApplePayVas applePayVasData) {
                this.applePayVasData = applePayVasData;
                return this;
            }

            @NonNull
            public Builder setVasMode(@Nullable ManageVasMode vasMode) {
                this.vasMode = vasMode;
                return this;
            }
        }

        @Nullable
        private ManageApplePayVas applePayVasData;

        @Nullable
        private ManageVasMode vasMode;

        /**
         * Decodes vasMode by position in values() and applePayVasData with
         * ManageApplePayVas.fromMap, each only when the key holds a non-null value. The local
         * vasModelIndex holds the raw vasMode value.
         */
        @NonNull
        public static ManageSetApplePayVasParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetApplePayVasParametersRequest request = new ManageSetApplePayVasParametersRequest();
            Object vasModelIndex = map.get("vasMode");
            request.setVasMode((vasModelIndex == null) ? null : POSLinkManage.ManageVasMode.values()[(int) vasModelIndex]);
            Object vasData = map.get("applePayVasData");
            request.setApplePayVasData((vasData == null) ? null : POSLinkManage.ManageApplePayVas.fromMap((Map<String, Object>) vasData));
            return request;
        }

        @Nullable
        public ManageApplePayVas getApplePayVasData() {
            return this.applePayVasData;
        }

        @Nullable
        public ManageVasMode getVasMode() {
            return this.vasMode;
        }

        public void setApplePayVasData(@Nullable ManageApplePayVas applePayVasData) {
            this.applePayVasData = applePayVasData;
        }

        public void setVasMode(@Nullable ManageVasMode vasMode) {
            this.vasMode = vasMode;
        }

        /**
         * Writes vasMode as its index and the nested block as its own map, or null when either is
         * unset.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("vasMode", (this.vasMode == null) ? null : this.vasMode.index);
            map.put("applePayVasData", (this.applePayVasData == null) ? null : this.applePayVasData.toMap());
            return map;
        }
    }

    /**
     * Request carrying only a classID string.
     */
    public static class ManageGetSafParametersRequest {

        public static final class Builder {

            @Nullable
            private String classID;

            @NonNull
            public ManageGetSafParametersRequest build() {
                ManageGetSafParametersRequest request = new ManageGetSafParametersRequest();
                request.setClassID(this.classID);
                return request;
            }

            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }
        }

        @Nullable
        private String classID;

        /**
         * Reads classID, which is null when the key is missing.
         */
        @NonNull
        public static ManageGetSafParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageGetSafParametersRequest request = new ManageGetSafParametersRequest();
            request.setClassID((String) map.get("classID"));
            return request;
        }

        @Nullable
        public String getClassID() {
            return this.classID;
        }

        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        /**
         * Writes the single classID entry.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("classID", this.classID);
            return map;
        }
    }

    /**
     * Another classID-only request with the same fromMap and toMap shape.
     */
    public static class ManageGetSignatureRequest {
        public static final class Builder {

            @Nullable
            private String classID;

            @NonNull
            public ManageGetSignatureRequest build() {
                ManageGetSignatureRequest request = new ManageGetSignatureRequest();
                request.setClassID(this.classID);
                return request;
            }

            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }
        }

        @Nullable
        private String classID;

        @NonNull
        public static ManageGetSignatureRequest fromMap(@NonNull Map<String, Object> map) {
            ManageGetSignatureRequest request = new ManageGetSignatureRequest();
            request.setClassID((String) map.get("classID"));
            return request;
        }

        @Nullable
        public String getClassID() {
            return this.classID;
        }

        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("classID", this.classID);
            return map;
        }
    }

    /**
     * Block nested in ManageSetApplePayVasParametersRequest, made of merchantId, url and a urlMode
     * enum.
     */
    public static class ManageApplePayVas {

        public static final class Builder {

            @Nullable
            private String merchantId;
            @Nullable
            private String url;
            @Nullable
            private ManageUrlMode urlMode;

            @NonNull
            public ManageApplePayVas build() {
                ManageApplePayVas applepayvas = new ManageApplePayVas();
                applepayvas.setMerchantId(this.merchantId);
                applepayvas.setUrlMode(this.urlMode);
                applepayvas.setUrl(this.url);
                return applepayvas;
            }

            @NonNull
            public Builder setMerchantId(@Nullable String merchantId) {
                this.merchantId = merchantId;
                return this;
            }

            @NonNull
            public Builder setUrl(@Nullable String url) {
                this.url = url;
                return this;
            }

            @NonNull
            public Builder setUrlMode(@Nullable ManageUrlMode urlMode) {
                this.urlMode = urlMode;
                return this;
            }
        }

        @Nullable
        private String merchantId;

        @Nullable
        private String url;

        @Nullable
        private ManageUrlMode urlMode;

        /**
         * Reads merchantId and url as strings and urlMode by index. A missing key leaves its field
         * null.
         */
        @NonNull
        public static ManageApplePayVas fromMap(@NonNull Map<String, Object> map) {
            ManageApplePayVas applepayvas = new ManageApplePayVas();
            applepayvas.setMerchantId((String) map.get("merchantId"));
            Object urlModeIndex = map.get("urlMode");
            // urlMode must be an Integer from 0 to 2 when present: 1 decodes to FULL_VAS_MODE and
            // 2 to URL_MODE.
            applepayvas.setUrlMode((urlModeIndex == null) ? null : POSLinkManage.ManageUrlMode.values()[(int) urlModeIndex]);
            applepayvas.setUrl((String) map.get("url"));
            return applepayvas;
        }

        @Nullable
        public String getMerchantId() {
            return this.merchantId;
        }

        @Nullable
        public String getUrl() {
            return this.url;
        }

        @Nullable
        public ManageUrlMode getUrlMode() {
            return this.urlMode;
        }

        public void setMerchantId(@Nullable String merchantId) {
            this.merchantId = merchantId;
        }

        public void setUrl(@Nullable String url) {
            this.url = url;
        }

        public void setUrlMode(@Nullable ManageUrlMode urlMode) {
            this.urlMode = urlMode;
        }

        /**
         * Writes the three keys with urlMode as its index, so URL_MODE becomes 2.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("merchantId", this.merchantId);
            map.put("urlMode", (this.urlMode == null) ? null : this.urlMode.index);
            map.put("url", this.url);
            return map;
        }
    }

    /**
     * Request that reads up to five variables by name, with an edcType and an optional nested
     * ManageMultiMerchant. The names occupy fixed slots 1 to 5, and nothing compacts or checks
     * them, so an empty slot is just null.
     */
    public static class ManageGetVariableRequest {

        public static final class Builder {

            @Nullable
            private ManageEdcType edcType;
            @Nullable
            private ManageMultiMerchant multiMerchant;
            @Nullable
            private String variableName1;
            @Nullable
            private String variableName2;
            @Nullable
            private String variableName3;
            @Nullable
            private String variableName4;
            @Nullable
            private String variableName5;

            /**
             * Builds a new request from the builder's fields. The ManageMultiMerchant reference is
             * passed through, not copied.
             */
            @NonNull
            public ManageGetVariableRequest build() {
                ManageGetVariableRequest request = new ManageGetVariableRequest();
                request.setEdcType(this.edcType);
                request.setVariableName1(this.variableName1);
                request.setVariableName2(this.variableName2);
                request.setVariableName3(this.variableName3);
                request.setVariableName4(this.variableName4);
                request.setVariableName5(this.variableName5);
                request.setMultiMerchant(this.multiMerchant);
                return request;
            }

            @NonNull
            public Builder setEdcType(@Nullable ManageEdcType edcType) {
                this.edcType = edcType;
                return this;
            }

            @NonNull
            public Builder setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            @NonNull
            public Builder setVariableName1(@Nullable String variableName1) {
                this.variableName1 = variableName1;
                return this;
            }

            @NonNull
            public Builder setVariableName2(@Nullable String variableName2) {
                this.variableName2 = variableName2;
                return this;
            }

            @NonNull
            public Builder setVariableName3(@Nullable String variableName3) {
                this.variableName3 = variableName3;
                return this;
            }

            @NonNull
            public Builder setVariableName4(@Nullable String variableName4) {
                this.variableName4 = variableName4;
                return this;
            }

            @NonNull
            public Builder setVariableName5(@Nullable String variableName5) {
                this.variableName5 = variableName5;
                return this;
            }
        }

        @Nullable
        private ManageEdcType edcType;
        @Nullable
        private ManageMultiMerchant multiMerchant;

        @Nullable
        private String variableName1;

        @Nullable
        private String variableName2;

        @Nullable
        private String variableName3;

        @Nullable
        private String variableName4;

        @Nullable
        private String variableName5;

        @NonNull
        public static ManageGetVariableRequest fromMap(@NonNull Map<String, Object> map) {
            // The local variable has the same name as the class. Inside this method, Java resolves
            // that simple name to the variable, so every ManageGetVariableRequest.setX call below
            // is an instance call on the new object. A static member of the class could not be
            // reached by the simple name here.
            ManageGetVariableRequest ManageGetVariableRequest = new ManageGetVariableRequest();
            Object edcTypeIndex = map.get("edcType");
            ManageGetVariableRequest.setEdcType((edcTypeIndex == null) ? null : POSLinkManage.ManageEdcType.values()[(int) edcTypeIndex]);
            ManageGetVariableRequest.setVariableName1((String) map.get("variableName1"));
            ManageGetVariableRequest.setVariableName2((String) map.get("variableName2"));
            ManageGetVariableRequest.setVariableName3((String) map.get("variableName3"));
            ManageGetVariableRequest.setVariableName4((String) map.get("variableName4"));
            ManageGetVariableRequest.setVariableName5((String) map.get("variableName5"));
            Object multiMerchantMap = map.get("multiMerchant");
            // The nested map is cast without a check and decoded by ManageMultiMerchant.fromMap. A
            // non-Map value throws ClassCastException.
            ManageGetVariableRequest.setMultiMerchant((multiMerchantMap == null) ? null : POSLinkManage.ManageMultiMerchant.fromMap((Map<String, Object>) multiMerchantMap));
            return ManageGetVariableRequest;
        }

        @Nullable
        public ManageEdcType getEdcType() {
            return this.edcType;
        }

        @Nullable
        public ManageMultiMerchant getMultiMerchant() {
            return this.multiMerchant;
        }

        @Nullable
        public String getVariableName1() {
            return this.variableName1;
        }

        @Nullable
        public String getVariableName2() {
            return this.variableName2;
        }

        @Nullable
        public String getVariableName3() {
            return this.variableName3;
        }

        @Nullable
        public String getVariableName4() {
            return this.variableName4;
        }

        @Nullable
        public String getVariableName5() {
            return this.variableName5;
        }

        public void setEdcType(@Nullable ManageEdcType edcType) {
            this.edcType = edcType;
        }

        public void setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        public void setVariableName1(@Nullable String variableName1) {
            this.variableName1 = variableName1;
        }

        public void setVariableName2(@Nullable String variableName2) {
            this.variableName2 = variableName2;
        }

        public void setVariableName3(@Nullable String variableName3) {
            this.variableName3 = variableName3;
        }

        public void setVariableName4(@Nullable String variableName4) {
            this.variableName4 = variableName4;
        }

        public void setVariableName5(@Nullable String variableName5) {
            this.variableName5 = variableName5;
        }

        /**
         * Writes seven keys: edcType as its index, the five names as strings, and multiMerchant as
         * a nested map or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("edcType", (this.edcType == null) ? null : this.edcType.index);
            map.put("variableName1", this.variableName1);
            map.put("variableName2", this.variableName2);
            map.put("variableName3", this.variableName3);
            map.put("variableName4", this.variableName4);
            map.put("variableName5", this.variableName5);
            map.put("multiMerchant", (this.multiMerchant == null) ? null : this.multiMerchant.toMap());
            return map;
        }
    }

    /**
     * Request carrying the same settings as ManageGetSafParametersResponse without the response
     * code and message. Its three enums are sent by index and its eight settings as strings, none
     * of which are parsed or range-checked here.
     */
    public static class ManageSetSafParametersRequest {

        public static final class Builder {
            @Nullable
            private String autoUploadIntervalTime;
            @Nullable
            private String ceilingAmountPerCardType;
            @Nullable
            private ManageDeleteSafConfirmation deleteSafConfirmation;
            @Nullable
            private String durationInDays;
            @Nullable
            private String endDateTime;
            @Nullable
            private String haloPerCardType;
            @Nullable
            private String maxNumber;
            @Nullable
            private ManageSafMode safMode;
            @Nullable
            private String startDateTime;
            @Nullable
            private String totalCeilingAmount;
            @Nullable
            private ManageSafUploadMode uploadMode;

            /**
             * Copies all eleven values into a new request, in the same key order that fromMap and
             * toMap use.
             */
            @NonNull
            public ManageSetSafParametersRequest build() {
                ManageSetSafParametersRequest request = new ManageSetSafParametersRequest();
                request.setSafMode(this.safMode);
                request.setStartDateTime(this.startDateTime);
                request.setEndDateTime(this.endDateTime);
                request.setDurationInDays(this.durationInDays);
                request.setMaxNumber(this.maxNumber);
                request.setTotalCeilingAmount(this.totalCeilingAmount);
                request.setCeilingAmountPerCardType(this.ceilingAmountPerCardType);
                request.setHaloPerCardType(this.haloPerCardType);
                request.setUploadMode(this.uploadMode);
                request.setAutoUploadIntervalTime(this.autoUploadIntervalTime);
                request.setDeleteSafConfirmation(this.deleteSafConfirmation);
                return request;
            }

            @NonNull
            public Builder setAutoUploadIntervalTime(@Nullable String autoUploadIntervalTime) {
                this.autoUploadIntervalTime = autoUploadIntervalTime;
                return this;
            }

            @NonNull
            public Builder setCeilingAmountPerCardType(@Nullable String ceilingAmountPerCardType) {
                this.ceilingAmountPerCardType = ceilingAmountPerCardType;
                return this;
            }

            @NonNull
            public Builder setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation deleteSafConfirmation) {
                this.deleteSafConfirmation = deleteSafConfirmation;
                return this;
            }

            @NonNull
            public Builder setDurationInDays(@Nullable String durationInDays) {
                this.durationInDays = durationInDays;
                return this;
            }

            @NonNull
            public Builder setEndDateTime(@Nullable String endDateTime) {
                this.endDateTime = endDateTime;
                return this;
            }

            @NonNull
            public Builder setHaloPerCardType(@Nullable String haloPerCardType) {
                this.haloPerCardType = haloPerCardType;
                return this;
            }

            @NonNull
            public Builder setMaxNumber(@Nullable String maxNumber) {
                this.maxNumber = maxNumber;
                return this;
            }

            @NonNull
            public Builder setSafMode(@Nullable ManageSafMode safMode) {
                this.safMode = safMode;
                return this;
            }

            @NonNull
            public Builder setStartDateTime(@Nullable String startDateTime) {
                this.startDateTime = startDateTime;
                return this;
            }

            @NonNull
            public Builder setTotalCeilingAmount(@Nullable String totalCeilingAmount) {
                this.totalCeilingAmount = totalCeilingAmount;
                return this;
            }

            @NonNull
            public Builder setUploadMode(@Nullable ManageSafUploadMode uploadMode) {
                this.uploadMode = uploadMode;
                return this;
            }
        }

        @Nullable
        private String autoUploadIntervalTime;

        @Nullable
        private String ceilingAmountPerCardType;

        @Nullable
        private ManageDeleteSafConfirmation deleteSafConfirmation;

        @Nullable
        private String durationInDays;

        @Nullable
        private String endDateTime;

        @Nullable
        private String haloPerCardType;

        @Nullable
        private String maxNumber;

        @Nullable
        private ManageSafMode safMode;

        @Nullable
        private String startDateTime;

        @Nullable
        private String totalCeilingAmount;

        @Nullable
        private ManageSafUploadMode uploadMode;

        /**
         * Decodes the eleven keys that toMap writes. Enum keys need Integers in range and string
         * keys need Strings.
         */
        @NonNull
        public static ManageSetSafParametersRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetSafParametersRequest request = new ManageSetSafParametersRequest();
            Object safModeIndex = map.get("safMode");
            // safMode must be within 0 to 4, for example 1 for STAY_ONLINE. uploadMode and
            // deleteSafConfirmation below accept only 0 to 2.
            request.setSafMode((safModeIndex == null) ? null : POSLinkManage.ManageSafMode.values()[(int) safModeIndex]);
            request.setStartDateTime((String) map.get("startDateTime"));
            request.setEndDateTime((String) map.get("endDateTime"));
            request.setDurationInDays((String) map.get("durationInDays"));
            request.setMaxNumber((String) map.get("maxNumber"));
            request.setTotalCeilingAmount((String) map.get("totalCeilingAmount"));
            request.setCeilingAmountPerCardType((String) map.get("ceilingAmountPerCardType"));
            request.setHaloPerCardType((String) map.get("haloPerCardType"));
            Object uploadModeIndex = map.get("uploadMode");
            request.setUploadMode((uploadModeIndex == null) ? null : POSLinkManage.ManageSafUploadMode.values()[(int) uploadModeIndex]);
            request.setAutoUploadIntervalTime((String) map.get("autoUploadIntervalTime"));
            Object deleteSafConfirmationIndex = map.get("deleteSafConfirmation");
            request.setDeleteSafConfirmation((deleteSafConfirmationIndex == null) ? null : POSLinkManage.ManageDeleteSafConfirmation.values()[(int) deleteSafConfirmationIndex]);
            return request;
        }

        @Nullable
        public String getAutoUploadIntervalTime() {
            return this.autoUploadIntervalTime;
        }

        @Nullable
        public String getCeilingAmountPerCardType() {
            return this.ceilingAmountPerCardType;
        }

        @Nullable
        public ManageDeleteSafConfirmation getDeleteSafConfirmation() {
            return this.deleteSafConfirmation;
        }

        @Nullable
        public String getDurationInDays() {
            return this.durationInDays;
        }

        @Nullable
        public String getEndDateTime() {
            return this.endDateTime;
        }

        @Nullable
        public String getHaloPerCardType() {
            return this.haloPerCardType;
        }

        @Nullable
        public String getMaxNumber() {
            return this.maxNumber;
        }

        @Nullable
        public ManageSafMode getSafMode() {
            return this.safMode;
        }

        @Nullable
        public String getStartDateTime() {
            return this.startDateTime;
        }

        @Nullable
        public String getTotalCeilingAmount() {
            return this.totalCeilingAmount;
        }

        @Nullable
        public ManageSafUploadMode getUploadMode() {
            return this.uploadMode;
        }

        public void setAutoUploadIntervalTime(@Nullable String autoUploadIntervalTime) {
            this.autoUploadIntervalTime = autoUploadIntervalTime;
        }

        public void setCeilingAmountPerCardType(@Nullable String ceilingAmountPerCardType) {
            this.ceilingAmountPerCardType = ceilingAmountPerCardType;
        }

        public void setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation deleteSafConfirmation) {
            this.deleteSafConfirmation = deleteSafConfirmation;
        }

        public void setDurationInDays(@Nullable String durationInDays) {
            this.durationInDays = durationInDays;
        }

        public void setEndDateTime(@Nullable String endDateTime) {
            this.endDateTime = endDateTime;
        }

        public void setHaloPerCardType(@Nullable String haloPerCardType) {
            this.haloPerCardType = haloPerCardType;
        }

        public void setMaxNumber(@Nullable String maxNumber) {
            this.maxNumber = maxNumber;
        }

        public void setSafMode(@Nullable ManageSafMode safMode) {
            this.safMode = safMode;
        }

        public void setStartDateTime(@Nullable String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public void setTotalCeilingAmount(@Nullable String totalCeilingAmount) {
            this.totalCeilingAmount = totalCeilingAmount;
        }

        public void setUploadMode(@Nullable ManageSafUploadMode uploadMode) {
            this.uploadMode = uploadMode;
        }

        /**
         * Writes all eleven keys, with enums as indexes. A request with only safMode STAY_OFFLINE
         * set becomes safMode: 2 plus ten null entries.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("safMode", (this.safMode == null) ? null : this.safMode.index);
            map.put("startDateTime", this.startDateTime);
            map.put("endDateTime", this.endDateTime);
            map.put("durationInDays", this.durationInDays);
            map.put("maxNumber", this.maxNumber);
            map.put("totalCeilingAmount", this.totalCeilingAmount);
            map.put("ceilingAmountPerCardType", this.ceilingAmountPerCardType);
            map.put("haloPerCardType", this.haloPerCardType);
            map.put("uploadMode", (this.uploadMode == null) ? null : this.uploadMode.index);
            map.put("autoUploadIntervalTime", this.autoUploadIntervalTime);
            map.put("deleteSafConfirmation", (this.deleteSafConfirmation == null) ? null : this.deleteSafConfirmation.index);
            return map;
        }
    }

    /**
     * URL handling mode for ManageApplePayVas, indexed 0 to 2 in declaration order.
     */
    public enum ManageUrlMode {
        NOT_SET(0),

        FULL_VAS_MODE(1),

        URL_MODE(2);

        private int index;

        ManageUrlMode(int index) {
            this.index = index;
        }
    }

  /**
   * Target of a resource file update: 0 is NOT_SET, 1 is TERMINAL and 2 is EXTERNAL_PINPAD. The
   * constructor parameter is named newIndex, but the constructor still only stores the index.
   */
  public enum ManageTargetDevice {
    NOT_SET(0),
    TERMINAL(1),
    EXTERNAL_PINPAD(2);
    private int index;

    ManageTargetDevice(int newIndex) {
      index = newIndex;
    }
  }

    /**
     * Kind of file in ManageUpdateResourceFileRequest, indexed 0 to 4; 4 decodes to LICENSE_FILE.
     */
    public enum ManageFileType {

        NOT_SET(0),
        RESOURCE_FILE(1),
        OFFLINE_RKI_KEY_FILE(2),
        INSTALLATION_PACKAGE_FILE(3),
        LICENSE_FILE(4);

        private int index;

        ManageFileType(int index) {

            this.index = index;
        }
    }

    /**
     * Receipt choice for ManageReprintRequest, indexed 0 to 4 in declaration order; 3 decodes to
     * CUSTOMER_ONLY.
     */
    public enum ManageReceiptPrintFlag {

        NOT_SET(0),
        NO_RECEIPT(1),
        MERCHANT_ONLY(2),
        CUSTOMER_ONLY(3),
        BOTH_COPY(4);

        private int index;

        ManageReceiptPrintFlag(int index) {

            this.index = index;
        }
    }

  /**
   * Request for a reprint, with edcType and receiptPrintFlag as enums plus four strings.
   * printLastReceipt is a String, not a Boolean, so whatever text the caller supplies is passed
   * through unchanged.
   */
  public static class ManageReprintRequest {

    @Nullable
    private String authorizationCode;

    @Nullable
    private String ecrReferenceNumber;

    @Nullable
    private ManageEdcType edcType;

    @Nullable
    private String originalReferenceNumber;

    @Nullable
    private String printLastReceipt;

    @Nullable
    private ManageReceiptPrintFlag receiptPrintFlag;

    /**
     * Reads the four strings and decodes edcType and receiptPrintFlag by position when present. A
     * receiptPrintFlag of 4 gives BOTH_COPY, and 5 throws ArrayIndexOutOfBoundsException.
     */
    @NonNull
    public static ManageReprintRequest fromMap(@NonNull Map<String, Object> map) {
      ManageReprintRequest manageReprintRequest = new ManageReprintRequest();
      manageReprintRequest.setPrintLastReceipt((String) map.get("printLastReceipt"));
      Object edcType = map.get("edcType");
      manageReprintRequest.setEdcType(edcType == null ? null : ManageEdcType.values()[(int) edcType]);
      manageReprintRequest.setOriginalReferenceNumber((String) map.get("originalReferenceNumber"));
      manageReprintRequest.setAuthorizationCode((String) map.get("authorizationCode"));
      manageReprintRequest.setEcrReferenceNumber((String) map.get("ecrReferenceNumber"));

      // The null test is written the other way round from edcType above, but the outcome is the
      // same: null for a missing or null key, otherwise values()[n].
      Object receiptPrintFlag = map.get("receiptPrintFlag");
      manageReprintRequest.setReceiptPrintFlag(receiptPrintFlag != null ? ManageReceiptPrintFlag.values()[(int) receiptPrintFlag] : null);
      return manageReprintRequest;
    }

    @Nullable
    public String getAuthorizationCode() {
      return authorizationCode;
    }

    @Nullable
    public String getEcrReferenceNumber() {
      return ecrReferenceNumber;
    }

    @Nullable
    public ManageEdcType getEdcType() {
      return edcType;
    }

    @Nullable
    public String getOriginalReferenceNumber() {
      return originalReferenceNumber;
    }

    @Nullable
    public String getPrintLastReceipt() {
      return printLastReceipt;
    }

    @Nullable
    public ManageReceiptPrintFlag getReceiptPrintFlag() {
      return receiptPrintFlag;
    }

    public void setAuthorizationCode(@Nullable String authorizationCode) {
      this.authorizationCode = authorizationCode;
    }

    public void setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
      this.ecrReferenceNumber = ecrReferenceNumber;
    }

    public void setEdcType(@Nullable ManageEdcType edcType) {
      this.edcType = edcType;
    }

    public void setOriginalReferenceNumber(@Nullable String originalReferenceNumber) {
      this.originalReferenceNumber = originalReferenceNumber;
    }

    public void setPrintLastReceipt(@Nullable String printLastReceipt) {
      this.printLastReceipt = printLastReceipt;
    }

    public void setReceiptPrintFlag(@Nullable ManageReceiptPrintFlag receiptPrintFlag) {
      this.receiptPrintFlag = receiptPrintFlag;
    }

    /**
     * Writes six keys with enums as indexes, so BOTH_COPY becomes 4 and an unset edcType becomes a
     * null entry.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> ret = new HashMap<>();
      ret.put("printLastReceipt", this.printLastReceipt);
      ret.put("edcType", this.edcType == null ? null : this.edcType.index);
      ret.put("originalReferenceNumber", this.originalReferenceNumber);
      ret.put("authorizationCode", this.authorizationCode);
      ret.put("ecrReferenceNumber", this.ecrReferenceNumber);
      ret.put("receiptPrintFlag", this.receiptPrintFlag == null ? null : this.receiptPrintFlag.index);
      return ret;
    }

    /**
     * Chainable builder for the six optional fields.
     */
    public static final class Builder {

      @Nullable
      private String authorizationCode;

      @Nullable
      private String ecrReferenceNumber;

      @Nullable
      private ManageEdcType edcType;

      @Nullable
      private String originalReferenceNumber;

      @Nullable
      private String printLastReceipt;

      @Nullable
      private ManageReceiptPrintFlag receiptPrintFlag;

      /**
       * Copies each builder field into a new request.
       */
      @NonNull
      public ManageReprintRequest build() {
        ManageReprintRequest manageReprintRequest = new ManageReprintRequest();
        manageReprintRequest.setPrintLastReceipt(printLastReceipt);
        manageReprintRequest.setEdcType(edcType);
        manageReprintRequest.setOriginalReferenceNumber(originalReferenceNumber);
        manageReprintRequest.setAuthorizationCode(authorizationCode);
        manageReprintRequest.setEcrReferenceNumber(ecrReferenceNumber);
        manageReprintRequest.setReceiptPrintFlag(receiptPrintFlag);
        return manageReprintRequest;
      }

      @NonNull
      public Builder setAuthorizationCode(@Nullable String authorizationCode) {
        this.authorizationCode = authorizationCode;
        return this;
      }

      @NonNull
      public Builder setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
        this.ecrReferenceNumber = ecrReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setEdcType(@Nullable ManageEdcType edcType) {
        this.edcType = edcType;
        return this;
      }

      @NonNull
      public Builder setOriginalReferenceNumber(@Nullable String originalReferenceNumber) {
        this.originalReferenceNumber = originalReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setPrintLastReceipt(@Nullable String printLastReceipt) {
        this.printLastReceipt = printLastReceipt;
        return this;
      }

      @NonNull
      public Builder setReceiptPrintFlag(@Nullable ManageReceiptPrintFlag receiptPrintFlag) {
        this.receiptPrintFlag = receiptPrintFlag;
        return this;
      }
    }
  }

  /**
   * Request to update a resource file, with fileUrl as a string and fileType and targetDevice as
   * enums sent by index. The URL is stored as text; nothing here fetches or validates it.
   */
  public static class ManageUpdateResourceFileRequest {

    @Nullable
    private ManageFileType fileType;

    @Nullable
    private String fileUrl;

    @Nullable
    private ManageTargetDevice targetDevice;

    /**
     * Reads fileUrl and decodes the two enums when present. Example: {fileType: 3, targetDevice:
     * 2} gives INSTALLATION_PACKAGE_FILE and EXTERNAL_PINPAD.
     */
    @NonNull
    public static ManageUpdateResourceFileRequest fromMap(@NonNull Map<String, Object> map) {
      ManageUpdateResourceFileRequest manageUpdateResourceFileRequest = new ManageUpdateResourceFileRequest();
      manageUpdateResourceFileRequest.setFileUrl((String) map.get("fileUrl"));
      Object fileType = map.get("fileType");
      manageUpdateResourceFileRequest.setFileType(fileType == null ? null : ManageFileType.values()[(int) fileType]);
      Object targetDevice = map.get("targetDevice");
      manageUpdateResourceFileRequest.setTargetDevice(targetDevice != null ? ManageTargetDevice.values()[(int) targetDevice] : null);
      return manageUpdateResourceFileRequest;
    }

    @Nullable
    public ManageFileType getFileType() {
      return fileType;
    }

    @Nullable
    public String getFileUrl() {
      return fileUrl;
    }

    @Nullable
    public ManageTargetDevice getTargetDevice() {
      return targetDevice;
    }

    public void setFileType(@Nullable ManageFileType fileType) {
      this.fileType = fileType;
    }

    public void setFileUrl(@Nullable String fileUrl) {
      this.fileUrl = fileUrl;
    }

    public void setTargetDevice(@Nullable ManageTargetDevice targetDevice) {
      this.targetDevice = targetDevice;
    }

    /**
     * Writes the three keys, with enums as indexes or null.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> ret = new HashMap<>();
      ret.put("fileUrl", this.fileUrl);
      ret.put("fileType", this.fileType == null ? null : this.fileType.index);
      ret.put("targetDevice", this.targetDevice != null ? this.targetDevice.index : null);
      return ret;
    }

    /**
     * Chainable builder for the three optional fields.
     */
    public static final class Builder {

      @Nullable
      private ManageFileType fileType;

      @Nullable
      private String fileUrl;

      @Nullable
      private ManageTargetDevice targetDevice;

      @NonNull
      public ManageUpdateResourceFileRequest build() {
        ManageUpdateResourceFileRequest manageUpdateResourceFileRequest = new ManageUpdateResourceFileRequest();
        manageUpdateResourceFileRequest.setFileUrl(fileUrl);
        manageUpdateResourceFileRequest.setFileType(fileType);
        manageUpdateResourceFileRequest.setTargetDevice(targetDevice);
        return manageUpdateResourceFileRequest;
      }

      @NonNull
      public Builder setFileType(@Nullable ManageFileType fileType) {
        this.fileType = fileType;
        return this;
      }

      @NonNull
      public Builder setFileUrl(@Nullable String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
      }

      @NonNull
      public Builder setTargetDevice(@Nullable ManageTargetDevice targetDevice) {
        this.targetDevice = targetDevice;
        return this;
      }
    }

  }

    /**
     * Encryption choice for ManageInputAccountRequest, indexed 0 to 4 in declaration order; 4
     * decodes to VOLTAGE_E2EE.
     */
    public enum ManageEncryptionFlag {
        NOT_SET(0),
        NOT_ENCRYPTED(1),
        DUKPT_DES_WITH_PIN_METHOD(2),
        DES_OR_TDES_METHOD(3),
        VOLTAGE_E2EE(4);

        private int index;

        ManageEncryptionFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Expiry date prompt choice for ManageInputAccountRequest, indexed 0 to 2.
     */
    public enum ManageExpiryDatePrompt {
        NOT_SET(0),
        NOT_NEEDED(1),
        PROMPT_FOR_MANUAL_ENTRY_ONLY(2);

        private int index;

        ManageExpiryDatePrompt(int index) {
            this.index = index;
        }
    }

    /**
     * Pinpad enable choice reused by four separate fields of ManageInputAccountRequest: 1 is
     * NOT_ALLOWED and 2 is ALLOWED.
     */
    public enum ManagePinpadEnableFlag {
        NOT_SET(0),
        NOT_ALLOWED(1),
        ALLOWED(2);

        private int index;

        ManagePinpadEnableFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Request for account input. Nine of its thirteen fields are enums sent by index. timeout,
     * keySlot and the two account length bounds are strings, so minAccountLength is never compared
     * with maxAccountLength here.
     */
    public static class ManageInputAccountRequest {

        @NonNull
        public static ManageInputAccountRequest fromMap(@NonNull Map<String, Object> map) {
            // One Object variable is reused for every key, so each lookup must come immediately
            // before the decode that uses it.
            final ManageInputAccountRequest result = new ManageInputAccountRequest();

            // The four pinpad flags decode the same way: null stays null, 1 gives NOT_ALLOWED, 2
            // gives ALLOWED, and 3 or more throws ArrayIndexOutOfBoundsException.
            Object value = map.get("magneticSwipePinpadEnableFlag");
            result.setMagneticSwipePinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("manualPinpadEnableFlag");
            result.setManualPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("contactlessPinpadEnableFlag");
            result.setContactlessPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("scannerPinpadEnableFlag");
            result.setScannerPinpadEnableFlag(value == null ? null : ManagePinpadEnableFlag.values()[(int) value]);

            value = map.get("expiryDatePrompt");
            result.setExpiryDatePrompt(value == null ? null : ManageExpiryDatePrompt.values()[(int) value]);

            // The conditional only passes null through, which a plain String cast would also do; a
            // non-String still throws ClassCastException.
            value = map.get("timeout");
            result.setTimeout(value == null ? null : (String) value);

            value = map.get("encryptionFlag");
            result.setEncryptionFlag(value == null ? null : ManageEncryptionFlag.values()[(int) value]);

            value = map.get("keySlot");
            result.setKeySlot(value == null ? null : (String) value);

            value = map.get("minAccountLength");
            result.setMinAccountLength(value == null ? null : (String) value);

            value = map.get("maxAccountLength");
            result.setMaxAccountLength(value == null ? null : (String) value);

            value = map.get("edcType");
            result.setEdcType(value == null ? null : ManageEdcType.values()[(int) value]);

            // transactionType has forty-five constants, so indexes 0 to 44 are valid; for example,
            // 17 decodes to VOID and 44 to REVERSAL.
            value = map.get("transactionType");
            result.setTransactionType(value == null ? null : ManageTransactionType.values()[(int) value]);

            value = map.get("continuousScreen");
            result.setContinuousScreen(value == null ? null : ManageContinuousScreen.values()[(int) value]);

            return result;
        }

        /**
         * Every field is nullable. Null means the key was absent, which is distinct from a NOT_SET
         * constant decoded from 0.
         */
        @Nullable
        private ManagePinpadEnableFlag contactlessPinpadEnableFlag;
        @Nullable
        private ManageContinuousScreen continuousScreen;
        @Nullable
        private ManageEdcType edcType;
        @Nullable
        private ManageEncryptionFlag encryptionFlag;
        /**
         * Prompt for expiry date
         */
        @Nullable
        private ManageExpiryDatePrompt expiryDatePrompt;
        @Nullable
        private String keySlot;
        /**
         * swipe
         */
        @Nullable
        private ManagePinpadEnableFlag magneticSwipePinpadEnableFlag;
        /**
         * manual entry
         */
        @Nullable
        private ManagePinpadEnableFlag manualPinpadEnableFlag;
        @Nullable
        private String maxAccountLength;
        @Nullable
        private String minAccountLength;
        /**
         * scanner
         */
        @Nullable
        private ManagePinpadEnableFlag scannerPinpadEnableFlag;
        @Nullable
        private String timeout;
        @Nullable
        private ManageTransactionType transactionType;

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getContactlessPinpadEnableFlag() {
            return contactlessPinpadEnableFlag;
        }

        /**
         * @return {@link ManageContinuousScreen}
         */
        @Nullable
        public ManageContinuousScreen getContinuousScreen() {
            return continuousScreen;
        }

        /**
         * @return {@link ManageEdcType}
         */
        @Nullable
        public ManageEdcType getEdcType() {
            return edcType;
        }

        /**
         * @return {@link ManageEncryptionFlag}
         */
        @Nullable
        public ManageEncryptionFlag getEncryptionFlag() {
            return encryptionFlag;
        }

        /**
         * @return {@link ManageExpiryDatePrompt}
         */
        @Nullable
        public ManageExpiryDatePrompt getExpiryDatePrompt() {
            return expiryDatePrompt;
        }

        @Nullable
        public String getKeySlot() {
            return keySlot;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getMagneticSwipePinpadEnableFlag() {
            return magneticSwipePinpadEnableFlag;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getManualPinpadEnableFlag() {
            return manualPinpadEnableFlag;
        }

        @Nullable
        public String getMaxAccountLength() {
            return maxAccountLength;
        }

        @Nullable
        public String getMinAccountLength() {
            return minAccountLength;
        }

        /**
         * @return {@link ManagePinpadEnableFlag}
         */
        @Nullable
        public ManagePinpadEnableFlag getScannerPinpadEnableFlag() {
            return scannerPinpadEnableFlag;
        }

        @Nullable
        public String getTimeout() {
            return timeout;
        }

        /**
         * @return {@link ManageTransactionType}
         */
        @Nullable
        public ManageTransactionType getTransactionType() {
            return transactionType;
        }

        /**
         * @param contactlessPinpadEnableFlag The value for {@link ManageInputAccountRequest#contactlessPinpadEnableFlag}
         * @see ManageInputAccountRequest#contactlessPinpadEnableFlag
         */
        public void setContactlessPinpadEnableFlag(@Nullable ManagePinpadEnableFlag contactlessPinpadEnableFlag) {
            this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
        }

        /**
         * @param continuousScreen The value for {@link ManageInputAccountRequest#continuousScreen}
         * @see ManageInputAccountRequest#continuousScreen
         */
        public void setContinuousScreen(@Nullable ManageContinuousScreen continuousScreen) {
            this.continuousScreen = continuousScreen;
        }

        /**
         * @param edcType The value for {@link ManageInputAccountRequest#edcType}
         * @see ManageInputAccountRequest#edcType
         */
        public void setEdcType(@Nullable ManageEdcType edcType) {
            this.edcType = edcType;
        }

        /**
         * @param encryptionFlag The value for {@link ManageInputAccountRequest#encryptionFlag}
         * @see ManageInputAccountRequest#encryptionFlag
         */
        public void setEncryptionFlag(@Nullable ManageEncryptionFlag encryptionFlag) {
            this.encryptionFlag = encryptionFlag;
        }

        /**
         * @param expiryDatePrompt The value for {@link ManageInputAccountRequest#expiryDatePrompt}
         * @see ManageInputAccountRequest#expiryDatePrompt
         */
        public void setExpiryDatePrompt(@Nullable ManageExpiryDatePrompt expiryDatePrompt) {
            this.expiryDatePrompt = expiryDatePrompt;
        }

        /**
         * @param keySlot The value for {@link ManageInputAccountRequest#keySlot}
         * @see ManageInputAccountRequest#keySlot
         */
        public void setKeySlot(@Nullable String keySlot) {
            this.keySlot = keySlot;
        }

        /**
         * @param magneticSwipePinpadEnableFlag The value for {@link ManageInputAccountRequest#magneticSwipePinpadEnableFlag}
         * @see ManageInputAccountRequest#magneticSwipePinpadEnableFlag
         */
        public void setMagneticSwipePinpadEnableFlag(@Nullable ManagePinpadEnableFlag magneticSwipePinpadEnableFlag) {
            this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
        }

        /**
         * @param manualPinpadEnableFlag The value for {@link ManageInputAccountRequest#manualPinpadEnableFlag}
         * @see ManageInputAccountRequest#manualPinpadEnableFlag
         */
        public void setManualPinpadEnableFlag(@Nullable ManagePinpadEnableFlag manualPinpadEnableFlag) {
            this.manualPinpadEnableFlag = manualPinpadEnableFlag;
        }

        /**
         * @param maxAccountLength The value for {@link ManageInputAccountRequest#maxAccountLength}
         * @see ManageInputAccountRequest#maxAccountLength
         */
        public void setMaxAccountLength(@Nullable String maxAccountLength) {
            this.maxAccountLength = maxAccountLength;
        }

        /**
         * @param minAccountLength The value for {@link ManageInputAccountRequest#minAccountLength}
         * @see ManageInputAccountRequest#minAccountLength
         */
        public void setMinAccountLength(@Nullable String minAccountLength) {
            this.minAccountLength = minAccountLength;
        }

        /**
         * @param scannerPinpadEnableFlag The value for {@link ManageInputAccountRequest#scannerPinpadEnableFlag}
         * @see ManageInputAccountRequest#scannerPinpadEnableFlag
         */
        public void setScannerPinpadEnableFlag(@Nullable ManagePinpadEnableFlag scannerPinpadEnableFlag) {
            this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
        }

        /**
         * @param timeout The value for {@link ManageInputAccountRequest#timeout}
         * @see ManageInputAccountRequest#timeout
         */
        public void setTimeout(@Nullable String timeout) {
            this.timeout = timeout;
        }

        /**
         * @param transactionType The value for {@link ManageInputAccountRequest#transactionType}
         * @see ManageInputAccountRequest#transactionType
         */
        public void setTransactionType(@Nullable ManageTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Writes the thirteen keys in the order fromMap reads them. Each enum becomes its index,
         * so a transactionType of SALE becomes 2.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("magneticSwipePinpadEnableFlag", magneticSwipePinpadEnableFlag == null ? null : magneticSwipePinpadEnableFlag.index);
            result.put("manualPinpadEnableFlag", manualPinpadEnableFlag == null ? null : manualPinpadEnableFlag.index);
            result.put("contactlessPinpadEnableFlag", contactlessPinpadEnableFlag == null ? null : contactlessPinpadEnableFlag.index);
            result.put("scannerPinpadEnableFlag", scannerPinpadEnableFlag == null ? null : scannerPinpadEnableFlag.index);
            result.put("expiryDatePrompt", expiryDatePrompt == null ? null : expiryDatePrompt.index);
            result.put("timeout", timeout);
            result.put("encryptionFlag", encryptionFlag == null ? null : encryptionFlag.index);
            result.put("keySlot", keySlot);
            result.put("minAccountLength", minAccountLength);
            result.put("maxAccountLength", maxAccountLength);
            result.put("edcType", edcType == null ? null : edcType.index);
            result.put("transactionType", transactionType == null ? null : transactionType.index);
            result.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
            return result;
        }

        /**
         * Chainable builder for all thirteen optional fields.
         */
        public static final class Builder {
            @Nullable
            private ManagePinpadEnableFlag contactlessPinpadEnableFlag;
            @Nullable
            private ManageContinuousScreen continuousScreen;
            @Nullable
            private ManageEdcType edcType;
            @Nullable
            private ManageEncryptionFlag encryptionFlag;
            /**
             * Prompt for expiry date
             */
            @Nullable
            private ManageExpiryDatePrompt expiryDatePrompt;
            @Nullable
            private String keySlot;
            /**
             * swipe
             */
            @Nullable
            private ManagePinpadEnableFlag magneticSwipePinpadEnableFlag;
            /**
             * manual entry
             */
            @Nullable
            private ManagePinpadEnableFlag manualPinpadEnableFlag;
            @Nullable
            private String maxAccountLength;
            @Nullable
            private String minAccountLength;
            /**
             * scanner
             */
            @Nullable
            private ManagePinpadEnableFlag scannerPinpadEnableFlag;
            @Nullable
            private String timeout;
            @Nullable
            private ManageTransactionType transactionType;

            /**
             * @param contactlessPinpadEnableFlag The value for {@link ManageInputAccountRequest#contactlessPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#contactlessPinpadEnableFlag
             */
            @NonNull
            public Builder setContactlessPinpadEnableFlag(@Nullable ManagePinpadEnableFlag contactlessPinpadEnableFlag) {
                this.contactlessPinpadEnableFlag = contactlessPinpadEnableFlag;
                return this;
            }

            /**
             * @param continuousScreen The value for {@link ManageInputAccountRequest#continuousScreen}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#continuousScreen
             */
            @NonNull
            public Builder setContinuousScreen(@Nullable ManageContinuousScreen continuousScreen) {
                this.continuousScreen = continuousScreen;
                return this;
            }

            /**
             * @param edcType The value for {@link ManageInputAccountRequest#edcType}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#edcType
             */
            @NonNull
            public Builder setEdcType(@Nullable ManageEdcType edcType) {
                this.edcType = edcType;
                return this;
            }

            /**
             * @param encryptionFlag The value for {@link ManageInputAccountRequest#encryptionFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#encryptionFlag
             */
            @NonNull
            public Builder setEncryptionFlag(@Nullable ManageEncryptionFlag encryptionFlag) {
                this.encryptionFlag = encryptionFlag;
                return this;
            }

            /**
             * @param expiryDatePrompt The value for {@link ManageInputAccountRequest#expiryDatePrompt}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#expiryDatePrompt
             */
            @NonNull
            public Builder setExpiryDatePrompt(@Nullable ManageExpiryDatePrompt expiryDatePrompt) {
                this.expiryDatePrompt = expiryDatePrompt;
                return this;
            }

            /**
             * @param keySlot The value for {@link ManageInputAccountRequest#keySlot}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#keySlot
             */
            @NonNull
            public Builder setKeySlot(@Nullable String keySlot) {
                this.keySlot = keySlot;
                return this;
            }

            /**
             * @param magneticSwipePinpadEnableFlag The value for {@link ManageInputAccountRequest#magneticSwipePinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#magneticSwipePinpadEnableFlag
             */
            @NonNull
            public Builder setMagneticSwipePinpadEnableFlag(@Nullable ManagePinpadEnableFlag magneticSwipePinpadEnableFlag) {
                this.magneticSwipePinpadEnableFlag = magneticSwipePinpadEnableFlag;
                return this;
            }

            /**
             * @param manualPinpadEnableFlag The value for {@link ManageInputAccountRequest#manualPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#manualPinpadEnableFlag
             */
            @NonNull
            public Builder setManualPinpadEnableFlag(@Nullable ManagePinpadEnableFlag manualPinpadEnableFlag) {
                this.manualPinpadEnableFlag = manualPinpadEnableFlag;
                return this;
            }

            /**
             * @param maxAccountLength The value for {@link ManageInputAccountRequest#maxAccountLength}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#maxAccountLength
             */
            @NonNull
            public Builder setMaxAccountLength(@Nullable String maxAccountLength) {
                this.maxAccountLength = maxAccountLength;
                return this;
            }

            /**
             * @param minAccountLength The value for {@link ManageInputAccountRequest#minAccountLength}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#minAccountLength
             */
            @NonNull
            public Builder setMinAccountLength(@Nullable String minAccountLength) {
                this.minAccountLength = minAccountLength;
                return this;
            }

            /**
             * @param scannerPinpadEnableFlag The value for {@link ManageInputAccountRequest#scannerPinpadEnableFlag}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#scannerPinpadEnableFlag
             */
            @NonNull
            public Builder setScannerPinpadEnableFlag(@Nullable ManagePinpadEnableFlag scannerPinpadEnableFlag) {
                this.scannerPinpadEnableFlag = scannerPinpadEnableFlag;
                return this;
            }

            /**
             * @param timeout The value for {@link ManageInputAccountRequest#timeout}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#timeout
             */
            @NonNull
            public Builder setTimeout(@Nullable String timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * @param transactionType The value for {@link ManageInputAccountRequest#transactionType}
             * @return the builder of {@link ManageInputAccountRequest}
             * @see ManageInputAccountRequest#transactionType
             */
            @NonNull
            public Builder setTransactionType(@Nullable ManageTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            /**
             * Copies every builder value into a new request, in the same order as fromMap.
             */
            @NonNull
            public ManageInputAccountRequest build() {
                ManageInputAccountRequest manageInputAccountRequest = new ManageInputAccountRequest();
                manageInputAccountRequest.setMagneticSwipePinpadEnableFlag(magneticSwipePinpadEnableFlag);
                manageInputAccountRequest.setManualPinpadEnableFlag(manualPinpadEnableFlag);
                manageInputAccountRequest.setContactlessPinpadEnableFlag(contactlessPinpadEnableFlag);
                manageInputAccountRequest.setScannerPinpadEnableFlag(scannerPinpadEnableFlag);
                manageInputAccountRequest.setExpiryDatePrompt(expiryDatePrompt);
                manageInputAccountRequest.setTimeout(timeout);
                manageInputAccountRequest.setEncryptionFlag(encryptionFlag);
                manageInputAccountRequest.setKeySlot(keySlot);
                manageInputAccountRequest.setMinAccountLength(minAccountLength);
                manageInputAccountRequest.setMaxAccountLength(maxAccountLength);
                manageInputAccountRequest.setEdcType(edcType);
                manageInputAccountRequest.setTransactionType(transactionType);
                manageInputAccountRequest.setContinuousScreen(continuousScreen);
                return manageInputAccountRequest;
            }
        }
    }

    /**
     * Request carrying only classID.
     */
    public static class ManageRebootRequest {

        /**
         * Reads classID. The null check passes null through, and a non-String throws
         * ClassCastException.
         */
        @NonNull
        public static ManageRebootRequest fromMap(@NonNull Map<String, Object> map) {
            final ManageRebootRequest result = new ManageRebootRequest();

            Object value = map.get("classID");
            result.setClassID(value == null ? null : (String) value);

            return result;
        }

        @Nullable
        private String classID;

        @Nullable
        public String getClassID() {
            return classID;
        }

        /**
         * @param classID The value for {@link ManageRebootRequest#classID}
         * @see ManageRebootRequest#classID
         */
        public void setClassID(@Nullable String classID) {
            this.classID = classID;
        }

        /**
         * Writes the one classID entry.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("classID", classID);
            return result;
        }

        /**
         * Builder with one optional classID.
         */
        public static final class Builder {
            @Nullable
            private String classID;

            /**
             * @param classID The value for {@link ManageRebootRequest#classID}
             * @return the builder of {@link ManageRebootRequest}
             * @see ManageRebootRequest#classID
             */
            @NonNull
            public Builder setClassID(@Nullable String classID) {
                this.classID = classID;
                return this;
            }

            @NonNull
            public ManageRebootRequest build() {
                ManageRebootRequest manageRebootRequest = new ManageRebootRequest();
                manageRebootRequest.setClassID(classID);
                return manageRebootRequest;
            }
        }
    }

    /**
     * Mixes enum indexes, a nested map for googleSmartTapCap, and three lists whose map elements
     * are converted through their own fromMap.
     */
    public static class ManageGoogleSmartTapPushService {

        /**
         * Decoding stops at the first failing step, so a bad endTap is reported only after
         * security, the bitmap and all three lists have already been decoded. Keys other than the
         * seven listed below are ignored.
         */
        @NonNull
        public static ManageGoogleSmartTapPushService fromMap(@NonNull Map<String, Object> map) {
            final ManageGoogleSmartTapPushService result = new ManageGoogleSmartTapPushService();

            Object value = map.get("security");
            // security accepts Integers 0 to 4; for example, 1 gives NORMAL.
            result.setSecurity(value == null ? null : ManageSecurity.values()[(int) value]);

            value = map.get("googleSmartTapCap");
            // The nested map is cast without a check and decoded by
            // ManageGoogleSmartTapCapBitmap.fromMap, which reads twenty-six Boolean keys.
            result.setGoogleSmartTapCap(value == null ? null : ManageGoogleSmartTapCapBitmap.fromMap((Map<String, Object>) value));

            value = map.get("collectId");
            result.setCollectId(value == null ? null : (String) value);

            value = map.get("googleServiceUsage");
            // Elements that are maps are decoded through the element type's fromMap. Elements
            // that already have the declared type are kept as they are.
            result.setGoogleServiceUsage(listFromMap(value, ManageServiceUsage.class, ManageServiceUsage::fromMap));

            // Service update records go through the same list helper, using
            // ManageServiceUpdate.fromMap for map elements.
            value = map.get("googleServiceUpdate");
            result.setGoogleServiceUpdate(listFromMap(value, ManageServiceUpdate.class, ManageServiceUpdate::fromMap));

            value = map.get("googleNewService");
            result.setGoogleNewService(listFromMap(value, ManageNewService.class, ManageNewService::fromMap));

            value = map.get("endTap");
            // endTap accepts 0 to 2; 2 decodes to STOP_TAP_SESSION.
            result.setEndTap(value == null ? null : ManageEndTap.values()[(int) value]);

            return result;
        }

        /**
         * Turns a raw value into a new typed ArrayList, so later changes to the source list do not
         * affect the result. Example: [{usageId: "a"}, existingUsage] yields a decoded
         * ManageServiceUsage followed by the existingUsage object itself.
         */
        private static <T> List<T> listFromMap(Object value, Class<T> type, Function<Map<String, Object>, T> fromMap) {
            // A null value yields a null list, not an empty one, so callers must tell a missing
            // list apart from an empty list.
            if (value == null) return null;
            List<T> list = new ArrayList<>();
            // The unchecked cast requires value to be a List. Any other non-null value, such as a
            // single Map, throws ClassCastException.
            for (Object item : (List<Object>) value) {
                // A null element is not a Map, so it goes through type.cast, which returns null,
                // and the result keeps a null entry. An element of any other type, such as a
                // String, makes type.cast throw ClassCastException.
                list.add(item instanceof Map ? fromMap.apply((Map<String, Object>) item) : type.cast(item));
            }
            return list;
        }

        /**
         * Every field is nullable, and the three lists are stored by reference exactly as the
         * setters receive them.
         */
        @Nullable
        private String collectId;
        /**
         * End Tap
         */
        @Nullable
        private ManageEndTap endTap;
        /**
         * New TAP Service
         */
        @Nullable
        private List<ManageNewService> googleNewService;
        /**
         * Update TAP Service
         */
        @Nullable
        private List<ManageServiceUpdate> googleServiceUpdate;
        /**
         * Service Usage
         */
        @Nullable
        private List<ManageServiceUsage> googleServiceUsage;
        @Nullable
        private ManageGoogleSmartTapCapBitmap googleSmartTapCap;
        @Nullable
        private ManageSecurity security;

        @Nullable
        public String getCollectId() {
            return collectId;
        }

        @Nullable
        public ManageEndTap getEndTap() {
            return endTap;
        }

        /**
         * @return {@link ManageNewService}
         */
        @Nullable
        public List<ManageNewService> getGoogleNewService() {
            return googleNewService;
        }

        /**
         * @return {@link ManageServiceUpdate}
         */
        @Nullable
        public List<ManageServiceUpdate> getGoogleServiceUpdate() {
            return googleServiceUpdate;
        }

        /**
         * @return {@link ManageServiceUsage}
         */
        @Nullable
        public List<ManageServiceUsage> getGoogleServiceUsage() {
            return googleServiceUsage;
        }

        /**
         * @return {@link ManageGoogleSmartTapCapBitmap}
         */
        @Nullable
        public ManageGoogleSmartTapCapBitmap getGoogleSmartTapCap() {
            return googleSmartTapCap;
        }

        @Nullable
        public ManageSecurity getSecurity() {
            return security;
        }

        /**
         * @param collectId The value for {@link ManageGoogleSmartTapPushService#collectId}
         * @see ManageGoogleSmartTapPushService#collectId
         */
        public void setCollectId(@Nullable String collectId) {
            this.collectId = collectId;
        }

        /**
         * @param endTap {@link ManageEndTap}
         */
        public void setEndTap(@Nullable ManageEndTap endTap) {
            this.endTap = endTap;
        }

        /**
         * @param googleNewService {@link ManageNewService}
         */
        public void setGoogleNewService(@Nullable List<ManageNewService> googleNewService) {
            this.googleNewService = googleNewService;
        }

        /**
         * @param googleServiceUpdate {@link ManageServiceUpdate}
         */
        public void setGoogleServiceUpdate(@Nullable List<ManageServiceUpdate> googleServiceUpdate) {
            this.googleServiceUpdate = googleServiceUpdate;
        }

        /**
         * @param googleServiceUsage {@link ManageServiceUsage}
         */
        public void setGoogleServiceUsage(@Nullable List<ManageServiceUsage> googleServiceUsage) {
            this.googleServiceUsage = googleServiceUsage;
        }

        /**
         * @param googleSmartTapCap {@link ManageGoogleSmartTapCapBitmap}
         */
        public void setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
            this.googleSmartTapCap = googleSmartTapCap;
        }

        /**
         * @param security {@link ManageSecurity}
         */
        public void setSecurity(@Nullable ManageSecurity security) {
            this.security = security;
        }

        /**
         * Writes seven keys. The enums become indexes and the capability bitmap becomes a nested
         * map, but the three lists are stored as the list objects themselves, holding model
         * instances rather than maps. Feeding this map back to fromMap still works, because
         * listFromMap keeps elements that already have the expected type.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("security", security == null ? null : security.index);
            result.put("googleSmartTapCap", googleSmartTapCap == null ? null : googleSmartTapCap.toMap());
            result.put("collectId", collectId);
            result.put("googleServiceUsage", googleServiceUsage);
            result.put("googleServiceUpdate", googleServiceUpdate);
            result.put("googleNewService", googleNewService);
            result.put("endTap", endTap == null ? null : endTap.index);
            return result;
        }

        /**
         * Chainable builder for the seven optional fields; the lists are held by reference.
         */
        public static final class Builder {
            @Nullable
            private String collectId;
            /**
             * End Tap
             */
            @Nullable
            private ManageEndTap endTap;
            /**
             * New TAP Service
             */
            @Nullable
            private List<ManageNewService> googleNewService;
            /**
             * Update TAP Service
             */
            @Nullable
            private List<ManageServiceUpdate> googleServiceUpdate;
            /**
             * Service Usage
             */
            @Nullable
            private List<ManageServiceUsage> googleServiceUsage;
            @Nullable
            private ManageGoogleSmartTapCapBitmap googleSmartTapCap;
            @Nullable
            private ManageSecurity security;

            /**
             * @param collectId The value for {@link ManageGoogleSmartTapPushService#collectId}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#collectId
             */
            @NonNull
            public Builder setCollectId(@Nullable String collectId) {
                this.collectId = collectId;
                return this;
            }

            /**
             * @param endTap The value for {@link ManageGoogleSmartTapPushService#endTap}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#endTap
             */
            @NonNull
            public Builder setEndTap(@Nullable ManageEndTap endTap) {
                this.endTap = endTap;
                return this;
            }

            /**
             * @param googleNewService The value for {@link ManageGoogleSmartTapPushService#googleNewService}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleNewService
             */
            @NonNull
            public Builder setGoogleNewService(@Nullable List<ManageNewService> googleNewService) {
                this.googleNewService = googleNewService;
                return this;
            }

            /**
             * @param googleServiceUpdate The value for {@link ManageGoogleSmartTapPushService#googleServiceUpdate}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleServiceUpdate
             */
            @NonNull
            public Builder setGoogleServiceUpdate(@Nullable List<ManageServiceUpdate> googleServiceUpdate) {
                this.googleServiceUpdate = googleServiceUpdate;
                return this;
            }

            /**
             * @param googleServiceUsage The value for {@link ManageGoogleSmartTapPushService#googleServiceUsage}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleServiceUsage
             */
            @NonNull
            public Builder setGoogleServiceUsage(@Nullable List<ManageServiceUsage> googleServiceUsage) {
                this.googleServiceUsage = googleServiceUsage;
                return this;
            }

            /**
             * @param googleSmartTapCap The value for {@link ManageGoogleSmartTapPushService#googleSmartTapCap}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#googleSmartTapCap
             */
            @NonNull
            public Builder setGoogleSmartTapCap(@Nullable ManageGoogleSmartTapCapBitmap googleSmartTapCap) {
                this.googleSmartTapCap = googleSmartTapCap;
                return this;
            }

            /**
             * @param security The value for {@link ManageGoogleSmartTapPushService#security}
             * @return the builder of {@link ManageGoogleSmartTapPushService}
             * @see ManageGoogleSmartTapPushService#security
             */
            @NonNull
            public Builder setSecurity(@Nullable ManageSecurity security) {
                this.security = security;
                return this;
            }

            @NonNull
            public ManageGoogleSmartTapPushService build() {
                // The built instance receives the builder's list references. Adding to one of
                // those lists after build also changes the built object's list.
                ManageGoogleSmartTapPushService manageGoogleSmartTapPushService = new ManageGoogleSmartTapPushService();
                manageGoogleSmartTapPushService.setSecurity(security);
                manageGoogleSmartTapPushService.setGoogleSmartTapCap(googleSmartTapCap);
                manageGoogleSmartTapPushService.setCollectId(collectId);
                manageGoogleSmartTapPushService.setGoogleServiceUsage(googleServiceUsage);
                manageGoogleSmartTapPushService.setGoogleServiceUpdate(googleServiceUpdate);
                manageGoogleSmartTapPushService.setGoogleNewService(googleNewService);
                manageGoogleSmartTapPushService.setEndTap(endTap);
                return manageGoogleSmartTapPushService;
            }
        }
    }

    /**
     * Operations that can be performed on a capability (Service).
     * <p>
     * The operation to perform on the service.
     */
    public enum ManageUpdateOperation
    {
        /**
         * Operation not set by the caller. This should not be used, rather specify the specific operation type.
         */
        NOT_SET(0),

        /**
         * The caller wants the nothing to happen.
         */
        NO_OPERATION(1),

        /**
         * Remove the associated type-specific object, when updating a service's payload.
         */
        REMOVE_SERVICE_OBJECT(2),

        /**
         * The caller wants the payload to update to a specific balance, only applicable for a store value cap.
         */
        SET_BALANCE(3),

        /**
         * The caller wants to add a balance, only applicable for a store value cap.
         */
        ADD_BALANCE(4),

        /**
         * The caller wants to subtract a balance, only applicable for a store value cap.
         */
        SUBTRACT_BALANCE(5),

        /**
         * The caller wants to free a capability for all providers to update.
         */
        FREE(6),

        /**
         * This semicolon follows a trailing comma and closes the constant list. New operations are
         * appended before it with the next index, because decoding by position works only while
         * indexes stay in declaration order.
         */
        ;

        /**
         * Integer written by ManageServiceUpdate.toMap. ManageServiceUpdate.fromMap decodes it
         * with values()[n], so FREE is 6 in both directions.
         */
        private int index;

        ManageUpdateOperation(int index) {
            this.index = index;
        }
    }

    /**
     * One update record inside ManageGoogleSmartTapPushService.googleServiceUpdate, made of an id,
     * an operation and an optional payload.
     */
    public static class ManageServiceUpdate
    {
        /**
         * Unique identifier of service that this update is for.
         */
        @Nullable
        private String updateId;

        /**
         * The operation to perform on the service.
         */
        @Nullable
        private ManageUpdateOperation updateOperation;

        /**
         * The payload to use with the update (null if no payload needed).
         */
        @Nullable
        private String updatePayload;

        /**
         * Walks the map's keys instead of looking up fixed ones. A recognised key sets its field,
         * and any other key is skipped because the switch has no default. A Map cannot hold a key
         * twice, so each field is set at most once, and fields whose keys are absent stay null.
         */
        @NonNull
        public static ManageServiceUpdate fromMap(@NonNull Map<String, Object> map) {
            ManageServiceUpdate data = new ManageServiceUpdate();

            for (final String key : map.keySet()) {
                // Switching on a null String throws NullPointerException, so a map that contains a
                // null key fails here.
                switch (key) {
                    case "updateId":
                        data.setUpdateId((String) map.get(key));
                        break;
                    case "updateOperation":
                        Object updateOperationObj = map.get(key);
                        // The operation uses an Integer cast and values()[n]: 3 gives SET_BALANCE,
                        // and 7 throws ArrayIndexOutOfBoundsException.
                        data.setUpdateOperation(updateOperationObj == null ? null : ManageUpdateOperation.values()[(Integer) updateOperationObj]);
                        break;
                    case "updatePayload":
                        data.setUpdatePayload((String) map.get(key));
                        break;
                }
            }

            return data;
        }

        /**
         * Unique identifier of service that this update is for.
         */
        @Nullable
        public String getUpdateId() {
            return this.updateId;
        }

        /**
         * The operation to perform on the service.
         */
        @Nullable
        public ManageUpdateOperation getUpdateOperation() {
            return this.updateOperation;
        }

        /**
         * The payload to use with the update (null if no payload needed).
         */
        @Nullable
        public String getUpdatePayload() {
            return this.updatePayload;
        }

        /**
         * Unique identifier of service that this update is for.
         */
        public void setUpdateId(@Nullable String updateId) {
            this.updateId = updateId;
        }

        /**
         * The operation to perform on the service.
         */
        public void setUpdateOperation(@Nullable ManageUpdateOperation updateOperation) {
            this.updateOperation = updateOperation;
        }

        /**
         * The payload to use with the update (null if no payload needed).
         */
        public void setUpdatePayload(@Nullable String updatePayload) {
            this.updatePayload = updatePayload;
        }

        /**
         * Writes the three keys, with the operation as its index or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> updateData = new HashMap<>();
            updateData.put("updateId", updateId);
            updateData.put("updateOperation", updateOperation == null ? null : updateOperation.index);
            updateData.put("updatePayload", updatePayload);
            return updateData;
        }

        /**
         * Chainable builder for the three optional fields.
         */
        public static final class Builder
        {
            @Nullable
            private String updateId;
            @Nullable
            private ManageUpdateOperation updateOperation;
            @Nullable
            private String updatePayload;

            /**
             * Unique identifier of service that this update is for.
             */
            @NonNull
            public Builder setUpdateId(@Nullable final String updateId) {
                this.updateId = updateId;
                return this;
            }

            /**
             * The operation to perform on the service.
             */
            @NonNull
            public Builder setUpdateOperation(@Nullable final ManageUpdateOperation updateOperation) {
                this.updateOperation = updateOperation;
                return this;
            }

            /**
             * The payload to use with the update (null if no payload needed).
             */
            @NonNull
            public Builder setUpdatePayload(@Nullable final String updatePayload) {
                this.updatePayload = updatePayload;
                return this;
            }

            /**
             * Copies the builder values into a new record.
             */
            @NonNull
            public ManageServiceUpdate build() {
                ManageServiceUpdate data = new ManageServiceUpdate();
                data.setUpdateId(updateId);
                data.setUpdateOperation(updateOperation);
                data.setUpdatePayload(updatePayload);
                return data;
            }
        }
    }

    /**
     * States that a capability (service) can be in.
     * <p>
     * The state of the capability.
     */
    public enum ManageServiceState
    {
        /**
         * Service state not set by the caller. This should not be used, rather specify the specific service state.
         */
        NOT_SET(0),

        /**
         * The proposed capability to update is not set, or the state was not provided.
         */
        UNSPECIFIED(1),

        /**
         * The update was successful.
         */
        SUCCESS(2),

        /**
         * The update failed due to an invalid format (for example invalid XML, or invalid json ).
         */
        INVALID_FORMAT(3),

        /**
         * The update failed due to an invalid value for a particular field (for example after schema validation).
         */
        INVALID_VALUE(4),

        /**
         * The constant list ends with a trailing comma before this semicolon, which Java accepts.
         * New states belong before it, with the next index.
         */
        ;

        /**
         * Index written by ManageServiceUsage.toMap and used as the position in values() by its
         * fromMap, so SUCCESS is 2 in both directions.
         */
        private int index;

        ManageServiceState(int index) {
            this.index = index;
        }
    }

    /**
     * One usage record inside ManageGoogleSmartTapPushService.googleServiceUsage, made of an id, a
     * state enum, a title and a description.
     */
    public static class ManageServiceUsage
    {
        /**
         * Unique identifier of service that this usage record is for.
         */
        @Nullable
        private String usageId;

        /**
         * The state of the usage record.
         */
        @Nullable
        private ManageServiceState state;

        /**
         * The user friendly title representing the capability.
         */
        @Nullable
        private String title;

        /**
         * A user friendly description of the capability (purpose).
         */
        @Nullable
        private String describe;

        /**
         * Like ManageServiceUpdate.fromMap, this iterates the keys, fills the four known fields
         * and skips unknown keys. Fields whose keys are missing stay null.
         */
        @NonNull
        public static ManageServiceUsage fromMap(@NonNull Map<String, Object> map) {
            ManageServiceUsage data = new ManageServiceUsage();

            for (final String key : map.keySet()) {
                // Each case writes a different field, so the map's iteration order does not change
                // the result. A null key makes the String switch throw NullPointerException.
                switch (key) {
                    case "usageId":
                        data.setUsageId((String) map.get(key));
                        break;
                    case "state":
                        Object stateObj = map.get(key);
                        // state decodes by position: 3 gives INVALID_FORMAT, and 5 throws
                        // ArrayIndexOutOfBoundsException.
                        data.setState(stateObj == null ? null : ManageServiceState.values()[(Integer) stateObj]);
                        break;
                    case "title":
                        data.setTitle((String) map.get(key));
                        break;
                    case "describe":
                        data.setDescribe((String) map.get(key));
                        break;
                }
            }

            return data;
        }

        /**
         * A user friendly description of the capability (purpose).
         */
        @Nullable
        public String getDescribe() {
            return this.describe;
        }

        /**
         * The state of the usage record.
         */
        @Nullable
        public ManageServiceState getState() {
            return this.state;
        }

        /**
         * The user friendly title representing the capability.
         */
        @Nullable
        public String getTitle() {
            return this.title;
        }

        /**
         * Unique identifier of service that this usage record is for.
         */
        @Nullable
        public String getUsageId() {
            return this.usageId;
        }

        /**
         * A user friendly description of the capability (purpose).
         */
        public void setDescribe(@Nullable String describe) {
            this.describe = describe;
        }

        /**
         * The state of the usage record.
         */
        public void setState(@Nullable ManageServiceState state) {
            this.state = state;
        }

        /**
         * The user friendly title representing the capability.
         */
        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        /**
         * Unique identifier of service that this usage record is for.
         */
        public void setUsageId(@Nullable String usageId) {
            this.usageId = usageId;
        }

        /**
         * Writes the four keys, with state as its index.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> usageData = new HashMap<>();
            usageData.put("usageId", usageId);
            usageData.put("state", state == null ? null : state.index);
            usageData.put("title", title);
            usageData.put("describe", describe);
            return usageData;
        }

        /**
         * Chainable builder for the four optional fields.
         */
        public static final class Builder
        {
            @Nullable
            private String usageId;
            @Nullable
            private ManageServiceState state;
            @Nullable
            private String title;
            @Nullable
            private String describe;

            /**
             * Unique identifier of service that this usage record is for.
             */
            @NonNull
            public Builder setUsageId(@Nullable final String usageId) {
                this.usageId = usageId;
                return this;
            }

            /**
             * The state of the usage record.
             */
            @NonNull
            public Builder setState(@Nullable final ManageServiceState state) {
                this.state = state;
                return this;
            }

            /**
             * The user friendly title representing the capability.
             */
            @NonNull
            public Builder setTitle(@Nullable final String title) {
                this.title = title;
                return this;
            }

            /**
             * A user friendly description of the capability (purpose).
             */
            @NonNull
            public Builder setDescribe(@Nullable final String describe) {
                this.describe = describe;
                return this;
            }

            /**
             * Copies the four builder values into a new record.
             */
            @NonNull
            public ManageServiceUsage build() {
                ManageServiceUsage data = new ManageServiceUsage();
                data.setUsageId(usageId);
                data.setState(state);
                data.setTitle(title);
                data.setDescribe(describe);
                return data;
            }
        }
    }

    /**
     * Twenty-six nullable Boolean capability flags, nested in both ManageGoogleSmartTap and
     * ManageGoogleSmartTapPushService under googleSmartTapCap. Each flag is independent and
     * three-valued: true, false, or null for not reported.
     */
    public static class ManageGoogleSmartTapCapBitmap
    {
        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        @Nullable
        private Boolean standAlone;

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        @Nullable
        private Boolean semiIntegrated;

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        @Nullable
        private Boolean unattended;

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        @Nullable
        private Boolean online;

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        @Nullable
        private Boolean offline;

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        private Boolean mmp;

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        @Nullable
        private Boolean zlibSupport;

        /**
         * Does the device have an integrated thermal printer?
         */
        @Nullable
        private Boolean printer;

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        @Nullable
        private Boolean printerGraphics;

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        private Boolean display;

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        @Nullable
        private Boolean images;

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        @Nullable
        private Boolean audio;

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        @Nullable
        private Boolean animation;

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        @Nullable
        private Boolean video;

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        @Nullable
        private Boolean supportPayment;

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        @Nullable
        private Boolean supportDigitalReceipt;

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        private Boolean supportServiceIssuance;

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        private Boolean supportOtaPosData;

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        @Nullable
        private Boolean onlinePin;

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        @Nullable
        private Boolean cdPin;

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        @Nullable
        private Boolean signature;

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        @Nullable
        private Boolean noCvm;

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        private Boolean deviceGeneratedCode;

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        private Boolean spGeneratedCode;

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        @Nullable
        private Boolean idCapture;

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        @Nullable
        private Boolean bioMetric;

        /**
         * Reads each of the twenty-six keys with a Boolean cast. Missing keys give null, while a
         * non-Boolean value such as 1 throws ClassCastException, and no partial bitmap is
         * returned.
         */
        @NonNull
        public static ManageGoogleSmartTapCapBitmap fromMap(@NonNull Map<String, Object> map) {
            ManageGoogleSmartTapCapBitmap data = new ManageGoogleSmartTapCapBitmap();
            data.setStandAlone((Boolean) map.get("standAlone"));
            data.setSemiIntegrated((Boolean) map.get("semiIntegrated"));
            data.setUnattended((Boolean) map.get("unattended"));
            data.setOnline((Boolean) map.get("online"));
            data.setOffline((Boolean) map.get("offline"));
            data.setMmp((Boolean) map.get("mmp"));
            data.setZlibSupport((Boolean) map.get("zlibSupport"));
            data.setPrinter((Boolean) map.get("printer"));
            data.setPrinterGraphics((Boolean) map.get("printerGraphics"));
            data.setDisplay((Boolean) map.get("display"));
            data.setImages((Boolean) map.get("images"));
            data.setAudio((Boolean) map.get("audio"));
            data.setAnimation((Boolean) map.get("animation"));
            data.setVideo((Boolean) map.get("video"));
            data.setSupportPayment((Boolean) map.get("supportPayment"));
            data.setSupportDigitalReceipt((Boolean) map.get("supportDigitalReceipt"));
            data.setSupportServiceIssuance((Boolean) map.get("supportServiceIssuance"));
            data.setSupportOtaPosData((Boolean) map.get("supportOtaPosData"));
            data.setOnlinePin((Boolean) map.get("onlinePin"));
            data.setCdPin((Boolean) map.get("cdPin"));
            data.setSignature((Boolean) map.get("signature"));
            data.setNoCvm((Boolean) map.get("noCvm"));
            data.setDeviceGeneratedCode((Boolean) map.get("deviceGeneratedCode"));
            data.setSpGeneratedCode((Boolean) map.get("spGeneratedCode"));
            data.setIdCapture((Boolean) map.get("idCapture"));
            data.setBioMetric((Boolean) map.get("bioMetric"));
            return data;
        }

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        @Nullable
        public Boolean getAnimation() {
            return this.animation;
        }

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        @Nullable
        public Boolean getAudio() {
            return this.audio;
        }

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        @Nullable
        public Boolean getBioMetric() {
            return this.bioMetric;
        }

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        @Nullable
        public Boolean getCdPin() {
            return this.cdPin;
        }

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        public Boolean getDeviceGeneratedCode() {
            return this.deviceGeneratedCode;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        public Boolean getDisplay() {
            return this.display;
        }

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        @Nullable
        public Boolean getIdCapture() {
            return this.idCapture;
        }

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        @Nullable
        public Boolean getImages() {
            return this.images;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        public Boolean getMmp() {
            return this.mmp;
        }

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        @Nullable
        public Boolean getNoCvm() {
            return this.noCvm;
        }

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        @Nullable
        public Boolean getOffline() {
            return this.offline;
        }

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        @Nullable
        public Boolean getOnline() {
            return this.online;
        }

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        @Nullable
        public Boolean getOnlinePin() {
            return this.onlinePin;
        }

        /**
         * Does the device have an integrated thermal printer?
         */
        @Nullable
        public Boolean getPrinter() {
            return this.printer;
        }

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        @Nullable
        public Boolean getPrinterGraphics() {
            return this.printerGraphics;
        }

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        @Nullable
        public Boolean getSemiIntegrated() {
            return this.semiIntegrated;
        }

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        @Nullable
        public Boolean getSignature() {
            return this.signature;
        }

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        public Boolean getSpGeneratedCode() {
            return this.spGeneratedCode;
        }

        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        @Nullable
        public Boolean getStandAlone() {
            return this.standAlone;
        }

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        @Nullable
        public Boolean getSupportDigitalReceipt() {
            return this.supportDigitalReceipt;
        }

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        public Boolean getSupportOtaPosData() {
            return this.supportOtaPosData;
        }

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        @Nullable
        public Boolean getSupportPayment() {
            return this.supportPayment;
        }

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        public Boolean getSupportServiceIssuance() {
            return this.supportServiceIssuance;
        }

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        @Nullable
        public Boolean getUnattended() {
            return this.unattended;
        }

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        @Nullable
        public Boolean getVideo() {
            return this.video;
        }

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        @Nullable
        public Boolean getZlibSupport() {
            return this.zlibSupport;
        }

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        public void setAnimation(@Nullable Boolean animation) {
            this.animation = animation;
        }

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        public void setAudio(@Nullable Boolean audio) {
            this.audio = audio;
        }

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        public void setBioMetric(@Nullable Boolean bioMetric) {
            this.bioMetric = bioMetric;
        }

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        public void setCdPin(@Nullable Boolean cdPin) {
            this.cdPin = cdPin;
        }

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        public void setDeviceGeneratedCode(@Nullable Boolean deviceGeneratedCode) {
            this.deviceGeneratedCode = deviceGeneratedCode;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        public void setDisplay(@Nullable Boolean display) {
            this.display = display;
        }

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        public void setIdCapture(@Nullable Boolean idCapture) {
            this.idCapture = idCapture;
        }

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        public void setImages(@Nullable Boolean images) {
            this.images = images;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        public void setMmp(@Nullable Boolean mmp) {
            this.mmp = mmp;
        }

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        public void setNoCvm(@Nullable Boolean noCvm) {
            this.noCvm = noCvm;
        }

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        public void setOffline(@Nullable Boolean offline) {
            this.offline = offline;
        }

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        public void setOnline(@Nullable Boolean online) {
            this.online = online;
        }

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        public void setOnlinePin(@Nullable Boolean onlinePin) {
            this.onlinePin = onlinePin;
        }

        /**
         * Does the device have an integrated thermal printer?
         */
        public void setPrinter(@Nullable Boolean printer) {
            this.printer = printer;
        }

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        public void setPrinterGraphics(@Nullable Boolean printerGraphics) {
            this.printerGraphics = printerGraphics;
        }

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        public void setSemiIntegrated(@Nullable Boolean semiIntegrated) {
            this.semiIntegrated = semiIntegrated;
        }

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        public void setSignature(@Nullable Boolean signature) {
            this.signature = signature;
        }

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        public void setSpGeneratedCode(@Nullable Boolean spGeneratedCode) {
            this.spGeneratedCode = spGeneratedCode;
        }

        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        public void setStandAlone(@Nullable Boolean standAlone) {
            this.standAlone = standAlone;
        }

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        public void setSupportDigitalReceipt(@Nullable Boolean supportDigitalReceipt) {
            this.supportDigitalReceipt = supportDigitalReceipt;
        }

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        public void setSupportOtaPosData(@Nullable Boolean supportOtaPosData) {
            this.supportOtaPosData = supportOtaPosData;
        }

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        public void setSupportPayment(@Nullable Boolean supportPayment) {
            this.supportPayment = supportPayment;
        }

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        public void setSupportServiceIssuance(@Nullable Boolean supportServiceIssuance) {
            this.supportServiceIssuance = supportServiceIssuance;
        }

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        public void setUnattended(@Nullable Boolean unattended) {
            this.unattended = unattended;
        }

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        public void setVideo(@Nullable Boolean video) {
            this.video = video;
        }

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        public void setZlibSupport(@Nullable Boolean zlibSupport) {
            this.zlibSupport = zlibSupport;
        }

        /**
         * Writes all twenty-six keys using the names fromMap reads, so a round trip preserves
         * every flag, including nulls.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> smartTapCapBitmapData = new HashMap<>();
            smartTapCapBitmapData.put("standAlone", standAlone);
            smartTapCapBitmapData.put("semiIntegrated", semiIntegrated);
            smartTapCapBitmapData.put("unattended", unattended);
            smartTapCapBitmapData.put("online", online);
            smartTapCapBitmapData.put("offline", offline);
            smartTapCapBitmapData.put("mmp", mmp);
            smartTapCapBitmapData.put("zlibSupport", zlibSupport);
            smartTapCapBitmapData.put("printer", printer);
            smartTapCapBitmapData.put("printerGraphics", printerGraphics);
            smartTapCapBitmapData.put("display", display);
            smartTapCapBitmapData.put("images", images);
            smartTapCapBitmapData.put("audio", audio);
            smartTapCapBitmapData.put("animation", animation);
            smartTapCapBitmapData.put("video", video);
            smartTapCapBitmapData.put("supportPayment", supportPayment);
            smartTapCapBitmapData.put("supportDigitalReceipt", supportDigitalReceipt);
            smartTapCapBitmapData.put("supportServiceIssuance", supportServiceIssuance);
            smartTapCapBitmapData.put("supportOtaPosData", supportOtaPosData);
            smartTapCapBitmapData.put("onlinePin", onlinePin);
            smartTapCapBitmapData.put("cdPin", cdPin);
            smartTapCapBitmapData.put("signature", signature);
            smartTapCapBitmapData.put("noCvm", noCvm);
            smartTapCapBitmapData.put("deviceGeneratedCode", deviceGeneratedCode);
            smartTapCapBitmapData.put("spGeneratedCode", spGeneratedCode);
            smartTapCapBitmapData.put("idCapture", idCapture);
            smartTapCapBitmapData.put("bioMetric", bioMetric);
            return smartTapCapBitmapData;
        }

        /**
         * Chainable builder for the twenty-six flags; unset flags stay null rather than false.
         */
        public static final class Builder
        {
            @Nullable
            private Boolean standAlone;
            @Nullable
            private Boolean semiIntegrated;
            @Nullable
            private Boolean unattended;
            @Nullable
            private Boolean online;
            @Nullable
            private Boolean offline;
            @Nullable
            private Boolean mmp;
            @Nullable
            private Boolean zlibSupport;
            @Nullable
            private Boolean printer;
            @Nullable
            private Boolean printerGraphics;
            @Nullable
            private Boolean display;
            @Nullable
            private Boolean images;
            @Nullable
            private Boolean audio;
            @Nullable
            private Boolean animation;
            @Nullable
            private Boolean video;
            @Nullable
            private Boolean supportPayment;
            @Nullable
            private Boolean supportDigitalReceipt;
            @Nullable
            private Boolean supportServiceIssuance;
            @Nullable
            private Boolean supportOtaPosData;
            @Nullable
            private Boolean onlinePin;
            @Nullable
            private Boolean cdPin;
            @Nullable
            private Boolean signature;
            @Nullable
            private Boolean noCvm;
            @Nullable
            private Boolean deviceGeneratedCode;
            @Nullable
            private Boolean spGeneratedCode;
            @Nullable
            private Boolean idCapture;
            @Nullable
            private Boolean bioMetric;

            /**
             * Does the device implement this protocol standalone (i.e. not part of a POS system).
             */
            @NonNull
            public Builder setStandAlone(@Nullable final Boolean standAlone) {
                this.standAlone = standAlone;
                return this;
            }

            /**
             * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
             */
            @NonNull
            public Builder setSemiIntegrated(@Nullable final Boolean semiIntegrated) {
                this.semiIntegrated = semiIntegrated;
                return this;
            }

            /**
             * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
             */
            @NonNull
            public Builder setUnattended(@Nullable final Boolean unattended) {
                this.unattended = unattended;
                return this;
            }

            /**
             * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
             */
            @NonNull
            public Builder setOnline(@Nullable final Boolean online) {
                this.online = online;
                return this;
            }

            /**
             * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
             */
            @NonNull
            public Builder setOffline(@Nullable final Boolean offline) {
                this.offline = offline;
                return this;
            }

            /**
             * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
             */
            @NonNull
            public Builder setMmp(@Nullable final Boolean mmp) {
                this.mmp = mmp;
                return this;
            }

            /**
             * Does the device support compressing/decompressing payloads using the zlib library.
             */
            @NonNull
            public Builder setZlibSupport(@Nullable final Boolean zlibSupport) {
                this.zlibSupport = zlibSupport;
                return this;
            }

            /**
             * Does the device have an integrated thermal printer?
             */
            @NonNull
            public Builder setPrinter(@Nullable final Boolean printer) {
                this.printer = printer;
                return this;
            }

            /**
             * Does the device have an integrated thermal printer capable of handling graphics?
             */
            @NonNull
            public Builder setPrinterGraphics(@Nullable final Boolean printerGraphics) {
                this.printerGraphics = printerGraphics;
                return this;
            }

            /**
             * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
             */
            @NonNull
            public Builder setDisplay(@Nullable final Boolean display) {
                this.display = display;
                return this;
            }

            /**
             * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
             */
            @NonNull
            public Builder setImages(@Nullable final Boolean images) {
                this.images = images;
                return this;
            }

            /**
             * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
             */
            @NonNull
            public Builder setAudio(@Nullable final Boolean audio) {
                this.audio = audio;
                return this;
            }

            /**
             * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
             */
            @NonNull
            public Builder setAnimation(@Nullable final Boolean animation) {
                this.animation = animation;
                return this;
            }

            /**
             * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
             */
            @NonNull
            public Builder setVideo(@Nullable final Boolean video) {
                this.video = video;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportPayment capability.
             */
            @NonNull
            public Builder setSupportPayment(@Nullable final Boolean supportPayment) {
                this.supportPayment = supportPayment;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
             */
            @NonNull
            public Builder setSupportDigitalReceipt(@Nullable final Boolean supportDigitalReceipt) {
                this.supportDigitalReceipt = supportDigitalReceipt;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportServiceIssuance capability.
             *
             * NOTE: This capability will only be used when the Google Pay protocol provider's
             * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
             */
            @NonNull
            public Builder setSupportServiceIssuance(@Nullable final Boolean supportServiceIssuance) {
                this.supportServiceIssuance = supportServiceIssuance;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportOTAPosData capability.
             *
             * NOTE: This capability will only be used when the Google Pay protocol provider's
             * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
             */
            @NonNull
            public Builder setSupportOtaPosData(@Nullable final Boolean supportOtaPosData) {
                this.supportOtaPosData = supportOtaPosData;
                return this;
            }

            /**
             * The following are Authentication tags.
             * Does the device support the online pin cardholder verification method?
             */
            @NonNull
            public Builder setOnlinePin(@Nullable final Boolean onlinePin) {
                this.onlinePin = onlinePin;
                return this;
            }

            /**
             * Does the device support the cardholder device presented online pin cardholder verification method.
             */
            @NonNull
            public Builder setCdPin(@Nullable final Boolean cdPin) {
                this.cdPin = cdPin;
                return this;
            }

            /**
             * Does the device support the captured signature cardholder verification method.
             */
            @NonNull
            public Builder setSignature(@Nullable final Boolean signature) {
                this.signature = signature;
                return this;
            }

            /**
             * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
             */
            @NonNull
            public Builder setNoCvm(@Nullable final Boolean noCvm) {
                this.noCvm = noCvm;
                return this;
            }

            /**
             * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
             * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
             */
            @NonNull
            public Builder setDeviceGeneratedCode(@Nullable final Boolean deviceGeneratedCode) {
                this.deviceGeneratedCode = deviceGeneratedCode;
                return this;
            }

            /**
             * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
             * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
             */
            @NonNull
            public Builder setSpGeneratedCode(@Nullable final Boolean spGeneratedCode) {
                this.spGeneratedCode = spGeneratedCode;
                return this;
            }

            /**
             * Does the device support the ability to capture a cardholder's government issued identification.
             */
            @NonNull
            public Builder setIdCapture(@Nullable final Boolean idCapture) {
                this.idCapture = idCapture;
                return this;
            }

            /**
             * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
             */
            @NonNull
            public Builder setBioMetric(@Nullable final Boolean bioMetric) {
                this.bioMetric = bioMetric;
                return this;
            }

            /**
             * Copies every flag into a new bitmap. The builder keeps its values and can build
             * again.
             */
            @NonNull
            public ManageGoogleSmartTapCapBitmap build() {
                ManageGoogleSmartTapCapBitmap data = new ManageGoogleSmartTapCapBitmap();
                data.setStandAlone(standAlone);
                data.setSemiIntegrated(semiIntegrated);
                data.setUnattended(unattended);
                data.setOnline(online);
                data.setOffline(offline);
                data.setMmp(mmp);
                data.setZlibSupport(zlibSupport);
                data.setPrinter(printer);
                data.setPrinterGraphics(printerGraphics);
                data.setDisplay(display);
                data.setImages(images);
                data.setAudio(audio);
                data.setAnimation(animation);
                data.setVideo(video);
                data.setSupportPayment(supportPayment);
                data.setSupportDigitalReceipt(supportDigitalReceipt);
                data.setSupportServiceIssuance(supportServiceIssuance);
                data.setSupportOtaPosData(supportOtaPosData);
                data.setOnlinePin(onlinePin);
                data.setCdPin(cdPin);
                data.setSignature(signature);
                data.setNoCvm(noCvm);
                data.setDeviceGeneratedCode(deviceGeneratedCode);
                data.setSpGeneratedCode(spGeneratedCode);
                data.setIdCapture(idCapture);
                data.setBioMetric(bioMetric);
                return data;
            }
        }
    }

    /**
     * Record inside ManageGoogleSmartTapPushService.googleNewService, made of a type enum plus
     * title and url strings.
     */
    public static class ManageNewService {

        @Nullable
        private String title;

        @Nullable
        private ManageNewServiceType type;

        @Nullable
        private String url;

        /**
         * Decodes type by position when present and copies title and url. Example: {type: 3,
         * title: "x"} gives RECEIPT, title "x" and a null url.
         */
        @NonNull
        public static ManageNewService fromMap(@NonNull Map<String, Object> map) {
            ManageNewService instance = new ManageNewService();
            Object objtype = map.get("type");
            instance.setType(objtype == null ? null : ManageNewServiceType.values()[(int) objtype]);
            instance.setTitle((String) map.get("title"));
            instance.setUrl((String) map.get("url"));
            return instance;
        }

        @Nullable
        public String getTitle() {

            return title;
        }

        @Nullable
        public ManageNewServiceType getType() {

            return type;
        }

        @Nullable
        public String getUrl() {

            return url;
        }

        public void setTitle(@Nullable String title) {

            this.title = title;
        }

        public void setType(@Nullable ManageNewServiceType type) {

            this.type = type;
        }

        public void setUrl(@Nullable String url) {

            this.url = url;
        }

        /**
         * Writes the three keys, with type as its index or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            target.put("type", type == null ? null : type.index);
            target.put("title", title);
            target.put("url", url);
            return target;
        }

        /**
         * Chainable builder for the three optional fields.
         */
        public final static class Builder {

            @Nullable
            private String title;

            @Nullable
            private ManageNewServiceType type;

            @Nullable
            private String url;

            /**
             * Copies the builder values into a new record.
             */
            @NonNull
            public ManageNewService build() {
                ManageNewService instance = new ManageNewService();
                instance.setType(this.type);
                instance.setTitle(this.title);
                instance.setUrl(this.url);
                return instance;
            }

            @NonNull
            public Builder setTitle(@Nullable String title) {

                this.title = title;
                return this;
            }

            @NonNull
            public Builder setType(@Nullable ManageNewServiceType type) {

                this.type = type;
                return this;
            }

            @NonNull
            public Builder setUrl(@Nullable String url) {

                this.url = url;
                return this;
            }
        }
    }

    /**
     * Request that sets up to five variables, each as a name and value pair in a numbered slot,
     * plus an edcType and an optional ManageMultiMerchant. Nothing pairs or checks the slots, so a
     * value without a name, or a name without a value, is stored as given.
     */
    public static class ManageSetVariableRequest {

        @Nullable
        private ManageEdcType edcType;

        @Nullable
        private ManageMultiMerchant multiMerchant;

        @Nullable
        private String variableName1;

        @Nullable
        private String variableName2;

        @Nullable
        private String variableName3;

        @Nullable
        private String variableName4;

        @Nullable
        private String variableName5;

        @Nullable
        private String variableValue1;

        @Nullable
        private String variableValue2;

        @Nullable
        private String variableValue3;

        @Nullable
        private String variableValue4;

        @Nullable
        private String variableValue5;

        /**
         * Reads the ten slot strings and decodes edcType and multiMerchant only when their values
         * are non-null.
         */
        @NonNull
        public static ManageSetVariableRequest fromMap(@NonNull Map<String, Object> map) {
            ManageSetVariableRequest instance = new ManageSetVariableRequest();
            Object objedcType = map.get("edcType");
            // edcType must be an Integer from 0 to 8; for example, 3 gives DEBIT.
            instance.setEdcType(objedcType == null ? null : ManageEdcType.values()[(int) objedcType]);
            instance.setVariableName1((String) map.get("variableName1"));
            instance.setVariableValue1((String) map.get("variableValue1"));
            instance.setVariableName2((String) map.get("variableName2"));
            instance.setVariableValue2((String) map.get("variableValue2"));
            instance.setVariableName3((String) map.get("variableName3"));
            instance.setVariableValue3((String) map.get("variableValue3"));
            instance.setVariableName4((String) map.get("variableName4"));
            instance.setVariableValue4((String) map.get("variableValue4"));
            instance.setVariableName5((String) map.get("variableName5"));
            instance.setVariableValue5((String) map.get("variableValue5"));
            Object objmultiMerchant = map.get("multiMerchant");
            // The nested map is cast without a check and read by ManageMultiMerchant.fromMap.
            instance.setMultiMerchant(objmultiMerchant == null ? null : ManageMultiMerchant.fromMap((Map<String, Object>) objmultiMerchant));
            return instance;
        }

        @Nullable
        public ManageEdcType getEdcType() {

            return edcType;
        }

        @Nullable
        public ManageMultiMerchant getMultiMerchant() {

            return multiMerchant;
        }

        @Nullable
        public String getVariableName1() {

            return variableName1;
        }

        @Nullable
        public String getVariableName2() {

            return variableName2;
        }

        @Nullable
        public String getVariableName3() {

            return variableName3;
        }

        @Nullable
        public String getVariableName4() {

            return variableName4;
        }

        @Nullable
        public String getVariableName5() {

            return variableName5;
        }

        @Nullable
        public String getVariableValue1() {

            return variableValue1;
        }

        @Nullable
        public String getVariableValue2() {

            return variableValue2;
        }

        @Nullable
        public String getVariableValue3() {

            return variableValue3;
        }

        @Nullable
        public String getVariableValue4() {

            return variableValue4;
        }

        @Nullable
        public String getVariableValue5() {

            return variableValue5;
        }

        public void setEdcType(@Nullable ManageEdcType edcType) {

            this.edcType = edcType;
        }

        public void setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {

            this.multiMerchant = multiMerchant;
        }

        public void setVariableName1(@Nullable String variableName1) {

            this.variableName1 = variableName1;
        }

        public void setVariableName2(@Nullable String variableName2) {

            this.variableName2 = variableName2;
        }

        public void setVariableName3(@Nullable String variableName3) {

            this.variableName3 = variableName3;
        }

        public void setVariableName4(@Nullable String variableName4) {

            this.variableName4 = variableName4;
        }

        public void setVariableName5(@Nullable String variableName5) {

            this.variableName5 = variableName5;
        }

        public void setVariableValue1(@Nullable String variableValue1) {

            this.variableValue1 = variableValue1;
        }

        public void setVariableValue2(@Nullable String variableValue2) {

            this.variableValue2 = variableValue2;
        }

        public void setVariableValue3(@Nullable String variableValue3) {

            this.variableValue3 = variableValue3;
        }

        public void setVariableValue4(@Nullable String variableValue4) {

            this.variableValue4 = variableValue4;
        }

        public void setVariableValue5(@Nullable String variableValue5) {

            this.variableValue5 = variableValue5;
        }

        /**
         * Writes twelve keys, alternating name and value for each slot. edcType becomes its index
         * and multiMerchant a nested map.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            target.put("edcType", edcType == null ? null : edcType.index);
            target.put("variableName1", variableName1);
            target.put("variableValue1", variableValue1);
            target.put("variableName2", variableName2);
            target.put("variableValue2", variableValue2);
            target.put("variableName3", variableName3);
            target.put("variableValue3", variableValue3);
            target.put("variableName4", variableName4);
            target.put("variableValue4", variableValue4);
            target.put("variableName5", variableName5);
            target.put("variableValue5", variableValue5);
            target.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            return target;
        }

        /**
         * Chainable builder for all twelve optional fields.
         */
        public final static class Builder {

            @Nullable
            private ManageEdcType edcType;

            @Nullable
            private ManageMultiMerchant multiMerchant;

            @Nullable
            private String variableName1;

            @Nullable
            private String variableName2;

            @Nullable
            private String variableName3;

            @Nullable
            private String variableName4;

            @Nullable
            private String variableName5;

            @Nullable
            private String variableValue1;

            @Nullable
            private String variableValue2;

            @Nullable
            private String variableValue3;

            @Nullable
            private String variableValue4;

            @Nullable
            private String variableValue5;

            /**
             * Copies each value into a new request. The ManageMultiMerchant reference is shared,
             * not copied.
             */
            @NonNull
            public ManageSetVariableRequest build() {
                ManageSetVariableRequest instance = new ManageSetVariableRequest();
                instance.setEdcType(this.edcType);
                instance.setVariableName1(this.variableName1);
                instance.setVariableValue1(this.variableValue1);
                instance.setVariableName2(this.variableName2);
                instance.setVariableValue2(this.variableValue2);
                instance.setVariableName3(this.variableName3);
                instance.setVariableValue3(this.variableValue3);
                instance.setVariableName4(this.variableName4);
                instance.setVariableValue4(this.variableValue4);
                instance.setVariableName5(this.variableName5);
                instance.setVariableValue5(this.variableValue5);
                instance.setMultiMerchant(this.multiMerchant);
                return instance;
            }

            @NonNull
            public Builder setEdcType(@Nullable ManageEdcType edcType) {

                this.edcType = edcType;
                return this;
            }

            @NonNull
            public Builder setMultiMerchant(@Nullable ManageMultiMerchant multiMerchant) {

                this.multiMerchant = multiMerchant;
                return this;
            }

            @NonNull
            public Builder setVariableName1(@Nullable String variableName1) {

                this.variableName1 = variableName1;
                return this;
            }

            @NonNull
            public Builder setVariableName2(@Nullable String variableName2) {

                this.variableName2 = variableName2;
                return this;
            }

            @NonNull
            public Builder setVariableName3(@Nullable String variableName3) {

                this.variableName3 = variableName3;
                return this;
            }

            @NonNull
            public Builder setVariableName4(@Nullable String variableName4) {

                this.variableName4 = variableName4;
                return this;
            }

            @NonNull
            public Builder setVariableName5(@Nullable String variableName5) {

                this.variableName5 = variableName5;
                return this;
            }

            @NonNull
            public Builder setVariableValue1(@Nullable String variableValue1) {

                this.variableValue1 = variableValue1;
                return this;
            }

            @NonNull
            public Builder setVariableValue2(@Nullable String variableValue2) {

                this.variableValue2 = variableValue2;
                return this;
            }

            @NonNull
            public Builder setVariableValue3(@Nullable String variableValue3) {

                this.variableValue3 = variableValue3;
                return this;
            }

            @NonNull
            public Builder setVariableValue4(@Nullable String variableValue4) {

                this.variableValue4 = variableValue4;
                return this;
            }

            @NonNull
            public Builder setVariableValue5(@Nullable String variableValue5) {

                this.variableValue5 = variableValue5;
                return this;
            }
        }
    }

    /**
     * Merchant selector nested in the variable request and response types, holding an id and a
     * name, both strings.
     */
    public static class ManageMultiMerchant {

        @Nullable
        private String multiMerchantId;

        @Nullable
        private String multiMerchantName;

        /**
         * Reads multiMerchantId and multiMerchantName; missing keys give null.
         */
        @NonNull
        public static ManageMultiMerchant fromMap(@NonNull Map<String, Object> map) {
            ManageMultiMerchant instance = new ManageMultiMerchant();
            instance.setMultiMerchantId((String) map.get("multiMerchantId"));
            instance.setMultiMerchantName((String) map.get("multiMerchantName"));
            return instance;
        }

        @Nullable
        public String getMultiMerchantId() {

            return multiMerchantId;
        }

        @Nullable
        public String getMultiMerchantName() {

            return multiMerchantName;
        }

        public void setMultiMerchantId(@Nullable String multiMerchantId) {

            this.multiMerchantId = multiMerchantId;
        }

        public void setMultiMerchantName(@Nullable String multiMerchantName) {

            this.multiMerchantName = multiMerchantName;
        }

        /**
         * Writes both keys. The owning types call this from their own toMap, so the merchant
         * travels as a nested map.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> target = new HashMap<>();
            target.put("multiMerchantId", multiMerchantId);
            target.put("multiMerchantName", multiMerchantName);
            return target;
        }

        /**
         * Chainable builder for the two strings.
         */
        public final static class Builder {

            @Nullable
            private String multiMerchantId;

            @Nullable
            private String multiMerchantName;

            @NonNull
            public ManageMultiMerchant build() {
                ManageMultiMerchant instance = new ManageMultiMerchant();
                instance.setMultiMerchantId(this.multiMerchantId);
                instance.setMultiMerchantName(this.multiMerchantName);
                return instance;
            }

            @NonNull
            public Builder setMultiMerchantId(@Nullable String multiMerchantId) {

                this.multiMerchantId = multiMerchantId;
                return this;
            }

            @NonNull
            public Builder setMultiMerchantName(@Nullable String multiMerchantName) {

                this.multiMerchantName = multiMerchantName;
                return this;
            }
        }
    }

    /**
     * Transaction kind for ManageInputAccountRequest, indexed 0 to 44 in declaration order, so
     * values()[n].index equals n for every constant. New kinds must be appended from index 45
     * onward, because inserting one in the middle would shift the meaning of every later index
     * already in use.
     */
    public enum ManageTransactionType {

        NOT_SET(0),
        UNKNOWN(1),
        SALE(2),
        RETURN(3),
        AUTHORIZATION(4),
        POST_AUTHORIZATION(5),
        FORCE_AUTHORIZATION(6),
        ADJUST(7),
        WITHDRAWAL(8),
        ACTIVATE(9),
        ISSUE(10),
        RELOAD(11),
        CASHOUT(12),
        DEACTIVATE(13),
        REPLACE(14),
        MERGE(15),
        REPORT_LOST(16),
        VOID(17),
        VOID_SALE(18),
        VOID_RETURN(19),
        VOID_AUTHORIZATION(20),
        VOID_POST_AUTHORIZATION(21),
        VOID_FORCE_AUTHORIZATION(22),
        VOID_WITHDRAWAL(23),
        INQUIRY(24),
        VERIFY(25),
        REACTIVATE(26),
        FORCED_ISSUE(27),
        FORCED_ADD(28),
        UNLOAD(29),
        RENEW(30),
        GET_CONVERT_DETAIL(31),
        CONVERT(32),
        TOKENIZE(33),
        INCREMENTAL_AUTHORIZATION(34),
        BALANCE_WITH_LOCK(35),
        REDEMPTION_WITH_UNLOCK(36),
        REWARDS(37),
        REENTER(38),
        TRANSACTION_ADJUSTMENT(39),
        TRANSFER(40),
        FINALIZE(41),
        DEPOSIT(42),
        ACCOUNT_PAYMENT(43),
        REVERSAL(44);

        /**
         * Integer written by toMap; for example, TOKENIZE is 33.
         */
        private int index;

        ManageTransactionType(int index) {

            this.index = index;
        }
    }

    /**
     * Type of a ManageNewService record, indexed 0 to 6: 2 decodes to VALUABLE and 6 to SIGNUP.
     */
    public enum ManageNewServiceType {

        NOT_SET(0),
        UNSPECIFIED(1),
        VALUABLE(2),
        RECEIPT(3),
        SURVEY(4),
        GOODS(5),
        SIGNUP(6);

        private int index;

        ManageNewServiceType(int index) {

            this.index = index;
        }
    }
}
