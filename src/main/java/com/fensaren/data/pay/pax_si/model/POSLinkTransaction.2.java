package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {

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

}
