package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the enums and nested request types used to pass terminal transaction data as plain maps
 * keyed by field name.
 */
public class POSLinkTransaction {

    //region Continuous Screen
    public enum TransactionContinuousScreen {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        /**
         * Read directly by the enclosing request's toMap. This is the wire value, not the ordinal.
         */
        private int index;

        TransactionContinuousScreen(int index) {
            this.index = index;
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
}
