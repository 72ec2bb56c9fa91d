package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This holds the commercial card request types. Each type converts to and from a String-keyed map
 * using the same key names in both directions, so a key renamed in toMap must be renamed in
 * fromMap too.
 */
public class POSLinkTransaction {

    /**
     * Valid request values for {@link TransactionCommercialRequest#setTaxExempt(TransactionTaxExemptIndicator)}.
     */
    public enum TransactionTaxExemptIndicator {
        /** Not set. */
        NOT_SET(0),

        /** Transaction not exempt. */
        NOT_EXEMPT(1),

        /** Transaction exempt. */
        EXEMPT(2);

        // numeric value written to and read from the map form
        private int index;

        /**
         * The index is the wire value written by toMap. fromMap reads it back as a position in
         * values(), so it must stay equal to the declaration order.
         */
        TransactionTaxExemptIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * Commercial card data for a transaction, with its line item and tax details.
     */
    public static class TransactionCommercialRequest {
        /** The additional fees. */
        private @Nullable String additionalFees;

        /** The customer code. */
        private @Nullable String customerCode;

        /** The destination country code. */
        private @Nullable String destinationCountryCode;

        /** The destination zip code. */
        private @Nullable String destinationZipCode;

        /** The discount amount. */
        private @Nullable String discountAmount;

        /** The duty amount. */
        private @Nullable String dutyAmount;

        /** The freight amount. */
        private @Nullable String freightAmount;

        /** The line item details. */
        private @Nullable List<TransactionLineItemDetail> lineItemDetails;

        /** The merchant tax id. */
        private @Nullable String merchantTaxId;

        /** The order date. */
        private @Nullable String orderDate;

        /** The p.o. number. */
        private @Nullable String poNumber;

        /** The product description. */
        private @Nullable String productDescription;

        /** The ship from zip code. */
        private @Nullable String shipFromZipCode;

        /** The shipping company. */
        private @Nullable String shippingCompany;

        /** The shipping tracking number. */
        private @Nullable String shippingTrackingNumber;

        /** The summary commodity code. */
        private @Nullable String summaryCommodityCode;

        /** The tax details. */
        private @Nullable List<TransactionTaxDetail> taxDetails;

        /** The tax exempt. */
        private @Nullable TransactionTaxExemptIndicator taxExempt;

        /** The tax exempt id. */
        private @Nullable String taxExemptId;

        /**
         * Returns a new {@link TransactionCommercialRequest} copy of the provided map. Missing fields
         * are left null.
         *
         * @param map the {@link Map} to convert from.
         * @return the resulting request.
         */
        public static @NonNull TransactionCommercialRequest fromMap(@NonNull Map<String, Object> map) {
            // All fields start null, and only keys found in the map are filled in. No field is
            // validated or required.
            final TransactionCommercialRequest request = new TransactionCommercialRequest();

            // Each String cast throws ClassCastException if the key holds a non-String value. A
            // missing key and an explicit null both leave the field null, so the two cases cannot
            // be told apart after conversion.
            request.setPoNumber((String) map.get("poNumber"));
            request.setCustomerCode((String) map.get("customerCode"));

            // convert the provided tax exempt index to the TransactionTaxExemptIndicator.
            final Object taxExemptIndicatorObject = map.get("taxExempt");
            // The stored index is used directly as a position in values(), so this only works
            // while each constant's index equals its declaration order: NOT_SET 0, NOT_EXEMPT 1,
            // EXEMPT 2. For example, 2 gives EXEMPT. Reordering the constants, or giving one an
            // index that differs from its position, would silently decode to the wrong indicator.
            // A missing or null "taxExempt" leaves the field null. An index outside 0..2 throws
            // ArrayIndexOutOfBoundsException. A value that is not an Integer, such as a Long or a
            // String, throws ClassCastException.
            request.setTaxExempt(taxExemptIndicatorObject == null ? null :
                    TransactionTaxExemptIndicator.values()[(Integer) taxExemptIndicatorObject]);
            request.setTaxExemptId((String) map.get("taxExemptId"));

            request.setMerchantTaxId((String) map.get("merchantTaxId"));

            request.setDestinationZipCode((String) map.get("destinationZipCode"));
            request.setProductDescription((String) map.get("productDescription"));
            request.setShipFromZipCode((String) map.get("shipFromZipCode"));

            request.setDestinationCountryCode((String) map.get("destinationCountryCode"));
            // This is an unchecked cast, so the list elements are not inspected or converted here.
            // A map that came from toMap holds TransactionTaxDetail objects and passes through as
            // is. A list of any other element type is also accepted here and only fails later,
            // where an element is read as a TransactionTaxDetail.
            request.setTaxDetails((List<TransactionTaxDetail>) map.get("taxDetails"));

            request.setSummaryCommodityCode((String) map.get("summaryCommodityCode"));
            request.setDiscountAmount((String) map.get("discountAmount"));
            request.setFreightAmount((String) map.get("freightAmount"));
            request.setDutyAmount((String) map.get("dutyAmount"));

            request.setOrderDate((String) map.get("orderDate"));
            // This is the same unchecked cast as for taxDetails. The elements must already be
            // TransactionLineItemDetail objects, because a list of nested maps is not turned into
            // TransactionLineItemDetail instances here.
            request.setLineItemDetails((List<TransactionLineItemDetail>) map.get("lineItemDetails"));
            request.setShippingCompany((String) map.get("shippingCompany"));
            request.setShippingTrackingNumber((String) map.get("shippingTrackingNumber"));
            request.setAdditionalFees((String) map.get("additionalFees"));

            return request;
        }

