package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain data model for a check transaction request. Each request type converts to and from a
 * string-keyed map, with enums carried as their integer index.
 */
public class POSLinkTransaction {

  /**
   * The index of each constant equals its declaration position, and fromMap relies on that. It
   * looks constants up with values()[index], not by searching on index. Inserting or reordering
   * constants without keeping index == ordinal would decode stored maps to the wrong constant.
   */
  public enum TransactionCheckIdType {
    NOT_SET(0),
    DRIVER_LICENSE(1),
    SSN(2),
    MILITARY_ID(3),
    COURTESY_CARD(4),
    PROPRIETARY_CARD(5),
    PASSPORT_NUMBER(6);

    /**
     * Private, yet read directly by toMap in the nested request classes. This works only while the
     * enum stays nested inside POSLinkTransaction.
     */
    private int index = 0;

    TransactionCheckIdType(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule as TransactionCheckIdType: index must equal declaration position, because fromMap
   * indexes values() directly.
   */
  public enum TransactionCheckSaleType {
    NOT_SET(0),
    VERIFICATION(1),
    CONVERSION(2),
    GUARANTEE(3);

    private int index = 0;

    TransactionCheckSaleType(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule: index must equal declaration position, or fromMap would pick the wrong constant.
   */
  public enum TransactionCheckType {
    NOT_SET(0),
    PERSONAL(1),
    BUSINESS(2),
    GOVERNMENT(3),
    TWO_PARTY(4);

    private int index = 0;

    TransactionCheckType(int index) {
      this.index = index;
    }
  }

  /**
   * Same rule: index must equal declaration position. TransactionDoCheckRequest.fromMap decodes
   * continuousScreen with values()[index].
   */
  public enum TransactionContinuousScreen {
    NOT_SET(0),
    DEFAULT(1),
    NOT_GO_TO_IDLE_SCREEN(2);

    private int index = 0;

    TransactionContinuousScreen(int index) {
      this.index = index;
    }
  }

  /**
   * Check details for a check transaction. Every field is optional, and null means "not supplied".
   * A field left null is distinct from one set to a NOT_SET enum constant, which still serializes
   * as index 0.
   */
  public static class TransactionCheckRequest {

    @Nullable
    private String account;
    @Nullable
    private String birth;
    @Nullable
    private TransactionCheckIdType idType;
    @Nullable
    private String idValue;
    @Nullable
    private String number;
    @Nullable
    private String phoneNumber;
    @Nullable
    private String routingNumber;
    @Nullable
    private TransactionCheckSaleType saleType;
    @Nullable
    private TransactionCheckType type;
    @Nullable
    private String zipCode;

    @Nullable
    public String getAccount() {
      return account;
    }

    @Nullable
    public String getBirth() {
      return birth;
    }

    @Nullable
    public TransactionCheckIdType getIdType() {
      return idType;
    }

    @Nullable
    public String getIdValue() {
      return idValue;
    }

    @Nullable
    public String getNumber() {
      return number;
    }

    @Nullable
    public String getPhoneNumber() {
      return phoneNumber;
    }

    @Nullable
    public String getRoutingNumber() {
      return routingNumber;
    }

    @Nullable
    public TransactionCheckSaleType getSaleType() {
      return saleType;
    }

    @Nullable
    public TransactionCheckType getType() {
      return type;
    }

    @Nullable
    public String getZipCode() {
      return zipCode;
    }

    public void setAccount(@Nullable String account) {
      this.account = account;
    }

    public void setBirth(@Nullable String birth) {
      this.birth = birth;
    }

    public void setIdType(@Nullable TransactionCheckIdType idType) {
      this.idType = idType;
    }

    public void setIdValue(@Nullable String idValue) {
      this.idValue = idValue;
    }

    public void setNumber(@Nullable String number) {
      this.number = number;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
    }

    public void setRoutingNumber(@Nullable String routingNumber) {
      this.routingNumber = routingNumber;
    }

    public void setSaleType(@Nullable TransactionCheckSaleType saleType) {
      this.saleType = saleType;
    }

    public void setType(@Nullable TransactionCheckType type) {
      this.type = type;
    }

    public void setZipCode(@Nullable String zipCode) {
      this.zipCode = zipCode;
    }

    /**
     * Every key is always written, even when its value is null. A reader therefore sees an absent
     * field as a present key with a null value, never as a missing key. A new HashMap is returned
     * on each call, so callers may modify it. Enum fields become their integer index, so SSN
     * becomes 2 and GUARANTEE becomes 3.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> result = new HashMap<>();
      result.put("saleType", saleType == null ? null : saleType.index);
      result.put("routingNumber", routingNumber);
      result.put("account", account);
      result.put("number", number);
      result.put("type", type == null ? null : type.index);
      result.put("idType", idType != null ? idType.index : null);
      result.put("idValue", idValue);
      result.put("birth", birth);
      result.put("phoneNumber", phoneNumber);
      result.put("zipCode", zipCode);
      return result;
    }

    /**
     * Inverse of toMap. A missing key and a null value both leave the field null. Enum entries
     * must be boxed Integers: a Long or Double value fails the (int) cast with ClassCastException.
     * An index outside 0..values().length-1, for example 7 for idType, throws
     * ArrayIndexOutOfBoundsException. String fields must be Strings or null, otherwise the cast
     * throws. Keys not listed here are ignored.
     */
    @NonNull
    public static TransactionCheckRequest fromMap(@NonNull Map<String, Object> map) {
      TransactionCheckRequest instance = new TransactionCheckRequest();
      // Decodes by position in values(), so an index of 2 yields CONVERSION.
      Object saleTypeIndex = map.get("saleType");
      instance.setSaleType(saleTypeIndex == null ? null : TransactionCheckSaleType.values()[(int) saleTypeIndex]);
      instance.setRoutingNumber((String) map.get("routingNumber"));
      instance.setAccount((String) map.get("account"));
      instance.setNumber((String) map.get("number"));
      Object typeIndex = map.get("type");
      instance.setType(typeIndex == null ? null : TransactionCheckType.values()[(int) typeIndex]);
      Object idTypeIndex = map.get("idType");
      instance.setIdType(idTypeIndex != null ? TransactionCheckIdType.values()[(int) idTypeIndex] : null);
      instance.setIdValue((String) map.get("idValue"));
      instance.setBirth((String) map.get("birth"));
      instance.setPhoneNumber((String) map.get("phoneNumber"));
      instance.setZipCode((String) map.get("zipCode"));
      return instance;
    }

    /**
     * Mutable builder that collects values before creating the request. It performs no validation,
     * and every field may stay null. build() can be called repeatedly. Each call returns a new
     * request, but nested objects are shared by reference, not copied.
     */
    public static final class Builder {
      @Nullable
      private String account;
      @Nullable
      private String birth;
      @Nullable
      private TransactionCheckIdType idType;
      @Nullable
      private String idValue;
      @Nullable
      private String number;
      @Nullable
      private String phoneNumber;
      @Nullable
      private String routingNumber;
      @Nullable
      private TransactionCheckSaleType saleType;
      @Nullable
      private TransactionCheckType type;
      @Nullable
      private String zipCode;

      /**
       * Each call returns a fresh instance holding the builder's current values. Later builder
       * changes do not affect requests already built.
       */
      @NonNull
      public TransactionCheckRequest build() {
        TransactionCheckRequest instance = new TransactionCheckRequest();
        instance.setSaleType(saleType);
        instance.setRoutingNumber(routingNumber);
        instance.setAccount(account);
        instance.setNumber(number);
        instance.setType(type);
        instance.setIdType(idType);
        instance.setIdValue(idValue);
        instance.setBirth(birth);
        instance.setPhoneNumber(phoneNumber);
        instance.setZipCode(zipCode);
        return instance;
      }

      @NonNull
      public Builder setAccount(@Nullable String account) {
        this.account = account;
        return this;
      }

      @NonNull
      public Builder setBirth(@Nullable String birth) {
        this.birth = birth;
        return this;
      }

      @NonNull
      public Builder setIdType(@Nullable TransactionCheckIdType idType) {
        this.idType = idType;
        return this;
      }

      @NonNull
      public Builder setIdValue(@Nullable String idValue) {
        this.idValue = idValue;
        return this;
      }

      @NonNull
      public Builder setNumber(@Nullable String number) {
        this.number = number;
        return this;
      }

      @NonNull
      public Builder setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
      }

      @NonNull
      public Builder setRoutingNumber(@Nullable String routingNumber) {
        this.routingNumber = routingNumber;
        return this;
      }

      @NonNull
      public Builder setSaleType(@Nullable TransactionCheckSaleType saleType) {
        this.saleType = saleType;
        return this;
      }

      @NonNull
      public Builder setType(@Nullable TransactionCheckType type) {
        this.type = type;
        return this;
      }

      @NonNull
      public Builder setZipCode(@Nullable String zipCode) {
        this.zipCode = zipCode;
        return this;
      }
    }
  }

  /**
   * Top-level request for a check transaction. It groups optional sections such as amount, check,
   * trace, cashier and host details, together with the transaction type and screen behaviour. Any
   * section may be null.
   */
  public static class TransactionDoCheckRequest {

    @Nullable
    private TransactionAmountRequest amountInformation;
    @Nullable
    private TransactionCashierRequest cashierInformation;
    @Nullable
    private TransactionCheckRequest checkInformation;
    @Nullable
    private TransactionContinuousScreen continuousScreen;
    @Nullable
    private TransactionFleetCardRequest fleetCard;
    @Nullable
    private TransactionHostCredential hostCredential;
    @Nullable
    private TransactionHostGateway hostGateway;
    @Nullable
    private TransactionMultiMerchant multiMerchant;
    @Nullable
    private TransactionOriginal original;
    @Nullable
    private String posEchoData;
    @Nullable
    private TransactionRestaurant restaurant;
    @Nullable
    private TransactionTraceRequest traceInformation;
    @Nullable
    private TransactionTransactionBehavior transactionBehavior;
    @Nullable
    private TransactionTransactionType transactionType;

    @Nullable
    public TransactionAmountRequest getAmountInformation() {
      return amountInformation;
    }

    @Nullable
    public TransactionCashierRequest getCashierInformation() {
      return cashierInformation;
    }

    @Nullable
    public TransactionCheckRequest getCheckInformation() {
      return checkInformation;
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

    public void setCheckInformation(@Nullable TransactionCheckRequest checkInformation) {
      this.checkInformation = checkInformation;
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

    /**
     * Nested sections are flattened through their own toMap, so the result is a tree of maps. As
     * in TransactionCheckRequest, every key is always present, and a null section maps to a null
     * value rather than an empty map. continuousScreen is stored as its index, so
     * NOT_GO_TO_IDLE_SCREEN becomes 2.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> result = new HashMap<>();
      result.put("transactionType", transactionType == null ? null : transactionType.index);
      result.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
      result.put("checkInformation", checkInformation == null ? null : checkInformation.toMap());
      result.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
      result.put("cashierInformation", cashierInformation == null ? null : cashierInformation.toMap());
      result.put("restaurant", restaurant == null ? null : restaurant.toMap());
      result.put("transactionBehavior", transactionBehavior == null ? null : transactionBehavior.toMap());
      result.put("hostGateway", hostGateway == null ? null : hostGateway.toMap());
      result.put("original", original == null ? null : original.toMap());
      result.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
      result.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
      result.put("posEchoData", posEchoData);
      result.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      result.put("hostCredential", hostCredential == null ? null : hostCredential.toMap());
      return result;
    }

    /**
     * Rebuilds the request from a map shaped like the output of toMap. Each non-null nested
     * section must itself be a Map<String, Object>. Any other type fails the cast with
     * ClassCastException once the nested fromMap reads it. The unchecked generic casts cannot
     * verify key or value types at runtime.
     */
    @NonNull
    public static TransactionDoCheckRequest fromMap(@NonNull Map<String, Object> map) {
      TransactionDoCheckRequest instance = new TransactionDoCheckRequest();
      // Decoded positionally through values() of TransactionTransactionType, so the value must be
      // a boxed Integer within range.
      Object transactionTypeIndex = map.get("transactionType");
      instance.setTransactionType(transactionTypeIndex == null ? null : TransactionTransactionType.values()[(int) transactionTypeIndex]);
      Object amountInformation = map.get("amountInformation");
      instance.setAmountInformation(amountInformation == null ? null : TransactionAmountRequest.fromMap((Map<String, Object>) amountInformation));
      Object checkInformation = map.get("checkInformation");
      instance.setCheckInformation(checkInformation == null ? null : TransactionCheckRequest.fromMap((Map<String, Object>) checkInformation));
      Object traceInformation = map.get("traceInformation");
      instance.setTraceInformation(traceInformation == null ? null : TransactionTraceRequest.fromMap((Map<String, Object>) traceInformation));
      Object cashierInformation = map.get("cashierInformation");
      instance.setCashierInformation(cashierInformation == null ? null : TransactionCashierRequest.fromMap((Map<String, Object>) cashierInformation));
      Object restaurant = map.get("restaurant");
      instance.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) restaurant));
      Object transactionBehavior = map.get("transactionBehavior");
      instance.setTransactionBehavior(transactionBehavior == null ? null : TransactionTransactionBehavior.fromMap((Map<String, Object>) transactionBehavior));
      Object hostGateway = map.get("hostGateway");
      instance.setHostGateway(hostGateway == null ? null : TransactionHostGateway.fromMap((Map<String, Object>) hostGateway));
      Object original = map.get("original");
      instance.setOriginal(original == null ? null : TransactionOriginal.fromMap((Map<String, Object>) original));
      Object fleetCard = map.get("fleetCard");
      instance.setFleetCard(fleetCard == null ? null : TransactionFleetCardRequest.fromMap((Map<String, Object>) fleetCard));
      Object multiMerchant = map.get("multiMerchant");
      instance.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant));
      instance.setPosEchoData((String) map.get("posEchoData"));
      // Must be a boxed Integer from 0 to 2. Any larger value throws
      // ArrayIndexOutOfBoundsException instead of being treated as unset.
      Object continuousScreen = map.get("continuousScreen");
      instance.setContinuousScreen(continuousScreen == null ? null : TransactionContinuousScreen.values()[(int) continuousScreen]);
      Object hostCredential = map.get("hostCredential");
      instance.setHostCredential(hostCredential != null ? TransactionHostCredential.fromMap((Map<String, Object>) hostCredential) : null);
      return instance;
    }

