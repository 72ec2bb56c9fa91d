package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds request and detail types, each of which converts to and from a Map<String, Object> keyed
 * by field name. Enums travel as Integers and nested objects travel as nested maps.
 */
public class POSLinkTransaction {

  /**
   * The type of an additional lodging charge. It is stored in maps as its index.
   */
  static public enum TransactionAdditionalChargeItemType {
    NOT_SET(0),
    OTHER(1),
    GIFT_SHOP(2),
    LAUNDRY(3),
    MINI_BAR(4),
    RESTAURANT(5),
    TELEPHONE(6);

    /**
     * The index must equal the constant's declaration position. toMap writes this number, and
     * fromMap decodes it with values()[index]. Reordering the constants, inserting one, or giving
     * one a gap would map stored numbers to the wrong constant.
     */
    private int index;

    TransactionAdditionalChargeItemType(int index) {
      this.index = index;
    }
  }

  /**
   * The screen behaviour setting for a transaction. It is stored in maps as its index.
   */
  static public enum TransactionContinuousScreen {
    NOT_SET(0),
    DEFAULT(1),
    NOT_GO_TO_IDLE_SCREEN(2);

    /**
     * As with the charge item type, this number must match the declaration position: NOT_SET 0,
     * DEFAULT 1, NOT_GO_TO_IDLE_SCREEN 2. fromMap decodes it with values()[index].
     */
    private int index;

    TransactionContinuousScreen(int index) {
      this.index = index;
    }
  }

  /**
   * Room rate details for a lodging charge. Every field is optional text.
   */
  static public class TransactionRoomRate {
    @Nullable private String roomRateAmount;
    @Nullable private String roomRateTax;
    @Nullable private String stayDuration;

    @NonNull
    static public TransactionRoomRate fromMap(@NonNull Map<String, Object> map) {
      // Each value is cast to String. A missing key or a null value leaves the field null, and any
      // other type throws ClassCastException. Amounts, tax and duration stay as text, with no
      // parsing or validation.
      TransactionRoomRate obj = new TransactionRoomRate();
      obj.setStayDuration((String) map.get("stayDuration"));
      obj.setRoomRateAmount((String) map.get("roomRateAmount"));
      obj.setRoomRateTax((String) map.get("roomRateTax"));
      return obj;
    }

    @Nullable
    public String getRoomRateAmount() {
      return roomRateAmount;
    }

    @Nullable
    public String getRoomRateTax() {
      return roomRateTax;
    }

    @Nullable
    public String getStayDuration() {
      return stayDuration;
    }

    public void setRoomRateAmount(@Nullable String roomRateAmount) {
      this.roomRateAmount = roomRateAmount;
    }

    public void setRoomRateTax(@Nullable String roomRateTax) {
      this.roomRateTax = roomRateTax;
    }

    public void setStayDuration(@Nullable String stayDuration) {
      this.stayDuration = stayDuration;
    }

    @NonNull
    public Map<String, Object> toMap() {
      // All three keys are always present, and null is written explicitly for unset fields.
      // fromMap treats an absent key and a null value the same way, so a round trip keeps the
      // fields unchanged.
      Map<String, Object> map = new HashMap<>();
      map.put("stayDuration", stayDuration);
      map.put("roomRateAmount", roomRateAmount);
      map.put("roomRateTax", roomRateTax);
      return map;
    }

    /**
     * Collects optional values and creates a new TransactionRoomRate on each build(), so one
     * builder can produce several independent objects.
     */
    static public final class Builder {
      @Nullable private String roomRateAmount;
      @Nullable private String roomRateTax;
      @Nullable private String stayDuration;

      @NonNull
      public TransactionRoomRate build() {
        TransactionRoomRate obj = new TransactionRoomRate();
        obj.setStayDuration(stayDuration);
        obj.setRoomRateAmount(roomRateAmount);
        obj.setRoomRateTax(roomRateTax);
        return obj;
      }

      @NonNull
      public Builder setRoomRateAmount(@Nullable String value) {
        roomRateAmount = value;
        return this;
      }

      @NonNull
      public Builder setRoomRateTax(@Nullable String value) {
        roomRateTax = value;
        return this;
      }

      @NonNull
      public Builder setStayDuration(@Nullable String value) {
        stayDuration = value;
        return this;
      }
    }
  }

  /**
   * One additional lodging charge: its amount, its code and an optional charge type.
   */
  static public class TransactionLodgingItem {
    @Nullable private String itemAmount;
    @Nullable private String itemCode;
    @Nullable private TransactionAdditionalChargeItemType itemType;