        /** Gets additional fees. */
        public @Nullable String getAdditionalFees() {
            return additionalFees;
        }

        /** Gets customer code. */
        public @Nullable String getCustomerCode() {
            return customerCode;
        }

        /** Gets destination country code. */
        public @Nullable String getDestinationCountryCode() {
            return destinationCountryCode;
        }

        /** Gets destination zip code. */
        public @Nullable String getDestinationZipCode() {
            return destinationZipCode;
        }

        /** Gets discount amount. */
        public @Nullable String getDiscountAmount() {
            return discountAmount;
        }

        /** Gets duty amount. */
        public @Nullable String getDutyAmount() {
            return dutyAmount;
        }

        /** Gets freight amount. */
        public @Nullable String getFreightAmount() {
            return freightAmount;
        }

        /** Gets line item details. */
        public @Nullable List<TransactionLineItemDetail> getLineItemDetails() {
            return lineItemDetails;
        }

        /** Gets merchant tax id. */
        public @Nullable String getMerchantTaxId() {
            return merchantTaxId;
        }

        /** Gets order date. */
        public @Nullable String getOrderDate() {
            return orderDate;
        }

        /** Gets po number. */
        public @Nullable String getPoNumber() {
            return poNumber;
        }

        /** Gets product description. */
        public @Nullable String getProductDescription() {
            return productDescription;
        }

        /** Gets ship from zip code. */
        public @Nullable String getShipFromZipCode() {
            return shipFromZipCode;
        }

        /** Gets shipping company. */
        public @Nullable String getShippingCompany() {
            return shippingCompany;
        }

        /** Gets shipping tracking number. */
        public @Nullable String getShippingTrackingNumber() {
            return shippingTrackingNumber;
        }

        /** Gets summary commodity code. */
        public @Nullable String getSummaryCommodityCode() {
            return summaryCommodityCode;
        }

        /** Gets tax details. */
        public @Nullable List<TransactionTaxDetail> getTaxDetails() {
            return taxDetails;
        }

        /** Gets tax exempt. */
        public @Nullable TransactionTaxExemptIndicator getTaxExempt() {
            return taxExempt;
        }

        /** Gets tax exempt id. */
        public @Nullable String getTaxExemptId() {
            return taxExemptId;
        }

        /** Sets additional fees. */
        public void setAdditionalFees(@Nullable String additionalFees) {
            this.additionalFees = additionalFees;
        }

        /** Sets customer code. */
        public void setCustomerCode(@Nullable String customerCode) {
            this.customerCode = customerCode;
        }

        /** Sets destination country code. */
        public void setDestinationCountryCode(@Nullable String destinationCountryCode) {
            this.destinationCountryCode = destinationCountryCode;
        }

        /** Sets destination zip code. */
        public void setDestinationZipCode(@Nullable String destinationZipCode) {
            this.destinationZipCode = destinationZipCode;
        }

        /** Sets discount amount. */
        public void setDiscountAmount(@Nullable String discountAmount) {
            this.discountAmount = discountAmount;
        }

        /** Sets duty amount. */
        public void setDutyAmount(@Nullable String dutyAmount) {
            this.dutyAmount = dutyAmount;
        }

