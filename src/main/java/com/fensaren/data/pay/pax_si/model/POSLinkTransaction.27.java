package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups the map-convertible bitmap models. The key names used in each fromMap/toMap pair form the
 * contract for the map form.
 */
public class POSLinkTransaction {

    /**
     * Holds one nullable Boolean per card brand. Null means the flag was never given, which is
     * kept apart from an explicit false through fromMap, toMap and the Builder.
     */
    public static class TransactionCardTypeBitmap {

        @Nullable
        private Boolean visa;
        @Nullable
        private Boolean masterCard;
        @Nullable
        private Boolean amex;
        @Nullable
        private Boolean discover;
        @Nullable
        private Boolean dinerClub;
        @Nullable
        private Boolean enRoute;
        @Nullable
        private Boolean jcb;
        @Nullable
        private Boolean revolutionCard;
        @Nullable
        private Boolean visaFleet;
        @Nullable
        private Boolean masterCardFleet;
        @Nullable
        private Boolean fleetOne;
        @Nullable
        private Boolean fleetwide;
        @Nullable
        private Boolean fuelman;
        @Nullable
        private Boolean gascard;
        @Nullable
        private Boolean voyager;
        @Nullable
        private Boolean wrightExpress;
        @Nullable
        private Boolean interac;
        @Nullable
        private Boolean cup;
        @Nullable
        private Boolean maestro;
        @Nullable
        private Boolean sinclair;
        @Nullable
        private Boolean giftOrLoyalty;
        @Nullable
        private Boolean other;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction card type bitmap
         */
        @NonNull
        public static TransactionCardTypeBitmap fromMap(@NonNull Map<String, Object> map) {
            // Each key is read with a plain cast, so a value that is present but not a Boolean,
            // such as the String "true" or the number 1, throws ClassCastException here. A missing
            // key or a null value leaves that field null.
            TransactionCardTypeBitmap bitmap = new TransactionCardTypeBitmap();
            // The key strings read here must match the ones written in toMap character for
            // character. A renamed key in only one place silently turns that flag into null after
            // a round trip.
            bitmap.setVisa((Boolean) map.get("visa"));
            bitmap.setMasterCard((Boolean) map.get("masterCard"));
            bitmap.setAmex((Boolean) map.get("amex"));
            bitmap.setDiscover((Boolean) map.get("discover"));
            bitmap.setDinerClub((Boolean) map.get("dinerClub"));
            bitmap.setEnRoute((Boolean) map.get("enRoute"));
            bitmap.setJcb((Boolean) map.get("jcb"));
            bitmap.setRevolutionCard((Boolean) map.get("revolutionCard"));
            bitmap.setVisaFleet((Boolean) map.get("visaFleet"));
            bitmap.setMasterCardFleet((Boolean) map.get("masterCardFleet"));
            bitmap.setFleetOne((Boolean) map.get("fleetOne"));
            bitmap.setFleetwide((Boolean) map.get("fleetwide"));
            bitmap.setFuelman((Boolean) map.get("fuelman"));
            bitmap.setGascard((Boolean) map.get("gascard"));
            bitmap.setVoyager((Boolean) map.get("voyager"));
            bitmap.setWrightExpress((Boolean) map.get("wrightExpress"));
            bitmap.setInterac((Boolean) map.get("interac"));
            bitmap.setCup((Boolean) map.get("cup"));
            bitmap.setMaestro((Boolean) map.get("maestro"));
            bitmap.setSinclair((Boolean) map.get("sinclair"));
            bitmap.setGiftOrLoyalty((Boolean) map.get("giftOrLoyalty"));
            bitmap.setOther((Boolean) map.get("other"));
            return bitmap;
        }

        /**
         * Gets amex.
         *
         * @return the amex
         */
        @Nullable
        public Boolean getAmex() {
            return this.amex;
        }

        /**
         * Gets cup.
         *
         * @return the cup
         */
        @Nullable
        public Boolean getCup() {
            return this.cup;
        }