    /**
     * Rebuilds an item from a map produced by toMap. Keys that are absent leave the matching field
     * null.
     */
    @NonNull
    static public TransactionLodgingItem fromMap(@NonNull Map<String, Object> map) {
      TransactionLodgingItem obj = new TransactionLodgingItem();
      // The stored value is used as a position in values(), so it must be an Integer from 0 to 6.
      // A missing key or a null value gives a null item type. An out-of-range number throws
      // ArrayIndexOutOfBoundsException, and a Long or other boxed type throws ClassCastException.
      Object itemTypeVal = map.get("itemType");
      // noinspection UnnecessaryLocalVariable
      TransactionAdditionalChargeItemType itemTypeEnum =
          itemTypeVal == null
              ? null
              : TransactionAdditionalChargeItemType.values()[(int) itemTypeVal];
      obj.setItemType(itemTypeEnum);
      obj.setItemAmount((String) map.get("itemAmount"));
      obj.setItemCode((String) map.get("itemCode"));
      return obj;
    }

    @Nullable
    public String getItemAmount() {
      return itemAmount;
    }

    @Nullable
    public String getItemCode() {
      return itemCode;
    }

    @Nullable
    public TransactionAdditionalChargeItemType getItemType() {
      return itemType;
    }

    public void setItemAmount(@Nullable String itemAmount) {
      this.itemAmount = itemAmount;
    }

    public void setItemCode(@Nullable String itemCode) {
      this.itemCode = itemCode;
    }

    public void setItemType(@Nullable TransactionAdditionalChargeItemType itemType) {
      this.itemType = itemType;
    }

    @NonNull
    public Map<String, Object> toMap() {
      // Every key is written even when its value is null. A null item type is stored as null
      // rather than as NOT_SET.
      Map<String, Object> map = new HashMap<>();
      // noinspection UnnecessaryLocalVariable
      Object itemTypeVal = itemType == null ? null : itemType.index;
      map.put("itemType", itemTypeVal);
      map.put("itemAmount", itemAmount);
      map.put("itemCode", itemCode);
      return map;
    }

    /**
     * Each build() returns a new item that holds the values set so far. Values that were never set
     * stay null.
     */
    static public final class Builder {
      @Nullable private String itemAmount;
      @Nullable private String itemCode;
      @Nullable private TransactionAdditionalChargeItemType itemType;

      @NonNull
      public TransactionLodgingItem build() {
        TransactionLodgingItem obj = new TransactionLodgingItem();
        obj.setItemType(itemType);
        obj.setItemAmount(itemAmount);
        obj.setItemCode(itemCode);
        return obj;
      }

      @NonNull
      public Builder setItemAmount(@Nullable String value) {
        itemAmount = value;
        return this;
      }

      @NonNull
      public Builder setItemCode(@Nullable String value) {
        itemCode = value;
        return this;
      }

      @NonNull
      public Builder setItemType(@Nullable TransactionAdditionalChargeItemType value) {
        itemType = value;
        return this;
      }
    }
  }

  /**
   * A cash transaction request. Every part is optional. Nested parts are held by reference, and
   * toMap and fromMap convert them recursively.
   */
  static public class TransactionDoCashRequest {
    @Nullable private TransactionAmountRequest amountInformation;
    @Nullable private TransactionCashierRequest cashierInformation;
    @Nullable private TransactionContinuousScreen continuousScreen;
    @Nullable private TransactionFleetCardRequest fleetCard;
    @Nullable private TransactionHostCredential hostCredential;
    @Nullable private TransactionHostGateway hostGateway;
    @Nullable private TransactionMultiMerchant multiMerchant;
    @Nullable private TransactionOriginal original;
    @Nullable private String posEchoData;
    @Nullable private TransactionRestaurant restaurant;
    @Nullable private TransactionTraceRequest traceInformation;
    @Nullable private TransactionTransactionBehavior transactionBehavior;
    @Nullable private TransactionTransactionType transactionType;