        /** Sets freight amount. */
        public void setFreightAmount(@Nullable String freightAmount) {
            this.freightAmount = freightAmount;
        }

        /** Sets line item details. */
        public void setLineItemDetails(@Nullable List<TransactionLineItemDetail> lineItemDetails) {
            // The list is kept by reference, not copied, just as in setTaxDetails.
            this.lineItemDetails = lineItemDetails;
        }

        /** Sets merchant tax id. */
        public void setMerchantTaxId(@Nullable String merchantTaxId) {
            this.merchantTaxId = merchantTaxId;
        }

        /** Sets order date. */
        public void setOrderDate(@Nullable String orderDate) {
            this.orderDate = orderDate;
        }

        /** Sets po number. */
        public void setPoNumber(@Nullable String poNumber) {
            this.poNumber = poNumber;
        }

        /** Sets product description. */
        public void setProductDescription(@Nullable String productDescription) {
            this.productDescription = productDescription;
        }

        /** Sets ship from zip code. */
        public void setShipFromZipCode(@Nullable String shipFromZipCode) {
            this.shipFromZipCode = shipFromZipCode;
        }

        /** Sets shipping company. */
        public void setShippingCompany(@Nullable String shippingCompany) {
            this.shippingCompany = shippingCompany;
        }

        /** Sets shipping tracking number. */
        public void setShippingTrackingNumber(@Nullable String shippingTrackingNumber) {
            this.shippingTrackingNumber = shippingTrackingNumber;
        }

        /** Sets summary commodity code. */
        public void setSummaryCommodityCode(@Nullable String summaryCommodityCode) {
            this.summaryCommodityCode = summaryCommodityCode;
        }

        /** Sets tax details. */
        public void setTaxDetails(@Nullable List<TransactionTaxDetail> taxDetails) {
            // The list is kept by reference, not copied, so a caller that changes it afterwards
            // also changes this request.
            this.taxDetails = taxDetails;
        }

        /** Sets tax exempt. */
        public void setTaxExempt(@Nullable TransactionTaxExemptIndicator taxExempt) {
            this.taxExempt = taxExempt;
        }

        /** Sets tax exempt id. */
        public void setTaxExemptId(@Nullable String taxExemptId) {
            this.taxExemptId = taxExemptId;
        }

        /**
         * Converts this TransactionCommercialRequest into a map. Null fields are included with
         * null values.
         *
         * @return the resulting Map.
         */
        public @NonNull Map<String, Object> toMap() {
            // Every key is always put, even when its value is null, so the map always has exactly
            // nineteen entries. Callers should test values for null, not test whether a key is
            // present. HashMap is used because it accepts null values.
            final Map<String, Object> commercialRequestMap = new HashMap<>();
            commercialRequestMap.put("poNumber", poNumber);

            commercialRequestMap.put("customerCode", customerCode);
            // This writes the numeric index rather than the enum constant, so the map holds only a
            // plain Integer. fromMap turns it back by position in values(), so the two methods
            // round-trip only while the index equals the ordinal. A null indicator is stored as a
            // null value, not left out.
            commercialRequestMap.put("taxExempt", taxExempt == null ? null : taxExempt.index);
            commercialRequestMap.put("taxExemptId", taxExemptId);

            commercialRequestMap.put("merchantTaxId", merchantTaxId);
            commercialRequestMap.put("destinationZipCode", destinationZipCode);
            commercialRequestMap.put("productDescription", productDescription);

            commercialRequestMap.put("shipFromZipCode", shipFromZipCode);
            commercialRequestMap.put("destinationCountryCode", destinationCountryCode);
            // The list is stored by reference rather than copied, so later changes to it through
            // this request also show in the returned map, and the other way round. Its elements
            // stay TransactionTaxDetail objects and are not turned into maps.
            commercialRequestMap.put("taxDetails", taxDetails);

            commercialRequestMap.put("summaryCommodityCode", summaryCommodityCode);
            commercialRequestMap.put("discountAmount", discountAmount);
            commercialRequestMap.put("freightAmount", freightAmount);

            commercialRequestMap.put("dutyAmount", dutyAmount);
            commercialRequestMap.put("orderDate", orderDate);
            // The list is shared by reference like taxDetails, and its elements stay
            // TransactionLineItemDetail objects rather than nested maps.
            commercialRequestMap.put("lineItemDetails", lineItemDetails);

            commercialRequestMap.put("shippingCompany", shippingCompany);
            commercialRequestMap.put("shippingTrackingNumber", shippingTrackingNumber);
            commercialRequestMap.put("additionalFees", additionalFees);

            return commercialRequestMap;
        }

