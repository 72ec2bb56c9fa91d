package com.fensaren.data.pay.pax_si.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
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

    // EBT transaction response model: its fields, conversion from and to maps, getters and setters, and a builder.
    public static class TransactionDoEbtResponse {

        /**
         * Raw status text from the response; no value is checked or parsed by this class.
         */
        @Nullable private String responseCode;
        @Nullable private String responseMessage;
        /**
         * Stored as an enum here but exchanged through maps as an integer; see fromMap and toMap
         * for the conversion rule.
         */
        @Nullable private TransactionTransactionType transactionType;
        @Nullable private TransactionHostResponse hostInformation;
        @Nullable private TransactionAmountResponse amountInformation;
        @Nullable private TransactionAccountResponse accountInformation;
        @Nullable private TransactionTraceResponse traceInformation;
        @Nullable private TransactionRestaurant restaurant;
        @Nullable private TransactionVasResponse vasInformation;
        @Nullable private TransactionTorResponse torInformation;
        @Nullable private TransactionHostCredentialResponse hostCredentialInformation;
        @Nullable private TransactionFleetCardResponse fleetCard;
        @Nullable private TransactionCardInformation cardInformation;
        @Nullable private TransactionMultiMerchant multiMerchant;
        @Nullable private TransactionPaymentEmvTag paymentEmvTag;
        @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;

        /**
         * Converts a Map<String, Object> into a TransactionDoEbtResponse object.
         * @param map the Map to convert
         * @return the TransactionDoEbtResponse object
         */
        @NonNull
        public static TransactionDoEbtResponse fromMap(@NonNull Map<String, Object> map) {

            // Every field starts null, so any key absent from the map leaves its section unset
            // rather than failing. Unknown keys in the map are ignored.
            TransactionDoEbtResponse result = new TransactionDoEbtResponse();
            // A missing key and an explicit null both leave the field null. A non-String value
            // throws ClassCastException instead of being converted.
            result.setResponseCode((String) map.get("responseCode"));
            // Same rule as responseCode: only a String or null is accepted.
            result.setResponseMessage((String) map.get("responseMessage"));

            // Each nested section is decoded only when present. A null entry maps to a null field,
            // so callers must null-check every getter result.
            Object valueHostInformation = map.get("hostInformation");
            // A non-null value must already be a Map<String, Object>; the cast is unchecked, so a
            // wrong value type shows up as a ClassCastException here or inside the nested fromMap.
            // The same holds for every nested section read below.
            result.setHostInformation(valueHostInformation == null ? null : TransactionHostResponse.fromMap((Map<String, Object>) valueHostInformation));

            Object valueTransactionType = map.get("transactionType");
            // The stored integer is used as a position in TransactionTransactionType.values(), so
            // it must be a boxed Integer (a Long or Double throws ClassCastException) and must lie
            // between zero and the constant count minus one, or an ArrayIndexOutOfBoundsException
            // escapes. Reordering or inserting enum constants changes which type an existing
            // number maps to.
            result.setTransactionType(valueTransactionType == null ? null : TransactionTransactionType.values()[(int) valueTransactionType]);

            Object valueAmountInformation = map.get("amountInformation");
            result.setAmountInformation(valueAmountInformation == null ? null : TransactionAmountResponse.fromMap((Map<String, Object>) valueAmountInformation));

            Object valueAccountInformation = map.get("accountInformation");
            result.setAccountInformation(valueAccountInformation == null ? null : TransactionAccountResponse.fromMap((Map<String, Object>) valueAccountInformation));

            Object valueTraceInformation = map.get("traceInformation");
            result.setTraceInformation(valueTraceInformation == null ? null : TransactionTraceResponse.fromMap((Map<String, Object>) valueTraceInformation));

            Object valueRestaurant = map.get("restaurant");
            result.setRestaurant(valueRestaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) valueRestaurant));

            Object valuePaymentTransactionInformation = map.get("paymentTransactionInformation");
            result.setPaymentTransactionInformation(valuePaymentTransactionInformation == null ? null : TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) valuePaymentTransactionInformation));

            Object valueCardInformation = map.get("cardInformation");
            result.setCardInformation(valueCardInformation == null ? null : TransactionCardInformation.fromMap((Map<String, Object>) valueCardInformation));

            Object valueMultiMerchant = map.get("multiMerchant");
            result.setMultiMerchant(valueMultiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) valueMultiMerchant));

            Object valuePaymentEmvTag = map.get("paymentEmvTag");
            result.setPaymentEmvTag(valuePaymentEmvTag == null ? null : TransactionPaymentEmvTag.fromMap((Map<String, Object>) valuePaymentEmvTag));

            Object valueFleetCard = map.get("fleetCard");
            result.setFleetCard(valueFleetCard == null ? null : TransactionFleetCardResponse.fromMap((Map<String, Object>) valueFleetCard));

            Object valueVasInformation = map.get("vasInformation");
            result.setVasInformation(valueVasInformation == null ? null : TransactionVasResponse.fromMap((Map<String, Object>) valueVasInformation));

            Object valueTorInformation = map.get("torInformation");
            result.setTorInformation(valueTorInformation == null ? null : TransactionTorResponse.fromMap((Map<String, Object>) valueTorInformation));

            Object valueHostCredentialInformation = map.get("hostCredentialInformation");
            result.setHostCredentialInformation(valueHostCredentialInformation == null ? null : TransactionHostCredentialResponse.fromMap((Map<String, Object>) valueHostCredentialInformation));

            // The returned object holds the nested objects built from the map; the input map
            // itself is not kept.
            return result;

        }

        /**
         * Gets the value of accountInformation.
         * @return the value of accountInformation
         */
        @Nullable
        public TransactionAccountResponse getAccountInformation() {
            // Getters return the stored reference directly, so changes made through a returned
            // nested object are visible through this response.
            return accountInformation;
        }

        /**
         * Gets the value of amountInformation.
         * @return the value of amountInformation
         */
        @Nullable
        public TransactionAmountResponse getAmountInformation() {
            return amountInformation;
        }

        /**
         * Gets the value of cardInformation.
         * @return the value of cardInformation
         */
        @Nullable
        public TransactionCardInformation getCardInformation() {
            return cardInformation;
        }

        /**
         * Gets the value of fleetCard.
         * @return the value of fleetCard
         */
        @Nullable
        public TransactionFleetCardResponse getFleetCard() {
            return fleetCard;
        }

        /**
         * Gets the value of hostCredentialInformation.
         * @return the value of hostCredentialInformation
         */
        @Nullable
        public TransactionHostCredentialResponse getHostCredentialInformation() {
            return hostCredentialInformation;
        }

        /**
         * Gets the value of hostInformation.
         * @return the value of hostInformation
         */
        @Nullable
        public TransactionHostResponse getHostInformation() {
            return hostInformation;
        }

        /**
         * Gets the value of multiMerchant.
         * @return the value of multiMerchant
         */
        @Nullable
        public TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        /**
         * Gets the value of paymentEmvTag.
         * @return the value of paymentEmvTag
         */
        @Nullable
        public TransactionPaymentEmvTag getPaymentEmvTag() {
            return paymentEmvTag;
        }

        /**
         * Gets the value of paymentTransactionInformation.
         * @return the value of paymentTransactionInformation
         */
        @Nullable
        public TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return paymentTransactionInformation;
        }

        /**
         * Gets the value of responseCode.
         * @return the value of responseCode
         */
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }

        /**
         * Gets the value of responseMessage.
         * @return the value of responseMessage
         */
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }

        /**
         * Gets the value of restaurant.
         * @return the value of restaurant
         */
        @Nullable
        public TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        /**
         * Gets the value of torInformation.
         * @return the value of torInformation
         */
        @Nullable
        public TransactionTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * Gets the value of traceInformation.
         * @return the value of traceInformation
         */
        @Nullable
        public TransactionTraceResponse getTraceInformation() {
            return traceInformation;
        }

        /**
         * Gets the value of transactionType.
         * @return the value of transactionType
         */
        @Nullable
        public TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        /**
         * Gets the value of vasInformation.
         * @return the value of vasInformation
         */
        @Nullable
        public TransactionVasResponse getVasInformation() {
            return vasInformation;
        }

        /**
         * Set the value of accountInformation.
         * @param accountInformation the new value
         */
        public void setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
            // Setters accept null and do no validation; a null clears the section, which toMap
            // then writes as a null entry.
            this.accountInformation = accountInformation;
        }

        /**
         * Set the value of amountInformation.
         * @param amountInformation the new value
         */
        public void setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }

        /**
         * Set the value of cardInformation.
         * @param cardInformation the new value
         */
        public void setCardInformation(@Nullable TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }

        /**
         * Set the value of fleetCard.
         * @param fleetCard the new value
         */
        public void setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }

        /**
         * Set the value of hostCredentialInformation.
         * @param hostCredentialInformation the new value
         */
        public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }

        /**
         * Set the value of hostInformation.
         * @param hostInformation the new value
         */
        public void setHostInformation(@Nullable TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }

        /**
         * Set the value of multiMerchant.
         * @param multiMerchant the new value
         */
        public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        /**
         * Set the value of paymentEmvTag.
         * @param paymentEmvTag the new value
         */
        public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }

        /**
         * Set the value of paymentTransactionInformation.
         * @param paymentTransactionInformation the new value
         */
        public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }

        /**
         * Set the value of responseCode.
         * @param responseCode the new value
         */
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }

        /**
         * Set the value of responseMessage.
         * @param responseMessage the new value
         */
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }

        /**
         * Set the value of restaurant.
         * @param restaurant the new value
         */
        public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        /**
         * Set the value of torInformation.
         * @param torInformation the new value
         */
        public void setTorInformation(@Nullable TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        /**
         * Set the value of traceInformation.
         * @param traceInformation the new value
         */
        public void setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }

        /**
         * Set the value of transactionType.
         * @param transactionType the new value
         */
        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Set the value of vasInformation.
         * @param vasInformation the new value
         */
        public void setVasInformation(@Nullable TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }

        /**
         * Converts TransactionDoEbtResponse object into a Map<String, Object>.
         * @return the Map<String, Object>
         */
        @NonNull
        public Map<String, Object> toMap() {

            // The keys written here must match those read in fromMap exactly. A renamed key on one
            // side silently turns into a null field on the next decode rather than an error.
            Map<String, Object> result = new HashMap<>();
            // Null fields are still written as explicit entries, so the map always holds all
            // sixteen keys, and containsKey cannot tell a set field from an unset one.
            result.put("responseCode", responseCode);
            result.put("responseMessage", responseMessage);
            // Nested sections are written as their own maps, giving the nested structure that
            // fromMap expects back.
            result.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            // This writes the enum's index field, while fromMap reads the number back as a
            // position in values(). A round trip returns the same constant only while each
            // constant's index equals its declaration position; for example, index 2 must belong
            // to the third constant declared.
            result.put("transactionType", transactionType == null ? null : transactionType.index);
            result.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            result.put("accountInformation", accountInformation == null ? null : accountInformation.toMap());
            result.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
            result.put("restaurant", restaurant == null ? null : restaurant.toMap());
            result.put("paymentTransactionInformation", paymentTransactionInformation == null ? null : paymentTransactionInformation.toMap());
            result.put("cardInformation", cardInformation == null ? null : cardInformation.toMap());
            result.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            result.put("paymentEmvTag", paymentEmvTag == null ? null : paymentEmvTag.toMap());
            result.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
            result.put("vasInformation", vasInformation == null ? null : vasInformation.toMap());
            result.put("torInformation", torInformation == null ? null : torInformation.toMap());
            result.put("hostCredentialInformation", hostCredentialInformation == null ? null : hostCredentialInformation.toMap());

            // The returned HashMap is newly built on each call, so changing it does not affect
            // this response.
            return result;

        }

        /**
         * Collects values for a TransactionDoEbtResponse. Every setter returns this builder for
         * chaining, and any field left unset stays null in the built object.
         */
        public static final class Builder {

            /**
             * These fields mirror the outer class one for one; a field present here but not copied
             * in build would be dropped without warning.
             */
            @Nullable private String responseCode;
            @Nullable private String responseMessage;
            @Nullable private TransactionTransactionType transactionType;
            @Nullable private TransactionHostResponse hostInformation;
            @Nullable private TransactionAmountResponse amountInformation;
            @Nullable private TransactionAccountResponse accountInformation;
            @Nullable private TransactionTraceResponse traceInformation;
            @Nullable private TransactionRestaurant restaurant;
            @Nullable private TransactionVasResponse vasInformation;
            @Nullable private TransactionTorResponse torInformation;
            @Nullable private TransactionHostCredentialResponse hostCredentialInformation;
            @Nullable private TransactionFleetCardResponse fleetCard;
            @Nullable private TransactionCardInformation cardInformation;
            @Nullable private TransactionMultiMerchant multiMerchant;
            @Nullable private TransactionPaymentEmvTag paymentEmvTag;
            @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;

            /**
             * Creates an instance of TransactionDoEbtResponse object.
             * @return the TransactionDoEbtResponse object
             */
            @NonNull
            public TransactionDoEbtResponse build() {

                // Each call creates a new response, so one builder can produce several objects.
                // They share the same nested object references, so changing a nested object later
                // affects every response built from it.
                TransactionDoEbtResponse result = new TransactionDoEbtResponse();
                // The copy order has no effect, since each setter only assigns its own field.
                result.setResponseCode(this.responseCode);
                result.setResponseMessage(this.responseMessage);
                result.setHostInformation(this.hostInformation);
                result.setTransactionType(this.transactionType);
                result.setAmountInformation(this.amountInformation);
                result.setAccountInformation(this.accountInformation);
                result.setTraceInformation(this.traceInformation);
                result.setRestaurant(this.restaurant);
                result.setPaymentTransactionInformation(this.paymentTransactionInformation);
                result.setCardInformation(this.cardInformation);
                result.setMultiMerchant(this.multiMerchant);
                result.setPaymentEmvTag(this.paymentEmvTag);
                result.setFleetCard(this.fleetCard);
                result.setVasInformation(this.vasInformation);
                result.setTorInformation(this.torInformation);
                result.setHostCredentialInformation(this.hostCredentialInformation);

                // No field is required, so building with nothing set yields a response with every
                // field null, and its toMap holds sixteen null entries.
                return result;

            }

            /**
             * Set the value of accountInformation.
             * @param accountInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {

                // The last value set wins; calling a setter again replaces the earlier value, and
                // passing null clears it.
                this.accountInformation = accountInformation;
                return this;

            }

            /**
             * Set the value of amountInformation.
             * @param amountInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {

                this.amountInformation = amountInformation;
                return this;

            }

            /**
             * Set the value of cardInformation.
             * @param cardInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setCardInformation(@Nullable TransactionCardInformation cardInformation) {

                this.cardInformation = cardInformation;
                return this;

            }

            /**
             * Set the value of fleetCard.
             * @param fleetCard the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {

                this.fleetCard = fleetCard;
                return this;

            }

            /**
             * Set the value of hostCredentialInformation.
             * @param hostCredentialInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {

                this.hostCredentialInformation = hostCredentialInformation;
                return this;

            }

            /**
             * Set the value of hostInformation.
             * @param hostInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setHostInformation(@Nullable TransactionHostResponse hostInformation) {

                this.hostInformation = hostInformation;
                return this;

            }

            /**
             * Set the value of multiMerchant.
             * @param multiMerchant the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {

                this.multiMerchant = multiMerchant;
                return this;

            }

            /**
             * Set the value of paymentEmvTag.
             * @param paymentEmvTag the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {

                this.paymentEmvTag = paymentEmvTag;
                return this;

            }

            /**
             * Set the value of paymentTransactionInformation.
             * @param paymentTransactionInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {

                this.paymentTransactionInformation = paymentTransactionInformation;
                return this;

            }

            /**
             * Set the value of responseCode.
             * @param responseCode the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {

                this.responseCode = responseCode;
                return this;

            }

            /**
             * Set the value of responseMessage.
             * @param responseMessage the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {

                this.responseMessage = responseMessage;
                return this;

            }

            /**
             * Set the value of restaurant.
             * @param restaurant the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {

                this.restaurant = restaurant;
                return this;

            }

            /**
             * Set the value of torInformation.
             * @param torInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setTorInformation(@Nullable TransactionTorResponse torInformation) {

                this.torInformation = torInformation;
                return this;

            }

            /**
             * Set the value of traceInformation.
             * @param traceInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {

                this.traceInformation = traceInformation;
                return this;

            }

            /**
             * Set the value of transactionType.
             * @param transactionType the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {

                // Any constant may be set here; the integer mapping only matters when the built
                // object is later passed through toMap and fromMap.
                this.transactionType = transactionType;
                return this;

            }

            /**
             * Set the value of vasInformation.
             * @param vasInformation the value
             * @return the TransactionDoEbtResponse.Builder object
             */
            @NonNull
            public Builder setVasInformation(@Nullable TransactionVasResponse vasInformation) {

                this.vasInformation = vasInformation;
                return this;

            }

        }

    }

    /*
     * Loyalty response holder with its map conversion, getters and setters, and a builder.
     */
    public static class TransactionDoLoyaltyResponse {
        @Nullable private String responseCode;
        @Nullable private String responseMessage;
        @Nullable private TransactionHostResponse hostInformation;
        @Nullable private TransactionTransactionType transactionType;
        @Nullable private TransactionAmountResponse amountInformation;
        @Nullable private TransactionAccountResponse accountInformation;
        @Nullable private TransactionTraceResponse traceInformation;
        @Nullable private TransactionRestaurant restaurant;
        @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;
        @Nullable private TransactionCardInformation cardInformation;
        @Nullable private TransactionMultiMerchant multiMerchant;
        @Nullable private TransactionPaymentEmvTag paymentEmvTag;
        @Nullable private TransactionFleetCardResponse fleetCard;
        @Nullable private TransactionVasResponse vasInformation;
        @Nullable private TransactionTorResponse torInformation;
        @Nullable private TransactionHostCredentialResponse hostCredentialInformation;

        /**
         * Collects the same sixteen fields as the response and hands them over in build(). Every
         * setter returns this so calls can be chained, and accepts null to clear a field that was
         * set earlier.
         */
        public static final class Builder {
            @Nullable private String responseCode;
            @Nullable private String responseMessage;
            @Nullable private TransactionHostResponse hostInformation;
            @Nullable private TransactionTransactionType transactionType;
            @Nullable private TransactionAmountResponse amountInformation;
            @Nullable private TransactionAccountResponse accountInformation;
            @Nullable private TransactionTraceResponse traceInformation;
            @Nullable private TransactionRestaurant restaurant;
            @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;
            @Nullable private TransactionCardInformation cardInformation;
            @Nullable private TransactionMultiMerchant multiMerchant;
            @Nullable private TransactionPaymentEmvTag paymentEmvTag;
            @Nullable private TransactionFleetCardResponse fleetCard;
            @Nullable private TransactionVasResponse vasInformation;
            @Nullable private TransactionTorResponse torInformation;
            @Nullable private TransactionHostCredentialResponse hostCredentialInformation;

            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                // Null is stored as given; no check is made that a response code is present before
                // build().
                this.responseCode = responseCode;
                return this;
            }

            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }

            @NonNull
            public Builder setHostInformation(@Nullable TransactionHostResponse hostInformation) {
                this.hostInformation = hostInformation;
                return this;
            }

            @NonNull
            public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            @NonNull
            public Builder setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }

            @NonNull
            public Builder setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }

            @NonNull
            public Builder setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }

            @NonNull
            public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }

            @NonNull
            public Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
                this.paymentTransactionInformation = paymentTransactionInformation;
                return this;
            }

            @NonNull
            public Builder setCardInformation(@Nullable TransactionCardInformation cardInformation) {
                this.cardInformation = cardInformation;
                return this;
            }

            @NonNull
            public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            @NonNull
            public Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
                this.paymentEmvTag = paymentEmvTag;
                return this;
            }

            @NonNull
            public Builder setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            @NonNull
            public Builder setVasInformation(@Nullable TransactionVasResponse vasInformation) {
                this.vasInformation = vasInformation;
                return this;
            }

            @NonNull
            public Builder setTorInformation(@Nullable TransactionTorResponse torInformation) {
                this.torInformation = torInformation;
                return this;
            }

            @NonNull
            public Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
                this.hostCredentialInformation = hostCredentialInformation;
                return this;
            }

            @NonNull
            public TransactionDoLoyaltyResponse build() {
                // Each call creates a new response, so one Builder can produce several independent
                // objects. Fields never set on the Builder stay null in the result. Nested objects
                // are passed by reference, not copied, so a built response and the Builder share
                // them.
                TransactionDoLoyaltyResponse response = new TransactionDoLoyaltyResponse();
                response.setResponseCode(responseCode);
                response.setResponseMessage(responseMessage);
                response.setHostInformation(hostInformation);
                response.setTransactionType(transactionType);
                response.setAmountInformation(amountInformation);
                response.setAccountInformation(accountInformation);
                response.setTraceInformation(traceInformation);
                response.setRestaurant(restaurant);
                response.setPaymentTransactionInformation(paymentTransactionInformation);
                response.setCardInformation(cardInformation);
                response.setMultiMerchant(multiMerchant);
                response.setPaymentEmvTag(paymentEmvTag);
                response.setFleetCard(fleetCard);
                response.setVasInformation(vasInformation);
                response.setTorInformation(torInformation);
                response.setHostCredentialInformation(hostCredentialInformation);
                return response;
            }
        }

        /**
         * Rebuilds a response from the shape toMap produces. Absent keys and keys mapped to null
         * both leave the field null, so a partial map is accepted. Values of the wrong type are
         * not checked ahead of time and fail with ClassCastException at the cast. Keys the method
         * does not name are ignored.
         */
        public static @NonNull TransactionDoLoyaltyResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionDoLoyaltyResponse response = new TransactionDoLoyaltyResponse();
            // Plain strings are cast directly; a number or other object under this key throws
            // ClassCastException instead of being converted.
            response.setResponseCode((String) map.get("responseCode"));
            response.setResponseMessage((String) map.get("responseMessage"));
            Object hostInformation = map.get("hostInformation");
            // Nested sections must themselves be Map<String, Object>; the cast is unchecked, so a
            // map with other key types passes here and only fails later inside the nested fromMap.
            // The same holds for every section below.
            response.setHostInformation((hostInformation == null) ? null :
                    TransactionHostResponse.fromMap((Map<String, Object>) hostInformation));
            Object transactionType = map.get("transactionType");
            // The type travels as an Integer position into values(), so the enum's declaration
            // order is part of the map format. toMap writes the constant's index field, so a round
            // trip only returns the same constant while each index equals its position. A missing
            // key gives null, a non-Integer value throws ClassCastException, and a negative or
            // too-large number throws ArrayIndexOutOfBoundsException.
            response.setTransactionType((transactionType == null) ? null :
                    TransactionTransactionType.values()[(Integer) transactionType]);
            Object amountInformation = map.get("amountInformation");
            response.setAmountInformation((amountInformation == null) ? null :
                    TransactionAmountResponse.fromMap((Map<String, Object>) amountInformation));
            Object accountInformation = map.get("accountInformation");
            response.setAccountInformation((accountInformation == null) ? null :
                    TransactionAccountResponse.fromMap((Map<String, Object>) accountInformation));
            Object traceInformation = map.get("traceInformation");
            response.setTraceInformation((traceInformation == null) ? null :
                    TransactionTraceResponse.fromMap((Map<String, Object>) traceInformation));
            Object restaurant = map.get("restaurant");
            response.setRestaurant((restaurant == null) ? null :
                    TransactionRestaurant.fromMap((Map<String, Object>) restaurant));
            Object paymentTransactionInformation = map.get("paymentTransactionInformation");
            response.setPaymentTransactionInformation((paymentTransactionInformation == null) ? null :
                    TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) paymentTransactionInformation));
            Object cardInformation = map.get("cardInformation");
            response.setCardInformation((cardInformation == null) ? null :
                    TransactionCardInformation.fromMap((Map<String, Object>) cardInformation));
            Object multiMerchant = map.get("multiMerchant");
            response.setMultiMerchant((multiMerchant == null) ? null :
                    TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant));
            Object paymentEmvTag = map.get("paymentEmvTag");
            response.setPaymentEmvTag((paymentEmvTag == null) ? null :
                    TransactionPaymentEmvTag.fromMap((Map<String, Object>) paymentEmvTag));
            Object fleetCard = map.get("fleetCard");
            response.setFleetCard((fleetCard == null) ? null :
                    TransactionFleetCardResponse.fromMap((Map<String, Object>) fleetCard));
            Object vasInformation = map.get("vasInformation");
            response.setVasInformation((vasInformation == null) ? null :
                    TransactionVasResponse.fromMap((Map<String, Object>) vasInformation));
            Object torInformation = map.get("torInformation");
            response.setTorInformation((torInformation == null) ? null :
                    TransactionTorResponse.fromMap((Map<String, Object>) torInformation));
            Object hostCredentialInformation = map.get("hostCredentialInformation");
            response.setHostCredentialInformation((hostCredentialInformation == null) ? null :
                    TransactionHostCredentialResponse.fromMap((Map<String, Object>) hostCredentialInformation));
            return response;
        }

        /**
         * Getters return the stored objects themselves; changing a returned section changes this
         * response too.
         */
        public @Nullable TransactionAccountResponse getAccountInformation() {
            return accountInformation;
        }

        public @Nullable TransactionAmountResponse getAmountInformation() {
            return amountInformation;
        }

        public @Nullable TransactionCardInformation getCardInformation() {
            return cardInformation;
        }

        public @Nullable TransactionFleetCardResponse getFleetCard() {
            return fleetCard;
        }

        public @Nullable TransactionHostCredentialResponse getHostCredentialInformation() {
            return hostCredentialInformation;
        }

        public @Nullable TransactionHostResponse getHostInformation() {
            return hostInformation;
        }

        public @Nullable TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        public @Nullable TransactionPaymentEmvTag getPaymentEmvTag() {
            return paymentEmvTag;
        }

        public @Nullable TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return paymentTransactionInformation;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public @Nullable TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        public @Nullable TransactionTorResponse getTorInformation() {
            return torInformation;
        }

        public @Nullable TransactionTraceResponse getTraceInformation() {
            return traceInformation;
        }

        public @Nullable TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        public @Nullable TransactionVasResponse getVasInformation() {
            return vasInformation;
        }

        /**
         * The plain setters below apply no validation and are the same ones fromMap and the
         * Builder call, so any null written through them appears in toMap as a null entry.
         */
        public void setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
            this.accountInformation = accountInformation;
        }

        public void setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }

        public void setCardInformation(@Nullable TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }

        public void setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }

        public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }

        public void setHostInformation(@Nullable TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }

        public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }

        public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }

        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        public void setTorInformation(@Nullable TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        public void setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }

        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        public void setVasInformation(@Nullable TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }

        /**
         * Every one of the sixteen keys is always written, with a null value where the field is
         * unset. A reader can therefore not tell a missing section from an explicitly empty one,
         * and fromMap treats both the same way. Nested sections become maps of their own through
         * their toMap, so the result is a tree of maps, strings and Integers.
         */
        public @NonNull Map<String, Object> toMap() {
            // A fresh HashMap per call, so callers may modify the result without affecting this
            // object. HashMap accepts the null values put below.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", this.responseCode);
            map.put("responseMessage", this.responseMessage);
            map.put("hostInformation", (this.hostInformation == null) ? null :
                    this.hostInformation.toMap());
            // This key carries the enum's index field rather than its name, and fromMap reads it
            // back as a position into values(). Reordering, inserting or removing constants
            // therefore changes which type an existing number decodes to.
            map.put("transactionType", (this.transactionType == null) ? null :
                    this.transactionType.index);
            map.put("amountInformation", (this.amountInformation == null) ? null :
                    this.amountInformation.toMap());
            map.put("accountInformation", (this.accountInformation == null) ? null :
                    this.accountInformation.toMap());
            map.put("traceInformation", (this.traceInformation == null) ? null :
                    this.traceInformation.toMap());
            map.put("restaurant", (this.restaurant == null) ? null :
                    this.restaurant.toMap());
            map.put("paymentTransactionInformation", (this.paymentTransactionInformation == null) ? null :
                    this.paymentTransactionInformation.toMap());
            map.put("cardInformation", (this.cardInformation == null) ? null :
                    this.cardInformation.toMap());
            map.put("multiMerchant", (this.multiMerchant == null) ? null :
                    this.multiMerchant.toMap());
            map.put("paymentEmvTag", (this.paymentEmvTag == null) ? null :
                    this.paymentEmvTag.toMap());
            map.put("fleetCard", (this.fleetCard == null) ? null :
                    this.fleetCard.toMap());
            map.put("vasInformation", (this.vasInformation == null) ? null :
                    this.vasInformation.toMap());
            map.put("torInformation", (this.torInformation == null) ? null :
                    this.torInformation.toMap());
            map.put("hostCredentialInformation", (this.hostCredentialInformation == null) ? null :
                    this.hostCredentialInformation.toMap());
            return map;
        }
    }


    /**
     * Response of a debit transaction, held as sixteen independently optional sections plus a
     * response code and message. Every field may be null, and nothing here requires any of them to
     * be set or checks that they agree with each other. Map keys match the field names exactly.
     * Renaming a key on one side breaks conversion in that direction, with the field silently read
     * as null.
     */
    public static class TransactionDoDebitResponse {
        private @Nullable TransactionAccountResponse accountInformation;
        private @Nullable TransactionAmountResponse amountInformation;
        private @Nullable TransactionCardInformation cardInformation;
        private @Nullable TransactionFleetCardResponse fleetCard;
        private @Nullable TransactionHostCredentialResponse hostCredentialInformation;
        private @Nullable TransactionHostResponse hostInformation;
        private @Nullable TransactionMultiMerchant multiMerchant;
        private @Nullable TransactionPaymentEmvTag paymentEmvTag;
        private @Nullable TransactionPaymentTransactionInformation paymentTransactionInformation;
        private @Nullable String responseCode;
        private @Nullable String responseMessage;
        private @Nullable TransactionRestaurant restaurant;
        private @Nullable TransactionTorResponse torInformation;
        private @Nullable TransactionTraceResponse traceInformation;
        private @Nullable TransactionTransactionType transactionType;
        private @Nullable TransactionVasResponse vasInformation;

        /**
         * Builds a response from a plain key/value map. A missing key and a key mapped to null
         * both leave that field null, so a map with no recognised keys gives an instance with
         * every field null. Values are cast without checks. A wrong type throws ClassCastException
         * here, and nothing is partly returned. Keys not listed below are ignored.
         */
        public static @NonNull TransactionDoDebitResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionDoDebitResponse instance = new TransactionDoDebitResponse();
            // Both strings are cast directly. A non-String value, such as a number, throws rather
            // than being converted.
            instance.setResponseCode((String) map.get("responseCode"));
            instance.setResponseMessage((String) map.get("responseMessage"));
            Object hostInformation = map.get("hostInformation");
            // The cast to Map<String, Object> is unchecked. Only the outer Map type is verified
            // here, so a nested map with keys or values of the wrong type fails later, inside the
            // nested fromMap.
            instance.setHostInformation(hostInformation == null ? null : TransactionHostResponse.fromMap((Map<String, Object>) hostInformation));
            Object transactionType = map.get("transactionType");
            // The wire value is treated as a position in TransactionTransactionType.values(), so
            // the order of the enum constants is part of the format. toMap writes the constant's
            // index field instead, so a round trip only holds while each constant's index equals
            // its position. Reordering or inserting constants changes what a stored number decodes
            // to. The (int) cast unboxes an Integer. Any other boxed type, Long included, throws
            // ClassCastException. A number outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            instance.setTransactionType(transactionType == null ? null : TransactionTransactionType.values()[(int)transactionType]);
            Object amountInformation = map.get("amountInformation");
            instance.setAmountInformation(amountInformation == null ? null : TransactionAmountResponse.fromMap((Map<String, Object>) amountInformation));
            Object accountInformation = map.get("accountInformation");
            instance.setAccountInformation(accountInformation == null ? null : TransactionAccountResponse.fromMap((Map<String, Object>) accountInformation));
            Object traceInformation = map.get("traceInformation");
            instance.setTraceInformation(traceInformation == null ? null : TransactionTraceResponse.fromMap((Map<String, Object>) traceInformation));
            Object restaurant = map.get("restaurant");
            instance.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) restaurant));
            Object paymentTransactionInformation = map.get("paymentTransactionInformation");
            instance.setPaymentTransactionInformation(paymentTransactionInformation == null ? null : TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) paymentTransactionInformation));
            Object cardInformation = map.get("cardInformation");
            instance.setCardInformation(cardInformation == null ? null : TransactionCardInformation.fromMap((Map<String, Object>) cardInformation));
            Object multiMerchant = map.get("multiMerchant");
            instance.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant));
            Object paymentEmvTag = map.get("paymentEmvTag");
            instance.setPaymentEmvTag(paymentEmvTag == null ? null : TransactionPaymentEmvTag.fromMap((Map<String, Object>) paymentEmvTag));
            Object fleetCard = map.get("fleetCard");
            instance.setFleetCard(fleetCard == null ? null : TransactionFleetCardResponse.fromMap((Map<String, Object>) fleetCard));
            Object vasInformation = map.get("vasInformation");
            instance.setVasInformation(vasInformation == null ? null : TransactionVasResponse.fromMap((Map<String, Object>) vasInformation));
            Object torInformation = map.get("torInformation");
            instance.setTorInformation(torInformation == null ? null : TransactionTorResponse.fromMap((Map<String, Object>) torInformation));
            Object hostCredentialInformation = map.get("hostCredentialInformation");
            instance.setHostCredentialInformation(hostCredentialInformation == null ? null : TransactionHostCredentialResponse.fromMap((Map<String, Object>) hostCredentialInformation));
            return instance;
        }

        /**
         * Getters return the stored reference directly. Changes made to a returned nested object
         * are seen by this response.
         */
        public @Nullable TransactionAccountResponse getAccountInformation() {
            return accountInformation;
        }

        public @Nullable TransactionAmountResponse getAmountInformation() {
            return amountInformation;
        }

        public @Nullable TransactionCardInformation getCardInformation() {
            return cardInformation;
        }

        public @Nullable TransactionFleetCardResponse getFleetCard() {
            return fleetCard;
        }

        public @Nullable TransactionHostCredentialResponse getHostCredentialInformation() {
            return hostCredentialInformation;
        }

        public @Nullable TransactionHostResponse getHostInformation() {
            return hostInformation;
        }

        public @Nullable TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        public @Nullable TransactionPaymentEmvTag getPaymentEmvTag() {
            return paymentEmvTag;
        }

        public @Nullable TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return paymentTransactionInformation;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public @Nullable TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        public @Nullable TransactionTorResponse getTorInformation() {
            return torInformation;
        }

        public @Nullable TransactionTraceResponse getTraceInformation() {
            return traceInformation;
        }

        public @Nullable TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        public @Nullable TransactionVasResponse getVasInformation() {
            return vasInformation;
        }

        /**
         * Plain setters with no validation. Null is accepted for every field and stored as is.
         */
        public void setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
            this.accountInformation = accountInformation;
        }

        public void setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }

        public void setCardInformation(@Nullable TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }

        public void setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }

        public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }

        public void setHostInformation(@Nullable TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }

        public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }

        public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }

        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        public void setTorInformation(@Nullable TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        public void setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }

        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        public void setVasInformation(@Nullable TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }

        /**
         * Always writes all sixteen keys, putting null for unset fields, so the result holds each
         * key even when the value is null. fromMap treats such null values the same as absent
         * keys, so a toMap then fromMap round trip keeps nulls as nulls. A new HashMap is made on
         * each call, and nested objects are converted through their own toMap, so the result holds
         * maps and scalars rather than the model objects.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            // Each nested field is converted only when set. Calling toMap on a null field would
            // throw, which is why every line checks first.
            map.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            // This stores the enum's index field, not its ordinal. fromMap reads it back by
            // position, so the two must stay equal for every constant.
            map.put("transactionType", transactionType == null ? null : transactionType.index);
            map.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            map.put("accountInformation", accountInformation == null ? null : accountInformation.toMap());
            map.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
            map.put("restaurant", restaurant == null ? null : restaurant.toMap());
            map.put("paymentTransactionInformation", paymentTransactionInformation == null ? null : paymentTransactionInformation.toMap());
            map.put("cardInformation", cardInformation == null ? null : cardInformation.toMap());
            map.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            map.put("paymentEmvTag", paymentEmvTag == null ? null : paymentEmvTag.toMap());
            map.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
            map.put("vasInformation", vasInformation == null ? null : vasInformation.toMap());
            map.put("torInformation", torInformation == null ? null : torInformation.toMap());
            map.put("hostCredentialInformation", hostCredentialInformation == null ? null : hostCredentialInformation.toMap());
            return map;
        }

        /**
         * Collects fields in any order and in any number. Each setter returns this, so calls can
         * be chained. Every field is optional, so build() on a fresh Builder yields a response
         * with all fields null.
         */
        public static final class Builder {

            private @Nullable TransactionAccountResponse accountInformation;
            private @Nullable TransactionAmountResponse amountInformation;
            private @Nullable TransactionCardInformation cardInformation;
            private @Nullable TransactionFleetCardResponse fleetCard;
            private @Nullable TransactionHostCredentialResponse hostCredentialInformation;
            private @Nullable TransactionHostResponse hostInformation;
            private @Nullable TransactionMultiMerchant multiMerchant;
            private @Nullable TransactionPaymentEmvTag paymentEmvTag;
            private @Nullable TransactionPaymentTransactionInformation paymentTransactionInformation;
            private @Nullable String responseCode;
            private @Nullable String responseMessage;
            private @Nullable TransactionRestaurant restaurant;
            private @Nullable TransactionTorResponse torInformation;
            private @Nullable TransactionTraceResponse traceInformation;
            private @Nullable TransactionTransactionType transactionType;
            private @Nullable TransactionVasResponse vasInformation;

            /**
             * Each call makes a new response. Nested objects are passed by reference, not copied,
             * so two responses built from one Builder share the same nested instances.
             */
            public @NonNull TransactionDoDebitResponse build() {
                TransactionDoDebitResponse instance = new TransactionDoDebitResponse();
                instance.setResponseCode(responseCode);
                instance.setResponseMessage(responseMessage);
                instance.setHostInformation(hostInformation);
                instance.setTransactionType(transactionType);
                instance.setAmountInformation(amountInformation);
                instance.setAccountInformation(accountInformation);
                instance.setTraceInformation(traceInformation);
                instance.setRestaurant(restaurant);
                instance.setPaymentTransactionInformation(paymentTransactionInformation);
                instance.setCardInformation(cardInformation);
                instance.setMultiMerchant(multiMerchant);
                instance.setPaymentEmvTag(paymentEmvTag);
                instance.setFleetCard(fleetCard);
                instance.setVasInformation(vasInformation);
                instance.setTorInformation(torInformation);
                instance.setHostCredentialInformation(hostCredentialInformation);
                return instance;
            }

            /**
             * Setting a field again replaces the earlier value. Passing null clears it.
             */
            public @NonNull Builder setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }

            public @NonNull Builder setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }

            public @NonNull Builder setCardInformation(@Nullable TransactionCardInformation cardInformation) {
                this.cardInformation = cardInformation;
                return this;
            }

            public @NonNull Builder setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            public @NonNull Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
                this.hostCredentialInformation = hostCredentialInformation;
                return this;
            }

            public @NonNull Builder setHostInformation(@Nullable TransactionHostResponse hostInformation) {
                this.hostInformation = hostInformation;
                return this;
            }

            public @NonNull Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            public @NonNull Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
                this.paymentEmvTag = paymentEmvTag;
                return this;
            }

            public @NonNull Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
                this.paymentTransactionInformation = paymentTransactionInformation;
                return this;
            }

            public @NonNull Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }

            public @NonNull Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }

            public @NonNull Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }

            public @NonNull Builder setTorInformation(@Nullable TransactionTorResponse torInformation) {
                this.torInformation = torInformation;
                return this;
            }

            public @NonNull Builder setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }

            public @NonNull Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            public @NonNull Builder setVasInformation(@Nullable TransactionVasResponse vasInformation) {
                this.vasInformation = vasInformation;
                return this;
            }
        }
    }
    /**
     * Check details from a completed check transaction. Every field is optional and null means the
     * key was absent or held null in the source map. A null field is different from an enum
     * NOT_SET, which arrives as code 0.
     */
    public static class TransactionCheckResponse {
        /**
         * Possible value:
         * <br/>
         *         <br/><b>1</b>: Represents Personal checks.
         *         <br/><b>2</b>: Represents Business checks.
         *         <br/><b>3</b>: Represents Government checks.
         *         <br/><b>4</b>: Represents Two Party checks.
         * <br/><b>0</b>: Not set.
         */
        @Nullable
        private POSLinkTransaction.TransactionCheckType checkType;

        /**
         * An identification ID code.
         */
        @Nullable
        private String idValue;
        /**
         * This field contains the receipts telephone number.
         */
        @Nullable
        private String phoneNumber;
        /**
         * Numeric consumer Birth day.
         */
        @Nullable
        private String birth;
        /**
         * Postal code of the consumer. It is kept as a String, so leading zeros and any non-digit
         * characters stay exactly as received.
         */
        @Nullable
        private String zipCode;
        /**
         * The checking or savings account number.
         */
        @Nullable
        private String accountNumber;
        /**
         * The identification type of the consumer.
         * <br/>
         *         <br/>Possible value:
         *         <br/><b>1</b>: Represents Driver License.
         *         <br/><b>2</b>: Represents SSN.
         *         <br/><b>3</b>: Represents Military ID.
         *         <br/><b>4</b>: Represents Courtesy Card.
         *         <br/><b>5</b>: Represents Proprietary Card.
         *         <br/><b>6</b>: Represents Passport Number.
         * <br/><b>0</b>: Not set.
         */
        @Nullable
        private POSLinkTransaction.TransactionCheckIdType idType;
        /**
         * This code identifies the type of check transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionCheckSaleType saleType;
        /**
         * The check number.
         */
        @Nullable
        private String checkNumber;
        /**
         * This code identifies the routing and transmittal number of the check.
         */
        @Nullable
        private String routingNumber;

        /**
         * Populates a new instance of this class from the associated map.
         *
         * @param map map containing keys and values
         * @return new instance of this class populated with the values contained in the map
         */
        @NonNull
        public static POSLinkTransaction.TransactionCheckResponse fromMap(@NonNull Map<String, Object> map) {
            // Missing keys leave the matching field null. A present value of the wrong runtime
            // type throws ClassCastException, for example a Long where Integer is expected or a
            // number where String is expected.
            POSLinkTransaction.TransactionCheckResponse ret = new POSLinkTransaction.TransactionCheckResponse();
            // The enum code must be boxed as an Integer. A Long or Double under this key fails the
            // cast.
            Integer saleType = (Integer) map.get("saleType");
            // The code is used as a position in values(), not matched against the index field.
            // This only reads back what toMap wrote because each enum lists its constants in index
            // order starting at 0, for example 2 -> values()[2] -> CONVERSION. Reordering,
            // inserting or renumbering constants would silently change the decoded meaning. A code
            // outside 0..3 throws ArrayIndexOutOfBoundsException, and a negative code does too.
            ret.setSaleType(saleType == null ? null : POSLinkTransaction.TransactionCheckSaleType.values()[saleType]);
            ret.setRoutingNumber((String) map.get("routingNumber"));
            ret.setAccountNumber((String) map.get("accountNumber"));
            ret.setCheckNumber((String) map.get("checkNumber"));
            // The same position rule applies here: valid codes are 0..4, and 4 decodes to
            // TWO_PARTY.
            Integer checkType = (Integer) map.get("checkType");
            ret.setCheckType(checkType == null ? null : POSLinkTransaction.TransactionCheckType.values()[checkType]);
            // The same position rule applies here: valid codes are 0..6, and 6 decodes to
            // PASSPORT_NUMBER.
            Integer idType = (Integer) map.get("idType");
            ret.setIdType(idType != null ? POSLinkTransaction.TransactionCheckIdType.values()[idType] : null);
            ret.setIdValue((String) map.get("idValue"));
            ret.setBirth((String) map.get("birth"));
            ret.setPhoneNumber((String) map.get("phoneNumber"));
            ret.setZipCode((String) map.get("zipCode"));
            return ret;
        }

        /**
         * Returns this class as a map.
         *
         * @return map containing keys and values
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Every key is written even when its value is null, since HashMap accepts null values.
            // A consumer therefore sees all ten keys, and containsKey is always true. Key names
            // must stay identical to those read in fromMap for a round trip to keep its values.
            Map<String, Object> ret = new HashMap<>();
            // The index field is written, not ordinal(). fromMap reads by position, so the two
            // must stay equal for each constant.
            ret.put("saleType", saleType == null ? null : Integer.valueOf(saleType.index));
            ret.put("routingNumber", routingNumber);
            ret.put("accountNumber", accountNumber);
            ret.put("checkNumber", checkNumber);
            // A null check type stays null and is not turned into NOT_SET (0). A round trip keeps
            // that difference.
            ret.put("checkType", checkType == null ? null : Integer.valueOf(checkType.index));
            // A null id type stays null and is not turned into NOT_SET (0).
            ret.put("idType", idType != null ? Integer.valueOf(idType.index) : null);
            ret.put("idValue", idValue);
            ret.put("birth", birth);
            ret.put("phoneNumber", phoneNumber);
            ret.put("zipCode", zipCode);
            return ret;
        }

        /**
         * Checking or savings account number.
         */
        @Nullable
        public String getAccountNumber() {
            // This returns the stored reference as is.
            return accountNumber;
        }

        /**
         * Numeric consumer Birth day.
         */
        @Nullable
        public String getBirth() {
            return birth;
        }

        /**
         * Check number.
         */
        @Nullable
        public String getCheckNumber() {
            return checkNumber;
        }

        /**
         * Possible value:
         * <br/>
         *         <br/><b>1</b>: Represents Personal checks.
         *         <br/><b>2</b>: Represents Business checks.
         *         <br/><b>3</b>: Represents Government checks.
         *         <br/><b>4</b>: Represents Two Party checks.
         * <br/><b>0</b>: Not set.
         */
        @Nullable
        public POSLinkTransaction.TransactionCheckType getCheckType() {
            return checkType;
        }

        /**
         * Possible value:
         * <br/>
         *         <br/><b>1</b>: Represents Driver License.
         *         <br/><b>2</b>: Represents SSN.
         *         <br/><b>3</b>: Represents Military ID.
         *         <br/><b>4</b>: Represents Courtesy Card.
         *         <br/><b>5</b>: Represents Proprietary Card.
         *         <br/><b>6</b>: Represents Passport Number.
         * <br/><b>0</b>: Not set.
         */
        @Nullable
        public POSLinkTransaction.TransactionCheckIdType getIdType() {
            return idType;
        }

        /**
         * An identification ID code.
         */
        @Nullable
        public String getIdValue() {
            return idValue;
        }

        /**
         * This field contains the receipts telephone number.
         */
        @Nullable
        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * This code identifies the routing transmittal number of the check.
         */
        @Nullable
        public String getRoutingNumber() {
            return routingNumber;
        }

        /**
         * This code identifies the type of check transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionCheckSaleType getSaleType() {
            return saleType;
        }

        /**
         * Postal code as received. It may be null.
         */
        @Nullable
        public String getZipCode() {
            return zipCode;
        }

        /**
         * Checking or savings account number.
         */
        public void setAccountNumber(@Nullable String accountNumber) {
            this.accountNumber = accountNumber;
        }

        /**
         * Numeric consumer Birth day.
         */
        public void setBirth(@Nullable String birth) {
            this.birth = birth;
        }

        /**
         * Check number.
         */
        public void setCheckNumber(@Nullable String checkNumber) {
            this.checkNumber = checkNumber;
        }

        /**
         * Possible value:
         * <br/>
         *         <br/><b>1</b>: Represents Personal checks.
         *         <br/><b>2</b>: Represents Business checks.
         *         <br/><b>3</b>: Represents Government checks.
         *         <br/><b>4</b>: Represents Two Party checks.
         * <br/><b>0</b>: Not set.
         */
        public void setCheckType(@Nullable POSLinkTransaction.TransactionCheckType checkType) {
            this.checkType = checkType;
        }

        /**
         * Possible value:
         * <br/>
         *         <br/><b>1</b>: Represents Driver License.
         *         <br/><b>2</b>: Represents SSN.
         *         <br/><b>3</b>: Represents Military ID.
         *         <br/><b>4</b>: Represents Courtesy Card.
         *         <br/><b>5</b>: Represents Proprietary Card.
         *         <br/><b>6</b>: Represents Passport Number.
         * <br/><b>0</b>: Not set.
         */
        public void setIdType(@Nullable POSLinkTransaction.TransactionCheckIdType idType) {
            this.idType = idType;
        }

        /**
         * An identification ID code.
         */
        public void setIdValue(@Nullable String idValue) {
            this.idValue = idValue;
        }

        /**
         * This field contains the receipts telephone number.
         */
        public void setPhoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * This code identifies the routing transmittal number of the check.
         */
        public void setRoutingNumber(@Nullable String routingNumber) {
            this.routingNumber = routingNumber;
        }

        /**
         * This code identifies the type of check transaction.
         */
        public void setSaleType(@Nullable POSLinkTransaction.TransactionCheckSaleType saleType) {
            this.saleType = saleType;
        }

        /**
         * The value is stored unchanged. No format or length check is done.
         */
        public void setZipCode(@Nullable String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Mutable builder for TransactionCheckResponse. Every field starts null and any field may
         * be left unset. The builder can be reused: each build() call makes a new response from
         * the current field values.
         */
        public static final class Builder {
            @Nullable
            private TransactionCheckType checkType;
            @Nullable
            private String idValue;
            @Nullable
            private String phoneNumber;
            @Nullable
            private String birth;
            @Nullable
            private String zipCode;
            @Nullable
            private String accountNumber;
            @Nullable
            private TransactionCheckIdType idType;
            @Nullable
            private TransactionCheckSaleType saleType;
            @Nullable
            private String checkNumber;
            @Nullable
            private String routingNumber;

            /**
             * Builds a new instance through the public setters. Later changes to this builder do
             * not affect responses already built, because String and enum values are immutable.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse build() {
                // A fresh object is created on every call, so two builds are never the same
                // instance.
                POSLinkTransaction.TransactionCheckResponse value = new POSLinkTransaction.TransactionCheckResponse();
                value.setSaleType(this.saleType);
                value.setRoutingNumber(this.routingNumber);
                value.setAccountNumber(this.accountNumber);
                value.setCheckNumber(this.checkNumber);
                value.setCheckType(this.checkType);
                value.setIdType(this.idType);
                value.setIdValue(this.idValue);
                value.setBirth(this.birth);
                value.setPhoneNumber(this.phoneNumber);
                value.setZipCode(this.zipCode);
                return value;
            }

            /**
             * Checking or savings account number.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setAccountNumber(@Nullable String accountNumber) {
                this.accountNumber = accountNumber;
                return this;
            }

            /**
             * Numeric consumer Birth day.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setBirth(@Nullable String birth) {
                this.birth = birth;
                return this;
            }

            /**
             * Check number.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setCheckNumber(@Nullable String checkNumber) {
                this.checkNumber = checkNumber;
                return this;
            }

            /**
             * Possible value:
             * <br/>
             *         <br/><b>1</b>: Represents Personal checks.
             *         <br/><b>2</b>: Represents Business checks.
             *         <br/><b>3</b>: Represents Government checks.
             *         <br/><b>4</b>: Represents Two Party checks.
             * <br/><b>0</b>: Not set.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setCheckType(@Nullable POSLinkTransaction.TransactionCheckType checkType) {
                this.checkType = checkType;
                return this;
            }

            /**
             * Possible value:
             * <br/>
             *         <br/><b>1</b>: Represents Driver License.
             *         <br/><b>2</b>: Represents SSN.
             *         <br/><b>3</b>: Represents Military ID.
             *         <br/><b>4</b>: Represents Courtesy Card.
             *         <br/><b>5</b>: Represents Proprietary Card.
             *         <br/><b>6</b>: Represents Passport Number.
             * <br/><b>0</b>: Not set.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setIdType(@Nullable POSLinkTransaction.TransactionCheckIdType idType) {
                this.idType = idType;
                return this;
            }

            /**
             * An identification ID code.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setIdValue(@Nullable String idValue) {
                this.idValue = idValue;
                return this;
            }

            /**
             * This field contains the receipts telephone number.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setPhoneNumber(@Nullable String phoneNumber) {
                this.phoneNumber = phoneNumber;
                return this;
            }

            /**
             * This code identifies the routing transmittal number of the check.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setRoutingNumber(@Nullable String routingNumber) {
                this.routingNumber = routingNumber;
                return this;
            }

            /**
             * This code identifies the type of check transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setSaleType(@Nullable POSLinkTransaction.TransactionCheckSaleType saleType) {
                this.saleType = saleType;
                return this;
            }

            @NonNull
            public POSLinkTransaction.TransactionCheckResponse.Builder setZipCode(@Nullable String zipCode) {
                this.zipCode = zipCode;
                return this;
            }
        }
    }

    /**
     * Response for transaction do check.
     */
    public static class TransactionDoCheckResponse {
        /**
         * This element contains information returned from an authorization transaction response message.
         */
        @Nullable
        private String responseCode;
        /**
         * This element contains the textual counterpart to the response code.
         */
        @Nullable
        private String responseMessage;
        /**
         * This is a structure containing the detail about the host transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionHostResponse hostInformation;
        /**
         * This is a structure containing the detail about the host credential transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionHostCredentialResponse hostCredentialInformation;
        /**
         * This is a structure containing all the data regarding the amount of the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionAmountResponse amountInformation;
        /**
         * This is a structure containing any applicable trace data returned regarding the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionTraceResponse traceInformation;
        /**
         * This is the requested Check Detail information from the host for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionCheckResponse checkInformation;
        /**
         * This is a structure containing the Restaurant Detail information from the host for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionRestaurant restaurant;
        /**
         * This is the requested transaction detail information from the host for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionPaymentTransactionInformation paymentTransactionInformation;
        /**
         * This is the requested card information for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionCardInformation cardInformation;
        /**
         * This is an optional object used to handle multi-merchant processing.
         */
        @Nullable
        private POSLinkTransaction.TransactionMultiMerchant multiMerchant;
        /**
         * This is the requested EMV Tag information from the host for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionPaymentEmvTag paymentEmvTag;
        /**
         * This is the requested fleet card information for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionFleetCardResponse fleetCard;
        /**
         * This is a structure containing any applicable Value Added Services data returned regarding the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionVasResponse vasInformation;
        /**
         * This is the requested transaction on resolution information from the host for the completed transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionTorResponse torInformation;
        /**
         * This is referencing the type of the transaction.
         */
        @Nullable
        private POSLinkTransaction.TransactionTransactionType transactionType;

        /**
         * Populates a new instance of this class from the associated map.
         *
         * @param map map containing keys and values
         * @return new instance of this class populated with the values contained in the map
         */
        @NonNull
        public static POSLinkTransaction.TransactionDoCheckResponse fromMap(@NonNull Map<String, Object> map) {
            // The nested models are decoded recursively by their own fromMap. A nested key that
            // holds something other than a Map throws ClassCastException here. Because the generic
            // cast is unchecked, a Map with non-String keys is only detected later, inside the
            // nested fromMap.
            POSLinkTransaction.TransactionDoCheckResponse ret = new POSLinkTransaction.TransactionDoCheckResponse();
            ret.setResponseCode((String) map.get("responseCode"));
            ret.setResponseMessage((String) map.get("responseMessage"));
            // A missing or null nested map leaves the field null. An empty map still produces a
            // nested object, with all of its own fields null.
            Map<String, Object> hostInformation = (Map<String, Object>) map.get("hostInformation");
            ret.setHostInformation(hostInformation == null ? null : POSLinkTransaction.TransactionHostResponse.fromMap(hostInformation));
            // Decoded by position in values(), like the check enums. The code must fall within the
            // number of constants declared in TransactionTransactionType, or
            // ArrayIndexOutOfBoundsException is thrown.
            Integer transactionType = (Integer) map.get("transactionType");
            ret.setTransactionType(transactionType == null ? null : POSLinkTransaction.TransactionTransactionType.values()[transactionType]);
            Map<String, Object> amountInformation = (Map<String, Object>) map.get("amountInformation");
            ret.setAmountInformation(amountInformation == null ? null : POSLinkTransaction.TransactionAmountResponse.fromMap(amountInformation));
            // The nested check details go through TransactionCheckResponse.fromMap, so its enum
            // range rules apply inside this map as well.
            Map<String, Object> checkInformation = (Map<String, Object>) map.get("checkInformation");
            ret.setCheckInformation(checkInformation == null ? null : POSLinkTransaction.TransactionCheckResponse.fromMap(checkInformation));
            Map<String, Object> traceInformation = (Map<String, Object>) map.get("traceInformation");
            ret.setTraceInformation(traceInformation == null ? null : POSLinkTransaction.TransactionTraceResponse.fromMap(traceInformation));
            Map<String, Object> restaurant = (Map<String, Object>) map.get("restaurant");
            ret.setRestaurant(restaurant == null ? null : POSLinkTransaction.TransactionRestaurant.fromMap(restaurant));
            Map<String, Object> paymentTransactionInformation = (Map<String, Object>) map.get("paymentTransactionInformation");
            ret.setPaymentTransactionInformation(paymentTransactionInformation == null ? null : POSLinkTransaction.TransactionPaymentTransactionInformation.fromMap(paymentTransactionInformation));
            Map<String, Object> cardInformation = (Map<String, Object>) map.get("cardInformation");
            ret.setCardInformation(cardInformation == null ? null : POSLinkTransaction.TransactionCardInformation.fromMap(cardInformation));
            Map<String, Object> multiMerchant = (Map<String, Object>) map.get("multiMerchant");
            ret.setMultiMerchant(multiMerchant == null ? null : POSLinkTransaction.TransactionMultiMerchant.fromMap(multiMerchant));
            Map<String, Object> paymentEmvTag = (Map<String, Object>) map.get("paymentEmvTag");
            ret.setPaymentEmvTag(paymentEmvTag == null ? null : POSLinkTransaction.TransactionPaymentEmvTag.fromMap(paymentEmvTag));
            Map<String, Object> fleetCard = (Map<String, Object>) map.get("fleetCard");
            ret.setFleetCard(fleetCard == null ? null : POSLinkTransaction.TransactionFleetCardResponse.fromMap(fleetCard));
            Map<String, Object> vasInformation = (Map<String, Object>) map.get("vasInformation");
            ret.setVasInformation(vasInformation == null ? null : POSLinkTransaction.TransactionVasResponse.fromMap(vasInformation));
            Map<String, Object> torInformation = (Map<String, Object>) map.get("torInformation");
            ret.setTorInformation(torInformation == null ? null : POSLinkTransaction.TransactionTorResponse.fromMap(torInformation));
            Map<String, Object> hostCredentialInformation = (Map<String, Object>) map.get("hostCredentialInformation");
            ret.setHostCredentialInformation(hostCredentialInformation != null ? POSLinkTransaction.TransactionHostCredentialResponse.fromMap(hostCredentialInformation) : null);
            return ret;
        }

        /**
         * Returns this class as a map.
         *
         * @return map containing keys and values
         */
        @NonNull
        public Map<String, Object> toMap() {
            // All sixteen keys are always written, with null where a field is unset. Nested models
            // become nested maps through their own toMap, so the result is a tree made only of
            // Maps, Strings and Integers, plus whatever the nested toMap methods produce.
            Map<String, Object> ret = new HashMap<>();
            ret.put("responseCode", responseCode);
            ret.put("responseMessage", responseMessage);
            ret.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            // The enum's index field is written, while fromMap reads it back by position. Both
            // only agree while the index equals the declaration position.
            ret.put("transactionType", transactionType == null ? null : Integer.valueOf(transactionType.index));
            ret.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            // The check details are flattened with TransactionCheckResponse.toMap. A null here
            // stays null rather than becoming an empty map, so fromMap restores null and not an
            // empty object.
            ret.put("checkInformation", checkInformation == null ? null : checkInformation.toMap());
            ret.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
            ret.put("restaurant", restaurant == null ? null : restaurant.toMap());
            ret.put("paymentTransactionInformation", paymentTransactionInformation == null ? null : paymentTransactionInformation.toMap());
            ret.put("cardInformation", cardInformation == null ? null : cardInformation.toMap());
            ret.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            ret.put("paymentEmvTag", paymentEmvTag == null ? null : paymentEmvTag.toMap());
            ret.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
            ret.put("vasInformation", vasInformation == null ? null : vasInformation.toMap());
            ret.put("torInformation", torInformation == null ? null : torInformation.toMap());
            ret.put("hostCredentialInformation", hostCredentialInformation != null ? hostCredentialInformation.toMap() : null);
            return ret;
        }

        /**
         * This is a structure containing all the data regarding the amount of the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionAmountResponse getAmountInformation() {
            // This returns the stored nested object itself, so changes made through it show in
            // this response.
            return amountInformation;
        }

        /**
         * This is the requested card information for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionCardInformation getCardInformation() {
            return cardInformation;
        }

        /**
         * This is the requested Check Detail information from the host for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionCheckResponse getCheckInformation() {
            return checkInformation;
        }

        /**
         * This is the requested fleet card information for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionFleetCardResponse getFleetCard() {
            return fleetCard;
        }

        /**
         * This is a structure containing the detail about the host credential transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionHostCredentialResponse getHostCredentialInformation() {
            return hostCredentialInformation;
        }

        /**
         * This is a structure containing the detail about the host transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionHostResponse getHostInformation() {
            return hostInformation;
        }

        /**
         * This is an optional object used to handle multi-merchant processing.
         */
        @Nullable
        public POSLinkTransaction.TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        /**
         * This is the requested EMV Tag information from the host for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionPaymentEmvTag getPaymentEmvTag() {
            return paymentEmvTag;
        }

        /**
         * This is the requested transaction detail information from the host for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return paymentTransactionInformation;
        }

        /**
         * This element contains information returned from an authorization transaction response message.
         */
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }

        /**
         * This element contains the textual counterpart to the response code.
         */
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }

        /**
         * This is a structure containing the Restaurant Detail information from the host for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        /**
         * This is the requested transaction on resolution information from the host for the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionTorResponse getTorInformation() {
            return torInformation;
        }

        /**
         * This is a structure containing any applicable trace data returned regarding the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionTraceResponse getTraceInformation() {
            return traceInformation;
        }

        /**
         * This is referencing the type of the transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        /**
         * This is a structure containing any applicable Value Added Services data returned regarding the completed transaction.
         */
        @Nullable
        public POSLinkTransaction.TransactionVasResponse getVasInformation() {
            return vasInformation;
        }

        /**
         * This is a structure containing all the data regarding the amount of the completed transaction.
         */
        public void setAmountInformation(@Nullable POSLinkTransaction.TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }

        /**
         * This is the requested card information for the completed transaction.
         */
        public void setCardInformation(@Nullable POSLinkTransaction.TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }

        /**
         * This is the requested Check Detail information from the host for the completed transaction.
         */
        public void setCheckInformation(@Nullable POSLinkTransaction.TransactionCheckResponse checkInformation) {
            this.checkInformation = checkInformation;
        }

        /**
         * This is the requested fleet card information for the completed transaction.
         */
        public void setFleetCard(@Nullable POSLinkTransaction.TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }

        /**
         * This is a structure containing the detail about the host credential transaction.
         */
        public void setHostCredentialInformation(@Nullable POSLinkTransaction.TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }

        /**
         * This is a structure containing the detail about the host transaction.
         */
        public void setHostInformation(@Nullable POSLinkTransaction.TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }

        /**
         * This is an optional object used to handle multi-merchant processing.
         */
        public void setMultiMerchant(@Nullable POSLinkTransaction.TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        /**
         * This is the requested EMV Tag information from the host for the completed transaction.
         */
        public void setPaymentEmvTag(@Nullable POSLinkTransaction.TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }

        /**
         * This is the requested transaction detail information from the host for the completed transaction.
         */
        public void setPaymentTransactionInformation(@Nullable POSLinkTransaction.TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }

        /**
         * This element contains information returned from an authorization transaction response message.
         */
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }

        /**
         * This element contains the textual counterpart to the response code.
         */
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }

        /**
         * This is a structure containing the Restaurant Detail information from the host for the completed transaction.
         */
        public void setRestaurant(@Nullable POSLinkTransaction.TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        /**
         * This is the requested transaction on resolution information from the host for the completed transaction.
         */
        public void setTorInformation(@Nullable POSLinkTransaction.TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        /**
         * This is a structure containing any applicable trace data returned regarding the completed transaction.
         */
        public void setTraceInformation(@Nullable POSLinkTransaction.TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }

        /**
         * This is referencing the type of the transaction.
         */
        public void setTransactionType(@Nullable POSLinkTransaction.TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * This is a structure containing any applicable Value Added Services data returned regarding the completed transaction.
         */
        public void setVasInformation(@Nullable POSLinkTransaction.TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }

        /**
         * Mutable builder for TransactionDoCheckResponse. Nested models are stored by reference,
         * not copied. A nested object passed in here is therefore shared with every response built
         * from this builder, and changing it later shows through all of them.
         */
        public static final class Builder {
            @Nullable
            private TransactionHostResponse hostInformation;
            @Nullable
            private TransactionHostCredentialResponse hostCredentialInformation;
            @Nullable
            private TransactionTransactionType transactionType;
            @Nullable
            private TransactionRestaurant restaurant;
            @Nullable
            private TransactionCardInformation cardInformation;
            @Nullable
            private TransactionFleetCardResponse fleetCard;
            @Nullable
            private TransactionVasResponse vasInformation;
            @Nullable
            private TransactionAmountResponse amountInformation;
            @Nullable
            private TransactionTraceResponse traceInformation;
            @Nullable
            private TransactionCheckResponse checkInformation;
            @Nullable
            private TransactionPaymentTransactionInformation paymentTransactionInformation;
            @Nullable
            private TransactionMultiMerchant multiMerchant;
            @Nullable
            private TransactionPaymentEmvTag paymentEmvTag;
            @Nullable
            private TransactionTorResponse torInformation;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;

            /**
             * Each call makes a new response. The nested model references are handed over as they
             * are, so responses from one builder share those nested objects.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse build() {
                POSLinkTransaction.TransactionDoCheckResponse value = new POSLinkTransaction.TransactionDoCheckResponse();
                value.setResponseCode(this.responseCode);
                value.setResponseMessage(this.responseMessage);
                value.setHostInformation(this.hostInformation);
                value.setTransactionType(this.transactionType);
                value.setAmountInformation(this.amountInformation);
                value.setCheckInformation(this.checkInformation);
                value.setTraceInformation(this.traceInformation);
                value.setRestaurant(this.restaurant);
                value.setPaymentTransactionInformation(this.paymentTransactionInformation);
                value.setCardInformation(this.cardInformation);
                value.setMultiMerchant(this.multiMerchant);
                value.setPaymentEmvTag(this.paymentEmvTag);
                value.setFleetCard(this.fleetCard);
                value.setVasInformation(this.vasInformation);
                value.setTorInformation(this.torInformation);
                value.setHostCredentialInformation(this.hostCredentialInformation);
                return value;
            }

            /**
             * This is a structure containing all the data regarding the amount of the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setAmountInformation(@Nullable POSLinkTransaction.TransactionAmountResponse amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }

            /**
             * This is the requested card information for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setCardInformation(@Nullable POSLinkTransaction.TransactionCardInformation cardInformation) {
                this.cardInformation = cardInformation;
                return this;
            }

            /**
             * This is the requested Check Detail information from the host for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setCheckInformation(@Nullable POSLinkTransaction.TransactionCheckResponse checkInformation) {
                this.checkInformation = checkInformation;
                return this;
            }

            /**
             * This is the requested fleet card information for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setFleetCard(@Nullable POSLinkTransaction.TransactionFleetCardResponse fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            /**
             * This is a structure containing the detail about the host credential transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setHostCredentialInformation(@Nullable POSLinkTransaction.TransactionHostCredentialResponse hostCredentialInformation) {
                this.hostCredentialInformation = hostCredentialInformation;
                return this;
            }

            /**
             * This is a structure containing the detail about the host transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setHostInformation(@Nullable POSLinkTransaction.TransactionHostResponse hostInformation) {
                this.hostInformation = hostInformation;
                return this;
            }

            /**
             * This is an optional object used to handle multi-merchant processing.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setMultiMerchant(@Nullable POSLinkTransaction.TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            /**
             * This is the requested EMV Tag information from the host for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setPaymentEmvTag(@Nullable POSLinkTransaction.TransactionPaymentEmvTag paymentEmvTag) {
                this.paymentEmvTag = paymentEmvTag;
                return this;
            }

            /**
             * This is the requested transaction detail information from the host for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setPaymentTransactionInformation(@Nullable POSLinkTransaction.TransactionPaymentTransactionInformation paymentTransactionInformation) {
                this.paymentTransactionInformation = paymentTransactionInformation;
                return this;
            }

            /**
             * This element contains information returned from an authorization transaction response message.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }

            /**
             * This element contains the textual counterpart to the response code.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }

            /**
             * This is a structure containing the Restaurant Detail information from the host for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setRestaurant(@Nullable POSLinkTransaction.TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }

            /**
             * This is the requested transaction on resolution information from the host for the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setTorInformation(@Nullable POSLinkTransaction.TransactionTorResponse torInformation) {
                this.torInformation = torInformation;
                return this;
            }

            /**
             * This is a structure containing any applicable trace data returned regarding the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setTraceInformation(@Nullable POSLinkTransaction.TransactionTraceResponse traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }

            /**
             * This is referencing the type of the transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setTransactionType(@Nullable POSLinkTransaction.TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            /**
             * This is a structure containing any applicable Value Added Services data returned regarding the completed transaction.
             */
            @NonNull
            public POSLinkTransaction.TransactionDoCheckResponse.Builder setVasInformation(@Nullable POSLinkTransaction.TransactionVasResponse vasInformation) {
                this.vasInformation = vasInformation;
                return this;
            }
        }
    }

    /**
     * This code identifies the sale type of a check transaction.
     */
    public enum TransactionCheckSaleType {
        /**
         * Not set.
         */
        NOT_SET(0),
        /**
         * Code 1. The position in the list must stay 1, because fromMap decodes by position.
         */
        VERIFICATION(1),
        /**
         * Code 2. It must stay the third constant.
         */
        CONVERSION(2),
        /**
         * Code 3. It must stay last unless new constants are appended with the next code.
         */
        GUARANTEE(3);

        /**
         * The wire code written by toMap. It must equal ordinal(), because fromMap decodes with
         * values()[code].
         */
        private int index;

        /**
         * The index given here has to match the constant's position in the list, counting from 0.
         */
        TransactionCheckSaleType(int index) {
            this.index = index;
        }
    }

    /**
     * This code identifies the type of check.
     */
    public enum TransactionCheckType {
        /**
         * Not set.
         */
        NOT_SET(0),
        /**
         * Check Type 1.
         */
        PERSONAL(1),
        /**
         * Check Type 2.
         */
        BUSINESS(2),
        /**
         * Check Type 3.
         */
        GOVERNMENT(3),
        /**
         * Check Type 4.
         */
        TWO_PARTY(4);

        /**
         * The wire code written by toMap. It must equal ordinal() so that values()[code] in
         * fromMap gives back the same constant.
         */
        private int index;

        /**
         * The index given here has to match the constant's position in the list, counting from 0.
         * For example, TWO_PARTY is fifth, so its index is 4.
         */
        TransactionCheckType(int index) {
            this.index = index;
        }
    }

    /**
     * The identification type of the consumer.
     */
    public enum TransactionCheckIdType {
        /**
         * Not set.
         */
        NOT_SET(0),
        /**
         * Driver License.
         */
        DRIVER_LICENSE(1),
        /**
         * SSN.
         */
        SSN(2),
        /**
         * Military ID.
         */
        MILITARY_ID(3),
        /**
         * Courtesy Card.
         */
        COURTESY_CARD(4),
        /**
         * Proprietary Card.
         */
        PROPRIETARY_CARD(5),
        /**
         * Passport Number.
         */
        PASSPORT_NUMBER(6);

        /**
         * The wire code written by toMap. It must equal ordinal() so that values()[code] in
         * fromMap gives back the same constant.
         */
        private int index;

        /**
         * The index given here has to match the constant's position in the list, counting from 0.
         * For example, PASSPORT_NUMBER is seventh, so its index is 6.
         */
        TransactionCheckIdType(int index) {
            this.index = index;
        }
    }
    /**
     * A TransactionDoCreditResponse model that represents the response of a credit transaction for the [POSLinkTransaction] module.
     *
     * @property responseCode A String representing the response code.
     * @property responseMessage A String representing the response message.
     * @property hostInformation A [TransactionHostResponse] instance which contains the host information of the transaction.
     * @property transactionType A [TransactionTransactionType] instance which represents the type of transaction.
     * @property amountInformation A [TransactionAmountResponse] instance which contains the amount information of the transaction.
     * @property accountInformation A [TransactionAccountResponse] instance which contains information about the transaction account.
     * @property traceInformation A [TransactionTraceResponse] instance which contains the trace information of the transaction.
     * @property avsInformation A [TransactionAvsResponse] instance which contains the AVS information of the transaction.
     * @property commercialInformation A [TransactionCommercialResponse] instance which contains the commercial information of the transaction.
     * @property motoECommerceInformation A [TransactionMotoECommerceResponse] instance which contains the MOTO/eCommerce information of the transaction.
     * @property restaurant A [TransactionRestaurant] instance which contains the restaurant information of the transaction.
     * @property paymentTransactionInformation A [TransactionPaymentTransactionInformation] instance which contains information about the payment transaction.
     * @property cardInformation A [TransactionCardInformation] instance which contains information about the card in the transaction.
     * @property multiMerchant A [TransactionMultiMerchant] instance which contains the multi merchant information of the transaction.
     * @property paymentEmvTag A [TransactionPaymentEmvTag] instance which contains the payment EMV tags of the transaction.
     * @property fleetCard A [TransactionFleetCardResponse] instance which contains the fleet card information of the transaction.
     * @property vasInformation A [TransactionVasResponse] instance which contains the VAS information of the transaction.
     * @property torInformation A [TransactionTorResponse] instance which contains the TOR information of the transaction.
     * @property payloadData A String which contains the payload data of the transaction.
     * @property hostCredentialInformation A [TransactionHostCredentialResponse] instance which contains the host credential information of the transaction.
     *
     * @see POSLinkTransaction
     */
    public static class TransactionDoCreditResponse {
        /**
         * All fields may be null. A null field means the section was absent, or mapped to null, in
         * the source map.
         */
        @Nullable private TransactionAccountResponse accountInformation;
        @Nullable private TransactionAmountResponse amountInformation;
        @Nullable private TransactionAvsResponse avsInformation;
        @Nullable private TransactionCardInformation cardInformation;
        @Nullable private TransactionCommercialResponse commercialInformation;
        @Nullable private TransactionFleetCardResponse fleetCard;
        @Nullable private TransactionHostCredentialResponse hostCredentialInformation;
        @Nullable private TransactionHostResponse hostInformation;
        @Nullable private TransactionMotoECommerceResponse motoECommerceInformation;
        @Nullable private TransactionMultiMerchant multiMerchant;
        @Nullable private String payloadData;
        @Nullable private TransactionPaymentEmvTag paymentEmvTag;
        @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;
        @Nullable private String responseCode;
        @Nullable private String responseMessage;
        @Nullable private TransactionRestaurant restaurant;
        @Nullable private TransactionTorResponse torInformation;
        @Nullable private TransactionTraceResponse traceInformation;
        @Nullable private TransactionTransactionType transactionType;
        @Nullable private TransactionVasResponse vasInformation;

        @NonNull
        public static TransactionDoCreditResponse fromMap(@NonNull Map<String, Object> map) {
            final TransactionDoCreditResponse model = new TransactionDoCreditResponse();
            model.setResponseCode((String) map.get("responseCode"));
            model.setResponseMessage((String) map.get("responseMessage"));

            final Object hostInformation = map.get("hostInformation");
            // The null check is needed because the nested fromMap takes a @NonNull map. Without
            // it, an absent section would reach the nested decoder instead of giving a null field.
            model.setHostInformation(hostInformation == null ? null : TransactionHostResponse.fromMap((Map<String, Object>) hostInformation));

            final Object transactionType = map.get("transactionType");
            // The wire value is used as a position in values(), so it must be a boxed Integer from
            // 0 to values().length - 1. A Long or Double throws ClassCastException, and an index
            // out of range throws ArrayIndexOutOfBoundsException. toMap writes
            // transactionType.index, so a round trip only gives back the same constant while each
            // constant's index equals its position in the declaration. Reordering or inserting
            // constants changes the meaning of stored values.
            model.setTransactionType(transactionType == null ? null : TransactionTransactionType.values()[(int) transactionType]);

            final Object amountInformation = map.get("amountInformation");
            model.setAmountInformation(amountInformation == null ? null : TransactionAmountResponse.fromMap((Map<String, Object>) amountInformation));

            final Object accountInformation = map.get("accountInformation");
            model.setAccountInformation(accountInformation == null ? null : TransactionAccountResponse.fromMap((Map<String, Object>) accountInformation));

            final Object traceInformation = map.get("traceInformation");
            model.setTraceInformation(traceInformation == null ? null : TransactionTraceResponse.fromMap((Map<String, Object>) traceInformation));

            final Object avsInformation = map.get("avsInformation");
            model.setAvsInformation(avsInformation == null ? null : TransactionAvsResponse.fromMap((Map<String, Object>) avsInformation));

            final Object commercialInformation = map.get("commercialInformation");
            model.setCommercialInformation(commercialInformation == null ? null : TransactionCommercialResponse.fromMap((Map<String, Object>) commercialInformation));

            final Object motoECommerceInformation = map.get("motoECommerceInformation");
            model.setMotoECommerceInformation(motoECommerceInformation == null ? null : TransactionMotoECommerceResponse.fromMap((Map<String, Object>) motoECommerceInformation));

            final Object restaurant = map.get("restaurant");
            model.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) restaurant));

            final Object paymentTransactionInformation = map.get("paymentTransactionInformation");
            model.setPaymentTransactionInformation(paymentTransactionInformation == null ? null : TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) paymentTransactionInformation));

            final Object cardInformation = map.get("cardInformation");
            model.setCardInformation(cardInformation == null ? null : TransactionCardInformation.fromMap((Map<String, Object>) cardInformation));

            final Object multiMerchant = map.get("multiMerchant");
            model.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant));

            final Object paymentEmvTag = map.get("paymentEmvTag");
            model.setPaymentEmvTag(paymentEmvTag == null ? null : TransactionPaymentEmvTag.fromMap((Map<String, Object>) paymentEmvTag));

            final Object fleetCard = map.get("fleetCard");
            model.setFleetCard(fleetCard == null ? null : TransactionFleetCardResponse.fromMap((Map<String, Object>) fleetCard));

            final Object vasInformation = map.get("vasInformation");
            model.setVasInformation(vasInformation == null ? null : TransactionVasResponse.fromMap((Map<String, Object>) vasInformation));

            final Object torInformation = map.get("torInformation");
            model.setTorInformation(torInformation == null ? null : TransactionTorResponse.fromMap((Map<String, Object>) torInformation));

            // payloadData is taken as a plain String, not a nested map, and is stored without any
            // parsing.
            model.setPayloadData((String) map.get("payloadData"));

            final Object hostCredentialInformation = map.get("hostCredentialInformation");
            model.setHostCredentialInformation(hostCredentialInformation == null ? null : TransactionHostCredentialResponse.fromMap((Map<String, Object>) hostCredentialInformation));

            return model;
        }

        @Nullable
        public TransactionAccountResponse getAccountInformation() {
            return accountInformation;
        }

        @Nullable
        public TransactionAmountResponse getAmountInformation() {
            return amountInformation;
        }

        @Nullable
        public TransactionAvsResponse getAvsInformation() {
            return avsInformation;
        }

        @Nullable
        public TransactionCardInformation getCardInformation() {
            return cardInformation;
        }

        @Nullable
        public TransactionCommercialResponse getCommercialInformation() {
            return commercialInformation;
        }

        @Nullable
        public TransactionFleetCardResponse getFleetCard() {
            return fleetCard;
        }

        @Nullable
        public TransactionHostCredentialResponse getHostCredentialInformation() {
            return hostCredentialInformation;
        }

        @Nullable
        public TransactionHostResponse getHostInformation() {
            return hostInformation;
        }

        @Nullable
        public TransactionMotoECommerceResponse getMotoECommerceInformation() {
            return motoECommerceInformation;
        }

        @Nullable
        public TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        @Nullable
        public String getPayloadData() {
            return payloadData;
        }

        @Nullable
        public TransactionPaymentEmvTag getPaymentEmvTag() {
            return paymentEmvTag;
        }

        @Nullable
        public TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return paymentTransactionInformation;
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
        public TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        @Nullable
        public TransactionTorResponse getTorInformation() {
            return torInformation;
        }

        @Nullable
        public TransactionTraceResponse getTraceInformation() {
            return traceInformation;
        }

        @Nullable
        public TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        @Nullable
        public TransactionVasResponse getVasInformation() {
            return vasInformation;
        }

        public void setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
            this.accountInformation = accountInformation;
        }

        public void setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }

        public void setAvsInformation(@Nullable TransactionAvsResponse avsInformation) {
            this.avsInformation = avsInformation;
        }

        public void setCardInformation(@Nullable TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }

        public void setCommercialInformation(@Nullable TransactionCommercialResponse commercialInformation) {
            this.commercialInformation = commercialInformation;
        }

        public void setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }

        public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }

        public void setHostInformation(@Nullable TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }

        public void setMotoECommerceInformation(@Nullable TransactionMotoECommerceResponse motoECommerceInformation) {
            this.motoECommerceInformation = motoECommerceInformation;
        }

        public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        public void setPayloadData(@Nullable String payloadData) {
            this.payloadData = payloadData;
        }

        public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }

        public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }

        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }

        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        public void setTorInformation(@Nullable TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }

        public void setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }

        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        public void setVasInformation(@Nullable TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }

        /**
         * Every one of the twenty keys is always written, and absent sections are stored as null
         * values rather than left out. HashMap allows null values, so a reader sees the same key
         * set whatever is populated. Each nested object is turned into its own fresh map, so
         * changing the returned map does not touch this model.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Keys must match the ones fromMap reads, one for one. Renaming a key on one side only
            // makes that field come back null after a round trip.
            final Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("hostInformation", hostInformation == null ? null : hostInformation.toMap());
            // This writes the enum's index field, not its ordinal. fromMap reads the value back as
            // a position in values(), so the two must stay equal.
            map.put("transactionType", transactionType == null ? null : transactionType.index);
            map.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            map.put("accountInformation", accountInformation == null ? null : accountInformation.toMap());
            map.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
            map.put("avsInformation", avsInformation == null ? null : avsInformation.toMap());
            map.put("commercialInformation", commercialInformation == null ? null : commercialInformation.toMap());
            map.put("motoECommerceInformation", motoECommerceInformation == null ? null : motoECommerceInformation.toMap());
            map.put("restaurant", restaurant == null ? null : restaurant.toMap());
            map.put("paymentTransactionInformation", paymentTransactionInformation == null ? null : paymentTransactionInformation.toMap());
            map.put("cardInformation", cardInformation == null ? null : cardInformation.toMap());
            map.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            map.put("paymentEmvTag", paymentEmvTag == null ? null : paymentEmvTag.toMap());
            map.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
            map.put("vasInformation", vasInformation == null ? null : vasInformation.toMap());
            map.put("torInformation", torInformation == null ? null : torInformation.toMap());
            map.put("payloadData", payloadData);
            map.put("hostCredentialInformation", hostCredentialInformation == null ? null : hostCredentialInformation.toMap());
            return map;
        }

        /**
         * A Builder that creates a [TransactionDoCreditResponse] instance.
         */
        public static final class Builder {
            /**
             * Fields left unset stay null in the built model, because build applies no defaults or
             * required-field checks.
             */
            @Nullable private TransactionAccountResponse accountInformation;
            @Nullable private TransactionAmountResponse amountInformation;
            @Nullable private TransactionAvsResponse avsInformation;
            @Nullable private TransactionCardInformation cardInformation;
            @Nullable private TransactionCommercialResponse commercialInformation;
            @Nullable private TransactionFleetCardResponse fleetCard;
            @Nullable private TransactionHostCredentialResponse hostCredentialInformation;
            @Nullable private TransactionHostResponse hostInformation;
            @Nullable private TransactionMotoECommerceResponse motoECommerceInformation;
            @Nullable private TransactionMultiMerchant multiMerchant;
            @Nullable private String payloadData;
            @Nullable private TransactionPaymentEmvTag paymentEmvTag;
            @Nullable private TransactionPaymentTransactionInformation paymentTransactionInformation;
            @Nullable private String responseCode;
            @Nullable private String responseMessage;
            @Nullable private TransactionRestaurant restaurant;
            @Nullable private TransactionTorResponse torInformation;
            @Nullable private TransactionTraceResponse traceInformation;
            @Nullable private TransactionTransactionType transactionType;
            @Nullable private TransactionVasResponse vasInformation;

            /**
             * Each call creates a new model from the builder's current values, so a builder can be
             * reused or changed after build. Nested objects are passed by reference and are not
             * copied, so the model and the builder share them.
             */
            @NonNull
            public TransactionDoCreditResponse build() {
                final TransactionDoCreditResponse model = new TransactionDoCreditResponse();
                model.setResponseCode(responseCode);
                model.setResponseMessage(responseMessage);
                model.setHostInformation(hostInformation);
                model.setTransactionType(transactionType);
                model.setAmountInformation(amountInformation);
                model.setAccountInformation(accountInformation);
                model.setTraceInformation(traceInformation);
                model.setAvsInformation(avsInformation);
                model.setCommercialInformation(commercialInformation);
                model.setMotoECommerceInformation(motoECommerceInformation);
                model.setRestaurant(restaurant);
                model.setPaymentTransactionInformation(paymentTransactionInformation);
                model.setCardInformation(cardInformation);
                model.setMultiMerchant(multiMerchant);
                model.setPaymentEmvTag(paymentEmvTag);
                model.setFleetCard(fleetCard);
                model.setVasInformation(vasInformation);
                model.setTorInformation(torInformation);
                model.setPayloadData(payloadData);
                model.setHostCredentialInformation(hostCredentialInformation);
                return model;
            }

            /**
             * Set the [TransactionAccountResponse] information.
             *
             * @param accountInformation The [TransactionAccountResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }

            /**
             * Set the [TransactionAmountResponse] information.
             *
             * @param amountInformation The [TransactionAmountResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }

            /**
             * Set the [TransactionAvsResponse] information.
             *
             * @param avsInformation The [TransactionAvsResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAvsInformation(@Nullable TransactionAvsResponse avsInformation) {
                this.avsInformation = avsInformation;
                return this;
            }

            /**
             * Set the [TransactionCardInformation] information.
             *
             * @param cardInformation The [TransactionCardInformation] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setCardInformation(@Nullable TransactionCardInformation cardInformation) {
                this.cardInformation = cardInformation;
                return this;
            }

            /**
             * Set the [TransactionCommercialResponse] information.
             *
             * @param commercialInformation The [TransactionCommercialResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setCommercialInformation(@Nullable TransactionCommercialResponse commercialInformation) {
                this.commercialInformation = commercialInformation;
                return this;
            }

            /**
             * Set the [TransactionFleetCardResponse] information.
             *
             * @param fleetCard The [TransactionFleetCardResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            /**
             * Set the [TransactionHostCredentialResponse] information.
             *
             * @param hostCredentialInformation The [TransactionHostCredentialResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
                this.hostCredentialInformation = hostCredentialInformation;
                return this;
            }

            /**
             * Set the [TransactionHostResponse] information.
             *
             * @param hostInformation The [TransactionHostResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setHostInformation(@Nullable TransactionHostResponse hostInformation) {
                this.hostInformation = hostInformation;
                return this;
            }

            /**
             * Set the [TransactionMotoECommerceResponse] information.
             *
             * @param motoECommerceInformation The [TransactionMotoECommerceResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setMotoECommerceInformation(@Nullable TransactionMotoECommerceResponse motoECommerceInformation) {
                this.motoECommerceInformation = motoECommerceInformation;
                return this;
            }

            /**
             * Set the [TransactionMultiMerchant] information.
             *
             * @param multiMerchant The [TransactionMultiMerchant] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            /**
             * Set the payloadData information.
             *
             * @param payloadData The payloadData information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setPayloadData(@Nullable String payloadData) {
                this.payloadData = payloadData;
                return this;
            }

            /**
             * Set the [TransactionPaymentEmvTag] information.
             *
             * @param paymentEmvTag The [TransactionPaymentEmvTag] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
                this.paymentEmvTag = paymentEmvTag;
                return this;
            }

            /**
             * Set the [TransactionPaymentTransactionInformation] information.
             *
             * @param paymentTransactionInformation The [TransactionPaymentTransactionInformation] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
                this.paymentTransactionInformation = paymentTransactionInformation;
                return this;
            }

            /**
             * Set the responseCode information.
             *
             * @param responseCode The responseCode information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }

            /**
             * Set the responseMessage information.
             *
             * @param responseMessage The responseMessage information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }

            /**
             * Set the [TransactionRestaurant] information.
             *
             * @param restaurant The [TransactionRestaurant] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }

            /**
             * Set the [TransactionTorResponse] information.
             *
             * @param torInformation The [TransactionTorResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setTorInformation(@Nullable TransactionTorResponse torInformation) {
                this.torInformation = torInformation;
                return this;
            }

            /**
             * Set the [TransactionTraceResponse] information.
             *
             * @param traceInformation The [TransactionTraceResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }

            /**
             * Set the [TransactionTransactionType] information.
             *
             * @param transactionType The [TransactionTransactionType] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            /**
             * Set the [TransactionVasResponse] information.
             *
             * @param vasInformation The [TransactionVasResponse] information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setVasInformation(@Nullable TransactionVasResponse vasInformation) {
                this.vasInformation = vasInformation;
                return this;
            }
        }
    }

    /**
     * A TransactionAvsResponse model that holds the AVS details of a transaction for the [POSLinkTransaction] module.
     *
     * @property address1 A String which contains the address1 of the transaction.
     * @property address2 A String which contains the address2 of the transaction.
     * @property avsApprovalCode A String which contains the AVS approval code of the transaction.
     * @property avsMessage A String which contains the AVS message of the transaction.
     * @property zipCode A String which contains the zip code of the transaction.
     *
     * @see POSLinkTransaction
     */
    public static class TransactionAvsResponse {
        @Nullable private String address1;
        @Nullable private String address2;
        @Nullable private String avsApprovalCode;
        @Nullable private String avsMessage;
        @Nullable private String zipCode;

        /**
         * Unknown keys are ignored. Missing keys leave the field null, and a non-String value
         * throws ClassCastException.
         */
        @NonNull
        public static TransactionAvsResponse fromMap(@NonNull Map<String, Object> map) {
            final TransactionAvsResponse model = new TransactionAvsResponse();
            model.setAvsApprovalCode((String) map.get("avsApprovalCode"));
            model.setAvsMessage((String) map.get("avsMessage"));
            model.setZipCode((String) map.get("zipCode"));
            model.setAddress1((String) map.get("address1"));
            model.setAddress2((String) map.get("address2"));
            return model;
        }

        @Nullable
        public String getAddress1() {
            return address1;
        }

        @Nullable
        public String getAddress2() {
            return address2;
        }

        @Nullable
        public String getAvsApprovalCode() {
            return avsApprovalCode;
        }

        @Nullable
        public String getAvsMessage() {
            return avsMessage;
        }

        @Nullable
        public String getZipCode() {
            return zipCode;
        }

        public void setAddress1(@Nullable String address1) {
            this.address1 = address1;
        }

        public void setAddress2(@Nullable String address2) {
            this.address2 = address2;
        }

        public void setAvsApprovalCode(@Nullable String avsApprovalCode) {
            this.avsApprovalCode = avsApprovalCode;
        }

        public void setAvsMessage(@Nullable String avsMessage) {
            this.avsMessage = avsMessage;
        }

        public void setZipCode(@Nullable String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * All five keys are always present, with null for unset fields, and they use the same
         * names that fromMap reads.
         */
        @NonNull
        public Map<String, Object> toMap() {
            final Map<String, Object> map = new HashMap<>();
            map.put("avsApprovalCode", avsApprovalCode);
            map.put("avsMessage", avsMessage);
            map.put("zipCode", zipCode);
            map.put("address1", address1);
            map.put("address2", address2);
            return map;
        }

        /**
         * A Builder that creates a [TransactionAvsResponse] instance.
         */
        public static final class Builder {
            @Nullable private String address1;
            @Nullable private String address2;
            @Nullable private String avsApprovalCode;
            @Nullable private String avsMessage;
            @Nullable private String zipCode;

            /**
             * Produces a new instance each time it is called, and unset fields stay null.
             */
            @NonNull
            public TransactionAvsResponse build() {
                final TransactionAvsResponse model = new TransactionAvsResponse();
                model.setAvsApprovalCode(avsApprovalCode);
                model.setAvsMessage(avsMessage);
                model.setZipCode(zipCode);
                model.setAddress1(address1);
                model.setAddress2(address2);
                return model;
            }

            /**
             * Set the address1 information.
             *
             * @param address1 The address1 information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAddress1(@Nullable String address1) {
                this.address1 = address1;
                return this;
            }

            /**
             * Set the address2 information.
             *
             * @param address2 The address2 information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAddress2(@Nullable String address2) {
                this.address2 = address2;
                return this;
            }

            /**
             * Set the avsApprovalCode information.
             *
             * @param avsApprovalCode The avsApprovalCode information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAvsApprovalCode(@Nullable String avsApprovalCode) {
                this.avsApprovalCode = avsApprovalCode;
                return this;
            }

            /**
             * Set the avsMessage information.
             *
             * @param avsMessage The avsMessage information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setAvsMessage(@Nullable String avsMessage) {
                this.avsMessage = avsMessage;
                return this;
            }

            /**
             * Set the zipCode information.
             *
             * @param zipCode The zipCode information.
             * @return This [Builder] instance.
             */
            @NonNull
            public Builder setZipCode(@Nullable String zipCode) {
                this.zipCode = zipCode;
                return this;
            }
        }
    }

    /**
     * This is a mutable holder for MOTO and e-commerce response fields. Every field may be null,
     * and an enum field left null stays distinct from its NOT_SET constant.
     */
    public static class TransactionMotoECommerceResponse {

        @Nullable
        private String orderNumber;

        @Nullable
        private String installments;

        @Nullable
        private String currentInstallment;

        @Nullable
        private TransactionMotoECommerceMode mode;

        @Nullable
        private TransactionMotoECommerceTransactionType transactionType;

        @Nullable
        private TransactionMotoECommerceSecureType secureType;

        @Nullable
        public String getCurrentInstallment() {
            return currentInstallment;
        }

        @Nullable
        public String getInstallments() {
            return installments;
        }

        @Nullable
        public TransactionMotoECommerceMode getMode() {
            return mode;
        }

        @Nullable
        public String getOrderNumber() {
            return orderNumber;
        }

        @Nullable
        public TransactionMotoECommerceSecureType getSecureType() {
            return secureType;
        }

        @Nullable
        public TransactionMotoECommerceTransactionType getTransactionType() {
            return transactionType;
        }

        public void setCurrentInstallment(@Nullable String currentInstallment) {
            this.currentInstallment = currentInstallment;
        }

        public void setInstallments(@Nullable String installments) {
            this.installments = installments;
        }

        public void setMode(@Nullable TransactionMotoECommerceMode mode) {
            this.mode = mode;
        }

        public void setOrderNumber(@Nullable String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
            this.secureType = secureType;
        }

        public void setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Enums are stored as their index integers and strings as they are. The result is a new
         * HashMap on each call, so changing it does not affect this object.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            // A null enum is still written under its key, so the map always holds all six keys.
            // Readers can tell an unset field from a missing key, and fromMap reads a null back as
            // an unset field.
            if (this.mode != null) {
                result.put("mode", this.mode.index);
            } else {
                result.put("mode", null);
            }

            if (this.transactionType != null) {
                result.put("transactionType", this.transactionType.index);
            } else {
                result.put("transactionType", null);
            }

            if (this.secureType != null) {
                result.put("secureType", this.secureType.index);
            } else {
                result.put("secureType", null);
            }

            result.put("orderNumber", this.orderNumber);
            result.put("installments", this.installments);
            result.put("currentInstallment", this.currentInstallment);
            return result;
        }

        /**
         * This rebuilds a response from a map shaped like the output of toMap. Keys that are
         * absent are treated the same as keys holding null.
         */
        @NonNull
        public static TransactionMotoECommerceResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionMotoECommerceResponse response = new TransactionMotoECommerceResponse();
            Object objMode = map.get("mode");
            if (objMode != null) {
                // The stored value must be an Integer. The cast to int unboxes it, so a Long or
                // Double in the map throws ClassCastException. The value is used as a position in
                // values(), so it only maps back correctly while each constant's index equals its
                // declaration order. A value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
                response.setMode(TransactionMotoECommerceMode.values()[(int) (objMode)]);
            } else {
                response.setMode(null);
            }

            Object objTransactionType = map.get("transactionType");
            if (objTransactionType != null) {
                // Same rule as mode: the value must be an Integer in the range 0 to 3 that matches
                // the declaration order. Otherwise the cast or the array lookup throws.
                response.setTransactionType(TransactionMotoECommerceTransactionType.values()[(int) (objTransactionType)]);
            } else {
                response.setTransactionType(null);
            }

            Object objSecureType = map.get("secureType");
            if (objSecureType != null) {
                // Same rule as mode, with a valid range of 0 to 2.
                response.setSecureType(TransactionMotoECommerceSecureType.values()[(int) (objSecureType)]);
            } else {
                response.setSecureType(null);
            }

            // These casts throw ClassCastException if the map holds a non-String under these keys.
            // A missing key or a null value leaves the field null.
            response.setOrderNumber((String) map.get("orderNumber"));
            response.setInstallments((String) map.get("installments"));
            response.setCurrentInstallment((String) map.get("currentInstallment"));
            return response;
        }

        public static final class Builder {

            @Nullable
            private String currentInstallment;

            @Nullable
            private String installments;

            @Nullable
            private TransactionMotoECommerceMode mode;

            @Nullable
            private String orderNumber;

            @Nullable
            private TransactionMotoECommerceSecureType secureType;

            @Nullable
            private TransactionMotoECommerceTransactionType transactionType;

            public Builder() {
            }

            /**
             * Each call returns a new instance copied from the builder's current values. The
             * builder can be reused, and later changes to it do not touch responses already built.
             */
            @NonNull
            public TransactionMotoECommerceResponse build() {
                final TransactionMotoECommerceResponse response = new TransactionMotoECommerceResponse();
                response.setMode(mode);
                response.setTransactionType(this.transactionType);
                response.setSecureType(secureType);
                response.setOrderNumber(orderNumber);
                response.setInstallments(installments);
                response.setCurrentInstallment(currentInstallment);
                return response;
            }

            @NonNull
            public Builder setCurrentInstallment(@Nullable String currentInstallment) {
                this.currentInstallment = currentInstallment;
                return this;
            }

            @NonNull
            public Builder setInstallments(@Nullable String installments) {
                this.installments = installments;
                return this;
            }

            @NonNull
            public Builder setMode(@Nullable TransactionMotoECommerceMode mode) {
                this.mode = mode;
                return this;
            }

            @NonNull
            public Builder setOrderNumber(@Nullable String orderNumber) {
                this.orderNumber = orderNumber;
                return this;
            }

            @NonNull
            public Builder setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
                this.secureType = secureType;
                return this;
            }

            @NonNull
            public Builder setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
        }
    }

    /**
     * This is a mutable holder for commercial-card response fields. All fields are optional and
     * default to null.
     */
    public static class TransactionCommercialResponse {

        @Nullable
        private String customerCode;

        @Nullable
        private String destinationZipCode;

        @Nullable
        private String merchantTaxId;

        @Nullable
        private String poNumber;

        @Nullable
        private String productDescription;

        @Nullable
        private TransactionTaxExemptIndicator taxExempt;

        @Nullable
        private String taxExemptId;

        @Nullable
        public String getCustomerCode() {
            return customerCode;
        }

        @Nullable
        public String getDestinationZipCode() {
            return destinationZipCode;
        }

        @Nullable
        public String getMerchantTaxId() {
            return merchantTaxId;
        }

        @Nullable
        public String getPoNumber() {
            return poNumber;
        }

        @Nullable
        public String getProductDescription() {
            return productDescription;
        }

        @Nullable
        public TransactionTaxExemptIndicator getTaxExempt() {
            return taxExempt;
        }

        @Nullable
        public String getTaxExemptId() {
            return taxExemptId;
        }

        public void setCustomerCode(@Nullable String customerCode) {
            this.customerCode = customerCode;
        }

        public void setDestinationZipCode(@Nullable String destinationZipCode) {
            this.destinationZipCode = destinationZipCode;
        }

        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        public void setPoNumber(@Nullable String poNumber) {
            this.poNumber = poNumber;
        }

        public void setProductDescription(@Nullable String productDescription) {
            this.productDescription = productDescription;
        }

        public void setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
            this.taxExempt = taxExempt;
        }

        public void setTaxExemptId(@Nullable String taxExemptId) {
            this.taxExemptId = taxExemptId;
        }

        /**
         * This builds a new HashMap each call, with the enum stored as its index integer and
         * strings as they are. Null fields become keys with null values.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("poNumber", this.poNumber);
            result.put("customerCode", this.customerCode);
            // The key is written even when the field is unset, so the map always has all seven
            // keys. A null here means NOT_SET was never chosen, which is different from NOT_SET
            // itself, stored as 0.
            if (this.taxExempt != null) {
                result.put("taxExempt", this.taxExempt.index);
            } else {
                result.put("taxExempt", null);
            }

            result.put("taxExemptId", this.taxExemptId);
            result.put("merchantTaxId", this.merchantTaxId);
            result.put("destinationZipCode", this.destinationZipCode);
            result.put("productDescription", this.productDescription);
            return result;
        }

        /**
         * This is the inverse of toMap. An absent key and a key holding null both leave the field
         * null.
         */
        @NonNull
        public static TransactionCommercialResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionCommercialResponse response = new TransactionCommercialResponse();
            // A missing key or a null value yields a null field. A value that is not a String
            // throws ClassCastException.
            response.setPoNumber((String) map.get("poNumber"));
            response.setCustomerCode((String) map.get("customerCode"));
            Object objTaxExempt = map.get("taxExempt");
            if (objTaxExempt != null) {
                // The value must be an Integer from 0 to 2. The position in values() is what
                // selects the constant, so the declaration order must match the index.
                response.setTaxExempt(TransactionTaxExemptIndicator.values()[(int) (objTaxExempt)]);
            } else {
                response.setTaxExempt(null);
            }

            response.setTaxExemptId((String) map.get("taxExemptId"));
            response.setMerchantTaxId((String) map.get("merchantTaxId"));
            response.setDestinationZipCode((String) map.get("destinationZipCode"));
            response.setProductDescription((String) map.get("productDescription"));
            return response;
        }

        public static final class Builder {

            @Nullable
            private String customerCode;

            @Nullable
            private String destinationZipCode;

            @Nullable
            private String merchantTaxId;

            @Nullable
            private String poNumber;

            @Nullable
            private String productDescription;

            @Nullable
            private TransactionTaxExemptIndicator taxExempt;

            @Nullable
            private String taxExemptId;

            public Builder() {
            }

            /**
             * Each call creates a separate response from the current builder values. Fields never
             * set remain null.
             */
            @NonNull
            public TransactionCommercialResponse build() {
                final TransactionCommercialResponse response = new TransactionCommercialResponse();
                response.setPoNumber(poNumber);
                response.setCustomerCode(customerCode);
                response.setTaxExempt(taxExempt);
                response.setTaxExemptId(taxExemptId);
                response.setMerchantTaxId(merchantTaxId);
                response.setDestinationZipCode(destinationZipCode);
                response.setProductDescription(productDescription);
                return response;
            }

            @NonNull
            public Builder setCustomerCode(@Nullable String customerCode) {
                this.customerCode = customerCode;
                return this;
            }

            @NonNull
            public Builder setDestinationZipCode(@Nullable String destinationZipCode) {
                this.destinationZipCode = destinationZipCode;
                return this;
            }

            @NonNull
            public Builder setMerchantTaxId(@Nullable String merchantTaxId) {
                this.merchantTaxId = merchantTaxId;
                return this;
            }

            @NonNull
            public Builder setPoNumber(@Nullable String poNumber) {
                this.poNumber = poNumber;
                return this;
            }

            @NonNull
            public Builder setProductDescription(@Nullable String productDescription) {
                this.productDescription = productDescription;
                return this;
            }

            @NonNull
            public Builder setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
                this.taxExempt = taxExempt;
                return this;
            }

            @NonNull
            public Builder setTaxExemptId(@Nullable String taxExemptId) {
                this.taxExemptId = taxExemptId;
                return this;
            }
        }
    }

    /**
     * Valid request values for {@link TransactionCommercialRequest#setTaxExempt(TransactionTaxExemptIndicator)}.
     */
    public enum TransactionTaxExemptIndicator {
        /** Not set. */
        NOT_SET(0),

        /** Transaction not exempt. */
        NOT_EXEMPT(1),

        /** Transaction exempt. */
        EXEMPT(2);

        // numeric value written to and read from the map form
        private int index;

        /**
         * The index is the wire value written by toMap. fromMap reads it back as a position in
         * values(), so it must stay equal to the declaration order.
         */
        TransactionTaxExemptIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * The index values are what toMap writes and fromMap reads back through values(). Each index
     * must stay equal to the constant's ordinal. Inserting or reordering constants without
     * renumbering would decode stored values to the wrong mode.
     */
    public enum TransactionMotoECommerceMode {
        NOT_SET(0),
        MAIL_ORDER_MODE(1),
        TELE_ORDER_MODE(2),
        ECOMMERCE_MODE(3);

        private int index;

        TransactionMotoECommerceMode(int index) {
            this.index = index;
        }
    }

    /**
     * Each index must keep matching the ordinal for the map round trip. For example, INSTALLMENT
     * writes 2, and values()[2] must still be INSTALLMENT.
     */
    public enum TransactionMotoECommerceTransactionType {
        NOT_SET(0),
        SINGLE_TRANSACTION(1),
        INSTALLMENT(2),
        RECURRING_TRANSACTION(3);

        private int index;

        TransactionMotoECommerceTransactionType(int index) {
            this.index = index;
        }
    }

    /**
     * Each index must equal the ordinal, because fromMap looks the constant up by position. Valid
     * stored values are 0 to 2; anything else throws when read back.
     */
    public enum TransactionMotoECommerceSecureType {
        NOT_SET(0),
        NON_SECURE(1),
        SECURE_TRANSACTION(2);

        private int index;

        TransactionMotoECommerceSecureType(int index) {
            this.index = index;
        }
    }
    /**
     * Gift-card transaction result made of optional sections; every field may be null, and
     * fromMap, toMap and Builder must all be updated together when a field is added, or that field
     * will be lost on one of the conversion paths.
     */
    public static class TransactionDoGiftResponse {
        @Nullable
        private TransactionAccountResponse accountInformation;
        @Nullable
        private TransactionAmountResponse amountInformation;
        @Nullable
        private TransactionCardInformation cardInformation;
        @Nullable
        private TransactionFleetCardResponse fleetCard;
        @Nullable
        private TransactionHostCredentialResponse hostCredentialInformation;
        @Nullable
        private TransactionHostResponse hostInformation;
        @Nullable
        private TransactionMultiMerchant multiMerchant;
        @Nullable
        private TransactionPaymentEmvTag paymentEmvTag;
        @Nullable
        private TransactionPaymentTransactionInformation paymentTransactionInformation;
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @Nullable
        private TransactionRestaurant restaurant;
        @Nullable
        private TransactionTorResponse torInformation;
        @Nullable
        private TransactionTraceResponse traceInformation;
        @Nullable
        private TransactionTransactionType transactionType;
        @Nullable
        private TransactionVasResponse vasInformation;
        @NonNull
        public static TransactionDoGiftResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionDoGiftResponse model = new TransactionDoGiftResponse();
            // String fields are cast directly, so a null or missing entry stays null, but any
            // non-String value stops decoding of the whole response.
            model.setResponseCode((String) map.get("responseCode"));
            model.setResponseMessage((String) map.get("responseMessage"));
            // Each nested section is null-checked before its own fromMap is called, because those
            // decoders take a non-null map; dropping the check would turn an absent section into a
            // failure inside the nested decoder.
            Object v_hostInformation = map.get("hostInformation");
            model.setHostInformation(v_hostInformation == null ? null : TransactionHostResponse.fromMap((Map<String, Object>) v_hostInformation));
            Object v_transactionType = map.get("transactionType");
            // The wire value for transactionType is the enum's ordinal position, so the order of
            // TransactionTransactionType constants is part of the map format; reordering or
            // inserting constants shifts every decoded value. An integer outside the constant
            // range throws ArrayIndexOutOfBoundsException, and a non-Integer number such as a Long
            // throws ClassCastException rather than yielding null.
            model.setTransactionType(v_transactionType == null ? null : TransactionTransactionType.values()[((Integer) v_transactionType).intValue()]);
            Object v_amountInformation = map.get("amountInformation");
            model.setAmountInformation(v_amountInformation == null ? null : TransactionAmountResponse.fromMap((Map<String, Object>) v_amountInformation));
            Object v_accountInformation = map.get("accountInformation");
            model.setAccountInformation(v_accountInformation == null ? null : TransactionAccountResponse.fromMap((Map<String, Object>) v_accountInformation));
            Object v_traceInformation = map.get("traceInformation");
            model.setTraceInformation(v_traceInformation == null ? null : TransactionTraceResponse.fromMap((Map<String, Object>) v_traceInformation));
            Object v_restaurant = map.get("restaurant");
            model.setRestaurant(v_restaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) v_restaurant));
            Object v_paymentTransactionInformation = map.get("paymentTransactionInformation");
            model.setPaymentTransactionInformation(v_paymentTransactionInformation == null ? null : TransactionPaymentTransactionInformation.fromMap((Map<String, Object>) v_paymentTransactionInformation));
            Object v_cardInformation = map.get("cardInformation");
            model.setCardInformation(v_cardInformation == null ? null : TransactionCardInformation.fromMap((Map<String, Object>) v_cardInformation));
            Object v_multiMerchant = map.get("multiMerchant");
            model.setMultiMerchant(v_multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) v_multiMerchant));
            Object v_paymentEmvTag = map.get("paymentEmvTag");
            model.setPaymentEmvTag(v_paymentEmvTag == null ? null : TransactionPaymentEmvTag.fromMap((Map<String, Object>) v_paymentEmvTag));
            Object v_fleetCard = map.get("fleetCard");
            model.setFleetCard(v_fleetCard == null ? null : TransactionFleetCardResponse.fromMap((Map<String, Object>) v_fleetCard));
            Object v_vasInformation = map.get("vasInformation");
            model.setVasInformation(v_vasInformation == null ? null : TransactionVasResponse.fromMap((Map<String, Object>) v_vasInformation));
            Object v_torInformation = map.get("torInformation");
            model.setTorInformation(v_torInformation == null ? null : TransactionTorResponse.fromMap((Map<String, Object>) v_torInformation));
            Object v_hostCredentialInformation = map.get("hostCredentialInformation");
            model.setHostCredentialInformation(v_hostCredentialInformation == null ? null : TransactionHostCredentialResponse.fromMap((Map<String, Object>) v_hostCredentialInformation));
            return model;
        }
        @Nullable
        public TransactionAccountResponse getAccountInformation() {
            return this.accountInformation;
        }
        @Nullable
        public TransactionAmountResponse getAmountInformation() {
            return this.amountInformation;
        }
        @Nullable
        public TransactionCardInformation getCardInformation() {
            return this.cardInformation;
        }
        @Nullable
        public TransactionFleetCardResponse getFleetCard() {
            return this.fleetCard;
        }
        @Nullable
        public TransactionHostCredentialResponse getHostCredentialInformation() {
            return this.hostCredentialInformation;
        }
        @Nullable
        public TransactionHostResponse getHostInformation() {
            return this.hostInformation;
        }
        @Nullable
        public TransactionMultiMerchant getMultiMerchant() {
            return this.multiMerchant;
        }
        @Nullable
        public TransactionPaymentEmvTag getPaymentEmvTag() {
            return this.paymentEmvTag;
        }
        @Nullable
        public TransactionPaymentTransactionInformation getPaymentTransactionInformation() {
            return this.paymentTransactionInformation;
        }
        @Nullable
        public String getResponseCode() {
            return this.responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return this.responseMessage;
        }
        @Nullable
        public TransactionRestaurant getRestaurant() {
            return this.restaurant;
        }
        @Nullable
        public TransactionTorResponse getTorInformation() {
            return this.torInformation;
        }
        @Nullable
        public TransactionTraceResponse getTraceInformation() {
            return this.traceInformation;
        }
        @Nullable
        public TransactionTransactionType getTransactionType() {
            return this.transactionType;
        }
        @Nullable
        public TransactionVasResponse getVasInformation() {
            return this.vasInformation;
        }
        public void setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
            this.accountInformation = accountInformation;
        }
        public void setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
            this.amountInformation = amountInformation;
        }
        public void setCardInformation(@Nullable TransactionCardInformation cardInformation) {
            this.cardInformation = cardInformation;
        }
        public void setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
            this.fleetCard = fleetCard;
        }
        public void setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
            this.hostCredentialInformation = hostCredentialInformation;
        }
        public void setHostInformation(@Nullable TransactionHostResponse hostInformation) {
            this.hostInformation = hostInformation;
        }
        public void setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }
        public void setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
            this.paymentEmvTag = paymentEmvTag;
        }
        public void setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
            this.paymentTransactionInformation = paymentTransactionInformation;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setRestaurant(@Nullable TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }
        public void setTorInformation(@Nullable TransactionTorResponse torInformation) {
            this.torInformation = torInformation;
        }
        public void setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
            this.traceInformation = traceInformation;
        }
        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }
        public void setVasInformation(@Nullable TransactionVasResponse vasInformation) {
            this.vasInformation = vasInformation;
        }
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", this.responseCode);
            map.put("responseMessage", this.responseMessage);
            map.put("hostInformation", this.hostInformation == null ? null : this.hostInformation.toMap());
            // Encodes the enum as its index field, while fromMap decodes by ordinal position; a
            // round trip only returns the same constant when each constant's index equals its
            // ordinal.
            map.put("transactionType", this.transactionType == null ? null : this.transactionType.index);
            map.put("amountInformation", this.amountInformation == null ? null : this.amountInformation.toMap());
            map.put("accountInformation", this.accountInformation == null ? null : this.accountInformation.toMap());
            map.put("traceInformation", this.traceInformation == null ? null : this.traceInformation.toMap());
            map.put("restaurant", this.restaurant == null ? null : this.restaurant.toMap());
            map.put("paymentTransactionInformation", this.paymentTransactionInformation == null ? null : this.paymentTransactionInformation.toMap());
            map.put("cardInformation", this.cardInformation == null ? null : this.cardInformation.toMap());
            map.put("multiMerchant", this.multiMerchant == null ? null : this.multiMerchant.toMap());
            map.put("paymentEmvTag", this.paymentEmvTag == null ? null : this.paymentEmvTag.toMap());
            map.put("fleetCard", this.fleetCard == null ? null : this.fleetCard.toMap());
            map.put("vasInformation", this.vasInformation == null ? null : this.vasInformation.toMap());
            map.put("torInformation", this.torInformation == null ? null : this.torInformation.toMap());
            map.put("hostCredentialInformation", this.hostCredentialInformation == null ? null : this.hostCredentialInformation.toMap());
            return map;
        }
        /**
         * Fluent alternative to the setters; every setter returns this so calls can be chained,
         * and one Builder may be built more than once, each build giving a separate response that
         * shares the same nested objects.
         */
        public static final class Builder {
            @Nullable
            private TransactionAccountResponse accountInformation;
            @Nullable
            private TransactionAmountResponse amountInformation;
            @Nullable
            private TransactionCardInformation cardInformation;
            @Nullable
            private TransactionFleetCardResponse fleetCard;
            @Nullable
            private TransactionHostCredentialResponse hostCredentialInformation;
            @Nullable
            private TransactionHostResponse hostInformation;
            @Nullable
            private TransactionMultiMerchant multiMerchant;
            @Nullable
            private TransactionPaymentEmvTag paymentEmvTag;
            @Nullable
            private TransactionPaymentTransactionInformation paymentTransactionInformation;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @Nullable
            private TransactionRestaurant restaurant;
            @Nullable
            private TransactionTorResponse torInformation;
            @Nullable
            private TransactionTraceResponse traceInformation;
            @Nullable
            private TransactionTransactionType transactionType;
            @Nullable
            private TransactionVasResponse vasInformation;
            @NonNull
            public TransactionDoGiftResponse build() {
                TransactionDoGiftResponse model = new TransactionDoGiftResponse();
                model.setResponseCode(this.responseCode);
                model.setResponseMessage(this.responseMessage);
                model.setHostInformation(this.hostInformation);
                model.setTransactionType(this.transactionType);
                model.setAmountInformation(this.amountInformation);
                model.setAccountInformation(this.accountInformation);
                model.setTraceInformation(this.traceInformation);
                model.setRestaurant(this.restaurant);
                model.setPaymentTransactionInformation(this.paymentTransactionInformation);
                model.setCardInformation(this.cardInformation);
                model.setMultiMerchant(this.multiMerchant);
                model.setPaymentEmvTag(this.paymentEmvTag);
                model.setFleetCard(this.fleetCard);
                model.setVasInformation(this.vasInformation);
                model.setTorInformation(this.torInformation);
                model.setHostCredentialInformation(this.hostCredentialInformation);
                return model;
            }
            @NonNull
            public Builder setAccountInformation(@Nullable TransactionAccountResponse accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }
            @NonNull
            public Builder setAmountInformation(@Nullable TransactionAmountResponse amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }
            @NonNull
            public Builder setCardInformation(@Nullable TransactionCardInformation cardInformation) {
                this.cardInformation = cardInformation;
                return this;
            }
            @NonNull
            public Builder setFleetCard(@Nullable TransactionFleetCardResponse fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }
            @NonNull
            public Builder setHostCredentialInformation(@Nullable TransactionHostCredentialResponse hostCredentialInformation) {
                this.hostCredentialInformation = hostCredentialInformation;
                return this;
            }
            @NonNull
            public Builder setHostInformation(@Nullable TransactionHostResponse hostInformation) {
                this.hostInformation = hostInformation;
                return this;
            }
            @NonNull
            public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }
            @NonNull
            public Builder setPaymentEmvTag(@Nullable TransactionPaymentEmvTag paymentEmvTag) {
                this.paymentEmvTag = paymentEmvTag;
                return this;
            }
            @NonNull
            public Builder setPaymentTransactionInformation(@Nullable TransactionPaymentTransactionInformation paymentTransactionInformation) {
                this.paymentTransactionInformation = paymentTransactionInformation;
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
            public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }
            @NonNull
            public Builder setTorInformation(@Nullable TransactionTorResponse torInformation) {
                this.torInformation = torInformation;
                return this;
            }
            @NonNull
            public Builder setTraceInformation(@Nullable TransactionTraceResponse traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }
            @NonNull
            public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
            @NonNull
            public Builder setVasInformation(@Nullable TransactionVasResponse vasInformation) {
                this.vasInformation = vasInformation;
                return this;
            }
        }
    }

    /**
     * Mutable holder for host reply fields. Every field is an optional String, and no field
     * depends on another. Instances can be made empty with the constructor, filled from a map, or
     * assembled through Builder.
     */
    public static class TransactionHostResponse {

        @Nullable
        private String hostResponseCode;
        @Nullable
        private String hostResponseMessage;
        @Nullable
        private String authorizationCode;
        @Nullable
        private String hostReferenceNumber;
        @Nullable
        private String traceNumber;
        @Nullable
        private String batchNumber;
        @Nullable
        private String transactionIdentifier;
        @Nullable
        private String gatewayTransactionId;
        @Nullable
        private String hostDetailedMessage;
        @Nullable
        private String transactionIntegrityClass;
        @Nullable
        private String retrievalReferenceNumber;
        @Nullable
        private String issuerResponseCode;
        @Nullable
        private String paymentAccountReferenceId;

        @NonNull
        public static TransactionHostResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionHostResponse object = new TransactionHostResponse();
            // The key strings must match those in toMap exactly. Renaming a Java field is safe
            // only if the literal key stays the same, or both methods change together.
            object.setHostResponseCode((String) map.get("hostResponseCode"));
            object.setHostResponseMessage((String) map.get("hostResponseMessage"));
            object.setAuthorizationCode((String) map.get("authorizationCode"));
            object.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            object.setTraceNumber((String) map.get("traceNumber"));
            object.setBatchNumber((String) map.get("batchNumber"));
            object.setTransactionIdentifier((String) map.get("transactionIdentifier"));
            object.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            object.setHostDetailedMessage((String) map.get("hostDetailedMessage"));
            object.setTransactionIntegrityClass((String) map.get("transactionIntegrityClass"));
            object.setRetrievalReferenceNumber((String) map.get("retrievalReferenceNumber"));
            object.setIssuerResponseCode((String) map.get("issuerResponseCode"));
            object.setPaymentAccountReferenceId((String) map.get("paymentAccountReferenceId"));
            return object;
        }

        @Nullable
        public String getAuthorizationCode() {
            return authorizationCode;
        }

        @Nullable
        public String getBatchNumber() {
            return batchNumber;
        }

        @Nullable
        public String getGatewayTransactionId() {
            return gatewayTransactionId;
        }

        @Nullable
        public String getHostDetailedMessage() {
            return hostDetailedMessage;
        }

        @Nullable
        public String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        @Nullable
        public String getHostResponseCode() {
            return hostResponseCode;
        }

        @Nullable
        public String getHostResponseMessage() {
            return hostResponseMessage;
        }

        @Nullable
        public String getIssuerResponseCode() {
            return issuerResponseCode;
        }

        @Nullable
        public String getPaymentAccountReferenceId() {
            return paymentAccountReferenceId;
        }

        @Nullable
        public String getRetrievalReferenceNumber() {
            return retrievalReferenceNumber;
        }

        @Nullable
        public String getTraceNumber() {
            return traceNumber;
        }

        @Nullable
        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }

        @Nullable
        public String getTransactionIntegrityClass() {
            return transactionIntegrityClass;
        }

        /**
         * Plain assignment with no validation. Null is allowed and clears the value.
         */
        public void setAuthorizationCode(@Nullable String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) {
            this.gatewayTransactionId = gatewayTransactionId;
        }

        public void setHostDetailedMessage(@Nullable String hostDetailedMessage) {
            this.hostDetailedMessage = hostDetailedMessage;
        }

        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }

        public void setHostResponseCode(@Nullable String hostResponseCode) {
            this.hostResponseCode = hostResponseCode;
        }

        public void setHostResponseMessage(@Nullable String hostResponseMessage) {
            this.hostResponseMessage = hostResponseMessage;
        }

        public void setIssuerResponseCode(@Nullable String issuerResponseCode) {
            this.issuerResponseCode = issuerResponseCode;
        }

        public void setPaymentAccountReferenceId(@Nullable String paymentAccountReferenceId) {
            this.paymentAccountReferenceId = paymentAccountReferenceId;
        }

        public void setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
            this.retrievalReferenceNumber = retrievalReferenceNumber;
        }

        public void setTraceNumber(@Nullable String traceNumber) {
            this.traceNumber = traceNumber;
        }

        public void setTransactionIdentifier(@Nullable String transactionIdentifier) {
            this.transactionIdentifier = transactionIdentifier;
        }

        public void setTransactionIntegrityClass(@Nullable String transactionIntegrityClass) {
            this.transactionIntegrityClass = transactionIntegrityClass;
        }

        /**
         * Every one of the thirteen fields is written, even when it is null, so the map always
         * holds the same key set. Code that reads it should check for a null value, not for a
         * missing key. A HashMap accepts null values, so nothing here throws.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("hostResponseCode", hostResponseCode);
            result.put("hostResponseMessage", hostResponseMessage);
            result.put("authorizationCode", authorizationCode);
            result.put("hostReferenceNumber", hostReferenceNumber);
            result.put("traceNumber", traceNumber);
            result.put("batchNumber", batchNumber);
            result.put("transactionIdentifier", transactionIdentifier);
            result.put("gatewayTransactionId", gatewayTransactionId);
            result.put("hostDetailedMessage", hostDetailedMessage);
            result.put("transactionIntegrityClass", transactionIntegrityClass);
            result.put("retrievalReferenceNumber", retrievalReferenceNumber);
            result.put("issuerResponseCode", issuerResponseCode);
            result.put("paymentAccountReferenceId", paymentAccountReferenceId);
            return result;
        }


        /**
         * Collects values, then copies them into a new TransactionHostResponse. Each build() call
         * creates a fresh object, so one builder can be reused or called twice. Later setter calls
         * do not affect objects already built. Fields never set stay null.
         */
        public static final class Builder {
            @Nullable
            private String hostResponseCode;
            @Nullable
            private String hostResponseMessage;
            @Nullable
            private String authorizationCode;
            @Nullable
            private String hostReferenceNumber;
            @Nullable
            private String traceNumber;
            @Nullable
            private String batchNumber;
            @Nullable
            private String transactionIdentifier;
            @Nullable
            private String gatewayTransactionId;
            @Nullable
            private String hostDetailedMessage;
            @Nullable
            private String transactionIntegrityClass;
            @Nullable
            private String retrievalReferenceNumber;
            @Nullable
            private String issuerResponseCode;
            @Nullable
            private String paymentAccountReferenceId;

            /**
             * Copies every builder field through the public setters. An added field needs a line
             * here as well as in fromMap and toMap, or it is silently dropped.
             */
            @NonNull
            public TransactionHostResponse build() {
                TransactionHostResponse object = new TransactionHostResponse();
                object.setHostResponseCode(hostResponseCode);
                object.setHostResponseMessage(hostResponseMessage);
                object.setAuthorizationCode(authorizationCode);
                object.setHostReferenceNumber(hostReferenceNumber);
                object.setTraceNumber(traceNumber);
                object.setBatchNumber(batchNumber);
                object.setTransactionIdentifier(transactionIdentifier);
                object.setGatewayTransactionId(gatewayTransactionId);
                object.setHostDetailedMessage(hostDetailedMessage);
                object.setTransactionIntegrityClass(transactionIntegrityClass);
                object.setRetrievalReferenceNumber(retrievalReferenceNumber);
                object.setIssuerResponseCode(issuerResponseCode);
                object.setPaymentAccountReferenceId(paymentAccountReferenceId);
                return object;
            }

            /**
             * Returns this so calls can be chained. Passing null clears a value set earlier.
             */
            @NonNull
            public Builder setAuthorizationCode(@Nullable String authorizationCode) {
                this.authorizationCode = authorizationCode;
                return this;
            }

            @NonNull
            public Builder setBatchNumber(@Nullable String batchNumber) {
                this.batchNumber = batchNumber;
                return this;
            }

            @NonNull
            public Builder setGatewayTransactionId(@Nullable String gatewayTransactionId) {
                this.gatewayTransactionId = gatewayTransactionId;
                return this;
            }

            @NonNull
            public Builder setHostDetailedMessage(@Nullable String hostDetailedMessage) {
                this.hostDetailedMessage = hostDetailedMessage;
                return this;
            }

            @NonNull
            public Builder setHostReferenceNumber(@Nullable String hostReferenceNumber) {
                this.hostReferenceNumber = hostReferenceNumber;
                return this;
            }

            @NonNull
            public Builder setHostResponseCode(@Nullable String hostResponseCode) {
                this.hostResponseCode = hostResponseCode;
                return this;
            }

            @NonNull
            public Builder setHostResponseMessage(@Nullable String hostResponseMessage) {
                this.hostResponseMessage = hostResponseMessage;
                return this;
            }

            @NonNull
            public Builder setIssuerResponseCode(@Nullable String issuerResponseCode) {
                this.issuerResponseCode = issuerResponseCode;
                return this;
            }

            @NonNull
            public Builder setPaymentAccountReferenceId(@Nullable String paymentAccountReferenceId) {
                this.paymentAccountReferenceId = paymentAccountReferenceId;
                return this;
            }

            @NonNull
            public Builder setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
                this.retrievalReferenceNumber = retrievalReferenceNumber;
                return this;
            }

            @NonNull
            public Builder setTraceNumber(@Nullable String traceNumber) {
                this.traceNumber = traceNumber;
                return this;
            }

            @NonNull
            public Builder setTransactionIdentifier(@Nullable String transactionIdentifier) {
                this.transactionIdentifier = transactionIdentifier;
                return this;
            }

            @NonNull
            public Builder setTransactionIntegrityClass(@Nullable String transactionIntegrityClass) {
                this.transactionIntegrityClass = transactionIntegrityClass;
                return this;
            }
        }
    }

    /**
     * Mutable holder for the amount fields of a reply. Requested values and their approved
     * counterparts, such as tipAmount and approvedTipAmount, are stored side by side with no
     * relation enforced. The approved value may differ from or be absent beside the requested one.
     */
    public static class TransactionAmountResponse {

        @Nullable
        private String approvedAmount;
        @Nullable
        private String amountDue;
        @Nullable
        private String tipAmount;
        @Nullable
        private String cashBackAmount;
        @Nullable
        private String merchantFee;
        @Nullable
        private String taxAmount;
        @Nullable
        private String balance1;
        @Nullable
        private String balance2;
        @Nullable
        private String serviceFee;
        @Nullable
        private String transactionRemainingAmount;
        @Nullable
        private String approvedTipAmount;
        @Nullable
        private String approvedCashBackAmount;
        @Nullable
        private String approvedMerchantFee;
        @Nullable
        private String approvedTaxAmount;

        @NonNull
        public static TransactionAmountResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionAmountResponse object = new TransactionAmountResponse();
            // The keys here must mirror those in toMap. A mismatch would silently produce a null
            // field on the round trip instead of an error.
            object.setApprovedAmount((String) map.get("approvedAmount"));
            object.setAmountDue((String) map.get("amountDue"));
            object.setTipAmount((String) map.get("tipAmount"));
            object.setCashBackAmount((String) map.get("cashBackAmount"));
            object.setMerchantFee((String) map.get("merchantFee"));
            object.setTaxAmount((String) map.get("taxAmount"));
            // balance1 and balance2 are copied as two independent values. Neither is derived from
            // or checked against the other.
            object.setBalance1((String) map.get("balance1"));
            object.setBalance2((String) map.get("balance2"));
            object.setServiceFee((String) map.get("serviceFee"));
            object.setTransactionRemainingAmount((String) map.get("transactionRemainingAmount"));
            object.setApprovedTipAmount((String) map.get("approvedTipAmount"));
            object.setApprovedCashBackAmount((String) map.get("approvedCashBackAmount"));
            object.setApprovedMerchantFee((String) map.get("approvedMerchantFee"));
            object.setApprovedTaxAmount((String) map.get("approvedTaxAmount"));
            return object;
        }

        @Nullable
        public String getAmountDue() {
            return amountDue;
        }

        @Nullable
        public String getApprovedAmount() {
            return approvedAmount;
        }

        @Nullable
        public String getApprovedCashBackAmount() {
            return approvedCashBackAmount;
        }

        @Nullable
        public String getApprovedMerchantFee() {
            return approvedMerchantFee;
        }

        @Nullable
        public String getApprovedTaxAmount() {
            return approvedTaxAmount;
        }

        @Nullable
        public String getApprovedTipAmount() {
            return approvedTipAmount;
        }

        @Nullable
        public String getBalance1() {
            return balance1;
        }

        @Nullable
        public String getBalance2() {
            return balance2;
        }

        @Nullable
        public String getCashBackAmount() {
            return cashBackAmount;
        }

        @Nullable
        public String getMerchantFee() {
            return merchantFee;
        }

        @Nullable
        public String getServiceFee() {
            return serviceFee;
        }

        @Nullable
        public String getTaxAmount() {
            return taxAmount;
        }

        @Nullable
        public String getTipAmount() {
            return tipAmount;
        }

        @Nullable
        public String getTransactionRemainingAmount() {
            return transactionRemainingAmount;
        }

        /**
         * Plain assignment. The amount string is stored as given, with no format check.
         */
        public void setAmountDue(@Nullable String amountDue) {
            this.amountDue = amountDue;
        }

        public void setApprovedAmount(@Nullable String approvedAmount) {
            this.approvedAmount = approvedAmount;
        }

        public void setApprovedCashBackAmount(@Nullable String approvedCashBackAmount) {
            this.approvedCashBackAmount = approvedCashBackAmount;
        }

        public void setApprovedMerchantFee(@Nullable String approvedMerchantFee) {
            this.approvedMerchantFee = approvedMerchantFee;
        }

        public void setApprovedTaxAmount(@Nullable String approvedTaxAmount) {
            this.approvedTaxAmount = approvedTaxAmount;
        }

        public void setApprovedTipAmount(@Nullable String approvedTipAmount) {
            this.approvedTipAmount = approvedTipAmount;
        }

        public void setBalance1(@Nullable String balance1) {
            this.balance1 = balance1;
        }

        public void setBalance2(@Nullable String balance2) {
            this.balance2 = balance2;
        }

        public void setCashBackAmount(@Nullable String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public void setMerchantFee(@Nullable String merchantFee) {
            this.merchantFee = merchantFee;
        }

        public void setServiceFee(@Nullable String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setTaxAmount(@Nullable String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTipAmount(@Nullable String tipAmount) {
            this.tipAmount = tipAmount;
        }

        public void setTransactionRemainingAmount(@Nullable String transactionRemainingAmount) {
            this.transactionRemainingAmount = transactionRemainingAmount;
        }

        /**
         * Same contract as the host response map: all fourteen keys are always present, and null
         * values are kept, not dropped.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("approvedAmount", approvedAmount);
            result.put("amountDue", amountDue);
            result.put("tipAmount", tipAmount);
            result.put("cashBackAmount", cashBackAmount);
            result.put("merchantFee", merchantFee);
            result.put("taxAmount", taxAmount);
            result.put("balance1", balance1);
            result.put("balance2", balance2);
            result.put("serviceFee", serviceFee);
            result.put("transactionRemainingAmount", transactionRemainingAmount);
            result.put("approvedTipAmount", approvedTipAmount);
            result.put("approvedCashBackAmount", approvedCashBackAmount);
            result.put("approvedMerchantFee", approvedMerchantFee);
            result.put("approvedTaxAmount", approvedTaxAmount);
            return result;
        }


        /**
         * Same pattern as the host response builder: unset fields stay null, and every build()
         * returns a new object.
         */
        public static final class Builder {
            @Nullable
            private String approvedAmount;
            @Nullable
            private String amountDue;
            @Nullable
            private String tipAmount;
            @Nullable
            private String cashBackAmount;
            @Nullable
            private String merchantFee;
            @Nullable
            private String taxAmount;
            @Nullable
            private String balance1;
            @Nullable
            private String balance2;
            @Nullable
            private String serviceFee;
            @Nullable
            private String transactionRemainingAmount;
            @Nullable
            private String approvedTipAmount;
            @Nullable
            private String approvedCashBackAmount;
            @Nullable
            private String approvedMerchantFee;
            @Nullable
            private String approvedTaxAmount;

            /**
             * Copies all fourteen fields. A field added to the class but not listed here stays
             * null on every built object.
             */
            @NonNull
            public TransactionAmountResponse build() {
                TransactionAmountResponse object = new TransactionAmountResponse();
                object.setApprovedAmount(approvedAmount);
                object.setAmountDue(amountDue);
                object.setTipAmount(tipAmount);
                object.setCashBackAmount(cashBackAmount);
                object.setMerchantFee(merchantFee);
                object.setTaxAmount(taxAmount);
                object.setBalance1(balance1);
                object.setBalance2(balance2);
                object.setServiceFee(serviceFee);
                object.setTransactionRemainingAmount(transactionRemainingAmount);
                object.setApprovedTipAmount(approvedTipAmount);
                object.setApprovedCashBackAmount(approvedCashBackAmount);
                object.setApprovedMerchantFee(approvedMerchantFee);
                object.setApprovedTaxAmount(approvedTaxAmount);
                return object;
            }

            /**
             * Chainable. Null is accepted and resets the field.
             */
            @NonNull
            public Builder setAmountDue(@Nullable String amountDue) {
                this.amountDue = amountDue;
                return this;
            }

            @NonNull
            public Builder setApprovedAmount(@Nullable String approvedAmount) {
                this.approvedAmount = approvedAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedCashBackAmount(@Nullable String approvedCashBackAmount) {
                this.approvedCashBackAmount = approvedCashBackAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedMerchantFee(@Nullable String approvedMerchantFee) {
                this.approvedMerchantFee = approvedMerchantFee;
                return this;
            }

            @NonNull
            public Builder setApprovedTaxAmount(@Nullable String approvedTaxAmount) {
                this.approvedTaxAmount = approvedTaxAmount;
                return this;
            }

            @NonNull
            public Builder setApprovedTipAmount(@Nullable String approvedTipAmount) {
                this.approvedTipAmount = approvedTipAmount;
                return this;
            }

            @NonNull
            public Builder setBalance1(@Nullable String balance1) {
                this.balance1 = balance1;
                return this;
            }

            @NonNull
            public Builder setBalance2(@Nullable String balance2) {
                this.balance2 = balance2;
                return this;
            }

            @NonNull
            public Builder setCashBackAmount(@Nullable String cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
                return this;
            }

            @NonNull
            public Builder setMerchantFee(@Nullable String merchantFee) {
                this.merchantFee = merchantFee;
                return this;
            }

            @NonNull
            public Builder setServiceFee(@Nullable String serviceFee) {
                this.serviceFee = serviceFee;
                return this;
            }

            @NonNull
            public Builder setTaxAmount(@Nullable String taxAmount) {
                this.taxAmount = taxAmount;
                return this;
            }

            @NonNull
            public Builder setTipAmount(@Nullable String tipAmount) {
                this.tipAmount = tipAmount;
                return this;
            }

            @NonNull
            public Builder setTransactionRemainingAmount(@Nullable String transactionRemainingAmount) {
                this.transactionRemainingAmount = transactionRemainingAmount;
                return this;
            }
        }
    }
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
   * The type of Gift Card
   */
  public enum TransactionGiftCardType {
    NOT_SET(0),
    /**
     * Capable of storing a monetary value of any amount
     */
    CUSTOM_VALUE_GIFT_CARD(1),
    /**
     * Capable of storing one of limited, predetermined monetary values
     */
    PREDETERMINE_VALUE_GIFT_CARD(2);
    private int index;
    private TransactionGiftCardType(int index) { this.index = index; }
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
     * Indices run 0 to 5. ENGLISH_UK was placed last with index 5, after LITHUANIAN. Inserting it
     * next to ENGLISH_US would shift the later indices and change how stored numbers decode.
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

    /**
     * Holds the extra response fields as nullable strings, with no parsing or validation of their
     * contents. Instances are mutable through the setters even after the Builder has produced
     * them, and the Builder copies each field one by one in build.
     */
    public static class TransactionAdditionalResponseData {
        @Nullable
        private String aci;
        @Nullable
        private String transactionId;
        @Nullable
        private String cardLevelResult;
        @Nullable
        private String sourceReasonCode;
        @Nullable
        private String bankNetData;
        @Nullable
        private String posEntryModeChange;
        @Nullable
        private String transactionEditErrorCode;
        @Nullable
        private String discoverProcessCode;
        @Nullable
        private String discoverPosEntry;
        @Nullable
        private String discoverResponseCode;
        @Nullable
        private String posData;
        @Nullable
        private String discoverTransactionQualifier;
        @Nullable
        private String discoverNrid;
        @Nullable
        private String transmissionDatetime;
        @Nullable
        private String originalStan;
        @Nullable
        private String cvvErrorCode;
        @Nullable
        private String xCodeResponse;
        @Nullable
        private String authorizingNetworkId;
        @Nullable
        private String termEntryCapable;
        @Nullable
        private String posEntryMode;
        @Nullable
        private String serviceCode;
        @Nullable
        private String spendQInd;
        @Nullable
        private String wltId;
        @Nullable
        private String localDateTime;
        @Nullable
        private String emvTags;

        /**
         * Builds an instance from a map that uses the same keys toMap writes, so toMap followed by
         * fromMap returns equal field values. A missing key or a null value leaves that field
         * null. Any value that is not a String throws ClassCastException at its cast, and no
         * partial object is returned. Keys not listed here are ignored.
         */
        @NonNull
        public static TransactionAdditionalResponseData fromMap(@NonNull Map<String, Object> map) {
            return new Builder()
                    .setAci((String) map.get("aci"))
                    .setTransactionId((String) map.get("transactionId"))
                    .setCardLevelResult((String) map.get("cardLevelResult"))
                    .setSourceReasonCode((String) map.get("sourceReasonCode"))
                    .setBankNetData((String) map.get("bankNetData"))
                    .setPosEntryModeChange((String) map.get("posEntryModeChange"))
                    .setTransactionEditErrorCode((String) map.get("transactionEditErrorCode"))
                    .setDiscoverProcessCode((String) map.get("discoverProcessCode"))
                    .setDiscoverPosEntry((String) map.get("discoverPosEntry"))
                    .setDiscoverResponseCode((String) map.get("discoverResponseCode"))
                    .setPosData((String) map.get("posData"))
                    .setDiscoverTransactionQualifier((String) map.get("discoverTransactionQualifier"))
                    .setDiscoverNrid((String) map.get("discoverNrid"))
                    .setTransmissionDatetime((String) map.get("transmissionDatetime"))
                    .setOriginalStan((String) map.get("originalStan"))
                    .setCvvErrorCode((String) map.get("cvvErrorCode"))
                    .setXCodeResponse((String) map.get("xCodeResponse"))
                    .setAuthorizingNetworkId((String) map.get("authorizingNetworkId"))
                    .setTermEntryCapable((String) map.get("termEntryCapable"))
                    .setPosEntryMode((String) map.get("posEntryMode"))
                    .setServiceCode((String) map.get("serviceCode"))
                    .setSpendQInd((String) map.get("spendQInd"))
                    .setWltId((String) map.get("wltId"))
                    .setLocalDateTime((String) map.get("localDateTime"))
                    .setEmvTags((String) map.get("emvTags"))
                    .build();
        }

        @Nullable
        public String getAci() {
            return aci;
        }

        @Nullable
        public String getTransactionId() {
            return transactionId;
        }

        @Nullable
        public String getCardLevelResult() {
            return cardLevelResult;
        }

        @Nullable
        public String getSourceReasonCode() {
            return sourceReasonCode;
        }

        @Nullable
        public String getBankNetData() {
            return bankNetData;
        }

        @Nullable
        public String getPosEntryModeChange() {
            return posEntryModeChange;
        }

        @Nullable
        public String getTransactionEditErrorCode() {
            return transactionEditErrorCode;
        }

        @Nullable
        public String getDiscoverProcessCode() {
            return discoverProcessCode;
        }

        @Nullable
        public String getDiscoverPosEntry() {
            return discoverPosEntry;
        }

        @Nullable
        public String getDiscoverResponseCode() {
            return discoverResponseCode;
        }

        @Nullable
        public String getPosData() {
            return posData;
        }

        @Nullable
        public String getDiscoverTransactionQualifier() {
            return discoverTransactionQualifier;
        }

        @Nullable
        public String getDiscoverNrid() {
            return discoverNrid;
        }

        @Nullable
        public String getTransmissionDatetime() {
            return transmissionDatetime;
        }

        @Nullable
        public String getOriginalStan() {
            return originalStan;
        }

        @Nullable
        public String getCvvErrorCode() {
            return cvvErrorCode;
        }

        @Nullable
        public String getXCodeResponse() {
            return xCodeResponse;
        }

        @Nullable
        public String getAuthorizingNetworkId() {
            return authorizingNetworkId;
        }

        @Nullable
        public String getTermEntryCapable() {
            return termEntryCapable;
        }

        @Nullable
        public String getPosEntryMode() {
            return posEntryMode;
        }

        @Nullable
        public String getServiceCode() {
            return serviceCode;
        }

        @Nullable
        public String getSpendQInd() {
            return spendQInd;
        }

        @Nullable
        public String getWltId() {
            return wltId;
        }

        @Nullable
        public String getLocalDateTime() {
            return localDateTime;
        }

        @Nullable
        public String getEmvTags() {
            return emvTags;
        }

        public void setAci(@Nullable String aci) {
            this.aci = aci;
        }

        public void setTransactionId(@Nullable String transactionId) {
            this.transactionId = transactionId;
        }

        public void setCardLevelResult(@Nullable String cardLevelResult) {
            this.cardLevelResult = cardLevelResult;
        }

        public void setSourceReasonCode(@Nullable String sourceReasonCode) {
            this.sourceReasonCode = sourceReasonCode;
        }

        public void setBankNetData(@Nullable String bankNetData) {
            this.bankNetData = bankNetData;
        }

        public void setPosEntryModeChange(@Nullable String posEntryModeChange) {
            this.posEntryModeChange = posEntryModeChange;
        }

        public void setTransactionEditErrorCode(@Nullable String transactionEditErrorCode) {
            this.transactionEditErrorCode = transactionEditErrorCode;
        }

        public void setDiscoverProcessCode(@Nullable String discoverProcessCode) {
            this.discoverProcessCode = discoverProcessCode;
        }

        public void setDiscoverPosEntry(@Nullable String discoverPosEntry) {
            this.discoverPosEntry = discoverPosEntry;
        }

        public void setDiscoverResponseCode(@Nullable String discoverResponseCode) {
            this.discoverResponseCode = discoverResponseCode;
        }

        public void setPosData(@Nullable String posData) {
            this.posData = posData;
        }

        public void setDiscoverTransactionQualifier(@Nullable String discoverTransactionQualifier) {
            this.discoverTransactionQualifier = discoverTransactionQualifier;
        }

        public void setDiscoverNrid(@Nullable String discoverNrid) {
            this.discoverNrid = discoverNrid;
        }

        public void setTransmissionDatetime(@Nullable String transmissionDatetime) {
            this.transmissionDatetime = transmissionDatetime;
        }

        public void setOriginalStan(@Nullable String originalStan) {
            this.originalStan = originalStan;
        }

        public void setCvvErrorCode(@Nullable String cvvErrorCode) {
            this.cvvErrorCode = cvvErrorCode;
        }

        public void setXCodeResponse(@Nullable String xCodeResponse) {
            this.xCodeResponse = xCodeResponse;
        }

        public void setAuthorizingNetworkId(@Nullable String authorizingNetworkId) {
            this.authorizingNetworkId = authorizingNetworkId;
        }

        public void setTermEntryCapable(@Nullable String termEntryCapable) {
            this.termEntryCapable = termEntryCapable;
        }

        public void setPosEntryMode(@Nullable String posEntryMode) {
            this.posEntryMode = posEntryMode;
        }

        public void setServiceCode(@Nullable String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setSpendQInd(@Nullable String spendQInd) {
            this.spendQInd = spendQInd;
        }

        public void setWltId(@Nullable String wltId) {
            this.wltId = wltId;
        }

        public void setLocalDateTime(@Nullable String localDateTime) {
            this.localDateTime = localDateTime;
        }

        public void setEmvTags(@Nullable String emvTags) {
            this.emvTags = emvTags;
        }

        /**
         * Writes all twenty-five fields under their field names on every call, including fields
         * that are null. A reader therefore sees every key present and has to treat a null value
         * as unset. Keys added here must also be read in fromMap, or they are lost on the way
         * back.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // HashMap is used because it accepts the null values put below. The order of entries
            // is not kept.
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("aci", this.aci);
            map.put("transactionId", this.transactionId);
            map.put("cardLevelResult", this.cardLevelResult);
            map.put("sourceReasonCode", this.sourceReasonCode);
            map.put("bankNetData", this.bankNetData);
            map.put("posEntryModeChange", this.posEntryModeChange);
            map.put("transactionEditErrorCode", this.transactionEditErrorCode);
            map.put("discoverProcessCode", this.discoverProcessCode);
            map.put("discoverPosEntry", this.discoverPosEntry);
            map.put("discoverResponseCode", this.discoverResponseCode);
            map.put("posData", this.posData);
            map.put("discoverTransactionQualifier", this.discoverTransactionQualifier);
            map.put("discoverNrid", this.discoverNrid);
            map.put("transmissionDatetime", this.transmissionDatetime);
            map.put("originalStan", this.originalStan);
            map.put("cvvErrorCode", this.cvvErrorCode);
            map.put("xCodeResponse", this.xCodeResponse);
            map.put("authorizingNetworkId", this.authorizingNetworkId);
            map.put("termEntryCapable", this.termEntryCapable);
            map.put("posEntryMode", this.posEntryMode);
            map.put("serviceCode", this.serviceCode);
            map.put("spendQInd", this.spendQInd);
            map.put("wltId", this.wltId);
            map.put("localDateTime", this.localDateTime);
            map.put("emvTags", this.emvTags);

            return map;
        }

        /**
         * Each setter returns this so calls can be chained, as fromMap does. Fields that are never
         * set stay null in the built object. build can be called more than once, and each call
         * gives a new, independent instance.
         */
        public static final class Builder {
            @Nullable
            private String aci;
            @Nullable
            private String transactionId;
            @Nullable
            private String cardLevelResult;
            @Nullable
            private String sourceReasonCode;
            @Nullable
            private String bankNetData;
            @Nullable
            private String posEntryModeChange;
            @Nullable
            private String transactionEditErrorCode;
            @Nullable
            private String discoverProcessCode;
            @Nullable
            private String discoverPosEntry;
            @Nullable
            private String discoverResponseCode;
            @Nullable
            private String posData;
            @Nullable
            private String discoverTransactionQualifier;
            @Nullable
            private String discoverNrid;
            @Nullable
            private String transmissionDatetime;
            @Nullable
            private String originalStan;
            @Nullable
            private String cvvErrorCode;
            @Nullable
            private String xCodeResponse;
            @Nullable
            private String authorizingNetworkId;
            @Nullable
            private String termEntryCapable;
            @Nullable
            private String posEntryMode;
            @Nullable
            private String serviceCode;
            @Nullable
            private String spendQInd;
            @Nullable
            private String wltId;
            @Nullable
            private String localDateTime;
            @Nullable
            private String emvTags;

            /**
             * Every field must be copied here. A field added to the Builder but not copied would
             * silently come out null in the built object.
             */
            @NonNull
            public TransactionAdditionalResponseData build() {
                TransactionAdditionalResponseData transactionAdditionalResponseData = new TransactionAdditionalResponseData();

                transactionAdditionalResponseData.setAci(this.aci);
                transactionAdditionalResponseData.setTransactionId(this.transactionId);
                transactionAdditionalResponseData.setCardLevelResult(this.cardLevelResult);
                transactionAdditionalResponseData.setSourceReasonCode(this.sourceReasonCode);
                transactionAdditionalResponseData.setBankNetData(this.bankNetData);
                transactionAdditionalResponseData.setPosEntryModeChange(this.posEntryModeChange);
                transactionAdditionalResponseData.setTransactionEditErrorCode(this.transactionEditErrorCode);
                transactionAdditionalResponseData.setDiscoverProcessCode(this.discoverProcessCode);
                transactionAdditionalResponseData.setDiscoverPosEntry(this.discoverPosEntry);
                transactionAdditionalResponseData.setDiscoverResponseCode(this.discoverResponseCode);
                transactionAdditionalResponseData.setPosData(this.posData);
                transactionAdditionalResponseData.setDiscoverTransactionQualifier(this.discoverTransactionQualifier);
                transactionAdditionalResponseData.setDiscoverNrid(this.discoverNrid);
                transactionAdditionalResponseData.setTransmissionDatetime(this.transmissionDatetime);
                transactionAdditionalResponseData.setOriginalStan(this.originalStan);
                transactionAdditionalResponseData.setCvvErrorCode(this.cvvErrorCode);
                transactionAdditionalResponseData.setXCodeResponse(this.xCodeResponse);
                transactionAdditionalResponseData.setAuthorizingNetworkId(this.authorizingNetworkId);
                transactionAdditionalResponseData.setTermEntryCapable(this.termEntryCapable);
                transactionAdditionalResponseData.setPosEntryMode(this.posEntryMode);
                transactionAdditionalResponseData.setServiceCode(this.serviceCode);
                transactionAdditionalResponseData.setSpendQInd(this.spendQInd);
                transactionAdditionalResponseData.setWltId(this.wltId);
                transactionAdditionalResponseData.setLocalDateTime(this.localDateTime);
                transactionAdditionalResponseData.setEmvTags(this.emvTags);

                return transactionAdditionalResponseData;
            }

            @NonNull
            public Builder setAci(@Nullable String aci) {
                this.aci = aci;
                return this;
            }

            @NonNull
            public Builder setTransactionId(@Nullable String transactionId) {
                this.transactionId = transactionId;
                return this;
            }

            @NonNull
            public Builder setCardLevelResult(@Nullable String cardLevelResult) {
                this.cardLevelResult = cardLevelResult;
                return this;
            }

            @NonNull
            public Builder setSourceReasonCode(@Nullable String sourceReasonCode) {
                this.sourceReasonCode = sourceReasonCode;
                return this;
            }

            @NonNull
            public Builder setBankNetData(@Nullable String bankNetData) {
                this.bankNetData = bankNetData;
                return this;
            }

            @NonNull
            public Builder setPosEntryModeChange(@Nullable String posEntryModeChange) {
                this.posEntryModeChange = posEntryModeChange;
                return this;
            }

            @NonNull
            public Builder setTransactionEditErrorCode(@Nullable String transactionEditErrorCode) {
                this.transactionEditErrorCode = transactionEditErrorCode;
                return this;
            }

            @NonNull
            public Builder setDiscoverProcessCode(@Nullable String discoverProcessCode) {
                this.discoverProcessCode = discoverProcessCode;
                return this;
            }

            @NonNull
            public Builder setDiscoverPosEntry(@Nullable String discoverPosEntry) {
                this.discoverPosEntry = discoverPosEntry;
                return this;
            }

            @NonNull
            public Builder setDiscoverResponseCode(@Nullable String discoverResponseCode) {
                this.discoverResponseCode = discoverResponseCode;
                return this;
            }

            @NonNull
            public Builder setPosData(@Nullable String posData) {
                this.posData = posData;
                return this;
            }

            @NonNull
            public Builder setDiscoverTransactionQualifier(@Nullable String discoverTransactionQualifier) {
                this.discoverTransactionQualifier = discoverTransactionQualifier;
                return this;
            }

            @NonNull
            public Builder setDiscoverNrid(@Nullable String discoverNrid) {
                this.discoverNrid = discoverNrid;
                return this;
            }

            @NonNull
            public Builder setTransmissionDatetime(@Nullable String transmissionDatetime) {
                this.transmissionDatetime = transmissionDatetime;
                return this;
            }

            @NonNull
            public Builder setOriginalStan(@Nullable String originalStan) {
                this.originalStan = originalStan;
                return this;
            }

            @NonNull
            public Builder setCvvErrorCode(@Nullable String cvvErrorCode) {
                this.cvvErrorCode = cvvErrorCode;
                return this;
            }

            @NonNull
            public Builder setXCodeResponse(@Nullable String xCodeResponse) {
                this.xCodeResponse = xCodeResponse;
                return this;
            }

            @NonNull
            public Builder setAuthorizingNetworkId(@Nullable String authorizingNetworkId) {
                this.authorizingNetworkId = authorizingNetworkId;
                return this;
            }

            @NonNull
            public Builder setTermEntryCapable(@Nullable String termEntryCapable) {
                this.termEntryCapable = termEntryCapable;
                return this;
            }

            @NonNull
            public Builder setPosEntryMode(@Nullable String posEntryMode) {
                this.posEntryMode = posEntryMode;
                return this;
            }

            @NonNull
            public Builder setServiceCode(@Nullable String serviceCode) {
                this.serviceCode = serviceCode;
                return this;
            }

            @NonNull
            public Builder setSpendQInd(@Nullable String spendQInd) {
                this.spendQInd = spendQInd;
                return this;
            }

            @NonNull
            public Builder setWltId(@Nullable String wltId) {
                this.wltId = wltId;
                return this;
            }

            @NonNull
            public Builder setLocalDateTime(@Nullable String localDateTime) {
                this.localDateTime = localDateTime;
                return this;
            }

            @NonNull
            public Builder setEmvTags(@Nullable String emvTags) {
                this.emvTags = emvTags;
                return this;
            }
        }
    }

    /**
     * Each constant carries an explicit integer index that toMap writes out.
     * TransactionEwicDetail.fromMap reads it back through the declaration order, so index and
     * order have to stay equal.
     */
    public enum TransactionEwicGroupType {
        NOT_SET(0),
        UPC_DATA(1),
        PLU_DATA(2);
        /**
         * This index is what a map stores for the indicator. It is read directly by
         * TransactionEwicDetail.toMap, which is why the field has no getter.
         */
        private int index;

        TransactionEwicGroupType(int index) {
            this.index = index;
        }
    }

    /**
     * Balance entries are held as strings exactly as given. The balance is not turned into a
     * number, so its format is whatever the source map held.
     */
    public static class TransactionEwicBalance {
        @Nullable
        private String productCode;
        @Nullable
        private String subCode;
        @Nullable
        private String balance;

        /**
         * A missing key or a null value gives a null field. A non-String value throws
         * ClassCastException.
         */
        @NonNull
        public static TransactionEwicBalance fromMap(@NonNull Map<String, Object> map) {
            return new Builder()
                    .setProductCode((String) map.get("productCode"))
                    .setSubCode((String) map.get("subCode"))
                    .setBalance((String) map.get("balance"))
                    .build();

        }

        @Nullable
        public String getBalance() {
            return this.balance;
        }

        @Nullable
        public String getProductCode() {
            return this.productCode;
        }

        @Nullable
        public String getSubCode() {
            return this.subCode;
        }

        public void setBalance(@Nullable String balance) {
            this.balance = balance;
        }

        public void setProductCode(@Nullable String productCode) {
            this.productCode = productCode;
        }

        public void setSubCode(@Nullable String subCode) {
            this.subCode = subCode;
        }

        /**
         * Always writes all three keys, with null values for unset fields, matching the keys
         * fromMap reads.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("productCode", this.productCode);
            map.put("subCode", this.subCode);
            map.put("balance", this.balance);

            return map;
        }

        public static final class Builder {
            @Nullable
            private String productCode;
            @Nullable
            private String subCode;
            @Nullable
            private String balance;

            /**
             * Every call returns a new instance carrying the three values set so far. Unset fields
             * stay null.
             */
            @NonNull
            public TransactionEwicBalance build() {
                TransactionEwicBalance transactionEwicBalance = new TransactionEwicBalance();

                transactionEwicBalance.setProductCode(this.productCode);
                transactionEwicBalance.setSubCode(this.subCode);
                transactionEwicBalance.setBalance(this.balance);

                return transactionEwicBalance;
            }

            @NonNull
            public TransactionEwicBalance.Builder setBalance(@Nullable String balance) {
                this.balance = balance;
                return this;
            }

            @NonNull
            public TransactionEwicBalance.Builder setProductCode(@Nullable String productCode) {
                this.productCode = productCode;
                return this;
            }

            @NonNull
            public TransactionEwicBalance.Builder setSubCode(@Nullable String subCode) {
                this.subCode = subCode;
                return this;
            }
        }
    }

    /**
     * Prices and quantities are kept as strings without any numeric check. Only the indicator is
     * typed, and it is converted to and from an integer when passing through a map.
     */
    public static class TransactionEwicDetail {
        @Nullable
        private TransactionEwicGroupType upcPluInd;
        @Nullable
        private String upcPluData;
        @Nullable
        private String upcPrice;
        @Nullable
        private String upcQty;
        @Nullable
        private String actionCode;
        @Nullable
        private String originalPrice;
        @Nullable
        private String originalQty;

        @NonNull
        public static TransactionEwicDetail fromMap(@NonNull Map<String, Object> map) {
            // The stored integer is used as a position in values(), so it only maps back correctly
            // while each constant's index equals its declaration order (NOT_SET 0, UPC_DATA 1,
            // PLU_DATA 2). Adding or reordering constants without keeping that match changes which
            // constant a stored integer decodes to.
            return new Builder()
                    .setUpcPluInd(map.get("upcPluInd") == null ? null : TransactionEwicGroupType.values()[((Integer) map.get("upcPluInd"))])
                    .setUpcPluData((String) map.get("upcPluData"))
                    .setUpcPrice((String) map.get("upcPrice"))
                    .setUpcQty((String) map.get("upcQty"))
                    .setActionCode((String) map.get("actionCode"))
                    .setOriginalPrice((String) map.get("originalPrice"))
                    .setOriginalQty((String) map.get("originalQty"))
                    .build();
        }

        @Nullable
        public String getActionCode() {
            return this.actionCode;
        }

        @Nullable
        public String getOriginalPrice() {
            return this.originalPrice;
        }

        @Nullable
        public String getOriginalQty() {
            return this.originalQty;
        }

        @Nullable
        public String getUpcPluData() {
            return this.upcPluData;
        }

        @Nullable
        public TransactionEwicGroupType getUpcPluInd() {
            return this.upcPluInd;
        }

        @Nullable
        public String getUpcPrice() {
            return this.upcPrice;
        }

        @Nullable
        public String getUpcQty() {
            return this.upcQty;
        }

        public void setActionCode(@Nullable String actionCode) {
            this.actionCode = actionCode;
        }

        public void setOriginalPrice(@Nullable String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalQty(@Nullable String originalQty) {
            this.originalQty = originalQty;
        }

        public void setUpcPluData(@Nullable String upcPluData) {
            this.upcPluData = upcPluData;
        }

        public void setUpcPluInd(@Nullable TransactionEwicGroupType upcPluInd) {
            this.upcPluInd = upcPluInd;
        }

        public void setUpcPrice(@Nullable String upcPrice) {
            this.upcPrice = upcPrice;
        }

        public void setUpcQty(@Nullable String upcQty) {
            this.upcQty = upcQty;
        }

        /**
         * Writes all seven keys on every call, with null values for unset fields. These are the
         * keys fromMap expects.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<String, Object>();

            // The indicator is written as its index, not its name, so fromMap can read it back by
            // position. A null indicator is stored as a null value under the key rather than
            // leaving the key out.
            map.put("upcPluInd", this.upcPluInd == null ? null : this.upcPluInd.index);
            map.put("upcPluData", this.upcPluData);
            map.put("upcPrice", this.upcPrice);
            map.put("upcQty", this.upcQty);
            map.put("actionCode", this.actionCode);
            map.put("originalPrice", this.originalPrice);
            map.put("originalQty", this.originalQty);

            return map;
        }

        /**
         * The indicator is held as the enum here. Conversion to and from the integer happens only
         * in fromMap and toMap.
         */
        public static final class Builder {
            @Nullable
            private TransactionEwicGroupType upcPluInd;
            @Nullable
            private String upcPluData;
            @Nullable
            private String upcPrice;
            @Nullable
            private String upcQty;
            @Nullable
            private String actionCode;
            @Nullable
            private String originalPrice;
            @Nullable
            private String originalQty;

            /**
             * Copies all seven fields into a fresh instance on each call. Fields that were never
             * set come out null.
             */
            @NonNull
            public TransactionEwicDetail build() {
                TransactionEwicDetail transactionEwicDetail = new TransactionEwicDetail();

                transactionEwicDetail.setUpcPluInd(this.upcPluInd);
                transactionEwicDetail.setUpcPluData(this.upcPluData);
                transactionEwicDetail.setUpcPrice(this.upcPrice);
                transactionEwicDetail.setUpcQty(this.upcQty);
                transactionEwicDetail.setActionCode(this.actionCode);
                transactionEwicDetail.setOriginalPrice(this.originalPrice);
                transactionEwicDetail.setOriginalQty(this.originalQty);

                return transactionEwicDetail;
            }

            @NonNull
            public Builder setActionCode(@Nullable String actionCode) {
                this.actionCode = actionCode;
                return this;
            }

            @NonNull
            public Builder setOriginalPrice(@Nullable String originalPrice) {
                this.originalPrice = originalPrice;
                return this;
            }

            @NonNull
            public Builder setOriginalQty(@Nullable String originalQty) {
                this.originalQty = originalQty;
                return this;
            }

            @NonNull
            public Builder setUpcPluData(@Nullable String upcPluData) {
                this.upcPluData = upcPluData;
                return this;
            }

            @NonNull
            public Builder setUpcPluInd(@Nullable TransactionEwicGroupType upcPluInd) {
                this.upcPluInd = upcPluInd;
                return this;
            }

            @NonNull
            public Builder setUpcPrice(@Nullable String upcPrice) {
                this.upcPrice = upcPrice;
                return this;
            }

            @NonNull
            public Builder setUpcQty(@Nullable String upcQty) {
                this.upcQty = upcQty;
                return this;
            }
        }
    }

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

    /**
     * The map form carries a constant's index, and fromMap turns it back with values()[index].
     * That round trip only works while each index equals the constant's position in declaration
     * order, as it does here (0, 1, 2). Reordering the constants, inserting one in the middle, or
     * giving one a different number would make decoded maps pick the wrong constant.
     */
    public enum TransactionTorRecordType {
        NOT_SET(0),
        REVERSAL_RECORD(1),
        EMV_SECOND_GAC_REVERSAL(2);

        /**
         * This is the value written to maps by TransactionTorResponse.toMap. It is read directly
         * from sibling classes, so renaming it breaks those callers as well.
         */
        private int index;

        TransactionTorRecordType(int index){
            this.index = index;
        }
    }

    /**
     * VAS part of a transaction result. Every field may be null, and toMap and fromMap are meant
     * to be inverses of each other.
     */
    public static class TransactionVasResponse {
        @Nullable
        private TransactionVasResponseCode vasCode;
        @Nullable
        private List<String> vasData;
        @Nullable
        private String ndefData;

        // Getters and Setters
        @Nullable public TransactionVasResponseCode getVasCode() { return vasCode; }
        public void setVasCode(@Nullable TransactionVasResponseCode vasCode) { this.vasCode = vasCode; }
        @Nullable public List<String> getVasData() { return vasData; }
        /**
         * The list is stored by reference, not copied, so later changes by the caller show through
         * this object and through any map built from it.
         */
        public void setVasData(@Nullable List<String> vasData) { this.vasData = vasData; }
        @Nullable public String getNdefData() { return ndefData; }
        public void setNdefData(@Nullable String ndefData) { this.ndefData = ndefData; }

        @NonNull
        public Map<String, Object> toMap() {
            // Every key is always written, even when its value is null. A reader therefore sees
            // the key present with a null value rather than absent.
            Map<String, Object> map = new HashMap<>();
            // The enum goes out as its int index, not its name. fromMap reads it back by position,
            // so the index must keep matching the ordinal of TransactionVasResponseCode.
            map.put("vasCode", vasCode == null ? null : vasCode.index);
            map.put("vasData", vasData);
            map.put("ndefData", ndefData);
            return map;
        }

        @NonNull
        public static TransactionVasResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionVasResponse r = new TransactionVasResponse();
            Object vasCode = map.get("vasCode");
            // The value must be a boxed Integer within 0 up to values().length - 1. An index one
            // past the last constant throws ArrayIndexOutOfBoundsException.
            r.setVasCode(vasCode == null ? null : TransactionVasResponseCode.values()[((Integer) vasCode).intValue()]);
            // This cast to List<String> is unchecked. A list holding non-String elements is
            // accepted here and only fails later, when an element is read as a String.
            r.setVasData((List<String>) map.get("vasData"));
            r.setNdefData((String) map.get("ndefData"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private TransactionVasResponseCode vasCode;
            private List<String> vasData;
            private String ndefData;
            @NonNull public Builder setVasCode(@Nullable TransactionVasResponseCode vasCode) { this.vasCode = vasCode; return this; }
            @NonNull public Builder setVasData(@Nullable List<String> vasData) { this.vasData = vasData; return this; }
            @NonNull public Builder setNdefData(@Nullable String ndefData) { this.ndefData = ndefData; return this; }
            @NonNull
            public TransactionVasResponse build() {
                TransactionVasResponse response = new TransactionVasResponse();
                response.setVasCode(vasCode);
                response.setVasData(vasData);
                response.setNdefData(ndefData);
                return response;
            }
        }
    }

    /**
     * Fleet card result fields. All are kept as strings, including odometer, so no numeric parsing
     * or range check happens in this class.
     */
    public static class TransactionFleetCardResponse {
        @Nullable private String userId, driverId, vehicleNumber, jobNumber, odometer, vehicleId, jobId, departmentNumber, employeeNumber, licenseNumber, customerData;

        // Getters and Setters
        @Nullable public String getUserId() { return userId; }
        public void setUserId(@Nullable String userId) { this.userId = userId; }
        @Nullable public String getDriverId() { return driverId; }
        public void setDriverId(@Nullable String driverId) { this.driverId = driverId; }
        @Nullable public String getVehicleNumber() { return vehicleNumber; }
        public void setVehicleNumber(@Nullable String vehicleNumber) { this.vehicleNumber = vehicleNumber; }
        @Nullable public String getJobNumber() { return jobNumber; }
        public void setJobNumber(@Nullable String jobNumber) { this.jobNumber = jobNumber; }
        @Nullable public String getOdometer() { return odometer; }
        public void setOdometer(@Nullable String odometer) { this.odometer = odometer; }
        @Nullable public String getVehicleId() { return vehicleId; }
        public void setVehicleId(@Nullable String vehicleId) { this.vehicleId = vehicleId; }
        @Nullable public String getJobId() { return jobId; }
        public void setJobId(@Nullable String jobId) { this.jobId = jobId; }
        @Nullable public String getDepartmentNumber() { return departmentNumber; }
        public void setDepartmentNumber(@Nullable String departmentNumber) { this.departmentNumber = departmentNumber; }
        @Nullable public String getEmployeeNumber() { return employeeNumber; }
        public void setEmployeeNumber(@Nullable String employeeNumber) { this.employeeNumber = employeeNumber; }
        @Nullable public String getLicenseNumber() { return licenseNumber; }
        public void setLicenseNumber(@Nullable String licenseNumber) { this.licenseNumber = licenseNumber; }
        @Nullable public String getCustomerData() { return customerData; }
        public void setCustomerData(@Nullable String customerData) { this.customerData = customerData; }

        @NonNull
        public Map<String, Object> toMap() {
            // All eleven keys are always present in the result. Keep this list and the one in
            // fromMap in step when adding a field, or the field will be lost on a round trip.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("driverId", driverId);
            map.put("vehicleNumber", vehicleNumber);
            map.put("jobNumber", jobNumber);
            map.put("odometer", odometer);
            map.put("vehicleId", vehicleId);
            map.put("jobId", jobId);
            map.put("departmentNumber", departmentNumber);
            map.put("employeeNumber", employeeNumber);
            map.put("licenseNumber", licenseNumber);
            map.put("customerData", customerData);
            return map;
        }

        @NonNull
        public static TransactionFleetCardResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionFleetCardResponse r = new TransactionFleetCardResponse();
            r.setUserId((String) map.get("userId"));
            r.setDriverId((String) map.get("driverId"));
            r.setVehicleNumber((String) map.get("vehicleNumber"));
            r.setJobNumber((String) map.get("jobNumber"));
            r.setOdometer((String) map.get("odometer"));
            r.setVehicleId((String) map.get("vehicleId"));
            r.setJobId((String) map.get("jobId"));
            r.setDepartmentNumber((String) map.get("departmentNumber"));
            r.setEmployeeNumber((String) map.get("employeeNumber"));
            r.setLicenseNumber((String) map.get("licenseNumber"));
            r.setCustomerData((String) map.get("customerData"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private String userId, driverId, vehicleNumber, jobNumber, odometer, vehicleId, jobId, departmentNumber, employeeNumber, licenseNumber, customerData;
            @NonNull public Builder setUserId(@Nullable String userId) { this.userId = userId; return this; }
            @NonNull public Builder setDriverId(@Nullable String driverId) { this.driverId = driverId; return this; }
            @NonNull public Builder setVehicleNumber(@Nullable String vehicleNumber) { this.vehicleNumber = vehicleNumber; return this; }
            @NonNull public Builder setJobNumber(@Nullable String jobNumber) { this.jobNumber = jobNumber; return this; }
            @NonNull public Builder setOdometer(@Nullable String odometer) { this.odometer = odometer; return this; }
            @NonNull public Builder setVehicleId(@Nullable String vehicleId) { this.vehicleId = vehicleId; return this; }
            @NonNull public Builder setJobId(@Nullable String jobId) { this.jobId = jobId; return this; }
            @NonNull public Builder setDepartmentNumber(@Nullable String departmentNumber) { this.departmentNumber = departmentNumber; return this; }
            @NonNull public Builder setEmployeeNumber(@Nullable String employeeNumber) { this.employeeNumber = employeeNumber; return this; }
            @NonNull public Builder setLicenseNumber(@Nullable String licenseNumber) { this.licenseNumber = licenseNumber; return this; }
            @NonNull public Builder setCustomerData(@Nullable String customerData) { this.customerData = customerData; return this; }
            @NonNull
            public TransactionFleetCardResponse build() {
                TransactionFleetCardResponse response = new TransactionFleetCardResponse();
                response.setUserId(userId);
                response.setDriverId(driverId);
                response.setVehicleNumber(vehicleNumber);
                response.setJobNumber(jobNumber);
                response.setOdometer(odometer);
                response.setVehicleId(vehicleId);
                response.setJobId(jobId);
                response.setDepartmentNumber(departmentNumber);
                response.setEmployeeNumber(employeeNumber);
                response.setLicenseNumber(licenseNumber);
                response.setCustomerData(customerData);
                return response;
            }
        }
    }

    /**
     * Holds only the host terminal id, kept as an opaque string.
     */
    public static class TransactionHostCredentialResponse {
        @Nullable private String hostTid;

        // Getters and Setters
        @Nullable public String getHostTid() { return hostTid; }
        public void setHostTid(@Nullable String hostTid) { this.hostTid = hostTid; }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("hostTid", hostTid);
            return map;
        }

        @NonNull
        public static TransactionHostCredentialResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionHostCredentialResponse r = new TransactionHostCredentialResponse();
            r.setHostTid((String) map.get("hostTid"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private String hostTid;
            @NonNull public Builder setHostTid(@Nullable String hostTid) { this.hostTid = hostTid; return this; }
            @NonNull
            public TransactionHostCredentialResponse build() {
                TransactionHostCredentialResponse response = new TransactionHostCredentialResponse();
                response.setHostTid(hostTid);
                return response;
            }
        }
    }

    /**
     * Reversal (TOR) details. Two fields are enums that travel as int indexes in the map form; the
     * rest are strings passed through unchanged, including the amount and the timestamps.
     */
    public static class TransactionTorResponse {
        @Nullable private TransactionTorRecordType recordType;
        @Nullable private String reversalTimeStamp, hostResponseCode, hostResponseMessage, hostReferenceNumber, gatewayTransactionId, originalAmount, maskedPan, batchNumber, reversalAuthorizationCode, originalTransactionDateTime, originalTransactionAuthorizationCode;
        @Nullable private TransactionTransactionType originalTransactionType;

        // Getters and Setters
        @Nullable public TransactionTorRecordType getRecordType() { return recordType; }
        public void setRecordType(@Nullable TransactionTorRecordType recordType) { this.recordType = recordType; }
        @Nullable public String getReversalTimeStamp() { return reversalTimeStamp; }
        public void setReversalTimeStamp(@Nullable String reversalTimeStamp) { this.reversalTimeStamp = reversalTimeStamp; }
        @Nullable public String getHostResponseCode() { return hostResponseCode; }
        public void setHostResponseCode(@Nullable String hostResponseCode) { this.hostResponseCode = hostResponseCode; }
        @Nullable public String getHostResponseMessage() { return hostResponseMessage; }
        public void setHostResponseMessage(@Nullable String hostResponseMessage) { this.hostResponseMessage = hostResponseMessage; }
        @Nullable public String getHostReferenceNumber() { return hostReferenceNumber; }
        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) { this.hostReferenceNumber = hostReferenceNumber; }
        @Nullable public String getGatewayTransactionId() { return gatewayTransactionId; }
        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) { this.gatewayTransactionId = gatewayTransactionId; }
        @Nullable public String getOriginalAmount() { return originalAmount; }
        public void setOriginalAmount(@Nullable String originalAmount) { this.originalAmount = originalAmount; }
        @Nullable public String getMaskedPan() { return maskedPan; }
        public void setMaskedPan(@Nullable String maskedPan) { this.maskedPan = maskedPan; }
        @Nullable public String getBatchNumber() { return batchNumber; }
        public void setBatchNumber(@Nullable String batchNumber) { this.batchNumber = batchNumber; }
        @Nullable public String getReversalAuthorizationCode() { return reversalAuthorizationCode; }
        public void setReversalAuthorizationCode(@Nullable String reversalAuthorizationCode) { this.reversalAuthorizationCode = reversalAuthorizationCode; }
        @Nullable public TransactionTransactionType getOriginalTransactionType() { return originalTransactionType; }
        public void setOriginalTransactionType(@Nullable TransactionTransactionType originalTransactionType) { this.originalTransactionType = originalTransactionType; }
        @Nullable public String getOriginalTransactionDateTime() { return originalTransactionDateTime; }
        public void setOriginalTransactionDateTime(@Nullable String originalTransactionDateTime) { this.originalTransactionDateTime = originalTransactionDateTime; }
        @Nullable public String getOriginalTransactionAuthorizationCode() { return originalTransactionAuthorizationCode; }
        public void setOriginalTransactionAuthorizationCode(@Nullable String originalTransactionAuthorizationCode) { this.originalTransactionAuthorizationCode = originalTransactionAuthorizationCode; }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // A null record type is written as a null value rather than being left out. It comes
            // back as null from fromMap.
            map.put("recordType", recordType == null ? null : recordType.index);
            map.put("reversalTimeStamp", reversalTimeStamp);
            map.put("hostResponseCode", hostResponseCode);
            map.put("hostResponseMessage", hostResponseMessage);
            map.put("hostReferenceNumber", hostReferenceNumber);
            map.put("gatewayTransactionId", gatewayTransactionId);
            map.put("originalAmount", originalAmount);
            map.put("maskedPan", maskedPan);
            map.put("batchNumber", batchNumber);
            map.put("reversalAuthorizationCode", reversalAuthorizationCode);
            // This relies on TransactionTransactionType exposing an int index. fromMap decodes it
            // by array position, so that index must equal the constant's ordinal for the value to
            // survive a round trip.
            map.put("originalTransactionType", originalTransactionType != null ? originalTransactionType.index : null);
            map.put("originalTransactionDateTime", originalTransactionDateTime);
            map.put("originalTransactionAuthorizationCode", originalTransactionAuthorizationCode);
            return map;
        }

        @NonNull
        public static TransactionTorResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionTorResponse r = new TransactionTorResponse();
            Object recordType = map.get("recordType");
            // With the shown constants, 0 gives NOT_SET, 1 gives REVERSAL_RECORD and 2 gives
            // EMV_SECOND_GAC_REVERSAL. A value of 3 throws ArrayIndexOutOfBoundsException.
            r.setRecordType(recordType == null ? null : TransactionTorRecordType.values()[((Integer) recordType).intValue()]);
            r.setReversalTimeStamp((String) map.get("reversalTimeStamp"));
            r.setHostResponseCode((String) map.get("hostResponseCode"));
            r.setHostResponseMessage((String) map.get("hostResponseMessage"));
            r.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            r.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            r.setOriginalAmount((String) map.get("originalAmount"));
            r.setMaskedPan((String) map.get("maskedPan"));
            r.setBatchNumber((String) map.get("batchNumber"));
            r.setReversalAuthorizationCode((String) map.get("reversalAuthorizationCode"));
            Object originalTransactionType = map.get("originalTransactionType");
            // values() builds a new array on every call. This runs once per decode, so the cost is
            // one array per map.
            r.setOriginalTransactionType(originalTransactionType == null ? null : TransactionTransactionType.values()[((Integer) originalTransactionType).intValue()]);
            r.setOriginalTransactionDateTime((String) map.get("originalTransactionDateTime"));
            r.setOriginalTransactionAuthorizationCode((String) map.get("originalTransactionAuthorizationCode"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            /**
             * The single-letter parameter names in the setters below all stand for the value of
             * the field being set.
             */
            private TransactionTorRecordType recordType; private String reversalTimeStamp, hostResponseCode, hostResponseMessage, hostReferenceNumber, gatewayTransactionId, originalAmount, maskedPan, batchNumber, reversalAuthorizationCode, originalTransactionDateTime, originalTransactionAuthorizationCode; private TransactionTransactionType originalTransactionType;
            @NonNull public Builder setRecordType(@Nullable TransactionTorRecordType r) { recordType = r; return this; }
            @NonNull public Builder setReversalTimeStamp(@Nullable String r) { reversalTimeStamp = r; return this; }
            @NonNull public Builder setHostResponseCode(@Nullable String r) { hostResponseCode = r; return this; }
            @NonNull public Builder setHostResponseMessage(@Nullable String r) { hostResponseMessage = r; return this; }
            @NonNull public Builder setHostReferenceNumber(@Nullable String r) { hostReferenceNumber = r; return this; }
            @NonNull public Builder setGatewayTransactionId(@Nullable String r) { gatewayTransactionId = r; return this; }
            @NonNull public Builder setOriginalAmount(@Nullable String r) { originalAmount = r; return this; }
            @NonNull public Builder setMaskedPan(@Nullable String r) { maskedPan = r; return this; }
            @NonNull public Builder setBatchNumber(@Nullable String r) { batchNumber = r; return this; }
            @NonNull public Builder setReversalAuthorizationCode(@Nullable String r) { reversalAuthorizationCode = r; return this; }
            @NonNull public Builder setOriginalTransactionType(@Nullable TransactionTransactionType r) { originalTransactionType = r; return this; }
            @NonNull public Builder setOriginalTransactionDateTime(@Nullable String r) { originalTransactionDateTime = r; return this; }
            @NonNull public Builder setOriginalTransactionAuthorizationCode(@Nullable String r) { originalTransactionAuthorizationCode = r; return this; }
            @NonNull
            public TransactionTorResponse build() {
                TransactionTorResponse response = new TransactionTorResponse();
                response.setRecordType(recordType);
                response.setReversalTimeStamp(reversalTimeStamp);
                response.setHostResponseCode(hostResponseCode);
                response.setHostResponseMessage(hostResponseMessage);
                response.setHostReferenceNumber(hostReferenceNumber);
                response.setGatewayTransactionId(gatewayTransactionId);
                response.setOriginalAmount(originalAmount);
                response.setMaskedPan(maskedPan);
                response.setBatchNumber(batchNumber);
                response.setReversalAuthorizationCode(reversalAuthorizationCode);
                response.setOriginalTransactionType(originalTransactionType);
                response.setOriginalTransactionDateTime(originalTransactionDateTime);
                response.setOriginalTransactionAuthorizationCode(originalTransactionAuthorizationCode);
                return response;
            }
        }
    }

    /**
     * Wire form of the continuous-screen option. toMap writes the index field, but fromMap reads
     * the number back as a position in values(). The two only agree because each index equals its
     * declaration position (NOT_SET=0, DEFAULT=1, NOT_GO_TO_IDLE_SCREEN=2). Reordering, inserting
     * or renumbering constants breaks the round trip.
     */
    public enum TransactionContinuousScreen {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        /**
         * The number sent over the map boundary. Keep it equal to the constant's ordinal, or
         * fromMap will decode a different constant than toMap encoded.
         */
        private int index;

        TransactionContinuousScreen(int index) {
            this.index = index;
        }
    }

    /**
     * Credit request made of optional sections, each held as a nested object and exchanged as a
     * nested map under a fixed string key. Every section may be null. The key strings in fromMap
     * and toMap must stay identical for a map to round-trip.
     */
    public static class TransactionDoCreditRequest {
        @Nullable
        private TransactionAccountRequest accountInformation;
        @Nullable
        private TransactionAmountRequest amountInformation;
        @Nullable
        private TransactionAutoRental autoRental;
        @Nullable
        private TransactionAvsRequest avsInformation;
        @Nullable
        private TransactionCashierRequest cashierInformation;
        @Nullable
        private TransactionCommercialRequest commercialInformation;
        @Nullable
        private TransactionContinuousScreen continuousScreen;
        @Nullable
        private TransactionFleetCardRequest fleetCard;
        @Nullable
        private TransactionHostCredential hostCredential;
        @Nullable
        private TransactionHostGateway hostGateway;
        @Nullable
        private TransactionLodging lodging;
        @Nullable
        private TransactionMotoECommerceRequest motoECommerceInformation;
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
         * Builds a request from a map shaped like toMap's output. An absent key and a key mapped
         * to null are treated alike, and both leave the field null. Keys with no matching field
         * are ignored.
         */
        @NonNull
        public static TransactionDoCreditRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionDoCreditRequest result = new TransactionDoCreditRequest();
            Object transactionType = map.get("transactionType");
            // The value must be a boxed Integer; a Long or String throws ClassCastException. It is
            // used as a position in values(), so a negative or too-large number throws
            // ArrayIndexOutOfBoundsException. For example, 1 selects the second declared constant,
            // whatever that constant's own index is.
            result.setTransactionType(transactionType == null ? null : TransactionTransactionType.values()[((Integer) transactionType).intValue()]);
            Object amountInformation = map.get("amountInformation");
            // Nested sections must arrive as maps. Any other non-null object throws
            // ClassCastException here. The raw Map cast is unchecked, so wrong key or value types
            // inside surface later, in the nested fromMap.
            result.setAmountInformation(amountInformation == null ? null : TransactionAmountRequest.fromMap((Map) amountInformation));
            Object accountInformation = map.get("accountInformation");
            result.setAccountInformation(accountInformation == null ? null : TransactionAccountRequest.fromMap((Map) accountInformation));
            Object traceInformation = map.get("traceInformation");
            result.setTraceInformation(traceInformation == null ? null : TransactionTraceRequest.fromMap((Map) traceInformation));
            Object avsInformation = map.get("avsInformation");
            result.setAvsInformation(avsInformation == null ? null : TransactionAvsRequest.fromMap((Map) avsInformation));
            Object cashierInformation = map.get("cashierInformation");
            result.setCashierInformation(cashierInformation == null ? null : TransactionCashierRequest.fromMap((Map) cashierInformation));
            Object commercialInformation = map.get("commercialInformation");
            result.setCommercialInformation(commercialInformation == null ? null : TransactionCommercialRequest.fromMap((Map) commercialInformation));
            Object motoECommerceInformation = map.get("motoECommerceInformation");
            result.setMotoECommerceInformation(motoECommerceInformation == null ? null : TransactionMotoECommerceRequest.fromMap((Map) motoECommerceInformation));
            Object restaurant = map.get("restaurant");
            result.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map) restaurant));
            Object transactionBehavior = map.get("transactionBehavior");
            result.setTransactionBehavior(transactionBehavior == null ? null : TransactionTransactionBehavior.fromMap((Map) transactionBehavior));
            Object hostGateway = map.get("hostGateway");
            result.setHostGateway(hostGateway == null ? null : TransactionHostGateway.fromMap((Map) hostGateway));
            Object original = map.get("original");
            result.setOriginal(original == null ? null : TransactionOriginal.fromMap((Map) original));
            Object fleetCard = map.get("fleetCard");
            result.setFleetCard(fleetCard == null ? null : TransactionFleetCardRequest.fromMap((Map) fleetCard));
            Object multiMerchant = map.get("multiMerchant");
            result.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map) multiMerchant));
            // Cast without a null check, since a null value stays null. A non-String value throws
            // ClassCastException.
            result.setPosEchoData((String) map.get("posEchoData"));
            Object continuousScreen = map.get("continuousScreen");
            // Decoded by position like transactionType. With the current constants, 0, 1 and 2 are
            // the only accepted values, and 3 throws ArrayIndexOutOfBoundsException.
            result.setContinuousScreen(continuousScreen == null ? null : TransactionContinuousScreen.values()[((Integer) continuousScreen).intValue()]);
            Object lodging = map.get("lodging");
            result.setLodging(lodging == null ? null : TransactionLodging.fromMap((Map) lodging));
            Object autoRental = map.get("autoRental");
            result.setAutoRental(autoRental == null ? null : TransactionAutoRental.fromMap((Map) autoRental));
            Object hostCredential = map.get("hostCredential");
            result.setHostCredential(hostCredential == null ? null : TransactionHostCredential.fromMap((Map) hostCredential));
            return result;
        }

        @Nullable
        public TransactionAccountRequest getAccountInformation() {
            return this.accountInformation;
        }

        @Nullable
        public TransactionAmountRequest getAmountInformation() {
            return this.amountInformation;
        }

        @Nullable
        public TransactionAutoRental getAutoRental() {
            return this.autoRental;
        }

        @Nullable
        public TransactionAvsRequest getAvsInformation() {
            return this.avsInformation;
        }

        @Nullable
        public TransactionCashierRequest getCashierInformation() {
            return this.cashierInformation;
        }

        @Nullable
        public TransactionCommercialRequest getCommercialInformation() {
            return this.commercialInformation;
        }

        @Nullable
        public TransactionContinuousScreen getContinuousScreen() {
            return this.continuousScreen;
        }

        @Nullable
        public TransactionFleetCardRequest getFleetCard() {
            return this.fleetCard;
        }

        @Nullable
        public TransactionHostCredential getHostCredential() {
            return this.hostCredential;
        }

        @Nullable
        public TransactionHostGateway getHostGateway() {
            return this.hostGateway;
        }

        @Nullable
        public TransactionLodging getLodging() {
            return this.lodging;
        }

        @Nullable
        public TransactionMotoECommerceRequest getMotoECommerceInformation() {
            return this.motoECommerceInformation;
        }

        @Nullable
        public TransactionMultiMerchant getMultiMerchant() {
            return this.multiMerchant;
        }

        @Nullable
        public TransactionOriginal getOriginal() {
            return this.original;
        }

        @Nullable
        public String getPosEchoData() {
            return this.posEchoData;
        }

        @Nullable
        public TransactionRestaurant getRestaurant() {
            return this.restaurant;
        }

        @Nullable
        public TransactionTraceRequest getTraceInformation() {
            return this.traceInformation;
        }

        @Nullable
        public TransactionTransactionBehavior getTransactionBehavior() {
            return this.transactionBehavior;
        }

        @Nullable
        public TransactionTransactionType getTransactionType() {
            return this.transactionType;
        }

        /**
         * Plain setters with no validation or copying. The request keeps the caller's objects, so
         * later changes to a passed section are visible through this request.
         */
        public void setAccountInformation(@Nullable TransactionAccountRequest accountInformation) {
            this.accountInformation = accountInformation;
        }

        public void setAmountInformation(@Nullable TransactionAmountRequest amountInformation) {
            this.amountInformation = amountInformation;
        }

        public void setAutoRental(@Nullable TransactionAutoRental autoRental) {
            this.autoRental = autoRental;
        }

        public void setAvsInformation(@Nullable TransactionAvsRequest avsInformation) {
            this.avsInformation = avsInformation;
        }

        public void setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
            this.cashierInformation = cashierInformation;
        }

        public void setCommercialInformation(@Nullable TransactionCommercialRequest commercialInformation) {
            this.commercialInformation = commercialInformation;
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

        public void setMotoECommerceInformation(@Nullable TransactionMotoECommerceRequest motoECommerceInformation) {
            this.motoECommerceInformation = motoECommerceInformation;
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
         * Produces a fresh HashMap with one entry for every field, always all nineteen keys. Unset
         * sections are stored as explicit null values rather than left out, so a reader sees
         * containsKey as true for every key. Enums become Integer indexes and sections become
         * nested maps via their own toMap. Key order is not preserved.
         */
        @NonNull
        public Map<String, Object> toMap() {
            HashMap hashMap = new HashMap();
            TransactionTransactionType transactionType = this.transactionType;
            Object obj = null;
            // Writes the enum's index field, while fromMap decodes by position. Values only
            // round-trip while each TransactionTransactionType index equals its ordinal.
            hashMap.put("transactionType", transactionType == null ? null : Integer.valueOf(transactionType.index));
            TransactionAmountRequest transactionAmountRequest = this.amountInformation;
            hashMap.put("amountInformation", transactionAmountRequest == null ? null : transactionAmountRequest.toMap());
            TransactionAccountRequest transactionAccountRequest = this.accountInformation;
            hashMap.put("accountInformation", transactionAccountRequest == null ? null : transactionAccountRequest.toMap());
            TransactionTraceRequest transactionTraceRequest = this.traceInformation;
            hashMap.put("traceInformation", transactionTraceRequest == null ? null : transactionTraceRequest.toMap());
            TransactionAvsRequest transactionAvsRequest = this.avsInformation;
            hashMap.put("avsInformation", transactionAvsRequest == null ? null : transactionAvsRequest.toMap());
            TransactionCashierRequest transactionCashierRequest = this.cashierInformation;
            hashMap.put("cashierInformation", transactionCashierRequest == null ? null : transactionCashierRequest.toMap());
            TransactionCommercialRequest transactionCommercialRequest = this.commercialInformation;
            hashMap.put("commercialInformation", transactionCommercialRequest == null ? null : transactionCommercialRequest.toMap());
            TransactionMotoECommerceRequest transactionMotoECommerceRequest = this.motoECommerceInformation;
            hashMap.put("motoECommerceInformation", transactionMotoECommerceRequest == null ? null : transactionMotoECommerceRequest.toMap());
            TransactionRestaurant transactionRestaurant = this.restaurant;
            hashMap.put("restaurant", transactionRestaurant == null ? null : transactionRestaurant.toMap());
            TransactionTransactionBehavior transactionTransactionBehavior = this.transactionBehavior;
            hashMap.put("transactionBehavior", transactionTransactionBehavior == null ? null : transactionTransactionBehavior.toMap());
            TransactionHostGateway transactionHostGateway = this.hostGateway;
            hashMap.put("hostGateway", transactionHostGateway == null ? null : transactionHostGateway.toMap());
            TransactionOriginal transactionOriginal = this.original;
            hashMap.put("original", transactionOriginal == null ? null : transactionOriginal.toMap());
            TransactionFleetCardRequest transactionFleetCardRequest = this.fleetCard;
            hashMap.put("fleetCard", transactionFleetCardRequest == null ? null : transactionFleetCardRequest.toMap());
            TransactionMultiMerchant transactionMultiMerchant = this.multiMerchant;
            hashMap.put("multiMerchant", transactionMultiMerchant == null ? null : transactionMultiMerchant.toMap());
            hashMap.put("posEchoData", this.posEchoData);
            TransactionContinuousScreen transactionContinuousScreen = this.continuousScreen;
            // Encoded as the index field. For this enum that equals the ordinal, so fromMap reads
            // back the same constant.
            hashMap.put("continuousScreen", transactionContinuousScreen == null ? null : Integer.valueOf(transactionContinuousScreen.index));
            TransactionLodging transactionLodging = this.lodging;
            hashMap.put("lodging", transactionLodging == null ? null : transactionLodging.toMap());
            TransactionAutoRental transactionAutoRental = this.autoRental;
            hashMap.put("autoRental", transactionAutoRental == null ? null : transactionAutoRental.toMap());
            TransactionHostCredential transactionHostCredential = this.hostCredential;
            // Same null-to-null mapping as the other sections, spelled out with obj, which is
            // still null from its initialisation when there is no credential.
            if (transactionHostCredential != null) {
                obj = transactionHostCredential.toMap();
            }
            hashMap.put("hostCredential", obj);
            return hashMap;
        }

        /**
         * Fluent builder for TransactionDoCreditRequest. Each setter returns the same builder.
         * Nothing is required, so build() on a fresh builder gives a request with every field
         * null.
         */
        public static final class Builder {
            @Nullable
            private TransactionAccountRequest accountInformation;
            @Nullable
            private TransactionAmountRequest amountInformation;
            @Nullable
            private TransactionAutoRental autoRental;
            @Nullable
            private TransactionAvsRequest avsInformation;
            @Nullable
            private TransactionCashierRequest cashierInformation;
            @Nullable
            private TransactionCommercialRequest commercialInformation;
            @Nullable
            private TransactionContinuousScreen continuousScreen;
            @Nullable
            private TransactionFleetCardRequest fleetCard;
            @Nullable
            private TransactionHostCredential hostCredential;
            @Nullable
            private TransactionHostGateway hostGateway;
            @Nullable
            private TransactionLodging lodging;
            @Nullable
            private TransactionMotoECommerceRequest motoECommerceInformation;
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
             * Each call returns a new request holding the builder's current references. Section
             * objects are not copied, so requests built from one builder share them. The builder
             * can still be changed and reused after build().
             */
            @NonNull
            public TransactionDoCreditRequest build() {
                TransactionDoCreditRequest request = new TransactionDoCreditRequest();
                request.setTransactionType(this.transactionType);
                request.setAmountInformation(this.amountInformation);
                request.setAccountInformation(this.accountInformation);
                request.setTraceInformation(this.traceInformation);
                request.setAvsInformation(this.avsInformation);
                request.setCashierInformation(this.cashierInformation);
                request.setCommercialInformation(this.commercialInformation);
                request.setMotoECommerceInformation(this.motoECommerceInformation);
                request.setRestaurant(this.restaurant);
                request.setTransactionBehavior(this.transactionBehavior);
                request.setHostGateway(this.hostGateway);
                request.setOriginal(this.original);
                request.setFleetCard(this.fleetCard);
                request.setMultiMerchant(this.multiMerchant);
                request.setPosEchoData(this.posEchoData);
                request.setContinuousScreen(this.continuousScreen);
                request.setLodging(this.lodging);
                request.setAutoRental(this.autoRental);
                request.setHostCredential(this.hostCredential);
                return request;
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
            public Builder setAutoRental(@Nullable TransactionAutoRental autoRental) {
                this.autoRental = autoRental;
                return this;
            }

            @NonNull
            public Builder setAvsInformation(@Nullable TransactionAvsRequest avsInformation) {
                this.avsInformation = avsInformation;
                return this;
            }

            @NonNull
            public Builder setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
                this.cashierInformation = cashierInformation;
                return this;
            }

            @NonNull
            public Builder setCommercialInformation(@Nullable TransactionCommercialRequest commercialInformation) {
                this.commercialInformation = commercialInformation;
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
            public Builder setMotoECommerceInformation(@Nullable TransactionMotoECommerceRequest motoECommerceInformation) {
                this.motoECommerceInformation = motoECommerceInformation;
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
     * Address-verification fields, all optional strings exchanged under the keys zipCode, address
     * and address2.
     */
    public static class TransactionAvsRequest {
        @Nullable
        private String address;
        @Nullable
        private String address2;
        @Nullable
        private String zipCode;

        /**
         * Missing or null keys leave the field null. A value that is not a String throws
         * ClassCastException. No trimming or format check is applied to the zip code or address
         * lines.
         */
        @NonNull
        public static TransactionAvsRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionAvsRequest result = new TransactionAvsRequest();
            result.setZipCode((String) map.get("zipCode"));
            result.setAddress((String) map.get("address"));
            result.setAddress2((String) map.get("address2"));
            return result;
        }

        @Nullable
        public String getAddress() {
            return this.address;
        }

        @Nullable
        public String getAddress2() {
            return this.address2;
        }

        @Nullable
        public String getZipCode() {
            return this.zipCode;
        }

        public void setAddress(@Nullable String address) {
            this.address = address;
        }

        public void setAddress2(@Nullable String address2) {
            this.address2 = address2;
        }

        public void setZipCode(@Nullable String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Always emits all three keys, using null for unset fields, so the map has the same shape
         * fromMap accepts.
         */
        @NonNull
        public Map<String, Object> toMap() {
            HashMap hashMap = new HashMap();
            hashMap.put("zipCode", this.zipCode);
            hashMap.put("address", this.address);
            hashMap.put("address2", this.address2);
            return hashMap;
        }

        /**
         * Fluent builder for the address-verification section. Unset fields stay null, and each
         * build() returns a new instance carrying the current values.
         */
        public static final class Builder {
            @Nullable
            private String address;
            @Nullable
            private String address2;
            @Nullable
            private String zipCode;

            @NonNull
            public TransactionAvsRequest build() {
                TransactionAvsRequest request = new TransactionAvsRequest();
                request.setZipCode(this.zipCode);
                request.setAddress(this.address);
                request.setAddress2(this.address2);
                return request;
            }

            @NonNull
            public Builder setAddress(@Nullable String address) {
                this.address = address;
                return this;
            }

            @NonNull
            public Builder setAddress2(@Nullable String address2) {
                this.address2 = address2;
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
     * Commercial card data for a transaction, with its line item and tax details.
     */
    public static class TransactionCommercialRequest {
        /** The additional fees. */
        private @Nullable String additionalFees;

        /** The customer code. */
        private @Nullable String customerCode;

        /** The destination country code. */
        private @Nullable String destinationCountryCode;

        /** The destination zip code. */
        private @Nullable String destinationZipCode;

        /** The discount amount. */
        private @Nullable String discountAmount;

        /** The duty amount. */
        private @Nullable String dutyAmount;

        /** The freight amount. */
        private @Nullable String freightAmount;

        /** The line item details. */
        private @Nullable List<TransactionLineItemDetail> lineItemDetails;

        /** The merchant tax id. */
        private @Nullable String merchantTaxId;

        /** The order date. */
        private @Nullable String orderDate;

        /** The p.o. number. */
        private @Nullable String poNumber;

        /** The product description. */
        private @Nullable String productDescription;

        /** The ship from zip code. */
        private @Nullable String shipFromZipCode;

        /** The shipping company. */
        private @Nullable String shippingCompany;

        /** The shipping tracking number. */
        private @Nullable String shippingTrackingNumber;

        /** The summary commodity code. */
        private @Nullable String summaryCommodityCode;

        /** The tax details. */
        private @Nullable List<TransactionTaxDetail> taxDetails;

        /** The tax exempt. */
        private @Nullable TransactionTaxExemptIndicator taxExempt;

        /** The tax exempt id. */
        private @Nullable String taxExemptId;

        /**
         * Returns a new {@link TransactionCommercialRequest} copy of the provided map. Missing fields
         * are left null.
         *
         * @param map the {@link Map} to convert from.
         * @return the resulting request.
         */
        public static @NonNull TransactionCommercialRequest fromMap(@NonNull Map<String, Object> map) {
            // All fields start null, and only keys found in the map are filled in. No field is
            // validated or required.
            final TransactionCommercialRequest request = new TransactionCommercialRequest();

            // Each String cast throws ClassCastException if the key holds a non-String value. A
            // missing key and an explicit null both leave the field null, so the two cases cannot
            // be told apart after conversion.
            request.setPoNumber((String) map.get("poNumber"));
            request.setCustomerCode((String) map.get("customerCode"));

            // convert the provided tax exempt index to the TransactionTaxExemptIndicator.
            final Object taxExemptIndicatorObject = map.get("taxExempt");
            // The stored index is used directly as a position in values(), so this only works
            // while each constant's index equals its declaration order: NOT_SET 0, NOT_EXEMPT 1,
            // EXEMPT 2. For example, 2 gives EXEMPT. Reordering the constants, or giving one an
            // index that differs from its position, would silently decode to the wrong indicator.
            // A missing or null "taxExempt" leaves the field null. An index outside 0..2 throws
            // ArrayIndexOutOfBoundsException. A value that is not an Integer, such as a Long or a
            // String, throws ClassCastException.
            request.setTaxExempt(taxExemptIndicatorObject == null ? null :
                    TransactionTaxExemptIndicator.values()[(Integer) taxExemptIndicatorObject]);
            request.setTaxExemptId((String) map.get("taxExemptId"));

            request.setMerchantTaxId((String) map.get("merchantTaxId"));

            request.setDestinationZipCode((String) map.get("destinationZipCode"));
            request.setProductDescription((String) map.get("productDescription"));
            request.setShipFromZipCode((String) map.get("shipFromZipCode"));

            request.setDestinationCountryCode((String) map.get("destinationCountryCode"));
            // This is an unchecked cast, so the list elements are not inspected or converted here.
            // A map that came from toMap holds TransactionTaxDetail objects and passes through as
            // is. A list of any other element type is also accepted here and only fails later,
            // where an element is read as a TransactionTaxDetail.
            request.setTaxDetails((List<TransactionTaxDetail>) map.get("taxDetails"));

            request.setSummaryCommodityCode((String) map.get("summaryCommodityCode"));
            request.setDiscountAmount((String) map.get("discountAmount"));
            request.setFreightAmount((String) map.get("freightAmount"));
            request.setDutyAmount((String) map.get("dutyAmount"));

            request.setOrderDate((String) map.get("orderDate"));
            // This is the same unchecked cast as for taxDetails. The elements must already be
            // TransactionLineItemDetail objects, because a list of nested maps is not turned into
            // TransactionLineItemDetail instances here.
            request.setLineItemDetails((List<TransactionLineItemDetail>) map.get("lineItemDetails"));
            request.setShippingCompany((String) map.get("shippingCompany"));
            request.setShippingTrackingNumber((String) map.get("shippingTrackingNumber"));
            request.setAdditionalFees((String) map.get("additionalFees"));

            return request;
        }

        /** Gets additional fees. */
        public @Nullable String getAdditionalFees() {
            return additionalFees;
        }

        /** Gets customer code. */
        public @Nullable String getCustomerCode() {
            return customerCode;
        }

        /** Gets destination country code. */
        public @Nullable String getDestinationCountryCode() {
            return destinationCountryCode;
        }

        /** Gets destination zip code. */
        public @Nullable String getDestinationZipCode() {
            return destinationZipCode;
        }

        /** Gets discount amount. */
        public @Nullable String getDiscountAmount() {
            return discountAmount;
        }

        /** Gets duty amount. */
        public @Nullable String getDutyAmount() {
            return dutyAmount;
        }

        /** Gets freight amount. */
        public @Nullable String getFreightAmount() {
            return freightAmount;
        }

        /** Gets line item details. */
        public @Nullable List<TransactionLineItemDetail> getLineItemDetails() {
            return lineItemDetails;
        }

        /** Gets merchant tax id. */
        public @Nullable String getMerchantTaxId() {
            return merchantTaxId;
        }

        /** Gets order date. */
        public @Nullable String getOrderDate() {
            return orderDate;
        }

        /** Gets po number. */
        public @Nullable String getPoNumber() {
            return poNumber;
        }

        /** Gets product description. */
        public @Nullable String getProductDescription() {
            return productDescription;
        }

        /** Gets ship from zip code. */
        public @Nullable String getShipFromZipCode() {
            return shipFromZipCode;
        }

        /** Gets shipping company. */
        public @Nullable String getShippingCompany() {
            return shippingCompany;
        }

        /** Gets shipping tracking number. */
        public @Nullable String getShippingTrackingNumber() {
            return shippingTrackingNumber;
        }

        /** Gets summary commodity code. */
        public @Nullable String getSummaryCommodityCode() {
            return summaryCommodityCode;
        }

        /** Gets tax details. */
        public @Nullable List<TransactionTaxDetail> getTaxDetails() {
            return taxDetails;
        }

        /** Gets tax exempt. */
        public @Nullable TransactionTaxExemptIndicator getTaxExempt() {
            return taxExempt;
        }

        /** Gets tax exempt id. */
        public @Nullable String getTaxExemptId() {
            return taxExemptId;
        }

        /** Sets additional fees. */
        public void setAdditionalFees(@Nullable String additionalFees) {
            this.additionalFees = additionalFees;
        }

        /** Sets customer code. */
        public void setCustomerCode(@Nullable String customerCode) {
            this.customerCode = customerCode;
        }

        /** Sets destination country code. */
        public void setDestinationCountryCode(@Nullable String destinationCountryCode) {
            this.destinationCountryCode = destinationCountryCode;
        }

        /** Sets destination zip code. */
        public void setDestinationZipCode(@Nullable String destinationZipCode) {
            this.destinationZipCode = destinationZipCode;
        }

        /** Sets discount amount. */
        public void setDiscountAmount(@Nullable String discountAmount) {
            this.discountAmount = discountAmount;
        }

        /** Sets duty amount. */
        public void setDutyAmount(@Nullable String dutyAmount) {
            this.dutyAmount = dutyAmount;
        }

        /** Sets freight amount. */
        public void setFreightAmount(@Nullable String freightAmount) {
            this.freightAmount = freightAmount;
        }

        /** Sets line item details. */
        public void setLineItemDetails(@Nullable List<TransactionLineItemDetail> lineItemDetails) {
            // The list is kept by reference, not copied, just as in setTaxDetails.
            this.lineItemDetails = lineItemDetails;
        }

        /** Sets merchant tax id. */
        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        /** Sets order date. */
        public void setOrderDate(@Nullable String orderDate) {
            this.orderDate = orderDate;
        }

        /** Sets po number. */
        public void setPoNumber(@Nullable String poNumber) {
            this.poNumber = poNumber;
        }

        /** Sets product description. */
        public void setProductDescription(@Nullable String productDescription) {
            this.productDescription = productDescription;
        }

        /** Sets ship from zip code. */
        public void setShipFromZipCode(@Nullable String shipFromZipCode) {
            this.shipFromZipCode = shipFromZipCode;
        }

        /** Sets shipping company. */
        public void setShippingCompany(@Nullable String shippingCompany) {
            this.shippingCompany = shippingCompany;
        }

        /** Sets shipping tracking number. */
        public void setShippingTrackingNumber(@Nullable String shippingTrackingNumber) {
            this.shippingTrackingNumber = shippingTrackingNumber;
        }

        /** Sets summary commodity code. */
        public void setSummaryCommodityCode(@Nullable String summaryCommodityCode) {
            this.summaryCommodityCode = summaryCommodityCode;
        }

        /** Sets tax details. */
        public void setTaxDetails(@Nullable List<TransactionTaxDetail> taxDetails) {
            // The list is kept by reference, not copied, so a caller that changes it afterwards
            // also changes this request.
            this.taxDetails = taxDetails;
        }

        /** Sets tax exempt. */
        public void setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
            this.taxExempt = taxExempt;
        }

        /** Sets tax exempt id. */
        public void setTaxExemptId(@Nullable String taxExemptId) {
            this.taxExemptId = taxExemptId;
        }

        /**
         * Converts this TransactionCommercialRequest into a map. Null fields are included with
         * null values.
         *
         * @return the resulting Map.
         */
        public @NonNull Map<String, Object> toMap() {
            // Every key is always put, even when its value is null, so the map always has exactly
            // nineteen entries. Callers should test values for null, not test whether a key is
            // present. HashMap is used because it accepts null values.
            final Map<String, Object> commercialRequestMap = new HashMap<>();
            commercialRequestMap.put("poNumber", poNumber);

            commercialRequestMap.put("customerCode", customerCode);
            // This writes the numeric index rather than the enum constant, so the map holds only a
            // plain Integer. fromMap turns it back by position in values(), so the two methods
            // round-trip only while the index equals the ordinal. A null indicator is stored as a
            // null value, not left out.
            commercialRequestMap.put("taxExempt", taxExempt == null ? null : taxExempt.index);
            commercialRequestMap.put("taxExemptId", taxExemptId);

            commercialRequestMap.put("merchantTaxId", merchantTaxId);
            commercialRequestMap.put("destinationZipCode", destinationZipCode);
            commercialRequestMap.put("productDescription", productDescription);

            commercialRequestMap.put("shipFromZipCode", shipFromZipCode);
            commercialRequestMap.put("destinationCountryCode", destinationCountryCode);
            // The list is stored by reference rather than copied, so later changes to it through
            // this request also show in the returned map, and the other way round. Its elements
            // stay TransactionTaxDetail objects and are not turned into maps.
            commercialRequestMap.put("taxDetails", taxDetails);

            commercialRequestMap.put("summaryCommodityCode", summaryCommodityCode);
            commercialRequestMap.put("discountAmount", discountAmount);
            commercialRequestMap.put("freightAmount", freightAmount);

            commercialRequestMap.put("dutyAmount", dutyAmount);
            commercialRequestMap.put("orderDate", orderDate);
            // The list is shared by reference like taxDetails, and its elements stay
            // TransactionLineItemDetail objects rather than nested maps.
            commercialRequestMap.put("lineItemDetails", lineItemDetails);

            commercialRequestMap.put("shippingCompany", shippingCompany);
            commercialRequestMap.put("shippingTrackingNumber", shippingTrackingNumber);
            commercialRequestMap.put("additionalFees", additionalFees);

            return commercialRequestMap;
        }

        /**
         * Builder of POSLinkTransaction.TransactionCommercialRequest.
         */
        public static final class Builder {
            /** The additional fees. */
            private @Nullable String additionalFees;

            /** The customer code. */
            private @Nullable String customerCode;

            /** The destination country code. */
            private @Nullable String destinationCountryCode;

            /** The destination zip code. */
            private @Nullable String destinationZipCode;

            /** The discount amount. */
            private @Nullable String discountAmount;

            /** The duty amount. */
            private @Nullable String dutyAmount;

            /** The freight amount. */
            private @Nullable String freightAmount;

            /** The line item details. */
            private @Nullable List<TransactionLineItemDetail> lineItemDetails;

            /** The merchant tax id. */
            private @Nullable String merchantTaxId;

            /** The order date. */
            private @Nullable String orderDate;

            /** The po number. */
            private @Nullable String poNumber;

            /** The product description. */
            private @Nullable String productDescription;

            /** The ship from zip code. */
            private @Nullable String shipFromZipCode;

            /** The shipping company. */
            private @Nullable String shippingCompany;

            /** The shipping tracking number. */
            private @Nullable String shippingTrackingNumber;

            /** The summary commodity code. */
            private @Nullable String summaryCommodityCode;

            /** The tax details. */
            private @Nullable List<TransactionTaxDetail> taxDetails;

            /** The tax exempt. */
            private @Nullable TransactionTaxExemptIndicator taxExempt;

            /** The tax exempt id. */
            private @Nullable String taxExemptId;

            /**
             * Creates and returns a new
             * {@link TransactionCommercialRequest} with the fields that have been set.
             *
             * @return the built {@link TransactionCommercialRequest} object.
             */
            public @NonNull TransactionCommercialRequest build() {
                // Each call returns a new request, so build can be called more than once. Every
                // request built from one builder shares the same list instances for taxDetails and
                // lineItemDetails. No field is checked, so a builder with nothing set yields a
                // request whose fields are all null.
                final TransactionCommercialRequest request = new TransactionCommercialRequest();
                request.setPoNumber(poNumber);

                request.setCustomerCode(customerCode);
                request.setTaxExempt(taxExempt);
                request.setTaxExemptId(taxExemptId);

                request.setMerchantTaxId(merchantTaxId);
                request.setDestinationZipCode(destinationZipCode);
                request.setProductDescription(productDescription);

                request.setShipFromZipCode(shipFromZipCode);
                request.setDestinationCountryCode(destinationCountryCode);
                request.setTaxDetails(taxDetails);

                request.setSummaryCommodityCode(summaryCommodityCode);
                request.setDiscountAmount(discountAmount);
                request.setFreightAmount(freightAmount);
                request.setDutyAmount(dutyAmount);

                request.setOrderDate(orderDate);
                request.setLineItemDetails(lineItemDetails);
                request.setShippingCompany(shippingCompany);
                request.setShippingTrackingNumber(shippingTrackingNumber);
                request.setAdditionalFees(additionalFees);

                return request;
            }

            /**
             * Sets the additional fees in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setAdditionalFees(@Nullable String value) {
                // The value is stored as given, so null clears a value set earlier.
                additionalFees = value;
                return this;
            }

            /**
             * Sets the customer code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setCustomerCode(@Nullable String value) {
                customerCode = value;
                return this;
            }

            /**
             * Sets the destination country code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDestinationCountryCode(@Nullable String value) {
                destinationCountryCode = value;
                return this;
            }

            /**
             * Sets the destination zip code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDestinationZipCode(@Nullable String value) {
                destinationZipCode = value;
                return this;
            }

            /**
             * Sets the discount amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDiscountAmount(@Nullable String value) {
                discountAmount = value;
                return this;
            }

            /**
             * Sets the duty amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDutyAmount(@Nullable String value) {
                dutyAmount = value;
                return this;
            }

            /**
             * Sets the freight amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setFreightAmount(@Nullable String value) {
                freightAmount = value;
                return this;
            }

            /**
             * Sets the line item details in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setLineItemDetails(@Nullable List<TransactionLineItemDetail> value) {
                // The list reference is kept, not copied, so changes made to it after build still
                // show in the built request.
                lineItemDetails = value;
                return this;
            }

            /**
             * Sets the merchant tax id in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setMerchantTaxId(@Nullable String value) {
                merchantTaxId = value;
                return this;
            }

            /**
             * Sets the order date in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setOrderDate(@Nullable String value) {
                orderDate = value;
                return this;
            }

            /**
             * Sets the purchase order number in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setPoNumber(@Nullable String value) {
                poNumber = value;
                return this;
            }

            /**
             * Sets the product description in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setProductDescription(@Nullable String value) {
                productDescription = value;
                return this;
            }

            /**
             * Sets the ship from zip code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShipFromZipCode(@Nullable String value) {
                shipFromZipCode = value;
                return this;
            }

            /**
             * Sets the shipping company in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShippingCompany(@Nullable String value) {
                shippingCompany = value;
                return this;
            }

            /**
             * Sets the shipping tracking number in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShippingTrackingNumber(@Nullable String value) {
                shippingTrackingNumber = value;
                return this;
            }

            /**
             * Sets the summary commodity code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setSummaryCommodityCode(@Nullable String value) {
                summaryCommodityCode = value;
                return this;
            }

            /**
             * Sets the tax details in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxDetails(@Nullable List<TransactionTaxDetail> value) {
                // The list reference is kept, not copied, and is shared with every request this
                // builder builds.
                taxDetails = value;
                return this;
            }

            /**
             * Sets the tax exempt indicator in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxExempt(@Nullable TransactionTaxExemptIndicator value) {
                // Null leaves the indicator unset in the built request, and toMap then writes a
                // null value for "taxExempt". This is different from NOT_SET, which is written as
                // the index 0.
                taxExempt = value;
                return this;
            }

            /**
             * Sets the tax exempt id in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxExemptId(@Nullable String value) {
                taxExemptId = value;
                return this;
            }
        }
    }

    /**
     * Valid request object for {@link TransactionCommercialRequest#setLineItemDetails(List)}.
     * Line item details for commercial card processing.
     */
    public static class TransactionLineItemDetail {
        /** The item commodity code. */
        private @Nullable String itemCommodityCode;

        /** The item description. */
        private @Nullable String itemDescription;

        /** The item discount amount. */
        private @Nullable String itemDiscountAmount;

        /** The item discount rate. */
        private @Nullable String itemDiscountRate;

        /** The item measurement unit. */
        private @Nullable String itemMeasurementUnit;

        /** The item quantity. */
        private @Nullable String itemQuantity;

        /** The item sequence number. */
        private @Nullable String itemSequenceNumber;

        /** The item unit price. */
        private @Nullable String itemUnitPrice;

        /** The line item total. */
        private @Nullable String lineItemTotal;

        /** The product code. */
        private @Nullable String productCode;

        /** The tax details. */
        private @Nullable List<TransactionTaxDetail> taxDetails;

        /**
         * Returns a new {@link TransactionLineItemDetail} copy of the provided map. Missing fields
         * are left null.
         *
         * @param map the {@link Map} to convert from.
         * @return the resulting request.
         */
        public static @NonNull TransactionLineItemDetail fromMap(@NonNull Map<String, Object> map) {
            // Every field starts null, and only keys found in the map are filled in. Each String
            // cast throws ClassCastException on a non-String value, and a missing key is treated
            // the same as an explicit null.
            final TransactionLineItemDetail transactionLineItemDetail = new TransactionLineItemDetail();

            transactionLineItemDetail.setItemSequenceNumber((String) map.get("itemSequenceNumber"));

            transactionLineItemDetail.setProductCode((String) map.get("productCode"));
            transactionLineItemDetail.setItemCommodityCode((String) map.get("itemCommodityCode"));
            transactionLineItemDetail.setItemDescription((String) map.get("itemDescription"));

            transactionLineItemDetail.setItemQuantity((String) map.get("itemQuantity"));
            transactionLineItemDetail.setItemMeasurementUnit((String) map.get("itemMeasurementUnit"));
            transactionLineItemDetail.setItemUnitPrice((String) map.get("itemUnitPrice"));

            transactionLineItemDetail.setItemDiscountAmount((String) map.get("itemDiscountAmount"));
            transactionLineItemDetail.setItemDiscountRate((String) map.get("itemDiscountRate"));
            // This is an unchecked cast, so the elements must already be TransactionTaxDetail
            // objects. A list of nested maps passes here and fails only where an element is later
            // read.
            transactionLineItemDetail.setTaxDetails((List<TransactionTaxDetail>) map.get("taxDetails"));

            transactionLineItemDetail.setLineItemTotal((String) map.get("lineItemTotal"));

            return transactionLineItemDetail;
        }

        /** Gets item commodity code. */
        public @Nullable String getItemCommodityCode() {
            return itemCommodityCode;
        }

        /** Gets item description. */
        public @Nullable String getItemDescription() {
            return itemDescription;
        }

        /** Gets item discount amount. */
        public @Nullable String getItemDiscountAmount() {
            return itemDiscountAmount;
        }

        /** Gets item discount rate. */
        public @Nullable String getItemDiscountRate() {
            return itemDiscountRate;
        }

        /** Gets item measurement unit. */
        public @Nullable String getItemMeasurementUnit() {
            return itemMeasurementUnit;
        }

        /** Gets item quantity. */
        public @Nullable String getItemQuantity() {
            return itemQuantity;
        }

        /** Gets item sequence number. */
        public @Nullable String getItemSequenceNumber() {
            return itemSequenceNumber;
        }

        /** Gets item unit price. */
        public @Nullable String getItemUnitPrice() {
            return itemUnitPrice;
        }

        /** Gets line item total. */
        public @Nullable String getLineItemTotal() {
            return lineItemTotal;
        }

        /** Gets product code. */
        public @Nullable String getProductCode() {
            return productCode;
        }

        /** Gets tax details. */
        public @Nullable List<TransactionTaxDetail> getTaxDetails() {
            return taxDetails;
        }

        /** Sets item commodity code. */
        public void setItemCommodityCode(@Nullable String itemCommodityCode) {
            this.itemCommodityCode = itemCommodityCode;
        }

        /** Sets item description. */
        public void setItemDescription(@Nullable String itemDescription) {
            this.itemDescription = itemDescription;
        }

        /** Sets item discount amount. */
        public void setItemDiscountAmount(@Nullable String itemDiscountAmount) {
            this.itemDiscountAmount = itemDiscountAmount;
        }

        /** Sets item discount rate. */
        public void setItemDiscountRate(@Nullable String itemDiscountRate) {
            this.itemDiscountRate = itemDiscountRate;
        }

        /** Sets item measurement unit. */
        public void setItemMeasurementUnit(@Nullable String itemMeasurementUnit) {
            this.itemMeasurementUnit = itemMeasurementUnit;
        }

        /** Sets item quantity. */
        public void setItemQuantity(@Nullable String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }

        /** Sets item sequence number. */
        public void setItemSequenceNumber(@Nullable String itemSequenceNumber) {
            this.itemSequenceNumber = itemSequenceNumber;
        }

        /** Sets item unit price. */
        public void setItemUnitPrice(@Nullable String itemUnitPrice) {
            this.itemUnitPrice = itemUnitPrice;
        }

        /** Sets line item total. */
        public void setLineItemTotal(@Nullable String lineItemTotal) {
            this.lineItemTotal = lineItemTotal;
        }

        /** Sets product code. */
        public void setProductCode(@Nullable String productCode) {
            this.productCode = productCode;
        }

        /** Sets tax details. */
        public void setTaxDetails(@Nullable List<TransactionTaxDetail> taxDetails) {
            // The list is kept by reference, not copied.
            this.taxDetails = taxDetails;
        }

        /**
         * Converts this TransactionLineItemDetail into a map. Null fields are included with null
         * values.
         *
         * @return the resulting Map.
         */
        public @NonNull Map<String, Object> toMap() {
            // All eleven keys are always written, with null values kept. taxDetails is put as the
            // same list instance, so its elements stay TransactionTaxDetail objects rather than
            // nested maps.
            final Map<String, Object> lineItemDetailMap = new HashMap<>();
            lineItemDetailMap.put("itemSequenceNumber", itemSequenceNumber);
            lineItemDetailMap.put("productCode", productCode);
            lineItemDetailMap.put("itemCommodityCode", itemCommodityCode);
            lineItemDetailMap.put("itemDescription", itemDescription);
            lineItemDetailMap.put("itemQuantity", itemQuantity);
            lineItemDetailMap.put("itemMeasurementUnit", itemMeasurementUnit);
            lineItemDetailMap.put("itemUnitPrice", itemUnitPrice);
            lineItemDetailMap.put("itemDiscountAmount", itemDiscountAmount);
            lineItemDetailMap.put("itemDiscountRate", itemDiscountRate);
            lineItemDetailMap.put("taxDetails", taxDetails);
            lineItemDetailMap.put("lineItemTotal", lineItemTotal);

            return lineItemDetailMap;
        }

        /**
         * Builder of POSLinkTransaction.TransactionLineItemDetail.
         */
        public static final class Builder {
            /** The item commodity code. */
            private @Nullable String itemCommodityCode;

            /** The item description. */
            private @Nullable String itemDescription;

            /** The item discount amount. */
            private @Nullable String itemDiscountAmount;

            /** The item discount rate. */
            private @Nullable String itemDiscountRate;

            /** The item measurement unit. */
            private @Nullable String itemMeasurementUnit;

            /** The item quantity. */
            private @Nullable String itemQuantity;

            /** The item sequence number. */
            private @Nullable String itemSequenceNumber;

            /** The item unit price. */
            private @Nullable String itemUnitPrice;

            /** The line item total. */
            private @Nullable String lineItemTotal;

            /** The product code. */
            private @Nullable String productCode;

            /** The tax details. */
            private @Nullable List<TransactionTaxDetail> taxDetails;

            /**
             * Creates and returns a new
             * {@link TransactionLineItemDetail} with the fields that have been set.
             *
             * @return the built {@link TransactionLineItemDetail} object.
             */
            public @NonNull TransactionLineItemDetail build() {
                // Each call creates a new detail, but repeated builds from one builder share the
                // same taxDetails list instance. No field is validated, so an empty builder yields
                // a detail whose fields are all null.
                final TransactionLineItemDetail transactionLineItemDetail = new TransactionLineItemDetail();
                transactionLineItemDetail.setItemSequenceNumber(itemSequenceNumber);

                transactionLineItemDetail.setProductCode(productCode);
                transactionLineItemDetail.setItemCommodityCode(itemCommodityCode);
                transactionLineItemDetail.setItemDescription(itemDescription);

                transactionLineItemDetail.setItemQuantity(itemQuantity);
                transactionLineItemDetail.setItemMeasurementUnit(itemMeasurementUnit);
                transactionLineItemDetail.setItemUnitPrice(itemUnitPrice);

                transactionLineItemDetail.setItemDiscountAmount(itemDiscountAmount);
                transactionLineItemDetail.setItemDiscountRate(itemDiscountRate);
                transactionLineItemDetail.setTaxDetails(taxDetails);

                transactionLineItemDetail.setLineItemTotal(lineItemTotal);

                return transactionLineItemDetail;
            }

            /**
             * Sets the item commodity code in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemCommodityCode(@Nullable String value) {
                itemCommodityCode = value;
                return this;
            }

            /**
             * Sets the item description in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDescription(@Nullable String value) {
                itemDescription = value;
                return this;
            }

            /**
             * Sets the item discount amount in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDiscountAmount(@Nullable String value) {
                itemDiscountAmount = value;
                return this;
            }

            /**
             * Sets the item discount rate in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDiscountRate(@Nullable String value) {
                itemDiscountRate = value;
                return this;
            }

            /**
             * Sets the item measurement unit in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemMeasurementUnit(@Nullable String value) {
                itemMeasurementUnit = value;
                return this;
            }

            /**
             * Sets the quantity of the product purchased in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemQuantity(@Nullable String value) {
                itemQuantity = value;
                return this;
            }

            /**
             * Sets the line item sequence number in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemSequenceNumber(@Nullable String value) {
                itemSequenceNumber = value;
                return this;
            }

            /**
             * Sets the item unit price in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemUnitPrice(@Nullable String value) {
                itemUnitPrice = value;
                return this;
            }

            /**
             * Sets the total amount of this line item in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setLineItemTotal(@Nullable String value) {
                lineItemTotal = value;
                return this;
            }

            /**
             * Sets the product code in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setProductCode(@Nullable String value) {
                productCode = value;
                return this;
            }

            /**
             * Sets the tax details in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxDetails(@Nullable List<TransactionTaxDetail> value) {
                // The list reference is kept, not copied, and is shared with every detail this
                // builder builds.
                taxDetails = value;
                return this;
            }
        }
    }

    /**
     * Tax categories carried across the map boundary by their numeric index. The indexes run from
     * 0 with no gaps, in declaration order, which fromMap depends on.
     */
    public enum TransactionTaxType {

        NOT_SET(0),

        UNKNOWN(1),

        NATIONAL_SALES_TAX(2),

        STATE_SALES_TAX(3),

        CITY_SALES_TAX(4),

        LOCAL_SALES_TAX(5),

        MUNICIPAL_SALES_TAX(6),

        DUTY_TAX(7),

        VALUE_ADDED_TAX(8),

        GOODS_AND_SERVICES_TAX(9),

        PROVINCIAL_SALES_TAX(10),

        ROOM_TAX(11),

        OCCUPANCY_TAX(12),

        ENERGY_TAX(13);

        /**
         * Only toMap in this file reads the index; it is the number written into the map.
         */
        private int index;

        private TransactionTaxType(int index) {
            this.index = index;
        }

    }

    /**
     * Tax details for a transaction. Every field is optional, and amounts and rates are kept as
     * unparsed strings, so no format or range is checked here.
     */
    public static class TransactionTaxDetail {

        @Nullable
        private String alternateTaxId;

        @Nullable
        private String customerTaxId;

        @Nullable
        private String merchantTaxId;

        @Nullable
        private String taxAmount;

        @Nullable
        private String taxRate;

        @Nullable
        private TransactionTaxType taxType;

        @Nullable
        private String valueAddedTaxInvoiceNumber;

        /**
         * Rebuilds a detail from a map made by toMap. Absent keys leave the field null. String
         * fields are cast without conversion, so a value of any other type throws
         * ClassCastException.
         */
        @NonNull
        public static TransactionTaxDetail fromMap(@NonNull Map<String, Object> map) {
            TransactionTaxDetail instance = new TransactionTaxDetail();
            Object value;
            value = map.get("taxType");
            // The map holds the wire index, but it is used here as a position in values(); this
            // works only while each constant's index equals its ordinal, so new constants must be
            // appended with the next number. An index outside 0..13 throws
            // ArrayIndexOutOfBoundsException, and a non-Integer value throws ClassCastException.
            instance.setTaxType(value == null ? null : TransactionTaxType.values()[(Integer) value]);
            instance.setTaxAmount((String) map.get("taxAmount"));
            instance.setTaxRate((String) map.get("taxRate"));
            instance.setMerchantTaxId((String) map.get("merchantTaxId"));
            instance.setCustomerTaxId((String) map.get("customerTaxId"));
            instance.setValueAddedTaxInvoiceNumber((String) map.get("valueAddedTaxInvoiceNumber"));
            instance.setAlternateTaxId((String) map.get("alternateTaxId"));
            return instance;
        }

        /**
         * Produces a fresh HashMap on each call, with all seven keys always present and nulls
         * kept. The tax type becomes a boxed Integer, or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Writes the explicit index, not the ordinal, so fromMap can read it back only while
            // the two stay equal; for example, VALUE_ADDED_TAX writes 8 and values()[8] is
            // VALUE_ADDED_TAX.
            map.put("taxType", taxType == null ? null : Integer.valueOf(taxType.index));
            map.put("taxAmount", taxAmount);
            map.put("taxRate", taxRate);
            map.put("merchantTaxId", merchantTaxId);
            map.put("customerTaxId", customerTaxId);
            map.put("valueAddedTaxInvoiceNumber", valueAddedTaxInvoiceNumber);
            map.put("alternateTaxId", alternateTaxId);
            return map;
        }

        @Nullable
        public String getAlternateTaxId() {
            return alternateTaxId;
        }

        @Nullable
        public String getCustomerTaxId() {
            return customerTaxId;
        }

        @Nullable
        public String getMerchantTaxId() {
            return merchantTaxId;
        }

        @Nullable
        public String getTaxAmount() {
            return taxAmount;
        }

        @Nullable
        public String getTaxRate() {
            return taxRate;
        }

        @Nullable
        public TransactionTaxType getTaxType() {
            return taxType;
        }

        @Nullable
        public String getValueAddedTaxInvoiceNumber() {
            return valueAddedTaxInvoiceNumber;
        }

        public void setAlternateTaxId(@Nullable String alternateTaxId) {
            this.alternateTaxId = alternateTaxId;
        }

        public void setCustomerTaxId(@Nullable String customerTaxId) {
            this.customerTaxId = customerTaxId;
        }

        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        public void setTaxAmount(@Nullable String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTaxRate(@Nullable String taxRate) {
            this.taxRate = taxRate;
        }

        public void setTaxType(@Nullable TransactionTaxType taxType) {
            this.taxType = taxType;
        }

        public void setValueAddedTaxInvoiceNumber(@Nullable String valueAddedTaxInvoiceNumber) {
            this.valueAddedTaxInvoiceNumber = valueAddedTaxInvoiceNumber;
        }

        /**
         * Collects the same fields as the detail and copies them into a new instance on each
         * build, so one builder can produce several independent details.
         */
        public static final class Builder {

            @Nullable
            private String alternateTaxId;

            @Nullable
            private String customerTaxId;

            @Nullable
            private String merchantTaxId;

            @Nullable
            private String taxAmount;

            @Nullable
            private String taxRate;

            @Nullable
            private TransactionTaxType taxType;

            @Nullable
            private String valueAddedTaxInvoiceNumber;

            @NonNull
            public Builder setAlternateTaxId(@Nullable String alternateTaxId) {
                this.alternateTaxId = alternateTaxId;
                return this;
            }

            @NonNull
            public Builder setCustomerTaxId(@Nullable String customerTaxId) {
                this.customerTaxId = customerTaxId;
                return this;
            }

            @NonNull
            public Builder setMerchantTaxId(@Nullable String merchantTaxId) {
                this.merchantTaxId = merchantTaxId;
                return this;
            }

            @NonNull
            public Builder setTaxAmount(@Nullable String taxAmount) {
                this.taxAmount = taxAmount;
                return this;
            }

            @NonNull
            public Builder setTaxRate(@Nullable String taxRate) {
                this.taxRate = taxRate;
                return this;
            }

            @NonNull
            public Builder setTaxType(@Nullable TransactionTaxType taxType) {
                this.taxType = taxType;
                return this;
            }

            @NonNull
            public Builder setValueAddedTaxInvoiceNumber(@Nullable String valueAddedTaxInvoiceNumber) {
                this.valueAddedTaxInvoiceNumber = valueAddedTaxInvoiceNumber;
                return this;
            }

            /**
             * Every field is copied, including nulls, so an unset builder yields an all-null
             * detail.
             */
            @NonNull
            public TransactionTaxDetail build() {
                TransactionTaxDetail instance = new TransactionTaxDetail();
                instance.setTaxType(taxType);
                instance.setTaxAmount(taxAmount);
                instance.setTaxRate(taxRate);
                instance.setMerchantTaxId(merchantTaxId);
                instance.setCustomerTaxId(customerTaxId);
                instance.setValueAddedTaxInvoiceNumber(valueAddedTaxInvoiceNumber);
                instance.setAlternateTaxId(alternateTaxId);
                return instance;
            }

        }

    }

    /**
     * MOTO and e-commerce data for a transaction. Installment counts and the order number are kept
     * as strings, and nothing checks that currentInstallment fits within installments.
     */
    public static class TransactionMotoECommerceRequest {

        @Nullable
        private String currentInstallment;

        @Nullable
        private String installments;

        @Nullable
        private TransactionMotoECommerceMode mode;

        @Nullable
        private String orderNumber;

        @Nullable
        private TransactionMotoECommerceSecureType secureType;

        @Nullable
        private TransactionMotoECommerceTransactionType transactionType;

        /**
         * Inverse of toMap. Enum fields are decoded by ordinal and string fields by cast, and
         * absent keys give null.
         */
        @NonNull
        public static TransactionMotoECommerceRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionMotoECommerceRequest instance = new TransactionMotoECommerceRequest();
            Object value;
            value = map.get("mode");
            // Same rule as the tax type: the stored index is read as an ordinal, so a value of 3
            // gives ECOMMERCE_MODE and 4 or more throws. Keep the declaration order in step with
            // the numbers.
            instance.setMode(value == null ? null : TransactionMotoECommerceMode.values()[(Integer) value]);
            value = map.get("transactionType");
            // Valid indexes are 0..3; RECURRING_TRANSACTION(3) round-trips only because it is also
            // the fourth constant.
            instance.setTransactionType(value == null ? null : TransactionMotoECommerceTransactionType.values()[(Integer) value]);
            value = map.get("secureType");
            // Valid indexes are 0..2; any other Integer throws rather than mapping to NOT_SET.
            instance.setSecureType(value == null ? null : TransactionMotoECommerceSecureType.values()[(Integer) value]);
            instance.setOrderNumber((String) map.get("orderNumber"));
            instance.setInstallments((String) map.get("installments"));
            instance.setCurrentInstallment((String) map.get("currentInstallment"));
            return instance;
        }

        /**
         * Always emits all six keys. The enum fields become boxed Integer indexes or null.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // A null field is stored as an explicit null entry under its key, so the key is always
            // present; fromMap treats a missing key and a null value the same way.
            map.put("mode", mode == null ? null : Integer.valueOf(mode.index));
            map.put("transactionType", transactionType == null ? null : Integer.valueOf(transactionType.index));
            map.put("secureType", secureType == null ? null : Integer.valueOf(secureType.index));
            map.put("orderNumber", orderNumber);
            map.put("installments", installments);
            map.put("currentInstallment", currentInstallment);
            return map;
        }

        @Nullable
        public String getCurrentInstallment() {
            return currentInstallment;
        }

        @Nullable
        public String getInstallments() {
            return installments;
        }

        @Nullable
        public TransactionMotoECommerceMode getMode() {
            return mode;
        }

        @Nullable
        public String getOrderNumber() {
            return orderNumber;
        }

        @Nullable
        public TransactionMotoECommerceSecureType getSecureType() {
            return secureType;
        }

        @Nullable
        public TransactionMotoECommerceTransactionType getTransactionType() {
            return transactionType;
        }

        public void setCurrentInstallment(@Nullable String currentInstallment) {
            this.currentInstallment = currentInstallment;
        }

        public void setInstallments(@Nullable String installments) {
            this.installments = installments;
        }

        public void setMode(@Nullable TransactionMotoECommerceMode mode) {
            this.mode = mode;
        }

        public void setOrderNumber(@Nullable String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
            this.secureType = secureType;
        }

        public void setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Builds a request by copying each field in; later changes to the builder do not affect
         * requests already built.
         */
        public static final class Builder {

            @Nullable
            private String currentInstallment;

            @Nullable
            private String installments;

            @Nullable
            private TransactionMotoECommerceMode mode;

            @Nullable
            private String orderNumber;

            @Nullable
            private TransactionMotoECommerceSecureType secureType;

            @Nullable
            private TransactionMotoECommerceTransactionType transactionType;

            @NonNull
            public Builder setCurrentInstallment(@Nullable String currentInstallment) {
                this.currentInstallment = currentInstallment;
                return this;
            }

            @NonNull
            public Builder setInstallments(@Nullable String installments) {
                this.installments = installments;
                return this;
            }

            @NonNull
            public Builder setMode(@Nullable TransactionMotoECommerceMode mode) {
                this.mode = mode;
                return this;
            }

            @NonNull
            public Builder setOrderNumber(@Nullable String orderNumber) {
                this.orderNumber = orderNumber;
                return this;
            }

            @NonNull
            public Builder setSecureType(@Nullable TransactionMotoECommerceSecureType secureType) {
                this.secureType = secureType;
                return this;
            }

            @NonNull
            public Builder setTransactionType(@Nullable TransactionMotoECommerceTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }

            @NonNull
            public TransactionMotoECommerceRequest build() {
                TransactionMotoECommerceRequest instance = new TransactionMotoECommerceRequest();
                instance.setMode(mode);
                instance.setTransactionType(transactionType);
                instance.setSecureType(secureType);
                instance.setOrderNumber(orderNumber);
                instance.setInstallments(installments);
                instance.setCurrentInstallment(currentInstallment);
                return instance;
            }

        }

    }

    /**
     * The index values are what travel over the map boundary, so they must stay stable and must
     * equal each constant's position in this list for fromMap to decode them. Add new constants
     * only at the end with the next index.
     */
    public enum TransactionExtraChargeItemType {
        NOT_SET(0),
        OTHER(1),
        EXTRA_MILEAGE(2),
        GAS(3),
        LATE_RETURN(4),
        ONE_WAY_CHARGE(5),
        PARKING_VIOLATION(6);

        private int index;

        TransactionExtraChargeItemType(int index) {
            this.index = index;
        }
    }

    /**
     * Same rule as the extra charge type: the index is serialized, and fromMap decodes by position
     * in values(), so index and declaration order must match. Appending with the next number keeps
     * existing payloads valid.
     */
    public enum TransactionRentalProgramType {
        NOT_SET(0),
        ADVANCE_DEPOSIT(1),
        ASSURED_RESERVATION(2),
        DELAYED_CHARGE(3),
        EXPRESS_SERVICE(4),
        NORMAL_CHARGE(5),
        NO_SHOW_CHARGE(6);

        private int index;

        TransactionRentalProgramType(int index) {
            this.index = index;
        }
    }

    /**
     * One line of extra charges on an auto rental, holding the amount as a String and an optional
     * category. It is mutable; the builder only fills a fresh instance through the setters.
     */
    public static class TransactionExtraChargeItem {

        public static final class Builder {

            private String extraChargeAmount;
            private TransactionExtraChargeItemType itemType;

            /**
             * Each call returns a new item, so a builder can be reused, but items share no state
             * with it afterwards. Unset fields stay null.
             */
            @NonNull
            public TransactionExtraChargeItem build() {
                TransactionExtraChargeItem transactionExtraChargeItem = new TransactionExtraChargeItem();
                transactionExtraChargeItem.setItemType(itemType);
                transactionExtraChargeItem.setExtraChargeAmount(extraChargeAmount);

                return transactionExtraChargeItem;
            }

            @NonNull
            public Builder setExtraChargeAmount(@Nullable String extraChargeAmount) {
                this.extraChargeAmount = extraChargeAmount;
                return this;
            }

            @NonNull
            public Builder setItemType(@Nullable TransactionExtraChargeItemType itemType) {
                this.itemType = itemType;
                return this;
            }
        }

        private String extraChargeAmount;
        private TransactionExtraChargeItemType itemType;

        public String getExtraChargeAmount() {
            return extraChargeAmount;
        }

        public TransactionExtraChargeItemType getItemType() {
            return itemType;
        }

        public void setExtraChargeAmount(@Nullable String extraChargeAmount) {
            this.extraChargeAmount = extraChargeAmount;
        }

        public void setItemType(@Nullable TransactionExtraChargeItemType itemType) {
            this.itemType = itemType;
        }

        @NonNull
        public static TransactionExtraChargeItem fromMap(@NonNull Map<String, Object> map) {
            TransactionExtraChargeItem transactionExtraChargeItem = new TransactionExtraChargeItem();
            // A missing key or an explicit null entry both yield a null item type. An index
            // outside 0..6 throws ArrayIndexOutOfBoundsException, and a boxed value that is not an
            // Integer (for example a Long or Double from a generic decoder) throws
            // ClassCastException on the (int) cast.
            transactionExtraChargeItem.setItemType(
                    map.get("itemType") == null ? null : TransactionExtraChargeItemType.values()[(int) map.get("itemType")]
            );
            // The cast throws ClassCastException if the amount arrives as a number rather than a
            // String; amounts are carried as text throughout this model, so callers must send them
            // as strings.
            transactionExtraChargeItem.setExtraChargeAmount((String) map.get("extraChargeAmount"));

            return transactionExtraChargeItem;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // The enum is written as its integer index rather than its name, so the receiving side
            // must map numbers back to the same constants; a null type is stored as an explicit
            // null entry, which fromMap reads back as null.
            map.put("itemType", itemType == null ? null : itemType.index);
            map.put("extraChargeAmount", extraChargeAmount);

            return map;
        }
    }

    /**
     * Auto rental details for a transaction. Every field is optional and nullable; nothing here
     * checks formats or that the totals agree with the individual charge items.
     */
    public static class TransactionAutoRental {

        public static final class Builder {

            private String agreementNumber;
            private String customerTaxId;
            private String dailyRate;
            private String driverLicenseNumber;
            /**
             * The list reference is stored as given, so later changes to the caller's list are
             * seen by every rental built from this builder.
             */
            private List<TransactionExtraChargeItem> extraChargeItems;
            private String extraChargesAmount;
            private String insuranceAmount;
            private String mileRate;
            private String milesAllocated;
            private String name;
            private String pickupCity;
            private String pickupCountryCode;
            private String pickupDatetime;
            private String pickupLocationName;
            private String pickupState;
            private String rentalDuration;
            private TransactionRentalProgramType rentalProgramType;
            private String returnCity;
            private String returnCountryCode;
            private String returnDatetime;
            private String returnLocation;
            private String returnState;
            private String totalMiles;
            private TransactionVehicleClassId vehicleClassId;

            @NonNull
            public TransactionAutoRental build() {
                TransactionAutoRental transactionAutoRental = new TransactionAutoRental();
                transactionAutoRental.setAgreementNumber(agreementNumber);
                transactionAutoRental.setDailyRate(dailyRate);
                transactionAutoRental.setRentalDuration(rentalDuration);
                transactionAutoRental.setInsuranceAmount(insuranceAmount);
                transactionAutoRental.setMilesAllocated(milesAllocated);
                transactionAutoRental.setMileRate(mileRate);
                transactionAutoRental.setName(name);
                transactionAutoRental.setDriverLicenseNumber(driverLicenseNumber);
                transactionAutoRental.setRentalProgramType(rentalProgramType);
                transactionAutoRental.setPickupLocationName(pickupLocationName);
                transactionAutoRental.setPickupCity(pickupCity);
                transactionAutoRental.setPickupState(pickupState);
                transactionAutoRental.setPickupCountryCode(pickupCountryCode);
                transactionAutoRental.setPickupDatetime(pickupDatetime);
                transactionAutoRental.setReturnLocation(returnLocation);
                transactionAutoRental.setReturnCity(returnCity);
                transactionAutoRental.setReturnState(returnState);
                transactionAutoRental.setReturnCountryCode(returnCountryCode);
                transactionAutoRental.setReturnDatetime(returnDatetime);
                transactionAutoRental.setTotalMiles(totalMiles);
                transactionAutoRental.setCustomerTaxId(customerTaxId);
                transactionAutoRental.setVehicleClassId(vehicleClassId);
                transactionAutoRental.setExtraChargeItems(extraChargeItems);
                transactionAutoRental.setExtraChargesAmount(extraChargesAmount);

                return transactionAutoRental;
            }

            @NonNull
            public Builder setAgreementNumber(@Nullable String agreementNumber) {
                this.agreementNumber = agreementNumber;
                return this;
            }

            @NonNull
            public Builder setCustomerTaxId(@Nullable String customerTaxId) {
                this.customerTaxId = customerTaxId;
                return this;
            }

            @NonNull
            public Builder setDailyRate(@Nullable String dailyRate) {
                this.dailyRate = dailyRate;
                return this;
            }

            @NonNull
            public Builder setDriverLicenseNumber(@Nullable String driverLicenseNumber) {
                this.driverLicenseNumber = driverLicenseNumber;
                return this;
            }

            @NonNull
            public Builder setExtraChargeItems(@Nullable List<TransactionExtraChargeItem> extraChargeItems) {
                this.extraChargeItems = extraChargeItems;
                return this;
            }

            @NonNull
            public Builder setExtraChargesAmount(@Nullable String extraChargesAmount) {
                this.extraChargesAmount = extraChargesAmount;
                return this;
            }

            @NonNull
            public Builder setInsuranceAmount(@Nullable String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
                return this;
            }

            @NonNull
            public Builder setMileRate(@Nullable String mileRate) {
                this.mileRate = mileRate;
                return this;
            }

            @NonNull
            public Builder setMilesAllocated(@Nullable String milesAllocated) {
                this.milesAllocated = milesAllocated;
                return this;
            }

            @NonNull
            public Builder setName(@Nullable String name) {
                this.name = name;
                return this;
            }

            @NonNull
            public Builder setPickupCity(@Nullable String pickupCity) {
                this.pickupCity = pickupCity;
                return this;
            }

            @NonNull
            public Builder setPickupCountryCode(@Nullable String pickupCountryCode) {
                this.pickupCountryCode = pickupCountryCode;
                return this;
            }

            @NonNull
            public Builder setPickupDatetime(@Nullable String pickupDatetime) {
                this.pickupDatetime = pickupDatetime;
                return this;
            }

            @NonNull
            public Builder setPickupLocationName(@Nullable String pickupLocationName) {
                this.pickupLocationName = pickupLocationName;
                return this;
            }

            @NonNull
            public Builder setPickupState(@Nullable String pickupState) {
                this.pickupState = pickupState;
                return this;
            }

            @NonNull
            public Builder setRentalDuration(@Nullable String rentalDuration) {
                this.rentalDuration = rentalDuration;
                return this;
            }

            @NonNull
            public Builder setRentalProgramType(@Nullable TransactionRentalProgramType rentalProgramType) {
                this.rentalProgramType = rentalProgramType;
                return this;
            }

            @NonNull
            public Builder setReturnCity(@Nullable String returnCity) {
                this.returnCity = returnCity;
                return this;
            }

            @NonNull
            public Builder setReturnCountryCode(@Nullable String returnCountryCode) {
                this.returnCountryCode = returnCountryCode;
                return this;
            }

            @NonNull
            public Builder setReturnDatetime(@Nullable String returnDatetime) {
                this.returnDatetime = returnDatetime;
                return this;
            }

            @NonNull
            public Builder setReturnLocation(@Nullable String returnLocation) {
                this.returnLocation = returnLocation;
                return this;
            }

            @NonNull
            public Builder setReturnState(@Nullable String returnState) {
                this.returnState = returnState;
                return this;
            }

            @NonNull
            public Builder setTotalMiles(@Nullable String totalMiles) {
                this.totalMiles = totalMiles;
                return this;
            }

            @NonNull
            public Builder setVehicleClassId(@Nullable TransactionVehicleClassId vehicleClassId) {
                this.vehicleClassId = vehicleClassId;
                return this;
            }
        }

        private String agreementNumber;
        private String customerTaxId;
        private String dailyRate;
        private String driverLicenseNumber;
        private List<TransactionExtraChargeItem> extraChargeItems;
        private String extraChargesAmount;
        private String insuranceAmount;
        private String mileRate;
        private String milesAllocated;
        private String name;
        private String pickupCity;
        private String pickupCountryCode;
        private String pickupDatetime;
        private String pickupLocationName;
        private String pickupState;
        private String rentalDuration;
        private TransactionRentalProgramType rentalProgramType;
        private String returnCity;
        private String returnCountryCode;
        private String returnDatetime;
        private String returnLocation;
        private String returnState;
        private String totalMiles;
        private TransactionVehicleClassId vehicleClassId;

        public String getAgreementNumber() {
            return agreementNumber;
        }

        public String getCustomerTaxId() {
            return customerTaxId;
        }

        public String getDailyRate() {
            return dailyRate;
        }

        public String getDriverLicenseNumber() {
            return driverLicenseNumber;
        }

        public List<TransactionExtraChargeItem> getExtraChargeItems() {
            return extraChargeItems;
        }

        public String getExtraChargesAmount() {
            return extraChargesAmount;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getMileRate() {
            return mileRate;
        }

        public String getMilesAllocated() {
            return milesAllocated;
        }

        public String getName() {
            return name;
        }

        public String getPickupCity() {
            return pickupCity;
        }

        public String getPickupCountryCode() {
            return pickupCountryCode;
        }

        public String getPickupDatetime() {
            return pickupDatetime;
        }

        public String getPickupLocationName() {
            return pickupLocationName;
        }

        public String getPickupState() {
            return pickupState;
        }

        public String getRentalDuration() {
            return rentalDuration;
        }

        public TransactionRentalProgramType getRentalProgramType() {
            return rentalProgramType;
        }

        public String getReturnCity() {
            return returnCity;
        }

        public String getReturnCountryCode() {
            return returnCountryCode;
        }

        public String getReturnDatetime() {
            return returnDatetime;
        }

        public String getReturnLocation() {
            return returnLocation;
        }

        public String getReturnState() {
            return returnState;
        }

        public String getTotalMiles() {
            return totalMiles;
        }

        public TransactionVehicleClassId getVehicleClassId() {
            return vehicleClassId;
        }

        public void setAgreementNumber(@Nullable String agreementNumber) {
            this.agreementNumber = agreementNumber;
        }

        public void setCustomerTaxId(@Nullable String customerTaxId) {
            this.customerTaxId = customerTaxId;
        }

        public void setDailyRate(@Nullable String dailyRate) {
            this.dailyRate = dailyRate;
        }

        public void setDriverLicenseNumber(@Nullable String driverLicenseNumber) {
            this.driverLicenseNumber = driverLicenseNumber;
        }

        public void setExtraChargeItems(@Nullable List<TransactionExtraChargeItem> extraChargeItems) {
            this.extraChargeItems = extraChargeItems;
        }

        public void setExtraChargesAmount(@Nullable String extraChargesAmount) {
            this.extraChargesAmount = extraChargesAmount;
        }

        public void setInsuranceAmount(@Nullable String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public void setMileRate(@Nullable String mileRate) {
            this.mileRate = mileRate;
        }

        public void setMilesAllocated(@Nullable String milesAllocated) {
            this.milesAllocated = milesAllocated;
        }

        public void setName(@Nullable String name) {
            this.name = name;
        }

        public void setPickupCity(@Nullable String pickupCity) {
            this.pickupCity = pickupCity;
        }

        public void setPickupCountryCode(@Nullable String pickupCountryCode) {
            this.pickupCountryCode = pickupCountryCode;
        }

        public void setPickupDatetime(@Nullable String pickupDatetime) {
            this.pickupDatetime = pickupDatetime;
        }

        public void setPickupLocationName(@Nullable String pickupLocationName) {
            this.pickupLocationName = pickupLocationName;
        }

        public void setPickupState(@Nullable String pickupState) {
            this.pickupState = pickupState;
        }

        public void setRentalDuration(@Nullable String rentalDuration) {
            this.rentalDuration = rentalDuration;
        }

        public void setRentalProgramType(@Nullable TransactionRentalProgramType rentalProgramType) {
            this.rentalProgramType = rentalProgramType;
        }

        public void setReturnCity(@Nullable String returnCity) {
            this.returnCity = returnCity;
        }

        public void setReturnCountryCode(@Nullable String returnCountryCode) {
            this.returnCountryCode = returnCountryCode;
        }

        public void setReturnDatetime(@Nullable String returnDatetime) {
            this.returnDatetime = returnDatetime;
        }

        public void setReturnLocation(@Nullable String returnLocation) {
            this.returnLocation = returnLocation;
        }

        public void setReturnState(@Nullable String returnState) {
            this.returnState = returnState;
        }

        public void setTotalMiles(@Nullable String totalMiles) {
            this.totalMiles = totalMiles;
        }

        public void setVehicleClassId(@Nullable TransactionVehicleClassId vehicleClassId) {
            this.vehicleClassId = vehicleClassId;
        }

        @NonNull
        public static TransactionAutoRental fromMap(@NonNull Map<String, Object> map) {
            TransactionAutoRental transactionAutoRental = new TransactionAutoRental();
            transactionAutoRental.setAgreementNumber((String) map.get("agreementNumber"));
            transactionAutoRental.setDailyRate((String) map.get("dailyRate"));
            transactionAutoRental.setRentalDuration((String) map.get("rentalDuration"));
            transactionAutoRental.setInsuranceAmount((String) map.get("insuranceAmount"));
            transactionAutoRental.setMilesAllocated((String) map.get("milesAllocated"));
            transactionAutoRental.setMileRate((String) map.get("mileRate"));
            transactionAutoRental.setName((String) map.get("name"));
            transactionAutoRental.setDriverLicenseNumber((String) map.get("driverLicenseNumber"));
            // Decoded by position in values() like the extra charge type; a null or missing entry
            // gives null and an out-of-range index throws ArrayIndexOutOfBoundsException.
            transactionAutoRental.setRentalProgramType(
                    map.get("rentalProgramType") == null ? null : TransactionRentalProgramType.values()[(int) map.get("rentalProgramType")]
            );
            transactionAutoRental.setPickupLocationName((String) map.get("pickupLocationName"));
            transactionAutoRental.setPickupCity((String) map.get("pickupCity"));
            transactionAutoRental.setPickupState((String) map.get("pickupState"));
            transactionAutoRental.setPickupCountryCode((String) map.get("pickupCountryCode"));
            transactionAutoRental.setPickupDatetime((String) map.get("pickupDatetime"));
            transactionAutoRental.setReturnLocation((String) map.get("returnLocation"));
            transactionAutoRental.setReturnCity((String) map.get("returnCity"));
            transactionAutoRental.setReturnState((String) map.get("returnState"));
            transactionAutoRental.setReturnCountryCode((String) map.get("returnCountryCode"));
            transactionAutoRental.setReturnDatetime((String) map.get("returnDatetime"));
            transactionAutoRental.setTotalMiles((String) map.get("totalMiles"));
            transactionAutoRental.setCustomerTaxId((String) map.get("customerTaxId"));
            // The vehicle class is decoded the same positional way, so its values() order must
            // match the index that toMap writes for it.
            transactionAutoRental.setVehicleClassId(
                    map.get("vehicleClassId") == null ? null : TransactionVehicleClassId.values()[(int) map.get("vehicleClassId")]
            );
            // This unchecked cast only checks that the value is a List; the elements are not
            // converted. If the map came from toMap they are item objects, but if the items
            // arrived as nested maps they stay maps and fail with ClassCastException only when an
            // element is read as an item.
            transactionAutoRental.setExtraChargeItems((List<TransactionExtraChargeItem>) map.get("extraChargeItems"));
            transactionAutoRental.setExtraChargesAmount((String) map.get("extraChargesAmount"));

            return transactionAutoRental;
        }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("agreementNumber", agreementNumber);
            map.put("dailyRate", dailyRate);
            map.put("rentalDuration", rentalDuration);
            map.put("insuranceAmount", insuranceAmount);
            map.put("milesAllocated", milesAllocated);
            map.put("mileRate", mileRate);
            map.put("name", name);
            map.put("driverLicenseNumber", driverLicenseNumber);
            // Enums are stored as their index, and null stays null so fromMap can restore an unset
            // program type.
            map.put("rentalProgramType", rentalProgramType == null ? null : rentalProgramType.index);
            map.put("pickupLocationName", pickupLocationName);
            map.put("pickupCity", pickupCity);
            map.put("pickupState", pickupState);
            map.put("pickupCountryCode", pickupCountryCode);
            map.put("pickupDatetime", pickupDatetime);
            map.put("returnLocation", returnLocation);
            map.put("returnCity", returnCity);
            map.put("returnState", returnState);
            map.put("returnCountryCode", returnCountryCode);
            map.put("returnDatetime", returnDatetime);
            map.put("totalMiles", totalMiles);
            map.put("customerTaxId", customerTaxId);
            map.put("vehicleClassId", vehicleClassId == null ? null : vehicleClassId.index);
            // The live list is put in, so mutating the returned map's list also mutates this
            // rental's items.
            map.put("extraChargeItems", extraChargeItems);
            map.put("extraChargesAmount", extraChargesAmount);

            return map;
        }
    }
    //endregion

    public static class TransactionDoEbtRequest {
        @Nullable
        private POSLinkTransaction.TransactionTransactionType transactionType;
        @Nullable
        private POSLinkTransaction.TransactionAmountRequest amountInformation;
        @Nullable
        private POSLinkTransaction.TransactionAccountRequest accountInformation;
        @Nullable
        private POSLinkTransaction.TransactionTraceRequest traceInformation;
        @Nullable
        private POSLinkTransaction.TransactionCashierRequest cashierInformation;
        @Nullable
        private POSLinkTransaction.TransactionRestaurant restaurant;
        @Nullable
        private POSLinkTransaction.TransactionTransactionBehavior transactionBehavior;
        @Nullable
        private POSLinkTransaction.TransactionHostGateway hostGateway;
        @Nullable
        private POSLinkTransaction.TransactionOriginal original;
        @Nullable
        private POSLinkTransaction.TransactionFleetCardRequest fleetCard;
        @Nullable
        private POSLinkTransaction.TransactionMultiMerchant multiMerchant;
        @Nullable
        private String posEchoData;
        @Nullable
        private POSLinkTransaction.TransactionContinuousScreen continuousScreen;
        @Nullable
        private POSLinkTransaction.TransactionHostCredential hostCredential;

        /**
         * The result always contains all fourteen keys, even when every field is null. HashMap
         * accepts the null values, and a receiver sees a present key mapped to null rather than a
         * missing key. Enum fields become their index, and nested objects become their own maps.
         * posEchoData goes through as the same String.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> result = new HashMap<>();
            result.put("transactionType", transactionType == null ? null : transactionType.index);
            result.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            result.put("accountInformation", accountInformation == null ? null : accountInformation.toMap());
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
         * A missing key and a key mapped to null both leave the field null, so toMap output from
         * an empty request decodes back to an empty request. Values must have the runtime types
         * toMap produces. A number that is not an Integer, such as a Long or Double from a generic
         * decoder, fails the (int) cast with ClassCastException. Nested values must be maps, and
         * posEchoData must be a String.
         */
        @NonNull
        public static TransactionDoEbtRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionDoEbtRequest request = new TransactionDoEbtRequest();
            Object transactionTypeValue = map.get("transactionType");
            // The stored number is used as an array position. A value outside 0..values().length-1
            // throws ArrayIndexOutOfBoundsException instead of yielding null.
            request.setTransactionType(transactionTypeValue == null ? null : POSLinkTransaction.TransactionTransactionType.values()[(int)transactionTypeValue]);
            Object amountInformationValue = map.get("amountInformation");
            // The cast is unchecked. A map whose keys are not Strings passes here and only fails
            // later, inside the nested fromMap.
            request.setAmountInformation(amountInformationValue == null ? null : POSLinkTransaction.TransactionAmountRequest.fromMap((Map<String, Object>)amountInformationValue));
            Object accountInformationValue = map.get("accountInformation");
            request.setAccountInformation(accountInformationValue == null ? null : POSLinkTransaction.TransactionAccountRequest.fromMap((Map<String, Object>)accountInformationValue));
            Object traceInformationValue = map.get("traceInformation");
            request.setTraceInformation(traceInformationValue == null ? null : POSLinkTransaction.TransactionTraceRequest.fromMap((Map<String, Object>)traceInformationValue));
            Object cashierInformationValue = map.get("cashierInformation");
            request.setCashierInformation(cashierInformationValue == null ? null : POSLinkTransaction.TransactionCashierRequest.fromMap((Map<String, Object>)cashierInformationValue));
            Object restaurantValue = map.get("restaurant");
            request.setRestaurant(restaurantValue == null ? null : POSLinkTransaction.TransactionRestaurant.fromMap((Map<String, Object>)restaurantValue));
            Object transactionBehaviorValue = map.get("transactionBehavior");
            request.setTransactionBehavior(transactionBehaviorValue == null ? null : POSLinkTransaction.TransactionTransactionBehavior.fromMap((Map<String, Object>)transactionBehaviorValue));
            Object hostGatewayValue = map.get("hostGateway");
            request.setHostGateway(hostGatewayValue == null ? null : POSLinkTransaction.TransactionHostGateway.fromMap((Map<String, Object>)hostGatewayValue));
            Object originalValue = map.get("original");
            request.setOriginal(originalValue == null ? null : POSLinkTransaction.TransactionOriginal.fromMap((Map<String, Object>)originalValue));
            Object fleetCardValue = map.get("fleetCard");
            request.setFleetCard(fleetCardValue == null ? null : POSLinkTransaction.TransactionFleetCardRequest.fromMap((Map<String, Object>)fleetCardValue));
            Object multiMerchantValue = map.get("multiMerchant");
            request.setMultiMerchant(multiMerchantValue == null ? null : POSLinkTransaction.TransactionMultiMerchant.fromMap((Map<String, Object>)multiMerchantValue));
            // No null check is needed here, because a cast of null to String yields null.
            request.setPosEchoData((String)map.get("posEchoData"));
            Object continuousScreenValue = map.get("continuousScreen");
            // Decoded by position in values(), so this relies on index matching declaration order.
            // With the current constants, the index 2 that toMap writes for NOT_GO_TO_IDLE_SCREEN
            // reads back as values()[2], which is that same constant.
            request.setContinuousScreen(continuousScreenValue == null ? null : POSLinkTransaction.TransactionContinuousScreen.values()[(int)continuousScreenValue]);
            Object hostCredentialValue = map.get("hostCredential");
            request.setHostCredential(hostCredentialValue == null ? null : POSLinkTransaction.TransactionHostCredential.fromMap((Map<String, Object>)hostCredentialValue));
            return request;
        }

        @Nullable
        public POSLinkTransaction.TransactionAccountRequest getAccountInformation() {
            return accountInformation;
        }

        @Nullable
        public POSLinkTransaction.TransactionAmountRequest getAmountInformation() {
            return amountInformation;
        }

        @Nullable
        public POSLinkTransaction.TransactionCashierRequest getCashierInformation() {
            return cashierInformation;
        }

        @Nullable
        public POSLinkTransaction.TransactionContinuousScreen getContinuousScreen() {
            return continuousScreen;
        }

        @Nullable
        public POSLinkTransaction.TransactionFleetCardRequest getFleetCard() {
            return fleetCard;
        }

        @Nullable
        public POSLinkTransaction.TransactionHostCredential getHostCredential() {
            return hostCredential;
        }

        @Nullable
        public POSLinkTransaction.TransactionHostGateway getHostGateway() {
            return hostGateway;
        }

        @Nullable
        public POSLinkTransaction.TransactionMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        @Nullable
        public POSLinkTransaction.TransactionOriginal getOriginal() {
            return original;
        }

        @Nullable
        public String getPosEchoData() {
            return posEchoData;
        }

        @Nullable
        public POSLinkTransaction.TransactionRestaurant getRestaurant() {
            return restaurant;
        }

        @Nullable
        public POSLinkTransaction.TransactionTraceRequest getTraceInformation() {
            return traceInformation;
        }

        @Nullable
        public POSLinkTransaction.TransactionTransactionBehavior getTransactionBehavior() {
            return transactionBehavior;
        }

        @Nullable
        public POSLinkTransaction.TransactionTransactionType getTransactionType() {
            return transactionType;
        }

        public void setAccountInformation(@Nullable POSLinkTransaction.TransactionAccountRequest accountInformation) {
            this.accountInformation = accountInformation;
        }

        public void setAmountInformation(@Nullable POSLinkTransaction.TransactionAmountRequest amountInformation) {
            this.amountInformation = amountInformation;
        }

        public void setCashierInformation(@Nullable POSLinkTransaction.TransactionCashierRequest cashierInformation) {
            this.cashierInformation = cashierInformation;
        }

        public void setContinuousScreen(@Nullable POSLinkTransaction.TransactionContinuousScreen continuousScreen) {
            this.continuousScreen = continuousScreen;
        }

        public void setFleetCard(@Nullable POSLinkTransaction.TransactionFleetCardRequest fleetCard) {
            this.fleetCard = fleetCard;
        }

        public void setHostCredential(@Nullable POSLinkTransaction.TransactionHostCredential hostCredential) {
            this.hostCredential = hostCredential;
        }

        public void setHostGateway(@Nullable POSLinkTransaction.TransactionHostGateway hostGateway) {
            this.hostGateway = hostGateway;
        }

        public void setMultiMerchant(@Nullable POSLinkTransaction.TransactionMultiMerchant multiMerchant) {
            this.multiMerchant = multiMerchant;
        }

        public void setOriginal(@Nullable POSLinkTransaction.TransactionOriginal original) {
            this.original = original;
        }

        public void setPosEchoData(@Nullable String posEchoData) {
            this.posEchoData = posEchoData;
        }

        public void setRestaurant(@Nullable POSLinkTransaction.TransactionRestaurant restaurant) {
            this.restaurant = restaurant;
        }

        public void setTraceInformation(@Nullable POSLinkTransaction.TransactionTraceRequest traceInformation) {
            this.traceInformation = traceInformation;
        }

        public void setTransactionBehavior(@Nullable POSLinkTransaction.TransactionTransactionBehavior transactionBehavior) {
            this.transactionBehavior = transactionBehavior;
        }

        public void setTransactionType(@Nullable POSLinkTransaction.TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Collects fields and copies them onto a new request in build(). Each setter returns this,
         * so calls can be chained in any order. A later call to the same setter replaces the
         * earlier value.
         */
        public static final class Builder {
            @Nullable
            private POSLinkTransaction.TransactionTransactionType transactionType;
            @Nullable
            private POSLinkTransaction.TransactionAmountRequest amountInformation;
            @Nullable
            private POSLinkTransaction.TransactionAccountRequest accountInformation;
            @Nullable
            private POSLinkTransaction.TransactionTraceRequest traceInformation;
            @Nullable
            private POSLinkTransaction.TransactionCashierRequest cashierInformation;
            @Nullable
            private POSLinkTransaction.TransactionRestaurant restaurant;
            @Nullable
            private POSLinkTransaction.TransactionTransactionBehavior transactionBehavior;
            @Nullable
            private POSLinkTransaction.TransactionHostGateway hostGateway;
            @Nullable
            private POSLinkTransaction.TransactionOriginal original;
            @Nullable
            private POSLinkTransaction.TransactionFleetCardRequest fleetCard;
            @Nullable
            private POSLinkTransaction.TransactionMultiMerchant multiMerchant;
            @Nullable
            private String posEchoData;
            @Nullable
            private POSLinkTransaction.TransactionContinuousScreen continuousScreen;
            @Nullable
            private POSLinkTransaction.TransactionHostCredential hostCredential;

            /**
             * Each call produces a fresh request, so one builder can be reused for several builds.
             * The nested objects are assigned by reference, not copied, so every request built
             * this way shares them with the builder. Fields never set stay null.
             */
            @NonNull
            public TransactionDoEbtRequest build() {
                TransactionDoEbtRequest request = new TransactionDoEbtRequest();
                request.setTransactionType(transactionType);
                request.setAmountInformation(amountInformation);
                request.setAccountInformation(accountInformation);
                request.setTraceInformation(traceInformation);
                request.setCashierInformation(cashierInformation);
                request.setRestaurant(restaurant);
                request.setTransactionBehavior(transactionBehavior);
                request.setHostGateway(hostGateway);
                request.setOriginal(original);
                request.setFleetCard(fleetCard);
                request.setMultiMerchant(multiMerchant);
                request.setPosEchoData(posEchoData);
                request.setContinuousScreen(continuousScreen);
                request.setHostCredential(hostCredential);
                return request;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setAccountInformation(@Nullable POSLinkTransaction.TransactionAccountRequest accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setAmountInformation(@Nullable POSLinkTransaction.TransactionAmountRequest amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setCashierInformation(@Nullable POSLinkTransaction.TransactionCashierRequest cashierInformation) {
                this.cashierInformation = cashierInformation;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setContinuousScreen(@Nullable POSLinkTransaction.TransactionContinuousScreen continuousScreen) {
                this.continuousScreen = continuousScreen;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setFleetCard(@Nullable POSLinkTransaction.TransactionFleetCardRequest fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setHostCredential(@Nullable POSLinkTransaction.TransactionHostCredential hostCredential) {
                this.hostCredential = hostCredential;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setHostGateway(@Nullable POSLinkTransaction.TransactionHostGateway hostGateway) {
                this.hostGateway = hostGateway;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setMultiMerchant(@Nullable POSLinkTransaction.TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setOriginal(@Nullable POSLinkTransaction.TransactionOriginal original) {
                this.original = original;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setPosEchoData(@Nullable String posEchoData) {
                this.posEchoData = posEchoData;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setRestaurant(@Nullable POSLinkTransaction.TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setTraceInformation(@Nullable POSLinkTransaction.TransactionTraceRequest traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setTransactionBehavior(@Nullable POSLinkTransaction.TransactionTransactionBehavior transactionBehavior) {
                this.transactionBehavior = transactionBehavior;
                return this;
            }

            @NonNull
            public TransactionDoEbtRequest.Builder setTransactionType(@Nullable POSLinkTransaction.TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
        }
    }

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

    /**
     * Loyalty request model. Every part is optional, and an unset part is carried as null in both
     * Java and map form.
     */
    public static class TransactionDoLoyaltyRequest {

        @Nullable private TransactionTransactionType transactionType;
        @Nullable private TransactionAmountRequest amountInformation;
        @Nullable private TransactionAccountRequest accountInformation;
        @Nullable private TransactionTraceRequest traceInformation;
        @Nullable private TransactionCashierRequest cashierInformation;
        @Nullable private TransactionRestaurant restaurant;
        @Nullable private TransactionTransactionBehavior transactionBehavior;
        @Nullable private TransactionHostGateway hostGateway;
        @Nullable private TransactionOriginal original;
        @Nullable private TransactionFleetCardRequest fleetCard;
        @Nullable private TransactionMultiMerchant multiMerchant;
        @Nullable private TransactionHostCredential hostCredential;
        @Nullable private TransactionContinuousScreen continuousScreen;
        @Nullable private String posEchoData;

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
         * Always returns a new map with the same fourteen keys, including those whose value is
         * null. A reader can therefore tell "sent as null" from "key absent" only by the value.
         * Nested parts are converted by their own toMap, so the result holds no references to this
         * object's parts. Enums are written as their index number, not their name.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            // transactionType is written as its index field, while fromMap reads it back by
            // position in values(). The round trip holds only where the two numbers match.
            toMapResult.put("transactionType", (transactionType == null) ? null : transactionType.index);
            toMapResult.put("amountInformation", (amountInformation == null) ? null : amountInformation.toMap());
            toMapResult.put("accountInformation", (accountInformation == null) ? null : accountInformation.toMap());
            toMapResult.put("traceInformation", (traceInformation == null) ? null : traceInformation.toMap());
            toMapResult.put("cashierInformation", (cashierInformation == null) ? null : cashierInformation.toMap());
            toMapResult.put("restaurant", (restaurant == null) ? null : restaurant.toMap());
            toMapResult.put("transactionBehavior", (transactionBehavior == null) ? null : transactionBehavior.toMap());
            toMapResult.put("hostGateway", (hostGateway == null) ? null : hostGateway.toMap());
            toMapResult.put("original", (original == null) ? null : original.toMap());
            toMapResult.put("fleetCard", (fleetCard == null) ? null : fleetCard.toMap());
            toMapResult.put("multiMerchant", (multiMerchant == null) ? null : multiMerchant.toMap());
            // The string is stored as is, with no copy or conversion.
            toMapResult.put("posEchoData", posEchoData);
            toMapResult.put("continuousScreen", (continuousScreen == null) ? null : continuousScreen.index);
            toMapResult.put("hostCredential", (hostCredential == null) ? null : hostCredential.toMap());
            return toMapResult;
        }

        /**
         * Builds a request from a map shaped like toMap's output. A missing key and a key mapped
         * to null both leave the part null, so a partial map is accepted. Wrongly typed values are
         * not skipped; they throw ClassCastException. Nested maps are cast unchecked, so a map
         * with non-String keys fails only inside the nested fromMap.
         */
        @NonNull
        public static TransactionDoLoyaltyRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionDoLoyaltyRequest fromMapResult = new TransactionDoLoyaltyRequest();
            Object transactionType = map.get("transactionType");
            // The value must be an Integer, because it is unboxed through an (int) cast. A Long or
            // Double fails with ClassCastException. The number is taken as a position in values(),
            // so it must be in range for that enum.
            fromMapResult.setTransactionType(transactionType == null ? null : TransactionTransactionType.values()[(int) transactionType]);
            Object amountInformation = map.get("amountInformation");
            // Each nested part is rebuilt by its own fromMap. Errors there propagate and abort the
            // whole conversion.
            fromMapResult.setAmountInformation(amountInformation == null ? null : TransactionAmountRequest.fromMap((Map<String, Object>) amountInformation));
            Object accountInformation = map.get("accountInformation");
            fromMapResult.setAccountInformation(accountInformation == null ? null : TransactionAccountRequest.fromMap((Map<String, Object>) accountInformation));
            Object traceInformation = map.get("traceInformation");
            fromMapResult.setTraceInformation(traceInformation == null ? null : TransactionTraceRequest.fromMap((Map<String, Object>) traceInformation));
            Object cashierInformation = map.get("cashierInformation");
            fromMapResult.setCashierInformation(cashierInformation == null ? null : TransactionCashierRequest.fromMap((Map<String, Object>) cashierInformation));
            Object restaurant = map.get("restaurant");
            fromMapResult.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map<String, Object>) restaurant));
            Object transactionBehavior = map.get("transactionBehavior");
            fromMapResult.setTransactionBehavior(transactionBehavior == null ? null : TransactionTransactionBehavior.fromMap((Map<String, Object>) transactionBehavior));
            Object hostGateway = map.get("hostGateway");
            fromMapResult.setHostGateway(hostGateway == null ? null : TransactionHostGateway.fromMap((Map<String, Object>) hostGateway));
            Object original = map.get("original");
            fromMapResult.setOriginal(original == null ? null : TransactionOriginal.fromMap((Map<String, Object>) original));
            Object fleetCard = map.get("fleetCard");
            fromMapResult.setFleetCard(fleetCard == null ? null : TransactionFleetCardRequest.fromMap((Map<String, Object>) fleetCard));
            Object multiMerchant = map.get("multiMerchant");
            fromMapResult.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map<String, Object>) multiMerchant));
            // A direct cast: null passes through, and any non-String value throws
            // ClassCastException.
            fromMapResult.setPosEchoData((String) map.get("posEchoData"));
            Object continuousScreen = map.get("continuousScreen");
            // The stored integer is used as a position in values(), not matched against the index
            // field. For this enum the two agree (NOT_SET 0, DEFAULT 1, NOT_GO_TO_IDLE_SCREEN 2),
            // so a value written by toMap reads back as the same constant. Reordering or inserting
            // constants would break that agreement. A number outside 0..2 throws
            // ArrayIndexOutOfBoundsException.
            fromMapResult.setContinuousScreen(continuousScreen == null ? null : TransactionContinuousScreen.values()[(int) continuousScreen]);
            Object hostCredential = map.get("hostCredential");
            fromMapResult.setHostCredential(hostCredential == null ? null : TransactionHostCredential.fromMap((Map<String, Object>) hostCredential));
            return fromMapResult;
        }

        /**
         * Fluent builder for the request. Unset fields stay null, which is the same as leaving
         * them out of the map.
         */
        public static final class Builder{
            private TransactionTransactionType transactionType;
            private TransactionAmountRequest amountInformation;
            private TransactionAccountRequest accountInformation;
            private TransactionTraceRequest traceInformation;
            private TransactionCashierRequest cashierInformation;
            private TransactionRestaurant restaurant;
            private TransactionTransactionBehavior transactionBehavior;
            private TransactionHostGateway hostGateway;
            private TransactionOriginal original;
            private TransactionFleetCardRequest fleetCard;
            private TransactionMultiMerchant multiMerchant;
            private TransactionHostCredential hostCredential;
            private TransactionContinuousScreen continuousScreen;
            private String posEchoData;

            /**
             * Every setter returns this, so calls chain. Setting a field twice keeps the last
             * value.
             */
            @NonNull public Builder setAccountInformation(@Nullable TransactionAccountRequest accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }
            @NonNull public Builder setAmountInformation(@Nullable TransactionAmountRequest amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }
            @NonNull public Builder setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
                this.cashierInformation = cashierInformation;
                return this;
            }
            @NonNull public Builder setContinuousScreen(@Nullable TransactionContinuousScreen continuousScreen) {
                this.continuousScreen = continuousScreen;
                return this;
            }
            @NonNull public Builder setFleetCard(@Nullable TransactionFleetCardRequest fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }
            @NonNull public Builder setHostCredential(@Nullable TransactionHostCredential hostCredential) {
                this.hostCredential = hostCredential;
                return this;
            }
            @NonNull public Builder setHostGateway(@Nullable TransactionHostGateway hostGateway) {
                this.hostGateway = hostGateway;
                return this;
            }
            @NonNull public Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }
            @NonNull public Builder setOriginal(@Nullable TransactionOriginal original) {
                this.original = original;
                return this;
            }
            @NonNull public Builder setPosEchoData(@Nullable String posEchoData) {
                this.posEchoData = posEchoData;
                return this;
            }
            @NonNull public Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }
            @NonNull public Builder setTraceInformation(@Nullable TransactionTraceRequest traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }
            @NonNull public Builder setTransactionBehavior(@Nullable TransactionTransactionBehavior transactionBehavior) {
                this.transactionBehavior = transactionBehavior;
                return this;
            }
            @NonNull public Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
            /**
             * Creates a fresh request each call, so the builder can be reused. The part objects
             * themselves are shared, not copied: changing one after build() is visible in every
             * request built from it.
             */
            @NonNull
            public TransactionDoLoyaltyRequest build() {
                // Values go through the request's setters, so build() never adds validation beyond
                // what those setters do.
                TransactionDoLoyaltyRequest build = new TransactionDoLoyaltyRequest();
                build.setTransactionType(transactionType);
                build.setAmountInformation(amountInformation);
                build.setAccountInformation(accountInformation);
                build.setTraceInformation(traceInformation);
                build.setCashierInformation(cashierInformation);
                build.setRestaurant(restaurant);
                build.setTransactionBehavior(transactionBehavior);
                build.setHostGateway(hostGateway);
                build.setOriginal(original);
                build.setFleetCard(fleetCard);
                build.setMultiMerchant(multiMerchant);
                build.setPosEchoData(posEchoData);
                build.setContinuousScreen(continuousScreen);
                build.setHostCredential(hostCredential);
                return build;
            }
        }
    }
    /**
     * This request is a mutable holder in which every part is optional. Nothing here checks that a
     * transaction type or amount is present, so a request built with no setters still converts to
     * a map of fourteen null entries.
     */
    public static class TransactionDoGiftRequest
    {
        private @Nullable TransactionAccountRequest accountInformation;
        private @Nullable TransactionAmountRequest amountInformation;
        private @Nullable TransactionCashierRequest cashierInformation;
        private @Nullable TransactionContinuousScreen continuousScreen;
        private @Nullable TransactionFleetCardRequest fleetCard;
        private @Nullable TransactionHostCredential hostCredential;
        private @Nullable TransactionHostGateway hostGateway;
        private @Nullable TransactionMultiMerchant multiMerchant;
        private @Nullable TransactionOriginal original;
        private @Nullable String posEchoData;
        private @Nullable TransactionRestaurant restaurant;
        private @Nullable TransactionTraceRequest traceInformation;
        private @Nullable TransactionTransactionBehavior transactionBehavior;
        private @Nullable TransactionTransactionType transactionType;

        /**
         * Each call to build creates a new request from the Builder's current values, so one
         * Builder can produce several requests. Nested objects are passed by reference, so those
         * requests share the same nested instances.
         */
        public static final class Builder
        {
            private @Nullable TransactionAccountRequest accountInformation;
            private @Nullable TransactionAmountRequest amountInformation;
            private @Nullable TransactionCashierRequest cashierInformation;
            private @Nullable TransactionContinuousScreen continuousScreen;
            private @Nullable TransactionFleetCardRequest fleetCard;
            private @Nullable TransactionHostCredential hostCredential;
            private @Nullable TransactionHostGateway hostGateway;
            private @Nullable TransactionMultiMerchant multiMerchant;
            private @Nullable TransactionOriginal original;
            private @Nullable String posEchoData;
            private @Nullable TransactionRestaurant restaurant;
            private @Nullable TransactionTraceRequest traceInformation;
            private @Nullable TransactionTransactionBehavior transactionBehavior;
            private @Nullable TransactionTransactionType transactionType;
            /**
             * Setting fields one by one through the public setters means a request from build
             * holds the same state as one filled in manually. No field is required, and unset
             * fields stay null.
             */
            public @NonNull TransactionDoGiftRequest build() {
                TransactionDoGiftRequest _object = new TransactionDoGiftRequest();
                _object.setTransactionType(transactionType);
                _object.setAmountInformation(amountInformation);
                _object.setAccountInformation(accountInformation);
                _object.setTraceInformation(traceInformation);
                _object.setCashierInformation(cashierInformation);
                _object.setRestaurant(restaurant);
                _object.setTransactionBehavior(transactionBehavior);
                _object.setHostGateway(hostGateway);
                _object.setOriginal(original);
                _object.setFleetCard(fleetCard);
                _object.setMultiMerchant(multiMerchant);
                _object.setPosEchoData(posEchoData);
                _object.setContinuousScreen(continuousScreen);
                _object.setHostCredential(hostCredential);
                return _object;
            }
            public @NonNull Builder  setAccountInformation(@Nullable TransactionAccountRequest accountInformation) {
                this.accountInformation = accountInformation;
                return this;
            }
            public @NonNull Builder setAmountInformation(@Nullable TransactionAmountRequest amountInformation) {
                this.amountInformation = amountInformation;
                return this;
            }
            public @NonNull Builder setCashierInformation(@Nullable TransactionCashierRequest cashierInformation) {
                this.cashierInformation = cashierInformation;
                return this;
            }
            public @NonNull Builder setContinuousScreen(@Nullable TransactionContinuousScreen continuousScreen) {
                this.continuousScreen = continuousScreen;
                return this;
            }
            public @NonNull Builder setFleetCard(@Nullable TransactionFleetCardRequest fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }
            public @NonNull Builder  setHostCredential(@Nullable TransactionHostCredential hostCredential) {
                this.hostCredential = hostCredential;
                return this;
            }
            public @NonNull Builder setHostGateway(@Nullable TransactionHostGateway hostGateway) {
                this.hostGateway = hostGateway;
                return this;
            }
            public @NonNull Builder setMultiMerchant(@Nullable TransactionMultiMerchant multiMerchant) {
                this.multiMerchant = multiMerchant;
                return this;
            }
            public @NonNull Builder setOriginal(@Nullable TransactionOriginal original) {
                this.original = original;
                return this;
            }
            public @NonNull Builder setPosEchoData(@Nullable String posEchoData) {
                this.posEchoData = posEchoData;
                return this;
            }
            public @NonNull Builder setRestaurant(@Nullable TransactionRestaurant restaurant) {
                this.restaurant = restaurant;
                return this;
            }
            public @NonNull Builder setTraceInformation(@Nullable TransactionTraceRequest traceInformation) {
                this.traceInformation = traceInformation;
                return this;
            }
            public @NonNull Builder setTransactionBehavior(@Nullable TransactionTransactionBehavior transactionBehavior) {
                this.transactionBehavior = transactionBehavior;
                return this;
            }
            public @NonNull Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public static @NonNull TransactionDoGiftRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionDoGiftRequest Return = new TransactionDoGiftRequest();

            Object transactionType = map.get("transactionType");
            // The stored number is used directly as a position in values(), so decoding depends on
            // each constant's declared position matching the index that toMap writes. An Integer
            // that is negative or past the last constant throws ArrayIndexOutOfBoundsException. A
            // boxed Long or Double fails the (int) cast with ClassCastException.
            Return.setTransactionType(transactionType == null ? null : TransactionTransactionType.values()[(int) transactionType]);

            Object amountInformation = map.get("amountInformation");
            // The raw (Map) cast is unchecked. If the nested map holds keys or values of the wrong
            // type, the error surfaces only inside the nested fromMap, or later when a value is
            // used.
            Return.setAmountInformation(amountInformation == null ? null : TransactionAmountRequest.fromMap((Map) amountInformation));

            Object accountInformation = map.get("accountInformation");
            Return.setAccountInformation(accountInformation == null ? null : TransactionAccountRequest.fromMap((Map) accountInformation));

            Object traceInformation = map.get("traceInformation");
            Return.setTraceInformation(traceInformation == null ? null : TransactionTraceRequest.fromMap((Map) traceInformation));

            Object cashierInformation = map.get("cashierInformation");
            Return.setCashierInformation(cashierInformation == null ? null : TransactionCashierRequest.fromMap((Map) cashierInformation));

            Object restaurant = map.get("restaurant");
            Return.setRestaurant(restaurant == null ? null : TransactionRestaurant.fromMap((Map) restaurant));

            Object transactionBehavior = map.get("transactionBehavior");
            Return.setTransactionBehavior(transactionBehavior == null ? null : TransactionTransactionBehavior.fromMap((Map) transactionBehavior));

            Object hostGateway = map.get("hostGateway");
            Return.setHostGateway(hostGateway == null ? null : TransactionHostGateway.fromMap((Map) hostGateway));

            Object original = map.get("original");
            Return.setOriginal(original == null ? null : TransactionOriginal.fromMap((Map) original));

            Object fleetCard = map.get("fleetCard");
            Return.setFleetCard(fleetCard == null ? null : TransactionFleetCardRequest.fromMap((Map) fleetCard));

            Object multiMerchant = map.get("multiMerchant");
            Return.setMultiMerchant(multiMerchant == null ? null : TransactionMultiMerchant.fromMap((Map) multiMerchant));

            // A non-String value under posEchoData throws ClassCastException here. Null or absent
            // leaves the field null.
            Return.setPosEchoData((String) map.get("posEchoData"));

            Object continuousScreen = map.get("continuousScreen");
            // This decodes the same way as transactionType, by position in values(). For
            // TransactionContinuousScreen, positions 0, 1 and 2 currently equal the indices of
            // NOT_SET, DEFAULT and NOT_GO_TO_IDLE_SCREEN. Reordering the constants, or inserting
            // one mid-list, would make a round trip return a different screen mode.
            Return.setContinuousScreen(continuousScreen == null ? null : TransactionContinuousScreen.values()[(int) continuousScreen]);

            Object hostCredential = map.get("hostCredential");
            Return.setHostCredential(hostCredential == null ? null : TransactionHostCredential.fromMap((Map) hostCredential));

            return Return;
        }
        public @Nullable TransactionAccountRequest getAccountInformation() {
            return this.accountInformation;
        }
        public @Nullable TransactionAmountRequest getAmountInformation() {
            return this.amountInformation;
        }
        public @Nullable TransactionCashierRequest getCashierInformation() {
            return this.cashierInformation;
        }
        public @Nullable TransactionContinuousScreen getContinuousScreen() {
            return this.continuousScreen;
        }
        public @Nullable TransactionFleetCardRequest getFleetCard() {
            return this.fleetCard;
        }
        public @Nullable TransactionHostCredential getHostCredential() {
            return this.hostCredential;
        }
        public @Nullable TransactionHostGateway getHostGateway() {
            return this.hostGateway;
        }
        public @Nullable TransactionMultiMerchant getMultiMerchant() {
            return this.multiMerchant;
        }
        public @Nullable TransactionOriginal getOriginal() {
            return this.original;
        }
        public @Nullable String getPosEchoData() {
            return this.posEchoData;
        }
        public @Nullable TransactionRestaurant getRestaurant() {
            return this.restaurant;
        }
        public @Nullable TransactionTraceRequest getTraceInformation() {
            return this.traceInformation;
        }
        public @Nullable TransactionTransactionBehavior getTransactionBehavior() {
            return this.transactionBehavior;
        }
        public @Nullable TransactionTransactionType getTransactionType() {
            return this.transactionType;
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
         * Every key is always written, including those whose field is null, so a reader sees an
         * explicit null rather than an absent key. Nested objects become nested maps and enums
         * become their integer index, which is the shape fromMap reads back.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Only the enum's index is stored, not its name. A reader must decode it by the same
            // numbering.
            map.put("transactionType", transactionType == null ? null : transactionType.index);
            map.put("amountInformation", amountInformation == null ? null : amountInformation.toMap());
            map.put("accountInformation", accountInformation == null ? null : accountInformation.toMap());
            map.put("traceInformation", traceInformation == null ? null : traceInformation.toMap());
            map.put("cashierInformation", cashierInformation == null ? null : cashierInformation.toMap());
            map.put("restaurant", restaurant == null ? null : restaurant.toMap());
            map.put("transactionBehavior", transactionBehavior == null ? null : transactionBehavior.toMap());
            map.put("hostGateway", hostGateway == null ? null : hostGateway.toMap());
            map.put("original", original == null ? null : original.toMap());
            map.put("fleetCard", fleetCard == null ? null : fleetCard.toMap());
            map.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            // The string is stored as given, including an empty string. It is not parsed or
            // validated.
            map.put("posEchoData", posEchoData);
            map.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
            map.put("hostCredential", hostCredential == null ? null : hostCredential.toMap());
            return map;
        }
    }

    /**
     * All amounts are kept as Strings and passed through unchanged by fromMap and toMap. No
     * numeric format, sign or currency scale is checked here, so callers must supply text in the
     * form the receiver expects.
     */
    public static class TransactionAmountRequest
    {
        private @Nullable String cashBackAmount;
        private @Nullable String fuelAmount;
        private @Nullable String merchantFee;
        private @Nullable String serviceFee;
        private @Nullable String taxAmount;
        private @Nullable String tipAmount;
        private @Nullable String transactionAmount;

        public static final class Builder
        {
            private @Nullable String cashBackAmount;
            private @Nullable String fuelAmount;
            private @Nullable String merchantFee;
            private @Nullable String serviceFee;
            private @Nullable String taxAmount;
            private @Nullable String tipAmount;
            private @Nullable String transactionAmount;
            /**
             * As with the gift request Builder, each build call creates a fresh object from the
             * current values, and the Builder stays usable afterwards.
             */
            public @NonNull TransactionAmountRequest build() {
                TransactionAmountRequest _object = new TransactionAmountRequest();
                _object.setTransactionAmount(transactionAmount);
                _object.setTipAmount(tipAmount);
                _object.setCashBackAmount(cashBackAmount);
                _object.setMerchantFee(merchantFee);
                _object.setTaxAmount(taxAmount);
                _object.setFuelAmount(fuelAmount);
                _object.setServiceFee(serviceFee);
                return _object;
            }
            public @NonNull Builder  setCashBackAmount(@Nullable String cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
                return this;
            }
            public @NonNull Builder setFuelAmount(@Nullable String fuelAmount) {
                this.fuelAmount = fuelAmount;
                return this;
            }
            public @NonNull Builder setMerchantFee(@Nullable String merchantFee) {
                this.merchantFee = merchantFee;
                return this;
            }
            public @NonNull Builder setServiceFee(@Nullable String serviceFee) {
                this.serviceFee = serviceFee;
                return this;
            }
            public @NonNull Builder setTaxAmount(@Nullable String taxAmount) {
                this.taxAmount = taxAmount;
                return this;
            }
            public @NonNull Builder setTipAmount(@Nullable String tipAmount) {
                this.tipAmount = tipAmount;
                return this;
            }
            public @NonNull Builder setTransactionAmount(@Nullable String transactionAmount) {
                this.transactionAmount = transactionAmount;
                return this;
            }
        }
        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public static @NonNull TransactionAmountRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionAmountRequest Return = new TransactionAmountRequest();

            Return.setTransactionAmount((String) map.get("transactionAmount"));
            Return.setTipAmount((String) map.get("tipAmount"));
            Return.setCashBackAmount((String) map.get("cashBackAmount"));
            Return.setMerchantFee((String) map.get("merchantFee"));
            Return.setTaxAmount((String) map.get("taxAmount"));
            Return.setFuelAmount((String) map.get("fuelAmount"));
            Return.setServiceFee((String) map.get("serviceFee"));
            return Return;
        }
        public @Nullable String getCashBackAmount() {
            return this.cashBackAmount;
        }
        public @Nullable String getFuelAmount() {
            return this.fuelAmount;
        }
        public @Nullable String getMerchantFee() {
            return this.merchantFee;
        }
        public @Nullable String getServiceFee() {
            return this.serviceFee;
        }
        public @Nullable String getTaxAmount() {
            return this.taxAmount;
        }
        public @Nullable String getTipAmount() {
            return this.tipAmount;
        }
        public @Nullable String getTransactionAmount() {
            return this.transactionAmount;
        }
        public void setCashBackAmount(@Nullable String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }
        public void setFuelAmount(@Nullable String fuelAmount) {
            this.fuelAmount = fuelAmount;
        }
        public void setMerchantFee(@Nullable String merchantFee) {
            this.merchantFee = merchantFee;
        }
        public void setServiceFee(@Nullable String serviceFee) {
            this.serviceFee = serviceFee;
        }
        public void setTaxAmount(@Nullable String taxAmount) {
            this.taxAmount = taxAmount;
        }
        public void setTipAmount(@Nullable String tipAmount) {
            this.tipAmount = tipAmount;
        }
        public void setTransactionAmount(@Nullable String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }
        /**
         * All seven keys are always present in the result, with null for any unset amount. This
         * matches what fromMap accepts.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("transactionAmount", transactionAmount);
            map.put("tipAmount", tipAmount);
            map.put("cashBackAmount", cashBackAmount);
            map.put("merchantFee", merchantFee);
            map.put("taxAmount", taxAmount);
            map.put("fuelAmount", fuelAmount);
            map.put("serviceFee", serviceFee);
            return map;
        }
    }
  public enum TransactionGiftTenderType {
    NOT_SET(0),
    UNKNOWN(1),
    CREDIT_CARD(2),
    DEBIT_CARD(3),
    CHECK(4),
    CASH(5);
    /**
     * The index must stay equal to the constant's position in declaration order, because fromMap
     * looks constants up with values()[index] and toMap writes index back out.
     */
    private int index;
    private TransactionGiftTenderType(int index) { this.index = index; }
  }

  /**
   * The reason why CVV was not entered
   */
  public enum TransactionCvvBypassReason {
    /**
     * NOT_SET sits at 0 so that an index of 0 in a map decodes to a constant rather than null;
     * null is kept for a key that is absent or mapped to null.
     */
    NOT_SET(0),
    /**
     * Deliberately bypassed
     */
    DELIBERATELY_BYPASSED(1),
    /**
     * No CVV available on card
     */
    NOT_AVAILABLE(2),
    /**
     * CVV could not be read
     */
    ILLEGIBLE(3);
    private int index;
    private TransactionCvvBypassReason(int index) { this.index = index; }
  }

  /**
   * Transaction model for account level information request
   */
  public static class TransactionAccountRequest {
    private @Nullable String account;

    private @Nullable String cardExpireDate;

    /**
     * City name
     */
    private @Nullable String cityName;

    /**
     * Country code
     */
    private @Nullable String countryCode;

    /**
     * The reason why CVV was not entered
     */
    private @Nullable TransactionCvvBypassReason cvvBypassReason;

    private @Nullable String cvvCode;

    /**
     * The type of sub-accounts for EBT transaction
     */
    private @Nullable TransactionEbtCountType ebtType;

    /**
     * The email address of the account holder
     */
    private @Nullable String emailAddress;

    /**
     * Customer first name
     */
    private @Nullable String firstName;

    /**
     * The type of a Gift Card
     */
    private @Nullable TransactionGiftCardType giftCardType;

    private @Nullable TransactionGiftTenderType giftTenderType;

    /**
     * Customer last name
     */
    private @Nullable String lastName;

    /**
     * State code
     */
    private @Nullable String stateCode;

    private @Nullable String voucherNumber;

    /**
     * Builds a request from the plain map that toMap produces; keys not listed here are ignored.
     */
    @NonNull
    public static TransactionAccountRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionAccountRequest request = new TransactionAccountRequest();
      request.setAccount((String) data.get("account"));
      request.setCardExpireDate((String) data.get("cardExpireDate"));
      request.setCvvCode((String) data.get("cvvCode"));
      // The map holds each enum as its ordinal, which matches index because every enum lists its
      // constants with index 0, 1, 2 in declaration order; a value outside that range throws
      // ArrayIndexOutOfBoundsException, and a non-Integer value throws ClassCastException on the
      // cast.
      request.setEbtType(data.get("ebtType") == null ? null : TransactionEbtCountType.values()[(int) data.get("ebtType")]);
      request.setVoucherNumber((String) data.get("voucherNumber"));
      request.setFirstName((String) data.get("firstName"));
      request.setLastName((String) data.get("lastName"));
      request.setCountryCode((String) data.get("countryCode"));
      request.setStateCode((String) data.get("stateCode"));
      request.setCityName((String) data.get("cityName"));
      request.setEmailAddress((String) data.get("emailAddress"));
      request.setGiftCardType(data.get("giftCardType") == null ? null : TransactionGiftCardType.values()[(int) data.get("giftCardType")]);
      request.setCvvBypassReason(data.get("cvvBypassReason") == null ? null : TransactionCvvBypassReason.values()[(int) data.get("cvvBypassReason")]);
      request.setGiftTenderType(data.get("giftTenderType") == null ? null : TransactionGiftTenderType.values()[(int) data.get("giftTenderType")]);
      return request;
    }

    public @Nullable String getAccount() {
      return account;
    }

    public @Nullable String getCardExpireDate() {
      return cardExpireDate;
    }

    public @Nullable String getCityName() {
      return cityName;
    }

    public @Nullable String getCountryCode() {
      return countryCode;
    }

    public @Nullable TransactionCvvBypassReason getCvvBypassReason() {
      return cvvBypassReason;
    }

    public @Nullable String getCvvCode() {
      return cvvCode;
    }

    public @Nullable TransactionEbtCountType getEbtType() {
      return ebtType;
    }

    public @Nullable String getEmailAddress() {
      return emailAddress;
    }

    public @Nullable String getFirstName() {
      return firstName;
    }

    public @Nullable TransactionGiftCardType getGiftCardType() {
      return giftCardType;
    }

    public @Nullable TransactionGiftTenderType getGiftTenderType() {
      return giftTenderType;
    }

    public @Nullable String getLastName() {
      return lastName;
    }

    public @Nullable String getStateCode() {
      return stateCode;
    }

    public @Nullable String getVoucherNumber() {
      return voucherNumber;
    }

    public void setAccount(@Nullable String account) {
      this.account = account;
    }

    public void setCardExpireDate(@Nullable String cardExpireDate) {
      this.cardExpireDate = cardExpireDate;
    }

    public void setCityName(@Nullable String cityName) {
      this.cityName = cityName;
    }

    public void setCountryCode(@Nullable String countryCode) {
      this.countryCode = countryCode;
    }

    public void setCvvBypassReason(@Nullable TransactionCvvBypassReason cvvBypassReason) {
      this.cvvBypassReason = cvvBypassReason;
    }

    public void setCvvCode(@Nullable String cvvCode) {
      this.cvvCode = cvvCode;
    }

    public void setEbtType(@Nullable TransactionEbtCountType ebtType) {
      this.ebtType = ebtType;
    }

    public void setEmailAddress(@Nullable String emailAddress) {
      this.emailAddress = emailAddress;
    }

    public void setFirstName(@Nullable String firstName) {
      this.firstName = firstName;
    }

    public void setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
      this.giftCardType = giftCardType;
    }

    public void setGiftTenderType(@Nullable TransactionGiftTenderType giftTenderType) {
      this.giftTenderType = giftTenderType;
    }

    public void setLastName(@Nullable String lastName) {
      this.lastName = lastName;
    }

    public void setStateCode(@Nullable String stateCode) {
      this.stateCode = stateCode;
    }

    public void setVoucherNumber(@Nullable String voucherNumber) {
      this.voucherNumber = voucherNumber;
    }

    /**
     * Converts the request to a plain map of Strings, Integers and nulls; enums are stored by
     * index.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("account", account);
      data.put("cardExpireDate", cardExpireDate);
      data.put("cvvCode", cvvCode);
      // Writes index rather than the constant so that fromMap can read it back through
      // values()[n]; this round trip only holds while index equals the ordinal, so inserting or
      // reordering constants in an enum breaks maps already produced.
      data.put("ebtType", ebtType == null ? null : ebtType.index);
      data.put("voucherNumber", voucherNumber);
      data.put("firstName", firstName);
      data.put("lastName", lastName);
      data.put("countryCode", countryCode);
      data.put("stateCode", stateCode);
      data.put("cityName", cityName);
      data.put("emailAddress", emailAddress);
      data.put("giftCardType", giftCardType == null ? null : giftCardType.index);
      data.put("cvvBypassReason", cvvBypassReason == null ? null : cvvBypassReason.index);
      data.put("giftTenderType", giftTenderType == null ? null : giftTenderType.index);
      return data;
    }

    /**
     * Collects values and copies them into a new request on each build, so one builder can produce
     * several independent requests; nothing is required, and any field left unset stays null.
     */
    public static final class Builder {
      private @Nullable String account;

      private @Nullable String cardExpireDate;

      private @Nullable String cvvCode;

      private @Nullable String voucherNumber;

      private @Nullable String firstName;

      private @Nullable String lastName;

      private @Nullable String stateCode;

      private @Nullable String countryCode;

      private @Nullable String cityName;

      private @Nullable String emailAddress;

      private @Nullable TransactionGiftCardType giftCardType;

      private @Nullable TransactionEbtCountType ebtType;

      private @Nullable TransactionCvvBypassReason cvvBypassReason;

      private @Nullable TransactionGiftTenderType giftTenderType;

      @NonNull
      public TransactionAccountRequest build() {
        TransactionAccountRequest data = new TransactionAccountRequest();
        data.setAccount(account);
        data.setCardExpireDate(cardExpireDate);
        data.setCvvCode(cvvCode);
        data.setEbtType(ebtType);
        data.setVoucherNumber(voucherNumber);
        data.setFirstName(firstName);
        data.setLastName(lastName);
        data.setCountryCode(countryCode);
        data.setStateCode(stateCode);
        data.setCityName(cityName);
        data.setEmailAddress(emailAddress);
        data.setGiftCardType(giftCardType);
        data.setCvvBypassReason(cvvBypassReason);
        data.setGiftTenderType(giftTenderType);
        return data;
      }

      @NonNull
      public Builder setAccount(@Nullable String account) {
        this.account = account;
        return this;
      }

      @NonNull
      public Builder setCardExpireDate(@Nullable String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
        return this;
      }

      @NonNull
      public Builder setCityName(@Nullable String cityName) {
        this.cityName = cityName;
        return this;
      }

      @NonNull
      public Builder setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
        return this;
      }

      @NonNull
      public Builder setCvvBypassReason(@Nullable TransactionCvvBypassReason cvvBypassReason) {
        this.cvvBypassReason = cvvBypassReason;
        return this;
      }

      @NonNull
      public Builder setCvvCode(@Nullable String cvvCode) {
        this.cvvCode = cvvCode;
        return this;
      }

      @NonNull
      public Builder setEbtType(@Nullable TransactionEbtCountType ebtType) {
        this.ebtType = ebtType;
        return this;
      }

      @NonNull
      public Builder setEmailAddress(@Nullable String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
      }

      @NonNull
      public Builder setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
        return this;
      }

      @NonNull
      public Builder setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
        this.giftCardType = giftCardType;
        return this;
      }

      @NonNull
      public Builder setGiftTenderType(@Nullable TransactionGiftTenderType giftTenderType) {
        this.giftTenderType = giftTenderType;
        return this;
      }

      @NonNull
      public Builder setLastName(@Nullable String lastName) {
        this.lastName = lastName;
        return this;
      }

      @NonNull
      public Builder setStateCode(@Nullable String stateCode) {
        this.stateCode = stateCode;
        return this;
      }

      @NonNull
      public Builder setVoucherNumber(@Nullable String voucherNumber) {
        this.voucherNumber = voucherNumber;
        return this;
      }
    }
  }

  /**
   * Transaction model to tracing information
   */
  public static class TransactionTraceRequest {
    /**
     * Authorization code
     */
    private @Nullable String authorizationCode;

    /**
     * ECR reference number
     */
    private @Nullable String ecrReferenceNumber;

    /**
     * ECR transaction ID
     */
    private @Nullable String ecrTransactionId;

    /**
     * Invoice Number
     */
    private @Nullable String invoiceNumber;

    /**
     * Original ECR reference number
     */
    private @Nullable String originalEcrReferenceNumber;

    /**
     * Original reference number
     */
    private @Nullable String originalReferenceNumber;

    /**
     * Original trace number
     */
    private @Nullable String originalTraceNumber;

    /**
     * Identifier of the original transaction
     */
    private @Nullable String originalTransactionIdentifier;

    /**
     * Time stamp of the transaction
     */
    private @Nullable String timeStamp;

    @NonNull
    public static TransactionTraceRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionTraceRequest request = new TransactionTraceRequest();
      request.setEcrReferenceNumber((String) data.get("ecrReferenceNumber"));
      request.setInvoiceNumber((String) data.get("invoiceNumber"));
      request.setAuthorizationCode((String) data.get("authorizationCode"));
      request.setOriginalReferenceNumber((String) data.get("originalReferenceNumber"));
      request.setTimeStamp((String) data.get("timeStamp"));
      request.setEcrTransactionId((String) data.get("ecrTransactionId"));
      request.setOriginalEcrReferenceNumber((String) data.get("originalEcrReferenceNumber"));
      request.setOriginalTraceNumber((String) data.get("originalTraceNumber"));
      request.setOriginalTransactionIdentifier((String) data.get("originalTransactionIdentifier"));
      return request;
    }

    public @Nullable String getAuthorizationCode() {
      return authorizationCode;
    }

    public @Nullable String getEcrReferenceNumber() {
      return ecrReferenceNumber;
    }

    public @Nullable String getEcrTransactionId() {
      return ecrTransactionId;
    }

    public @Nullable String getInvoiceNumber() {
      return invoiceNumber;
    }

    public @Nullable String getOriginalEcrReferenceNumber() {
      return originalEcrReferenceNumber;
    }

    public @Nullable String getOriginalReferenceNumber() {
      return originalReferenceNumber;
    }

    public @Nullable String getOriginalTraceNumber() {
      return originalTraceNumber;
    }

    public @Nullable String getOriginalTransactionIdentifier() {
      return originalTransactionIdentifier;
    }

    public @Nullable String getTimeStamp() {
      return timeStamp;
    }

    public void setAuthorizationCode(@Nullable String authorizationCode) {
      this.authorizationCode = authorizationCode;
    }

    public void setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
      this.ecrReferenceNumber = ecrReferenceNumber;
    }

    public void setEcrTransactionId(@Nullable String ecrTransactionId) {
      this.ecrTransactionId = ecrTransactionId;
    }

    public void setInvoiceNumber(@Nullable String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
    }

    public void setOriginalEcrReferenceNumber(@Nullable String originalEcrReferenceNumber) {
      this.originalEcrReferenceNumber = originalEcrReferenceNumber;
    }

    public void setOriginalReferenceNumber(@Nullable String originalReferenceNumber) {
      this.originalReferenceNumber = originalReferenceNumber;
    }

    public void setOriginalTraceNumber(@Nullable String originalTraceNumber) {
      this.originalTraceNumber = originalTraceNumber;
    }

    public void setOriginalTransactionIdentifier(@Nullable String originalTransactionIdentifier) {
      this.originalTransactionIdentifier = originalTransactionIdentifier;
    }

    public void setTimeStamp(@Nullable String timeStamp) {
      this.timeStamp = timeStamp;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("ecrReferenceNumber", ecrReferenceNumber);
      data.put("invoiceNumber", invoiceNumber);
      data.put("authorizationCode", authorizationCode);
      data.put("originalReferenceNumber", originalReferenceNumber);
      data.put("timeStamp", timeStamp);
      data.put("ecrTransactionId", ecrTransactionId);
      data.put("originalEcrReferenceNumber", originalEcrReferenceNumber);
      data.put("originalTraceNumber", originalTraceNumber);
      data.put("originalTransactionIdentifier", originalTransactionIdentifier);
      return data;
    }

    /**
     * Each build creates a fresh request from the current values, so later setter calls do not
     * change requests already built.
     */
    public static final class Builder {
      private @Nullable String invoiceNumber;

      private @Nullable String authorizationCode;

      private @Nullable String ecrReferenceNumber;

      private @Nullable String originalReferenceNumber;

      private @Nullable String timeStamp;

      private @Nullable String ecrTransactionId;

      private @Nullable String originalEcrReferenceNumber;

      private @Nullable String originalTraceNumber;

      private @Nullable String originalTransactionIdentifier;

      @NonNull
      public TransactionTraceRequest build() {
        TransactionTraceRequest data = new TransactionTraceRequest();
        data.setEcrReferenceNumber(ecrReferenceNumber);
        data.setInvoiceNumber(invoiceNumber);
        data.setAuthorizationCode(authorizationCode);
        data.setOriginalReferenceNumber(originalReferenceNumber);
        data.setTimeStamp(timeStamp);
        data.setEcrTransactionId(ecrTransactionId);
        data.setOriginalEcrReferenceNumber(originalEcrReferenceNumber);
        data.setOriginalTraceNumber(originalTraceNumber);
        data.setOriginalTransactionIdentifier(originalTransactionIdentifier);
        return data;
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
      public Builder setEcrTransactionId(@Nullable String ecrTransactionId) {
        this.ecrTransactionId = ecrTransactionId;
        return this;
      }

      @NonNull
      public Builder setInvoiceNumber(@Nullable String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalEcrReferenceNumber(
          @Nullable String originalEcrReferenceNumber) {
        this.originalEcrReferenceNumber = originalEcrReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalReferenceNumber(
          @Nullable String originalReferenceNumber) {
        this.originalReferenceNumber = originalReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalTraceNumber(@Nullable String originalTraceNumber) {
        this.originalTraceNumber = originalTraceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalTransactionIdentifier(
          @Nullable String originalTransactionIdentifier) {
        this.originalTransactionIdentifier = originalTransactionIdentifier;
        return this;
      }

      @NonNull
      public Builder setTimeStamp(@Nullable String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
      }
    }
  }

  /**
   * Transaction model for cashier information request
   */
  public static class TransactionCashierRequest {
    /**
     * Identifier of the cashier
     */
    private @Nullable String clerkId;

    /**
     * Identifier of the cashier's shift
     */
    private @Nullable String shiftId;

    @NonNull
    public static TransactionCashierRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionCashierRequest request = new TransactionCashierRequest();
      request.setClerkId((String) data.get("clerkId"));
      request.setShiftId((String) data.get("shiftId"));
      return request;
    }

    public @Nullable String getClerkId() {
      return clerkId;
    }

    public @Nullable String getShiftId() {
      return shiftId;
    }

    public void setClerkId(@Nullable String clerkId) {
      this.clerkId = clerkId;
    }

    public void setShiftId(@Nullable String shiftId) {
      this.shiftId = shiftId;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("clerkId", clerkId);
      data.put("shiftId", shiftId);
      return data;
    }

    /**
     * Each build returns a new request; unset fields stay null.
     */
    public static final class Builder {
      private @Nullable String clerkId;

      private @Nullable String shiftId;

      @NonNull
      public TransactionCashierRequest build() {
        TransactionCashierRequest data = new TransactionCashierRequest();
        data.setClerkId(clerkId);
        data.setShiftId(shiftId);
        return data;
      }

      @NonNull
      public Builder setClerkId(@Nullable String clerkId) {
        this.clerkId = clerkId;
        return this;
      }

      @NonNull
      public Builder setShiftId(@Nullable String shiftId) {
        this.shiftId = shiftId;
        return this;
      }
    }
  }

  /**
   * Transaction model for restaurant information request
   */
  public static class TransactionRestaurant {
    /**
     * Guest number for a restaurant
     */
    private @Nullable String guestNumber;

    /**
     * Table number for a restaurant
     */
    private @Nullable String tableNumber;

    /**
     * Ticket number for a restaurant
     */
    private @Nullable String ticketNumber;

    @NonNull
    public static TransactionRestaurant fromMap(@NonNull Map<String, Object> data) {
      TransactionRestaurant request = new TransactionRestaurant();
      request.setTableNumber((String) data.get("tableNumber"));
      request.setGuestNumber((String) data.get("guestNumber"));
      request.setTicketNumber((String) data.get("ticketNumber"));
      return request;
    }

    public @Nullable String getGuestNumber() {
      return guestNumber;
    }

    public @Nullable String getTableNumber() {
      return tableNumber;
    }

    public @Nullable String getTicketNumber() {
      return ticketNumber;
    }

    public void setGuestNumber(@Nullable String guestNumber) {
      this.guestNumber = guestNumber;
    }

    public void setTableNumber(@Nullable String tableNumber) {
      this.tableNumber = tableNumber;
    }

    public void setTicketNumber(@Nullable String ticketNumber) {
      this.ticketNumber = ticketNumber;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("tableNumber", tableNumber);
      data.put("guestNumber", guestNumber);
      data.put("ticketNumber", ticketNumber);
      return data;
    }

    /**
     * Each build returns a new object from the current values; nothing is required.
     */
    public static final class Builder {
      private @Nullable String guestNumber;

      private @Nullable String ticketNumber;

      private @Nullable String tableNumber;

      @NonNull
      public TransactionRestaurant build() {
        TransactionRestaurant data = new TransactionRestaurant();
        data.setTableNumber(tableNumber);
        data.setGuestNumber(guestNumber);
        data.setTicketNumber(ticketNumber);
        return data;
      }

      @NonNull
      public Builder setGuestNumber(@Nullable String guestNumber) {
        this.guestNumber = guestNumber;
        return this;
      }

      @NonNull
      public Builder setTableNumber(@Nullable String tableNumber) {
        this.tableNumber = tableNumber;
        return this;
      }

      @NonNull
      public Builder setTicketNumber(@Nullable String ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
      }
    }
  }

    /**
     * Mutable holder for per-transaction behaviour options. Each field may be null to mean "not
     * supplied", which is separate from an explicit NOT_SET constant. It is built either by the
     * Builder, from a map through fromMap, or through the setters, and it is turned back into a
     * map with toMap.
     */
    public static class TransactionTransactionBehavior {

        /**
         * Creates an instance from a map.
         */
        @NonNull
        public static TransactionTransactionBehavior fromMap(@NonNull Map<String, Object> map) {
            // Reads a map of the shape toMap produces. A missing key and a key mapped to null both
            // leave the field null. Keys not listed here are ignored. Null stays distinct from
            // NOT_SET: index 0 decodes to NOT_SET, while an absent value stays null.
            TransactionTransactionBehavior obj = new TransactionTransactionBehavior();
            // Enum fields are decoded by array position: values()[i] picks the constant declared
            // i-th, so this only matches what toMap writes because every enum here declares its
            // constants with index equal to declaration order (NOT_SET is 0, the next is 1, and so
            // on). Reordering constants or giving one a non-sequential index would silently decode
            // to a different constant. A number outside the range, such as 5 for a three-constant
            // enum, throws ArrayIndexOutOfBoundsException.
            obj.setSignatureCaptureFlag(map.get("signatureCaptureFlag") == null ? null : TransactionSignatureCaptureFlag.values()[(int) map.get("signatureCaptureFlag")]);
            obj.setTipRequestFlag(map.get("tipRequestFlag") == null ? null : TransactionTipRequestFlag.values()[(int) map.get("tipRequestFlag")]);
            obj.setSignatureUploadFlag(map.get("signatureUploadFlag") == null ? null : TransactionSignatureUploadFlag.values()[(int) map.get("signatureUploadFlag")]);
            obj.setStatusReportFlag(map.get("statusReportFlag") == null ? null : TransactionStatusReportFlag.values()[(int) map.get("statusReportFlag")]);
            // Nested bitmap values must themselves be Map<String, Object> and are decoded by that
            // type's own fromMap. The cast is unchecked, so a map with other key types is only
            // caught later, when its entries are read.
            obj.setAcceptedCardType(map.get("acceptedCardType") == null ? null : TransactionCardTypeBitmap.fromMap((Map<String, Object>) map.get("acceptedCardType")));
            obj.setProgramPromptsFlag(map.get("programPromptsFlag") == null ? null : TransactionProgramBitmap.fromMap((Map<String, Object>) map.get("programPromptsFlag")));
            obj.setSignatureAcquireFlag(map.get("signatureAcquireFlag") == null ? null : TransactionSignatureAcquireFlag.values()[(int) map.get("signatureAcquireFlag")]);
            obj.setEntryMode(map.get("entryMode") == null ? null : TransactionEntryModeBitmap.fromMap((Map<String, Object>) map.get("entryMode")));
            obj.setReceiptPrintFlag(map.get("receiptPrintFlag") == null ? null : TransactionReceiptPrintFlag.values()[(int) map.get("receiptPrintFlag")]);
            obj.setCardPresentMode(map.get("cardPresentMode") == null ? null : TransactionCardPresentMode.values()[(int) map.get("cardPresentMode")]);
            obj.setDebitNetwork(map.get("debitNetwork") == null ? null : TransactionDebitNetwork.values()[(int) map.get("debitNetwork")]);
            obj.setUserLanguage(map.get("userLanguage") == null ? null : TransactionUserLanguage.values()[(int) map.get("userLanguage")]);
            obj.setAdditionalResponseDataFlag(map.get("additionalResponseDataFlag") == null ? null : TransactionAdditionalResponseDataFlag.values()[(int) map.get("additionalResponseDataFlag")]);
            obj.setForceCc(map.get("forceCc") == null ? null : TransactionForceCc.values()[(int) map.get("forceCc")]);
            obj.setForceFsa(map.get("forceFsa") == null ? null : TransactionForceFsa.values()[(int) map.get("forceFsa")]);
            // Taken as a String with no conversion. A non-String value here throws
            // ClassCastException.
            obj.setForceDuplicate((String) map.get("forceDuplicate"));
            obj.setAccessibilityPinPad(map.get("accessibilityPinPad") == null ? null : TransactionAccessibilityPinPad.values()[(int) map.get("accessibilityPinPad")]);
            obj.setTransactionPromptBitmap(map.get("transactionPromptBitmap") == null ? null : TransactionTransactionPromptBitmap.fromMap((Map<String, Object>) map.get("transactionPromptBitmap")));
            obj.setCofIndicator(map.get("cofIndicator") == null ? null : TransactionCofIndicator.values()[(int) map.get("cofIndicator")]);
            obj.setCofInitiator(map.get("cofInitiator") == null ? null : TransactionCofInitiator.values()[(int) map.get("cofInitiator")]);
            return obj;
        }

        /**
         * Collects values and copies them into a new TransactionTransactionBehavior on each
         * build() call. The builder keeps its values, so it can be reused, and objects already
         * built do not change when the builder is changed later. Every field is optional, and an
         * unset field stays null in the result.
         */
        public static final class Builder {
            @Nullable private TransactionSignatureCaptureFlag signatureCaptureFlag;
            @Nullable private TransactionTipRequestFlag tipRequestFlag;
            @Nullable private TransactionSignatureUploadFlag signatureUploadFlag;
            @Nullable private TransactionStatusReportFlag statusReportFlag;
            @Nullable private TransactionCardTypeBitmap acceptedCardType;
            @Nullable private TransactionProgramBitmap programPromptsFlag;
            @Nullable private TransactionSignatureAcquireFlag signatureAcquireFlag;
            @Nullable private TransactionEntryModeBitmap entryMode;
            @Nullable private TransactionReceiptPrintFlag receiptPrintFlag;
            @Nullable private TransactionCardPresentMode cardPresentMode;
            @Nullable private TransactionDebitNetwork debitNetwork;
            @Nullable private TransactionUserLanguage userLanguage;
            @Nullable private TransactionAdditionalResponseDataFlag additionalResponseDataFlag;
            @Nullable private TransactionForceCc forceCc;
            @Nullable private TransactionForceFsa forceFsa;
            @Nullable private String forceDuplicate;
            @Nullable private TransactionAccessibilityPinPad accessibilityPinPad;
            @Nullable private TransactionTransactionPromptBitmap transactionPromptBitmap;
            @Nullable private TransactionCofIndicator cofIndicator;
            @Nullable private TransactionCofInitiator cofInitiator;

            @NonNull
            public Builder setAcceptedCardType(@Nullable TransactionCardTypeBitmap val) {
                acceptedCardType = val;
                return this;
            }
            @NonNull
            public Builder setAccessibilityPinPad(@Nullable TransactionAccessibilityPinPad val) {
                accessibilityPinPad = val;
                return this;
            }
            @NonNull
            public Builder setAdditionalResponseDataFlag(@Nullable TransactionAdditionalResponseDataFlag val) {
                additionalResponseDataFlag = val;
                return this;
            }
            @NonNull
            public Builder setCardPresentMode(@Nullable TransactionCardPresentMode val) {
                cardPresentMode = val;
                return this;
            }
            @NonNull
            public Builder setCofIndicator(@Nullable TransactionCofIndicator val) {
                cofIndicator = val;
                return this;
            }
            @NonNull
            public Builder setCofInitiator(@Nullable TransactionCofInitiator val) {
                cofInitiator = val;
                return this;
            }
            @NonNull
            public Builder setDebitNetwork(@Nullable TransactionDebitNetwork val) {
                debitNetwork = val;
                return this;
            }
            @NonNull
            public Builder setEntryMode(@Nullable TransactionEntryModeBitmap val) {
                entryMode = val;
                return this;
            }
            @NonNull
            public Builder setForceCc(@Nullable TransactionForceCc val) {
                forceCc = val;
                return this;
            }
            @NonNull
            public Builder setForceDuplicate(@Nullable String val) {
                forceDuplicate = val;
                return this;
            }
            @NonNull
            public Builder setForceFsa(@Nullable TransactionForceFsa val) {
                forceFsa = val;
                return this;
            }
            @NonNull
            public Builder setProgramPromptsFlag(@Nullable TransactionProgramBitmap val) {
                programPromptsFlag = val;
                return this;
            }
            @NonNull
            public Builder setReceiptPrintFlag(@Nullable TransactionReceiptPrintFlag val) {
                receiptPrintFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureAcquireFlag(@Nullable TransactionSignatureAcquireFlag val) {
                signatureAcquireFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureCaptureFlag(@Nullable TransactionSignatureCaptureFlag val) {
                signatureCaptureFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureUploadFlag(@Nullable TransactionSignatureUploadFlag val) {
                signatureUploadFlag = val;
                return this;
            }
            @NonNull
            public Builder setStatusReportFlag(@Nullable TransactionStatusReportFlag val) {
                statusReportFlag = val;
                return this;
            }
            @NonNull
            public Builder setTipRequestFlag(@Nullable TransactionTipRequestFlag val) {
                tipRequestFlag = val;
                return this;
            }
            @NonNull
            public Builder setTransactionPromptBitmap(@Nullable TransactionTransactionPromptBitmap val) {
                transactionPromptBitmap = val;
                return this;
            }
            @NonNull
            public Builder setUserLanguage(@Nullable TransactionUserLanguage val) {
                userLanguage = val;
                return this;
            }
            @NonNull
            public TransactionTransactionBehavior build() {
                TransactionTransactionBehavior obj = new TransactionTransactionBehavior();
                obj.setSignatureCaptureFlag(signatureCaptureFlag);
                obj.setTipRequestFlag(tipRequestFlag);
                obj.setSignatureUploadFlag(signatureUploadFlag);
                obj.setStatusReportFlag(statusReportFlag);
                obj.setAcceptedCardType(acceptedCardType);
                obj.setProgramPromptsFlag(programPromptsFlag);
                obj.setSignatureAcquireFlag(signatureAcquireFlag);
                obj.setEntryMode(entryMode);
                obj.setReceiptPrintFlag(receiptPrintFlag);
                obj.setCardPresentMode(cardPresentMode);
                obj.setDebitNetwork(debitNetwork);
                obj.setUserLanguage(userLanguage);
                obj.setAdditionalResponseDataFlag(additionalResponseDataFlag);
                obj.setForceCc(forceCc);
                obj.setForceFsa(forceFsa);
                obj.setForceDuplicate(forceDuplicate);
                obj.setAccessibilityPinPad(accessibilityPinPad);
                obj.setTransactionPromptBitmap(transactionPromptBitmap);
                obj.setCofIndicator(cofIndicator);
                obj.setCofInitiator(cofInitiator);
                return obj;
            }
        }

        @Nullable private TransactionSignatureCaptureFlag signatureCaptureFlag;
        @Nullable private TransactionTipRequestFlag tipRequestFlag;
        @Nullable private TransactionSignatureUploadFlag signatureUploadFlag;
        @Nullable private TransactionStatusReportFlag statusReportFlag;
        @Nullable private TransactionCardTypeBitmap acceptedCardType;
        @Nullable private TransactionProgramBitmap programPromptsFlag;
        @Nullable private TransactionSignatureAcquireFlag signatureAcquireFlag;
        @Nullable private TransactionEntryModeBitmap entryMode;
        @Nullable private TransactionReceiptPrintFlag receiptPrintFlag;
        @Nullable private TransactionCardPresentMode cardPresentMode;
        @Nullable private TransactionDebitNetwork debitNetwork;
        @Nullable private TransactionUserLanguage userLanguage;
        @Nullable private TransactionAdditionalResponseDataFlag additionalResponseDataFlag;
        @Nullable private TransactionForceCc forceCc;
        @Nullable private TransactionForceFsa forceFsa;
        @Nullable private String forceDuplicate;
        @Nullable private TransactionAccessibilityPinPad accessibilityPinPad;
        @Nullable private TransactionTransactionPromptBitmap transactionPromptBitmap;
        @Nullable private TransactionCofIndicator cofIndicator;
        @Nullable private TransactionCofInitiator cofInitiator;

        @Nullable
        public TransactionCardTypeBitmap getAcceptedCardType() {
            return acceptedCardType;
        }

        @Nullable
        public TransactionAccessibilityPinPad getAccessibilityPinPad() {
            return accessibilityPinPad;
        }

        @Nullable
        public TransactionAdditionalResponseDataFlag getAdditionalResponseDataFlag() {
            return additionalResponseDataFlag;
        }

        @Nullable
        public TransactionCardPresentMode getCardPresentMode() {
            return cardPresentMode;
        }

        @Nullable
        public TransactionCofIndicator getCofIndicator() {
            return cofIndicator;
        }

        @Nullable
        public TransactionCofInitiator getCofInitiator() {
            return cofInitiator;
        }

        @Nullable
        public TransactionDebitNetwork getDebitNetwork() {
            return debitNetwork;
        }

        @Nullable
        public TransactionEntryModeBitmap getEntryMode() {
            return entryMode;
        }

        @Nullable
        public TransactionForceCc getForceCc() {
            return forceCc;
        }

        @Nullable
        public String getForceDuplicate() {
            return forceDuplicate;
        }

        @Nullable
        public TransactionForceFsa getForceFsa() {
            return forceFsa;
        }

        @Nullable
        public TransactionProgramBitmap getProgramPromptsFlag() {
            return programPromptsFlag;
        }

        @Nullable
        public TransactionReceiptPrintFlag getReceiptPrintFlag() {
            return receiptPrintFlag;
        }

        @Nullable
        public TransactionSignatureAcquireFlag getSignatureAcquireFlag() {
            return signatureAcquireFlag;
        }

        @Nullable
        public TransactionSignatureCaptureFlag getSignatureCaptureFlag() {
            return signatureCaptureFlag;
        }

        @Nullable
        public TransactionSignatureUploadFlag getSignatureUploadFlag() {
            return signatureUploadFlag;
        }

        @Nullable
        public TransactionStatusReportFlag getStatusReportFlag() {
            return statusReportFlag;
        }

        @Nullable
        public TransactionTipRequestFlag getTipRequestFlag() {
            return tipRequestFlag;
        }

        @Nullable
        public TransactionTransactionPromptBitmap getTransactionPromptBitmap() {
            return transactionPromptBitmap;
        }

        @Nullable
        public TransactionUserLanguage getUserLanguage() {
            return userLanguage;
        }

        public void setAcceptedCardType(@Nullable TransactionCardTypeBitmap acceptedCardType) {
            this.acceptedCardType = acceptedCardType;
        }

        public void setAccessibilityPinPad(@Nullable TransactionAccessibilityPinPad accessibilityPinPad) {
            this.accessibilityPinPad = accessibilityPinPad;
        }

        public void setAdditionalResponseDataFlag(@Nullable TransactionAdditionalResponseDataFlag additionalResponseDataFlag) {
            this.additionalResponseDataFlag = additionalResponseDataFlag;
        }

        public void setCardPresentMode(@Nullable TransactionCardPresentMode cardPresentMode) {
            this.cardPresentMode = cardPresentMode;
        }

        public void setCofIndicator(@Nullable TransactionCofIndicator cofIndicator) {
            this.cofIndicator = cofIndicator;
        }

        public void setCofInitiator(@Nullable TransactionCofInitiator cofInitiator) {
            this.cofInitiator = cofInitiator;
        }

        public void setDebitNetwork(@Nullable TransactionDebitNetwork debitNetwork) {
            this.debitNetwork = debitNetwork;
        }

        public void setEntryMode(@Nullable TransactionEntryModeBitmap entryMode) {
            this.entryMode = entryMode;
        }

        public void setForceCc(@Nullable TransactionForceCc forceCc) {
            this.forceCc = forceCc;
        }

        public void setForceDuplicate(@Nullable String forceDuplicate) {
            this.forceDuplicate = forceDuplicate;
        }

        public void setForceFsa(@Nullable TransactionForceFsa forceFsa) {
            this.forceFsa = forceFsa;
        }

        public void setProgramPromptsFlag(@Nullable TransactionProgramBitmap programPromptsFlag) {
            this.programPromptsFlag = programPromptsFlag;
        }

        public void setReceiptPrintFlag(@Nullable TransactionReceiptPrintFlag receiptPrintFlag) {
            this.receiptPrintFlag = receiptPrintFlag;
        }

        public void setSignatureAcquireFlag(@Nullable TransactionSignatureAcquireFlag signatureAcquireFlag) {
            this.signatureAcquireFlag = signatureAcquireFlag;
        }

        public void setSignatureCaptureFlag(@Nullable TransactionSignatureCaptureFlag signatureCaptureFlag) {
            this.signatureCaptureFlag = signatureCaptureFlag;
        }

        public void setSignatureUploadFlag(@Nullable TransactionSignatureUploadFlag signatureUploadFlag) {
            this.signatureUploadFlag = signatureUploadFlag;
        }

        public void setStatusReportFlag(@Nullable TransactionStatusReportFlag statusReportFlag) {
            this.statusReportFlag = statusReportFlag;
        }

        public void setTipRequestFlag(@Nullable TransactionTipRequestFlag tipRequestFlag) {
            this.tipRequestFlag = tipRequestFlag;
        }

        public void setTransactionPromptBitmap(@Nullable TransactionTransactionPromptBitmap transactionPromptBitmap) {
            this.transactionPromptBitmap = transactionPromptBitmap;
        }

        public void setUserLanguage(@Nullable TransactionUserLanguage userLanguage) {
            this.userLanguage = userLanguage;
        }

        /**
         * Always writes all twenty keys. Unset fields appear as keys mapped to null, which HashMap
         * permits, so callers can't use containsKey to tell set from unset. Enums are written as
         * their index, nested bitmaps as their own maps, and forceDuplicate as the raw string.
         * Passing this map to fromMap restores equal field values, given the index order rule for
         * the enums.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Reading the private index of a nested enum is allowed because both are members of
            // the same top-level class POSLinkTransaction.
            map.put("signatureCaptureFlag", signatureCaptureFlag == null ? null : signatureCaptureFlag.index);
            map.put("tipRequestFlag", tipRequestFlag == null ? null : tipRequestFlag.index);
            map.put("signatureUploadFlag", signatureUploadFlag == null ? null : signatureUploadFlag.index);
            map.put("statusReportFlag", statusReportFlag == null ? null : statusReportFlag.index);
            map.put("acceptedCardType", acceptedCardType == null ? null : acceptedCardType.toMap());
            map.put("programPromptsFlag", programPromptsFlag == null ? null : programPromptsFlag.toMap());
            map.put("signatureAcquireFlag", signatureAcquireFlag == null ? null : signatureAcquireFlag.index);
            map.put("entryMode", entryMode == null ? null : entryMode.toMap());
            map.put("receiptPrintFlag", receiptPrintFlag == null ? null : receiptPrintFlag.index);
            map.put("cardPresentMode", cardPresentMode == null ? null : cardPresentMode.index);
            map.put("debitNetwork", debitNetwork == null ? null : debitNetwork.index);
            map.put("userLanguage", userLanguage == null ? null : userLanguage.index);
            map.put("additionalResponseDataFlag", additionalResponseDataFlag == null ? null : additionalResponseDataFlag.index);
            map.put("forceCc", forceCc == null ? null : forceCc.index);
            map.put("forceFsa", forceFsa == null ? null : forceFsa.index);
            map.put("forceDuplicate", forceDuplicate);
            map.put("accessibilityPinPad", accessibilityPinPad == null ? null : accessibilityPinPad.index);
            map.put("transactionPromptBitmap", transactionPromptBitmap == null ? null : transactionPromptBitmap.toMap());
            map.put("cofIndicator", cofIndicator == null ? null : cofIndicator.index);
            map.put("cofInitiator", cofInitiator == null ? null : cofInitiator.index);
            return map;
        }
    }

    /**
     * The index is the wire number written by toMap, and fromMap decodes it as the ordinal. Keep
     * indices equal to declaration order for the round trip to hold. The same rule applies to
     * every enum below.
     */
    public enum TransactionSignatureCaptureFlag {
        NOT_SET(0),
        NOT_CAPTURE(1),
        CAPTURE(2);

        /**
         * Set once in the constructor and read only by toMap.
         */
        private int index;

        TransactionSignatureCaptureFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionTipRequestFlag {
        NOT_SET(0),
        NOT_NEED_ENTER_TIP_ON_TERMINAL(1),
        NEED_ENTER_TIP_ON_TERMINAL(2);

        private int index;

        TransactionTipRequestFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionSignatureUploadFlag {
        NOT_SET(0),
        NOT_TO_UPLOAD(1),
        TO_UPLOAD(2);

        private int index;

        TransactionSignatureUploadFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionStatusReportFlag {
        NOT_SET(0),
        NOT_TO_REPORT(1),
        TO_REPORT(2);

        private int index;

        TransactionStatusReportFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionSignatureAcquireFlag {
        NOT_SET(0),
        NOT_REQUIRED(1),
        REQUIRED(2);

        private int index;

        TransactionSignatureAcquireFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 4, so fromMap accepts only 0 through 4 for receiptPrintFlag.
     */
    public enum TransactionReceiptPrintFlag {
        NOT_SET(0),
        NO_RECEIPT(1),
        MERCHANT_ONLY(2),
        CUSTOMER_ONLY(3),
        BOTH_COPY(4);

        private int index;

        TransactionReceiptPrintFlag(int index) {
            this.index = index;
        }
    }
    public enum TransactionCardPresentMode {
        /**
         * DEFAULT_VALUE (1) is a distinct option from NOT_SET (0); do not merge them when mapping,
         * or an explicit request for the default becomes "unset".
         */
        NOT_SET(0), DEFAULT_VALUE(1), ASSUME_CARD_PRESENT(2), ASSUME_CARD_NOT_PRESENT(3), PROMPT_FOR_USE_TO_SELECT(4);
        private int index;
        TransactionCardPresentMode(int index) { this.index = index; }
    }
    public enum TransactionDebitNetwork {
        /**
         * Declaration order must stay STAR through ACCEL as 1 through 6; an inserted network would
         * need an explicit index that no longer matches its ordinal.
         */
        NOT_SET(0), STAR(1), NYCE(2), PULSE(3), MAESTRO(4), INTERLINK(5), ACCEL(6);
        private int index;
        TransactionDebitNetwork(int index) { this.index = index; }
    }

    /**
     * The NO/YES enums here and below share the layout 0 = NOT_SET, 1 = NO, 2 = YES. The same
     * number therefore decodes to the same meaning across these fields, but each field still needs
     * its own enum type.
     */
    public enum TransactionAdditionalResponseDataFlag {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionAdditionalResponseDataFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionForceCc {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionForceCc(int index) {
            this.index = index;
        }
    }

    public enum TransactionForceFsa {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionForceFsa(int index) {
            this.index = index;
        }
    }
    /**
     * Every enum in this class follows one pattern: NOT_SET carries 0 and the real options count
     * up from 1, so an index of 0 means "leave the terminal default". The index is private with no
     * getter here, so code outside this file sees only name() or ordinal(). Because each index
     * equals the constant's position, ordinal() gives the same number today, but reordering or
     * inserting constants would change ordinal() and leave any stored number pointing at the wrong
     * option.
     */
    public enum TransactionAccessibilityPinPad {
        NOT_SET(0), NOT_SUPPORT(1), ON(2), OFF(3);
        private int index;
        TransactionAccessibilityPinPad(int index) { this.index = index; }
    }

    /**
     * Only two constants, so fromMap accepts just 0 or 1. There is no explicit "no" value: a
     * missing cofIndicator can only be expressed as null or NOT_SET.
     */
    public enum TransactionCofIndicator {
        NOT_SET(0),
        YES(1);

        private int index;

        TransactionCofIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 2, so fromMap accepts only 0 through 2 for cofInitiator.
     */
    public enum TransactionCofInitiator {
        NOT_SET(0),
        CUSTOMER(1),
        MERCHANT(2);

        private int index;

        TransactionCofInitiator(int index) {
            this.index = index;
        }
    }

    /**
     * Holds one nullable Boolean per card brand. Null means the flag was never given, which is
     * kept apart from an explicit false through fromMap, toMap and the Builder.
     */
    public static class TransactionCardTypeBitmap {

        @Nullable
        private Boolean visa;
        @Nullable
        private Boolean masterCard;
        @Nullable
        private Boolean amex;
        @Nullable
        private Boolean discover;
        @Nullable
        private Boolean dinerClub;
        @Nullable
        private Boolean enRoute;
        @Nullable
        private Boolean jcb;
        @Nullable
        private Boolean revolutionCard;
        @Nullable
        private Boolean visaFleet;
        @Nullable
        private Boolean masterCardFleet;
        @Nullable
        private Boolean fleetOne;
        @Nullable
        private Boolean fleetwide;
        @Nullable
        private Boolean fuelman;
        @Nullable
        private Boolean gascard;
        @Nullable
        private Boolean voyager;
        @Nullable
        private Boolean wrightExpress;
        @Nullable
        private Boolean interac;
        @Nullable
        private Boolean cup;
        @Nullable
        private Boolean maestro;
        @Nullable
        private Boolean sinclair;
        @Nullable
        private Boolean giftOrLoyalty;
        @Nullable
        private Boolean other;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction card type bitmap
         */
        @NonNull
        public static TransactionCardTypeBitmap fromMap(@NonNull Map<String, Object> map) {
            // Each key is read with a plain cast, so a value that is present but not a Boolean,
            // such as the String "true" or the number 1, throws ClassCastException here. A missing
            // key or a null value leaves that field null.
            TransactionCardTypeBitmap bitmap = new TransactionCardTypeBitmap();
            // The key strings read here must match the ones written in toMap character for
            // character. A renamed key in only one place silently turns that flag into null after
            // a round trip.
            bitmap.setVisa((Boolean) map.get("visa"));
            bitmap.setMasterCard((Boolean) map.get("masterCard"));
            bitmap.setAmex((Boolean) map.get("amex"));
            bitmap.setDiscover((Boolean) map.get("discover"));
            bitmap.setDinerClub((Boolean) map.get("dinerClub"));
            bitmap.setEnRoute((Boolean) map.get("enRoute"));
            bitmap.setJcb((Boolean) map.get("jcb"));
            bitmap.setRevolutionCard((Boolean) map.get("revolutionCard"));
            bitmap.setVisaFleet((Boolean) map.get("visaFleet"));
            bitmap.setMasterCardFleet((Boolean) map.get("masterCardFleet"));
            bitmap.setFleetOne((Boolean) map.get("fleetOne"));
            bitmap.setFleetwide((Boolean) map.get("fleetwide"));
            bitmap.setFuelman((Boolean) map.get("fuelman"));
            bitmap.setGascard((Boolean) map.get("gascard"));
            bitmap.setVoyager((Boolean) map.get("voyager"));
            bitmap.setWrightExpress((Boolean) map.get("wrightExpress"));
            bitmap.setInterac((Boolean) map.get("interac"));
            bitmap.setCup((Boolean) map.get("cup"));
            bitmap.setMaestro((Boolean) map.get("maestro"));
            bitmap.setSinclair((Boolean) map.get("sinclair"));
            bitmap.setGiftOrLoyalty((Boolean) map.get("giftOrLoyalty"));
            bitmap.setOther((Boolean) map.get("other"));
            return bitmap;
        }

        /**
         * Gets amex.
         *
         * @return the amex
         */
        @Nullable
        public Boolean getAmex() {
            return this.amex;
        }

        /**
         * Gets cup.
         *
         * @return the cup
         */
        @Nullable
        public Boolean getCup() {
            return this.cup;
        }

        /**
         * Gets diner club.
         *
         * @return the diner club
         */
        @Nullable
        public Boolean getDinerClub() {
            return this.dinerClub;
        }

        /**
         * Gets discover.
         *
         * @return the discover
         */
        @Nullable
        public Boolean getDiscover() {
            return this.discover;
        }

        /**
         * Gets en route.
         *
         * @return the en route
         */
        @Nullable
        public Boolean getEnRoute() {
            return this.enRoute;
        }

        /**
         * Gets fleet one.
         *
         * @return the fleet one
         */
        @Nullable
        public Boolean getFleetOne() {
            return this.fleetOne;
        }

        /**
         * Gets fleetwide.
         *
         * @return the fleetwide
         */
        @Nullable
        public Boolean getFleetwide() {
            return this.fleetwide;
        }

        /**
         * Gets fuelman.
         *
         * @return the fuelman
         */
        @Nullable
        public Boolean getFuelman() {
            return this.fuelman;
        }

        /**
         * Gets gascard.
         *
         * @return the gascard
         */
        @Nullable
        public Boolean getGascard() {
            return this.gascard;
        }

        /**
         * Gets gift or loyalty.
         *
         * @return the gift or loyalty
         */
        @Nullable
        public Boolean getGiftOrLoyalty() {
            return this.giftOrLoyalty;
        }

        /**
         * Gets interac.
         *
         * @return the interac
         */
        @Nullable
        public Boolean getInterac() {
            return this.interac;
        }

        /**
         * Gets jcb.
         *
         * @return the jcb
         */
        @Nullable
        public Boolean getJcb() {
            return this.jcb;
        }

        /**
         * Gets maestro.
         *
         * @return the maestro
         */
        @Nullable
        public Boolean getMaestro() {
            return this.maestro;
        }

        /**
         * Gets master card.
         *
         * @return the master card
         */
        @Nullable
        public Boolean getMasterCard() {
            return this.masterCard;
        }

        /**
         * Gets master card fleet.
         *
         * @return the master card fleet
         */
        @Nullable
        public Boolean getMasterCardFleet() {
            return this.masterCardFleet;
        }

        /**
         * Gets other.
         *
         * @return the other
         */
        @Nullable
        public Boolean getOther() {
            return this.other;
        }

        /**
         * Gets revolution card.
         *
         * @return the revolution card
         */
        @Nullable
        public Boolean getRevolutionCard() {
            return this.revolutionCard;
        }

        /**
         * Gets sinclair.
         *
         * @return the sinclair
         */
        @Nullable
        public Boolean getSinclair() {
            return this.sinclair;
        }

        /**
         * Gets visa.
         *
         * @return the visa
         */
        @Nullable
        public Boolean getVisa() {
            return visa;
        }

        /**
         * Gets visa fleet.
         *
         * @return the visa fleet
         */
        @Nullable
        public Boolean getVisaFleet() {
            return this.visaFleet;
        }

        /**
         * Gets voyager.
         *
         * @return the voyager
         */
        @Nullable
        public Boolean getVoyager() {
            return this.voyager;
        }

        /**
         * Gets wright express.
         *
         * @return the wright express
         */
        @Nullable
        public Boolean getWrightExpress() {
            return this.wrightExpress;
        }

        /**
         * Sets amex.
         *
         * @param amex the amex
         */
        public void setAmex(@Nullable Boolean amex) {
            this.amex = amex;
        }

        /**
         * Sets cup.
         *
         * @param cup the cup
         */
        public void setCup(@Nullable Boolean cup) {
            this.cup = cup;
        }

        /**
         * Sets diner club.
         *
         * @param dinerClub the diner club
         */
        public void setDinerClub(@Nullable Boolean dinerClub) {
            this.dinerClub = dinerClub;
        }

        /**
         * Sets discover.
         *
         * @param discover the discover
         */
        public void setDiscover(@Nullable Boolean discover) {
            this.discover = discover;
        }

        /**
         * Sets en route.
         *
         * @param enRoute the en route
         */
        public void setEnRoute(@Nullable Boolean enRoute) {
            this.enRoute = enRoute;
        }

        /**
         * Sets fleet one.
         *
         * @param fleetOne the fleet one
         */
        public void setFleetOne(@Nullable Boolean fleetOne) {
            this.fleetOne = fleetOne;
        }

        /**
         * Sets fleetwide.
         *
         * @param fleetwide the fleetwide
         */
        public void setFleetwide(@Nullable Boolean fleetwide) {
            this.fleetwide = fleetwide;
        }

        /**
         * Sets fuelman.
         *
         * @param fuelman the fuelman
         */
        public void setFuelman(@Nullable Boolean fuelman) {
            this.fuelman = fuelman;
        }

        /**
         * Sets gascard.
         *
         * @param gascard the gascard
         */
        public void setGascard(@Nullable Boolean gascard) {
            this.gascard = gascard;
        }

        /**
         * Sets gift or loyalty.
         *
         * @param giftOrLoyalty the gift or loyalty
         */
        public void setGiftOrLoyalty(@Nullable Boolean giftOrLoyalty) {
            this.giftOrLoyalty = giftOrLoyalty;
        }

        /**
         * Sets interac.
         *
         * @param interac the interac
         */
        public void setInterac(@Nullable Boolean interac) {
            this.interac = interac;
        }

        /**
         * Sets jcb.
         *
         * @param jcb the jcb
         */
        public void setJcb(@Nullable Boolean jcb) {
            this.jcb = jcb;
        }

        /**
         * Sets maestro.
         *
         * @param maestro the maestro
         */
        public void setMaestro(@Nullable Boolean maestro) {
            this.maestro = maestro;
        }

        /**
         * Sets master card.
         *
         * @param masterCard the master card
         */
        public void setMasterCard(@Nullable Boolean masterCard) {
            this.masterCard = masterCard;
        }

        /**
         * Sets master card fleet.
         *
         * @param masterCardFleet the master card fleet
         */
        public void setMasterCardFleet(@Nullable Boolean masterCardFleet) {
            this.masterCardFleet = masterCardFleet;
        }

        /**
         * Sets other.
         *
         * @param other the other
         */
        public void setOther(@Nullable Boolean other) {
            this.other = other;
        }

        /**
         * Sets revolution card.
         *
         * @param revolutionCard the revolution card
         */
        public void setRevolutionCard(@Nullable Boolean revolutionCard) {
            this.revolutionCard = revolutionCard;
        }

        /**
         * Sets sinclair.
         *
         * @param sinclair the sinclair
         */
        public void setSinclair(@Nullable Boolean sinclair) {
            this.sinclair = sinclair;
        }

        /**
         * Sets visa.
         *
         * @param visa the visa
         */
        public void setVisa(@Nullable Boolean visa) {
            this.visa = visa;
        }

        /**
         * Sets visa fleet.
         *
         * @param visaFleet the visa fleet
         */
        public void setVisaFleet(@Nullable Boolean visaFleet) {
            this.visaFleet = visaFleet;
        }

        /**
         * Sets voyager.
         *
         * @param voyager the voyager
         */
        public void setVoyager(@Nullable Boolean voyager) {
            this.voyager = voyager;
        }

        /**
         * Sets wright express.
         *
         * @param wrightExpress the wright express
         */
        public void setWrightExpress(@Nullable Boolean wrightExpress) {
            this.wrightExpress = wrightExpress;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Every key is written even when its field is null, because HashMap accepts null
            // values. A reader therefore gets containsKey true for all 22 flags and must check the
            // value, not the key, to tell "unset" from false.
            Map<String, Object> map = new HashMap<>();
            // The key set and spelling mirror fromMap, so fromMap(toMap()) gives back the same
            // three-state value (null, true or false) for every flag.
            map.put("visa", this.visa);
            map.put("masterCard", this.masterCard);
            map.put("amex", this.amex);
            map.put("discover", this.discover);
            map.put("dinerClub", this.dinerClub);
            map.put("enRoute", this.enRoute);
            map.put("jcb", this.jcb);
            map.put("revolutionCard", this.revolutionCard);
            map.put("visaFleet", this.visaFleet);
            map.put("masterCardFleet", this.masterCardFleet);
            map.put("fleetOne", this.fleetOne);
            map.put("fleetwide", this.fleetwide);
            map.put("fuelman", this.fuelman);
            map.put("gascard", this.gascard);
            map.put("voyager", this.voyager);
            map.put("wrightExpress", this.wrightExpress);
            map.put("interac", this.interac);
            map.put("cup", this.cup);
            map.put("maestro", this.maestro);
            map.put("sinclair", this.sinclair);
            map.put("giftOrLoyalty", this.giftOrLoyalty);
            map.put("other", this.other);
            return map;
        }

        /**
         * Builder helper class to build the TransactionCardTypeBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean amex;
            @Nullable
            private Boolean cup;
            @Nullable
            private Boolean dinerClub;
            @Nullable
            private Boolean discover;
            @Nullable
            private Boolean enRoute;
            @Nullable
            private Boolean fleetOne;
            @Nullable
            private Boolean fleetwide;
            @Nullable
            private Boolean fuelman;
            @Nullable
            private Boolean gascard;
            @Nullable
            private Boolean giftOrLoyalty;
            @Nullable
            private Boolean interac;
            @Nullable
            private Boolean jcb;
            @Nullable
            private Boolean maestro;
            @Nullable
            private Boolean masterCard;
            @Nullable
            private Boolean masterCardFleet;
            @Nullable
            private Boolean other;
            @Nullable
            private Boolean revolutionCard;
            @Nullable
            private Boolean sinclair;
            @Nullable
            private Boolean visa;
            @Nullable
            private Boolean visaFleet;
            @Nullable
            private Boolean voyager;
            @Nullable
            private Boolean wrightExpress;

            /**
             * Builds TransactionCardTypeBitmap object.
             *
             * @return the TransactionCardTypeBitmap object
             */
            @NonNull
            public TransactionCardTypeBitmap build() {
                // Each call creates a new bitmap from the builder's current values. The builder
                // can be reused, and later setter calls do not change bitmaps already built.
                TransactionCardTypeBitmap transactionCardTypeBitmap = new TransactionCardTypeBitmap();
                // Fields the caller never set stay null here rather than defaulting to false.
                transactionCardTypeBitmap.setVisa(this.visa);
                transactionCardTypeBitmap.setMasterCard(this.masterCard);
                transactionCardTypeBitmap.setAmex(this.amex);
                transactionCardTypeBitmap.setDiscover(this.discover);
                transactionCardTypeBitmap.setDinerClub(this.dinerClub);
                transactionCardTypeBitmap.setEnRoute(this.enRoute);
                transactionCardTypeBitmap.setJcb(this.jcb);
                transactionCardTypeBitmap.setRevolutionCard(this.revolutionCard);
                transactionCardTypeBitmap.setVisaFleet(this.visaFleet);
                transactionCardTypeBitmap.setMasterCardFleet(this.masterCardFleet);
                transactionCardTypeBitmap.setFleetOne(this.fleetOne);
                transactionCardTypeBitmap.setFleetwide(this.fleetwide);
                transactionCardTypeBitmap.setFuelman(this.fuelman);
                transactionCardTypeBitmap.setGascard(this.gascard);
                transactionCardTypeBitmap.setVoyager(this.voyager);
                transactionCardTypeBitmap.setWrightExpress(this.wrightExpress);
                transactionCardTypeBitmap.setInterac(this.interac);
                transactionCardTypeBitmap.setCup(this.cup);
                transactionCardTypeBitmap.setMaestro(this.maestro);
                transactionCardTypeBitmap.setSinclair(this.sinclair);
                transactionCardTypeBitmap.setGiftOrLoyalty(this.giftOrLoyalty);
                transactionCardTypeBitmap.setOther(this.other);
                return transactionCardTypeBitmap;
            }

            /**
             * Sets amex.
             *
             * @param amex the amex
             * @return this builder
             */
            @NonNull
            public Builder setAmex(@Nullable Boolean amex) {
                this.amex = amex;
                return this;
            }

            /**
             * Sets cup.
             *
             * @param cup the cup
             * @return this builder
             */
            @NonNull
            public Builder setCup(@Nullable Boolean cup) {
                this.cup = cup;
                return this;
            }

            /**
             * Sets diner club.
             *
             * @param dinerClub the diner club
             * @return this builder
             */
            @NonNull
            public Builder setDinerClub(@Nullable Boolean dinerClub) {
                this.dinerClub = dinerClub;
                return this;
            }

            /**
             * Sets discover.
             *
             * @param discover the discover
             * @return this builder
             */
            @NonNull
            public Builder setDiscover(@Nullable Boolean discover) {
                this.discover = discover;
                return this;
            }
            /**
             * Sets en route.
             *
             * @param enRoute the en route
             * @return this builder
             */
            @NonNull
            public Builder setEnRoute(@Nullable Boolean enRoute) {
                this.enRoute = enRoute;
                return this;
            }

            /**
             * Sets fleet one.
             *
             * @param fleetOne the fleet one
             * @return this builder
             */
            @NonNull
            public Builder setFleetOne(@Nullable Boolean fleetOne) {
                this.fleetOne = fleetOne;
                return this;
            }

            /**
             * Sets fleetwide.
             *
             * @param fleetwide the fleetwide
             * @return this builder
             */
            @NonNull
            public Builder setFleetwide(@Nullable Boolean fleetwide) {
                this.fleetwide = fleetwide;
                return this;
            }

            /**
             * Sets fuelman.
             *
             * @param fuelman the fuelman
             * @return this builder
             */
            @NonNull
            public Builder setFuelman(@Nullable Boolean fuelman) {
                this.fuelman = fuelman;
                return this;
            }

            /**
             * Sets gascard.
             *
             * @param gascard the gascard
             * @return this builder
             */
            @NonNull
            public Builder setGascard(@Nullable Boolean gascard) {
                this.gascard = gascard;
                return this;
            }

            /**
             * Sets gift or loyalty.
             *
             * @param giftOrLoyalty the gift or loyalty
             * @return this builder
             */
            @NonNull
            public Builder setGiftOrLoyalty(@Nullable Boolean giftOrLoyalty) {
                this.giftOrLoyalty = giftOrLoyalty;
                return this;
            }

            /**
             * Sets interac.
             *
             * @param interac the interac
             * @return this builder
             */
            @NonNull
            public Builder setInterac(@Nullable Boolean interac) {
                this.interac = interac;
                return this;
            }

            /**
             * Sets jcb.
             *
             * @param jcb the jcb
             * @return this builder
             */
            @NonNull
            public Builder setJcb(@Nullable Boolean jcb) {
                this.jcb = jcb;
                return this;
            }

            /**
             * Sets maestro.
             *
             * @param maestro the maestro
             * @return this builder
             */
            @NonNull
            public Builder setMaestro(@Nullable Boolean maestro) {
                this.maestro = maestro;
                return this;
            }

            /**
             * Sets master card.
             *
             * @param masterCard the master card
             * @return this builder
             */
            @NonNull
            public Builder setMasterCard(@Nullable Boolean masterCard) {
                this.masterCard = masterCard;
                return this;
            }
            /**
             * Sets master card fleet.
             *
             * @param masterCardFleet the master card fleet
             * @return this builder
             */
            @NonNull
            public Builder setMasterCardFleet(@Nullable Boolean masterCardFleet) {
                this.masterCardFleet = masterCardFleet;
                return this;
            }

            /**
             * Sets other.
             *
             * @param other the other
             * @return this builder
             */
            @NonNull
            public Builder setOther(@Nullable Boolean other) {
                this.other = other;
                return this;
            }

            /**
             * Sets revolution card.
             *
             * @param revolutionCard the revolution card
             * @return this builder
             */
            @NonNull
            public Builder setRevolutionCard(@Nullable Boolean revolutionCard) {
                this.revolutionCard = revolutionCard;
                return this;
            }

            /**
             * Sets sinclair.
             *
             * @param sinclair the sinclair
             * @return this builder
             */
            @NonNull
            public Builder setSinclair(@Nullable Boolean sinclair) {
                this.sinclair = sinclair;
                return this;
            }

            /**
             * Sets visa.
             *
             * @param visa the visa
             * @return this builder
             */
            @NonNull
            public Builder setVisa(@Nullable Boolean visa) {
                this.visa = visa;
                return this;
            }

            /**
             * Sets visa fleet.
             *
             * @param visaFleet the visa fleet
             * @return this builder
             */
            @NonNull
            public Builder setVisaFleet(@Nullable Boolean visaFleet) {
                this.visaFleet = visaFleet;
                return this;
            }

            /**
             * Sets voyager.
             *
             * @param voyager the voyager
             * @return this builder
             */
            @NonNull
            public Builder setVoyager(@Nullable Boolean voyager) {
                this.voyager = voyager;
                return this;
            }

            /**
             * Sets wright express.
             *
             * @param wrightExpress the wright express
             * @return this builder
             */
            @NonNull
            public Builder setWrightExpress(@Nullable Boolean wrightExpress) {
                this.wrightExpress = wrightExpress;
                return this;
            }
        }
    }

    /**
     * Defines Transaction Program bitmap related fields.
     */
    public static class TransactionProgramBitmap {

        @Nullable
        private Boolean commercialCard;
        @Nullable
        private Boolean ewic;
        @Nullable
        private Boolean fleetCard;
        @Nullable
        private Boolean fsa;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction program bitmap
         */
        @NonNull
        public static TransactionProgramBitmap fromMap(@NonNull Map<String, Object> map) {
            // As with the card type bitmap, a non-Boolean value under one of these four keys
            // throws ClassCastException, and absent keys yield null.
            TransactionProgramBitmap bitmap = new TransactionProgramBitmap();
            // The read order differs from the field order but has no effect, since each key is
            // read on its own.
            bitmap.setCommercialCard((Boolean) map.get("commercialCard"));
            bitmap.setFsa((Boolean) map.get("fsa"));
            bitmap.setFleetCard((Boolean) map.get("fleetCard"));
            bitmap.setEwic((Boolean) map.get("ewic"));
            return bitmap;
        }
        /**
         * Gets commercial card.
         *
         * @return the commercial card
         */
        @Nullable
        public Boolean getCommercialCard() {
            return this.commercialCard;
        }

        /**
         * Gets ewic.
         *
         * @return the ewic
         */
        @Nullable
        public Boolean getEwic() {
            return this.ewic;
        }

        /**
         * Gets fleet card.
         *
         * @return the fleet card
         */
        @Nullable
        public Boolean getFleetCard() {
            return this.fleetCard;
        }

        /**
         * Gets fsa.
         *
         * @return the fsa
         */
        @Nullable
        public Boolean getFsa() {
            return this.fsa;
        }

        /**
         * Sets commercial card.
         *
         * @param commercialCard the commercial card
         */
        public void setCommercialCard(@Nullable Boolean commercialCard) {
            this.commercialCard = commercialCard;
        }

        /**
         * Sets ewic.
         *
         * @param ewic the ewic
         */
        public void setEwic(@Nullable Boolean ewic) {
            this.ewic = ewic;
        }

        /**
         * Sets fleet card.
         *
         * @param fleetCard the fleet card
         */
        public void setFleetCard(@Nullable Boolean fleetCard) {
            this.fleetCard = fleetCard;
        }

        /**
         * Sets fsa.
         *
         * @param fsa the fsa
         */
        public void setFsa(@Nullable Boolean fsa) {
            this.fsa = fsa;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // All four keys are always present in the result, and unset fields map to null.
            Map<String, Object> map = new HashMap<>();
            map.put("commercialCard", this.commercialCard);
            map.put("fsa", this.fsa);
            map.put("fleetCard", this.fleetCard);
            map.put("ewic", this.ewic);
            return map;
        }

        /**
         * Builder helper class to build the TransactionProgramBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean commercialCard;
            @Nullable
            private Boolean ewic;
            @Nullable
            private Boolean fleetCard;
            @Nullable
            private Boolean fsa;

            /**
             * Builds TransactionProgramBitmap object.
             *
             * @return the TransactionProgramBitmap object
             */
            @NonNull
            public TransactionProgramBitmap build() {
                // Returns a fresh instance per call, and unset fields remain null.
                TransactionProgramBitmap transactionProgramBitmap = new TransactionProgramBitmap();
                transactionProgramBitmap.setCommercialCard(this.commercialCard);
                transactionProgramBitmap.setFsa(this.fsa);
                transactionProgramBitmap.setFleetCard(this.fleetCard);
                transactionProgramBitmap.setEwic(this.ewic);
                return transactionProgramBitmap;
            }

            /**
             * Sets commercial card.
             *
             * @param commercialCard the commercial card
             * @return this builder
             */
            @NonNull
            public Builder setCommercialCard(@Nullable Boolean commercialCard) {
                this.commercialCard = commercialCard;
                return this;
            }

            /**
             * Sets ewic.
             *
             * @param ewic the ewic
             * @return this builder
             */
            @NonNull
            public Builder setEwic(@Nullable Boolean ewic) {
                this.ewic = ewic;
                return this;
            }

            /**
             * Sets fleet card.
             *
             * @param fleetCard the fleet card
             * @return this builder
             */
            @NonNull
            public Builder setFleetCard(@Nullable Boolean fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            /**
             * Sets fsa.
             *
             * @param fsa the fsa
             * @return this builder
             */
            @NonNull
            public Builder setFsa(@Nullable Boolean fsa) {
                this.fsa = fsa;
                return this;
            }
        }
    }

    /**
     * Defines Transaction Entry Mode bitmap related fields.
     */
    public static class TransactionEntryModeBitmap {

        @Nullable
        private Boolean manual;
        @Nullable
        private Boolean swipe;
        @Nullable
        private Boolean chip;
        @Nullable
        private Boolean contactless;
        @Nullable
        private Boolean scan;
        @Nullable
        private Boolean checkReader;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction entry mode bitmap
         */
        @NonNull
        public static TransactionEntryModeBitmap fromMap(@NonNull Map<String, Object> map) {
            // Values are cast to Boolean, so a wrongly typed entry throws ClassCastException,
            // while an absent key gives null.
            TransactionEntryModeBitmap bitmap = new TransactionEntryModeBitmap();
            bitmap.setManual((Boolean) map.get("manual"));
            bitmap.setSwipe((Boolean) map.get("swipe"));
            bitmap.setChip((Boolean) map.get("chip"));
            bitmap.setContactless((Boolean) map.get("contactless"));
            bitmap.setScan((Boolean) map.get("scan"));
            bitmap.setCheckReader((Boolean) map.get("checkReader"));
            return bitmap;
        }

        /**
         * Gets check reader.
         *
         * @return the check reader
         */
        @Nullable
        public Boolean getCheckReader() {
            return this.checkReader;
        }

        /**
         * Gets chip.
         *
         * @return the chip
         */
        @Nullable
        public Boolean getChip() {
            return this.chip;
        }

        /**
         * Gets contactless.
         *
         * @return the contactless
         */
        @Nullable
        public Boolean getContactless() {
            return this.contactless;
        }

        /**
         * Gets manual.
         *
         * @return the manual
         */
        @Nullable
        public Boolean getManual() {
            return this.manual;
        }

        /**
         * Gets scan.
         *
         * @return the scan
         */
        @Nullable
        public Boolean getScan() {
            return this.scan;
        }

        /**
         * Gets swipe.
         *
         * @return the swipe
         */
        @Nullable
        public Boolean getSwipe() {
            return this.swipe;
        }

        /**
         * Sets check reader.
         *
         * @param checkReader the check reader
         */
        public void setCheckReader(@Nullable Boolean checkReader) {
            this.checkReader = checkReader;
        }

        /**
         * Sets chip.
         *
         * @param chip the chip
         */
        public void setChip(@Nullable Boolean chip) {
            this.chip = chip;
        }

        /**
         * Sets contactless.
         *
         * @param contactless the contactless
         */
        public void setContactless(@Nullable Boolean contactless) {
            this.contactless = contactless;
        }

        /**
         * Sets manual.
         *
         * @param manual the manual
         */
        public void setManual(@Nullable Boolean manual) {
            this.manual = manual;
        }

        /**
         * Sets scan.
         *
         * @param scan the scan
         */
        public void setScan(@Nullable Boolean scan) {
            this.scan = scan;
        }

        /**
         * Sets swipe.
         *
         * @param swipe the swipe
         */
        public void setSwipe(@Nullable Boolean swipe) {
            this.swipe = swipe;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Writes all six keys, including those whose value is null, using the same names
            // fromMap reads.
            Map<String, Object> map = new HashMap<>();
            map.put("manual", this.manual);
            map.put("swipe", this.swipe);
            map.put("chip", this.chip);
            map.put("contactless", this.contactless);
            map.put("scan", this.scan);
            map.put("checkReader", this.checkReader);
            return map;
        }

        /**
         * Builder helper class to build the TransactionEntryModeBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean checkReader;
            @Nullable
            private Boolean chip;
            @Nullable
            private Boolean contactless;
            @Nullable
            private Boolean manual;
            @Nullable
            private Boolean scan;
            @Nullable
            private Boolean swipe;

            /**
             * Builds TransactionEntryModeBitmap object.
             *
             * @return the TransactionEntryModeBitmap object
             */
            @NonNull
            public TransactionEntryModeBitmap build() {
                // Copies the builder's current values into a new instance, and unset fields stay
                // null.
                TransactionEntryModeBitmap transactionEntryModeBitmap = new TransactionEntryModeBitmap();
                transactionEntryModeBitmap.setManual(this.manual);
                transactionEntryModeBitmap.setSwipe(this.swipe);
                transactionEntryModeBitmap.setChip(this.chip);
                transactionEntryModeBitmap.setContactless(this.contactless);
                transactionEntryModeBitmap.setScan(this.scan);
                transactionEntryModeBitmap.setCheckReader(this.checkReader);
                return transactionEntryModeBitmap;
            }

            /**
             * Sets check reader.
             *
             * @param checkReader the check reader
             * @return this builder
             */
            @NonNull
            public Builder setCheckReader(@Nullable Boolean checkReader) {
                this.checkReader = checkReader;
                return this;
            }

            /**
             * Sets chip.
             *
             * @param chip the chip
             * @return this builder
             */
            @NonNull
            public Builder setChip(@Nullable Boolean chip) {
                this.chip = chip;
                return this;
            }

            /**
             * Sets contactless.
             *
             * @param contactless the contactless
             * @return this builder
             */
            @NonNull
            public Builder setContactless(@Nullable Boolean contactless) {
                this.contactless = contactless;
                return this;
            }

            /**
             * Sets manual.
             *
             * @param manual the manual
             * @return this builder
             */
            @NonNull
            public Builder setManual(@Nullable Boolean manual) {
                this.manual = manual;
                return this;
            }

            /**
             * Sets scan.
             *
             * @param scan the scan
             * @return this builder
             */
            @NonNull
            public Builder setScan(@Nullable Boolean scan) {
                this.scan = scan;
                return this;
            }

            /**
             * Sets swipe.
             *
             * @param swipe the swipe
             * @return this builder
             */
            @NonNull
            public Builder setSwipe(@Nullable Boolean swipe) {
                this.swipe = swipe;
                return this;
            }
        }
    }

    /**
     * A set of yes/no prompt switches, each held as a nullable Boolean. Null means "not given",
     * which is kept apart from false. fromMap and toMap carry that null through both ways, so a
     * round trip never turns an absent switch into false.
     */
    public static class TransactionTransactionPromptBitmap {
        @Nullable
        private Boolean avsAddress;
        @Nullable
        private Boolean avsZip;
        @Nullable
        private Boolean cashback;
        @Nullable
        private Boolean clerkOrServerId;
        @Nullable
        private Boolean confirmSurchargeAmount;
        @Nullable
        private Boolean confirmTotalAmount;
        @Nullable
        private Boolean confirmVoidTransaction;
        @Nullable
        private Boolean cvv;
        @Nullable
        private Boolean debitAccount;
        @Nullable
        private Boolean expiryDatePrompt;
        @Nullable
        private Boolean giftCvdOrPin;
        @Nullable
        private Boolean giftSaleMode;
        @Nullable
        private Boolean giftTenderType;
        @Nullable
        private Boolean guestNumber;
        @Nullable
        private Boolean invoiceNumber;
        @Nullable
        private Boolean orderNumberOrPoNumber;
        @Nullable
        private Boolean shiftId;
        @Nullable
        private Boolean tableNumber;
        @Nullable
        private Boolean tax;

        /**
         * Builds an instance from a loosely typed map, for example one decoded from a platform
         * channel or JSON. A key that is missing and a key mapped to null both give a null field.
         * Each present value is cast straight to Boolean. A value of any other type, such as the
         * string "true" or the number 1, throws ClassCastException; it is not coerced. Keys the
         * map holds beyond these nineteen are ignored.
         */
        @NonNull
        public static TransactionTransactionPromptBitmap fromMap(@NonNull Map<String, Object> map) {
            // Fields are set one by one on a fresh instance, so a failed cast partway through
            // leaves no object returned to the caller.
            TransactionTransactionPromptBitmap transactionTransactionPromptBitmap = new TransactionTransactionPromptBitmap();
            // The key strings must match those written in toMap exactly. Renaming one side alone
            // makes that field read back as null.
            transactionTransactionPromptBitmap.setConfirmTotalAmount(map.get("confirmTotalAmount") == null ? null : (Boolean)map.get("confirmTotalAmount"));
            transactionTransactionPromptBitmap.setConfirmSurchargeAmount(map.get("confirmSurchargeAmount") == null ? null : (Boolean)map.get("confirmSurchargeAmount"));
            transactionTransactionPromptBitmap.setConfirmVoidTransaction(map.get("confirmVoidTransaction") == null ? null : (Boolean)map.get("confirmVoidTransaction"));
            transactionTransactionPromptBitmap.setAvsAddress(map.get("avsAddress") == null ? null : (Boolean)map.get("avsAddress"));
            transactionTransactionPromptBitmap.setAvsZip(map.get("avsZip") == null ? null : (Boolean)map.get("avsZip"));
            transactionTransactionPromptBitmap.setTax(map.get("tax") == null ? null : (Boolean)map.get("tax"));
            transactionTransactionPromptBitmap.setCvv(map.get("cvv") == null ? null : (Boolean)map.get("cvv"));
            transactionTransactionPromptBitmap.setCashback(map.get("cashback") == null ? null : (Boolean)map.get("cashback"));
            transactionTransactionPromptBitmap.setClerkOrServerId(map.get("clerkOrServerId") == null ? null : (Boolean)map.get("clerkOrServerId"));
            transactionTransactionPromptBitmap.setOrderNumberOrPoNumber(map.get("orderNumberOrPoNumber") == null ? null : (Boolean)map.get("orderNumberOrPoNumber"));
            transactionTransactionPromptBitmap.setInvoiceNumber(map.get("invoiceNumber") == null ? null : (Boolean)map.get("invoiceNumber"));
            transactionTransactionPromptBitmap.setDebitAccount(map.get("debitAccount") == null ? null : (Boolean)map.get("debitAccount"));
            transactionTransactionPromptBitmap.setGiftCvdOrPin(map.get("giftCvdOrPin") == null ? null : (Boolean)map.get("giftCvdOrPin"));
            transactionTransactionPromptBitmap.setGiftTenderType(map.get("giftTenderType") == null ? null : (Boolean)map.get("giftTenderType"));
            transactionTransactionPromptBitmap.setGiftSaleMode(map.get("giftSaleMode") == null ? null : (Boolean)map.get("giftSaleMode"));
            transactionTransactionPromptBitmap.setShiftId(map.get("shiftId") == null ? null : (Boolean)map.get("shiftId"));
            transactionTransactionPromptBitmap.setTableNumber(map.get("tableNumber") == null ? null : (Boolean)map.get("tableNumber"));
            transactionTransactionPromptBitmap.setGuestNumber(map.get("guestNumber") == null ? null : (Boolean)map.get("guestNumber"));
            transactionTransactionPromptBitmap.setExpiryDatePrompt(map.get("expiryDatePrompt") == null ? null : (Boolean)map.get("expiryDatePrompt"));
            return transactionTransactionPromptBitmap;
        }

        @Nullable
        public Boolean getAvsAddress() {
            return avsAddress;
        }

        @Nullable
        public Boolean getAvsZip() {
            return avsZip;
        }

        @Nullable
        public Boolean getCashback() {
            return cashback;
        }

        @Nullable
        public Boolean getClerkOrServerId() {
            return clerkOrServerId;
        }

        @Nullable
        public Boolean getConfirmSurchargeAmount() {
            return confirmSurchargeAmount;
        }

        @Nullable
        public Boolean getConfirmTotalAmount() {
            return confirmTotalAmount;
        }

        @Nullable
        public Boolean getConfirmVoidTransaction() {
            return confirmVoidTransaction;
        }

        @Nullable
        public Boolean getCvv() {
            return cvv;
        }

        @Nullable
        public Boolean getDebitAccount() {
            return debitAccount;
        }

        @Nullable
        public Boolean getExpiryDatePrompt() {
            return expiryDatePrompt;
        }

        @Nullable
        public Boolean getGiftCvdOrPin() {
            return giftCvdOrPin;
        }

        @Nullable
        public Boolean getGiftSaleMode() {
            return giftSaleMode;
        }

        @Nullable
        public Boolean getGiftTenderType() {
            return giftTenderType;
        }

        @Nullable
        public Boolean getGuestNumber() {
            return guestNumber;
        }

        @Nullable
        public Boolean getInvoiceNumber() {
            return invoiceNumber;
        }

        @Nullable
        public Boolean getOrderNumberOrPoNumber() {
            return orderNumberOrPoNumber;
        }

        @Nullable
        public Boolean getShiftId() {
            return shiftId;
        }

        @Nullable
        public Boolean getTableNumber() {
            return tableNumber;
        }

        @Nullable
        public Boolean getTax() {
            return tax;
        }

        /**
         * Setters on the bitmap itself make it mutable. Changing an instance after it was built or
         * read from a map changes what toMap later reports.
         */
        public void setAvsAddress(@Nullable Boolean avsAddress) {
            this.avsAddress = avsAddress;
        }

        public void setAvsZip(@Nullable Boolean avsZip) {
            this.avsZip = avsZip;
        }

        public void setCashback(@Nullable Boolean cashback) {
            this.cashback = cashback;
        }

        public void setClerkOrServerId(@Nullable Boolean clerkOrServerId) {
            this.clerkOrServerId = clerkOrServerId;
        }

        public void setConfirmSurchargeAmount(@Nullable Boolean confirmSurchargeAmount) {
            this.confirmSurchargeAmount = confirmSurchargeAmount;
        }

        public void setConfirmTotalAmount(@Nullable Boolean confirmTotalAmount) {
            this.confirmTotalAmount = confirmTotalAmount;
        }

        public void setConfirmVoidTransaction(@Nullable Boolean confirmVoidTransaction) {
            this.confirmVoidTransaction = confirmVoidTransaction;
        }

        public void setCvv(@Nullable Boolean cvv) {
            this.cvv = cvv;
        }

        public void setDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public void setExpiryDatePrompt(@Nullable Boolean expiryDatePrompt) {
            this.expiryDatePrompt = expiryDatePrompt;
        }

        public void setGiftCvdOrPin(@Nullable Boolean giftCvdOrPin) {
            this.giftCvdOrPin = giftCvdOrPin;
        }

        public void setGiftSaleMode(@Nullable Boolean giftSaleMode) {
            this.giftSaleMode = giftSaleMode;
        }

        public void setGiftTenderType(@Nullable Boolean giftTenderType) {
            this.giftTenderType = giftTenderType;
        }

        public void setGuestNumber(@Nullable Boolean guestNumber) {
            this.guestNumber = guestNumber;
        }

        public void setInvoiceNumber(@Nullable Boolean invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setOrderNumberOrPoNumber(@Nullable Boolean orderNumberOrPoNumber) {
            this.orderNumberOrPoNumber = orderNumberOrPoNumber;
        }

        public void setShiftId(@Nullable Boolean shiftId) {
            this.shiftId = shiftId;
        }

        public void setTableNumber(@Nullable Boolean tableNumber) {
            this.tableNumber = tableNumber;
        }

        public void setTax(@Nullable Boolean tax) {
            this.tax = tax;
        }

        /**
         * Writes every one of the nineteen keys, even when its value is null. So the returned map
         * always has nineteen entries, and containsKey is true for each key. A reader that needs
         * to know whether a switch was given must test the value, not the key. HashMap accepts the
         * null values. The key order is not kept, so consumers must look fields up by name.
         */
        @NonNull
        public Map<String, Object> toMap() {
            // A new map is built on each call. Changing it later does not touch this object's
            // fields.
            Map<String, Object> map = new HashMap<>();
            // These keys mirror those read in fromMap. For any instance x, fromMap(x.toMap())
            // gives the same field values.
            map.put("confirmTotalAmount", confirmTotalAmount);
            map.put("confirmSurchargeAmount", confirmSurchargeAmount);
            map.put("confirmVoidTransaction", confirmVoidTransaction);
            map.put("avsAddress", avsAddress);
            map.put("avsZip", avsZip);
            map.put("tax", tax);
            map.put("cvv", cvv);
            map.put("cashback", cashback);
            map.put("clerkOrServerId", clerkOrServerId);
            map.put("orderNumberOrPoNumber", orderNumberOrPoNumber);
            map.put("invoiceNumber", invoiceNumber);
            map.put("debitAccount", debitAccount);
            map.put("giftCvdOrPin", giftCvdOrPin);
            map.put("giftTenderType", giftTenderType);
            map.put("giftSaleMode", giftSaleMode);
            map.put("shiftId", shiftId);
            map.put("tableNumber", tableNumber);
            map.put("guestNumber", guestNumber);
            map.put("expiryDatePrompt", expiryDatePrompt);
            return map;
        }

        /**
         * Fluent builder for the bitmap. Every field starts as null, so a switch that is never set
         * stays "not given" and does not become false. Each setter returns this so calls can be
         * chained, and null may be passed to clear a value set earlier.
         */
        public static final class Builder {
            @Nullable
            private Boolean avsAddress;
            @Nullable
            private Boolean avsZip;
            @Nullable
            private Boolean cashback;
            @Nullable
            private Boolean clerkOrServerId;
            @Nullable
            private Boolean confirmSurchargeAmount;
            @Nullable
            private Boolean confirmTotalAmount;
            @Nullable
            private Boolean confirmVoidTransaction;
            @Nullable
            private Boolean cvv;
            @Nullable
            private Boolean debitAccount;
            @Nullable
            private Boolean expiryDatePrompt;
            @Nullable
            private Boolean giftCvdOrPin;
            @Nullable
            private Boolean giftSaleMode;
            @Nullable
            private Boolean giftTenderType;
            @Nullable
            private Boolean guestNumber;
            @Nullable
            private Boolean invoiceNumber;
            @Nullable
            private Boolean orderNumberOrPoNumber;
            @Nullable
            private Boolean shiftId;
            @Nullable
            private Boolean tableNumber;
            @Nullable
            private Boolean tax;

            /**
             * Copies the builder's current values into a new instance. Each call yields a separate
             * object, so one builder can be reused or changed after build() without affecting
             * instances already built. When adding a field, extend the field list, the setters,
             * build, fromMap and toMap together. Leaving any one of them out drops that field
             * without an error.
             */
            @NonNull
            public TransactionTransactionPromptBitmap build() {
                TransactionTransactionPromptBitmap instance = new TransactionTransactionPromptBitmap();
                instance.setConfirmTotalAmount(this.confirmTotalAmount);
                instance.setConfirmSurchargeAmount(this.confirmSurchargeAmount);
                instance.setConfirmVoidTransaction(this.confirmVoidTransaction);
                instance.setAvsAddress(this.avsAddress);
                instance.setAvsZip(this.avsZip);
                instance.setTax(this.tax);
                instance.setCvv(this.cvv);
                instance.setCashback(this.cashback);
                instance.setClerkOrServerId(this.clerkOrServerId);
                instance.setOrderNumberOrPoNumber(this.orderNumberOrPoNumber);
                instance.setInvoiceNumber(this.invoiceNumber);
                instance.setDebitAccount(this.debitAccount);
                instance.setGiftCvdOrPin(this.giftCvdOrPin);
                instance.setGiftTenderType(this.giftTenderType);
                instance.setGiftSaleMode(this.giftSaleMode);
                instance.setShiftId(this.shiftId);
                instance.setTableNumber(this.tableNumber);
                instance.setGuestNumber(this.guestNumber);
                instance.setExpiryDatePrompt(this.expiryDatePrompt);
                return instance;
            }

            @NonNull
            public Builder setAvsAddress(@Nullable Boolean avsAddress) {
                this.avsAddress = avsAddress;
                return this;
            }

            @NonNull
            public Builder setAvsZip(@Nullable Boolean avsZip) {
                this.avsZip = avsZip;
                return this;
            }

            @NonNull
            public Builder setCashback(@Nullable Boolean cashback) {
                this.cashback = cashback;
                return this;
            }

            @NonNull
            public Builder setClerkOrServerId(@Nullable Boolean clerkOrServerId) {
                this.clerkOrServerId = clerkOrServerId;
                return this;
            }

            @NonNull
            public Builder setConfirmSurchargeAmount(@Nullable Boolean confirmSurchargeAmount) {
                this.confirmSurchargeAmount = confirmSurchargeAmount;
                return this;
            }

            @NonNull
            public Builder setConfirmTotalAmount(@Nullable Boolean confirmTotalAmount) {
                this.confirmTotalAmount = confirmTotalAmount;
                return this;
            }

            @NonNull
            public Builder setConfirmVoidTransaction(@Nullable Boolean confirmVoidTransaction) {
                this.confirmVoidTransaction = confirmVoidTransaction;
                return this;
            }

            @NonNull
            public Builder setCvv(@Nullable Boolean cvv) {
                this.cvv = cvv;
                return this;
            }

            @NonNull
            public Builder setDebitAccount(@Nullable Boolean debitAccount) {
                this.debitAccount = debitAccount;
                return this;
            }

            @NonNull
            public Builder setExpiryDatePrompt(@Nullable Boolean expiryDatePrompt) {
                this.expiryDatePrompt = expiryDatePrompt;
                return this;
            }

            @NonNull
            public Builder setGiftCvdOrPin(@Nullable Boolean giftCvdOrPin) {
                this.giftCvdOrPin = giftCvdOrPin;
                return this;
            }

            @NonNull
            public Builder setGiftSaleMode(@Nullable Boolean giftSaleMode) {
                this.giftSaleMode = giftSaleMode;
                return this;
            }

            @NonNull
            public Builder setGiftTenderType(@Nullable Boolean giftTenderType) {
                this.giftTenderType = giftTenderType;
                return this;
            }

            @NonNull
            public Builder setGuestNumber(@Nullable Boolean guestNumber) {
                this.guestNumber = guestNumber;
                return this;
            }

            @NonNull
            public Builder setInvoiceNumber(@Nullable Boolean invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
                return this;
            }

            @NonNull
            public Builder setOrderNumberOrPoNumber(@Nullable Boolean orderNumberOrPoNumber) {
                this.orderNumberOrPoNumber = orderNumberOrPoNumber;
                return this;
            }

            @NonNull
            public Builder setShiftId(@Nullable Boolean shiftId) {
                this.shiftId = shiftId;
                return this;
            }

            @NonNull
            public Builder setTableNumber(@Nullable Boolean tableNumber) {
                this.tableNumber = tableNumber;
                return this;
            }

            @NonNull
            public Builder setTax(@Nullable Boolean tax) {
                this.tax = tax;
                return this;
            }
        }
    }

    /**
     * fromMap decodes this enum by position in values(), but toMap writes index. The two agree
     * only while each index equals its declaration position (NOT_SET=0, GENERAL_RETURN=1,
     * ADJUSTMENT=2). Reordering, inserting or renumbering constants breaks the round trip.
     */
    public enum TransactionHostGatewayReturnReason {
        NOT_SET(0),
        GENERAL_RETURN(1),
        ADJUSTMENT(2)
        ;

        /**
         * This is the value written to the map by toMap. It must stay equal to the constant's
         * ordinal, because decoding uses values()[n].
         */
        private int index;

        private TransactionHostGatewayReturnReason(int index) {
            this.index = index;
        }
    }

    /**
     * Same position-versus-index rule as the return-reason enum. NOT_SET=0, NO=1 and YES=2 must
     * keep their order for maps to decode back to the same constant.
     */
    public enum TransactionTokenRequestFlag {
        NOT_SET(0),
        NO(1),
        YES(2)
        ;

        private int index;

        private TransactionTokenRequestFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Mutable bag of nullable gateway fields. Every field may be null, and no field is checked or
     * normalised on set.
     */
    public static class TransactionHostGateway {

        @Nullable private String cardType;
        @Nullable private String customizeData1;
        @Nullable private String customizeData2;
        @Nullable private String customizeData3;
        @Nullable private String ewicDiscountAmount;
        @Nullable private String gatewayId;
        @Nullable private String globalUid;
        @Nullable private String hostReferenceNumber;
        @Nullable private String passThruData;
        @Nullable private TransactionHostGatewayReturnReason returnReason;
        @Nullable private String stationId;
        @Nullable private String token;
        @Nullable private TransactionTokenRequestFlag tokenRequestFlag;
        @Nullable private String tokenSerialNumber;

        /**
         * A key that is absent or mapped to null leaves that field null. String fields are cast
         * directly, so a non-String value throws ClassCastException. Keys not listed here are
         * ignored.
         */
        public static @NonNull TransactionHostGateway fromMap(@NonNull Map<String, Object> map) {
            TransactionHostGateway transactionHostGateway = new TransactionHostGateway();

            transactionHostGateway.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            transactionHostGateway.setGatewayId((String) map.get("gatewayId"));

            // The enum arrives as a number, not a name. The (int) cast unboxes only an Integer; a
            // Long or Double throws ClassCastException. A value outside 0..2 throws
            // ArrayIndexOutOfBoundsException. For example, 2 decodes to YES.
            Object tokenRequestFlagObj = map.get("tokenRequestFlag");
            transactionHostGateway.setTokenRequestFlag(tokenRequestFlagObj != null
                    ? TransactionTokenRequestFlag.values()[(int) tokenRequestFlagObj]
                    : null);

            transactionHostGateway.setToken((String) map.get("token"));
            transactionHostGateway.setCardType((String) map.get("cardType"));
            transactionHostGateway.setPassThruData((String) map.get("passThruData"));

            // Decoded by position like tokenRequestFlag: 1 gives GENERAL_RETURN, and 3 or -1
            // throws. A null or missing key gives a null reason, not NOT_SET.
            Object returnReasonObj = map.get("returnReason");
            transactionHostGateway.setReturnReason(returnReasonObj != null
                    ? TransactionHostGatewayReturnReason.values()[(int) returnReasonObj]
                    : null);

            transactionHostGateway.setStationId((String) map.get("stationId"));
            transactionHostGateway.setGlobalUid((String) map.get("globalUid"));
            transactionHostGateway.setCustomizeData1((String) map.get("customizeData1"));
            transactionHostGateway.setCustomizeData2((String) map.get("customizeData2"));
            transactionHostGateway.setCustomizeData3((String) map.get("customizeData3"));
            transactionHostGateway.setEwicDiscountAmount((String) map.get("ewicDiscountAmount"));
            transactionHostGateway.setTokenSerialNumber((String) map.get("tokenSerialNumber"));

            return transactionHostGateway;
        }

        public @Nullable String getCardType() {
            return this.cardType;
        }

        public @Nullable String getCustomizeData1() {
            return this.customizeData1;
        }

        public @Nullable String getCustomizeData2() {
            return this.customizeData2;
        }

        public @Nullable String getCustomizeData3() {
            return this.customizeData3;
        }

        public @Nullable String getEwicDiscountAmount() {
            return this.ewicDiscountAmount;
        }

        public @Nullable String getGatewayId() {
            return this.gatewayId;
        }

        public @Nullable String getGlobalUid() {
            return this.globalUid;
        }

        public @Nullable String getHostReferenceNumber() {
            return this.hostReferenceNumber;
        }

        public @Nullable String getPassThruData() {
            return this.passThruData;
        }

        public @Nullable TransactionHostGatewayReturnReason getReturnReason() {
            return this.returnReason;
        }

        public @Nullable String getStationId() {
            return this.stationId;
        }

        public @Nullable String getToken() {
            return this.token;
        }

        public @Nullable TransactionTokenRequestFlag getTokenRequestFlag() {
            return this.tokenRequestFlag;
        }

        public @Nullable String getTokenSerialNumber() {
            return this.tokenSerialNumber;
        }

        public void setCardType(@Nullable String cardType) {
            this.cardType = cardType;
        }

        public void setCustomizeData1(@Nullable String customizeData1) {
            this.customizeData1 = customizeData1;
        }

        public void setCustomizeData2(@Nullable String customizeData2) {
            this.customizeData2 = customizeData2;
        }

        public void setCustomizeData3(@Nullable String customizeData3) {
            this.customizeData3 = customizeData3;
        }

        public void setEwicDiscountAmount(@Nullable String ewicDiscountAmount) {
            this.ewicDiscountAmount = ewicDiscountAmount;
        }

        public void setGatewayId(@Nullable String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public void setGlobalUid(@Nullable String globalUid) {
            this.globalUid = globalUid;
        }

        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) {
            this.hostReferenceNumber = hostReferenceNumber;
        }

        public void setPassThruData(@Nullable String passThruData) {
            this.passThruData = passThruData;
        }

        public void setReturnReason(@Nullable TransactionHostGatewayReturnReason returnReason) {
            this.returnReason = returnReason;
        }

        public void setStationId(@Nullable String stationId) {
            this.stationId = stationId;
        }

        public void setToken(@Nullable String token) {
            this.token = token;
        }

        public void setTokenRequestFlag(@Nullable TransactionTokenRequestFlag tokenRequestFlag) {
            this.tokenRequestFlag = tokenRequestFlag;
        }

        public void setTokenSerialNumber(@Nullable String tokenSerialNumber) {
            this.tokenSerialNumber = tokenSerialNumber;
        }

        /**
         * Always writes all fourteen keys, including those whose value is null, so callers see a
         * key with a null value rather than a missing key. Each call returns a new HashMap.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();

            map.put("hostReferenceNumber", this.hostReferenceNumber);
            map.put("gatewayId", this.gatewayId);
            // Writes the enum's index, not its name. A null flag is stored as null, which fromMap
            // reads back as null.
            map.put("tokenRequestFlag", this.tokenRequestFlag != null
                    ? this.tokenRequestFlag.index
                    : null);
            map.put("token", this.token);
            map.put("cardType", this.cardType);
            map.put("passThruData", this.passThruData);
            // An unset reason maps to null, not to 0. NOT_SET and null therefore stay
            // distinguishable across the round trip.
            map.put("returnReason", this.returnReason != null ? this.returnReason.index : null);
            map.put("stationId", this.stationId);
            map.put("globalUid", this.globalUid);
            map.put("customizeData1", this.customizeData1);
            map.put("customizeData2", this.customizeData2);
            map.put("customizeData3", this.customizeData3);
            map.put("ewicDiscountAmount", this.ewicDiscountAmount);
            map.put("tokenSerialNumber", this.tokenSerialNumber);

            return map;
        }

        /**
         * Collects values and copies them into a new TransactionHostGateway on each build(). The
         * builder can be reused, and later changes to it do not affect objects already built.
         */
        public static final class Builder {

            private @Nullable String cardType;
            private @Nullable String customizeData1;
            private @Nullable String customizeData2;
            private @Nullable String customizeData3;
            private @Nullable String ewicDiscountAmount;
            private @Nullable String gatewayId;
            private @Nullable String globalUid;
            private @Nullable String hostReferenceNumber;
            private @Nullable String passThruData;
            private @Nullable TransactionHostGatewayReturnReason returnReason;
            private @Nullable String stationId;
            private @Nullable String token;
            private @Nullable TransactionTokenRequestFlag tokenRequestFlag;
            private @Nullable String tokenSerialNumber;

            /**
             * Fields never set on the builder stay null in the result. The order of the setter
             * calls has no effect, since each sets an independent field.
             */
            public @NonNull TransactionHostGateway build() {
                TransactionHostGateway transactionHostGateway = new TransactionHostGateway();

                transactionHostGateway.setCardType(this.cardType);
                transactionHostGateway.setCustomizeData1(this.customizeData1);
                transactionHostGateway.setCustomizeData2(this.customizeData2);
                transactionHostGateway.setCustomizeData3(this.customizeData3);
                transactionHostGateway.setEwicDiscountAmount(this.ewicDiscountAmount);
                transactionHostGateway.setGatewayId(this.gatewayId);
                transactionHostGateway.setGlobalUid(this.globalUid);
                transactionHostGateway.setHostReferenceNumber(this.hostReferenceNumber);
                transactionHostGateway.setPassThruData(this.passThruData);
                transactionHostGateway.setReturnReason(this.returnReason);
                transactionHostGateway.setStationId(this.stationId);
                transactionHostGateway.setToken(this.token);
                transactionHostGateway.setTokenRequestFlag(this.tokenRequestFlag);
                transactionHostGateway.setTokenSerialNumber(this.tokenSerialNumber);

                return transactionHostGateway;
            }

            public @NonNull Builder setCardType(@Nullable String cardType) {
                this.cardType = cardType;

                return this;
            }

            public @NonNull Builder setCustomizeData1(@Nullable String customizeData1) {
                this.customizeData1 = customizeData1;

                return this;
            }

            public @NonNull Builder setCustomizeData2(@Nullable String customizeData2) {
                this.customizeData2 = customizeData2;

                return this;
            }

            public @NonNull Builder setCustomizeData3(@Nullable String customizeData3) {
                this.customizeData3 = customizeData3;

                return this;
            }

            public @NonNull Builder setEwicDiscountAmount(@Nullable String ewicDiscountAmount) {
                this.ewicDiscountAmount = ewicDiscountAmount;

                return this;
            }

            public @NonNull Builder setGatewayId(@Nullable String gatewayId) {
                this.gatewayId = gatewayId;

                return this;
            }

            public @NonNull Builder setGlobalUid(@Nullable String globalUid) {
                this.globalUid = globalUid;

                return this;
            }

            public @NonNull Builder setHostReferenceNumber(@Nullable String hostReferenceNumber) {
                this.hostReferenceNumber = hostReferenceNumber;

                return this;
            }

            public @NonNull Builder setPassThruData(@Nullable String passThruData) {
                this.passThruData = passThruData;

                return this;
            }

            public @NonNull Builder setReturnReason(@Nullable TransactionHostGatewayReturnReason returnReason) {
                this.returnReason = returnReason;

                return this;
            }

            public @NonNull Builder setStationId(@Nullable String stationId) {
                this.stationId = stationId;

                return this;
            }

            public @NonNull Builder setToken(@Nullable String token) {
                this.token = token;

                return this;
            }

            public @NonNull Builder setTokenRequestFlag(@Nullable TransactionTokenRequestFlag tokenRequestFlag) {
                this.tokenRequestFlag = tokenRequestFlag;

                return this;
            }

            public @NonNull Builder setTokenSerialNumber(@Nullable String tokenSerialNumber) {
                this.tokenSerialNumber = tokenSerialNumber;

                return this;
            }
        }
    }

    /**
     * Nullable fields describing an earlier transaction, carried in the same map form as
     * TransactionHostGateway. No field is validated or parsed. Dates, amounts and the PAN stay as
     * the strings given.
     */
    public static class TransactionOriginal {

        @Nullable private String amount;
        @Nullable private String authorizationResponse;
        @Nullable private String batchNumber;
        @Nullable private String expiryDate;
        @Nullable private String pan;
        @Nullable private String paymentService2000;
        @Nullable private String settlementDate;
        @Nullable private String transactionDate;
        @Nullable private String transactionTime;
        @Nullable private TransactionTransactionType transactionType;

        /**
         * A missing or null key yields a null field. A non-String value under a string key throws
         * ClassCastException.
         */
        public static @NonNull TransactionOriginal fromMap(@NonNull Map<String, Object> map) {
            TransactionOriginal transactionOriginal = new TransactionOriginal();

            transactionOriginal.setTransactionDate((String) map.get("transactionDate"));
            transactionOriginal.setPan((String) map.get("pan"));
            transactionOriginal.setExpiryDate((String) map.get("expiryDate"));
            transactionOriginal.setTransactionTime((String) map.get("transactionTime"));
            transactionOriginal.setSettlementDate((String) map.get("settlementDate"));

            // transactionType is decoded by position in TransactionTransactionType.values(). It
            // needs an Integer within that enum's range, or the cast or array index throws.
            Object transactionTypeObj = map.get("transactionType");
            transactionOriginal.setTransactionType(transactionTypeObj != null
                    ? TransactionTransactionType.values()[(int) transactionTypeObj]
                    : null);

            transactionOriginal.setAmount((String) map.get("amount"));
            transactionOriginal.setBatchNumber((String) map.get("batchNumber"));
            transactionOriginal.setPaymentService2000((String) map.get("paymentService2000"));
            transactionOriginal.setAuthorizationResponse((String) map.get("authorizationResponse"));

            return transactionOriginal;
        }

        public @Nullable String getAmount() {
            return this.amount;
        }

        public @Nullable String getAuthorizationResponse() {
            return this.authorizationResponse;
        }

        public @Nullable String getBatchNumber() {
            return this.batchNumber;
        }

        public @Nullable String getExpiryDate() {
            return this.expiryDate;
        }

        public @Nullable String getPan() {
            return this.pan;
        }

        public @Nullable String getPaymentService2000() {
            return this.paymentService2000;
        }

        public @Nullable String getSettlementDate() {
            return this.settlementDate;
        }

        public @Nullable String getTransactionDate() {
            return this.transactionDate;
        }

        public @Nullable String getTransactionTime() {
            return this.transactionTime;
        }

        public @Nullable TransactionTransactionType getTransactionType() {
            return this.transactionType;
        }

        public void setAmount(@Nullable String amount) {
            this.amount = amount;
        }

        public void setAuthorizationResponse(@Nullable String authorizationResponse) {
            this.authorizationResponse = authorizationResponse;
        }

        public void setBatchNumber(@Nullable String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public void setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setPan(@Nullable String pan) {
            this.pan = pan;
        }

        public void setPaymentService2000(@Nullable String paymentService2000) {
            this.paymentService2000 = paymentService2000;
        }

        public void setSettlementDate(@Nullable String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public void setTransactionDate(@Nullable String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionTime(@Nullable String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setTransactionType(@Nullable TransactionTransactionType transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Always emits all ten keys, with null for unset fields, in a new HashMap per call.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();

            map.put("transactionDate", this.transactionDate);
            map.put("pan", this.pan);
            map.put("expiryDate", this.expiryDate);
            map.put("transactionTime", this.transactionTime);
            map.put("settlementDate", this.settlementDate);
            // Encoded from the enum's index field while fromMap decodes by ordinal. Values
            // round-trip only if that enum's index matches each constant's position.
            map.put("transactionType", this.transactionType != null
                    ? this.transactionType.index
                    : null);
            map.put("amount", this.amount);
            map.put("batchNumber", this.batchNumber);
            map.put("paymentService2000", this.paymentService2000);
            map.put("authorizationResponse", this.authorizationResponse);
            return map;
        }

        /**
         * Same builder pattern as TransactionHostGateway.Builder. Unset fields stay null, and each
         * build() yields a new instance.
         */
        public static final class Builder {
            private @Nullable String amount;
            private @Nullable String authorizationResponse;
            private @Nullable String batchNumber;
            private @Nullable String expiryDate;
            private @Nullable String pan;
            private @Nullable String paymentService2000;
            private @Nullable String settlementDate;
            private @Nullable String transactionDate;
            private @Nullable String transactionTime;
            private @Nullable TransactionTransactionType transactionType;

            /**
             * Copies every builder field, null or not, so build() never keeps values from another
             * instance.
             */
            public @NonNull TransactionOriginal build() {
                TransactionOriginal transactionOriginal = new TransactionOriginal();

                transactionOriginal.setTransactionDate(this.transactionDate);
                transactionOriginal.setPan(this.pan);
                transactionOriginal.setExpiryDate(this.expiryDate);
                transactionOriginal.setTransactionTime(this.transactionTime);
                transactionOriginal.setSettlementDate(this.settlementDate);
                transactionOriginal.setTransactionType(this.transactionType);
                transactionOriginal.setAmount(this.amount);
                transactionOriginal.setBatchNumber(this.batchNumber);
                transactionOriginal.setPaymentService2000(this.paymentService2000);
                transactionOriginal.setAuthorizationResponse(this.authorizationResponse);

                return transactionOriginal;
            }

            public @NonNull Builder setAmount(@Nullable String amount) {
                this.amount = amount;

                return this;
            }

            public @NonNull Builder setAuthorizationResponse(@Nullable String authorizationResponse) {
                this.authorizationResponse = authorizationResponse;

                return this;
            }

            public @NonNull Builder setBatchNumber(@Nullable String batchNumber) {
                this.batchNumber = batchNumber;

                return this;
            }

            public @NonNull Builder setExpiryDate(@Nullable String expiryDate) {
                this.expiryDate = expiryDate;

                return this;
            }

            public @NonNull Builder setPan(@Nullable String pan) {
                this.pan = pan;

                return this;
            }

            public @NonNull Builder setPaymentService2000(@Nullable String paymentService2000) {
                this.paymentService2000 = paymentService2000;

                return this;
            }

            public @NonNull Builder setSettlementDate(@Nullable String settlementDate) {
                this.settlementDate = settlementDate;

                return this;
            }

            public @NonNull Builder setTransactionDate(@Nullable String transactionDate) {
                this.transactionDate = transactionDate;

                return this;
            }

            public @NonNull Builder setTransactionTime(@Nullable String transactionTime) {
                this.transactionTime = transactionTime;

                return this;
            }

            public @NonNull Builder setTransactionType(@Nullable TransactionTransactionType transactionType) {
                this.transactionType = transactionType;

                return this;
            }
        }
    }

    public enum TransactionVehicleClassId {
        NOT_SET(0),
        MINI(1),
        SUBCOMPACT(2),
        ECONOMY(3),
        COMPACT(4),
        MIDSIZE(5),
        INTERMEDIATE(6),
        STANDARD(7),
        FULL_SIZE(8),
        LUXURY(9),
        PREMIUM(10),
        MINIVAN(11),
        TWELVE_PASSENGER_VAN(12),
        MOVING_VAN(13),
        /**
         * Constant names are used as they stand; renaming one changes name() and any string form
         * built from it.
         */
        FIFTEEN_PASSING_VAN(14),
        CARGO_VAN(15),
        TWELVE_FOOT_TRUCK(16),
        TWENTY_FOOT_TRUCK(17),
        TWENTY_FOUR_FOOT_TRUCK(18),
        TWENTY_SIX_FOOT_TRUCK(19),
        MOPED(20),
        STRETCH(21),
        REGULAR(22),
        UNIQUE(23),
        EXOTIC(24),
        SMALL_OR_MEDIUM_TRUCK(25),
        LARGE_TRUCK(26),
        SMALL_SUV(27),
        MEDIUM_SUV(28),
        LARGE_SUV(29),
        EXOTIC_SUV(30),
        FOUR_WHEEL_DRIVE(31),
        SPECIAL(32),
        MISCELLANEOUS(33);

        private int index;
        TransactionVehicleClassId(int index) { this.index = index; }
    }
    //end: cofIndicator(MIT)

    //start: MultiMerchant
    public static class TransactionMultiMerchant {
        @Nullable
        private String multiMerchantId;
        @Nullable
        private String multiMerchantName;

        @Nullable
        public String getMultiMerchantId() {
            return multiMerchantId;
        }

        public void setMultiMerchantId(@Nullable String multiMerchantId) {
            this.multiMerchantId = multiMerchantId;
        }

        @Nullable
        public String getMultiMerchantName() {
            return multiMerchantName;
        }

        public void setMultiMerchantName(@Nullable String multiMerchantName) {
            this.multiMerchantName = multiMerchantName;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are always written, even when the value is null, so the map always has
            // exactly these two keys; readers must test the value, not containsKey.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("multiMerchantId", multiMerchantId);
            tmp.put("multiMerchantName", multiMerchantName);
            return tmp;
        }

        @NonNull
        public static TransactionMultiMerchant fromMap(@NonNull Map<String, Object> map) {
            TransactionMultiMerchant tmp = new TransactionMultiMerchant();
            tmp.setMultiMerchantId((String) map.get("multiMerchantId"));
            tmp.setMultiMerchantName((String) map.get("multiMerchantName"));
            return tmp;
        }

        /**
         * Collects values and copies them into a fresh instance on each build(), so one Builder
         * can produce several independent objects and later setter calls do not touch objects
         * already built.
         */
        public static final class Builder {
            @Nullable
            private String multiMerchantId;
            @Nullable
            private String multiMerchantName;

            public Builder() {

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

            @NonNull
            public TransactionMultiMerchant build() {
                TransactionMultiMerchant tmp = new TransactionMultiMerchant();
                tmp.setMultiMerchantId(multiMerchantId);
                tmp.setMultiMerchantName(multiMerchantName);
                return tmp;
            }
        }
    }
    //end: MultiMerchant
    //start: HostCredential
    public static class TransactionHostCredential {
        @Nullable
        private String mid;
        @Nullable
        private String serviceUser;
        @Nullable
        private String servicePassword;

        @Nullable
        public String getMid() {
            return mid;
        }

        public void setMid(@Nullable String mid) {
            this.mid = mid;
        }

        @Nullable
        public String getServicePassword() {
            return servicePassword;
        }

        public void setServicePassword(@Nullable String servicePassword) {
            this.servicePassword = servicePassword;
        }

        @Nullable
        public String getServiceUser() {
            return serviceUser;
        }

        public void setServiceUser(@Nullable String serviceUser) {
            this.serviceUser = serviceUser;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // All three keys are always present, possibly with null values; the key strings must
            // match those read in fromMap or a round trip loses the field.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("mid", mid);
            tmp.put("serviceUser", serviceUser);
            tmp.put("servicePassword", servicePassword);
            return tmp;
        }

        @NonNull
        public static TransactionHostCredential fromMap(@NonNull Map<String, Object> map) {
            TransactionHostCredential tmp = new TransactionHostCredential();
            tmp.setMid((String) map.get("mid"));
            tmp.setServiceUser((String) map.get("serviceUser"));
            tmp.setServicePassword((String) map.get("servicePassword"));
            return tmp;
        }

        /**
         * Same copy-on-build behaviour as the other builders: each build() returns a new instance
         * from the current builder state.
         */
        public static final class Builder {
            @Nullable
            private String mid;
            @Nullable
            private String serviceUser;
            @Nullable
            private String servicePassword;

            public Builder() {
            }

            @NonNull
            public Builder setMid(@Nullable String mid) {
                this.mid = mid;
                return this;
            }

            @NonNull
            public Builder setServiceUser(@Nullable String serviceUser) {
                this.serviceUser = serviceUser;
                return this;
            }

            @NonNull
            public Builder setServicePassword(@Nullable String servicePassword) {
                this.servicePassword = servicePassword;
                return this;
            }

            @NonNull
            public TransactionHostCredential build() {
                TransactionHostCredential tmp = new TransactionHostCredential();
                tmp.setMid(mid);
                tmp.setServiceUser(serviceUser);
                tmp.setServicePassword(servicePassword);
                return tmp;
            }
        }
    }
    //end: HostCredential
    //start: fleetCard
    public static class TransactionFleetCardRequest {
        @Nullable
        private String odometer;
        @Nullable
        private String vehicleNumber;
        @Nullable
        private String jobNumber;
        @Nullable
        private String driverId;
        @Nullable
        private String employeeNumber;
        @Nullable
        private String licenseNumber;
        @Nullable
        private String jobId;
        @Nullable
        private String departmentNumber;
        @Nullable
        private String customerData;
        @Nullable
        private String userId;
        @Nullable
        private String vehicleId;
        @Nullable
        private String fleetPromptCode;

        @Nullable
        public String getOdometer() {
            return odometer;
        }

        public void setOdometer(@Nullable String odometer) {
            this.odometer = odometer;
        }

        @Nullable
        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(@Nullable String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        @Nullable
        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(@Nullable String jobNumber) {
            this.jobNumber = jobNumber;
        }

        @Nullable
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(@Nullable String driverId) {
            this.driverId = driverId;
        }

        @Nullable
        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public void setEmployeeNumber(@Nullable String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        @Nullable
        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(@Nullable String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        @Nullable
        public String getJobId() {
            return jobId;
        }

        public void setJobId(@Nullable String jobId) {
            this.jobId = jobId;
        }

        @Nullable
        public String getDepartmentNumber() {
            return departmentNumber;
        }

        public void setDepartmentNumber(@Nullable String departmentNumber) {
            this.departmentNumber = departmentNumber;
        }

        @Nullable
        public String getCustomerData() {
            return customerData;
        }

        public void setCustomerData(@Nullable String customerData) {
            this.customerData = customerData;
        }

        @Nullable
        public String getUserId() {
            return userId;
        }

        public void setUserId(@Nullable String userId) {
            this.userId = userId;
        }

        @Nullable
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(@Nullable String vehicleId) {
            this.vehicleId = vehicleId;
        }

        @Nullable
        public String getFleetPromptCode() {
            return fleetPromptCode;
        }

        public void setFleetPromptCode(@Nullable String fleetPromptCode) {
            this.fleetPromptCode = fleetPromptCode;
        }

        @NonNull
        public Map<String, Object> toMap() {
            // Writes all twelve keys every time, null or not. Adding a field means adding it to
            // toMap, fromMap and the Builder, with the same key string in toMap and fromMap, or it
            // is silently dropped on a round trip.
            Map<String, Object> tmp = new HashMap<>();
            tmp.put("odometer", odometer);
            tmp.put("vehicleNumber", vehicleNumber);
            tmp.put("jobNumber", jobNumber);
            tmp.put("driverId", driverId);
            tmp.put("employeeNumber", employeeNumber);
            tmp.put("licenseNumber", licenseNumber);
            tmp.put("jobId", jobId);
            tmp.put("departmentNumber", departmentNumber);
            tmp.put("customerData", customerData);
            tmp.put("userId", userId);
            tmp.put("vehicleId", vehicleId);
            tmp.put("fleetPromptCode", fleetPromptCode);
            return tmp;
        }

        @NonNull
        public static TransactionFleetCardRequest fromMap(@NonNull Map<String, Object> map) {
            TransactionFleetCardRequest tmp = new TransactionFleetCardRequest();
            tmp.setOdometer((String) map.get("odometer"));
            tmp.setVehicleNumber((String) map.get("vehicleNumber"));
            tmp.setJobNumber((String) map.get("jobNumber"));
            tmp.setDriverId((String) map.get("driverId"));
            tmp.setEmployeeNumber((String) map.get("employeeNumber"));
            tmp.setLicenseNumber((String) map.get("licenseNumber"));
            tmp.setJobId((String) map.get("jobId"));
            tmp.setDepartmentNumber((String) map.get("departmentNumber"));
            tmp.setCustomerData((String) map.get("customerData"));
            tmp.setUserId((String) map.get("userId"));
            tmp.setVehicleId((String) map.get("vehicleId"));
            tmp.setFleetPromptCode((String) map.get("fleetPromptCode"));
            return tmp;
        }

        /**
         * Mirrors the twelve fields of TransactionFleetCardRequest; build() copies them into a new
         * instance, so reuse of the Builder after build() does not affect earlier results.
         */
        public static final class Builder {
            @Nullable
            private String odometer;
            @Nullable
            private String vehicleNumber;
            @Nullable
            private String jobNumber;
            @Nullable
            private String driverId;
            @Nullable
            private String employeeNumber;
            @Nullable
            private String licenseNumber;
            @Nullable
            private String jobId;
            @Nullable
            private String departmentNumber;
            @Nullable
            private String customerData;
            @Nullable
            private String userId;
            @Nullable
            private String vehicleId;
            @Nullable
            private String fleetPromptCode;

            public Builder() {

            }

            @NonNull
            public Builder setOdometer(@Nullable String odometer) {
                this.odometer = odometer;
                return this;
            }

            @NonNull
            public Builder setVehicleNumber(@Nullable String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
                return this;
            }

            @NonNull
            public Builder setJobNumber(@Nullable String jobNumber) {
                this.jobNumber = jobNumber;
                return this;
            }

            @NonNull
            public Builder setDriverId(@Nullable String driverId) {
                this.driverId = driverId;
                return this;
            }

            @NonNull
            public Builder setEmployeeNumber(@Nullable String employeeNumber) {
                this.employeeNumber = employeeNumber;
                return this;
            }

            @NonNull
            public Builder setLicenseNumber(@Nullable String licenseNumber) {
                this.licenseNumber = licenseNumber;
                return this;
            }

            @NonNull
            public Builder setJobId(@Nullable String jobId) {
                this.jobId = jobId;
                return this;
            }

            @NonNull
            public Builder setDepartmentNumber(@Nullable String departmentNumber) {
                this.departmentNumber = departmentNumber;
                return this;
            }

            @NonNull
            public Builder setCustomerData(@Nullable String customerData) {
                this.customerData = customerData;
                return this;
            }

            @NonNull
            public Builder setUserId(@Nullable String userId) {
                this.userId = userId;
                return this;
            }

            @NonNull
            public Builder setVehicleId(@Nullable String vehicleId) {
                this.vehicleId = vehicleId;
                return this;
            }

            @NonNull
            public Builder setFleetPromptCode(@Nullable String fleetPromptCode) {
                this.fleetPromptCode = fleetPromptCode;
                return this;
            }

            @NonNull
            public TransactionFleetCardRequest build() {
                TransactionFleetCardRequest tmp = new TransactionFleetCardRequest();
                tmp.setOdometer(odometer);
                tmp.setVehicleNumber(vehicleNumber);
                tmp.setJobNumber(jobNumber);
                tmp.setDriverId(driverId);
                tmp.setEmployeeNumber(employeeNumber);
                tmp.setLicenseNumber(licenseNumber);
                tmp.setJobId(jobId);
                tmp.setDepartmentNumber(departmentNumber);
                tmp.setCustomerData(customerData);
                tmp.setUserId(userId);
                tmp.setVehicleId(vehicleId);
                tmp.setFleetPromptCode(fleetPromptCode);
                return tmp;
            }
        }
    }
    /**
     * Transaction type carried by the transaction results and the TOR record (transactionType,
     * originalTransactionType). It mirrors POSLinkManage.ManageTransactionType, which stands for the
     * same POSLink transaction type: index equals the declaration position, as fromMap decodes
     * with values()[n].
     */
    public enum TransactionTransactionType {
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

        private int index;

        TransactionTransactionType(int index) {
            this.index = index;
        }
    }

    /**
     * Result code of a VAS (Apple VAS / Google Smart Tap) read in TransactionVasResponse. Index equals
     * the declaration position, as fromMap decodes with values()[n].
     */
    public enum TransactionVasResponseCode {
        NOT_SET(0),
        SUCCESS(1),
        FAILED(2);

        private int index;

        TransactionVasResponseCode(int index) {
            this.index = index;
        }
    }

}
