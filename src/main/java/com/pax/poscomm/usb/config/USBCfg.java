/*
 * Holds USB connection settings on top of the shared ConnectCfg: a port channel byte and a target
 * device name. Equality needs equal base settings, an equal channel and an equal name. The hash
 * combines the base hash with the channel only, so equal objects still hash alike. Setting a
 * timeout is refused with a logged error.
 */
package com.pax.poscomm.usb.config;

import androidx.annotation.Keep;

import com.pax.poscomm.config.ConnectCfg;
import com.pax.poscomm.utils.CommLog;

import java.util.Objects;

@Keep
public class USBCfg extends ConnectCfg {
    /**
     * usb总线的端口号
     */
    private byte portChannle;
    /**
     * 要与之通信的usb-device名称，如果该名称为空，则使用默认usb-device
     */
    private String deviceName = "";

    /**
     * The setter is private, so outside this class the channel can only be read.
     */
    private void setPortChannle(byte portChannle) {
        this.portChannle = portChannle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof USBCfg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        USBCfg usbCfg = (USBCfg) o;
        // deviceName must not be null here; it starts as an empty string, but setDeviceName(null)
        // would make this call throw.
        return this.portChannle == usbCfg.portChannle
                && this.deviceName.equals(usbCfg.deviceName);


    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte getPortChannle() {
        return portChannle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), portChannle);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void setTimeOut(String timeOut) {
        // The given value is ignored, and the timeout inherited from ConnectCfg stays as it was.
        CommLog.e("Connect timeout is not supported in USB mode");
    }
}