        /**
         * Builder of POSLinkTransaction.TransactionCommercialRequest.
         */
        public static final class Builder {
            /** The additional fees. */
            private @Nullable String additionalFees;

            /** The customer code. */
            private @Nullable String customerCode;

            /** The destination country code. */
            private @Nullable String destinationCountryCode;

            /** The destination zip code. */
            private @Nullable String destinationZipCode;

            /** The discount amount. */
            private @Nullable String discountAmount;

            /** The duty amount. */
            private @Nullable String dutyAmount;

            /** The freight amount. */
            private @Nullable String freightAmount;

            /** The line item details. */
            private @Nullable List<TransactionLineItemDetail> lineItemDetails;

            /** The merchant tax id. */
            private @Nullable String merchantTaxId;

            /** The order date. */
            private @Nullable String orderDate;

            /** The po number. */
            private @Nullable String poNumber;

            /** The product description. */
            private @Nullable String productDescription;

            /** The ship from zip code. */
            private @Nullable String shipFromZipCode;

            /** The shipping company. */
            private @Nullable String shippingCompany;

            /** The shipping tracking number. */
            private @Nullable String shippingTrackingNumber;

            /** The summary commodity code. */
            private @Nullable String summaryCommodityCode;

            /** The tax details. */
            private @Nullable List<TransactionTaxDetail> taxDetails;

            /** The tax exempt. */
            private @Nullable TransactionTaxExemptIndicator taxExempt;

            /** The tax exempt id. */
            private @Nullable String taxExemptId;

            /**
             * Creates and returns a new
             * {@link TransactionCommercialRequest} with the fields that have been set.
             *
             * @return the built {@link TransactionCommercialRequest} object.
             */
            public @NonNull TransactionCommercialRequest build() {
                // Each call returns a new request, so build can be called more than once. Every
                // request built from one builder shares the same list instances for taxDetails and
                // lineItemDetails. No field is checked, so a builder with nothing set yields a
                // request whose fields are all null.
                final TransactionCommercialRequest request = new TransactionCommercialRequest();
                request.setPoNumber(poNumber);

                request.setCustomerCode(customerCode);
                request.setTaxExempt(taxExempt);
                request.setTaxExemptId(taxExemptId);

                request.setMerchantTaxId(merchantTaxId);
                request.setDestinationZipCode(destinationZipCode);
                request.setProductDescription(productDescription);

                request.setShipFromZipCode(shipFromZipCode);
                request.setDestinationCountryCode(destinationCountryCode);
                request.setTaxDetails(taxDetails);

                request.setSummaryCommodityCode(summaryCommodityCode);
                request.setDiscountAmount(discountAmount);
                request.setFreightAmount(freightAmount);
                request.setDutyAmount(dutyAmount);

                request.setOrderDate(orderDate);
                request.setLineItemDetails(lineItemDetails);
                request.setShippingCompany(shippingCompany);
                request.setShippingTrackingNumber(shippingTrackingNumber);
                request.setAdditionalFees(additionalFees);

                return request;
            }