    /**
     * Builder for TransactionDoCheckRequest. It performs no validation and no copying: nested
     * section objects passed in are stored and handed to the built request by reference. A change
     * made to a section afterwards is therefore visible through every request built from it.
     */
    public static final class Builder {

      @Nullable
      private TransactionAmountRequest amountInformation;
      @Nullable
      private TransactionCashierRequest cashierInformation;
      @Nullable
      private TransactionCheckRequest checkInformation;
      @Nullable
      private TransactionContinuousScreen continuousScreen;
      @Nullable
      private TransactionFleetCardRequest fleetCard;
      @Nullable
      private TransactionHostCredential hostCredential;
      @Nullable
      private TransactionHostGateway hostGateway;
      @Nullable
      private TransactionMultiMerchant multiMerchant;
      @Nullable
      private TransactionOriginal original;
      @Nullable
      private String posEchoData;
      @Nullable
      private TransactionRestaurant restaurant;
      @Nullable
      private TransactionTraceRequest traceInformation;
      @Nullable
      private TransactionTransactionBehavior transactionBehavior;
      @Nullable
      private TransactionTransactionType transactionType;

      /**
       * Creates a new request on each call from the current builder state. Sections that were
       * never set remain null.
       */
      @NonNull
      public TransactionDoCheckRequest build() {
        TransactionDoCheckRequest instance = new TransactionDoCheckRequest();
        instance.setTransactionType(transactionType);
        instance.setAmountInformation(amountInformation);
        instance.setCheckInformation(checkInformation);
        instance.setTraceInformation(traceInformation);
        instance.setCashierInformation(cashierInformation);
        instance.setRestaurant(restaurant);
        instance.setTransactionBehavior(transactionBehavior);
        instance.setHostGateway(hostGateway);
        instance.setOriginal(original);
        instance.setFleetCard(fleetCard);
        instance.setMultiMerchant(multiMerchant);
        instance.setPosEchoData(posEchoData);
        instance.setContinuousScreen(continuousScreen);
        instance.setHostCredential(hostCredential);
        return instance;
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
      public Builder setCheckInformation(@Nullable TransactionCheckRequest checkInformation) {
        this.checkInformation = checkInformation;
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
}
