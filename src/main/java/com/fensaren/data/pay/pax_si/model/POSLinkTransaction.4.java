package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the transaction model types used with the map-based conversion below.
 */
public class POSLinkTransaction {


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


}