        /**
         * Gets diner club.
         *
         * @return the diner club
         */
        @Nullable
        public Boolean getDinerClub() {
            return this.dinerClub;
        }

        /**
         * Gets discover.
         *
         * @return the discover
         */
        @Nullable
        public Boolean getDiscover() {
            return this.discover;
        }

        /**
         * Gets en route.
         *
         * @return the en route
         */
        @Nullable
        public Boolean getEnRoute() {
            return this.enRoute;
        }

        /**
         * Gets fleet one.
         *
         * @return the fleet one
         */
        @Nullable
        public Boolean getFleetOne() {
            return this.fleetOne;
        }

        /**
         * Gets fleetwide.
         *
         * @return the fleetwide
         */
        @Nullable
        public Boolean getFleetwide() {
            return this.fleetwide;
        }

        /**
         * Gets fuelman.
         *
         * @return the fuelman
         */
        @Nullable
        public Boolean getFuelman() {
            return this.fuelman;
        }

        /**
         * Gets gascard.
         *
         * @return the gascard
         */
        @Nullable
        public Boolean getGascard() {
            return this.gascard;
        }

        /**
         * Gets gift or loyalty.
         *
         * @return the gift or loyalty
         */
        @Nullable
        public Boolean getGiftOrLoyalty() {
            return this.giftOrLoyalty;
        }

        /**
         * Gets interac.
         *
         * @return the interac
         */
        @Nullable
        public Boolean getInterac() {
            return this.interac;
        }

        /**
         * Gets jcb.
         *
         * @return the jcb
         */
        @Nullable
        public Boolean getJcb() {
            return this.jcb;
        }

        /**
         * Gets maestro.
         *
         * @return the maestro
         */
        @Nullable
        public Boolean getMaestro() {
            return this.maestro;
        }

        /**
         * Gets master card.
         *
         * @return the master card
         */
        @Nullable
        public Boolean getMasterCard() {
            return this.masterCard;
        }

        /**
         * Gets master card fleet.
         *
         * @return the master card fleet
         */
        @Nullable
        public Boolean getMasterCardFleet() {
            return this.masterCardFleet;
        }

        /**
         * Gets other.
         *
         * @return the other
         */
        @Nullable
        public Boolean getOther() {
            return this.other;
        }

        /**
         * Gets revolution card.
         *
         * @return the revolution card
         */
        @Nullable
        public Boolean getRevolutionCard() {
            return this.revolutionCard;
        }

        /**
         * Gets sinclair.
         *
         * @return the sinclair
         */
        @Nullable
        public Boolean getSinclair() {
            return this.sinclair;
        }

        /**
         * Gets visa.
         *
         * @return the visa
         */
        @Nullable
        public Boolean getVisa() {
            return visa;
        }

        /**
         * Gets visa fleet.
         *
         * @return the visa fleet
         */
        @Nullable
        public Boolean getVisaFleet() {
            return this.visaFleet;
        }

        /**
         * Gets voyager.
         *
         * @return the voyager
         */
        @Nullable
        public Boolean getVoyager() {
            return this.voyager;
        }

        /**
         * Gets wright express.
         *
         * @return the wright express
         */
        @Nullable
        public Boolean getWrightExpress() {
            return this.wrightExpress;
        }

        /**
         * Sets amex.
         *
         * @param amex the amex
         */
        public void setAmex(@Nullable Boolean amex) {
            this.amex = amex;
        }

        /**
         * Sets cup.
         *
         * @param cup the cup
         */
        public void setCup(@Nullable Boolean cup) {
            this.cup = cup;
        }

        /**
         * Sets diner club.
         *
         * @param dinerClub the diner club
         */
        public void setDinerClub(@Nullable Boolean dinerClub) {
            this.dinerClub = dinerClub;
        }

        /**
         * Sets discover.
         *
         * @param discover the discover
         */
        public void setDiscover(@Nullable Boolean discover) {
            this.discover = discover;
        }

        /**
         * Sets en route.
         *
         * @param enRoute the en route
         */
        public void setEnRoute(@Nullable Boolean enRoute) {
            this.enRoute = enRoute;
        }

