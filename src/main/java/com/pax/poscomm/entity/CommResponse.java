/*
 * Carries the outcome of one read: either raw bytes with a length or a string, plus the timeout
 * the reader waits for. Instances come from createResponse, which looks up a type-specific
 * response by comm type. The setReadByBuffer methods switch to the byte form by clearing the
 * string, and setReadByString switches to the string form by clearing the bytes.
 */
package com.pax.poscomm.entity;

import androidx.annotation.Keep;

import com.pax.poscomm.utils.ProxyUtils;
import com.pax.poscomm.utils.StringUtils;

import java.util.Arrays;

/**
 * Response information
 */
@Keep
public class CommResponse {
    /**
     * When positive, NETProxy.read keeps polling readiness until this elapses; zero or negative
     * means a single readiness check.
     */
    private int timeout;
    private byte[] recvBuffer;
    private int recvLength;
    private String recvString;

    /**
     * Use the type of communication to create corresponding
     * response
     *
     * @param commType Communication type
     * @return Corresponding response information
     */
    public static CommResponse createResponse(String commType) {
        if (StringUtils.isEmpty(commType))
            throw new IllegalArgumentException("Unsupported comm type");
        return ProxyUtils.getCommResponse(commType);
    }

    public byte[] getRecvBuffer() {
        return recvBuffer;
    }

    public int getRecvLength() {
        return recvLength;
    }

    public String getRecvString() {
        return recvString;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setReadByBuffer(byte[] recvBuffer) {
        // recvBuffer must be non-null, since its length is read here; the whole array counts as
        // received.
        setReadByBuffer(recvBuffer, recvBuffer.length);
    }

    public void setReadByBuffer(byte[] recvBuffer, int recvLength) {
        this.recvBuffer = recvBuffer;
        this.recvLength = recvLength;
        // Clearing recvString leaves only the byte form valid.
        this.recvString = null;
    }

    public void setReadByString() {
        // Only the byte form is cleared; recvString is left as is, to be set through
        // setRecvString.
        this.recvLength = 0;
        this.recvBuffer = null;
    }

    public void setRecvString(String recvString) {
        this.recvString = recvString;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "CommResponse{" +
                "timeout=" + timeout +
                ", recvBuffer=" + Arrays.toString(recvBuffer) +
                ", recvLength=" + recvLength +
                ", recvString='" + recvString + '\'' +
                '}';
    }
}
