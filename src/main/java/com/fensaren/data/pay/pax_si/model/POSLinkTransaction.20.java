package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POSLinkTransaction {

  /**
   * Each index equals the constant's ordinal. fromMap decodes by values()[n], while toMap encodes
   * with index. Reordering constants or giving them gaps would make a value read back as a
   * different constant.
   */
  public enum TransactionLodgingNoShowFlag {
    NOT_SET(0),
    NOT_SHOW(1),
    SHOW(2);

    private int index;

    TransactionLodgingNoShowFlag(int index) {
      this.index = index;
    }
  }

  /**
   * The indices run 0..5 in declaration order. The map decoding relies on that because it picks a
   * constant by its ordinal, not by a lookup on index.
   */
  public enum TransactionLodgingSpecialProgramCode {
    NOT_SET(0),
    OTHER(1),
    ASSURED_RESERVATION(2),
    DELAYED_CHARGE(3),
    ADVANCED_DEPOSIT(4),
    EXPRESS_CHECK_OUT_SERVICE(5);

    private int index;

    TransactionLodgingSpecialProgramCode(int index) {
      this.index = index;
    }
  }

  /**
   * The indices must stay equal to the ordinals 0..9, because map decoding indexes values()
   * directly. For example, chargeType 3 decodes to RESTAURANT only while it is the fourth
   * constant.
   */
  public enum TransactionPrimaryChargeType {
    NOT_SET(0),
    OTHER(1),
    LODGING_OR_HOTEL(2),
    RESTAURANT(3),
    GIFT_SHOP(4),
    SPA(5),
    BEAUTY_SERVICES(6),
    CONVENTION_FEE(7),
    TENNIS(8),
    GOLF(9);

    private int index;

    TransactionPrimaryChargeType(int index) {
      this.index = index;
    }
  }

  /**
   * The indices must match the ordinals. continuousScreen is written as index and read back as
   * values()[n].
   */
  public enum TransactionContinuousScreen {
    NOT_SET(0),
    DEFAULT(1),
    NOT_GO_TO_IDLE_SCREEN(2);

    private int index;

    TransactionContinuousScreen(int index) {
      this.index = index;
    }
  }

  /**
   * This is a mutable request model that round-trips through a String-keyed map. Every field is
   * optional and travels as null when unset. Nested objects are stored as their own maps, and
   * enums are stored as their index.
   */
  public static class TransactionDoDebitRequest {

    @NonNull
    public static TransactionDoDebitRequest fromMap(@NonNull Map<String, Object> map) {
      TransactionDoDebitRequest m = new TransactionDoDebitRequest();
      // Enum codes are read by ordinal position. This agrees with toMap, which writes index, only
      // while every constant keeps index equal to its declaration order.
      m.setTransactionType(map.get("transactionType") == null ? null : TransactionTransactionType.values()[(int) map.get("transactionType")]);
      m.setAmountInformation(map.get("amountInformation") == null ? null : TransactionAmountRequest.fromMap((Map<String, Object>) map.get("amountInformation")));
      m.setAccountInformation(map.get("accountInformation") == null ? null : TransactionAccountRequest.fromMap((Map<String, Object>) map.get("accountInformation")));
      m.setTraceInformation(map.get("traceInformation") == null ? null : TransactionTraceRequest.fromMap((Map<String, Object>) map.get("traceInformation")));
      m.setCashierInformation(map.get("cashierInformation") == null ? null : TransactionCashierRequest.fromMap((Map<String, Object>) map.get("cashierInformation")));
      m.setRestaurant(map.get("restaurant") == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) map.get("restaurant")));
      m.setTransactionBehavior(map.get("transactionBehavior") == null ? null : TransactionTransactionBehavior.fromMap((Map<String, Object>) map.get("transactionBehavior")));
      m.setHostGateway(map.get("hostGateway") == null ? null : TransactionHostGateway.fromMap((Map<String, Object>) map.get("hostGateway")));
      m.setOriginal(map.get("original") == null ? null : TransactionOriginal.fromMap((Map<String, Object>) map.get("original")));
      m.setFleetCard(map.get("fleetCard") == null ? null : TransactionFleetCardRequest.fromMap((Map<String, Object>) map.get("fleetCard")));
      m.setMultiMerchant(map.get("multiMerchant") == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) map.get("multiMerchant")));
      // A cast, not a conversion, so a non-String value here throws ClassCastException.
      m.setPosEchoData((String) map.get("posEchoData"));
      // A missing key and an explicit null both give null. A value present but outside the
      // constant range throws instead.
      m.setContinuousScreen(map.get("continuousScreen") == null ? null : TransactionContinuousScreen.values()[(int) map.get("continuousScreen")]);
      m.setLodging(map.get("lodging") == null ? null : TransactionLodging.fromMap((Map<String, Object>) map.get("lodging")));
      m.setHostCredential(map.get("hostCredential") == null ? null : TransactionHostCredential.fromMap((Map<String, Object>) map.get("hostCredential")));
      return m;
    }

    @Nullable
    private TransactionTransactionType transactionType;

    @Nullable
    private TransactionAmountRequest amountInformation;

    @Nullable
    private TransactionAccountRequest accountInformation;

    @Nullable
    private TransactionTraceRequest traceInformation;

    @Nullable
    private TransactionCashierRequest cashierInformation;

    @Nullable
    private TransactionRestaurant restaurant;

    @Nullable
    private TransactionTransactionBehavior transactionBehavior;

    @Nullable
    private TransactionHostGateway hostGateway;

    @Nullable
    private TransactionOriginal original;

    @Nullable
    private TransactionFleetCardRequest fleetCard;

    @Nullable
    private TransactionMultiMerchant multiMerchant;

    @Nullable
    private String posEchoData;

    @Nullable
    private TransactionContinuousScreen continuousScreen;

    @Nullable
    private TransactionLodging lodging;

    @Nullable
    private TransactionHostCredential hostCredential;

    @Nullable
    public TransactionAccountRequest getAccountInformation() {
      return accountInformation;
    }

    @Nullable
    public TransactionAmountRequest getAmountInformation() {
      return amountInformation;
    }

    @Nullable
    public TransactionCashierRequest getCashierInformation() {
      return cashierInformation;
    }

    @Nullable
    public TransactionContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    @Nullable
    public TransactionFleetCardRequest getFleetCard() {
      return fleetCard;
    }

    @Nullable
    public TransactionHostCredential getHostCredential() {
      return hostCredential;
    }

    @Nullable
    public TransactionHostGateway getHostGateway() {
      return hostGateway;
    }

    @Nullable
    public TransactionLodging getLodging() {
      return lodging;
    }

    @Nullable
    public TransactionMultiMerchant getMultiMerchant() {
      return multiMerchant;
    }

    @Nullable
    public TransactionOriginal getOriginal() {
      return original;
    }

    @Nullable
    public String getPosEchoData() {
      return posEchoData;
    }

    @Nullable
    public TransactionRestaurant getRestaurant() {
      return restaurant;
    }

    @Nullable
    public TransactionTraceRequest getTraceInformation() {
      return traceInformation;
    }

    @Nullable
    public TransactionTransactionBehavior getTransactionBehavior() {
      return transactionBehavior;
    }

    @Nullable
    public TransactionTransactionType getTransactionType() {
      return transactionType;
    }

    public void setAccountInformation(@Nullable TransactionAccountRequest accountInformation) {
      this.accountInformation = accountInformation;
    }

    public void setAmountInformation(@Nullable TransactionAmountRequest amountInformation) {
      this.amountInformation = amountInformation;
    }

    public void setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
      this.cashierInformation = cashierInformation;
    }

    public void setContinuousScreen(@Nullable TransactionContinuousScreen continuousScreen) {
      this.continuousScreen = continuousScreen;
    }

    public void setFleetCard(@Nullable TransactionFleetCardRequest fleetCard) {
      this.fleetCard = fleetCard;
    }

    public void setHostCredential(@Nullable TransactionHostCredential hostCredential) {
      this.hostCredential = hostCredential;
    }

    public void setHostGateway(@Nullable TransactionHostGateway hostGateway) {
      this.hostGateway = hostGateway;
    }

    public void setLodging(@Nullable TransactionLodging lodging) {
      this.lodging = lodging;
    }

    public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
      this.multiMerchant = multiMerchant;
    }

    public void setOriginal(@Nullable TransactionOriginal original) {
      this.original = original;
    }

    public void setPosEchoData(@Nullable String posEchoData) {
      this.posEchoData = posEchoData;
    }

    public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
      this.restaurant = restaurant;
    }

    public void setTraceInformation(@Nullable TransactionTraceRequest traceInformation) {
      this.traceInformation = traceInformation;
    }

    public void setTransactionBehavior(@Nullable TransactionTransactionBehavior transactionBehavior) {
      this.transactionBehavior = transactionBehavior;
    }

    public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
      this.transactionType = transactionType;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> map = new HashMap<String, Object>();
      // The index is written, and fromMap reads it back as an ordinal. The two agree only while
      // index equals ordinal.
      map.put("transactionType", this.transactionType == null ? null : this.transactionType.index);
      map.put("amountInformation", this.amountInformation == null ? null : this.amountInformation.toMap());
      map.put("accountInformation", this.accountInformation == null ? null : this.accountInformation.toMap());
      map.put("traceInformation", this.traceInformation == null ? null : this.traceInformation.toMap());
      map.put("cashierInformation", this.cashierInformation == null ? null : this.cashierInformation.toMap());
      map.put("restaurant", this.restaurant == null ? null : this.restaurant.toMap());
      map.put("transactionBehavior", this.transactionBehavior == null ? null : this.transactionBehavior.toMap());
      map.put("hostGateway", this.hostGateway == null ? null : this.hostGateway.toMap());
      map.put("original", this.original == null ? null : this.original.toMap());
      map.put("fleetCard", this.fleetCard == null ? null : this.fleetCard.toMap());
      map.put("multiMerchant", this.multiMerchant == null ? null : this.multiMerchant.toMap());
      map.put("posEchoData", this.posEchoData);
      map.put("continuousScreen", this.continuousScreen == null ? null : this.continuousScreen.index);
      map.put("lodging", this.lodging == null ? null : this.lodging.toMap());
      map.put("hostCredential", this.hostCredential == null ? null : this.hostCredential.toMap());
      return map;
    }

    /**
     * Each build() makes a new request from the current builder fields. The nested objects are
     * shared by reference, not copied, so later changes to them show through in every request
     * built from them.
     */
    public static final class Builder {
      @Nullable
      private TransactionTransactionType transactionType;

      @Nullable
      private TransactionAmountRequest amountInformation;

      @Nullable
      private TransactionAccountRequest accountInformation;

      @Nullable
      private TransactionTraceRequest traceInformation;

      @Nullable
      private TransactionCashierRequest cashierInformation;

      @Nullable
      private TransactionRestaurant restaurant;

      @Nullable
      private TransactionTransactionBehavior transactionBehavior;

      @Nullable
      private TransactionHostGateway hostGateway;

      @Nullable
      private TransactionOriginal original;

      @Nullable
      private TransactionFleetCardRequest fleetCard;

      @Nullable
      private TransactionMultiMerchant multiMerchant;

      @Nullable
      private String posEchoData;

      @Nullable
      private TransactionContinuousScreen continuousScreen;

      @Nullable
      private TransactionLodging lodging;

      @Nullable
      private TransactionHostCredential hostCredential;

      public Builder() {
      }

      /**
       * No validation is done. A builder with nothing set produces a request whose toMap holds
       * only null values.
       */
      @NonNull
      public TransactionDoDebitRequest build() {
        TransactionDoDebitRequest m = new TransactionDoDebitRequest();
        m.setTransactionType(this.transactionType);
        m.setAmountInformation(this.amountInformation);
        m.setAccountInformation(this.accountInformation);
        m.setTraceInformation(this.traceInformation);
        m.setCashierInformation(this.cashierInformation);
        m.setRestaurant(this.restaurant);
        m.setTransactionBehavior(this.transactionBehavior);
        m.setHostGateway(this.hostGateway);
        m.setOriginal(this.original);
        m.setFleetCard(this.fleetCard);
        m.setMultiMerchant(this.multiMerchant);
        m.setPosEchoData(this.posEchoData);
        m.setContinuousScreen(this.continuousScreen);
        m.setLodging(this.lodging);
        m.setHostCredential(this.hostCredential);
        return m;
      }

      @NonNull
      public Builder setAccountInformation(@Nullable TransactionAccountRequest accountInformation) {
        this.accountInformation = accountInformation;
        return this;
      }

      @NonNull
      public Builder setAmountInformation(@Nullable TransactionAmountRequest amountInformation) {
        this.amountInformation = amountInformation;
        return this;
      }

      @NonNull
      public Builder setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
        this.cashierInformation = cashierInformation;
        return this;
      }

      @NonNull
      public Builder setContinuousScreen(@Nullable TransactionContinuousScreen continuousScreen) {
        this.continuousScreen = continuousScreen;
        return this;
      }

      @NonNull
      public Builder setFleetCard(@Nullable TransactionFleetCardRequest fleetCard) {
        this.fleetCard = fleetCard;
        return this;
      }

      @NonNull
      public Builder setHostCredential(@Nullable TransactionHostCredential hostCredential) {
        this.hostCredential = hostCredential;
        return this;
      }

      @NonNull
      public Builder setHostGateway(@Nullable TransactionHostGateway hostGateway) {
        this.hostGateway = hostGateway;
        return this;
      }

      @NonNull
      public Builder setLodging(@Nullable TransactionLodging lodging) {
        this.lodging = lodging;
        return this;
      }

      @NonNull
      public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
        this.multiMerchant = multiMerchant;
        return this;
      }

      @NonNull
      public Builder setOriginal(@Nullable TransactionOriginal original) {
        this.original = original;
        return this;
      }

      @NonNull
      public Builder setPosEchoData(@Nullable String posEchoData) {
        this.posEchoData = posEchoData;
        return this;
      }

      @NonNull
      public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
        this.restaurant = restaurant;
        return this;
      }

      @NonNull
      public Builder setTraceInformation(@Nullable TransactionTraceRequest traceInformation) {
        this.traceInformation = traceInformation;
        return this;
      }

      @NonNull
      public Builder setTransactionBehavior(@Nullable TransactionTransactionBehavior transactionBehavior) {
        this.transactionBehavior = transactionBehavior;
        return this;
      }

      @NonNull
      public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
      }
    }
  }

  /**
   * Lodging details kept as a mutable map-backed model. Dates and departureAdjustedAmount are kept
   * as plain strings with no parsing or format check. Enum fields use the same ordinal decoding as
   * the other models.
   */
  public static class TransactionLodging {

    @NonNull
    public static TransactionLodging fromMap(@NonNull Map<String, Object> map) {
      TransactionLodging m = new TransactionLodging();
      m.setRoomNumber((String) map.get("roomNumber"));
      m.setFolioNumber((String) map.get("folioNumber"));
      // The list is cast without checking its elements or converting them. Whatever the map holds
      // is stored as is, so elements that are not TransactionRoomRate fail only when they are
      // later read as that type.
      m.setRoomRates((List<TransactionRoomRate>) map.get("roomRates"));
      // The wire value is used as a position in values(), not matched against index. This works
      // only because each index equals the constant's ordinal. A number outside
      // 0..values().length-1 throws ArrayIndexOutOfBoundsException, and a non-Integer value fails
      // the (int) cast.
      m.setChargeType(map.get("chargeType") == null ? null : TransactionPrimaryChargeType.values()[(int) map.get("chargeType")]);
      m.setNoShowFlag(map.get("noShowFlag") == null ? null : TransactionLodgingNoShowFlag.values()[(int) map.get("noShowFlag")]);
      m.setCheckInDate((String) map.get("checkInDate"));
      m.setCheckOutDate((String) map.get("checkOutDate"));
      m.setSpecialProgramCode(map.get("specialProgramCode") == null ? null : TransactionLodgingSpecialProgramCode.values()[(int) map.get("specialProgramCode")]);
      m.setDepartureAdjustedAmount((String) map.get("departureAdjustedAmount"));
      // As with roomRates, the elements go in unconverted. toMap writes this list back out
      // unchanged rather than as nested maps.
      m.setLodgingItems((List<TransactionLodgingItem>) map.get("lodgingItems"));
      return m;
    }

    @Nullable
    private String roomNumber;

    @Nullable
    private String folioNumber;

    @Nullable
    private List<TransactionRoomRate> roomRates;

    @Nullable
    private TransactionPrimaryChargeType chargeType;

    @Nullable
    private TransactionLodgingNoShowFlag noShowFlag;

    @Nullable
    private String checkInDate;

    @Nullable
    private String checkOutDate;

    @Nullable
    private TransactionLodgingSpecialProgramCode specialProgramCode;

    @Nullable
    private String departureAdjustedAmount;

    @Nullable
    private List<TransactionLodgingItem> lodgingItems;

    @Nullable
    public TransactionPrimaryChargeType getChargeType() {
      return chargeType;
    }

    @Nullable
    public String getCheckInDate() {
      return checkInDate;
    }

    @Nullable
    public String getCheckOutDate() {
      return checkOutDate;
    }

    @Nullable
    public String getDepartureAdjustedAmount() {
      return departureAdjustedAmount;
    }

    @Nullable
    public String getFolioNumber() {
      return folioNumber;
    }

    @Nullable
    public List<TransactionLodgingItem> getLodgingItems() {
      return lodgingItems;
    }

    @Nullable
    public TransactionLodgingNoShowFlag getNoShowFlag() {
      return noShowFlag;
    }

    @Nullable
    public String getRoomNumber() {
      return roomNumber;
    }

    @Nullable
    public List<TransactionRoomRate> getRoomRates() {
      return roomRates;
    }

    @Nullable
    public TransactionLodgingSpecialProgramCode getSpecialProgramCode() {
      return specialProgramCode;
    }

    public void setChargeType(@Nullable TransactionPrimaryChargeType chargeType) {
      this.chargeType = chargeType;
    }

    public void setCheckInDate(@Nullable String checkInDate) {
      this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(@Nullable String checkOutDate) {
      this.checkOutDate = checkOutDate;
    }

    public void setDepartureAdjustedAmount(@Nullable String departureAdjustedAmount) {
      this.departureAdjustedAmount = departureAdjustedAmount;
    }

    public void setFolioNumber(@Nullable String folioNumber) {
      this.folioNumber = folioNumber;
    }

    public void setLodgingItems(@Nullable List<TransactionLodgingItem> lodgingItems) {
      this.lodgingItems = lodgingItems;
    }

    public void setNoShowFlag(@Nullable TransactionLodgingNoShowFlag noShowFlag) {
      this.noShowFlag = noShowFlag;
    }

    public void setRoomNumber(@Nullable String roomNumber) {
      this.roomNumber = roomNumber;
    }

    public void setRoomRates(@Nullable List<TransactionRoomRate> roomRates) {
      this.roomRates = roomRates;
    }

    public void setSpecialProgramCode(@Nullable TransactionLodgingSpecialProgramCode specialProgramCode) {
      this.specialProgramCode = specialProgramCode;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("roomNumber", this.roomNumber);
      map.put("folioNumber", this.folioNumber);
      // Unlike the nested request objects, the list goes out as the same list reference, and its
      // elements are not converted with toMap.
      map.put("roomRates", this.roomRates);
      map.put("chargeType", this.chargeType == null ? null : this.chargeType.index);
      map.put("noShowFlag", this.noShowFlag == null ? null : this.noShowFlag.index);
      map.put("checkInDate", this.checkInDate);
      map.put("checkOutDate", this.checkOutDate);
      map.put("specialProgramCode", this.specialProgramCode == null ? null : this.specialProgramCode.index);
      map.put("departureAdjustedAmount", this.departureAdjustedAmount);
      map.put("lodgingItems", this.lodgingItems);
      return map;
    }

    /**
     * build() copies the current field values into a new TransactionLodging. The lists are passed
     * by reference, so the builder and every built object share the same list instances.
     */
    public static final class Builder {
      @Nullable
      private String roomNumber;

      @Nullable
      private String folioNumber;

      @Nullable
      private List<TransactionRoomRate> roomRates;

      @Nullable
      private TransactionPrimaryChargeType chargeType;

      @Nullable
      private TransactionLodgingNoShowFlag noShowFlag;

      @Nullable
      private String checkInDate;

      @Nullable
      private String checkOutDate;

      @Nullable
      private TransactionLodgingSpecialProgramCode specialProgramCode;

      @Nullable
      private String departureAdjustedAmount;

      @Nullable
      private List<TransactionLodgingItem> lodgingItems;

      public Builder() {
      }

      /**
       * Nothing here checks that required fields are set. An empty builder yields a lodging with
       * every field null.
       */
      @NonNull
      public TransactionLodging build() {
        TransactionLodging m = new TransactionLodging();
        m.setRoomNumber(this.roomNumber);
        m.setFolioNumber(this.folioNumber);
        m.setRoomRates(this.roomRates);
        m.setChargeType(this.chargeType);
        m.setNoShowFlag(this.noShowFlag);
        m.setCheckInDate(this.checkInDate);
        m.setCheckOutDate(this.checkOutDate);
        m.setSpecialProgramCode(this.specialProgramCode);
        m.setDepartureAdjustedAmount(this.departureAdjustedAmount);
        m.setLodgingItems(this.lodgingItems);
        return m;
      }

      @NonNull
      public Builder setChargeType(@Nullable TransactionPrimaryChargeType chargeType) {
        this.chargeType = chargeType;
        return this;
      }

      @NonNull
      public Builder setCheckInDate(@Nullable String checkInDate) {
        this.checkInDate = checkInDate;
        return this;
      }

      @NonNull
      public Builder setCheckOutDate(@Nullable String checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
      }

      @NonNull
      public Builder setDepartureAdjustedAmount(@Nullable String departureAdjustedAmount) {
        this.departureAdjustedAmount = departureAdjustedAmount;
        return this;
      }

      @NonNull
      public Builder setFolioNumber(@Nullable String folioNumber) {
        this.folioNumber = folioNumber;
        return this;
      }

      @NonNull
      public Builder setLodgingItems(@Nullable List<TransactionLodgingItem> lodgingItems) {
        this.lodgingItems = lodgingItems;
        return this;
      }

      @NonNull
      public Builder setNoShowFlag(@Nullable TransactionLodgingNoShowFlag noShowFlag) {
        this.noShowFlag = noShowFlag;
        return this;
      }

      @NonNull
      public Builder setRoomNumber(@Nullable String roomNumber) {
        this.roomNumber = roomNumber;
        return this;
      }

      @NonNull
      public Builder setRoomRates(@Nullable List<TransactionRoomRate> roomRates) {
        this.roomRates = roomRates;
        return this;
      }

      @NonNull
      public Builder setSpecialProgramCode(@Nullable TransactionLodgingSpecialProgramCode specialProgramCode) {
        this.specialProgramCode = specialProgramCode;
        return this;
      }
    }
  }
}
