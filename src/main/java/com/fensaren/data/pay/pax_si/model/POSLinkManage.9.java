package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested enums and static classes for managing service usages, service updates and smart tap
 * capabilities, including their conversion to and from maps and their builders.
 */
public class POSLinkManage {

    /**
     * Operations that can be performed on a capability (Service).
     * <p>
     * The operation to perform on the service.
     */
    public enum ManageUpdateOperation
    {
        /**
         * Operation not set by the caller. This should not be used, rather specify the specific operation type.
         */
        NOT_SET(0),

        /**
         * The caller wants the nothing to happen.
         */
        NO_OPERATION(1),

        /**
         * Remove the associated type-specific object, when updating a service's payload.
         */
        REMOVE_SERVICE_OBJECT(2),

        /**
         * The caller wants the payload to update to a specific balance, only applicable for a store value cap.
         */
        SET_BALANCE(3),

        /**
         * The caller wants to add a balance, only applicable for a store value cap.
         */
        ADD_BALANCE(4),

        /**
         * The caller wants to subtract a balance, only applicable for a store value cap.
         */
        SUBTRACT_BALANCE(5),

        /**
         * The caller wants to free a capability for all providers to update.
         */
        FREE(6),

        ;

        /**
         * Wire value written by toMap; fromMap decodes it as the position in values(), so it has
         * to stay equal to the constant's declaration position.
         */
        private int index;

        /**
         * Each constant passes its own position, e.g. SET_BALANCE is declared fourth and passes 3.
         */
        ManageUpdateOperation(int index) {
            this.index = index;
        }
    }

    /**
     * Mutable holder for one update request on a service, convertible to and from a string-keyed
     * map with keys updateId, updateOperation and updatePayload.
     */
    public static class ManageServiceUpdate
    {
        /**
         * Unique identifier of service that this update is for.
         */
        @Nullable
        private String updateId;

        /**
         * The operation to perform on the service.
         */
        @Nullable
        private ManageUpdateOperation updateOperation;

        /**
         * The payload to use with the update (null if no payload needed).
         */
        @Nullable
        private String updatePayload;

        /**
         * Builds an update from a map; keys other than the three known ones are ignored, and a
         * missing key leaves its field null, the same as a key mapped to null. An empty map yields
         * an update with every field null.
         */
        @NonNull
        public static ManageServiceUpdate fromMap(@NonNull Map<String, Object> map) {
            ManageServiceUpdate data = new ManageServiceUpdate();

            // Iterating over the keys means each known key is applied once whatever the map's
            // order, since the keys of a Map are unique.
            for (final String key : map.keySet()) {
                switch (key) {
                    case "updateId":
                        // A non-String value here throws ClassCastException rather than being
                        // skipped.
                        data.setUpdateId((String) map.get(key));
                        break;
                    case "updateOperation":
                        Object updateOperationObj = map.get(key);
                        // The stored integer is used as a position in values(), not matched
                        // against the index field. This round-trips only while each constant's
                        // index equals its declaration position (NOT_SET=0 … FREE=6), so
                        // reordering, inserting or renumbering constants changes which operation a
                        // stored number decodes to. A value outside 0..6 throws
                        // ArrayIndexOutOfBoundsException, and a non-Integer number such as a Long
                        // or Double throws ClassCastException.
                        data.setUpdateOperation(updateOperationObj == null ? null : ManageUpdateOperation.values()[(Integer) updateOperationObj]);
                        break;
                    case "updatePayload":
                        // A non-String value here throws ClassCastException rather than being
                        // skipped.
                        data.setUpdatePayload((String) map.get(key));
                        break;
                }
            }

            return data;
        }

        /**
         * Unique identifier of service that this update is for.
         */
        @Nullable
        public String getUpdateId() {
            return this.updateId;
        }

        /**
         * The operation to perform on the service.
         */
        @Nullable
        public ManageUpdateOperation getUpdateOperation() {
            return this.updateOperation;
        }

        /**
         * The payload to use with the update (null if no payload needed).
         */
        @Nullable
        public String getUpdatePayload() {
            return this.updatePayload;
        }

        /**
         * Unique identifier of service that this update is for.
         */
        public void setUpdateId(@Nullable String updateId) {
            this.updateId = updateId;
        }