        /**
         * Sets fleet one.
         *
         * @param fleetOne the fleet one
         */
        public void setFleetOne(@Nullable Boolean fleetOne) {
            this.fleetOne = fleetOne;
        }

        /**
         * Sets fleetwide.
         *
         * @param fleetwide the fleetwide
         */
        public void setFleetwide(@Nullable Boolean fleetwide) {
            this.fleetwide = fleetwide;
        }

        /**
         * Sets fuelman.
         *
         * @param fuelman the fuelman
         */
        public void setFuelman(@Nullable Boolean fuelman) {
            this.fuelman = fuelman;
        }

        /**
         * Sets gascard.
         *
         * @param gascard the gascard
         */
        public void setGascard(@Nullable Boolean gascard) {
            this.gascard = gascard;
        }

        /**
         * Sets gift or loyalty.
         *
         * @param giftOrLoyalty the gift or loyalty
         */
        public void setGiftOrLoyalty(@Nullable Boolean giftOrLoyalty) {
            this.giftOrLoyalty = giftOrLoyalty;
        }

        /**
         * Sets interac.
         *
         * @param interac the interac
         */
        public void setInterac(@Nullable Boolean interac) {
            this.interac = interac;
        }

        /**
         * Sets jcb.
         *
         * @param jcb the jcb
         */
        public void setJcb(@Nullable Boolean jcb) {
            this.jcb = jcb;
        }

        /**
         * Sets maestro.
         *
         * @param maestro the maestro
         */
        public void setMaestro(@Nullable Boolean maestro) {
            this.maestro = maestro;
        }

        /**
         * Sets master card.
         *
         * @param masterCard the master card
         */
        public void setMasterCard(@Nullable Boolean masterCard) {
            this.masterCard = masterCard;
        }

        /**
         * Sets master card fleet.
         *
         * @param masterCardFleet the master card fleet
         */
        public void setMasterCardFleet(@Nullable Boolean masterCardFleet) {
            this.masterCardFleet = masterCardFleet;
        }

        /**
         * Sets other.
         *
         * @param other the other
         */
        public void setOther(@Nullable Boolean other) {
            this.other = other;
        }

        /**
         * Sets revolution card.
         *
         * @param revolutionCard the revolution card
         */
        public void setRevolutionCard(@Nullable Boolean revolutionCard) {
            this.revolutionCard = revolutionCard;
        }

        /**
         * Sets sinclair.
         *
         * @param sinclair the sinclair
         */
        public void setSinclair(@Nullable Boolean sinclair) {
            this.sinclair = sinclair;
        }

        /**
         * Sets visa.
         *
         * @param visa the visa
         */
        public void setVisa(@Nullable Boolean visa) {
            this.visa = visa;
        }

        /**
         * Sets visa fleet.
         *
         * @param visaFleet the visa fleet
         */
        public void setVisaFleet(@Nullable Boolean visaFleet) {
            this.visaFleet = visaFleet;
        }

        /**
         * Sets voyager.
         *
         * @param voyager the voyager
         */
        public void setVoyager(@Nullable Boolean voyager) {
            this.voyager = voyager;
        }

        /**
         * Sets wright express.
         *
         * @param wrightExpress the wright express
         */
        public void setWrightExpress(@Nullable Boolean wrightExpress) {
            this.wrightExpress = wrightExpress;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Every key is written even when its field is null, because HashMap accepts null
            // values. A reader therefore gets containsKey true for all 22 flags and must check the
            // value, not the key, to tell "unset" from false.
            Map<String, Object> map = new HashMap<>();
            // The key set and spelling mirror fromMap, so fromMap(toMap()) gives back the same
            // three-state value (null, true or false) for every flag.
            map.put("visa", this.visa);
            map.put("masterCard", this.masterCard);
            map.put("amex", this.amex);
            map.put("discover", this.discover);
            map.put("dinerClub", this.dinerClub);
            map.put("enRoute", this.enRoute);
            map.put("jcb", this.jcb);
            map.put("revolutionCard", this.revolutionCard);
            map.put("visaFleet", this.visaFleet);
            map.put("masterCardFleet", this.masterCardFleet);
            map.put("fleetOne", this.fleetOne);
            map.put("fleetwide", this.fleetwide);
            map.put("fuelman", this.fuelman);
            map.put("gascard", this.gascard);
            map.put("voyager", this.voyager);
            map.put("wrightExpress", this.wrightExpress);
            map.put("interac", this.interac);
            map.put("cup", this.cup);
            map.put("maestro", this.maestro);
            map.put("sinclair", this.sinclair);
            map.put("giftOrLoyalty", this.giftOrLoyalty);
            map.put("other", this.other);
            return map;
        }

