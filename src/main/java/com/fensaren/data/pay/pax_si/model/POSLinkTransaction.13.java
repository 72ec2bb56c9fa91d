package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for card and EMV data exchanged as plain maps; each nested class has matching fromMap and
 * toMap so a value can cross that boundary and come back unchanged.
 */
public class POSLinkTransaction {

  /**
   * Every field is optional; a default instance has all four fields null, and toMap then emits all
   * four keys with null values.
   */
  public static class TransactionCardInformation {
    @Nullable private String cardBin;
    @Nullable private String currentCardBin;
    @Nullable private TransactionHostProgramType hostProgramType;
    @Nullable private TransactionCardProgramType programType;

    @NonNull
    public static TransactionCardInformation fromMap(@NonNull Map<String, Object> map) {
      final TransactionCardInformation information = new TransactionCardInformation();
      // The String casts throw ClassCastException if the map carries another type under these
      // keys; missing keys become null.
      information.setCardBin((String) map.get("cardBin"));
      information.setCurrentCardBin((String) map.get("currentCardBin"));
      // fromMap reads the enum by its ordinal, while toMap writes the index field; the two agree
      // only because every constant's index equals its declaration position, so reordering
      // constants breaks the round trip.
      final Object programType = map.get("programType");
      information.setProgramType(
        programType == null ? null : TransactionCardProgramType.values()[(Integer) programType]
      );
      final Object hostProgramType = map.get("hostProgramType");
      information.setHostProgramType(
        hostProgramType == null ? null : TransactionHostProgramType.values()[(Integer) hostProgramType]
      );
      return information;
    }

    @Nullable
    public String getCardBin() {
      return cardBin;
    }

    @Nullable
    public String getCurrentCardBin() {
      return currentCardBin;
    }

    @Nullable
    public TransactionHostProgramType getHostProgramType() {
      return hostProgramType;
    }

    @Nullable
    public TransactionCardProgramType getProgramType() {
      return programType;
    }

    public void setCardBin(@Nullable String cardBin) {
      this.cardBin = cardBin;
    }

    public void setCurrentCardBin(@Nullable String currentCardBin) {
      this.currentCardBin = currentCardBin;
    }

    public void setHostProgramType(@Nullable TransactionHostProgramType hostProgramType) {
      this.hostProgramType = hostProgramType;
    }

    public void setProgramType(@Nullable TransactionCardProgramType programType) {
      this.programType = programType;
    }

    /**
     * All four keys are always present, even when null, so a reader cannot tell an absent key from
     * an explicit null; fromMap treats both the same.
     */
    @NonNull
    public Map<String, Object> toMap() {
      final Map<String, Object> map = new HashMap<>();
      map.put("cardBin", this.cardBin);
      map.put("currentCardBin", this.currentCardBin);
      // Enums are written as their integer index, e.g. COMMERCIAL_CARD becomes 2 and fromMap turns
      // 2 back into values()[2], which is COMMERCIAL_CARD.
      map.put("programType", this.programType == null ? null : this.programType.index);
      map.put("hostProgramType", this.hostProgramType == null ? null : this.hostProgramType.index);
      return map;
    }

    /**
     * Collects values before build; each build call creates a new instance, so later setter calls
     * on the builder do not change objects already built.
     */
    public final static class Builder {
      @Nullable private String cardBin;
      @Nullable private String currentCardBin;
      @Nullable private TransactionHostProgramType hostProgramType;
      @Nullable private TransactionCardProgramType programType;

      @NonNull
      public TransactionCardInformation build() {
        final TransactionCardInformation information = new TransactionCardInformation();
        information.setCardBin(this.cardBin);
        information.setCurrentCardBin(this.currentCardBin);
        information.setProgramType(this.programType);
        information.setHostProgramType(this.hostProgramType);
        return information;
      }

      @NonNull
      public Builder setCardBin(@Nullable String cardBin) {
        this.cardBin = cardBin;
        return this;
      }

      @NonNull
      public Builder setCurrentCardBin(@Nullable String currentCardBin) {
        this.currentCardBin = currentCardBin;
        return this;
      }

      @NonNull
      public Builder setHostProgramType(@Nullable TransactionHostProgramType hostProgramType) {
        this.hostProgramType = hostProgramType;
        return this;
      }