        /**
         * The operation to perform on the service.
         */
        public void setUpdateOperation(@Nullable ManageUpdateOperation updateOperation) {
            this.updateOperation = updateOperation;
        }

        /**
         * The payload to use with the update (null if no payload needed).
         */
        public void setUpdatePayload(@Nullable String updatePayload) {
            this.updatePayload = updatePayload;
        }

        /**
         * Always writes all three keys, using null for unset fields, so a map read back by fromMap
         * restores the same nulls; HashMap accepts these null values.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> updateData = new HashMap<>();
            updateData.put("updateId", updateId);
            // Writes the index, not the name, so fromMap can turn it back into a constant by
            // position; for example ADD_BALANCE is written as 4.
            updateData.put("updateOperation", updateOperation == null ? null : updateOperation.index);
            updateData.put("updatePayload", updatePayload);
            return updateData;
        }

        /**
         * Collects values and copies them into a new update on each build call, so one builder can
         * produce several independent instances.
         */
        public static final class Builder
        {
            @Nullable
            private String updateId;
            @Nullable
            private ManageUpdateOperation updateOperation;
            @Nullable
            private String updatePayload;

            /**
             * Unique identifier of service that this update is for.
             */
            @NonNull
            public Builder setUpdateId(@Nullable final String updateId) {
                this.updateId = updateId;
                return this;
            }

            /**
             * The operation to perform on the service.
             */
            @NonNull
            public Builder setUpdateOperation(@Nullable final ManageUpdateOperation updateOperation) {
                this.updateOperation = updateOperation;
                return this;
            }

            /**
             * The payload to use with the update (null if no payload needed).
             */
            @NonNull
            public Builder setUpdatePayload(@Nullable final String updatePayload) {
                this.updatePayload = updatePayload;
                return this;
            }

            /**
             * Unset builder fields stay null in the result; nothing is validated here.
             */
            @NonNull
            public ManageServiceUpdate build() {
                ManageServiceUpdate data = new ManageServiceUpdate();
                data.setUpdateId(updateId);
                data.setUpdateOperation(updateOperation);
                data.setUpdatePayload(updatePayload);
                return data;
            }
        }
    }

    /**
     * States that a capability (service) can be in.
     * <p>
     * The state of the capability.
     */
    public enum ManageServiceState
    {
        /**
         * Service state not set by the caller. This should not be used, rather specify the specific service state.
         */
        NOT_SET(0),

        /**
         * The proposed capability to update is not set, or the state was not provided.
         */
        UNSPECIFIED(1),

        /**
         * The update was successful.
         */
        SUCCESS(2),

        /**
         * The update failed due to an invalid format (for example invalid XML, or invalid json ).
         */
        INVALID_FORMAT(3),

        /**
         * The update failed due to an invalid value for a particular field (for example after schema validation).
         */
        INVALID_VALUE(4),

        ;

        /**
         * Wire value written by toMap; fromMap decodes it as the position in values(), so it has
         * to stay equal to the constant's declaration position.
         */
        private int index;

        /**
         * Each constant passes its own position, e.g. INVALID_FORMAT is declared fourth and passes
         * 3.
         */
        ManageServiceState(int index) {
            this.index = index;
        }
    }

    /**
     * Mutable holder for one service usage record, convertible to and from a string-keyed map with
     * keys usageId, state, title and describe.
     */
    public static class ManageServiceUsage
    {
        /**
         * Unique identifier of service that this usage record is for.
         */
        @Nullable
        private String usageId;

        /**
         * The state of the usage record.
         */
        @Nullable
        private ManageServiceState state;

        /**
         * The user friendly title representing the capability.
         */
        @Nullable
        private String title;

        /**
         * A user friendly description of the capability (purpose).
         */
        @Nullable
        private String describe;

