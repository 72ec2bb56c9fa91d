/*
 * Stand-in for the PAX POSLink SDK type BluetoothComm, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.bluetooth;

import com.pax.poscomm.base.connection.Connection;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.constant.CommConst;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;


/** Bluetooth channel base: BLUETOOTH_glcomm supplies readBuffer and writeBuffer. */
public abstract class BluetoothComm extends Connection {
    protected String macAddr = "";
    protected int timeout = 30000;

    protected BluetoothComm(CommCfg commCfg) {
        super(commCfg);
    }

    public abstract int readBuffer(byte[] buffer, int length, int timeout);

    public abstract int writeBuffer(byte[] data, int timeout);

    @Override
    public int read(CommResponse commResponse) {
        byte[] buffer = new byte[4096];
        int len = readBuffer(buffer, buffer.length, commResponse.getTimeout());
        if (len > 0) commResponse.setReadByBuffer(buffer, len);
        return len;
    }

    @Override
    public int write(CommRequest commRequest) {
        byte[] data = commRequest.getData().getBytes(CommConst.SEND_BYTE_TO_STRING_CHARSET);
        return writeBuffer(data, timeoutMs());
    }
}