      @NonNull
      public Builder setProgramType(@Nullable TransactionCardProgramType programType) {
        this.programType = programType;
        return this;
      }
    }
  }

  /**
   * EMV values kept as the strings supplied; nothing here checks their length or format, and only
   * cvm is converted to an enum.
   */
  public static class TransactionPaymentEmvTag {
    @Nullable private String ac;
    @Nullable private String aid;
    @Nullable private String aip;
    @Nullable private String appLabel;
    @Nullable private String appPreferName;
    @Nullable private String arc;
    @Nullable private String arqc;
    @Nullable private String atc;
    @Nullable private String auc;
    @Nullable private String avn;
    @Nullable private String cdol2;
    @Nullable private String cid;
    @Nullable private TransactionCardholderVerificationMethod cvm;
    @Nullable private String hostResponseEmvData;
    @Nullable private String iacDefault;
    @Nullable private String iacDenial;
    @Nullable private String iacOnline;
    @Nullable private String iad;
    @Nullable private String issuerAuthorizationData;
    @Nullable private String panSequenceNumber;
    @Nullable private String tacDefault;
    @Nullable private String tacDenial;
    @Nullable private String tacOnline;
    @Nullable private String tc;
    @Nullable private String tsi;
    @Nullable private String tvr;

    /**
     * Keys here must match the ones toMap writes; a renamed key on one side silently becomes null
     * on the other.
     */
    @NonNull
    public static TransactionPaymentEmvTag fromMap(@NonNull Map<String, Object> map) {
      final TransactionPaymentEmvTag tag = new TransactionPaymentEmvTag();
      tag.setTc((String) map.get("tc"));
      tag.setTvr((String) map.get("tvr"));
      tag.setAid((String) map.get("aid"));
      tag.setTsi((String) map.get("tsi"));
      tag.setAtc((String) map.get("atc"));
      tag.setAppLabel((String) map.get("appLabel"));
      tag.setAppPreferName((String) map.get("appPreferName"));
      tag.setIad((String) map.get("iad"));
      tag.setArc((String) map.get("arc"));
      tag.setCid((String) map.get("cid"));
      // Like the card enums, cvm is read by ordinal and written by index, so valid values are 0..9
      // and anything else throws.
      Object cvm = map.get("cvm");
      tag.setCvm(cvm == null ? null : TransactionCardholderVerificationMethod.values()[(Integer) cvm]);
      tag.setArqc((String) map.get("arqc"));
      tag.setAc((String) map.get("ac"));
      tag.setAip((String) map.get("aip"));
      tag.setAvn((String) map.get("avn"));
      tag.setIssuerAuthorizationData((String) map.get("issuerAuthorizationData"));
      tag.setCdol2((String) map.get("cdol2"));
      tag.setHostResponseEmvData((String) map.get("hostResponseEmvData"));
      tag.setTacDefault((String) map.get("tacDefault"));
      tag.setTacDenial((String) map.get("tacDenial"));
      tag.setTacOnline((String) map.get("tacOnline"));
      tag.setIacDefault((String) map.get("iacDefault"));
      tag.setIacDenial((String) map.get("iacDenial"));
      tag.setIacOnline((String) map.get("iacOnline"));
      tag.setAuc((String) map.get("auc"));
      tag.setPanSequenceNumber((String) map.get("panSequenceNumber"));
      return tag;
    }

    @Nullable
    public String getAc() {
      return ac;
    }

    @Nullable
    public String getAid() {
      return aid;
    }

    @Nullable
    public String getAip() {
      return aip;
    }

    @Nullable
    public String getAppLabel() {
      return appLabel;
    }

    @Nullable
    public String getAppPreferName() {
      return appPreferName;
    }

    @Nullable
    public String getArc() {
      return arc;
    }

    @Nullable
    public String getArqc() {
      return arqc;
    }

    @Nullable
    public String getAtc() {
      return atc;
    }

    @Nullable
    public String getAuc() {
      return auc;
    }

    @Nullable
    public String getAvn() {
      return avn;
    }

    @Nullable
    public String getCdol2() {
      return cdol2;
    }

    @Nullable
    public String getCid() {
      return cid;
    }

    @Nullable
    public TransactionCardholderVerificationMethod getCvm() {
      return cvm;
    }