        /**
         * Builds a usage record from a map; unknown keys are ignored, and a missing key leaves its
         * field null, the same as a key mapped to null.
         */
        @NonNull
        public static ManageServiceUsage fromMap(@NonNull Map<String, Object> map) {
            ManageServiceUsage data = new ManageServiceUsage();

            for (final String key : map.keySet()) {
                switch (key) {
                    case "usageId":
                        // A non-String value for any of the string keys throws ClassCastException
                        // rather than being skipped.
                        data.setUsageId((String) map.get(key));
                        break;
                    case "state":
                        Object stateObj = map.get(key);
                        // The stored integer is used as a position in values(), so it decodes
                        // correctly only while each constant's index equals its declaration
                        // position (NOT_SET=0 … INVALID_VALUE=4). A value outside 0..4 throws
                        // ArrayIndexOutOfBoundsException, and a non-Integer number throws
                        // ClassCastException.
                        data.setState(stateObj == null ? null : ManageServiceState.values()[(Integer) stateObj]);
                        break;
                    case "title":
                        data.setTitle((String) map.get(key));
                        break;
                    case "describe":
                        data.setDescribe((String) map.get(key));
                        break;
                }
            }

            return data;
        }

        /**
         * A user friendly description of the capability (purpose).
         */
        @Nullable
        public String getDescribe() {
            return this.describe;
        }

        /**
         * The state of the usage record.
         */
        @Nullable
        public ManageServiceState getState() {
            return this.state;
        }

        /**
         * The user friendly title representing the capability.
         */
        @Nullable
        public String getTitle() {
            return this.title;
        }

        /**
         * Unique identifier of service that this usage record is for.
         */
        @Nullable
        public String getUsageId() {
            return this.usageId;
        }

        /**
         * A user friendly description of the capability (purpose).
         */
        public void setDescribe(@Nullable String describe) {
            this.describe = describe;
        }

        /**
         * The state of the usage record.
         */
        public void setState(@Nullable ManageServiceState state) {
            this.state = state;
        }

        /**
         * The user friendly title representing the capability.
         */
        public void setTitle(@Nullable String title) {
            this.title = title;
        }

        /**
         * Unique identifier of service that this usage record is for.
         */
        public void setUsageId(@Nullable String usageId) {
            this.usageId = usageId;
        }

        /**
         * Always writes all four keys, using null for unset fields, so fromMap on the result
         * restores the same values.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> usageData = new HashMap<>();
            usageData.put("usageId", usageId);
            // Writes the index so fromMap can decode it by position; for example SUCCESS is
            // written as 2.
            usageData.put("state", state == null ? null : state.index);
            usageData.put("title", title);
            usageData.put("describe", describe);
            return usageData;
        }

        /**
         * Copies its values into a new usage record on each build call; no field is required or
         * checked.
         */
        public static final class Builder
        {
            @Nullable
            private String usageId;
            @Nullable
            private ManageServiceState state;
            @Nullable
            private String title;
            @Nullable
            private String describe;

            /**
             * Unique identifier of service that this usage record is for.
             */
            @NonNull
            public Builder setUsageId(@Nullable final String usageId) {
                this.usageId = usageId;
                return this;
            }

            /**
             * The state of the usage record.
             */
            @NonNull
            public Builder setState(@Nullable final ManageServiceState state) {
                this.state = state;
                return this;
            }

            /**
             * The user friendly title representing the capability.
             */
            @NonNull
            public Builder setTitle(@Nullable final String title) {
                this.title = title;
                return this;
            }

            /**
             * A user friendly description of the capability (purpose).
             */
            @NonNull
            public Builder setDescribe(@Nullable final String describe) {
                this.describe = describe;
                return this;
            }

            @NonNull
            public ManageServiceUsage build() {
                ManageServiceUsage data = new ManageServiceUsage();
                data.setUsageId(usageId);
                data.setState(state);
                data.setTitle(title);
                data.setDescribe(describe);
                return data;
            }
        }
    }

    /**
     * Mutable set of yes/no capability flags, each of which may also be null for "not given",
     * convertible to and from a string-keyed map whose keys match the field names.
     */
    public static class ManageGoogleSmartTapCapBitmap
    {
        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        @Nullable
        private Boolean standAlone;

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        @Nullable
        private Boolean semiIntegrated;

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        @Nullable
        private Boolean unattended;

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        @Nullable
        private Boolean online;

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        @Nullable
        private Boolean offline;

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        private Boolean mmp;

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        @Nullable
        private Boolean zlibSupport;

