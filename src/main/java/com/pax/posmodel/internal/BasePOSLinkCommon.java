package com.pax.posmodel.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class BasePOSLinkCommon {
    public static final String PROTOCOLNAME = "PJ";
    public static final int NULLPTR = -998;

    public static final String S_STX = "\u0002";//start of text
    public static final String S_ETX = "\u0003";//end of text
    public static final String S_EOT = "\u0004";//end of Transmission
    public static final String S_ENQ = "\u0005";//enquiry
    public static final String S_ACK = "\u0006";//acknowledge
    public static final String S_FS = "\u001C";//file separator
    public static final String S_GS = "\u001D";//group separator
    public static final String S_RS = "\u001E";//record separator
    public static final String S_US = "\u001F";//unit separator
    public static final String S_NAK = "\u0015";//negative acknowledge

    public static final String S_SPACE = " ";//space

    public static final char CH_STX = '\u0002';//start of text
    public static final char CH_ETX = '\u0003';//end of text
    public static final char CH_EOT = '\u0004';//end of Transmission
    public static final char CH_ENQ = '\u0005';//enquiry
    public static final char CH_ACK = '\u0006';//acknowledge
    public static final char CH_FS = '\u001C';//file separator
    public static final char CH_GS = '\u001D';//group separator
    public static final char CH_US = '\u001F';//unit separator
    public static final char CH_NAK = '\u0015';//negative acknowledge


    public static final Charset BYTE_TO_STRING_CHARSET = StandardCharsets.ISO_8859_1;
    public static final Charset SEND_BYTE_TO_STRING_CHARSET = StandardCharsets.UTF_8;

    public static byte lrc(byte[] data, int offset, int len) {
        byte lrc = 0;

        for (int i = offset; i < offset + len; i++)
            lrc ^= (data[i] & 0xFF);

        return lrc;
    }

    public static char lrc(String ip) {
        byte[] data = ip.getBytes(SEND_BYTE_TO_STRING_CHARSET);
        return (char) ((lrc(data, 0, data.length)));
    }

    public static final String PACK_FLEETDATA_FSADATA_ERROR = "FleetData and FsaData can not be set at the same time.";
}
