package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A container for the response models exchanged as maps. Each nested type converts in both
 * directions through fromMap and toMap using the same string keys.
 */
public class POSLinkTransaction {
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
}
