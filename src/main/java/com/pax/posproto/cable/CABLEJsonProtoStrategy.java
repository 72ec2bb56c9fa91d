package com.pax.posproto.cable;

import com.pax.log.PaxLog;
import com.pax.poscomm.utils.BASE64Encoder;
import com.pax.poscomm.utils.CommLog;
import com.pax.posproto.config.ProtoCfg;
import com.pax.posproto.strategy.generate.JsonStrategy;
import com.pax.posproto.utils.PJUtils;
import com.pax.posproto.utils.PaxStringUtil;
import com.pax.posproto.utils.ProtoCommUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class CABLEJsonProtoStrategy extends JsonStrategy {

    public FileInputStream resourceStream;
    public File resourceFile;


    // strips the leading and trailing control character
    public final String remCtrlChr(String msg) {
        String ret = msg;
        if (ret.length() > 2)
            ret = ret.substring(1, ret.length() - 1);
        return ret;
    }

    @Override
    public String preProcessCmd(int i, String rawCmd, int totalPkt) {
        String processedJsonCmd = null;
        try {
            String jsonType = ProtoCommUtils.getRequestCmdType(rawCmd, ProtoCfg.ProtocolType.PJ);
            if (jsonType.equals("UploadResourceFile")) {

                String filePath = PJUtils.getJsonContent(rawCmd, "data");
                processedJsonCmd = rawCmd;
                if (filePath != null) {
                    if (resourceFile == null) {
                        resourceFile = new File(filePath);
                    }
                    if (resourceStream == null) {
                        resourceStream = new FileInputStream(resourceFile);
                    }

                    final int READ_BLOCK_SIZE = 6000 - 3000;
                    byte[] arrReadBlock = new byte[READ_BLOCK_SIZE];
                    Arrays.fill(arrReadBlock, 0, READ_BLOCK_SIZE, (byte) 0);
                    int realReadBlockSize = resourceStream.read(arrReadBlock, 0, READ_BLOCK_SIZE);

                    // base64 encode
                    String encodedFile = BASE64Encoder.encode(arrReadBlock, 0, realReadBlockSize);

                    // replace json["data"]
                    processedJsonCmd = PaxStringUtil.replace(rawCmd, filePath, encodedFile);
                }
            } else if (jsonType.length() == 0) {
                return null;
            } else {
                processedJsonCmd = rawCmd;
            }
        } catch (Exception e) {
            PaxLog.ttf(e);
            if (resourceStream != null) {
                try {
                    resourceStream.close();
                    resourceStream = null;
                    resourceFile = null;
                } catch (IOException ioException) {
                    PaxLog.t(e);
                }
            }
            return null;
        } finally {
            if (i == totalPkt - 1) {
                resourceStream = null;
                resourceFile = null;
            }
        }

        if (processedJsonCmd == null) return null;
        String pjPackFlag = i == (totalPkt - 1) ? "0" : "1";

        // wrap with PJ head
        return getPJHeader().packPJHead(processedJsonCmd, i, pjPackFlag, true);
    }

    @Override
    public String getProgress(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.getProgress(s);
    }

    @Override
    public boolean isMultiResponsePackets(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.isMultiResponsePackets(s);
    }

    @Override
    public String concatResponse(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.concatResponse(s);
    }

    @Override
    public boolean isRequestValid(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.isRequestValid(s);
    }

    @Override
    public boolean isMultiRequestPackets(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.isMultiRequestPackets(s);
    }

    @Override
    public String getJsonCmd(String dataReceived) {
        String s = remCtrlChr(dataReceived);
        return super.getJsonCmd(s);
    }

    @Override
    public String packCancelCmd() {
        String cancelMsg = packCancelJsonCmd();
        return getPJHeader().packPJHead(cancelMsg, 0, "0", true);
    }

    @Override
    public String getCommandStartStr() {
        return "\u0002";
    }

    @Override
    public String getCommandEndStrBeforeLrc() {
        return "}";
    }

    @Override
    public boolean checkLRC(String rcvMsg) {
        if (!ProtoCommUtils.checkLrc(rcvMsg)) {
            CommLog.v("LRC VERIFY ERROR");
            return false;
        }
        return true;
    }
}
