package com.pax.posproto.cable;

import androidx.annotation.Keep;

import com.pax.poscomm.constant.CommConst;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.TimeUtils;
import com.pax.posproto.ProtoProcessor;
import com.pax.posproto.callback.ProtoCallback;
import com.pax.posproto.config.ProtoCfg;
import com.pax.posproto.constant.ErrorHandler;
import com.pax.posproto.entity.ProtoResult;
import com.pax.posproto.filter.ProtoFilter;
import com.pax.posproto.strategy.StrategyFactory;
import com.pax.posproto.utils.ProtoCommUtils;

@Keep
public class CABLEProto extends ProtoProcessor {
    private static final int TIMEOUT_L = 1000;
    private static final int TIMEOUT_S = 800;

    public static int computeTimeout(int length) {
        double multiplicator = ((133 - length) / 33);
        return 25 / (int) multiplicator;
    }

    private boolean readData(CommResponse response, ProtoResult result) {
        this.response = response;

        if (!readMultipleResponse(result)) return false;

        if (!readEOT(result)) return false;

        return true;
    }

    private int readDataBytes(byte[] buf, int len, int timeout) {
        response.setReadByBuffer(buf, len);
        response.setTimeout(timeout);
        int ret = commProxy.read(response);
        return ret;
    }

    // true: no err
    private boolean readEOT(ProtoResult result) {
        int retryTime = 0;
        int len;
        String rcvStr;
        byte[] buf;
        int ret;

        while (true) {
            checkTerminated();
            ret = sendCancelRequestIfNeeded(true);
            if (ret == -100) {
                result.errMsg = "SEND CANCEL CMD ERROR";
                result.errCode = -336;
                return false;
            } else if (ret != 0) {
                // no cancel was sent, no response expected here
            } else {
                if (!readSingleResponse(result)) return false;
            }

            len = protoStrategy.getEOT().length() + 1;
            buf = new byte[len];

            ret = readDataBytes(buf, len, computeTimeout(len));

            if (ret > 0) {
                rcvStr = new String(buf, 0, ret, CommConst.BYTE_TO_STRING_CHARSET);
                CommLog.d(CommLog.convert2Hex(rcvStr, 1));
                if (protoStrategy.checkEOT(rcvStr)) {
                    result.errCode = 0;
                    return true;
                } else {
                    if (retryTime > 3) {
                        result.errCode = 0;
                        return false;
                    }
                    retryTime++;
                    result.errCode = -513;
                }
            }
        }
    }

    private boolean readMultipleResponse(ProtoResult result) {
        StringBuilder rcvStrSum = new StringBuilder();

        boolean isMultiStep = false;

        do {
            if (!readSingleResponse(result, isMultiStep)) return false;
            String rcvStr = result.body;
            isMultiStep = protoStrategy.isMultiResponsePackets(rcvStr);

            if (isMultiStep || rcvStrSum.toString().length() != 0) {
                rcvStrSum.append(protoStrategy.concatResponse(rcvStr));
            } else {
                break;
            }
        } while (isMultiStep);

        if (rcvStrSum.toString().length() != 0) {
            result.body = rcvStrSum.toString();

            //add head to body
            rcvStrSum.insert(0, "\u001c");
            rcvStrSum.insert(0, "0");

            rcvStrSum.append("\u0003");

            String lrc = ProtoCommUtils.lrc(rcvStrSum.toString());
            rcvStrSum.append(lrc);

            String responseWithSTX = "\u0002" + rcvStrSum.toString();
            String filter = ProtoFilter.filterSensitiveInfo(responseWithSTX, 1, protocolType);
            CommLog.d(CommLog.convert2Hex(filter, 1));
        }
        return true;
    }

    private boolean readSingleResponse(ProtoResult result) {
        return readSingleResponse(result, false);
    }

