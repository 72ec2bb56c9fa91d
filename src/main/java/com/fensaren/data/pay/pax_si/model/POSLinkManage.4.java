package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the request and response shapes for the manage commands, each able to convert to and from
 * a string-keyed map. Enums travel through these maps as plain integers, and the nested records
 * travel as nested maps.
 */
public class POSLinkManage {
    /**
     * The index of each constant must equal its position in the declaration, counting from 0.
     * toMap writes index, but fromMap reads the value back with values()[n], which is by position.
     * Reordering the constants, inserting one, or giving one an index with a gap would decode a
     * different constant than was sent.
     */
    public enum ManageTokenCommand {
        NOT_SET(0),
        LOOKUP(1),
        DELETE(2),
        DUPLICATE(3),
        UPDATE(4);

        /**
         * Written by toMap and never read back. Decoding relies on declaration order instead, so
         * this field and the order must be kept in step.
         */
        private int index;

        ManageTokenCommand(final int index) {
            this.index = index;
        }

    }
    /**
     * The index must equal the declaration position, as for ManageTokenCommand. For example,
     * VAS_OR_PAYMENT is sent as 3, and values()[3] must be VAS_OR_PAYMENT again.
     */
    public enum ManageVasMode {
        NOT_SET(0),
        VAS_ONLY(1),
        VAS_AND_PAYMENT(2),
        VAS_OR_PAYMENT(3),
        PAYMENT_ONLY(4);

        private int index;

        ManageVasMode(final int index) {
            this.index = index;
        }

    }
    /**
     * Indices follow declaration order from 0. NOT_GO_TO_IDLE_SCREEN is sent as 2 and decoded as
     * values()[2].
     */
    public enum ManageContinuousScreen {
        NOT_SET(0),
        DEFAULT(1),
        NOT_GO_TO_IDLE_SCREEN(2);

        private int index;

        ManageContinuousScreen(final int index) {
            this.index = index;
        }

    }
    /**
     * Carries a single nullable image name. An absent key and a null value both produce a null
     * name.
     */
    public static class ManageDeleteImageRequest {
        private @Nullable String imageName;
        public static @NonNull
        ManageDeleteImageRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageDeleteImageRequest pigeonResult = new ManageDeleteImageRequest();
            Object imageName = pigeonMap.get("imageName");
            pigeonResult.setImageName((String) imageName);
            return pigeonResult;
        }

        public @Nullable String getImageName() {
            return imageName;
        }

        public void setImageName(@Nullable String setterArg) {
            this.imageName = setterArg;
        }

