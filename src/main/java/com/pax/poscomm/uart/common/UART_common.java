/*
 * Sends request strings over a serial port and reads fixed-length blocks back, with no encryption.
 * connect() must run first, because readData, write and reset all use the serialPort it creates.
 * readData can receive more bytes than asked for, so it keeps the extra bytes in the inherited
 * m_uart_buffer/m_uart_bufferLen, and the next readData call uses them before it touches the port.
 * The lock is taken only by connect and disconnect.
 */
package com.pax.poscomm.uart.common;

import androidx.annotation.Keep;

import com.pax.gl.commhelper.ICommSerialPort;
import com.pax.gl.commhelper.exception.CommException;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.constant.CommConst;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.uart.UART_base;
import com.pax.poscomm.utils.CommLog;

import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * POS 串口通讯，直接发送数据，不加密。
 */

@Keep
public class UART_common extends UART_base {
    /**
     * Obtained once from the configured context and used by every connect() to build a fresh
     * serial port.
     */
    private final PaxGLComm glComm;
    private ICommSerialPort serialPort;
    private final Lock lock = new ReentrantLock();

    public UART_common(CommCfg commcfg) {
        super(commcfg);
        glComm = PaxGLComm.getInstance(commcfg.getContext());
    }

    @Override
    public int connect() {
        lock.lock();
        CommLog.d(getCommCfgStr(commCfg));
        // The settings string is the baud rate followed by 8 data bits, no parity and 1 stop bit.
        serialPort = glComm.createSerialPort(portNum, baudRate + ",8,n,1");
        try {
            serialPort.connect();
        } catch (CommException e) {
            e.printStackTrace();
            CommLog.d("serial port connect fail:" + e);
            // The lock is still released by the finally block before -1 is returned.
            return -1;
        } finally {
            lock.unlock();
        }
        return 0;
    }

    @Override
    public void disconnect() {
        // If connect() was never called or disconnect() already ran, there is nothing to close.
        if (serialPort == null) {
            return;
        }
        CommLog.print("try close serial port");
        lock.lock();
        try {
            serialPort.disconnect();
        } catch (CommException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
            // The port is cleared even when disconnect throws, so a second disconnect() returns at
            // once.
            serialPort = null;
        }

    }


    @Override
    public int readData(byte[] readBuf, int len) {
        int expectLen = len;
        int receivedLen = 0;
        byte[] tmpBuffer = new byte[1024];

        // Buffered bytes are used first. For example, with 6 bytes buffered and len 4, 4 bytes are
        // copied out and the other 2 are shifted to the front, leaving m_uart_bufferLen at 2.
        if (m_uart_bufferLen > 0) {
            int tmpLen = Math.min(m_uart_bufferLen, expectLen);
            System.arraycopy(m_uart_buffer, 0, readBuf, 0, tmpLen);
            receivedLen += tmpLen;
            System.arraycopy(m_uart_buffer, tmpLen, tmpBuffer, 0, m_uart_bufferLen);
            Arrays.fill(m_uart_buffer, (byte) 0);
            System.arraycopy(tmpBuffer, 0, m_uart_buffer, 0, m_uart_bufferLen);
            m_uart_bufferLen -= tmpLen;
        }

        // When the buffer alone fills the request, the serial port is not read at all.
        if (receivedLen == expectLen) {
            return receivedLen;
        }

        try {
            serialPort.setRecvTimeout(500);//recv timeout
            // This asks for the full len rather than only the missing bytes, so the reply can go
            // past what is still needed; the else branch handles that case.
            byte[] tempByte = serialPort.recv(expectLen);
            int len1 = tempByte.length;
            // The result may be shorter than len if fewer bytes arrived before the 500 ms timeout.
            if (receivedLen + len1 <= expectLen) {
                System.arraycopy(tempByte, 0, readBuf, receivedLen, len1);
                receivedLen += len1;
            } else {
                // Example: len 10 with 4 bytes already taken from the buffer and 10 received; 6
                // bytes go to readBuf and the last 4 are kept for the next call.
                System.arraycopy(tempByte, 0, readBuf, receivedLen, expectLen - receivedLen);
                m_uart_bufferLen = len1 - (expectLen - receivedLen);
                Arrays.fill(m_uart_buffer, (byte) 0);
                System.arraycopy(tempByte, expectLen - receivedLen, m_uart_buffer, 0, m_uart_bufferLen);
                receivedLen = expectLen;
            }

            return receivedLen;
        } catch (CommException e) {
            e.printStackTrace();
            CommLog.d("serial port recv fail:" + e);
        }
        return -1;
    }


    @Override
    public void reset() {
        if (serialPort != null) {
            serialPort.reset();
        }

    }

    @Override
    public int write(CommRequest commRequest) {
        String messages = commRequest.getData();
        try {
            // The string is encoded with CommConst.SEND_BYTE_TO_STRING_CHARSET. The method returns
            // 0 on success and -1 if sending fails.
            serialPort.send(messages.getBytes(CommConst.SEND_BYTE_TO_STRING_CHARSET));
            return 0;
        } catch (CommException e) {
            e.printStackTrace();
            CommLog.e("serial port send fail:" + e);
            return -1;
        }
    }
}
