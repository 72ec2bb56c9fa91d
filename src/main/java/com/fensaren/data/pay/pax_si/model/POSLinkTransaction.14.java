package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POSLinkTransaction {

    /**
     * The map form carries a constant's index, and fromMap turns it back with values()[index].
     * That round trip only works while each index equals the constant's position in declaration
     * order, as it does here (0, 1, 2). Reordering the constants, inserting one in the middle, or
     * giving one a different number would make decoded maps pick the wrong constant.
     */
    public enum TransactionTorRecordType {
        NOT_SET(0),
        REVERSAL_RECORD(1),
        EMV_SECOND_GAC_REVERSAL(2);

        /**
         * This is the value written to maps by TransactionTorResponse.toMap. It is read directly
         * from sibling classes, so renaming it breaks those callers as well.
         */
        private int index;

        TransactionTorRecordType(int index){
            this.index = index;
        }
    }

    /**
     * VAS part of a transaction result. Every field may be null, and toMap and fromMap are meant
     * to be inverses of each other.
     */
    public static class TransactionVasResponse {
        @Nullable
        private TransactionVasResponseCode vasCode;
        @Nullable
        private List<String> vasData;
        @Nullable
        private String ndefData;

        // Getters and Setters
        @Nullable public TransactionVasResponseCode getVasCode() { return vasCode; }
        public void setVasCode(@Nullable TransactionVasResponseCode vasCode) { this.vasCode = vasCode; }
        @Nullable public List<String> getVasData() { return vasData; }
        /**
         * The list is stored by reference, not copied, so later changes by the caller show through
         * this object and through any map built from it.
         */
        public void setVasData(@Nullable List<String> vasData) { this.vasData = vasData; }
        @Nullable public String getNdefData() { return ndefData; }
        public void setNdefData(@Nullable String ndefData) { this.ndefData = ndefData; }

        @NonNull
        public Map<String, Object> toMap() {
            // Every key is always written, even when its value is null. A reader therefore sees
            // the key present with a null value rather than absent.
            Map<String, Object> map = new HashMap<>();
            // The enum goes out as its int index, not its name. fromMap reads it back by position,
            // so the index must keep matching the ordinal of TransactionVasResponseCode.
            map.put("vasCode", vasCode == null ? null : vasCode.index);
            map.put("vasData", vasData);
            map.put("ndefData", ndefData);
            return map;
        }

        @NonNull
        public static TransactionVasResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionVasResponse r = new TransactionVasResponse();
            Object vasCode = map.get("vasCode");
            // The value must be a boxed Integer within 0 up to values().length - 1. An index one
            // past the last constant throws ArrayIndexOutOfBoundsException.
            r.setVasCode(vasCode == null ? null : TransactionVasResponseCode.values()[((Integer) vasCode).intValue()]);
            // This cast to List<String> is unchecked. A list holding non-String elements is
            // accepted here and only fails later, when an element is read as a String.
            r.setVasData((List<String>) map.get("vasData"));
            r.setNdefData((String) map.get("ndefData"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private TransactionVasResponseCode vasCode;
            private List<String> vasData;
            private String ndefData;
            @NonNull public Builder setVasCode(@Nullable TransactionVasResponseCode vasCode) { this.vasCode = vasCode; return this; }
            @NonNull public Builder setVasData(@Nullable List<String> vasData) { this.vasData = vasData; return this; }
            @NonNull public Builder setNdefData(@Nullable String ndefData) { this.ndefData = ndefData; return this; }
            @NonNull
            public TransactionVasResponse build() {
                TransactionVasResponse response = new TransactionVasResponse();
                response.setVasCode(vasCode);
                response.setVasData(vasData);
                response.setNdefData(ndefData);
                return response;
            }
        }
    }

    /**
     * Fleet card result fields. All are kept as strings, including odometer, so no numeric parsing
     * or range check happens in this class.
     */
    public static class TransactionFleetCardResponse {
        @Nullable private String userId, driverId, vehicleNumber, jobNumber, odometer, vehicleId, jobId, departmentNumber, employeeNumber, licenseNumber, customerData;

        // Getters and Setters
        @Nullable public String getUserId() { return userId; }
        public void setUserId(@Nullable String userId) { this.userId = userId; }
        @Nullable public String getDriverId() { return driverId; }
        public void setDriverId(@Nullable String driverId) { this.driverId = driverId; }
        @Nullable public String getVehicleNumber() { return vehicleNumber; }
        public void setVehicleNumber(@Nullable String vehicleNumber) { this.vehicleNumber = vehicleNumber; }
        @Nullable public String getJobNumber() { return jobNumber; }
        public void setJobNumber(@Nullable String jobNumber) { this.jobNumber = jobNumber; }
        @Nullable public String getOdometer() { return odometer; }
        public void setOdometer(@Nullable String odometer) { this.odometer = odometer; }
        @Nullable public String getVehicleId() { return vehicleId; }
        public void setVehicleId(@Nullable String vehicleId) { this.vehicleId = vehicleId; }
        @Nullable public String getJobId() { return jobId; }
        public void setJobId(@Nullable String jobId) { this.jobId = jobId; }
        @Nullable public String getDepartmentNumber() { return departmentNumber; }
        public void setDepartmentNumber(@Nullable String departmentNumber) { this.departmentNumber = departmentNumber; }
        @Nullable public String getEmployeeNumber() { return employeeNumber; }
        public void setEmployeeNumber(@Nullable String employeeNumber) { this.employeeNumber = employeeNumber; }
        @Nullable public String getLicenseNumber() { return licenseNumber; }
        public void setLicenseNumber(@Nullable String licenseNumber) { this.licenseNumber = licenseNumber; }
        @Nullable public String getCustomerData() { return customerData; }
        public void setCustomerData(@Nullable String customerData) { this.customerData = customerData; }

        @NonNull
        public Map<String, Object> toMap() {
            // All eleven keys are always present in the result. Keep this list and the one in
            // fromMap in step when adding a field, or the field will be lost on a round trip.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("driverId", driverId);
            map.put("vehicleNumber", vehicleNumber);
            map.put("jobNumber", jobNumber);
            map.put("odometer", odometer);
            map.put("vehicleId", vehicleId);
            map.put("jobId", jobId);
            map.put("departmentNumber", departmentNumber);
            map.put("employeeNumber", employeeNumber);
            map.put("licenseNumber", licenseNumber);
            map.put("customerData", customerData);
            return map;
        }

        @NonNull
        public static TransactionFleetCardResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionFleetCardResponse r = new TransactionFleetCardResponse();
            r.setUserId((String) map.get("userId"));
            r.setDriverId((String) map.get("driverId"));
            r.setVehicleNumber((String) map.get("vehicleNumber"));
            r.setJobNumber((String) map.get("jobNumber"));
            r.setOdometer((String) map.get("odometer"));
            r.setVehicleId((String) map.get("vehicleId"));
            r.setJobId((String) map.get("jobId"));
            r.setDepartmentNumber((String) map.get("departmentNumber"));
            r.setEmployeeNumber((String) map.get("employeeNumber"));
            r.setLicenseNumber((String) map.get("licenseNumber"));
            r.setCustomerData((String) map.get("customerData"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private String userId, driverId, vehicleNumber, jobNumber, odometer, vehicleId, jobId, departmentNumber, employeeNumber, licenseNumber, customerData;
            @NonNull public Builder setUserId(@Nullable String userId) { this.userId = userId; return this; }
            @NonNull public Builder setDriverId(@Nullable String driverId) { this.driverId = driverId; return this; }
            @NonNull public Builder setVehicleNumber(@Nullable String vehicleNumber) { this.vehicleNumber = vehicleNumber; return this; }
            @NonNull public Builder setJobNumber(@Nullable String jobNumber) { this.jobNumber = jobNumber; return this; }
            @NonNull public Builder setOdometer(@Nullable String odometer) { this.odometer = odometer; return this; }
            @NonNull public Builder setVehicleId(@Nullable String vehicleId) { this.vehicleId = vehicleId; return this; }
            @NonNull public Builder setJobId(@Nullable String jobId) { this.jobId = jobId; return this; }
            @NonNull public Builder setDepartmentNumber(@Nullable String departmentNumber) { this.departmentNumber = departmentNumber; return this; }
            @NonNull public Builder setEmployeeNumber(@Nullable String employeeNumber) { this.employeeNumber = employeeNumber; return this; }
            @NonNull public Builder setLicenseNumber(@Nullable String licenseNumber) { this.licenseNumber = licenseNumber; return this; }
            @NonNull public Builder setCustomerData(@Nullable String customerData) { this.customerData = customerData; return this; }
            @NonNull
            public TransactionFleetCardResponse build() {
                TransactionFleetCardResponse response = new TransactionFleetCardResponse();
                response.setUserId(userId);
                response.setDriverId(driverId);
                response.setVehicleNumber(vehicleNumber);
                response.setJobNumber(jobNumber);
                response.setOdometer(odometer);
                response.setVehicleId(vehicleId);
                response.setJobId(jobId);
                response.setDepartmentNumber(departmentNumber);
                response.setEmployeeNumber(employeeNumber);
                response.setLicenseNumber(licenseNumber);
                response.setCustomerData(customerData);
                return response;
            }
        }
    }

    /**
     * Holds only the host terminal id, kept as an opaque string.
     */
    public static class TransactionHostCredentialResponse {
        @Nullable private String hostTid;

        // Getters and Setters
        @Nullable public String getHostTid() { return hostTid; }
        public void setHostTid(@Nullable String hostTid) { this.hostTid = hostTid; }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("hostTid", hostTid);
            return map;
        }

        @NonNull
        public static TransactionHostCredentialResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionHostCredentialResponse r = new TransactionHostCredentialResponse();
            r.setHostTid((String) map.get("hostTid"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            private String hostTid;
            @NonNull public Builder setHostTid(@Nullable String hostTid) { this.hostTid = hostTid; return this; }
            @NonNull
            public TransactionHostCredentialResponse build() {
                TransactionHostCredentialResponse response = new TransactionHostCredentialResponse();
                response.setHostTid(hostTid);
                return response;
            }
        }
    }

    /**
     * Reversal (TOR) details. Two fields are enums that travel as int indexes in the map form; the
     * rest are strings passed through unchanged, including the amount and the timestamps.
     */
    public static class TransactionTorResponse {
        @Nullable private TransactionTorRecordType recordType;
        @Nullable private String reversalTimeStamp, hostResponseCode, hostResponseMessage, hostReferenceNumber, gatewayTransactionId, originalAmount, maskedPan, batchNumber, reversalAuthorizationCode, originalTransactionDateTime, originalTransactionAuthorizationCode;
        @Nullable private TransactionTransactionType originalTransactionType;

        // Getters and Setters
        @Nullable public TransactionTorRecordType getRecordType() { return recordType; }
        public void setRecordType(@Nullable TransactionTorRecordType recordType) { this.recordType = recordType; }
        @Nullable public String getReversalTimeStamp() { return reversalTimeStamp; }
        public void setReversalTimeStamp(@Nullable String reversalTimeStamp) { this.reversalTimeStamp = reversalTimeStamp; }
        @Nullable public String getHostResponseCode() { return hostResponseCode; }
        public void setHostResponseCode(@Nullable String hostResponseCode) { this.hostResponseCode = hostResponseCode; }
        @Nullable public String getHostResponseMessage() { return hostResponseMessage; }
        public void setHostResponseMessage(@Nullable String hostResponseMessage) { this.hostResponseMessage = hostResponseMessage; }
        @Nullable public String getHostReferenceNumber() { return hostReferenceNumber; }
        public void setHostReferenceNumber(@Nullable String hostReferenceNumber) { this.hostReferenceNumber = hostReferenceNumber; }
        @Nullable public String getGatewayTransactionId() { return gatewayTransactionId; }
        public void setGatewayTransactionId(@Nullable String gatewayTransactionId) { this.gatewayTransactionId = gatewayTransactionId; }
        @Nullable public String getOriginalAmount() { return originalAmount; }
        public void setOriginalAmount(@Nullable String originalAmount) { this.originalAmount = originalAmount; }
        @Nullable public String getMaskedPan() { return maskedPan; }
        public void setMaskedPan(@Nullable String maskedPan) { this.maskedPan = maskedPan; }
        @Nullable public String getBatchNumber() { return batchNumber; }
        public void setBatchNumber(@Nullable String batchNumber) { this.batchNumber = batchNumber; }
        @Nullable public String getReversalAuthorizationCode() { return reversalAuthorizationCode; }
        public void setReversalAuthorizationCode(@Nullable String reversalAuthorizationCode) { this.reversalAuthorizationCode = reversalAuthorizationCode; }
        @Nullable public TransactionTransactionType getOriginalTransactionType() { return originalTransactionType; }
        public void setOriginalTransactionType(@Nullable TransactionTransactionType originalTransactionType) { this.originalTransactionType = originalTransactionType; }
        @Nullable public String getOriginalTransactionDateTime() { return originalTransactionDateTime; }
        public void setOriginalTransactionDateTime(@Nullable String originalTransactionDateTime) { this.originalTransactionDateTime = originalTransactionDateTime; }
        @Nullable public String getOriginalTransactionAuthorizationCode() { return originalTransactionAuthorizationCode; }
        public void setOriginalTransactionAuthorizationCode(@Nullable String originalTransactionAuthorizationCode) { this.originalTransactionAuthorizationCode = originalTransactionAuthorizationCode; }

        @NonNull
        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            // A null record type is written as a null value rather than being left out. It comes
            // back as null from fromMap.
            map.put("recordType", recordType == null ? null : recordType.index);
            map.put("reversalTimeStamp", reversalTimeStamp);
            map.put("hostResponseCode", hostResponseCode);
            map.put("hostResponseMessage", hostResponseMessage);
            map.put("hostReferenceNumber", hostReferenceNumber);
            map.put("gatewayTransactionId", gatewayTransactionId);
            map.put("originalAmount", originalAmount);
            map.put("maskedPan", maskedPan);
            map.put("batchNumber", batchNumber);
            map.put("reversalAuthorizationCode", reversalAuthorizationCode);
            // This relies on TransactionTransactionType exposing an int index. fromMap decodes it
            // by array position, so that index must equal the constant's ordinal for the value to
            // survive a round trip.
            map.put("originalTransactionType", originalTransactionType != null ? originalTransactionType.index : null);
            map.put("originalTransactionDateTime", originalTransactionDateTime);
            map.put("originalTransactionAuthorizationCode", originalTransactionAuthorizationCode);
            return map;
        }

        @NonNull
        public static TransactionTorResponse fromMap(@NonNull Map<String, Object> map) {
            TransactionTorResponse r = new TransactionTorResponse();
            Object recordType = map.get("recordType");
            // With the shown constants, 0 gives NOT_SET, 1 gives REVERSAL_RECORD and 2 gives
            // EMV_SECOND_GAC_REVERSAL. A value of 3 throws ArrayIndexOutOfBoundsException.
            r.setRecordType(recordType == null ? null : TransactionTorRecordType.values()[((Integer) recordType).intValue()]);
            r.setReversalTimeStamp((String) map.get("reversalTimeStamp"));
            r.setHostResponseCode((String) map.get("hostResponseCode"));
            r.setHostResponseMessage((String) map.get("hostResponseMessage"));
            r.setHostReferenceNumber((String) map.get("hostReferenceNumber"));
            r.setGatewayTransactionId((String) map.get("gatewayTransactionId"));
            r.setOriginalAmount((String) map.get("originalAmount"));
            r.setMaskedPan((String) map.get("maskedPan"));
            r.setBatchNumber((String) map.get("batchNumber"));
            r.setReversalAuthorizationCode((String) map.get("reversalAuthorizationCode"));
            Object originalTransactionType = map.get("originalTransactionType");
            // values() builds a new array on every call. This runs once per decode, so the cost is
            // one array per map.
            r.setOriginalTransactionType(originalTransactionType == null ? null : TransactionTransactionType.values()[((Integer) originalTransactionType).intValue()]);
            r.setOriginalTransactionDateTime((String) map.get("originalTransactionDateTime"));
            r.setOriginalTransactionAuthorizationCode((String) map.get("originalTransactionAuthorizationCode"));
            return r;
        }

        // Java Builder
        public static final class Builder {
            /**
             * The single-letter parameter names in the setters below all stand for the value of
             * the field being set.
             */
            private TransactionTorRecordType recordType; private String reversalTimeStamp, hostResponseCode, hostResponseMessage, hostReferenceNumber, gatewayTransactionId, originalAmount, maskedPan, batchNumber, reversalAuthorizationCode, originalTransactionDateTime, originalTransactionAuthorizationCode; private TransactionTransactionType originalTransactionType;
            @NonNull public Builder setRecordType(@Nullable TransactionTorRecordType r) { recordType = r; return this; }
            @NonNull public Builder setReversalTimeStamp(@Nullable String r) { reversalTimeStamp = r; return this; }
            @NonNull public Builder setHostResponseCode(@Nullable String r) { hostResponseCode = r; return this; }
            @NonNull public Builder setHostResponseMessage(@Nullable String r) { hostResponseMessage = r; return this; }
            @NonNull public Builder setHostReferenceNumber(@Nullable String r) { hostReferenceNumber = r; return this; }
            @NonNull public Builder setGatewayTransactionId(@Nullable String r) { gatewayTransactionId = r; return this; }
            @NonNull public Builder setOriginalAmount(@Nullable String r) { originalAmount = r; return this; }
            @NonNull public Builder setMaskedPan(@Nullable String r) { maskedPan = r; return this; }
            @NonNull public Builder setBatchNumber(@Nullable String r) { batchNumber = r; return this; }
            @NonNull public Builder setReversalAuthorizationCode(@Nullable String r) { reversalAuthorizationCode = r; return this; }
            @NonNull public Builder setOriginalTransactionType(@Nullable TransactionTransactionType r) { originalTransactionType = r; return this; }
            @NonNull public Builder setOriginalTransactionDateTime(@Nullable String r) { originalTransactionDateTime = r; return this; }
            @NonNull public Builder setOriginalTransactionAuthorizationCode(@Nullable String r) { originalTransactionAuthorizationCode = r; return this; }
            @NonNull
            public TransactionTorResponse build() {
                TransactionTorResponse response = new TransactionTorResponse();
                response.setRecordType(recordType);
                response.setReversalTimeStamp(reversalTimeStamp);
                response.setHostResponseCode(hostResponseCode);
                response.setHostResponseMessage(hostResponseMessage);
                response.setHostReferenceNumber(hostReferenceNumber);
                response.setGatewayTransactionId(gatewayTransactionId);
                response.setOriginalAmount(originalAmount);
                response.setMaskedPan(maskedPan);
                response.setBatchNumber(batchNumber);
                response.setReversalAuthorizationCode(reversalAuthorizationCode);
                response.setOriginalTransactionType(originalTransactionType);
                response.setOriginalTransactionDateTime(originalTransactionDateTime);
                response.setOriginalTransactionAuthorizationCode(originalTransactionAuthorizationCode);
                return response;
            }
        }
    }
}