        /**
         * Builder helper class to build the TransactionCardTypeBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean amex;
            @Nullable
            private Boolean cup;
            @Nullable
            private Boolean dinerClub;
            @Nullable
            private Boolean discover;
            @Nullable
            private Boolean enRoute;
            @Nullable
            private Boolean fleetOne;
            @Nullable
            private Boolean fleetwide;
            @Nullable
            private Boolean fuelman;
            @Nullable
            private Boolean gascard;
            @Nullable
            private Boolean giftOrLoyalty;
            @Nullable
            private Boolean interac;
            @Nullable
            private Boolean jcb;
            @Nullable
            private Boolean maestro;
            @Nullable
            private Boolean masterCard;
            @Nullable
            private Boolean masterCardFleet;
            @Nullable
            private Boolean other;
            @Nullable
            private Boolean revolutionCard;
            @Nullable
            private Boolean sinclair;
            @Nullable
            private Boolean visa;
            @Nullable
            private Boolean visaFleet;
            @Nullable
            private Boolean voyager;
            @Nullable
            private Boolean wrightExpress;

            /**
             * Builds TransactionCardTypeBitmap object.
             *
             * @return the TransactionCardTypeBitmap object
             */
            @NonNull
            public TransactionCardTypeBitmap build() {
                // Each call creates a new bitmap from the builder's current values. The builder
                // can be reused, and later setter calls do not change bitmaps already built.
                TransactionCardTypeBitmap transactionCardTypeBitmap = new TransactionCardTypeBitmap();
                // Fields the caller never set stay null here rather than defaulting to false.
                transactionCardTypeBitmap.setVisa(this.visa);
                transactionCardTypeBitmap.setMasterCard(this.masterCard);
                transactionCardTypeBitmap.setAmex(this.amex);
                transactionCardTypeBitmap.setDiscover(this.discover);
                transactionCardTypeBitmap.setDinerClub(this.dinerClub);
                transactionCardTypeBitmap.setEnRoute(this.enRoute);
                transactionCardTypeBitmap.setJcb(this.jcb);
                transactionCardTypeBitmap.setRevolutionCard(this.revolutionCard);
                transactionCardTypeBitmap.setVisaFleet(this.visaFleet);
                transactionCardTypeBitmap.setMasterCardFleet(this.masterCardFleet);
                transactionCardTypeBitmap.setFleetOne(this.fleetOne);
                transactionCardTypeBitmap.setFleetwide(this.fleetwide);
                transactionCardTypeBitmap.setFuelman(this.fuelman);
                transactionCardTypeBitmap.setGascard(this.gascard);
                transactionCardTypeBitmap.setVoyager(this.voyager);
                transactionCardTypeBitmap.setWrightExpress(this.wrightExpress);
                transactionCardTypeBitmap.setInterac(this.interac);
                transactionCardTypeBitmap.setCup(this.cup);
                transactionCardTypeBitmap.setMaestro(this.maestro);
                transactionCardTypeBitmap.setSinclair(this.sinclair);
                transactionCardTypeBitmap.setGiftOrLoyalty(this.giftOrLoyalty);
                transactionCardTypeBitmap.setOther(this.other);
                return transactionCardTypeBitmap;
            }

            /**
             * Sets amex.
             *
             * @param amex the amex
             * @return this builder
             */
            @NonNull
            public Builder setAmex(@Nullable Boolean amex) {
                this.amex = amex;
                return this;
            }