            /**
             * Sets the additional fees in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setAdditionalFees(@Nullable String value) {
                // The value is stored as given, so null clears a value set earlier.
                additionalFees = value;
                return this;
            }

            /**
             * Sets the customer code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setCustomerCode(@Nullable String value) {
                customerCode = value;
                return this;
            }

            /**
             * Sets the destination country code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDestinationCountryCode(@Nullable String value) {
                destinationCountryCode = value;
                return this;
            }

            /**
             * Sets the destination zip code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDestinationZipCode(@Nullable String value) {
                destinationZipCode = value;
                return this;
            }

            /**
             * Sets the discount amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDiscountAmount(@Nullable String value) {
                discountAmount = value;
                return this;
            }

            /**
             * Sets the duty amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setDutyAmount(@Nullable String value) {
                dutyAmount = value;
                return this;
            }

            /**
             * Sets the freight amount in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setFreightAmount(@Nullable String value) {
                freightAmount = value;
                return this;
            }

            /**
             * Sets the line item details in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setLineItemDetails(@Nullable List<TransactionLineItemDetail> value) {
                // The list reference is kept, not copied, so changes made to it after build still
                // show in the built request.
                lineItemDetails = value;
                return this;
            }

            /**
             * Sets the merchant tax id in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setMerchantTaxId(@Nullable String value) {
                merchantTaxId = value;
                return this;
            }

            /**
             * Sets the order date in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setOrderDate(@Nullable String value) {
                orderDate = value;
                return this;
            }

            /**
             * Sets the purchase order number in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setPoNumber(@Nullable String value) {
                poNumber = value;
                return this;
            }

            /**
             * Sets the product description in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setProductDescription(@Nullable String value) {
                productDescription = value;
                return this;
            }

            /**
             * Sets the ship from zip code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShipFromZipCode(@Nullable String value) {
                shipFromZipCode = value;
                return this;
            }

            /**
             * Sets the shipping company in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShippingCompany(@Nullable String value) {
                shippingCompany = value;
                return this;
            }

            /**
             * Sets the shipping tracking number in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setShippingTrackingNumber(@Nullable String value) {
                shippingTrackingNumber = value;
                return this;
            }

            /**
             * Sets the summary commodity code in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setSummaryCommodityCode(@Nullable String value) {
                summaryCommodityCode = value;
                return this;
            }

            /**
             * Sets the tax details in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxDetails(@Nullable List<TransactionTaxDetail> value) {
                // The list reference is kept, not copied, and is shared with every request this
                // builder builds.
                taxDetails = value;
                return this;
            }

            /**
             * Sets the tax exempt indicator in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxExempt(@Nullable TransactionTaxExemptIndicator value) {
                // Null leaves the indicator unset in the built request, and toMap then writes a
                // null value for "taxExempt". This is different from NOT_SET, which is written as
                // the index 0.
                taxExempt = value;
                return this;
            }

            /**
             * Sets the tax exempt id in the built TransactionCommercialRequest.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxExemptId(@Nullable String value) {
                taxExemptId = value;
                return this;
            }
        }
    }

    /**
     * Valid request object for {@link TransactionCommercialRequest#setLineItemDetails(List)}.
     * Line item details for commercial card processing.
     */
    public static class TransactionLineItemDetail {
        /** The item commodity code. */
        private @Nullable String itemCommodityCode;

        /** The item description. */
        private @Nullable String itemDescription;

        /** The item discount amount. */
        private @Nullable String itemDiscountAmount;

        /** The item discount rate. */
        private @Nullable String itemDiscountRate;

        /** The item measurement unit. */
        private @Nullable String itemMeasurementUnit;

        /** The item quantity. */
        private @Nullable String itemQuantity;

        /** The item sequence number. */
        private @Nullable String itemSequenceNumber;

        /** The item unit price. */
        private @Nullable String itemUnitPrice;

        /** The line item total. */
        private @Nullable String lineItemTotal;

        /** The product code. */
        private @Nullable String productCode;

        /** The tax details. */
        private @Nullable List<TransactionTaxDetail> taxDetails;

        /**
         * Returns a new {@link TransactionLineItemDetail} copy of the provided map. Missing fields
         * are left null.
         *
         * @param map the {@link Map} to convert from.
         * @return the resulting request.
         */
        public static @NonNull TransactionLineItemDetail fromMap(@NonNull Map<String, Object> map) {
            // Every field starts null, and only keys found in the map are filled in. Each String
            // cast throws ClassCastException on a non-String value, and a missing key is treated
            // the same as an explicit null.
            final TransactionLineItemDetail transactionLineItemDetail = new TransactionLineItemDetail();

            transactionLineItemDetail.setItemSequenceNumber((String) map.get("itemSequenceNumber"));

            transactionLineItemDetail.setProductCode((String) map.get("productCode"));
            transactionLineItemDetail.setItemCommodityCode((String) map.get("itemCommodityCode"));
            transactionLineItemDetail.setItemDescription((String) map.get("itemDescription"));

            transactionLineItemDetail.setItemQuantity((String) map.get("itemQuantity"));
            transactionLineItemDetail.setItemMeasurementUnit((String) map.get("itemMeasurementUnit"));
            transactionLineItemDetail.setItemUnitPrice((String) map.get("itemUnitPrice"));

            transactionLineItemDetail.setItemDiscountAmount((String) map.get("itemDiscountAmount"));
            transactionLineItemDetail.setItemDiscountRate((String) map.get("itemDiscountRate"));
            // This is an unchecked cast, so the elements must already be TransactionTaxDetail
            // objects. A list of nested maps passes here and fails only where an element is later
            // read.
            transactionLineItemDetail.setTaxDetails((List<TransactionTaxDetail>) map.get("taxDetails"));

            transactionLineItemDetail.setLineItemTotal((String) map.get("lineItemTotal"));

            return transactionLineItemDetail;
        }

