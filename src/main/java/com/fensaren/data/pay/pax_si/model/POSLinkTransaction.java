package com.fensaren.data.pay.pax_si.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {
  @NonNull
  private static Map<String, Object> wrapError(@NonNull Throwable exception) {
    Map<String, Object> errorMap = new HashMap<>();
    errorMap.put("message", exception.toString());
    errorMap.put("code", exception.getClass().getSimpleName());
    // Cause and stack trace are placed in one string, so anything reading "details" gets text, not
    // structured data.
    errorMap.put("details", "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorMap;
  }
  
  /**
   * Result of an operation.
   */
  public interface Result<T> {
    /** Success case callback method for handling returning data. */
    void success(T result);
    /** Failure case callback method for handling errors. */
    void error(@NonNull Throwable error);
  }
  
  /**
   * Mutable holder for the result of a cash transaction. Every field is nullable and starts as
   * null, so any section the caller never set reads back as null. Getters return the stored
   * references themselves and setters keep the argument as given, so nested objects are shared,
   * not copied.
   */
  public static class TransactionDoCashResponse {
    private @Nullable String responseCode;
    public @Nullable String getResponseCode() {
      return responseCode;
    }
    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }
    
    private @Nullable String responseMessage;
    public @Nullable String getResponseMessage() {
      return responseMessage;
    }
    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }
    
    private @Nullable TransactionHostResponse hostInformation;
    public @Nullable TransactionHostResponse getHostInformation() {
      return hostInformation;
    }
    public void setHostInformation(@Nullable TransactionHostResponse setterArg) {
      this.hostInformation = setterArg;
    }
    
    private @Nullable TransactionTransactionType transactionType;
    public @Nullable TransactionTransactionType getTransactionType() {
      return transactionType;
    }
    public void setTransactionType(@Nullable TransactionTransactionType setterArg) {
      this.transactionType = setterArg;
    }
    
    private @Nullable TransactionAmountResponse amountInformation;
    public @Nullable TransactionAmountResponse getAmountInformation() {
      return amountInformation;
    }
    public void setAmountInformation(@Nullable TransactionAmountResponse setterArg) {
      this.amountInformation = setterArg;
    }
    
    private @Nullable TransactionTraceResponse traceInformation;
    public @Nullable TransactionTraceResponse getTraceInformation() {
      return traceInformation;
    }
    public void setTraceInformation(@Nullable TransactionTraceResponse setterArg) {
      this.traceInformation = setterArg;
    }
    
    private @Nullable TransactionRestaurant restaurant;
    public @Nullable TransactionRestaurant getRestaurant() {
      return restaurant;
    }
    public void setRestaurant(@Nullable TransactionRestaurant setterArg) {
      this.restaurant = setterArg;
    }
    
    private @Nullable TransactionPaymentTransactionInformation paymentTransactionInformation;
    public @Nullable TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
      return paymentTransactionInformation;
    }
    public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation setterArg) {
      this.paymentTransactionInformation = setterArg;
    }
    
    private @Nullable TransactionCardInformation cardInformation;
    public @Nullable TransactionCardInformation getCardInformation() {
      return cardInformation;
    }
    public void setCardInformation(@Nullable TransactionCardInformation setterArg) {
      this.cardInformation = setterArg;
    }
    
    private @Nullable TransactionMultiMerchant multiMerchant;
    public @Nullable TransactionMultiMerchant getMultiMerchant() {
      return multiMerchant;
    }
    public void setMultiMerchant(@Nullable TransactionMultiMerchant setterArg) {
      this.multiMerchant = setterArg;
    }
    
    private @Nullable TransactionPaymentEmvTag paymentEmvTag;
    public @Nullable TransactionPaymentEmvTag getPaymentEmvTag() {
      return paymentEmvTag;
    }
    public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag setterArg) {
      this.paymentEmvTag = setterArg;
    }
    
    private @Nullable TransactionFleetCardResponse fleetCard;
    public @Nullable TransactionFleetCardResponse getFleetCard() {
      return fleetCard;
    }
    public void setFleetCard(@Nullable TransactionFleetCardResponse setterArg) {
      this.fleetCard = setterArg;
    }
    
    private @Nullable TransactionVasResponse vasInformation;
    public @Nullable TransactionVasResponse getVasInformation() {
      return vasInformation;
    }
    public void setVasInformation(@Nullable TransactionVasResponse setterArg) {
      this.vasInformation = setterArg;
    }
    
    private @Nullable TransactionTorResponse torInformation;
    public @Nullable TransactionTorResponse getTorInformation() {
      return torInformation;
    }
    public void setTorInformation(@Nullable TransactionTorResponse setterArg) {
      this.torInformation = setterArg;
    }
    
    private @Nullable TransactionHostCredentialResponse hostCredentialInformation;
    public @Nullable TransactionHostCredentialResponse getHostCredentialInformation() {
      return hostCredentialInformation;
    }
    public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse setterArg) {
      this.hostCredentialInformation = setterArg;
    }
    
    /**
     * Collects values and hands them to a new TransactionDoCashResponse in build. Setters return
     * the builder so calls can be chained. Fields that are never set stay null in the result.
     */
    public static final class Builder {
      
      private @Nullable String responseCode;
      public @NonNull Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }
      private @Nullable String responseMessage;
      public @NonNull Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }
      private @Nullable TransactionHostResponse hostInformation;
      public @NonNull Builder setHostInformation(@Nullable TransactionHostResponse setterArg) {
        this.hostInformation = setterArg;
        return this;
      }
      private @Nullable TransactionTransactionType transactionType;
      public @NonNull Builder setTransactionType(@Nullable TransactionTransactionType setterArg) {
        this.transactionType = setterArg;
        return this;
      }
      private @Nullable TransactionAmountResponse amountInformation;
      public @NonNull Builder setAmountInformation(@Nullable TransactionAmountResponse setterArg) {
        this.amountInformation = setterArg;
        return this;
      }
      private @Nullable TransactionTraceResponse traceInformation;
      public @NonNull Builder setTraceInformation(@Nullable TransactionTraceResponse setterArg) {
        this.traceInformation = setterArg;
        return this;
      }
      private @Nullable TransactionRestaurant restaurant;
      public @NonNull Builder setRestaurant(@Nullable TransactionRestaurant setterArg) {
        this.restaurant = setterArg;
        return this;
      }
      private @Nullable TransactionPaymentTransactionInformation paymentTransactionInformation;
      public @NonNull Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation setterArg) {
        this.paymentTransactionInformation = setterArg;
        return this;
      }
      private @Nullable TransactionCardInformation cardInformation;
      public @NonNull Builder setCardInformation(@Nullable TransactionCardInformation setterArg) {
        this.cardInformation = setterArg;
        return this;
      }
      private @Nullable TransactionMultiMerchant multiMerchant;
      public @NonNull Builder setMultiMerchant(@Nullable TransactionMultiMerchant setterArg) {
        this.multiMerchant = setterArg;
        return this;
      }
      private @Nullable TransactionPaymentEmvTag paymentEmvTag;
      public @NonNull Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag setterArg) {
        this.paymentEmvTag = setterArg;
        return this;
      }
      private @Nullable TransactionFleetCardResponse fleetCard;
      public @NonNull Builder setFleetCard(@Nullable TransactionFleetCardResponse setterArg) {
        this.fleetCard = setterArg;
        return this;
      }
      private @Nullable TransactionVasResponse vasInformation;
      public @NonNull Builder setVasInformation(@Nullable TransactionVasResponse setterArg) {
        this.vasInformation = setterArg;
        return this;
      }
      private @Nullable TransactionTorResponse torInformation;
      public @NonNull Builder setTorInformation(@Nullable TransactionTorResponse setterArg) {
        this.torInformation = setterArg;
        return this;
      }
      private @Nullable TransactionHostCredentialResponse hostCredentialInformation;
      public @NonNull Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse setterArg) {
        this.hostCredentialInformation = setterArg;
        return this;
      }
      /**
       * Each call makes a fresh response, so one builder can produce several objects. However,
       * those objects share the same nested section instances that the builder holds.
       */
      public @NonNull TransactionDoCashResponse build() {
        TransactionDoCashResponse pigeonReturn = new TransactionDoCashResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setHostInformation(hostInformation);
        pigeonReturn.setTransactionType(transactionType);
        pigeonReturn.setAmountInformation(amountInformation);
        pigeonReturn.setTraceInformation(traceInformation);
        pigeonReturn.setRestaurant(restaurant);
        pigeonReturn.setPaymentTransactionInformation(paymentTransactionInformation);
        pigeonReturn.setCardInformation(cardInformation);
        pigeonReturn.setMultiMerchant(multiMerchant);
        pigeonReturn.setPaymentEmvTag(paymentEmvTag);
        pigeonReturn.setFleetCard(fleetCard);
        pigeonReturn.setVasInformation(vasInformation);
        pigeonReturn.setTorInformation(torInformation);
        pigeonReturn.setHostCredentialInformation(hostCredentialInformation);
        return pigeonReturn;
      }
    }
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("hostInformation", (hostInformation == null) ? null : hostInformation.toMap());
      // Writes the ordinal index rather than the constant's name, which keeps this in step with
      // fromMap. Any change here must be mirrored there, or the two directions will disagree.
      toMapResult.put("transactionType", (transactionType == null) ? null : transactionType.index);
      toMapResult.put("amountInformation", (amountInformation == null) ? null : amountInformation.toMap());
      toMapResult.put("traceInformation", (traceInformation == null) ? null : traceInformation.toMap());
      toMapResult.put("restaurant", (restaurant == null) ? null : restaurant.toMap());
      toMapResult.put("paymentTransactionInformation", (paymentTransactionInformation == null) ? null : paymentTransactionInformation.toMap());
      toMapResult.put("cardInformation", (cardInformation == null) ? null : cardInformation.toMap());
      toMapResult.put("multiMerchant", (multiMerchant == null) ? null : multiMerchant.toMap());
      toMapResult.put("paymentEmvTag", (paymentEmvTag == null) ? null : paymentEmvTag.toMap());
      toMapResult.put("fleetCard", (fleetCard == null) ? null : fleetCard.toMap());
      toMapResult.put("vasInformation", (vasInformation == null) ? null : vasInformation.toMap());
      toMapResult.put("torInformation", (torInformation == null) ? null : torInformation.toMap());
      toMapResult.put("hostCredentialInformation", (hostCredentialInformation == null) ? null : hostCredentialInformation.toMap());
      return toMapResult;
    }
    @NonNull
    public static TransactionDoCashResponse fromMap(@NonNull Map<String, Object> map) {
      TransactionDoCashResponse pigeonResult = new TransactionDoCashResponse();
      // The value must be a String or null; any other type throws here instead of being converted.
      String responseCode = (String)map.get("responseCode");
      pigeonResult.setResponseCode(responseCode);
      String responseMessage = (String)map.get("responseMessage");
      pigeonResult.setResponseMessage(responseMessage);
      // Nested values are expected to be Map<String, Object> as produced by the matching toMap.
      // The cast is unchecked, so a map with the wrong key type only fails later, inside the
      // nested fromMap.
      Object hostInformation = map.get("hostInformation");
      TransactionHostResponse hostInformationPigeonResult = (hostInformation == null)
        ? null
        : TransactionHostResponse.fromMap((Map<String, Object>) hostInformation);
      pigeonResult.setHostInformation(hostInformationPigeonResult);
      Object transactionType = map.get("transactionType");
      // The enum travels as its position in TransactionTransactionType.values(), so reordering,
      // inserting or removing constants changes what every stored or sent index means on both
      // sides. The value must arrive boxed as an Integer; a Long or other number fails the (int)
      // cast with ClassCastException, and an index outside the constant range throws
      // ArrayIndexOutOfBoundsException.
      TransactionTransactionType transactionTypePigeonResult = (transactionType == null)
        ? null
        : TransactionTransactionType.values()[(int)transactionType];
      pigeonResult.setTransactionType(transactionTypePigeonResult);
      Object amountInformation = map.get("amountInformation");
      TransactionAmountResponse amountInformationPigeonResult = (amountInformation == null)
        ? null
        : TransactionAmountResponse.fromMap((Map<String, Object>) amountInformation);
      pigeonResult.setAmountInformation(amountInformationPigeonResult);
      Object traceInformation = map.get("traceInformation");
      TransactionTraceResponse traceInformationPigeonResult = (traceInformation == null)
        ? null
        : TransactionTraceResponse.fromMap((Map<String, Object>) traceInformation);
      pigeonResult.setTraceInformation(traceInformationPigeonResult);
      Object restaurant = map.get("restaurant");
      TransactionRestaurant restaurantPigeonResult = (restaurant == null)
        ? null
        : TransactionRestaurant.fromMap((Map<String, Object>) restaurant);
      pigeonResult.setRestaurant(restaurantPigeonResult);
      Object paymentTransactionInformation = map.get("paymentTransactionInformation");
      TransactionPaymentTransactionInformation paymentTransactionInformationPigeonResult = (paymentTransactionInformation == null)
        ? null
        : TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) paymentTransactionInformation);
      pigeonResult.setPaymentTransactionInformation(paymentTransactionInformationPigeonResult);
      Object cardInformation = map.get("cardInformation");
      TransactionCardInformation cardInformationPigeonResult = (cardInformation == null)
        ? null
        : TransactionCardInformation.fromMap((Map<String, Object>) cardInformation);
      pigeonResult.setCardInformation(cardInformationPigeonResult);
      Object multiMerchant = map.get("multiMerchant");
      TransactionMultiMerchant multiMerchantPigeonResult = (multiMerchant == null)
        ? null
        : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant);
      pigeonResult.setMultiMerchant(multiMerchantPigeonResult);
      Object paymentEmvTag = map.get("paymentEmvTag");
      TransactionPaymentEmvTag paymentEmvTagPigeonResult = (paymentEmvTag == null)
        ? null
        : TransactionPaymentEmvTag.fromMap((Map<String, Object>) paymentEmvTag);
      pigeonResult.setPaymentEmvTag(paymentEmvTagPigeonResult);
      Object fleetCard = map.get("fleetCard");
      TransactionFleetCardResponse fleetCardPigeonResult = (fleetCard == null)
        ? null
        : TransactionFleetCardResponse.fromMap((Map<String, Object>) fleetCard);
      pigeonResult.setFleetCard(fleetCardPigeonResult);
      Object vasInformation = map.get("vasInformation");
      TransactionVasResponse vasInformationPigeonResult = (vasInformation == null)
        ? null
        : TransactionVasResponse.fromMap((Map<String, Object>) vasInformation);
      pigeonResult.setVasInformation(vasInformationPigeonResult);
      Object torInformation = map.get("torInformation");
      TransactionTorResponse torInformationPigeonResult = (torInformation == null)
        ? null
        : TransactionTorResponse.fromMap((Map<String, Object>) torInformation);
      pigeonResult.setTorInformation(torInformationPigeonResult);
      Object hostCredentialInformation = map.get("hostCredentialInformation");
      TransactionHostCredentialResponse hostCredentialInformationPigeonResult = (hostCredentialInformation == null)
        ? null
        : TransactionHostCredentialResponse.fromMap((Map<String, Object>) hostCredentialInformation);
      pigeonResult.setHostCredentialInformation(hostCredentialInformationPigeonResult);
      return pigeonResult;
    }
  }
}