    /**
     * Decodes each field independently, so the order of the steps does not affect the result. Any
     * malformed value throws partway through, and no partial object is returned.
     */
    @NonNull
    static public TransactionDoCashRequest fromMap(@NonNull Map<String, Object> map) {
      TransactionDoCashRequest obj = new TransactionDoCashRequest();
      // The transaction type is decoded by its position in values(), not by name. The stored
      // number therefore has to be a valid position, and it has to be an Integer.
      Object transactionTypeVal = map.get("transactionType");
      // noinspection UnnecessaryLocalVariable
      TransactionTransactionType transactionTypeEnum =
          transactionTypeVal == null
              ? null
              : TransactionTransactionType.values()[(int) transactionTypeVal];
      obj.setTransactionType(transactionTypeEnum);
      // Each nested object is rebuilt by its own fromMap. The unchecked cast means a value that is
      // not a Map fails here with ClassCastException. A missing key and an explicit null both
      // leave the field null.
      Object amountInformationVal = map.get("amountInformation");
      // noinspection UnnecessaryLocalVariable
      TransactionAmountRequest amountInformationStruct =
          amountInformationVal == null
              ? null
              : TransactionAmountRequest.fromMap((Map<String, Object>) amountInformationVal);
      obj.setAmountInformation(amountInformationStruct);
      Object traceInformationVal = map.get("traceInformation");
      // noinspection UnnecessaryLocalVariable
      TransactionTraceRequest traceInformationStruct =
          traceInformationVal == null
              ? null
              : TransactionTraceRequest.fromMap((Map<String, Object>) traceInformationVal);
      obj.setTraceInformation(traceInformationStruct);
      Object cashierInformationVal = map.get("cashierInformation");
      // noinspection UnnecessaryLocalVariable
      TransactionCashierRequest cashierInformationStruct =
          cashierInformationVal == null
              ? null
              : TransactionCashierRequest.fromMap((Map<String, Object>) cashierInformationVal);
      obj.setCashierInformation(cashierInformationStruct);
      Object restaurantVal = map.get("restaurant");
      // noinspection UnnecessaryLocalVariable
      TransactionRestaurant restaurantStruct =
          restaurantVal == null
              ? null
              : TransactionRestaurant.fromMap((Map<String, Object>) restaurantVal);
      obj.setRestaurant(restaurantStruct);
      Object transactionBehaviorVal = map.get("transactionBehavior");
      // noinspection UnnecessaryLocalVariable
      TransactionTransactionBehavior transactionBehaviorStruct =
          transactionBehaviorVal == null
              ? null
              : TransactionTransactionBehavior.fromMap(
                  (Map<String, Object>) transactionBehaviorVal);
      obj.setTransactionBehavior(transactionBehaviorStruct);
      Object hostGatewayVal = map.get("hostGateway");
      // noinspection UnnecessaryLocalVariable
      TransactionHostGateway hostGatewayStruct =
          hostGatewayVal == null
              ? null
              : TransactionHostGateway.fromMap((Map<String, Object>) hostGatewayVal);
      obj.setHostGateway(hostGatewayStruct);
      Object originalVal = map.get("original");
      // noinspection UnnecessaryLocalVariable
      TransactionOriginal originalStruct =
          originalVal == null
              ? null
              : TransactionOriginal.fromMap((Map<String, Object>) originalVal);
      obj.setOriginal(originalStruct);
      Object fleetCardVal = map.get("fleetCard");
      // noinspection UnnecessaryLocalVariable
      TransactionFleetCardRequest fleetCardStruct =
          fleetCardVal == null
              ? null
              : TransactionFleetCardRequest.fromMap((Map<String, Object>) fleetCardVal);
      obj.setFleetCard(fleetCardStruct);
      Object multiMerchantVal = map.get("multiMerchant");
      // noinspection UnnecessaryLocalVariable
      TransactionMultiMerchant multiMerchantStruct =
          multiMerchantVal == null
              ? null
              : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchantVal);
      obj.setMultiMerchant(multiMerchantStruct);
      // A missing key gives null. A value that is not a String throws ClassCastException.
      obj.setPosEchoData((String) map.get("posEchoData"));
      // Decoded by position in values(), so only 0, 1 and 2 are accepted. Any other Integer
      // throws, and a missing key or null leaves the screen setting null.
      Object continuousScreenVal = map.get("continuousScreen");
      // noinspection UnnecessaryLocalVariable
      TransactionContinuousScreen continuousScreenEnum =
          continuousScreenVal == null
              ? null
              : TransactionContinuousScreen.values()[(int) continuousScreenVal];
      obj.setContinuousScreen(continuousScreenEnum);
      Object hostCredentialVal = map.get("hostCredential");
      // noinspection UnnecessaryLocalVariable
      TransactionHostCredential hostCredentialStruct =
          hostCredentialVal == null
              ? null
              : TransactionHostCredential.fromMap((Map<String, Object>) hostCredentialVal);
      obj.setHostCredential(hostCredentialStruct);
      return obj;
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
      // The map always contains all thirteen keys. Unset fields map to null, and each nested
      // object becomes its own map from its toMap.
      Map<String, Object> map = new HashMap<>();
      // noinspection UnnecessaryLocalVariable
      Object transactionTypeVal = transactionType == null ? null : transactionType.index;
      map.put("transactionType", transactionTypeVal);
      Object amountInformationVal = amountInformation == null ? null : amountInformation.toMap();
      map.put("amountInformation", amountInformationVal);
      Object traceInformationVal = traceInformation == null ? null : traceInformation.toMap();
      map.put("traceInformation", traceInformationVal);
      Object cashierInformationVal = cashierInformation == null ? null : cashierInformation.toMap();
      map.put("cashierInformation", cashierInformationVal);
      Object restaurantVal = restaurant == null ? null : restaurant.toMap();
      map.put("restaurant", restaurantVal);
      Object transactionBehaviorVal = transactionBehavior == null ? null : transactionBehavior.toMap();
      map.put("transactionBehavior", transactionBehaviorVal);
      Object hostGatewayVal = hostGateway == null ? null : hostGateway.toMap();
      map.put("hostGateway", hostGatewayVal);
      Object originalVal = original == null ? null : original.toMap();
      map.put("original", originalVal);
      Object fleetCardVal = fleetCard == null ? null : fleetCard.toMap();
      map.put("fleetCard", fleetCardVal);
      Object multiMerchantVal = multiMerchant == null ? null : multiMerchant.toMap();
      map.put("multiMerchant", multiMerchantVal);
      map.put("posEchoData", posEchoData);
      // noinspection UnnecessaryLocalVariable
      Object continuousScreenVal = continuousScreen == null ? null : continuousScreen.index;
      map.put("continuousScreen", continuousScreenVal);
      Object hostCredentialVal = hostCredential == null ? null : hostCredential.toMap();
      map.put("hostCredential", hostCredentialVal);
      return map;
    }