        /** Gets item commodity code. */
        public @Nullable String getItemCommodityCode() {
            return itemCommodityCode;
        }

        /** Gets item description. */
        public @Nullable String getItemDescription() {
            return itemDescription;
        }

        /** Gets item discount amount. */
        public @Nullable String getItemDiscountAmount() {
            return itemDiscountAmount;
        }

        /** Gets item discount rate. */
        public @Nullable String getItemDiscountRate() {
            return itemDiscountRate;
        }

        /** Gets item measurement unit. */
        public @Nullable String getItemMeasurementUnit() {
            return itemMeasurementUnit;
        }

        /** Gets item quantity. */
        public @Nullable String getItemQuantity() {
            return itemQuantity;
        }

        /** Gets item sequence number. */
        public @Nullable String getItemSequenceNumber() {
            return itemSequenceNumber;
        }

        /** Gets item unit price. */
        public @Nullable String getItemUnitPrice() {
            return itemUnitPrice;
        }

        /** Gets line item total. */
        public @Nullable String getLineItemTotal() {
            return lineItemTotal;
        }

        /** Gets product code. */
        public @Nullable String getProductCode() {
            return productCode;
        }

        /** Gets tax details. */
        public @Nullable List<TransactionTaxDetail> getTaxDetails() {
            return taxDetails;
        }

        /** Sets item commodity code. */
        public void setItemCommodityCode(@Nullable String itemCommodityCode) {
            this.itemCommodityCode = itemCommodityCode;
        }

        /** Sets item description. */
        public void setItemDescription(@Nullable String itemDescription) {
            this.itemDescription = itemDescription;
        }

        /** Sets item discount amount. */
        public void setItemDiscountAmount(@Nullable String itemDiscountAmount) {
            this.itemDiscountAmount = itemDiscountAmount;
        }

        /** Sets item discount rate. */
        public void setItemDiscountRate(@Nullable String itemDiscountRate) {
            this.itemDiscountRate = itemDiscountRate;
        }

        /** Sets item measurement unit. */
        public void setItemMeasurementUnit(@Nullable String itemMeasurementUnit) {
            this.itemMeasurementUnit = itemMeasurementUnit;
        }

        /** Sets item quantity. */
        public void setItemQuantity(@Nullable String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }

        /** Sets item sequence number. */
        public void setItemSequenceNumber(@Nullable String itemSequenceNumber) {
            this.itemSequenceNumber = itemSequenceNumber;
        }

        /** Sets item unit price. */
        public void setItemUnitPrice(@Nullable String itemUnitPrice) {
            this.itemUnitPrice = itemUnitPrice;
        }

        /** Sets line item total. */
        public void setLineItemTotal(@Nullable String lineItemTotal) {
            this.lineItemTotal = lineItemTotal;
        }

        /** Sets product code. */
        public void setProductCode(@Nullable String productCode) {
            this.productCode = productCode;
        }

        /** Sets tax details. */
        public void setTaxDetails(@Nullable List<TransactionTaxDetail> taxDetails) {
            // The list is kept by reference, not copied.
            this.taxDetails = taxDetails;
        }

        /**
         * Converts this TransactionLineItemDetail into a map. Null fields are included with null
         * values.
         *
         * @return the resulting Map.
         */
        public @NonNull Map<String, Object> toMap() {
            // All eleven keys are always written, with null values kept. taxDetails is put as the
            // same list instance, so its elements stay TransactionTaxDetail objects rather than
            // nested maps.
            final Map<String, Object> lineItemDetailMap = new HashMap<>();
            lineItemDetailMap.put("itemSequenceNumber", itemSequenceNumber);
            lineItemDetailMap.put("productCode", productCode);
            lineItemDetailMap.put("itemCommodityCode", itemCommodityCode);
            lineItemDetailMap.put("itemDescription", itemDescription);
            lineItemDetailMap.put("itemQuantity", itemQuantity);
            lineItemDetailMap.put("itemMeasurementUnit", itemMeasurementUnit);
            lineItemDetailMap.put("itemUnitPrice", itemUnitPrice);
            lineItemDetailMap.put("itemDiscountAmount", itemDiscountAmount);
            lineItemDetailMap.put("itemDiscountRate", itemDiscountRate);
            lineItemDetailMap.put("taxDetails", taxDetails);
            lineItemDetailMap.put("lineItemTotal", lineItemTotal);

            return lineItemDetailMap;
        }

