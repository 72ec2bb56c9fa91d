package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkManage {

  /**
   * The index field of each enum is what toMap writes and must match the constant's position,
   * because fromMap looks values up with values()[index].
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

  public enum ManageFileType {
    NOT_SET(0),
    RESOURCE_FILE(1),
    OFFLINE_RKI_KEY_FILE(2),
    INSTALLATION_PACKAGE_FILE(3),
    LICENSE_FILE(4);
    private int index;

    ManageFileType(int newIndex) {
      index = newIndex;
    }
  }

  public enum ManageReceiptPrintFlag {
    NOT_SET(0),
    NO_RECEIPT(1),
    MERCHANT_ONLY(2),
    CUSTOMER_ONLY(3),
    BOTH_COPY(4);
    private int index;

    ManageReceiptPrintFlag(int newIndex) {
      index = newIndex;
    }
  }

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
    ManageEdcType(int newIndex) {
      index  = newIndex;
    }
  }

  /**
   * Every field is optional; a key missing from the map and a key mapped to null both leave the
   * field null.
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
     * Builds a request from a map shaped like the one toMap produces. String values are cast
     * directly, so a non-String value under a string key throws ClassCastException.
     */
    @NonNull
    public static ManageReprintRequest fromMap(@NonNull Map<String, Object> map) {
      ManageReprintRequest manageReprintRequest = new ManageReprintRequest();
      manageReprintRequest.setPrintLastReceipt((String) map.get("printLastReceipt"));
      Object edcType = map.get("edcType");
      // The map carries the enum's ordinal, which equals its index field since each enum lists
      // indexes 0, 1, 2... in declaration order; e.g. 4 decodes to EBT. A value outside the enum's
      // range throws ArrayIndexOutOfBoundsException, and a non-Integer value throws
      // ClassCastException.
      manageReprintRequest.setEdcType(edcType == null ? null : ManageEdcType.values()[(int) edcType]);
      manageReprintRequest.setOriginalReferenceNumber((String) map.get("originalReferenceNumber"));
      manageReprintRequest.setAuthorizationCode((String) map.get("authorizationCode"));
      manageReprintRequest.setEcrReferenceNumber((String) map.get("ecrReferenceNumber"));

      Object receiptPrintFlag = map.get("receiptPrintFlag");
      // Same ordinal decoding as edcType: 0 yields NOT_SET, 4 yields BOTH_COPY, and anything above
      // 4 throws.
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
     * Every key is always present in the result, with a null value when the field is unset, so
     * callers cannot tell an absent field from a null one.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> ret = new HashMap<>();
      ret.put("printLastReceipt", this.printLastReceipt);
      // Writes the index field, so fromMap reads it back as an ordinal; reordering the constants
      // or giving them non-sequential indexes breaks the round trip.
      ret.put("edcType", this.edcType == null ? null : this.edcType.index);
      ret.put("originalReferenceNumber", this.originalReferenceNumber);
      ret.put("authorizationCode", this.authorizationCode);
      ret.put("ecrReferenceNumber", this.ecrReferenceNumber);
      ret.put("receiptPrintFlag", this.receiptPrintFlag == null ? null : this.receiptPrintFlag.index);
      return ret;
    }

    /**
     * Each build call creates a fresh request from the builder's current values, so one builder
     * can produce several independent requests.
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
   * Fields are all optional; a missing key leaves the field null.
   */
  public static class ManageUpdateResourceFileRequest {

    @Nullable
    private ManageFileType fileType;

    @Nullable
    private String fileUrl;

    @Nullable
    private ManageTargetDevice targetDevice;

    /**
     * Reverses toMap. A missing or null enum key gives a null field, not NOT_SET.
     */
    @NonNull
    public static ManageUpdateResourceFileRequest fromMap(@NonNull Map<String, Object> map) {
      ManageUpdateResourceFileRequest manageUpdateResourceFileRequest = new ManageUpdateResourceFileRequest();
      manageUpdateResourceFileRequest.setFileUrl((String) map.get("fileUrl"));
      Object fileType = map.get("fileType");
      // Decoded by ordinal, so 3 yields INSTALLATION_PACKAGE_FILE; values above 4 throw rather
      // than falling back to NOT_SET.
      manageUpdateResourceFileRequest.setFileType(fileType == null ? null : ManageFileType.values()[(int) fileType]);
      Object targetDevice = map.get("targetDevice");
      // Only 0 to 2 are accepted here; 2 yields EXTERNAL_PINPAD.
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
     * Always writes all three keys, with null for unset fields.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> ret = new HashMap<>();
      ret.put("fileUrl", this.fileUrl);
      // Emits the index field, which fromMap treats as an ordinal; keep the constants in index
      // order.
      ret.put("fileType", this.fileType == null ? null : this.fileType.index);
      ret.put("targetDevice", this.targetDevice != null ? this.targetDevice.index : null);
      return ret;
    }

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
}