    // true: no err
    private boolean readSingleResponse(ProtoResult result, boolean isMultiStepUp) {
        String remainStr = "";
        int rPos;
        int byteToRead = 1;

        for (int i = 0; i <= 4; i++) {
            StringBuilder rcvStr = new StringBuilder(remainStr);

            do {
                checkTerminated();
                int isSend = sendCancelRequestIfNeeded(rcvStr.length() == 0);
                if (isSend == -100) {
                    result.errMsg = "SEND CANCEL CMD ERROR";
                    result.errCode = -336;
                    return false;
                }

                // read data
                byte[] buf = new byte[byteToRead];
                int readByte = readDataBytes(buf, byteToRead, computeTimeout(byteToRead));

                if (readByte > 0) {
                    rcvStr.append(new String(buf, 0, readByte, CommConst.BYTE_TO_STRING_CHARSET));

                    byteToRead <<= 1;
                    if (byteToRead > 100) byteToRead = 100;

                    // check 'STX' of remaining
                    rPos = rcvStr.indexOf(protoStrategy.getCommandStartStr());

                    // leave only one & first  'STX' as 'prev STX'
                    if (rPos > 0) {

                        int pos = rcvStr.indexOf(protoStrategy.getCommandStartStr(), rPos + 1);
                        if (pos > 0) {
                            String s = protoStrategy.getCommandEndStrBeforeLrc();
                            if (!s.equals("" + rcvStr.charAt(pos - 1))) {
                                remainStr = rcvStr.substring(pos);
                                rcvStr.delete(pos, rcvStr.length());
                            } else {
                                int pos2 = rcvStr.indexOf(protoStrategy.getCommandStartStr(), pos + 1);
                                if (pos2 > 0) {
                                    remainStr = rcvStr.substring(pos2);
                                    rcvStr.delete(pos2, rcvStr.length());
                                } else {
                                    remainStr = "";
                                }
                            }
                        } else {
                            remainStr = "";
                        }
                    }
                }
            } while (!protoStrategy.isRequestValid(rcvStr.toString()));

            CommLog.d("Receive length =" + rcvStr.toString().length());
            // received EOT instead of a response
            if (rcvStr.toString().length() == 1 && protoStrategy.checkEOT(rcvStr.toString())) {
                result.errCode = -512;
                result.errMsg = "RECEIVED EOT RATHER THAN RESPONSE";

                CommLog.d(CommLog.convert2Hex(rcvStr.toString(), 1));
                return false;
            }

            if (!protoStrategy.checkLRC(rcvStr.toString())) {
                result.errCode = -512;
                result.errMsg = "LRC VERIFY ERROR";
                // send NAK
                sendNAK(request);
                CommLog.d(CommLog.convert2Hex(rcvStr.toString(), 1));
                continue;
            }

            if (hookProgressIfNeeded(rcvStr.toString())) {
                i--;
                continue;
            }
            // send ACK
            sendACK(request);

            result.errCode = 0;

            if (!protoStrategy.isMultiRequestPackets(rcvStr.toString()) && !isMultiStepUp) {
                result.body = protoStrategy.concatResponse(rcvStr.toString());
            } else {
                result.body = rcvStr.toString();
            }

            return true;
        }

        return false;
    }

    private CommResponse response;

    private int sendCmd(String req) {
        request.setData(req);
        int ret = commProxy.write(request);
        return ret;
    }