        /**
         * Builder of POSLinkTransaction.TransactionLineItemDetail.
         */
        public static final class Builder {
            /** The item commodity code. */
            private @Nullable String itemCommodityCode;

            /** The item description. */
            private @Nullable String itemDescription;

            /** The item discount amount. */
            private @Nullable String itemDiscountAmount;

            /** The item discount rate. */
            private @Nullable String itemDiscountRate;

            /** The item measurement unit. */
            private @Nullable String itemMeasurementUnit;

            /** The item quantity. */
            private @Nullable String itemQuantity;

            /** The item sequence number. */
            private @Nullable String itemSequenceNumber;

            /** The item unit price. */
            private @Nullable String itemUnitPrice;

            /** The line item total. */
            private @Nullable String lineItemTotal;

            /** The product code. */
            private @Nullable String productCode;

            /** The tax details. */
            private @Nullable List<TransactionTaxDetail> taxDetails;

            /**
             * Creates and returns a new
             * {@link TransactionLineItemDetail} with the fields that have been set.
             *
             * @return the built {@link TransactionLineItemDetail} object.
             */
            public @NonNull TransactionLineItemDetail build() {
                // Each call creates a new detail, but repeated builds from one builder share the
                // same taxDetails list instance. No field is validated, so an empty builder yields
                // a detail whose fields are all null.
                final TransactionLineItemDetail transactionLineItemDetail = new TransactionLineItemDetail();
                transactionLineItemDetail.setItemSequenceNumber(itemSequenceNumber);

                transactionLineItemDetail.setProductCode(productCode);
                transactionLineItemDetail.setItemCommodityCode(itemCommodityCode);
                transactionLineItemDetail.setItemDescription(itemDescription);

                transactionLineItemDetail.setItemQuantity(itemQuantity);
                transactionLineItemDetail.setItemMeasurementUnit(itemMeasurementUnit);
                transactionLineItemDetail.setItemUnitPrice(itemUnitPrice);

                transactionLineItemDetail.setItemDiscountAmount(itemDiscountAmount);
                transactionLineItemDetail.setItemDiscountRate(itemDiscountRate);
                transactionLineItemDetail.setTaxDetails(taxDetails);

                transactionLineItemDetail.setLineItemTotal(lineItemTotal);

                return transactionLineItemDetail;
            }

            /**
             * Sets the item commodity code in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemCommodityCode(@Nullable String value) {
                itemCommodityCode = value;
                return this;
            }

            /**
             * Sets the item description in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDescription(@Nullable String value) {
                itemDescription = value;
                return this;
            }

            /**
             * Sets the item discount amount in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDiscountAmount(@Nullable String value) {
                itemDiscountAmount = value;
                return this;
            }

            /**
             * Sets the item discount rate in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemDiscountRate(@Nullable String value) {
                itemDiscountRate = value;
                return this;
            }

            /**
             * Sets the item measurement unit in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemMeasurementUnit(@Nullable String value) {
                itemMeasurementUnit = value;
                return this;
            }

            /**
             * Sets the quantity of the product purchased in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemQuantity(@Nullable String value) {
                itemQuantity = value;
                return this;
            }

            /**
             * Sets the line item sequence number in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemSequenceNumber(@Nullable String value) {
                itemSequenceNumber = value;
                return this;
            }

            /**
             * Sets the item unit price in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setItemUnitPrice(@Nullable String value) {
                itemUnitPrice = value;
                return this;
            }

            /**
             * Sets the total amount of this line item in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setLineItemTotal(@Nullable String value) {
                lineItemTotal = value;
                return this;
            }

            /**
             * Sets the product code in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setProductCode(@Nullable String value) {
                productCode = value;
                return this;
            }

            /**
             * Sets the tax details in the built TransactionLineItemDetail.
             *
             * @param value the value to set.
             * @return this Builder object.
             */
            public @NonNull Builder setTaxDetails(@Nullable List<TransactionTaxDetail> value) {
                // The list reference is kept, not copied, and is shared with every detail this
                // builder builds.
                taxDetails = value;
                return this;
            }
        }
    }
}
