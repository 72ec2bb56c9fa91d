package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Outer holder for check transaction models. Every nested type here converts to and from plain
 * string-keyed maps. Enums travel in those maps as Integer codes and nested models travel as
 * nested maps. The private enum index fields are read directly by the nested response classes,
 * which Java allows because they share this outer class.
 */
public class POSLinkTransaction {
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
}