    @Nullable
    public String getHostResponseEmvData() {
      return hostResponseEmvData;
    }

    @Nullable
    public String getIacDefault() {
      return iacDefault;
    }

    @Nullable
    public String getIacDenial() {
      return iacDenial;
    }

    @Nullable
    public String getIacOnline() {
      return iacOnline;
    }

    @Nullable
    public String getIad() {
      return iad;
    }

    @Nullable
    public String getIssuerAuthorizationData() {
      return issuerAuthorizationData;
    }

    @Nullable
    public String getPanSequenceNumber() {
      return panSequenceNumber;
    }

    @Nullable
    public String getTacDefault() {
      return tacDefault;
    }

    @Nullable
    public String getTacDenial() {
      return tacDenial;
    }

    @Nullable
    public String getTacOnline() {
      return tacOnline;
    }

    @Nullable
    public String getTc() {
      return tc;
    }

    @Nullable
    public String getTsi() {
      return tsi;
    }

    @Nullable
    public String getTvr() {
      return tvr;
    }

    public void setAc(@Nullable String ac) {
      this.ac = ac;
    }

    public void setAid(@Nullable String aid) {
      this.aid = aid;
    }

    public void setAip(@Nullable String aip) {
      this.aip = aip;
    }

    public void setAppLabel(@Nullable String appLabel) {
      this.appLabel = appLabel;
    }

    public void setAppPreferName(@Nullable String appPreferName) {
      this.appPreferName = appPreferName;
    }

    public void setArc(@Nullable String arc) {
      this.arc = arc;
    }

    public void setArqc(@Nullable String arqc) {
      this.arqc = arqc;
    }

    public void setAtc(@Nullable String atc) {
      this.atc = atc;
    }

    public void setAuc(@Nullable String auc) {
      this.auc = auc;
    }

    public void setAvn(@Nullable String avn) {
      this.avn = avn;
    }

    public void setCdol2(@Nullable String cdol2) {
      this.cdol2 = cdol2;
    }

    public void setCid(@Nullable String cid) {
      this.cid = cid;
    }

    public void setCvm(@Nullable TransactionCardholderVerificationMethod cvm) {
      this.cvm = cvm;
    }

    public void setHostResponseEmvData(@Nullable String hostResponseEmvData) {
      this.hostResponseEmvData = hostResponseEmvData;
    }

    public void setIacDefault(@Nullable String iacDefault) {
      this.iacDefault = iacDefault;
    }

    public void setIacDenial(@Nullable String iacDenial) {
      this.iacDenial = iacDenial;
    }

    public void setIacOnline(@Nullable String iacOnline) {
      this.iacOnline = iacOnline;
    }

    public void setIad(@Nullable String iad) {
      this.iad = iad;
    }

    public void setIssuerAuthorizationData(@Nullable String issuerAuthorizationData) {
      this.issuerAuthorizationData = issuerAuthorizationData;
    }

    public void setPanSequenceNumber(@Nullable String panSequenceNumber) {
      this.panSequenceNumber = panSequenceNumber;
    }

    public void setTacDefault(@Nullable String tacDefault) {
      this.tacDefault = tacDefault;
    }

    public void setTacDenial(@Nullable String tacDenial) {
      this.tacDenial = tacDenial;
    }

    public void setTacOnline(@Nullable String tacOnline) {
      this.tacOnline = tacOnline;
    }

    public void setTc(@Nullable String tc) {
      this.tc = tc;
    }

    public void setTsi(@Nullable String tsi) {
      this.tsi = tsi;
    }

    public void setTvr(@Nullable String tvr) {
      this.tvr = tvr;
    }

