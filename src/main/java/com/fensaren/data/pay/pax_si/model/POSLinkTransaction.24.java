package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a container for the nested request, amount and enum types. Every type here converts to
 * and from a Map<String, Object> using the same key names, so a key renamed in toMap must be
 * renamed in fromMap too.
 */
public class POSLinkTransaction 
{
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

    /**
     * Declaration order is part of the wire format. Keep each constant's index equal to its
     * position, so 0 maps to NOT_SET, 1 to DEFAULT and 2 to NOT_GO_TO_IDLE_SCREEN.
     */
    public enum TransactionContinuousScreen
    {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);
        /**
         * This is the number sent across the map boundary for this constant. It is read from toMap
         * in the enclosing class, which Java allows for private members of nested types. fromMap
         * never reads it; it indexes values() instead, so index must stay equal to the declaration
         * position.
         */
        private int index;
        private TransactionContinuousScreen(final int index) { this.index = index; }
    }
}
