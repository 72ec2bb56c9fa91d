/*
 * Stand-in for the PAX POSLink SDK class FleetCardResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.util;

public class FleetCardResponse {
    private Object customerData;
    private Object departmentNumber;
    private Object driverId;
    private Object employeeNumber;
    private Object jobId;
    private Object jobNumber;
    private Object licenseNumber;
    private Object odometer;
    private Object userId;
    private Object vehicleId;
    private Object vehicleNumber;
    public void setCustomerData(Object arg0) {
        this.customerData = arg0;
    }
    public void setDepartmentNumber(Object arg0) {
        this.departmentNumber = arg0;
    }
    public void setDriverId(Object arg0) {
        this.driverId = arg0;
    }
    public void setEmployeeNumber(Object arg0) {
        this.employeeNumber = arg0;
    }
    public void setJobId(Object arg0) {
        this.jobId = arg0;
    }
    public void setJobNumber(Object arg0) {
        this.jobNumber = arg0;
    }
    public void setLicenseNumber(Object arg0) {
        this.licenseNumber = arg0;
    }
    public void setOdometer(Object arg0) {
        this.odometer = arg0;
    }
    public void setUserId(Object arg0) {
        this.userId = arg0;
    }
    public void setVehicleId(Object arg0) {
        this.vehicleId = arg0;
    }
    public void setVehicleNumber(Object arg0) {
        this.vehicleNumber = arg0;
    }
}
