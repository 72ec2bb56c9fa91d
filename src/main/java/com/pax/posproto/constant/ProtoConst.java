package com.pax.posproto.constant;

import androidx.annotation.Keep;

@Keep
public class ProtoConst {
    public static final String PROTOCOLNAME = "PJ";
    public static final String CLASSIC_PROTO_VERSION = "1.59";
    public static final String JSON_PROTO_VERSION = "2.00";
    public static final int CMD_LENGTH_LIMIT = 6000;
    public static final String POSLINK_VERSION = "2";
    public static final String SINGLE_PACKET = "0";
    public static final String MULTI_PACKETS = "1";

    public static final String	S_STX = "\u0002";
    public static final String	S_ACK = "\u0006";
    public static final String	S_NAK = "\u0015";
    public static final String	S_EOT = "\u0004";
    public static final String	S_ENQ = "\u0005";
    public static final String	S_ETX = "\u0003";
    public static final String	S_FS = "\u001c";
    public static final String	S_GS = "\u001d";
    public static final String	S_RS = "\u001e";
    public static final String	S_US = "\u001f";

    public static final char	CH_STX = '\u0002';
    public static final char	CH_ACK = '\u0006';
    public static final char	CH_NAK = '\u0015';
    public static final char	CH_EOT = '\u0004';
    public static final char	CH_ENQ = '\u0005';
    public static final char	CH_ETX = '\u0003';
    public static final char	CH_FS = '\u001c';
    public static final char	CH_GS = '\u001d';
    public static final char	CH_US = '\u001f';

    public interface Cmd {
        String REPORT_STATUS = "A35";
        String CANCEL = "A14";

        String GET_PIN_BLOCK = "A28";

        String INPUT_ACCOUNT_WITH_EMV = "A50";
        String AUTHORIZE_CARD = "A40";
        String COMPLETE_ONLINE_EMV = "A42";
        String GET_EMV_TLV_DATA = "A46";
        String SET_EMV_TLV_DATA = "A48";

    }
}
