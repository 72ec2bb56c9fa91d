/*
 * Stand-in for the PAX POSLink SDK type UART_base, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.uart;

import com.pax.poscomm.base.connection.Connection;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommResponse;

/**
 * Serial channel base: UART_common supplies readData and write. Bytes read past what was asked
 * for wait in m_uart_buffer (m_uart_bufferLen of them). Port and baud rate have no setting here.
 */
public abstract class UART_base extends Connection {
    protected String portNum = "";
    protected int baudRate = 9600;
    protected byte[] m_uart_buffer = new byte[4096];
    protected int m_uart_bufferLen;

    protected UART_base(CommCfg commCfg) {
        super(commCfg);
    }

    public abstract int readData(byte[] readBuf, int len);

    @Override
    public int read(CommResponse commResponse) {
        byte[] buffer = new byte[4096];
        int len = readData(buffer, buffer.length);
        if (len > 0) commResponse.setReadByBuffer(buffer, len);
        return len;
    }
}
