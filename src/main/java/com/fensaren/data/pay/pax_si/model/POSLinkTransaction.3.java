package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {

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

}