    /**
     * All 26 keys are always written, with null for unset fields; cvm is stored as its integer
     * index.
     */
    @NonNull
    public Map<String, Object> toMap() {
      final Map<String, Object> map = new HashMap<>();
      map.put("tc", this.tc);
      map.put("tvr", this.tvr);
      map.put("aid", this.aid);
      map.put("tsi", this.tsi);
      map.put("atc", this.atc);
      map.put("appLabel", this.appLabel);
      map.put("appPreferName", this.appPreferName);
      map.put("iad", this.iad);
      map.put("arc", this.arc);
      map.put("cid", this.cid);
      map.put("cvm", this.cvm == null ? null : this.cvm.index);
      map.put("arqc", this.arqc);
      map.put("ac", this.ac);
      map.put("aip", this.aip);
      map.put("avn", this.avn);
      map.put("issuerAuthorizationData", this.issuerAuthorizationData);
      map.put("cdol2", this.cdol2);
      map.put("hostResponseEmvData", this.hostResponseEmvData);
      map.put("tacDefault", this.tacDefault);
      map.put("tacDenial", this.tacDenial);
      map.put("tacOnline", this.tacOnline);
      map.put("iacDefault", this.iacDefault);
      map.put("iacDenial", this.iacDenial);
      map.put("iacOnline", this.iacOnline);
      map.put("auc", this.auc);
      map.put("panSequenceNumber", this.panSequenceNumber);
      return map;
    }

    public final static class Builder {
      @Nullable private String ac;
      @Nullable private String aid;
      @Nullable private String aip;
      @Nullable private String appLabel;
      @Nullable private String appPreferName;
      @Nullable private String arc;
      @Nullable private String arqc;
      @Nullable private String atc;
      @Nullable private String auc;
      @Nullable private String avn;
      @Nullable private String cdol2;
      @Nullable private String cid;
      @Nullable private TransactionCardholderVerificationMethod cvm;
      @Nullable private String hostResponseEmvData;
      @Nullable private String iacDefault;
      @Nullable private String iacDenial;
      @Nullable private String iacOnline;
      @Nullable private String iad;
      @Nullable private String issuerAuthorizationData;
      @Nullable private String panSequenceNumber;
      @Nullable private String tacDefault;
      @Nullable private String tacDenial;
      @Nullable private String tacOnline;
      @Nullable private String tc;
      @Nullable private String tsi;
      @Nullable private String tvr;

      /**
       * Copies every field from the builder; a field added to the builder must also be set here or
       * it is dropped.
       */
      @NonNull
      public TransactionPaymentEmvTag build() {
        final TransactionPaymentEmvTag tag = new TransactionPaymentEmvTag();
        tag.setTc(this.tc);
        tag.setTvr(this.tvr);
        tag.setAid(this.aid);
        tag.setTsi(this.tsi);
        tag.setAtc(this.atc);
        tag.setAppLabel(this.appLabel);
        tag.setAppPreferName(this.appPreferName);
        tag.setIad(this.iad);
        tag.setArc(this.arc);
        tag.setCid(this.cid);
        tag.setCvm(this.cvm);
        tag.setArqc(this.arqc);
        tag.setAc(this.ac);
        tag.setAip(this.aip);
        tag.setAvn(this.avn);
        tag.setIssuerAuthorizationData(this.issuerAuthorizationData);
        tag.setCdol2(this.cdol2);
        tag.setHostResponseEmvData(this.hostResponseEmvData);
        tag.setTacDefault(this.tacDefault);
        tag.setTacDenial(this.tacDenial);
        tag.setTacOnline(this.tacOnline);
        tag.setIacDefault(this.iacDefault);
        tag.setIacDenial(this.iacDenial);
        tag.setIacOnline(this.iacOnline);
        tag.setAuc(this.auc);
        tag.setPanSequenceNumber(this.panSequenceNumber);
        return tag;
      }

      @NonNull
      public Builder setAc(@Nullable String ac) {
        this.ac = ac;
        return this;
      }

      @NonNull
      public Builder setAid(@Nullable String aid) {
        this.aid = aid;
        return this;
      }

      @NonNull
      public Builder setAip(@Nullable String aip) {
        this.aip = aip;
        return this;
      }

      @NonNull
      public Builder setAppLabel(@Nullable String appLabel) {
        this.appLabel = appLabel;
        return this;
      }

      @NonNull
      public Builder setAppPreferName(@Nullable String appPreferName) {
        this.appPreferName = appPreferName;
        return this;
      }

      @NonNull
      public Builder setArc(@Nullable String arc) {
        this.arc = arc;
        return this;
      }

      @NonNull
      public Builder setArqc(@Nullable String arqc) {
        this.arqc = arqc;
        return this;
      }

      @NonNull
      public Builder setAtc(@Nullable String atc) {
        this.atc = atc;
        return this;
      }

      @NonNull
      public Builder setAuc(@Nullable String auc) {
        this.auc = auc;
        return this;
      }