        /**
         * Always writes the "imageName" key, even when its value is null, so the map has the same
         * key set that fromMap reads.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("imageName", imageName);
            return toMapResult;
        }

        /**
         * Each build() call returns a new request holding the builder's current value. The builder
         * can be changed and reused afterwards without touching requests already built.
         */
        public static final class Builder {
            private @Nullable String imageName;
            public @NonNull Builder setImageName(@Nullable String setterArg) {
                this.imageName = setterArg;
                return this;
            }
            public @NonNull ManageDeleteImageRequest build() {
                ManageDeleteImageRequest pigeonReturn = new ManageDeleteImageRequest();
                pigeonReturn.setImageName(imageName);
                return pigeonReturn;
            }
        }
    }

    /**
     * Three of its fields are enums carried as integers. A round trip through toMap and fromMap
     * keeps their values only while each enum's index matches its declaration order.
     */
    public static class ManageDoSignatureRequest {
        private @Nullable ManageUploadFlag uploadFlag;
        private @Nullable String hostReferenceNumber;
        private @Nullable ManageEdcType edcType;
        private @Nullable String timeout;
        private @Nullable ManageContinuousScreen continuousScreen;
        public static @NonNull
        ManageDoSignatureRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageDoSignatureRequest pigeonResult = new ManageDoSignatureRequest();
            Object uploadFlag = pigeonMap.get("uploadFlag");
            // For example, 1 becomes UPLOAD_TO_HOST. Any value of 2 or above is out of range for
            // this two-constant enum.
            pigeonResult.setUploadFlag(
                    uploadFlag == null ? null : ManageUploadFlag.values()[(int) uploadFlag]);
            Object hostReferenceNumber = pigeonMap.get("hostReferenceNumber");
            pigeonResult.setHostReferenceNumber((String) hostReferenceNumber);
            Object edcType = pigeonMap.get("edcType");
            // Values 0 through 8 are accepted here; 9 or a negative number throws.
            pigeonResult.setEdcType(
                    edcType == null ? null : ManageEdcType.values()[(int) edcType]);
            Object timeout = pigeonMap.get("timeout");
            // timeout is kept as a String, unparsed. A numeric value in the map fails the cast
            // rather than being converted.
            pigeonResult.setTimeout((String) timeout);
            Object continuousScreen = pigeonMap.get("continuousScreen");
            pigeonResult.setContinuousScreen(
                    continuousScreen == null ? null : ManageContinuousScreen.values()[(int) continuousScreen]);
            return pigeonResult;
        }

        public @Nullable ManageUploadFlag getUploadFlag() {
            return uploadFlag;
        }

        public void setUploadFlag(@Nullable ManageUploadFlag setterArg) {
            this.uploadFlag = setterArg;
        }

        public @Nullable String getHostReferenceNumber() {
            return hostReferenceNumber;
        }

        public void setHostReferenceNumber(@Nullable String setterArg) {
            this.hostReferenceNumber = setterArg;
        }

        public @Nullable ManageEdcType getEdcType() {
            return edcType;
        }

        public void setEdcType(@Nullable ManageEdcType setterArg) {
            this.edcType = setterArg;
        }

        public @Nullable String getTimeout() {
            return timeout;
        }

        public void setTimeout(@Nullable String setterArg) {
            this.timeout = setterArg;
        }

        public @Nullable ManageContinuousScreen getContinuousScreen() {
            return continuousScreen;
        }

        public void setContinuousScreen(@Nullable ManageContinuousScreen setterArg) {
            this.continuousScreen = setterArg;
        }

        /**
         * Null enum fields are written as null rather than omitted, so every key is always
         * present. fromMap treats that null the same as a missing key.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("uploadFlag", uploadFlag == null ? null : uploadFlag.index);
            toMapResult.put("hostReferenceNumber", hostReferenceNumber);
            toMapResult.put("edcType", edcType == null ? null : edcType.index);
            toMapResult.put("timeout", timeout);
            toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable ManageUploadFlag uploadFlag;
            private @Nullable String hostReferenceNumber;
            private @Nullable ManageEdcType edcType;
            private @Nullable String timeout;
            private @Nullable ManageContinuousScreen continuousScreen;
            public @NonNull Builder setUploadFlag(@Nullable ManageUploadFlag setterArg) {
                this.uploadFlag = setterArg;
                return this;
            }
            public @NonNull Builder setHostReferenceNumber(@Nullable String setterArg) {
                this.hostReferenceNumber = setterArg;
                return this;
            }
            public @NonNull Builder setEdcType(@Nullable ManageEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }
            public @NonNull Builder setTimeout(@Nullable String setterArg) {
                this.timeout = setterArg;
                return this;
            }
            public @NonNull Builder setContinuousScreen(@Nullable ManageContinuousScreen setterArg) {
                this.continuousScreen = setterArg;
                return this;
            }
            /**
             * Copies all five fields into a new request. Any fields left unset stay null.
             */
            public @NonNull ManageDoSignatureRequest build() {
                ManageDoSignatureRequest pigeonReturn = new ManageDoSignatureRequest();
                pigeonReturn.setUploadFlag(uploadFlag);
                pigeonReturn.setHostReferenceNumber(hostReferenceNumber);
                pigeonReturn.setEdcType(edcType);
                pigeonReturn.setTimeout(timeout);
                pigeonReturn.setContinuousScreen(continuousScreen);
                return pigeonReturn;
            }
        }
    }

    /**
     * Holds the response code and message, five variable values, and an optional nested
     * multi-merchant record.
     */
    public static class ManageGetVariableResponse {
        private @Nullable String responseCode;
        private @Nullable String responseMessage;
        private @Nullable String variableValue1;
        private @Nullable String variableValue2;
        private @Nullable String variableValue3;
        private @Nullable String variableValue4;
        private @Nullable String variableValue5;
        private @Nullable ManageMultiMerchant multiMerchant;
        public static @NonNull
        ManageGetVariableResponse fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageGetVariableResponse pigeonResult = new ManageGetVariableResponse();
            Object responseCode = pigeonMap.get("responseCode");
            pigeonResult.setResponseCode((String) responseCode);
            Object responseMessage = pigeonMap.get("responseMessage");
            pigeonResult.setResponseMessage((String) responseMessage);
            Object variableValue1 = pigeonMap.get("variableValue1");
            pigeonResult.setVariableValue1((String) variableValue1);
            Object variableValue2 = pigeonMap.get("variableValue2");
            pigeonResult.setVariableValue2((String) variableValue2);
            Object variableValue3 = pigeonMap.get("variableValue3");
            pigeonResult.setVariableValue3((String) variableValue3);
            Object variableValue4 = pigeonMap.get("variableValue4");
            pigeonResult.setVariableValue4((String) variableValue4);
            Object variableValue5 = pigeonMap.get("variableValue5");
            pigeonResult.setVariableValue5((String) variableValue5);
            Object multiMerchant = pigeonMap.get("multiMerchant");
            // Only a null or absent entry skips the nested decode. An empty map is still handed on
            // to ManageMultiMerchant.fromMap.
            pigeonResult.setMultiMerchant(
                    multiMerchant == null
                            ? null
                            : ManageMultiMerchant.fromMap((Map) multiMerchant));
            return pigeonResult;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(@Nullable String setterArg) {
            this.responseCode = setterArg;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(@Nullable String setterArg) {
            this.responseMessage = setterArg;
        }

        public @Nullable String getVariableValue1() {
            return variableValue1;
        }

        public void setVariableValue1(@Nullable String setterArg) {
            this.variableValue1 = setterArg;
        }

        public @Nullable String getVariableValue2() {
            return variableValue2;
        }

        public void setVariableValue2(@Nullable String setterArg) {
            this.variableValue2 = setterArg;
        }

        public @Nullable String getVariableValue3() {
            return variableValue3;
        }

        public void setVariableValue3(@Nullable String setterArg) {
            this.variableValue3 = setterArg;
        }

        public @Nullable String getVariableValue4() {
            return variableValue4;
        }

        public void setVariableValue4(@Nullable String setterArg) {
            this.variableValue4 = setterArg;
        }

        public @Nullable String getVariableValue5() {
            return variableValue5;
        }

        public void setVariableValue5(@Nullable String setterArg) {
            this.variableValue5 = setterArg;
        }

        public @Nullable ManageMultiMerchant getMultiMerchant() {
            return multiMerchant;
        }

        public void setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
            this.multiMerchant = setterArg;
        }

        /**
         * The nested record is written as its own map via toMap, which keeps it symmetric with the
         * decode in fromMap.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("responseCode", responseCode);
            toMapResult.put("responseMessage", responseMessage);
            toMapResult.put("variableValue1", variableValue1);
            toMapResult.put("variableValue2", variableValue2);
            toMapResult.put("variableValue3", variableValue3);
            toMapResult.put("variableValue4", variableValue4);
            toMapResult.put("variableValue5", variableValue5);
            toMapResult.put("multiMerchant", multiMerchant == null ? null : multiMerchant.toMap());
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String responseCode;
            private @Nullable String responseMessage;
            private @Nullable String variableValue1;
            private @Nullable String variableValue2;
            private @Nullable String variableValue3;
            private @Nullable String variableValue4;
            private @Nullable String variableValue5;
            private @Nullable ManageMultiMerchant multiMerchant;
            public @NonNull Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }
            public @NonNull Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue1(@Nullable String setterArg) {
                this.variableValue1 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue2(@Nullable String setterArg) {
                this.variableValue2 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue3(@Nullable String setterArg) {
                this.variableValue3 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue4(@Nullable String setterArg) {
                this.variableValue4 = setterArg;
                return this;
            }
            public @NonNull Builder setVariableValue5(@Nullable String setterArg) {
                this.variableValue5 = setterArg;
                return this;
            }
            public @NonNull Builder setMultiMerchant(@Nullable ManageMultiMerchant setterArg) {
                this.multiMerchant = setterArg;
                return this;
            }
            /**
             * The multiMerchant reference is shared, not copied, between the builder and every
             * response it builds.
             */
            public @NonNull ManageGetVariableResponse build() {
                ManageGetVariableResponse pigeonReturn = new ManageGetVariableResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                pigeonReturn.setVariableValue1(variableValue1);
                pigeonReturn.setVariableValue2(variableValue2);
                pigeonReturn.setVariableValue3(variableValue3);
                pigeonReturn.setVariableValue4(variableValue4);
                pigeonReturn.setVariableValue5(variableValue5);
                pigeonReturn.setMultiMerchant(multiMerchant);
                return pigeonReturn;
            }
        }
    }

    /**
     * Holds only a nullable classID. fromMap and toMap use the same "classID" key, so the two must
     * change together.
     */
    public static class ManageInitRequest {
        private @Nullable String classID;
        public static @NonNull
        ManageInitRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageInitRequest pigeonResult = new ManageInitRequest();
            Object classID = pigeonMap.get("classID");
            pigeonResult.setClassID((String) classID);
            return pigeonResult;
        }

        public @Nullable String getClassID() {
            return classID;
        }

        public void setClassID(@Nullable String setterArg) {
            this.classID = setterArg;
        }

        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("classID", classID);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String classID;
            public @NonNull Builder setClassID(@Nullable String setterArg) {
                this.classID = setterArg;
                return this;
            }
            public @NonNull ManageInitRequest build() {
                ManageInitRequest pigeonReturn = new ManageInitRequest();
                pigeonReturn.setClassID(classID);
                return pigeonReturn;
            }
        }
    }

    /**
     * Has the same shape and key as ManageInitRequest, but it is a separate type, so changing one
     * does not change the other.
     */
    public static class ManageResetMsrRequest {
        private @Nullable String classID;
        public static @NonNull
        ManageResetMsrRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageResetMsrRequest pigeonResult = new ManageResetMsrRequest();
            Object classID = pigeonMap.get("classID");
            pigeonResult.setClassID((String) classID);
            return pigeonResult;
        }

        public @Nullable String getClassID() {
            return classID;
        }

        public void setClassID(@Nullable String setterArg) {
            this.classID = setterArg;
        }

        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("classID", classID);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String classID;
            public @NonNull Builder setClassID(@Nullable String setterArg) {
                this.classID = setterArg;
                return this;
            }
            public @NonNull ManageResetMsrRequest build() {
                ManageResetMsrRequest pigeonReturn = new ManageResetMsrRequest();
                pigeonReturn.setClassID(classID);
                return pigeonReturn;
            }
        }
    }

    /**
     * Holds only a code and a message. Both stay null when their keys are absent.
     */
    public static class ManageSetGoogleSmartTapParametersResponse {
        private @Nullable String responseCode;
        private @Nullable String responseMessage;
        public static @NonNull
        ManageSetGoogleSmartTapParametersResponse fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageSetGoogleSmartTapParametersResponse pigeonResult =
                    new ManageSetGoogleSmartTapParametersResponse();
            Object responseCode = pigeonMap.get("responseCode");
            pigeonResult.setResponseCode((String) responseCode);
            Object responseMessage = pigeonMap.get("responseMessage");
            pigeonResult.setResponseMessage((String) responseMessage);
            return pigeonResult;
        }

        public @Nullable String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(@Nullable String setterArg) {
            this.responseCode = setterArg;
        }

        public @Nullable String getResponseMessage() {
            return responseMessage;
        }

        public void setResponseMessage(@Nullable String setterArg) {
            this.responseMessage = setterArg;
        }

        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("responseCode", responseCode);
            toMapResult.put("responseMessage", responseMessage);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable String responseCode;
            private @Nullable String responseMessage;
            public @NonNull Builder setResponseCode(@Nullable String setterArg) {
                this.responseCode = setterArg;
                return this;
            }
            public @NonNull Builder setResponseMessage(@Nullable String setterArg) {
                this.responseMessage = setterArg;
                return this;
            }
            public @NonNull ManageSetGoogleSmartTapParametersResponse build() {
                ManageSetGoogleSmartTapParametersResponse pigeonReturn =
                        new ManageSetGoogleSmartTapParametersResponse();
                pigeonReturn.setResponseCode(responseCode);
                pigeonReturn.setResponseMessage(responseMessage);
                return pigeonReturn;
            }
        }
    }

    /**
     * Combines two integer-encoded enums with three String fields. The token, serial and expiry
     * values are passed through as-is, without any format check.
     */
    public static class ManageTokenAdministrativeRequest {
        private @Nullable ManageEdcType edcType;
        private @Nullable ManageTokenCommand tokenCommand;
        private @Nullable String token;
        private @Nullable String tokenSn;
        private @Nullable String expiryDate;
        public static @NonNull
        ManageTokenAdministrativeRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageTokenAdministrativeRequest pigeonResult = new ManageTokenAdministrativeRequest();
            Object edcType = pigeonMap.get("edcType");
            pigeonResult.setEdcType(
                    edcType == null ? null : ManageEdcType.values()[(int) edcType]);
            Object tokenCommand = pigeonMap.get("tokenCommand");
            // For example, 2 decodes to DELETE. This holds only because DELETE is third in the
            // declaration and its index is also 2.
            pigeonResult.setTokenCommand(
                    tokenCommand == null
                            ? null
                            : ManageTokenCommand.values()[(int) tokenCommand]);
            Object token = pigeonMap.get("token");
            pigeonResult.setToken((String) token);
            Object tokenSn = pigeonMap.get("tokenSn");
            pigeonResult.setTokenSn((String) tokenSn);
            Object expiryDate = pigeonMap.get("expiryDate");
            pigeonResult.setExpiryDate((String) expiryDate);
            return pigeonResult;
        }

        public @Nullable ManageEdcType getEdcType() {
            return edcType;
        }

        public void setEdcType(@Nullable ManageEdcType setterArg) {
            this.edcType = setterArg;
        }

        public @Nullable ManageTokenCommand getTokenCommand() {
            return tokenCommand;
        }

        public void setTokenCommand(@Nullable ManageTokenCommand setterArg) {
            this.tokenCommand = setterArg;
        }

        public @Nullable String getToken() {
            return token;
        }

        public void setToken(@Nullable String setterArg) {
            this.token = setterArg;
        }

        public @Nullable String getTokenSn() {
            return tokenSn;
        }

        public void setTokenSn(@Nullable String setterArg) {
            this.tokenSn = setterArg;
        }

        public @Nullable String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(@Nullable String setterArg) {
            this.expiryDate = setterArg;
        }

        /**
         * Both enums are sent by their index field. Keys with null values are still included.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("edcType", edcType == null ? null : edcType.index);
            toMapResult.put("tokenCommand", tokenCommand == null ? null : tokenCommand.index);
            toMapResult.put("token", token);
            toMapResult.put("tokenSn", tokenSn);
            toMapResult.put("expiryDate", expiryDate);
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable ManageEdcType edcType;
            private @Nullable ManageTokenCommand tokenCommand;
            private @Nullable String token;
            private @Nullable String tokenSn;
            private @Nullable String expiryDate;
            public @NonNull Builder setEdcType(@Nullable ManageEdcType setterArg) {
                this.edcType = setterArg;
                return this;
            }
            public @NonNull Builder setTokenCommand(@Nullable ManageTokenCommand setterArg) {
                this.tokenCommand = setterArg;
                return this;
            }
            public @NonNull Builder setToken(@Nullable String setterArg) {
                this.token = setterArg;
                return this;
            }
            public @NonNull Builder setTokenSn(@Nullable String setterArg) {
                this.tokenSn = setterArg;
                return this;
            }
            public @NonNull Builder setExpiryDate(@Nullable String setterArg) {
                this.expiryDate = setterArg;
                return this;
            }
            public @NonNull ManageTokenAdministrativeRequest build() {
                ManageTokenAdministrativeRequest pigeonReturn = new ManageTokenAdministrativeRequest();
                pigeonReturn.setEdcType(edcType);
                pigeonReturn.setTokenCommand(tokenCommand);
                pigeonReturn.setToken(token);
                pigeonReturn.setTokenSn(tokenSn);
                pigeonReturn.setExpiryDate(expiryDate);
                return pigeonReturn;
            }
        }
    }

    /**
     * Pairs an integer-encoded mode with a nested push-service record that travels as its own map.
     */
    public static class ManageVasPushDataRequest {
        private @Nullable ManageVasMode vasMode;
        private @Nullable ManageGoogleSmartTapPushService googleSmartTapPushService;
        public static @NonNull
        ManageVasPushDataRequest fromMap(@NonNull Map<String, Object> pigeonMap) {
            ManageVasPushDataRequest pigeonResult = new ManageVasPushDataRequest();
            Object vasMode = pigeonMap.get("vasMode");
            pigeonResult.setVasMode(
                    vasMode == null ? null : ManageVasMode.values()[(int) vasMode]);
            Object googleSmartTapPushService = pigeonMap.get("googleSmartTapPushService");
            pigeonResult.setGoogleSmartTapPushService(
                    googleSmartTapPushService == null
                            ? null
                            : ManageGoogleSmartTapPushService.fromMap(
                            (Map) googleSmartTapPushService));
            return pigeonResult;
        }

        public @Nullable ManageVasMode getVasMode() {
            return vasMode;
        }

        public void setVasMode(@Nullable ManageVasMode setterArg) {
            this.vasMode = setterArg;
        }

        public @Nullable
        ManageGoogleSmartTapPushService getGoogleSmartTapPushService() {
            return googleSmartTapPushService;
        }

        public void setGoogleSmartTapPushService(@Nullable ManageGoogleSmartTapPushService setterArg) {
            this.googleSmartTapPushService = setterArg;
        }

        /**
         * The nested service is encoded through its own toMap, and a null service is written as a
         * null value.
         */
        public @NonNull Map<String, Object> toMap() {
            Map<String, Object> toMapResult = new HashMap<>();
            toMapResult.put("vasMode", vasMode == null ? null : vasMode.index);
            toMapResult.put(
                    "googleSmartTapPushService",
                    googleSmartTapPushService == null ? null : googleSmartTapPushService.toMap());
            return toMapResult;
        }

        public static final class Builder {
            private @Nullable ManageVasMode vasMode;
            private @Nullable ManageGoogleSmartTapPushService googleSmartTapPushService;
            public @NonNull Builder setVasMode(@Nullable ManageVasMode setterArg) {
                this.vasMode = setterArg;
                return this;
            }
            public @NonNull
            Builder setGoogleSmartTapPushService(@Nullable ManageGoogleSmartTapPushService setterArg) {
                this.googleSmartTapPushService = setterArg;
                return this;
            }
            /**
             * The nested service object is shared by reference with the builder.
             */
            public @NonNull ManageVasPushDataRequest build() {
                ManageVasPushDataRequest pigeonReturn = new ManageVasPushDataRequest();
                pigeonReturn.setVasMode(vasMode);
                pigeonReturn.setGoogleSmartTapPushService(googleSmartTapPushService);
                return pigeonReturn;
            }
        }
    }
    /**
     * Indices 0..8 must keep matching declaration order. For example, CHECK is sent as 8 and read
     * back as values()[8].
     */
    public enum ManageEdcType {
        NOT_SET(0),
        ALL(1),
        CREDIT(2),
        DEBIT(3),
        EBT(4),
        GIFT(5),
        LOYALTY(6),
        CASH(7),
        CHECK(8);

        private int index;

        ManageEdcType(final int index) {
            this.index = index;
        }

    }
    /**
     * Only 0 and 1 are valid. fromMap decodes by position, so reordering these two constants would
     * flip the flag on a round trip.
     */
    public enum ManageUploadFlag {
        NOT_UPLOAD_TO_HOST(0),
        UPLOAD_TO_HOST(1);

        private int index;

        ManageUploadFlag(final int index) {
            this.index = index;
        }

    }
}