            /**
             * Sets cup.
             *
             * @param cup the cup
             * @return this builder
             */
            @NonNull
            public Builder setCup(@Nullable Boolean cup) {
                this.cup = cup;
                return this;
            }

            /**
             * Sets diner club.
             *
             * @param dinerClub the diner club
             * @return this builder
             */
            @NonNull
            public Builder setDinerClub(@Nullable Boolean dinerClub) {
                this.dinerClub = dinerClub;
                return this;
            }

            /**
             * Sets discover.
             *
             * @param discover the discover
             * @return this builder
             */
            @NonNull
            public Builder setDiscover(@Nullable Boolean discover) {
                this.discover = discover;
                return this;
            }
            /**
             * Sets en route.
             *
             * @param enRoute the en route
             * @return this builder
             */
            @NonNull
            public Builder setEnRoute(@Nullable Boolean enRoute) {
                this.enRoute = enRoute;
                return this;
            }

            /**
             * Sets fleet one.
             *
             * @param fleetOne the fleet one
             * @return this builder
             */
            @NonNull
            public Builder setFleetOne(@Nullable Boolean fleetOne) {
                this.fleetOne = fleetOne;
                return this;
            }

            /**
             * Sets fleetwide.
             *
             * @param fleetwide the fleetwide
             * @return this builder
             */
            @NonNull
            public Builder setFleetwide(@Nullable Boolean fleetwide) {
                this.fleetwide = fleetwide;
                return this;
            }

            /**
             * Sets fuelman.
             *
             * @param fuelman the fuelman
             * @return this builder
             */
            @NonNull
            public Builder setFuelman(@Nullable Boolean fuelman) {
                this.fuelman = fuelman;
                return this;
            }

            /**
             * Sets gascard.
             *
             * @param gascard the gascard
             * @return this builder
             */
            @NonNull
            public Builder setGascard(@Nullable Boolean gascard) {
                this.gascard = gascard;
                return this;
            }

            /**
             * Sets gift or loyalty.
             *
             * @param giftOrLoyalty the gift or loyalty
             * @return this builder
             */
            @NonNull
            public Builder setGiftOrLoyalty(@Nullable Boolean giftOrLoyalty) {
                this.giftOrLoyalty = giftOrLoyalty;
                return this;
            }

            /**
             * Sets interac.
             *
             * @param interac the interac
             * @return this builder
             */
            @NonNull
            public Builder setInterac(@Nullable Boolean interac) {
                this.interac = interac;
                return this;
            }

            /**
             * Sets jcb.
             *
             * @param jcb the jcb
             * @return this builder
             */
            @NonNull
            public Builder setJcb(@Nullable Boolean jcb) {
                this.jcb = jcb;
                return this;
            }

            /**
             * Sets maestro.
             *
             * @param maestro the maestro
             * @return this builder
             */
            @NonNull
            public Builder setMaestro(@Nullable Boolean maestro) {
                this.maestro = maestro;
                return this;
            }

            /**
             * Sets master card.
             *
             * @param masterCard the master card
             * @return this builder
             */
            @NonNull
            public Builder setMasterCard(@Nullable Boolean masterCard) {
                this.masterCard = masterCard;
                return this;
            }
            /**
             * Sets master card fleet.
             *
             * @param masterCardFleet the master card fleet
             * @return this builder
             */
            @NonNull
            public Builder setMasterCardFleet(@Nullable Boolean masterCardFleet) {
                this.masterCardFleet = masterCardFleet;
                return this;
            }

            /**
             * Sets other.
             *
             * @param other the other
             * @return this builder
             */
            @NonNull
            public Builder setOther(@Nullable Boolean other) {
                this.other = other;
                return this;
            }

            /**
             * Sets revolution card.
             *
             * @param revolutionCard the revolution card
             * @return this builder
             */
            @NonNull
            public Builder setRevolutionCard(@Nullable Boolean revolutionCard) {
                this.revolutionCard = revolutionCard;
                return this;
            }