      @NonNull
      public Builder setAvn(@Nullable String avn) {
        this.avn = avn;
        return this;
      }

      @NonNull
      public Builder setCdol2(@Nullable String cdol2) {
        this.cdol2 = cdol2;
        return this;
      }

      @NonNull
      public Builder setCid(@Nullable String cid) {
        this.cid = cid;
        return this;
      }

      @NonNull
      public Builder setCvm(@Nullable TransactionCardholderVerificationMethod cvm) {
        this.cvm = cvm;
        return this;
      }

      @NonNull
      public Builder setHostResponseEmvData(@Nullable String hostResponseEmvData) {
        this.hostResponseEmvData = hostResponseEmvData;
        return this;
      }

      @NonNull
      public Builder setIacDefault(@Nullable String iacDefault) {
        this.iacDefault = iacDefault;
        return this;
      }

      @NonNull
      public Builder setIacDenial(@Nullable String iacDenial) {
        this.iacDenial = iacDenial;
        return this;
      }

      @NonNull
      public Builder setIacOnline(@Nullable String iacOnline) {
        this.iacOnline = iacOnline;
        return this;
      }

      @NonNull
      public Builder setIad(@Nullable String iad) {
        this.iad = iad;
        return this;
      }

      @NonNull
      public Builder setIssuerAuthorizationData(@Nullable String issuerAuthorizationData) {
        this.issuerAuthorizationData = issuerAuthorizationData;
        return this;
      }

      @NonNull
      public Builder setPanSequenceNumber(@Nullable String panSequenceNumber) {
        this.panSequenceNumber = panSequenceNumber;
        return this;
      }

      @NonNull
      public Builder setTacDefault(@Nullable String tacDefault) {
        this.tacDefault = tacDefault;
        return this;
      }

      @NonNull
      public Builder setTacDenial(@Nullable String tacDenial) {
        this.tacDenial = tacDenial;
        return this;
      }

      @NonNull
      public Builder setTacOnline(@Nullable String tacOnline) {
        this.tacOnline = tacOnline;
        return this;
      }

      @NonNull
      public Builder setTc(@Nullable String tc) {
        this.tc = tc;
        return this;
      }

      @NonNull
      public Builder setTsi(@Nullable String tsi) {
        this.tsi = tsi;
        return this;
      }

      @NonNull
      public Builder setTvr(@Nullable String tvr) {
        this.tvr = tvr;
        return this;
      }
    }
  }

  /**
   * The index passed to each constant must equal its declaration position, because readers rebuild
   * the constant with values()[index].
   */
  public enum TransactionCardholderVerificationMethod {
    NOT_SET(0),
    FAIL_CVM_PROCESSING(1),
    PLAINTEXT_OFFLINE_PIN_VERIFICATION(2),
    ONLINE_PIN(3),
    PLAINTEXT_OFFLINE_PIN_AND_SIGNATURE(4),
    ENCIPHERED_OFFLINE_PIN_VERIFICATION(5),
    ENCIPHERED_OFFLINE_PIN_VERIFICATION_AND_SIGNATURE(6),
    SIGNATURE(7),
    NO_CVM_REQUIRED(8),
    ON_DEVICE_CVM(9);

    /**
     * Read only from the enclosing class, by toMap, so any new constant must keep index equal to
     * its ordinal.
     */
    private int index;

    TransactionCardholderVerificationMethod(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as above: the index must match the declaration position, here 0..7.
   */
  public enum TransactionHostProgramType {
    NOT_SET(0),
    REGULAR(1),
    COMMERCIAL(2),
    HSA_CARD(3),
    FSA_CARD(4),
    HRA_CARD(5),
    FLEET(6),
    UNKNOWN(7);

    private int index;

    TransactionHostProgramType(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule: the index must match the declaration position, here 0..4. The numbering differs
   * from TransactionHostProgramType, so the two cannot share integer values, for example FSA_CARD
   * is 3 here but 4 there.
   */
  public enum TransactionCardProgramType {
    NOT_SET(0),
    REGULAR_CARD(1),
    COMMERCIAL_CARD(2),
    FSA_CARD(3),
    FLEET_CARD(4);

    private int index;

    TransactionCardProgramType(int index) {
      this.index = index;
    }
  }
}
