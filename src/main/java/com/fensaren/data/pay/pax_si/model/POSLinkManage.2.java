package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkManage {

    // Enums
    public enum ManageProtocolFlag {
        /**
         * NOT_SET is an explicit value, which is different from a null field. A null field is
         * stored as a null map entry and decodes back to null, not to NOT_SET.
         */
        NOT_SET(0),
        VISA1(1),
        JSON(2);
        private int index;
        ManageProtocolFlag(int i) { index = i; }
    }

    /**
     * The index must stay equal to the ordinal, because ManageInitResponse.fromMap decodes it by
     * position.
     */
    public enum ManageAppActivated {
        NOT_SET(0),
        ACTIVATED(1),
        NOT_ACTIVATED(2);
        private int index;
        ManageAppActivated(int i) { index = i; }
    }

    /**
     * The index must stay equal to the ordinal, because ManageInitResponse.fromMap decodes it by
     * position.
     */
    public enum ManageTouchscreenStatus {
        NOT_SET(0),
        USE(1),
        NOT_USE(2);
        private int index;
        ManageTouchscreenStatus(int i) { index = i; }
    }

    /**
     * The index must stay equal to the ordinal, because ManageGetSafParametersResponse.fromMap
     * decodes it by position.
     */
    public enum ManageDeleteSafConfirmation {
        NOT_SET(0),
        WITH_PROMPT(1),
        WITHOUT_PROMPT(2);
        private int index;
        ManageDeleteSafConfirmation(int i) { index = i; }
    }

    /**
     * The index must stay equal to the ordinal, because ManageGetSafParametersResponse.fromMap
     * decodes it by position.
     */
    public enum ManageSafUploadMode {
        NOT_SET(0),
        UPLOAD_BEFORE_BATCH(1),
        SILENT_AUTO_UPLOAD(2);
        private int index;
        ManageSafUploadMode(int i) { index = i; }
    }

    /**
     * The index values run 0 to 4 in declaration order, and fromMap relies on that when it looks
     * the index up in values(). Reordering or renumbering these constants changes how stored maps
     * decode.
     */
    public enum ManageSafMode {
        NOT_SET(0),
        STAY_ONLINE(1),
        STAY_OFFLINE(2),
        OFFLINE_TILL_BATCH(3),
        OFFLINE_ON_DEMAND_OR_AUTO(4);
        private int index;
        ManageSafMode(int i) { index = i; }
    }

    // Models
    public static class ManageGetSafParametersResponse {
        private String responseCode, responseMessage, startDateTime, endDateTime;
        private String durationInDays, maxNumber, totalCeilingAmount;
        private String ceilingAmountPerCardType, haloPerCardType;
        private String autoUploadIntervalTime;
        private ManageSafMode safMode;
        private ManageSafUploadMode uploadMode;
        private ManageDeleteSafConfirmation deleteSafConfirmation;

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("safMode", safMode != null ? safMode.index : null);
            map.put("startDateTime", startDateTime);
            map.put("endDateTime", endDateTime);
            map.put("durationInDays", durationInDays);
            map.put("maxNumber", maxNumber);
            map.put("totalCeilingAmount", totalCeilingAmount);
            map.put("ceilingAmountPerCardType", ceilingAmountPerCardType);
            map.put("haloPerCardType", haloPerCardType);
            map.put("uploadMode", uploadMode != null ? uploadMode.index : null);
            map.put("autoUploadIntervalTime", autoUploadIntervalTime);
            map.put("deleteSafConfirmation", deleteSafConfirmation != null ? deleteSafConfirmation.index : null);
            return map;
        }

        @NonNull
        public static ManageGetSafParametersResponse fromMap(@NonNull Map<String, Object> map) {
            ManageGetSafParametersResponse response = new ManageGetSafParametersResponse();
            response.setResponseCode((String) map.get("responseCode"));
            response.setResponseMessage((String) map.get("responseMessage"));
            // The index written by toMap is read back here as a position in values(), so this
            // works only while each constant's index equals its declaration order. For example, a
            // stored 3 becomes OFFLINE_TILL_BATCH. A number outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException. A number boxed as anything other than Integer, such
            // as Long or Double, throws ClassCastException.
            response.setSafMode(map.get("safMode") == null ? null : ManageSafMode.values()[(Integer) map.get("safMode")]);
            response.setStartDateTime((String) map.get("startDateTime"));
            response.setEndDateTime((String) map.get("endDateTime"));
            response.setDurationInDays((String) map.get("durationInDays"));
            response.setMaxNumber((String) map.get("maxNumber"));
            response.setTotalCeilingAmount((String) map.get("totalCeilingAmount"));
            response.setCeilingAmountPerCardType((String) map.get("ceilingAmountPerCardType"));
            response.setHaloPerCardType((String) map.get("haloPerCardType"));
            // Same lookup by position as safMode, so the valid stored values are 0 to 2.
            response.setUploadMode(map.get("uploadMode") == null ? null : ManageSafUploadMode.values()[(Integer) map.get("uploadMode")]);
            response.setAutoUploadIntervalTime((String) map.get("autoUploadIntervalTime"));
            // Same lookup by position, so the valid stored values are 0 to 2.
            response.setDeleteSafConfirmation(map.get("deleteSafConfirmation") == null ? null : ManageDeleteSafConfirmation.values()[(Integer) map.get("deleteSafConfirmation")]);
            return response;
        }

        /**
         * Each setter returns the builder for chaining. build creates a new response on every
         * call, so one builder can produce several independent instances.
         */
        public static final class Builder {
            private ManageSafMode safMode;
            private ManageSafUploadMode uploadMode;
            private ManageDeleteSafConfirmation deleteSafConfirmation;
            private String responseCode, responseMessage, startDateTime, endDateTime;
            private String durationInDays, maxNumber, totalCeilingAmount;
            private String ceilingAmountPerCardType, haloPerCardType, autoUploadIntervalTime;

            public @NonNull Builder setResponseCode(@Nullable String v) { responseCode = v; return this; }
            public @NonNull Builder setResponseMessage(@Nullable String v) { responseMessage = v; return this; }
            public @NonNull Builder setSafMode(@Nullable ManageSafMode v) { safMode = v; return this; }
            public @NonNull Builder setStartDateTime(@Nullable String v) { startDateTime = v; return this; }
            public @NonNull Builder setEndDateTime(@Nullable String v) { endDateTime = v; return this; }
            public @NonNull Builder setDurationInDays(@Nullable String v) { durationInDays = v; return this; }
            public @NonNull Builder setMaxNumber(@Nullable String v) { maxNumber = v; return this; }
            public @NonNull Builder setTotalCeilingAmount(@Nullable String v) { totalCeilingAmount = v; return this; }
            public @NonNull Builder setCeilingAmountPerCardType(@Nullable String v) { ceilingAmountPerCardType = v; return this; }
            public @NonNull Builder setHaloPerCardType(@Nullable String v) { haloPerCardType = v; return this; }
            public @NonNull Builder setUploadMode(@Nullable ManageSafUploadMode v) { uploadMode = v; return this; }
            public @NonNull Builder setAutoUploadIntervalTime(@Nullable String v) { autoUploadIntervalTime = v; return this; }
            public @NonNull Builder setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation v) { deleteSafConfirmation = v; return this; }

            public @NonNull ManageGetSafParametersResponse build() {
                ManageGetSafParametersResponse r = new ManageGetSafParametersResponse();
                r.setResponseCode(responseCode);
                r.setResponseMessage(responseMessage);
                r.setSafMode(safMode);
                r.setStartDateTime(startDateTime);
                r.setEndDateTime(endDateTime);
                r.setDurationInDays(durationInDays);
                r.setMaxNumber(maxNumber);
                r.setTotalCeilingAmount(totalCeilingAmount);
                r.setCeilingAmountPerCardType(ceilingAmountPerCardType);
                r.setHaloPerCardType(haloPerCardType);
                r.setUploadMode(uploadMode);
                r.setAutoUploadIntervalTime(autoUploadIntervalTime);
                r.setDeleteSafConfirmation(deleteSafConfirmation);
                return r;
            }
        }

        public @Nullable String getAutoUploadIntervalTime() { return autoUploadIntervalTime; }
        public @Nullable String getCeilingAmountPerCardType() { return ceilingAmountPerCardType; }
        public @Nullable ManageDeleteSafConfirmation getDeleteSafConfirmation() { return deleteSafConfirmation; }
        public @Nullable String getDurationInDays() { return durationInDays; }
        public @Nullable String getEndDateTime() { return endDateTime; }
        public @Nullable String getHaloPerCardType() { return haloPerCardType; }
        public @Nullable String getMaxNumber() { return maxNumber; }
        public @Nullable String getResponseCode() { return responseCode; }
        public @Nullable String getResponseMessage() { return responseMessage; }
        public @Nullable ManageSafMode getSafMode() { return safMode; }
        public @Nullable String getStartDateTime() { return startDateTime; }
        public @Nullable String getTotalCeilingAmount() { return totalCeilingAmount; }
        public @Nullable ManageSafUploadMode getUploadMode() { return uploadMode; }
        public void setAutoUploadIntervalTime(@Nullable String v) { autoUploadIntervalTime = v; }
        public void setCeilingAmountPerCardType(@Nullable String v) { ceilingAmountPerCardType = v; }
        public void setDeleteSafConfirmation(@Nullable ManageDeleteSafConfirmation v) { deleteSafConfirmation = v; }
        public void setDurationInDays(@Nullable String v) { durationInDays = v; }
        public void setEndDateTime(@Nullable String v) { endDateTime = v; }
        public void setHaloPerCardType(@Nullable String v) { haloPerCardType = v; }
        public void setMaxNumber(@Nullable String v) { maxNumber = v; }
        public void setResponseCode(@Nullable String v) { responseCode = v; }
        public void setResponseMessage(@Nullable String v) { responseMessage = v; }
        public void setSafMode(@Nullable ManageSafMode v) { safMode = v; }
        public void setStartDateTime(@Nullable String v) { startDateTime = v; }
        public void setTotalCeilingAmount(@Nullable String v) { totalCeilingAmount = v; }
        public void setUploadMode(@Nullable ManageSafUploadMode v) { uploadMode = v; }
    }

    /**
     * Holds the result of a manage init call. It is serialised with the same flat-map scheme as
     * the SAF response. The hardware bitmap is the only nested value and is stored as its own map.
     */
    public static class ManageInitResponse {
        private String responseCode, responseMessage, charsPerLine, linesPerScreen;
        private String wifiMac, sn, licenseExpiry, macAddress, osVersion, modelName;
        private String appName, appVersion;
        private ManageTouchscreenStatus touchscreen;
        private ManageAppActivated appActivated;
        private ManageProtocolFlag protocolFlag;
        private ManageHardwareConfigurationBitmap hardwareConfigurationBitmap;

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("responseCode", responseCode);
            map.put("responseMessage", responseMessage);
            map.put("sn", sn);
            map.put("modelName", modelName);
            map.put("osVersion", osVersion);
            map.put("macAddress", macAddress);
            map.put("linesPerScreen", linesPerScreen);
            map.put("charsPerLine", charsPerLine);
            map.put("appName", appName);
            map.put("appVersion", appVersion);
            map.put("wifiMac", wifiMac);
            map.put("touchscreen", touchscreen != null ? touchscreen.index : null);
            // The bitmap is stored as a nested map so that fromMap can rebuild it through
            // ManageHardwareConfigurationBitmap.fromMap.
            map.put("hardwareConfigurationBitmap", hardwareConfigurationBitmap != null ? hardwareConfigurationBitmap.toMap() : null);
            map.put("appActivated", appActivated != null ? appActivated.index : null);
            map.put("licenseExpiry", licenseExpiry);
            map.put("protocolFlag", protocolFlag != null ? protocolFlag.index : null);
            return map;
        }

        @NonNull
        public static ManageInitResponse fromMap(@NonNull Map<String, Object> map) {
            ManageInitResponse response = new ManageInitResponse();
            response.setResponseCode((String) map.get("responseCode"));
            response.setResponseMessage((String) map.get("responseMessage"));
            response.setSn((String) map.get("sn"));
            response.setModelName((String) map.get("modelName"));
            response.setOsVersion((String) map.get("osVersion"));
            response.setMacAddress((String) map.get("macAddress"));
            response.setLinesPerScreen((String) map.get("linesPerScreen"));
            response.setCharsPerLine((String) map.get("charsPerLine"));
            response.setAppName((String) map.get("appName"));
            response.setAppVersion((String) map.get("appVersion"));
            response.setWifiMac((String) map.get("wifiMac"));
            // This decodes by position, so only 0 to 2 are valid and the index must match the
            // declaration order. A value boxed as anything other than Integer throws
            // ClassCastException.
            response.setTouchscreen(map.get("touchscreen") == null ? null : ManageTouchscreenStatus.values()[(Integer) map.get("touchscreen")]);
            // The raw Map cast accepts any map type. Whatever is inside is left to
            // ManageHardwareConfigurationBitmap.fromMap to read.
            response.setHardwareConfigurationBitmap(map.get("hardwareConfigurationBitmap") == null ? null : ManageHardwareConfigurationBitmap.fromMap((Map) map.get("hardwareConfigurationBitmap")));
            // This decodes by position, so only 0 to 2 are valid.
            response.setAppActivated(map.get("appActivated") == null ? null : ManageAppActivated.values()[(Integer) map.get("appActivated")]);
            response.setLicenseExpiry((String) map.get("licenseExpiry"));
            // This decodes by position, so only 0 to 2 are valid. A stored 2 becomes JSON.
            response.setProtocolFlag(map.get("protocolFlag") == null ? null : ManageProtocolFlag.values()[(Integer) map.get("protocolFlag")]);
            return response;
        }

        /**
         * This builder collects the same fields as the response and copies them in build. Each
         * build call returns a new instance.
         */
        public static final class Builder {
            private ManageTouchscreenStatus touchscreen;
            private ManageHardwareConfigurationBitmap hardwareConfigurationBitmap;
            private ManageAppActivated appActivated;
            private ManageProtocolFlag protocolFlag;
            private String responseCode, responseMessage, charsPerLine, linesPerScreen;
            private String wifiMac, sn, licenseExpiry, macAddress, osVersion, modelName;
            private String appName, appVersion;

            public @NonNull Builder setResponseCode(@Nullable String v) { responseCode = v; return this; }
            public @NonNull Builder setResponseMessage(@Nullable String v) { responseMessage = v; return this; }
            public @NonNull Builder setCharsPerLine(@Nullable String v) { charsPerLine = v; return this; }
            public @NonNull Builder setLinesPerScreen(@Nullable String v) { linesPerScreen = v; return this; }
            public @NonNull Builder setWifiMac(@Nullable String v) { wifiMac = v; return this; }
            public @NonNull Builder setSn(@Nullable String v) { sn = v; return this; }
            public @NonNull Builder setLicenseExpiry(@Nullable String v) { licenseExpiry = v; return this; }
            public @NonNull Builder setMacAddress(@Nullable String v) { macAddress = v; return this; }
            public @NonNull Builder setOsVersion(@Nullable String v) { osVersion = v; return this; }
            public @NonNull Builder setModelName(@Nullable String v) { modelName = v; return this; }
            public @NonNull Builder setAppName(@Nullable String v) { appName = v; return this; }
            public @NonNull Builder setAppVersion(@Nullable String v) { appVersion = v; return this; }
            public @NonNull Builder setTouchscreen(@Nullable ManageTouchscreenStatus v) { touchscreen = v; return this; }
            public @NonNull Builder setAppActivated(@Nullable ManageAppActivated v) { appActivated = v; return this; }
            public @NonNull Builder setProtocolFlag(@Nullable ManageProtocolFlag v) { protocolFlag = v; return this; }
            public @NonNull Builder setHardwareConfigurationBitmap(@Nullable ManageHardwareConfigurationBitmap v) { hardwareConfigurationBitmap = v; return this; }

            public @NonNull ManageInitResponse build() {
                ManageInitResponse r = new ManageInitResponse();
                r.setResponseCode(responseCode);
                r.setResponseMessage(responseMessage);
                r.setSn(sn);
                r.setModelName(modelName);
                r.setOsVersion(osVersion);
                r.setMacAddress(macAddress);
                r.setLinesPerScreen(linesPerScreen);
                r.setCharsPerLine(charsPerLine);
                r.setAppName(appName);
                r.setAppVersion(appVersion);
                r.setWifiMac(wifiMac);
                r.setTouchscreen(touchscreen);
                r.setHardwareConfigurationBitmap(hardwareConfigurationBitmap);
                r.setAppActivated(appActivated);
                r.setLicenseExpiry(licenseExpiry);
                r.setProtocolFlag(protocolFlag);
                return r;
            }
        }

        public @Nullable ManageAppActivated getAppActivated() { return appActivated; }
        public @Nullable String getAppName() { return appName; }
        public @Nullable String getAppVersion() { return appVersion; }
        public @Nullable String getCharsPerLine() { return charsPerLine; }
        public @Nullable String getLicenseExpiry() { return licenseExpiry; }
        public @Nullable String getLinesPerScreen() { return linesPerScreen; }
        public @Nullable String getMacAddress() { return macAddress; }
        public @Nullable String getModelName() { return modelName; }
        public @Nullable String getOsVersion() { return osVersion; }
        public @Nullable ManageProtocolFlag getProtocolFlag() { return protocolFlag; }
        public @Nullable String getResponseCode() { return responseCode; }
        public @Nullable String getResponseMessage() { return responseMessage; }
        public @Nullable String getSn() { return sn; }
        public @Nullable ManageTouchscreenStatus getTouchscreen() { return touchscreen; }
        public @Nullable String getWifiMac() { return wifiMac; }
        public @Nullable ManageHardwareConfigurationBitmap getHardwareConfigurationBitmap() { return hardwareConfigurationBitmap; }

        public void setAppActivated(@Nullable ManageAppActivated v) { appActivated = v; }
        public void setAppName(@Nullable String v) { appName = v; }
        public void setAppVersion(@Nullable String v) { appVersion = v; }
        public void setCharsPerLine(@Nullable String v) { charsPerLine = v; }
        public void setHardwareConfigurationBitmap(@Nullable ManageHardwareConfigurationBitmap v) { hardwareConfigurationBitmap = v; }
        public void setLicenseExpiry(@Nullable String v) { licenseExpiry = v; }
        public void setLinesPerScreen(@Nullable String v) { linesPerScreen = v; }
        public void setMacAddress(@Nullable String v) { macAddress = v; }
        public void setModelName(@Nullable String v) { modelName = v; }
        public void setOsVersion(@Nullable String v) { osVersion = v; }
        public void setProtocolFlag(@Nullable ManageProtocolFlag v) { protocolFlag = v; }
        public void setResponseCode(@Nullable String v) { responseCode = v; }
        public void setResponseMessage(@Nullable String v) { responseMessage = v; }
        public void setSn(@Nullable String v) { sn = v; }
        public void setTouchscreen(@Nullable ManageTouchscreenStatus v) { touchscreen = v; }
        public void setWifiMac(@Nullable String v) { wifiMac = v; }
    }
}
