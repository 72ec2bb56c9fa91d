package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {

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
}
