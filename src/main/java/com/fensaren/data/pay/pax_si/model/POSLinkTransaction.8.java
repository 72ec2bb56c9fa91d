package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for transaction model types exchanged as maps; the map keys used here must match the
 * field names the other side expects.
 */
public class POSLinkTransaction {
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
}