            /**
             * Sets sinclair.
             *
             * @param sinclair the sinclair
             * @return this builder
             */
            @NonNull
            public Builder setSinclair(@Nullable Boolean sinclair) {
                this.sinclair = sinclair;
                return this;
            }

            /**
             * Sets visa.
             *
             * @param visa the visa
             * @return this builder
             */
            @NonNull
            public Builder setVisa(@Nullable Boolean visa) {
                this.visa = visa;
                return this;
            }

            /**
             * Sets visa fleet.
             *
             * @param visaFleet the visa fleet
             * @return this builder
             */
            @NonNull
            public Builder setVisaFleet(@Nullable Boolean visaFleet) {
                this.visaFleet = visaFleet;
                return this;
            }

            /**
             * Sets voyager.
             *
             * @param voyager the voyager
             * @return this builder
             */
            @NonNull
            public Builder setVoyager(@Nullable Boolean voyager) {
                this.voyager = voyager;
                return this;
            }

            /**
             * Sets wright express.
             *
             * @param wrightExpress the wright express
             * @return this builder
             */
            @NonNull
            public Builder setWrightExpress(@Nullable Boolean wrightExpress) {
                this.wrightExpress = wrightExpress;
                return this;
            }
        }
    }

    /**
     * Defines Transaction Program bitmap related fields.
     */
    public static class TransactionProgramBitmap {

        @Nullable
        private Boolean commercialCard;
        @Nullable
        private Boolean ewic;
        @Nullable
        private Boolean fleetCard;
        @Nullable
        private Boolean fsa;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction program bitmap
         */
        @NonNull
        public static TransactionProgramBitmap fromMap(@NonNull Map<String, Object> map) {
            // As with the card type bitmap, a non-Boolean value under one of these four keys
            // throws ClassCastException, and absent keys yield null.
            TransactionProgramBitmap bitmap = new TransactionProgramBitmap();
            // The read order differs from the field order but has no effect, since each key is
            // read on its own.
            bitmap.setCommercialCard((Boolean) map.get("commercialCard"));
            bitmap.setFsa((Boolean) map.get("fsa"));
            bitmap.setFleetCard((Boolean) map.get("fleetCard"));
            bitmap.setEwic((Boolean) map.get("ewic"));
            return bitmap;
        }
        /**
         * Gets commercial card.
         *
         * @return the commercial card
         */
        @Nullable
        public Boolean getCommercialCard() {
            return this.commercialCard;
        }

        /**
         * Gets ewic.
         *
         * @return the ewic
         */
        @Nullable
        public Boolean getEwic() {
            return this.ewic;
        }

        /**
         * Gets fleet card.
         *
         * @return the fleet card
         */
        @Nullable
        public Boolean getFleetCard() {
            return this.fleetCard;
        }

        /**
         * Gets fsa.
         *
         * @return the fsa
         */
        @Nullable
        public Boolean getFsa() {
            return this.fsa;
        }

        /**
         * Sets commercial card.
         *
         * @param commercialCard the commercial card
         */
        public void setCommercialCard(@Nullable Boolean commercialCard) {
            this.commercialCard = commercialCard;
        }

        /**
         * Sets ewic.
         *
         * @param ewic the ewic
         */
        public void setEwic(@Nullable Boolean ewic) {
            this.ewic = ewic;
        }

        /**
         * Sets fleet card.
         *
         * @param fleetCard the fleet card
         */
        public void setFleetCard(@Nullable Boolean fleetCard) {
            this.fleetCard = fleetCard;
        }

        /**
         * Sets fsa.
         *
         * @param fsa the fsa
         */
        public void setFsa(@Nullable Boolean fsa) {
            this.fsa = fsa;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // All four keys are always present in the result, and unset fields map to null.
            Map<String, Object> map = new HashMap<>();
            map.put("commercialCard", this.commercialCard);
            map.put("fsa", this.fsa);
            map.put("fleetCard", this.fleetCard);
            map.put("ewic", this.ewic);
            return map;
        }

        /**
         * Builder helper class to build the TransactionProgramBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean commercialCard;
            @Nullable
            private Boolean ewic;
            @Nullable
            private Boolean fleetCard;
            @Nullable
            private Boolean fsa;

            /**
             * Builds TransactionProgramBitmap object.
             *
             * @return the TransactionProgramBitmap object
             */
            @NonNull
            public TransactionProgramBitmap build() {
                // Returns a fresh instance per call, and unset fields remain null.
                TransactionProgramBitmap transactionProgramBitmap = new TransactionProgramBitmap();
                transactionProgramBitmap.setCommercialCard(this.commercialCard);
                transactionProgramBitmap.setFsa(this.fsa);
                transactionProgramBitmap.setFleetCard(this.fleetCard);
                transactionProgramBitmap.setEwic(this.ewic);
                return transactionProgramBitmap;
            }

            /**
             * Sets commercial card.
             *
             * @param commercialCard the commercial card
             * @return this builder
             */
            @NonNull
            public Builder setCommercialCard(@Nullable Boolean commercialCard) {
                this.commercialCard = commercialCard;
                return this;
            }

            /**
             * Sets ewic.
             *
             * @param ewic the ewic
             * @return this builder
             */
            @NonNull
            public Builder setEwic(@Nullable Boolean ewic) {
                this.ewic = ewic;
                return this;
            }

            /**
             * Sets fleet card.
             *
             * @param fleetCard the fleet card
             * @return this builder
             */
            @NonNull
            public Builder setFleetCard(@Nullable Boolean fleetCard) {
                this.fleetCard = fleetCard;
                return this;
            }

            /**
             * Sets fsa.
             *
             * @param fsa the fsa
             * @return this builder
             */
            @NonNull
            public Builder setFsa(@Nullable Boolean fsa) {
                this.fsa = fsa;
                return this;
            }
        }
    }

    /**
     * Defines Transaction Entry Mode bitmap related fields.
     */
    public static class TransactionEntryModeBitmap {

        @Nullable
        private Boolean manual;
        @Nullable
        private Boolean swipe;
        @Nullable
        private Boolean chip;
        @Nullable
        private Boolean contactless;
        @Nullable
        private Boolean scan;
        @Nullable
        private Boolean checkReader;

        /**
         * Converts map into object.
         *
         * @param map the map
         * @return the transaction entry mode bitmap
         */
        @NonNull
        public static TransactionEntryModeBitmap fromMap(@NonNull Map<String, Object> map) {
            // Values are cast to Boolean, so a wrongly typed entry throws ClassCastException,
            // while an absent key gives null.
            TransactionEntryModeBitmap bitmap = new TransactionEntryModeBitmap();
            bitmap.setManual((Boolean) map.get("manual"));
            bitmap.setSwipe((Boolean) map.get("swipe"));
            bitmap.setChip((Boolean) map.get("chip"));
            bitmap.setContactless((Boolean) map.get("contactless"));
            bitmap.setScan((Boolean) map.get("scan"));
            bitmap.setCheckReader((Boolean) map.get("checkReader"));
            return bitmap;
        }

        /**
         * Gets check reader.
         *
         * @return the check reader
         */
        @Nullable
        public Boolean getCheckReader() {
            return this.checkReader;
        }

        /**
         * Gets chip.
         *
         * @return the chip
         */
        @Nullable
        public Boolean getChip() {
            return this.chip;
        }

        /**
         * Gets contactless.
         *
         * @return the contactless
         */
        @Nullable
        public Boolean getContactless() {
            return this.contactless;
        }

        /**
         * Gets manual.
         *
         * @return the manual
         */
        @Nullable
        public Boolean getManual() {
            return this.manual;
        }

        /**
         * Gets scan.
         *
         * @return the scan
         */
        @Nullable
        public Boolean getScan() {
            return this.scan;
        }

        /**
         * Gets swipe.
         *
         * @return the swipe
         */
        @Nullable
        public Boolean getSwipe() {
            return this.swipe;
        }

        /**
         * Sets check reader.
         *
         * @param checkReader the check reader
         */
        public void setCheckReader(@Nullable Boolean checkReader) {
            this.checkReader = checkReader;
        }

        /**
         * Sets chip.
         *
         * @param chip the chip
         */
        public void setChip(@Nullable Boolean chip) {
            this.chip = chip;
        }

        /**
         * Sets contactless.
         *
         * @param contactless the contactless
         */
        public void setContactless(@Nullable Boolean contactless) {
            this.contactless = contactless;
        }

        /**
         * Sets manual.
         *
         * @param manual the manual
         */
        public void setManual(@Nullable Boolean manual) {
            this.manual = manual;
        }

        /**
         * Sets scan.
         *
         * @param scan the scan
         */
        public void setScan(@Nullable Boolean scan) {
            this.scan = scan;
        }

        /**
         * Sets swipe.
         *
         * @param swipe the swipe
         */
        public void setSwipe(@Nullable Boolean swipe) {
            this.swipe = swipe;
        }

        /**
         * Converts object into map.
         *
         * @return the map
         */
        @NonNull
        public Map<String, Object> toMap() {
            // Writes all six keys, including those whose value is null, using the same names
            // fromMap reads.
            Map<String, Object> map = new HashMap<>();
            map.put("manual", this.manual);
            map.put("swipe", this.swipe);
            map.put("chip", this.chip);
            map.put("contactless", this.contactless);
            map.put("scan", this.scan);
            map.put("checkReader", this.checkReader);
            return map;
        }

        /**
         * Builder helper class to build the TransactionEntryModeBitmap object.
         */
        public static final class Builder {

            @Nullable
            private Boolean checkReader;
            @Nullable
            private Boolean chip;
            @Nullable
            private Boolean contactless;
            @Nullable
            private Boolean manual;
            @Nullable
            private Boolean scan;
            @Nullable
            private Boolean swipe;

            /**
             * Builds TransactionEntryModeBitmap object.
             *
             * @return the TransactionEntryModeBitmap object
             */
            @NonNull
            public TransactionEntryModeBitmap build() {
                // Copies the builder's current values into a new instance, and unset fields stay
                // null.
                TransactionEntryModeBitmap transactionEntryModeBitmap = new TransactionEntryModeBitmap();
                transactionEntryModeBitmap.setManual(this.manual);
                transactionEntryModeBitmap.setSwipe(this.swipe);
                transactionEntryModeBitmap.setChip(this.chip);
                transactionEntryModeBitmap.setContactless(this.contactless);
                transactionEntryModeBitmap.setScan(this.scan);
                transactionEntryModeBitmap.setCheckReader(this.checkReader);
                return transactionEntryModeBitmap;
            }

            /**
             * Sets check reader.
             *
             * @param checkReader the check reader
             * @return this builder
             */
            @NonNull
            public Builder setCheckReader(@Nullable Boolean checkReader) {
                this.checkReader = checkReader;
                return this;
            }

            /**
             * Sets chip.
             *
             * @param chip the chip
             * @return this builder
             */
            @NonNull
            public Builder setChip(@Nullable Boolean chip) {
                this.chip = chip;
                return this;
            }

            /**
             * Sets contactless.
             *
             * @param contactless the contactless
             * @return this builder
             */
            @NonNull
            public Builder setContactless(@Nullable Boolean contactless) {
                this.contactless = contactless;
                return this;
            }

            /**
             * Sets manual.
             *
             * @param manual the manual
             * @return this builder
             */
            @NonNull
            public Builder setManual(@Nullable Boolean manual) {
                this.manual = manual;
                return this;
            }

            /**
             * Sets scan.
             *
             * @param scan the scan
             * @return this builder
             */
            @NonNull
            public Builder setScan(@Nullable Boolean scan) {
                this.scan = scan;
                return this;
            }

            /**
             * Sets swipe.
             *
             * @param swipe the swipe
             * @return this builder
             */
            @NonNull
            public Builder setSwipe(@Nullable Boolean swipe) {
                this.swipe = swipe;
                return this;
            }
        }
    }
}