    /**
     * Each build() returns a new request. Nested objects are passed by reference, not copied, so
     * later changes made through one request also show in any other request built with the same
     * nested objects.
     */
    static public final class Builder {
      @Nullable private TransactionAmountRequest amountInformation;
      @Nullable private TransactionCashierRequest cashierInformation;
      @Nullable private TransactionContinuousScreen continuousScreen;
      @Nullable private TransactionFleetCardRequest fleetCard;
      @Nullable private TransactionHostCredential hostCredential;
      @Nullable private TransactionHostGateway hostGateway;
      @Nullable private TransactionMultiMerchant multiMerchant;
      @Nullable private TransactionOriginal original;
      @Nullable private String posEchoData;
      @Nullable private TransactionRestaurant restaurant;
      @Nullable private TransactionTraceRequest traceInformation;
      @Nullable private TransactionTransactionBehavior transactionBehavior;
      @Nullable private TransactionTransactionType transactionType;

      /**
       * Unset parts stay null, and nothing checks that a transaction type or an amount is present.
       */
      @NonNull
      public TransactionDoCashRequest build() {
        TransactionDoCashRequest obj = new TransactionDoCashRequest();
        obj.setTransactionType(transactionType);
        obj.setAmountInformation(amountInformation);
        obj.setTraceInformation(traceInformation);
        obj.setCashierInformation(cashierInformation);
        obj.setRestaurant(restaurant);
        obj.setTransactionBehavior(transactionBehavior);
        obj.setHostGateway(hostGateway);
        obj.setOriginal(original);
        obj.setFleetCard(fleetCard);
        obj.setMultiMerchant(multiMerchant);
        obj.setPosEchoData(posEchoData);
        obj.setContinuousScreen(continuousScreen);
        obj.setHostCredential(hostCredential);
        return obj;
      }

      @NonNull
      public Builder setAmountInformation(@Nullable TransactionAmountRequest value) {
        amountInformation = value;
        return this;
      }

      @NonNull
      public Builder setCashierInformation(@Nullable TransactionCashierRequest value) {
        cashierInformation = value;
        return this;
      }

      @NonNull
      public Builder setContinuousScreen(@Nullable TransactionContinuousScreen value) {
        continuousScreen = value;
        return this;
      }

      @NonNull
      public Builder setFleetCard(@Nullable TransactionFleetCardRequest value) {
        fleetCard = value;
        return this;
      }

      @NonNull
      public Builder setHostCredential(@Nullable TransactionHostCredential value) {
        hostCredential = value;
        return this;
      }

      @NonNull
      public Builder setHostGateway(@Nullable TransactionHostGateway value) {
        hostGateway = value;
        return this;
      }

      @NonNull
      public Builder setMultiMerchant(@Nullable TransactionMultiMerchant value) {
        multiMerchant = value;
        return this;
      }

      @NonNull
      public Builder setOriginal(@Nullable TransactionOriginal value) {
        original = value;
        return this;
      }

      @NonNull
      public Builder setPosEchoData(@Nullable String value) {
        posEchoData = value;
        return this;
      }

      @NonNull
      public Builder setRestaurant(@Nullable TransactionRestaurant value) {
        restaurant = value;
        return this;
      }

      @NonNull
      public Builder setTraceInformation(@Nullable TransactionTraceRequest value) {
        traceInformation = value;
        return this;
      }

      @NonNull
      public Builder setTransactionBehavior(@Nullable TransactionTransactionBehavior value) {
        transactionBehavior = value;
        return this;
      }

      @NonNull
      public Builder setTransactionType(@Nullable TransactionTransactionType value) {
        transactionType = value;
        return this;
      }
    }
  }

}
