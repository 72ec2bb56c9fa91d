package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

// Nested data holder classes for hardware configuration and management responses,
// each with map conversion and a builder.
public class POSLinkManage {
    /**
     * Holds the outcome of a file check on the terminal. Every field may be null; nothing here
     * checks that the response code means success before the checksum is read.
     */
    public static class ManageCheckFileResponse {
        @Nullable
        private String checkSum;
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @NonNull
        public static ManageCheckFileResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Keys that are absent from the map become null fields. A key whose value is not a
            // String throws ClassCastException here. No partially built object is returned in that
            // case.
            ManageCheckFileResponse manageCheckFileResponse = new ManageCheckFileResponse();
            manageCheckFileResponse.setResponseCode((String) map.get("responseCode"));
            manageCheckFileResponse.setResponseMessage((String) map.get("responseMessage"));
            manageCheckFileResponse.setCheckSum((String) map.get("checkSum"));
            return manageCheckFileResponse;
        }
        @Nullable
        public String getCheckSum() {
            return checkSum;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setCheckSum(@Nullable String checkSum) {
            this.checkSum = checkSum;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // Each call builds a new HashMap. Callers can change the returned map without touching
            // this object. All keys are always present, and a field that is null is stored as a
            // null value, so containsKey is true even for unset fields.
            Map<String, Object> map = new HashMap<>();
            // These key names must match the ones read in fromMap exactly. Renaming one side only
            // would make a toMap/fromMap round trip silently drop that field to null.
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("checkSum", checkSum);
            return map;
        }
        /**
         * Fields start as null, so build() on a fresh Builder gives a response whose getters all
         * return null. Each build() returns a new instance, so one Builder can be reused and later
         * setter calls do not change objects it already built.
         */
        public static final class Builder {
            @Nullable
            private String checkSum;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageCheckFileResponse build() {
                ManageCheckFileResponse manageCheckFileResponse = new ManageCheckFileResponse();
                manageCheckFileResponse.setResponseCode(responseCode);
                manageCheckFileResponse.setResponseMessage(responseMessage);
                manageCheckFileResponse.setCheckSum(checkSum);
                return manageCheckFileResponse;
            }
            @NonNull
            public Builder setCheckSum(@Nullable String checkSum) {
                this.checkSum = checkSum;
                return this;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Holds the result of a token administrative request. Token, token serial, masked PAN and
     * expiry are carried as opaque strings and are never parsed or validated here.
     */
    public static class ManageTokenAdministrativeResponse {
        @Nullable
        private String expiryDate;
        @Nullable
        private String maskedPan;
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @Nullable
        private String token;
        @Nullable
        private String tokenSn;
        @NonNull
        public static ManageTokenAdministrativeResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Same decoding rule as the other responses: a missing key gives null and a non-String
            // value throws ClassCastException. A numeric expiry or serial sent as Integer would
            // therefore fail rather than convert.
            ManageTokenAdministrativeResponse manageTokenAdministrativeResponse = new ManageTokenAdministrativeResponse();
            manageTokenAdministrativeResponse.setResponseCode((String) map.get("responseCode"));
            manageTokenAdministrativeResponse.setResponseMessage((String) map.get("responseMessage"));
            manageTokenAdministrativeResponse.setToken((String) map.get("token"));
            manageTokenAdministrativeResponse.setTokenSn((String) map.get("tokenSn"));
            manageTokenAdministrativeResponse.setMaskedPan((String) map.get("maskedPan"));
            manageTokenAdministrativeResponse.setExpiryDate((String) map.get("expiryDate"));
            return manageTokenAdministrativeResponse;
        }
        @Nullable
        public String getExpiryDate() {
            return expiryDate;
        }
        @Nullable
        public String getMaskedPan() {
            return maskedPan;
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
        public String getToken() {
            return token;
        }
        @Nullable
        public String getTokenSn() {
            return tokenSn;
        }
        public void setExpiryDate(@Nullable String expiryDate) {
            this.expiryDate = expiryDate;
        }
        public void setMaskedPan(@Nullable String maskedPan) {
            this.maskedPan = maskedPan;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        public void setToken(@Nullable String token) {
            this.token = token;
        }
        public void setTokenSn(@Nullable String tokenSn) {
            this.tokenSn = tokenSn;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // All six keys are written even when null, so the map always has exactly six entries
            // and matches the keys fromMap reads.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("token", token);
            map.put("tokenSn", tokenSn);
            map.put("maskedPan", maskedPan);
            map.put("expiryDate", expiryDate);
            return map;
        }
        /**
         * The builder mirrors every field of the response. A field added to the response needs a
         * matching builder field, setter and build() line, or it will never be set through the
         * builder.
         */
        public static final class Builder {
            @Nullable
            private String expiryDate;
            @Nullable
            private String maskedPan;
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @Nullable
            private String token;
            @Nullable
            private String tokenSn;
            @NonNull
            public ManageTokenAdministrativeResponse build() {
                ManageTokenAdministrativeResponse manageTokenAdministrativeResponse = new ManageTokenAdministrativeResponse();
                manageTokenAdministrativeResponse.setResponseCode(responseCode);
                manageTokenAdministrativeResponse.setResponseMessage(responseMessage);
                manageTokenAdministrativeResponse.setToken(token);
                manageTokenAdministrativeResponse.setTokenSn(tokenSn);
                manageTokenAdministrativeResponse.setMaskedPan(maskedPan);
                manageTokenAdministrativeResponse.setExpiryDate(expiryDate);
                return manageTokenAdministrativeResponse;
            }
            @NonNull
            public Builder setExpiryDate(@Nullable String expiryDate) {
                this.expiryDate = expiryDate;
                return this;
            }
            @NonNull
            public Builder setMaskedPan(@Nullable String maskedPan) {
                this.maskedPan = maskedPan;
                return this;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
            @NonNull
            public Builder setToken(@Nullable String token) {
                this.token = token;
                return this;
            }
            @NonNull
            public Builder setTokenSn(@Nullable String tokenSn) {
                this.tokenSn = tokenSn;
                return this;
            }
        }
    }
    /**
     * Carries only the status of a signature request: a code and a message. Both may be null.
     */
    public static class ManageDoSignatureResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @NonNull
        public static ManageDoSignatureResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Missing keys give null fields. A non-String value under either key throws
            // ClassCastException.
            ManageDoSignatureResponse manageDoSignatureResponse = new ManageDoSignatureResponse();
            manageDoSignatureResponse.setResponseCode((String) map.get("responseCode"));
            manageDoSignatureResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageDoSignatureResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are always written, with a null value when the field is unset.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageDoSignatureResponse build() {
                ManageDoSignatureResponse manageDoSignatureResponse = new ManageDoSignatureResponse();
                manageDoSignatureResponse.setResponseCode(responseCode);
                manageDoSignatureResponse.setResponseMessage(responseMessage);
                return manageDoSignatureResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Each capability is a tri-state Boolean. Null means the map did not report that capability,
     * which is not the same as false. Callers that unbox directly to boolean will get a
     * NullPointerException on null.
     */
    public static class ManageHardwareConfigurationBitmap {
        @Nullable
        private Boolean cameraFront;
        @Nullable
        private Boolean cameraRear;
        @Nullable
        private Boolean emvChip;
        @Nullable
        private Boolean emvContactless;
        @Nullable
        private Boolean laserScanner;
        @Nullable
        private Boolean magstripe;
        @Nullable
        private Boolean printer;
        @Nullable
        private Boolean touchscreen;
        @NonNull
        public static ManageHardwareConfigurationBitmap fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Values must be java.lang.Boolean. A capability sent as a String such as "true" or as
            // a number such as 1 throws ClassCastException instead of being converted, and an
            // absent key stays null.
            ManageHardwareConfigurationBitmap manageHardwareConfigurationBitmap = new ManageHardwareConfigurationBitmap();
            manageHardwareConfigurationBitmap.setMagstripe((Boolean)
                    map.get("magstripe"));
            manageHardwareConfigurationBitmap.setEmvChip((Boolean)
                    map.get("emvChip"));
            manageHardwareConfigurationBitmap.setEmvContactless((Boolean)
                    map.get("emvContactless"));
            manageHardwareConfigurationBitmap.setCameraFront((Boolean)
                    map.get("cameraFront"));
            manageHardwareConfigurationBitmap.setLaserScanner((Boolean)
                    map.get("laserScanner"));
            manageHardwareConfigurationBitmap.setCameraRear((Boolean)
                    map.get("cameraRear"));
            manageHardwareConfigurationBitmap.setPrinter((Boolean)
                    map.get("printer"));
            manageHardwareConfigurationBitmap.setTouchscreen((Boolean)
                    map.get("touchscreen"));
            return manageHardwareConfigurationBitmap;
        }
        @Nullable
        public Boolean getCameraFront() {
            return cameraFront;
        }
        @Nullable
        public Boolean getCameraRear() {
            return cameraRear;
        }
        @Nullable
        public Boolean getEmvChip() {
            return emvChip;
        }
        @Nullable
        public Boolean getEmvContactless() {
            return emvContactless;
        }
        @Nullable
        public Boolean getLaserScanner() {
            return laserScanner;
        }
        @Nullable
        public Boolean getMagstripe() {
            return magstripe;
        }
        @Nullable
        public Boolean getPrinter() {
            return printer;
        }
        @Nullable
        public Boolean getTouchscreen() {
            return touchscreen;
        }
        public void setCameraFront(@Nullable Boolean cameraFront) {
            this.cameraFront = cameraFront;
        }
        public void setCameraRear(@Nullable Boolean cameraRear) {
            this.cameraRear = cameraRear;
        }
        public void setEmvChip(@Nullable Boolean emvChip) {
            this.emvChip = emvChip;
        }
        public void setEmvContactless(@Nullable Boolean emvContactless) {
            this.emvContactless = emvContactless;
        }
        public void setLaserScanner(@Nullable Boolean laserScanner) {
            this.laserScanner = laserScanner;
        }
        public void setMagstripe(@Nullable Boolean magstripe) {
            this.magstripe = magstripe;
        }
        public void setPrinter(@Nullable Boolean printer) {
            this.printer = printer;
        }
        public void setTouchscreen(@Nullable Boolean touchscreen) {
            this.touchscreen = touchscreen;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // All eight keys are always present. Unknown capabilities are written as null values
            // rather than false, so fromMap on this output gives back the same null/true/false
            // pattern.
            Map<String, Object> map = new HashMap<>();
            map.put("magstripe", magstripe);
            map.put("emvChip", emvChip);
            map.put("emvContactless", emvContactless);
            map.put("cameraFront", cameraFront);
            map.put("laserScanner", laserScanner);
            map.put("cameraRear", cameraRear);
            map.put("printer", printer);
            map.put("touchscreen", touchscreen);
            return map;
        }
        /**
         * A Builder left untouched produces a bitmap where every capability is null, meaning
         * unreported, not one where every capability is false.
         */
        public static final class Builder {
            @Nullable
            private Boolean cameraFront;
            @Nullable
            private Boolean cameraRear;
            @Nullable
            private Boolean emvChip;
            @Nullable
            private Boolean emvContactless;
            @Nullable
            private Boolean laserScanner;
            @Nullable
            private Boolean magstripe;
            @Nullable
            private Boolean printer;
            @Nullable
            private Boolean touchscreen;
            /**
             * Each call creates a new bitmap from the builder's current values. Changing the
             * builder afterwards does not affect bitmaps already built.
             */
            @NonNull
            public ManageHardwareConfigurationBitmap build() {
                ManageHardwareConfigurationBitmap manageHardwareConfigurationBitmap = new ManageHardwareConfigurationBitmap();
                manageHardwareConfigurationBitmap.setMagstripe(magstripe);
                manageHardwareConfigurationBitmap.setEmvChip(emvChip);
                manageHardwareConfigurationBitmap.setEmvContactless(emvContactless);
                manageHardwareConfigurationBitmap.setCameraFront(cameraFront);
                manageHardwareConfigurationBitmap.setLaserScanner(laserScanner);
                manageHardwareConfigurationBitmap.setCameraRear(cameraRear);
                manageHardwareConfigurationBitmap.setPrinter(printer);
                manageHardwareConfigurationBitmap.setTouchscreen(touchscreen);
                return manageHardwareConfigurationBitmap;
            }
            @NonNull
            public Builder setCameraFront(@Nullable Boolean cameraFront) {
                this.cameraFront = cameraFront;
                return this;
            }
            @NonNull
            public Builder setCameraRear(@Nullable Boolean cameraRear) {
                this.cameraRear = cameraRear;
                return this;
            }
            @NonNull
            public Builder setEmvChip(@Nullable Boolean emvChip) {
                this.emvChip = emvChip;
                return this;
            }
            @NonNull
            public Builder setEmvContactless(@Nullable Boolean emvContactless) {
                this.emvContactless = emvContactless;
                return this;
            }
            @NonNull
            public Builder setLaserScanner(@Nullable Boolean laserScanner) {
                this.laserScanner = laserScanner;
                return this;
            }
            @NonNull
            public Builder setMagstripe(@Nullable Boolean magstripe) {
                this.magstripe = magstripe;
                return this;
            }
            @NonNull
            public Builder setPrinter(@Nullable Boolean printer) {
                this.printer = printer;
                return this;
            }
            @NonNull
            public Builder setTouchscreen(@Nullable Boolean touchscreen) {
                this.touchscreen = touchscreen;
                return this;
            }
        }
    }
    /**
     * Holds the status of a VAS push-data request: a code and a message, both nullable.
     */
    public static class ManageVasPushDataResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @NonNull
        public static ManageVasPushDataResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Missing keys give null fields. A non-String value throws ClassCastException.
            ManageVasPushDataResponse manageVasPushDataResponse = new ManageVasPushDataResponse();
            manageVasPushDataResponse.setResponseCode((String) map.get("responseCode"));
            manageVasPushDataResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageVasPushDataResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are written even when null, matching the keys fromMap reads.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageVasPushDataResponse build() {
                ManageVasPushDataResponse manageVasPushDataResponse = new ManageVasPushDataResponse();
                manageVasPushDataResponse.setResponseCode(responseCode);
                manageVasPushDataResponse.setResponseMessage(responseMessage);
                return manageVasPushDataResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Holds the status of an image deletion request: a code and a message, both nullable.
     */
    public static class ManageDeleteImageResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @NonNull
        public static ManageDeleteImageResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Missing keys give null fields. A non-String value throws ClassCastException.
            ManageDeleteImageResponse manageDeleteImageResponse = new ManageDeleteImageResponse();
            manageDeleteImageResponse.setResponseCode((String) map.get("responseCode"));
            manageDeleteImageResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageDeleteImageResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are always present in the returned map, with a null value when the field
            // is unset.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageDeleteImageResponse build() {
                ManageDeleteImageResponse manageDeleteImageResponse = new ManageDeleteImageResponse();
                manageDeleteImageResponse.setResponseCode(responseCode);
                manageDeleteImageResponse.setResponseMessage(responseMessage);
                return manageDeleteImageResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
    /**
     * Holds the status of a reboot request: a code and a message, both nullable.
     */
    public static class ManageRebootResponse {
        @Nullable
        private String responseCode;
        @Nullable
        private String responseMessage;
        @NonNull
        public static ManageRebootResponse fromMap(
                @NonNull Map<String, Object> map
        ) {
            // Missing keys give null fields. A non-String value throws ClassCastException.
            ManageRebootResponse manageRebootResponse = new ManageRebootResponse();
            manageRebootResponse.setResponseCode((String) map.get("responseCode"));
            manageRebootResponse.setResponseMessage((String) map.get("responseMessage"));
            return manageRebootResponse;
        }
        @Nullable
        public String getResponseCode() {
            return responseCode;
        }
        @Nullable
        public String getResponseMessage() {
            return responseMessage;
        }
        public void setResponseCode(@Nullable String responseCode) {
            this.responseCode = responseCode;
        }
        public void setResponseMessage(@Nullable String responseMessage) {
            this.responseMessage = responseMessage;
        }
        @NonNull
        public Map<String, Object> toMap() {
            // Both keys are always written, so a round trip through fromMap keeps null fields
            // null.
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            return map;
        }
        public static final class Builder {
            @Nullable
            private String responseCode;
            @Nullable
            private String responseMessage;
            @NonNull
            public ManageRebootResponse build() {
                ManageRebootResponse manageRebootResponse = new ManageRebootResponse();
                manageRebootResponse.setResponseCode(responseCode);
                manageRebootResponse.setResponseMessage(responseMessage);
                return manageRebootResponse;
            }
            @NonNull
            public Builder setResponseCode(@Nullable String responseCode) {
                this.responseCode = responseCode;
                return this;
            }
            @NonNull
            public Builder setResponseMessage(@Nullable String responseMessage) {
                this.responseMessage = responseMessage;
                return this;
            }
        }
    }
}
