package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for transaction request models that convert to and from plain maps.
 */
public class POSLinkTransaction {

    /**
     * Screen behaviour sent with a loyalty request. Only the index travels in map form.
     */
    public enum TransactionContinuousScreen {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        /**
         * This is the number written into maps by toMap. fromMap reads it back by position in
         * values(), so each index must stay equal to the constant's declaration position.
         */
        private final int index;
        private TransactionContinuousScreen(int index) {
            this.index = index;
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
}