        /**
         * Does the device have an integrated thermal printer?
         */
        @Nullable
        private Boolean printer;

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        @Nullable
        private Boolean printerGraphics;

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        private Boolean display;

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        @Nullable
        private Boolean images;

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        @Nullable
        private Boolean audio;

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        @Nullable
        private Boolean animation;

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        @Nullable
        private Boolean video;

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        @Nullable
        private Boolean supportPayment;

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        @Nullable
        private Boolean supportDigitalReceipt;

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        private Boolean supportServiceIssuance;

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        private Boolean supportOtaPosData;

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        @Nullable
        private Boolean onlinePin;

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        @Nullable
        private Boolean cdPin;

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        @Nullable
        private Boolean signature;

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        @Nullable
        private Boolean noCvm;

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        private Boolean deviceGeneratedCode;

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        private Boolean spGeneratedCode;

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        @Nullable
        private Boolean idCapture;

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        @Nullable
        private Boolean bioMetric;

        /**
         * Reads each of the 26 flags by its fixed key, so extra keys are ignored and a missing key
         * yields null, the same as a key mapped to null. Any value that is not a Boolean, such as
         * the string "true" or the number 1, throws ClassCastException.
         */
        @NonNull
        public static ManageGoogleSmartTapCapBitmap fromMap(@NonNull Map<String, Object> map) {
            ManageGoogleSmartTapCapBitmap data = new ManageGoogleSmartTapCapBitmap();
            data.setStandAlone((Boolean) map.get("standAlone"));
            data.setSemiIntegrated((Boolean) map.get("semiIntegrated"));
            data.setUnattended((Boolean) map.get("unattended"));
            data.setOnline((Boolean) map.get("online"));
            data.setOffline((Boolean) map.get("offline"));
            data.setMmp((Boolean) map.get("mmp"));
            data.setZlibSupport((Boolean) map.get("zlibSupport"));
            data.setPrinter((Boolean) map.get("printer"));
            data.setPrinterGraphics((Boolean) map.get("printerGraphics"));
            data.setDisplay((Boolean) map.get("display"));
            data.setImages((Boolean) map.get("images"));
            data.setAudio((Boolean) map.get("audio"));
            data.setAnimation((Boolean) map.get("animation"));
            data.setVideo((Boolean) map.get("video"));
            data.setSupportPayment((Boolean) map.get("supportPayment"));
            data.setSupportDigitalReceipt((Boolean) map.get("supportDigitalReceipt"));
            data.setSupportServiceIssuance((Boolean) map.get("supportServiceIssuance"));
            data.setSupportOtaPosData((Boolean) map.get("supportOtaPosData"));
            data.setOnlinePin((Boolean) map.get("onlinePin"));
            data.setCdPin((Boolean) map.get("cdPin"));
            data.setSignature((Boolean) map.get("signature"));
            data.setNoCvm((Boolean) map.get("noCvm"));
            data.setDeviceGeneratedCode((Boolean) map.get("deviceGeneratedCode"));
            data.setSpGeneratedCode((Boolean) map.get("spGeneratedCode"));
            data.setIdCapture((Boolean) map.get("idCapture"));
            data.setBioMetric((Boolean) map.get("bioMetric"));
            return data;
        }

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        @Nullable
        public Boolean getAnimation() {
            return this.animation;
        }

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        @Nullable
        public Boolean getAudio() {
            return this.audio;
        }

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        @Nullable
        public Boolean getBioMetric() {
            return this.bioMetric;
        }

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        @Nullable
        public Boolean getCdPin() {
            return this.cdPin;
        }

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        public Boolean getDeviceGeneratedCode() {
            return this.deviceGeneratedCode;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        public Boolean getDisplay() {
            return this.display;
        }

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        @Nullable
        public Boolean getIdCapture() {
            return this.idCapture;
        }

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        @Nullable
        public Boolean getImages() {
            return this.images;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        @Nullable
        public Boolean getMmp() {
            return this.mmp;
        }

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        @Nullable
        public Boolean getNoCvm() {
            return this.noCvm;
        }

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        @Nullable
        public Boolean getOffline() {
            return this.offline;
        }

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        @Nullable
        public Boolean getOnline() {
            return this.online;
        }

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        @Nullable
        public Boolean getOnlinePin() {
            return this.onlinePin;
        }

        /**
         * Does the device have an integrated thermal printer?
         */
        @Nullable
        public Boolean getPrinter() {
            return this.printer;
        }

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        @Nullable
        public Boolean getPrinterGraphics() {
            return this.printerGraphics;
        }

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        @Nullable
        public Boolean getSemiIntegrated() {
            return this.semiIntegrated;
        }

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        @Nullable
        public Boolean getSignature() {
            return this.signature;
        }

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        @Nullable
        public Boolean getSpGeneratedCode() {
            return this.spGeneratedCode;
        }

        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        @Nullable
        public Boolean getStandAlone() {
            return this.standAlone;
        }

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        @Nullable
        public Boolean getSupportDigitalReceipt() {
            return this.supportDigitalReceipt;
        }

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        public Boolean getSupportOtaPosData() {
            return this.supportOtaPosData;
        }

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        @Nullable
        public Boolean getSupportPayment() {
            return this.supportPayment;
        }

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        @Nullable
        public Boolean getSupportServiceIssuance() {
            return this.supportServiceIssuance;
        }

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        @Nullable
        public Boolean getUnattended() {
            return this.unattended;
        }

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        @Nullable
        public Boolean getVideo() {
            return this.video;
        }

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        @Nullable
        public Boolean getZlibSupport() {
            return this.zlibSupport;
        }

        /**
         * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
         */
        public void setAnimation(@Nullable Boolean animation) {
            this.animation = animation;
        }

        /**
         * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
         */
        public void setAudio(@Nullable Boolean audio) {
            this.audio = audio;
        }

        /**
         * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
         */
        public void setBioMetric(@Nullable Boolean bioMetric) {
            this.bioMetric = bioMetric;
        }

        /**
         * Does the device support the cardholder device presented online pin cardholder verification method.
         */
        public void setCdPin(@Nullable Boolean cdPin) {
            this.cdPin = cdPin;
        }

        /**
         * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        public void setDeviceGeneratedCode(@Nullable Boolean deviceGeneratedCode) {
            this.deviceGeneratedCode = deviceGeneratedCode;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        public void setDisplay(@Nullable Boolean display) {
            this.display = display;
        }

        /**
         * Does the device support the ability to capture a cardholder's government issued identification.
         */
        public void setIdCapture(@Nullable Boolean idCapture) {
            this.idCapture = idCapture;
        }

        /**
         * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
         */
        public void setImages(@Nullable Boolean images) {
            this.images = images;
        }

        /**
         * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
         */
        public void setMmp(@Nullable Boolean mmp) {
            this.mmp = mmp;
        }

        /**
         * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
         */
        public void setNoCvm(@Nullable Boolean noCvm) {
            this.noCvm = noCvm;
        }

        /**
         * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
         */
        public void setOffline(@Nullable Boolean offline) {
            this.offline = offline;
        }

        /**
         * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
         */
        public void setOnline(@Nullable Boolean online) {
            this.online = online;
        }

        /**
         * The following are Authentication tags.
         * Does the device support the online pin cardholder verification method?
         */
        public void setOnlinePin(@Nullable Boolean onlinePin) {
            this.onlinePin = onlinePin;
        }

        /**
         * Does the device have an integrated thermal printer?
         */
        public void setPrinter(@Nullable Boolean printer) {
            this.printer = printer;
        }

        /**
         * Does the device have an integrated thermal printer capable of handling graphics?
         */
        public void setPrinterGraphics(@Nullable Boolean printerGraphics) {
            this.printerGraphics = printerGraphics;
        }

        /**
         * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
         */
        public void setSemiIntegrated(@Nullable Boolean semiIntegrated) {
            this.semiIntegrated = semiIntegrated;
        }

        /**
         * Does the device support the captured signature cardholder verification method.
         */
        public void setSignature(@Nullable Boolean signature) {
            this.signature = signature;
        }

        /**
         * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
         * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
         */
        public void setSpGeneratedCode(@Nullable Boolean spGeneratedCode) {
            this.spGeneratedCode = spGeneratedCode;
        }

        /**
         * Does the device implement this protocol standalone (i.e. not part of a POS system).
         */
        public void setStandAlone(@Nullable Boolean standAlone) {
            this.standAlone = standAlone;
        }

        /**
         * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
         */
        public void setSupportDigitalReceipt(@Nullable Boolean supportDigitalReceipt) {
            this.supportDigitalReceipt = supportDigitalReceipt;
        }

        /**
         * Does the device support the Google Pay Core.SupportOTAPosData capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
         */
        public void setSupportOtaPosData(@Nullable Boolean supportOtaPosData) {
            this.supportOtaPosData = supportOtaPosData;
        }

        /**
         * Does the device support the Google Pay Core.SupportPayment capability.
         */
        public void setSupportPayment(@Nullable Boolean supportPayment) {
            this.supportPayment = supportPayment;
        }

        /**
         * Does the device support the Google Pay Core.SupportServiceIssuance capability.
         *
         * NOTE: This capability will only be used when the Google Pay protocol provider's
         * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
         */
        public void setSupportServiceIssuance(@Nullable Boolean supportServiceIssuance) {
            this.supportServiceIssuance = supportServiceIssuance;
        }

        /**
         * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
         */
        public void setUnattended(@Nullable Boolean unattended) {
            this.unattended = unattended;
        }

        /**
         * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
         */
        public void setVideo(@Nullable Boolean video) {
            this.video = video;
        }

        /**
         * Does the device support compressing/decompressing payloads using the zlib library.
         */
        public void setZlibSupport(@Nullable Boolean zlibSupport) {
            this.zlibSupport = zlibSupport;
        }

        /**
         * Always writes all 26 keys, using null for unset flags, so passing the result to fromMap
         * restores the same values, including the nulls.
         */
        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> smartTapCapBitmapData = new HashMap<>();
            smartTapCapBitmapData.put("standAlone", standAlone);
            smartTapCapBitmapData.put("semiIntegrated", semiIntegrated);
            smartTapCapBitmapData.put("unattended", unattended);
            smartTapCapBitmapData.put("online", online);
            smartTapCapBitmapData.put("offline", offline);
            smartTapCapBitmapData.put("mmp", mmp);
            smartTapCapBitmapData.put("zlibSupport", zlibSupport);
            smartTapCapBitmapData.put("printer", printer);
            smartTapCapBitmapData.put("printerGraphics", printerGraphics);
            smartTapCapBitmapData.put("display", display);
            smartTapCapBitmapData.put("images", images);
            smartTapCapBitmapData.put("audio", audio);
            smartTapCapBitmapData.put("animation", animation);
            smartTapCapBitmapData.put("video", video);
            smartTapCapBitmapData.put("supportPayment", supportPayment);
            smartTapCapBitmapData.put("supportDigitalReceipt", supportDigitalReceipt);
            smartTapCapBitmapData.put("supportServiceIssuance", supportServiceIssuance);
            smartTapCapBitmapData.put("supportOtaPosData", supportOtaPosData);
            smartTapCapBitmapData.put("onlinePin", onlinePin);
            smartTapCapBitmapData.put("cdPin", cdPin);
            smartTapCapBitmapData.put("signature", signature);
            smartTapCapBitmapData.put("noCvm", noCvm);
            smartTapCapBitmapData.put("deviceGeneratedCode", deviceGeneratedCode);
            smartTapCapBitmapData.put("spGeneratedCode", spGeneratedCode);
            smartTapCapBitmapData.put("idCapture", idCapture);
            smartTapCapBitmapData.put("bioMetric", bioMetric);
            return smartTapCapBitmapData;
        }

        /**
         * Copies its flags into a new bitmap on each build call; flags never set stay null rather
         * than false.
         */
        public static final class Builder
        {
            @Nullable
            private Boolean standAlone;
            @Nullable
            private Boolean semiIntegrated;
            @Nullable
            private Boolean unattended;
            @Nullable
            private Boolean online;
            @Nullable
            private Boolean offline;
            @Nullable
            private Boolean mmp;
            @Nullable
            private Boolean zlibSupport;
            @Nullable
            private Boolean printer;
            @Nullable
            private Boolean printerGraphics;
            @Nullable
            private Boolean display;
            @Nullable
            private Boolean images;
            @Nullable
            private Boolean audio;
            @Nullable
            private Boolean animation;
            @Nullable
            private Boolean video;
            @Nullable
            private Boolean supportPayment;
            @Nullable
            private Boolean supportDigitalReceipt;
            @Nullable
            private Boolean supportServiceIssuance;
            @Nullable
            private Boolean supportOtaPosData;
            @Nullable
            private Boolean onlinePin;
            @Nullable
            private Boolean cdPin;
            @Nullable
            private Boolean signature;
            @Nullable
            private Boolean noCvm;
            @Nullable
            private Boolean deviceGeneratedCode;
            @Nullable
            private Boolean spGeneratedCode;
            @Nullable
            private Boolean idCapture;
            @Nullable
            private Boolean bioMetric;

            /**
             * Does the device implement this protocol standalone (i.e. not part of a POS system).
             */
            @NonNull
            public Builder setStandAlone(@Nullable final Boolean standAlone) {
                this.standAlone = standAlone;
                return this;
            }

            /**
             * Does the device implement this protocol in semiIntegrated mode (i.e. synchronously with a POS system).
             */
            @NonNull
            public Builder setSemiIntegrated(@Nullable final Boolean semiIntegrated) {
                this.semiIntegrated = semiIntegrated;
                return this;
            }

            /**
             * Does the device implement this protocol in unattended mode (i.e. no interaction with a user/customer).
             */
            @NonNull
            public Builder setUnattended(@Nullable final Boolean unattended) {
                this.unattended = unattended;
                return this;
            }

            /**
             * Does the device support online mode (i.e. the ability to authorize with the merchants payment processor).
             */
            @NonNull
            public Builder setOnline(@Nullable final Boolean online) {
                this.online = online;
                return this;
            }

            /**
             * Does the device support offline mode (i.e. the ability to authorize without the merchants payment processor, sometimes referred to as stage and forward).
             */
            @NonNull
            public Builder setOffline(@Nullable final Boolean offline) {
                this.offline = offline;
                return this;
            }

            /**
             * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
             */
            @NonNull
            public Builder setMmp(@Nullable final Boolean mmp) {
                this.mmp = mmp;
                return this;
            }

            /**
             * Does the device support compressing/decompressing payloads using the zlib library.
             */
            @NonNull
            public Builder setZlibSupport(@Nullable final Boolean zlibSupport) {
                this.zlibSupport = zlibSupport;
                return this;
            }

            /**
             * Does the device have an integrated thermal printer?
             */
            @NonNull
            public Builder setPrinter(@Nullable final Boolean printer) {
                this.printer = printer;
                return this;
            }

            /**
             * Does the device have an integrated thermal printer capable of handling graphics?
             */
            @NonNull
            public Builder setPrinterGraphics(@Nullable final Boolean printerGraphics) {
                this.printerGraphics = printerGraphics;
                return this;
            }

            /**
             * Does the device implement a cardholder facing display capable of receiving messages/images and displaying them to the user?
             */
            @NonNull
            public Builder setDisplay(@Nullable final Boolean display) {
                this.display = display;
                return this;
            }

            /**
             * Does the device support the receipt of image payloads to be placed in the message cache (applies to printer and display)?
             */
            @NonNull
            public Builder setImages(@Nullable final Boolean images) {
                this.images = images;
                return this;
            }

            /**
             * Does the device support the receipt of audio files, generated from message cache text, to be played by the device speaker?
             */
            @NonNull
            public Builder setAudio(@Nullable final Boolean audio) {
                this.audio = audio;
                return this;
            }

            /**
             * Does the device support the receipt of a list of image payloads to be placed in the message cache and displayed to the cardholder in an animation sequence?
             */
            @NonNull
            public Builder setAnimation(@Nullable final Boolean animation) {
                this.animation = animation;
                return this;
            }

            /**
             * Does the device support the receipt of video files to be internally cached and displayed to the cardholder.
             */
            @NonNull
            public Builder setVideo(@Nullable final Boolean video) {
                this.video = video;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportPayment capability.
             */
            @NonNull
            public Builder setSupportPayment(@Nullable final Boolean supportPayment) {
                this.supportPayment = supportPayment;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportDigitalReceipt capability.
             */
            @NonNull
            public Builder setSupportDigitalReceipt(@Nullable final Boolean supportDigitalReceipt) {
                this.supportDigitalReceipt = supportDigitalReceipt;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportServiceIssuance capability.
             *
             * NOTE: This capability will only be used when the Google Pay protocol provider's
             * SupportServiceIssuanceProtocolCap.AlwaysUpdate is set to true.
             */
            @NonNull
            public Builder setSupportServiceIssuance(@Nullable final Boolean supportServiceIssuance) {
                this.supportServiceIssuance = supportServiceIssuance;
                return this;
            }

            /**
             * Does the device support the Google Pay Core.SupportOTAPosData capability.
             *
             * NOTE: This capability will only be used when the Google Pay protocol provider's
             * SupportOtaPosDataProtocolCap.AlwaysUpdate is set to true.
             */
            @NonNull
            public Builder setSupportOtaPosData(@Nullable final Boolean supportOtaPosData) {
                this.supportOtaPosData = supportOtaPosData;
                return this;
            }

            /**
             * The following are Authentication tags.
             * Does the device support the online pin cardholder verification method?
             */
            @NonNull
            public Builder setOnlinePin(@Nullable final Boolean onlinePin) {
                this.onlinePin = onlinePin;
                return this;
            }

            /**
             * Does the device support the cardholder device presented online pin cardholder verification method.
             */
            @NonNull
            public Builder setCdPin(@Nullable final Boolean cdPin) {
                this.cdPin = cdPin;
                return this;
            }

            /**
             * Does the device support the captured signature cardholder verification method.
             */
            @NonNull
            public Builder setSignature(@Nullable final Boolean signature) {
                this.signature = signature;
                return this;
            }

            /**
             * Does the device support a no CVM (Cardholder Verification Method) requirement for the transaction.
             */
            @NonNull
            public Builder setNoCvm(@Nullable final Boolean noCvm) {
                this.noCvm = noCvm;
                return this;
            }

            /**
             * Does the device support the ability to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements),
             * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
             */
            @NonNull
            public Builder setDeviceGeneratedCode(@Nullable final Boolean deviceGeneratedCode) {
                this.deviceGeneratedCode = deviceGeneratedCode;
                return this;
            }

            /**
             * Does the device support the ability for the service provider to generate a "user not present" token (i.e. a token that was not generated to satisfy CVM requirements,
             * an example of this is the "Quick Check-out" experience after a cardholder's first interaction with the gates authentication on card/mobile device.
             */
            @NonNull
            public Builder setSpGeneratedCode(@Nullable final Boolean spGeneratedCode) {
                this.spGeneratedCode = spGeneratedCode;
                return this;
            }

            /**
             * Does the device support the ability to capture a cardholder's government issued identification.
             */
            @NonNull
            public Builder setIdCapture(@Nullable final Boolean idCapture) {
                this.idCapture = idCapture;
                return this;
            }

            /**
             * Does the device support the ability to perform a biometric functions like obtain a cardholder's fingerprint.
             */
            @NonNull
            public Builder setBioMetric(@Nullable final Boolean bioMetric) {
                this.bioMetric = bioMetric;
                return this;
            }

            /**
             * Every flag is copied, including nulls, so a flag added to the bitmap also needs a
             * builder field and a line here, in fromMap and in toMap, or it is silently dropped on
             * that path.
             */
            @NonNull
            public ManageGoogleSmartTapCapBitmap build() {
                ManageGoogleSmartTapCapBitmap data = new ManageGoogleSmartTapCapBitmap();
                data.setStandAlone(standAlone);
                data.setSemiIntegrated(semiIntegrated);
                data.setUnattended(unattended);
                data.setOnline(online);
                data.setOffline(offline);
                data.setMmp(mmp);
                data.setZlibSupport(zlibSupport);
                data.setPrinter(printer);
                data.setPrinterGraphics(printerGraphics);
                data.setDisplay(display);
                data.setImages(images);
                data.setAudio(audio);
                data.setAnimation(animation);
                data.setVideo(video);
                data.setSupportPayment(supportPayment);
                data.setSupportDigitalReceipt(supportDigitalReceipt);
                data.setSupportServiceIssuance(supportServiceIssuance);
                data.setSupportOtaPosData(supportOtaPosData);
                data.setOnlinePin(onlinePin);
                data.setCdPin(cdPin);
                data.setSignature(signature);
                data.setNoCvm(noCvm);
                data.setDeviceGeneratedCode(deviceGeneratedCode);
                data.setSpGeneratedCode(spGeneratedCode);
                data.setIdCapture(idCapture);
                data.setBioMetric(bioMetric);
                return data;
            }
        }
    }
}
