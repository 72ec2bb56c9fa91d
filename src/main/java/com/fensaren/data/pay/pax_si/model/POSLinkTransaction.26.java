package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class POSLinkTransaction {

    /**
     * Mutable holder for per-transaction behaviour options. Each field may be null to mean "not
     * supplied", which is separate from an explicit NOT_SET constant. It is built either by the
     * Builder, from a map through fromMap, or through the setters, and it is turned back into a
     * map with toMap.
     */
    public static class TransactionTransactionBehavior {

        /**
         * Creates an instance from a map.
         */
        @NonNull
        public static TransactionTransactionBehavior fromMap(@NonNull Map<String, Object> map) {
            // Reads a map of the shape toMap produces. A missing key and a key mapped to null both
            // leave the field null. Keys not listed here are ignored. Null stays distinct from
            // NOT_SET: index 0 decodes to NOT_SET, while an absent value stays null.
            TransactionTransactionBehavior obj = new TransactionTransactionBehavior();
            // Enum fields are decoded by array position: values()[i] picks the constant declared
            // i-th, so this only matches what toMap writes because every enum here declares its
            // constants with index equal to declaration order (NOT_SET is 0, the next is 1, and so
            // on). Reordering constants or giving one a non-sequential index would silently decode
            // to a different constant. A number outside the range, such as 5 for a three-constant
            // enum, throws ArrayIndexOutOfBoundsException.
            obj.setSignatureCaptureFlag(map.get("signatureCaptureFlag") == null ? null : TransactionSignatureCaptureFlag.values()[(int) map.get("signatureCaptureFlag")]);
            obj.setTipRequestFlag(map.get("tipRequestFlag") == null ? null : TransactionTipRequestFlag.values()[(int) map.get("tipRequestFlag")]);
            obj.setSignatureUploadFlag(map.get("signatureUploadFlag") == null ? null : TransactionSignatureUploadFlag.values()[(int) map.get("signatureUploadFlag")]);
            obj.setStatusReportFlag(map.get("statusReportFlag") == null ? null : TransactionStatusReportFlag.values()[(int) map.get("statusReportFlag")]);
            // Nested bitmap values must themselves be Map<String, Object> and are decoded by that
            // type's own fromMap. The cast is unchecked, so a map with other key types is only
            // caught later, when its entries are read.
            obj.setAcceptedCardType(map.get("acceptedCardType") == null ? null : TransactionCardTypeBitmap.fromMap((Map<String, Object>) map.get("acceptedCardType")));
            obj.setProgramPromptsFlag(map.get("programPromptsFlag") == null ? null : TransactionProgramBitmap.fromMap((Map<String, Object>) map.get("programPromptsFlag")));
            obj.setSignatureAcquireFlag(map.get("signatureAcquireFlag") == null ? null : TransactionSignatureAcquireFlag.values()[(int) map.get("signatureAcquireFlag")]);
            obj.setEntryMode(map.get("entryMode") == null ? null : TransactionEntryModeBitmap.fromMap((Map<String, Object>) map.get("entryMode")));
            obj.setReceiptPrintFlag(map.get("receiptPrintFlag") == null ? null : TransactionReceiptPrintFlag.values()[(int) map.get("receiptPrintFlag")]);
            obj.setCardPresentMode(map.get("cardPresentMode") == null ? null : TransactionCardPresentMode.values()[(int) map.get("cardPresentMode")]);
            obj.setDebitNetwork(map.get("debitNetwork") == null ? null : TransactionDebitNetwork.values()[(int) map.get("debitNetwork")]);
            obj.setUserLanguage(map.get("userLanguage") == null ? null : TransactionUserLanguage.values()[(int) map.get("userLanguage")]);
            obj.setAdditionalResponseDataFlag(map.get("additionalResponseDataFlag") == null ? null : TransactionAdditionalResponseDataFlag.values()[(int) map.get("additionalResponseDataFlag")]);
            obj.setForceCc(map.get("forceCc") == null ? null : TransactionForceCc.values()[(int) map.get("forceCc")]);
            obj.setForceFsa(map.get("forceFsa") == null ? null : TransactionForceFsa.values()[(int) map.get("forceFsa")]);
            // Taken as a String with no conversion. A non-String value here throws
            // ClassCastException.
            obj.setForceDuplicate((String) map.get("forceDuplicate"));
            obj.setAccessibilityPinPad(map.get("accessibilityPinPad") == null ? null : TransactionAccessibilityPinPad.values()[(int) map.get("accessibilityPinPad")]);
            obj.setTransactionPromptBitmap(map.get("transactionPromptBitmap") == null ? null : TransactionTransactionPromptBitmap.fromMap((Map<String, Object>) map.get("transactionPromptBitmap")));
            obj.setCofIndicator(map.get("cofIndicator") == null ? null : TransactionCofIndicator.values()[(int) map.get("cofIndicator")]);
            obj.setCofInitiator(map.get("cofInitiator") == null ? null : TransactionCofInitiator.values()[(int) map.get("cofInitiator")]);
            return obj;
        }

        /**
         * Collects values and copies them into a new TransactionTransactionBehavior on each
         * build() call. The builder keeps its values, so it can be reused, and objects already
         * built do not change when the builder is changed later. Every field is optional, and an
         * unset field stays null in the result.
         */
        public static final class Builder {
            @Nullable private TransactionSignatureCaptureFlag signatureCaptureFlag;
            @Nullable private TransactionTipRequestFlag tipRequestFlag;
            @Nullable private TransactionSignatureUploadFlag signatureUploadFlag;
            @Nullable private TransactionStatusReportFlag statusReportFlag;
            @Nullable private TransactionCardTypeBitmap acceptedCardType;
            @Nullable private TransactionProgramBitmap programPromptsFlag;
            @Nullable private TransactionSignatureAcquireFlag signatureAcquireFlag;
            @Nullable private TransactionEntryModeBitmap entryMode;
            @Nullable private TransactionReceiptPrintFlag receiptPrintFlag;
            @Nullable private TransactionCardPresentMode cardPresentMode;
            @Nullable private TransactionDebitNetwork debitNetwork;
            @Nullable private TransactionUserLanguage userLanguage;
            @Nullable private TransactionAdditionalResponseDataFlag additionalResponseDataFlag;
            @Nullable private TransactionForceCc forceCc;
            @Nullable private TransactionForceFsa forceFsa;
            @Nullable private String forceDuplicate;
            @Nullable private TransactionAccessibilityPinPad accessibilityPinPad;
            @Nullable private TransactionTransactionPromptBitmap transactionPromptBitmap;
            @Nullable private TransactionCofIndicator cofIndicator;
            @Nullable private TransactionCofInitiator cofInitiator;

            @NonNull
            public Builder setAcceptedCardType(@Nullable TransactionCardTypeBitmap val) {
                acceptedCardType = val;
                return this;
            }
            @NonNull
            public Builder setAccessibilityPinPad(@Nullable TransactionAccessibilityPinPad val) {
                accessibilityPinPad = val;
                return this;
            }
            @NonNull
            public Builder setAdditionalResponseDataFlag(@Nullable TransactionAdditionalResponseDataFlag val) {
                additionalResponseDataFlag = val;
                return this;
            }
            @NonNull
            public Builder setCardPresentMode(@Nullable TransactionCardPresentMode val) {
                cardPresentMode = val;
                return this;
            }
            @NonNull
            public Builder setCofIndicator(@Nullable TransactionCofIndicator val) {
                cofIndicator = val;
                return this;
            }
            @NonNull
            public Builder setCofInitiator(@Nullable TransactionCofInitiator val) {
                cofInitiator = val;
                return this;
            }
            @NonNull
            public Builder setDebitNetwork(@Nullable TransactionDebitNetwork val) {
                debitNetwork = val;
                return this;
            }
            @NonNull
            public Builder setEntryMode(@Nullable TransactionEntryModeBitmap val) {
                entryMode = val;
                return this;
            }
            @NonNull
            public Builder setForceCc(@Nullable TransactionForceCc val) {
                forceCc = val;
                return this;
            }
            @NonNull
            public Builder setForceDuplicate(@Nullable String val) {
                forceDuplicate = val;
                return this;
            }
            @NonNull
            public Builder setForceFsa(@Nullable TransactionForceFsa val) {
                forceFsa = val;
                return this;
            }
            @NonNull
            public Builder setProgramPromptsFlag(@Nullable TransactionProgramBitmap val) {
                programPromptsFlag = val;
                return this;
            }
            @NonNull
            public Builder setReceiptPrintFlag(@Nullable TransactionReceiptPrintFlag val) {
                receiptPrintFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureAcquireFlag(@Nullable TransactionSignatureAcquireFlag val) {
                signatureAcquireFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureCaptureFlag(@Nullable TransactionSignatureCaptureFlag val) {
                signatureCaptureFlag = val;
                return this;
            }
            @NonNull
            public Builder setSignatureUploadFlag(@Nullable TransactionSignatureUploadFlag val) {
                signatureUploadFlag = val;
                return this;
            }
            @NonNull
            public Builder setStatusReportFlag(@Nullable TransactionStatusReportFlag val) {
                statusReportFlag = val;
                return this;
            }
            @NonNull
            public Builder setTipRequestFlag(@Nullable TransactionTipRequestFlag val) {
                tipRequestFlag = val;
                return this;
            }
            @NonNull
            public Builder setTransactionPromptBitmap(@Nullable TransactionTransactionPromptBitmap val) {
                transactionPromptBitmap = val;
                return this;
            }
            @NonNull
            public Builder setUserLanguage(@Nullable TransactionUserLanguage val) {
                userLanguage = val;
                return this;
            }
            @NonNull
            public TransactionTransactionBehavior build() {
                TransactionTransactionBehavior obj = new TransactionTransactionBehavior();
                obj.setSignatureCaptureFlag(signatureCaptureFlag);
                obj.setTipRequestFlag(tipRequestFlag);
                obj.setSignatureUploadFlag(signatureUploadFlag);
                obj.setStatusReportFlag(statusReportFlag);
                obj.setAcceptedCardType(acceptedCardType);
                obj.setProgramPromptsFlag(programPromptsFlag);
                obj.setSignatureAcquireFlag(signatureAcquireFlag);
                obj.setEntryMode(entryMode);
                obj.setReceiptPrintFlag(receiptPrintFlag);
                obj.setCardPresentMode(cardPresentMode);
                obj.setDebitNetwork(debitNetwork);
                obj.setUserLanguage(userLanguage);
                obj.setAdditionalResponseDataFlag(additionalResponseDataFlag);
                obj.setForceCc(forceCc);
                obj.setForceFsa(forceFsa);
                obj.setForceDuplicate(forceDuplicate);
                obj.setAccessibilityPinPad(accessibilityPinPad);
                obj.setTransactionPromptBitmap(transactionPromptBitmap);
                obj.setCofIndicator(cofIndicator);
                obj.setCofInitiator(cofInitiator);
                return obj;
            }
        }

        @Nullable private TransactionSignatureCaptureFlag signatureCaptureFlag;
        @Nullable private TransactionTipRequestFlag tipRequestFlag;
        @Nullable private TransactionSignatureUploadFlag signatureUploadFlag;
        @Nullable private TransactionStatusReportFlag statusReportFlag;
        @Nullable private TransactionCardTypeBitmap acceptedCardType;
        @Nullable private TransactionProgramBitmap programPromptsFlag;
        @Nullable private TransactionSignatureAcquireFlag signatureAcquireFlag;
        @Nullable private TransactionEntryModeBitmap entryMode;
        @Nullable private TransactionReceiptPrintFlag receiptPrintFlag;
        @Nullable private TransactionCardPresentMode cardPresentMode;
        @Nullable private TransactionDebitNetwork debitNetwork;
        @Nullable private TransactionUserLanguage userLanguage;
        @Nullable private TransactionAdditionalResponseDataFlag additionalResponseDataFlag;
        @Nullable private TransactionForceCc forceCc;
        @Nullable private TransactionForceFsa forceFsa;
        @Nullable private String forceDuplicate;
        @Nullable private TransactionAccessibilityPinPad accessibilityPinPad;
        @Nullable private TransactionTransactionPromptBitmap transactionPromptBitmap;
        @Nullable private TransactionCofIndicator cofIndicator;
        @Nullable private TransactionCofInitiator cofInitiator;

        @Nullable
        public TransactionCardTypeBitmap getAcceptedCardType() {
            return acceptedCardType;
        }

        @Nullable
        public TransactionAccessibilityPinPad getAccessibilityPinPad() {
            return accessibilityPinPad;
        }

        @Nullable
        public TransactionAdditionalResponseDataFlag getAdditionalResponseDataFlag() {
            return additionalResponseDataFlag;
        }

        @Nullable
        public TransactionCardPresentMode getCardPresentMode() {
            return cardPresentMode;
        }

        @Nullable
        public TransactionCofIndicator getCofIndicator() {
            return cofIndicator;
        }

        @Nullable
        public TransactionCofInitiator getCofInitiator() {
            return cofInitiator;
        }

        @Nullable
        public TransactionDebitNetwork getDebitNetwork() {
            return debitNetwork;
        }

        @Nullable
        public TransactionEntryModeBitmap getEntryMode() {
            return entryMode;
        }

        @Nullable
        public TransactionForceCc getForceCc() {
            return forceCc;
        }

        @Nullable
        public String getForceDuplicate() {
            return forceDuplicate;
        }

        @Nullable
        public TransactionForceFsa getForceFsa() {
            return forceFsa;
        }

        @Nullable
        public TransactionProgramBitmap getProgramPromptsFlag() {
            return programPromptsFlag;
        }

        @Nullable
        public TransactionReceiptPrintFlag getReceiptPrintFlag() {
            return receiptPrintFlag;
        }

        @Nullable
        public TransactionSignatureAcquireFlag getSignatureAcquireFlag() {
            return signatureAcquireFlag;
        }

        @Nullable
        public TransactionSignatureCaptureFlag getSignatureCaptureFlag() {
            return signatureCaptureFlag;
        }

        @Nullable
        public TransactionSignatureUploadFlag getSignatureUploadFlag() {
            return signatureUploadFlag;
        }

        @Nullable
        public TransactionStatusReportFlag getStatusReportFlag() {
            return statusReportFlag;
        }

        @Nullable
        public TransactionTipRequestFlag getTipRequestFlag() {
            return tipRequestFlag;
        }

        @Nullable
        public TransactionTransactionPromptBitmap getTransactionPromptBitmap() {
            return transactionPromptBitmap;
        }

        @Nullable
        public TransactionUserLanguage getUserLanguage() {
            return userLanguage;
        }

        public void setAcceptedCardType(@Nullable TransactionCardTypeBitmap acceptedCardType) {
            this.acceptedCardType = acceptedCardType;
        }

        public void setAccessibilityPinPad(@Nullable TransactionAccessibilityPinPad accessibilityPinPad) {
            this.accessibilityPinPad = accessibilityPinPad;
        }

        public void setAdditionalResponseDataFlag(@Nullable TransactionAdditionalResponseDataFlag additionalResponseDataFlag) {
            this.additionalResponseDataFlag = additionalResponseDataFlag;
        }

        public void setCardPresentMode(@Nullable TransactionCardPresentMode cardPresentMode) {
            this.cardPresentMode = cardPresentMode;
        }

        public void setCofIndicator(@Nullable TransactionCofIndicator cofIndicator) {
            this.cofIndicator = cofIndicator;
        }

        public void setCofInitiator(@Nullable TransactionCofInitiator cofInitiator) {
            this.cofInitiator = cofInitiator;
        }

        public void setDebitNetwork(@Nullable TransactionDebitNetwork debitNetwork) {
            this.debitNetwork = debitNetwork;
        }

        public void setEntryMode(@Nullable TransactionEntryModeBitmap entryMode) {
            this.entryMode = entryMode;
        }

        public void setForceCc(@Nullable TransactionForceCc forceCc) {
            this.forceCc = forceCc;
        }

        public void setForceDuplicate(@Nullable String forceDuplicate) {
            this.forceDuplicate = forceDuplicate;
        }

        public void setForceFsa(@Nullable TransactionForceFsa forceFsa) {
            this.forceFsa = forceFsa;
        }

        public void setProgramPromptsFlag(@Nullable TransactionProgramBitmap programPromptsFlag) {
            this.programPromptsFlag = programPromptsFlag;
        }

        public void setReceiptPrintFlag(@Nullable TransactionReceiptPrintFlag receiptPrintFlag) {
            this.receiptPrintFlag = receiptPrintFlag;
        }

        public void setSignatureAcquireFlag(@Nullable TransactionSignatureAcquireFlag signatureAcquireFlag) {
            this.signatureAcquireFlag = signatureAcquireFlag;
        }

        public void setSignatureCaptureFlag(@Nullable TransactionSignatureCaptureFlag signatureCaptureFlag) {
            this.signatureCaptureFlag = signatureCaptureFlag;
        }

        public void setSignatureUploadFlag(@Nullable TransactionSignatureUploadFlag signatureUploadFlag) {
            this.signatureUploadFlag = signatureUploadFlag;
        }

        public void setStatusReportFlag(@Nullable TransactionStatusReportFlag statusReportFlag) {
            this.statusReportFlag = statusReportFlag;
        }

        public void setTipRequestFlag(@Nullable TransactionTipRequestFlag tipRequestFlag) {
            this.tipRequestFlag = tipRequestFlag;
        }

        public void setTransactionPromptBitmap(@Nullable TransactionTransactionPromptBitmap transactionPromptBitmap) {
            this.transactionPromptBitmap = transactionPromptBitmap;
        }

        public void setUserLanguage(@Nullable TransactionUserLanguage userLanguage) {
            this.userLanguage = userLanguage;
        }

        /**
         * Always writes all twenty keys. Unset fields appear as keys mapped to null, which HashMap
         * permits, so callers can't use containsKey to tell set from unset. Enums are written as
         * their index, nested bitmaps as their own maps, and forceDuplicate as the raw string.
         * Passing this map to fromMap restores equal field values, given the index order rule for
         * the enums.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // Reading the private index of a nested enum is allowed because both are members of
            // the same top-level class POSLinkTransaction.
            map.put("signatureCaptureFlag", signatureCaptureFlag == null ? null : signatureCaptureFlag.index);
            map.put("tipRequestFlag", tipRequestFlag == null ? null : tipRequestFlag.index);
            map.put("signatureUploadFlag", signatureUploadFlag == null ? null : signatureUploadFlag.index);
            map.put("statusReportFlag", statusReportFlag == null ? null : statusReportFlag.index);
            map.put("acceptedCardType", acceptedCardType == null ? null : acceptedCardType.toMap());
            map.put("programPromptsFlag", programPromptsFlag == null ? null : programPromptsFlag.toMap());
            map.put("signatureAcquireFlag", signatureAcquireFlag == null ? null : signatureAcquireFlag.index);
            map.put("entryMode", entryMode == null ? null : entryMode.toMap());
            map.put("receiptPrintFlag", receiptPrintFlag == null ? null : receiptPrintFlag.index);
            map.put("cardPresentMode", cardPresentMode == null ? null : cardPresentMode.index);
            map.put("debitNetwork", debitNetwork == null ? null : debitNetwork.index);
            map.put("userLanguage", userLanguage == null ? null : userLanguage.index);
            map.put("additionalResponseDataFlag", additionalResponseDataFlag == null ? null : additionalResponseDataFlag.index);
            map.put("forceCc", forceCc == null ? null : forceCc.index);
            map.put("forceFsa", forceFsa == null ? null : forceFsa.index);
            map.put("forceDuplicate", forceDuplicate);
            map.put("accessibilityPinPad", accessibilityPinPad == null ? null : accessibilityPinPad.index);
            map.put("transactionPromptBitmap", transactionPromptBitmap == null ? null : transactionPromptBitmap.toMap());
            map.put("cofIndicator", cofIndicator == null ? null : cofIndicator.index);
            map.put("cofInitiator", cofInitiator == null ? null : cofInitiator.index);
            return map;
        }
    }

    /**
     * The index is the wire number written by toMap, and fromMap decodes it as the ordinal. Keep
     * indices equal to declaration order for the round trip to hold. The same rule applies to
     * every enum below.
     */
    public enum TransactionSignatureCaptureFlag {
        NOT_SET(0),
        NOT_CAPTURE(1),
        CAPTURE(2);

        /**
         * Set once in the constructor and read only by toMap.
         */
        private int index;

        TransactionSignatureCaptureFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionTipRequestFlag {
        NOT_SET(0),
        NOT_NEED_ENTER_TIP_ON_TERMINAL(1),
        NEED_ENTER_TIP_ON_TERMINAL(2);

        private int index;

        TransactionTipRequestFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionSignatureUploadFlag {
        NOT_SET(0),
        NOT_TO_UPLOAD(1),
        TO_UPLOAD(2);

        private int index;

        TransactionSignatureUploadFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionStatusReportFlag {
        NOT_SET(0),
        NOT_TO_REPORT(1),
        TO_REPORT(2);

        private int index;

        TransactionStatusReportFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionSignatureAcquireFlag {
        NOT_SET(0),
        NOT_REQUIRED(1),
        REQUIRED(2);

        private int index;

        TransactionSignatureAcquireFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 4, so fromMap accepts only 0 through 4 for receiptPrintFlag.
     */
    public enum TransactionReceiptPrintFlag {
        NOT_SET(0),
        NO_RECEIPT(1),
        MERCHANT_ONLY(2),
        CUSTOMER_ONLY(3),
        BOTH_COPY(4);

        private int index;

        TransactionReceiptPrintFlag(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 4. DEFAULT_VALUE (1) is a separate constant from NOT_SET (0) and from null.
     */
    public enum TransactionCardPresentMode {
        NOT_SET(0),
        DEFAULT_VALUE(1),
        ASSUME_CARD_PRESENT(2),
        ASSUME_CARD_NOT_PRESENT(3),
        PROMPT_FOR_USE_TO_SELECT(4);

        private int index;

        TransactionCardPresentMode(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 6, with one constant per listed network after NOT_SET.
     */
    public enum TransactionDebitNetwork {
        NOT_SET(0),
        STAR(1),
        NYCE(2),
        PULSE(3),
        MAESTRO(4),
        INTERLINK(5),
        ACCEL(6);

        private int index;

        TransactionDebitNetwork(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 5. ENGLISH_UK was placed last with index 5, after LITHUANIAN. Inserting it
     * next to ENGLISH_US would shift the later indices and change how stored numbers decode.
     */
    public enum TransactionUserLanguage {
        NOT_SET(0),
        ENGLISH_US(1),
        FRENCH(2),
        CHINESE(3),
        LITHUANIAN(4),
        ENGLISH_UK(5);

        private int index;

        TransactionUserLanguage(int index) {
            this.index = index;
        }
    }

    /**
     * The NO/YES enums here and below share the layout 0 = NOT_SET, 1 = NO, 2 = YES. The same
     * number therefore decodes to the same meaning across these fields, but each field still needs
     * its own enum type.
     */
    public enum TransactionAdditionalResponseDataFlag {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionAdditionalResponseDataFlag(int index) {
            this.index = index;
        }
    }

    public enum TransactionForceCc {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionForceCc(int index) {
            this.index = index;
        }
    }

    public enum TransactionForceFsa {
        NOT_SET(0),
        NO(1),
        YES(2);

        private int index;

        TransactionForceFsa(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 3, so fromMap accepts only 0 through 3 for accessibilityPinPad.
     */
    public enum TransactionAccessibilityPinPad {
        NOT_SET(0),
        NOT_SUPPORT(1),
        ON(2),
        OFF(3);

        private int index;

        TransactionAccessibilityPinPad(int index) {
            this.index = index;
        }
    }

    /**
     * Only two constants, so fromMap accepts just 0 or 1. There is no explicit "no" value: a
     * missing cofIndicator can only be expressed as null or NOT_SET.
     */
    public enum TransactionCofIndicator {
        NOT_SET(0),
        YES(1);

        private int index;

        TransactionCofIndicator(int index) {
            this.index = index;
        }
    }

    /**
     * Indices run 0 to 2, so fromMap accepts only 0 through 2 for cofInitiator.
     */
    public enum TransactionCofInitiator {
        NOT_SET(0),
        CUSTOMER(1),
        MERCHANT(2);

        private int index;

        TransactionCofInitiator(int index) {
            this.index = index;
        }
    }
}