    private boolean sendLimit(ProtoResult result) {
        String req = request.getData();
        if (req.length() > 6000) {
            int i = req.length() / 6000;
            int len = (req.length() % 6000 == 0) ? i : i + 1;

            int retry = 0;
            long timerTmp;
            final int maxRetry = 3;
            while (true) {
                String subReq;
                int startIndex = 0;

                for (int j = 0; j < len; j++) {
                    if (j == len - 1) {
                        subReq = req.substring(startIndex);
                    } else {
                        subReq = req.substring(startIndex, startIndex + 6000);
                    }
                    checkTerminated();
                    if (sendCmd(subReq) < 0) {
                        result.errMsg = "SEND DATA ERROR";
                        result.errCode = -336;
                        return false;
                    }
                    startIndex += 6000;
                }
                timerTmp = System.currentTimeMillis();
                byte[] buf = new byte[2];
                int ret;
                String rcvStr;
                do {
                    checkTerminated();
                    ret = readDataBytes(buf, 1, TIMEOUT_L);
                    if (ret == 1) {
                        rcvStr = new String(buf, 0, ret, CommConst.BYTE_TO_STRING_CHARSET);
                        break;
                    } else {
                        rcvStr = "";
                    }
                } while (!TimeUtils.isTimeout(timerTmp, 4000));

                CommLog.d(CommLog.convert2Hex(rcvStr, 1));
                if (protoStrategy.isACK(rcvStr)) {
                    return true;
                } else if (protoStrategy.isNAK(rcvStr)) {
                    // send again
                    retry++;
                    if (retry > maxRetry) {
                        break;
                    } else {
                        continue;
                    }
                }

                result.errMsg = "SEND DATA ERROR";
                result.errCode = -336;
                return false;

            }
            result.errMsg = "SEND DATA ERROR";
            result.errCode = -336;
            return false;
        } else {
            return sendNormal(req, result);
        }
    }

    private boolean sendNormal(String req, ProtoResult result) {
        int ret;
        String rcvStr;
        long timerTmp;
        byte[] buf;
        int retry = 0;
        final int maxRetry = 3;
        while (true) {
            buf = new byte[2];
            checkTerminated();
            if ((ret = sendCmd(req)) < 0) {
                result.errMsg = "SEND DATA ERROR, RET = " + ret;
                result.errCode = -336;
                return false;
            }

            timerTmp = System.currentTimeMillis();
            rcvStr = "";
            do {
                checkTerminated();
                ret = readDataBytes(buf, 1, TIMEOUT_S);
                if (ret == 1) {
                    rcvStr = new String(buf, 0, ret, CommConst.BYTE_TO_STRING_CHARSET);
                }

            } while (!protoStrategy.isACK(rcvStr) && !protoStrategy.isNAK(rcvStr) &&
                    !TimeUtils.isTimeout(timerTmp, 8000));
            CommLog.d(CommLog.convert2Hex(rcvStr, 1));
            if (protoStrategy.isACK(rcvStr)) {
                return true;
            } else if (protoStrategy.isNAK(rcvStr)) {
                // send again
                retry++;
                if (retry > maxRetry) {
                    break;
                } else {
                    continue;
                }
            }

            result.errMsg = "SEND DATA ERROR";
            result.errCode = -336;
            return false;
        }

        result.errMsg = "SEND DATA ERROR";
        result.errCode = -336;

        return false;

    }

    private CommRequest request;

    private boolean writeData(CommRequest request, ProtoResult result) {
        this.request = request;
        this.response = CommResponse.createResponse(commProxy.getCommCfg().getType());
        return sendLimit(result);
    }

    @Override
    public boolean connect(ProtoResult result) {
        int ret = commProxy.connect();
        if (ret < 0) {
            if (ret == -10) {
                String confType = commProxy.getCommCfg().getType();
                String errMsg = "Machine not support " + confType.toUpperCase();
                result.errCode = -16;
                result.errMsg = errMsg;
            } else {
                int errCode = -256;
                String errMsg = "CONNECT ERROR";
                result.errCode = errCode;
                result.errMsg = ErrorHandler.optMsg(ret, errMsg);
            }

        }

        return result.isSuccess();
    }

    @Override
    public synchronized void init(ProtoCfg config, ProtoCallback callback) {
        super.init(config, callback);
        protoStrategy = StrategyFactory.getStrategy(protocolType, "cable");
    }

    @Override
    public boolean readResponse(final CommResponse response, final ProtoResult result) {
        return readData(response, result);
    }

    @Override
    public boolean sendRequest(final CommRequest request, final ProtoResult result) {
        return writeData(request, result);
    }

}
