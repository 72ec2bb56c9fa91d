/*
 * Sends requests and reads framed responses over one of three server transports, "socket", "http"
 * or "cable", chosen in `init` from the `CUSTOMCfg` connect config. `init` also picks the framing
 * strategy, and `preProcessCmd` decides from the first command parameter whether socket and http
 * close the link after each reply. `sendRequest` writes the data and, for socket and cable, waits
 * for an ACK and retransmits on NAK. `readResponse` then collects start-marker-delimited packets,
 * checks their LRC, answers ACK or NAK and joins multi-packet replies, and on cable also waits for
 * EOT. The cable path shares `commRequest` and `commResponse`, so `writeData` must run before
 * `readData`.
 */
package com.pax.posproto.custom;

import com.pax.poscomm.constant.CommConst;
import com.pax.poscomm.custom.config.CUSTOMCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.poscomm.utils.BASE64Encoder;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.TimeUtils;
import com.pax.posproto.ProtoProcessor;
import com.pax.posproto.callback.ProtoCallback;
import com.pax.posproto.config.ProtoCfg;
import com.pax.posproto.constant.ErrorHandler;
import com.pax.posproto.constant.ErrorMsg;
import com.pax.posproto.constant.ProtoConst;
import com.pax.posproto.entity.ProtoResult;
import com.pax.posproto.filter.ProtoFilter;
import com.pax.posproto.strategy.StrategyFactory;

import java.util.List;

public class CUSTOMProto extends ProtoProcessor {

    public String serverCommType;
    /**
     * Request object set by `writeData`; `sendCmd` rewrites its data and `readSingleResponse`
     * passes it to `sendACK` and `sendNAK`.
     */
    public CommRequest commRequest;
    /**
     * Response object first created by `writeData` and replaced by `readData`; `readDataBytes`
     * reconfigures it for every cable read.
     */
    public CommResponse commResponse;
    public boolean shortConnect = false;    //长连接or短连接标志
    /**
     * True only after `connect` got 0; cleared after a short-connection disconnect so that the
     * next socket or http send reconnects.
     */
    public boolean connected = false;
    /**
     * Bytes read past the end of one socket frame, which become the start of the next frame read;
     * cleared at the end of an http read.
     */
    public String pendingData = "";
    public static final int ACK_TIMEOUT_MS = 1000;
    public static final int SHORT_ACK_TIMEOUT_MS = 800;
    public static final String HTTP_HEADER_END = "\r\n" + "\r\n";

    /**
     * Maps a requested read length to a timeout value. For example, 1 gives (132/33)=4, then
     * 25/4=6; 2 to 32 give 3, then 8; 64 gives 2, then 12; 100 gives 1, then 25.
     */
    public static int computeTimeout(int receivedLen) {
        // the fewer bytes are read at once, the shorter the timeout
        int byteCount = (133 - receivedLen) / 33;
        return 25 / byteCount;
    }

    /**
     * A negative return records error -256. A positive return leaves the result unchanged but
     * still marks the link as not connected.
     */
    @Override
    public boolean connect(ProtoResult result) {
        int ret = commProxy.connect();
        if (ret < 0) {
            result.errCode = -256;
            result.errMsg = ErrorHandler.optMsg(ret, ErrorMsg.CONNECT_ERROR);
        }
        connected = ret == 0;
        return result.isSuccess();
    }

    @Override
    public synchronized void init(ProtoCfg protoCfg, ProtoCallback callback) {
        super.init(protoCfg, callback);
        // Precondition: the connect config must be a `CUSTOMCfg`, or the cast throws. The strategy
        // is chosen after `super.init`, using `protocolType` together with the server type.
        this.serverCommType = ((CUSTOMCfg)protoCfg.commCfg().getConnectCfg()).getServerCommType();
        this.protoStrategy = StrategyFactory.getStrategy(protocolType, serverCommType);
    }

    @Override
    public void preProcessCmd(List<String> parameters) {
        // Needs at least one parameter on socket and http. The cable path never changes
        // `shortConnect`.
        if (serverCommType.equals("socket") || serverCommType.equals("http")) {
            shortConnect = protoStrategy.checkShortConnect(parameters.get(0));
        }
    }

    @Override
    public boolean readResponse(CommResponse response, ProtoResult result) {
        // Socket path: at most five LRC failures are tolerated. Each failure sends NAK and reads
        // again, and the fifth makes the read fail with "RECV EOT ERROR".
        if (serverCommType.equals("socket")) {
            boolean readOK = false;

            CommRequest req = CommRequest.createRequest(commProxy.getCommCfg().getType());
            StringBuilder multiPackageStr = new StringBuilder();
            int count = 0;
            String readMsg = "RECV DATA ERROR";
            response.setReadByBuffer(new byte[4 * 1024]);

            do {
                if (count != 5) {
                    checkTerminated();
                    // Starts from whatever followed the previous frame, so bytes already read are
                    // not lost.
                    StringBuilder sData = new StringBuilder(pendingData);
                    pendingData = "";
                    while(true)
                    {
                        checkTerminated();
                        sendCancelRequestIfNeeded(sData.length() == 0);
                        int len = commProxy.read(response);
                        if (len > 0) {
                            sData.append(new String(response.getRecvBuffer(), 0, len, CommConst.BYTE_TO_STRING_CHARSET));
                        }

                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            CommLog.v(e.getMessage());
                        }

                        // The search moves to a second start marker. If the character just before
                        // it is the end-before-LRC marker, that match is taken as the checksum
                        // byte, and the cut moves to the next start marker. Otherwise the second
                        // marker opens a new frame, and everything from it goes to `pendingData`.
                        int first = sData.indexOf(protoStrategy.getCommandStartStr());
                        int end = 0;
                        if (first > 0) {
                            end = sData.indexOf(protoStrategy.getCommandStartStr(), first + 1);
                            if (end > 0) {
                                if (protoStrategy.getCommandEndStrBeforeLrc().equals("" + sData.charAt(end - 1))) {
                                    int nextStart = sData.indexOf(protoStrategy.getCommandStartStr(), end + 1);
                                    if (nextStart > 0) {
                                        pendingData = sData.substring(nextStart);
                                        sData.delete(nextStart, sData.length());
                                    } else {
                                        pendingData = "";
                                    }
                                } else {
                                    pendingData = sData.substring(end);
                                    sData.delete(end, sData.length());
                                }
                            } else {
                                pendingData = "";
                            }
                        }
                        String str = sData.toString();
                        // Reading continues until the strategy accepts the buffered text as a
                        // complete frame.
                        if (protoStrategy.isRequestValid(str)) {
                            break;
                        }
                    }

                    String str = sData.toString();
                    CommLog.d(CommLog.convert2Hex(ProtoFilter.filterSensitiveInfo(str, 1, protocolType), 1));
                    // An EOT before any packet is an error. An EOT after at least one packet ends
                    // a multi-packet reply successfully.
                    if (protoStrategy.checkEOT(str)) {
                        if (multiPackageStr.length() == 0) {
                            readMsg = "RECEIVED EOT RATHER THAN RESPONSE";
                            break;
                        } else {
                            readOK = true;
                            break;
                        }
                    } else {
                        String filterRsp = protoStrategy.filterResponse(str);
                        // A bad checksum is answered with NAK and counted, and the frame is
                        // dropped.
                        if (!protoStrategy.checkLRC(filterRsp)) {
                            sendNAK(req);
                            count++;
                            continue;
                        }

                        // A frame taken by the progress hook is consumed here without being joined
                        // or ACKed, and reading goes on.
                        if (hookProgressIfNeeded(filterRsp)) {
                            continue;
                        }

                        multiPackageStr.append(protoStrategy.concatResponse(filterRsp));

                        String cmdStatus = protoStrategy.getCmdStatus(filterRsp);
                        // The ACK goes out only after the packet is added, and the status from
                        // `getCmdStatus` decides whether more packets follow.
                        sendACK(req);

                        if (!protoStrategy.isMultiResponsePackets(cmdStatus)) {
                            readOK = true;
                            break;
                        }
                    }
                } else {
                    //达到最大重读后仍读不到
                    CommLog.e("Reach max retry counts, TIME OUT");
                    readMsg = "RECV EOT ERROR";
                    break;
                }

            } while (true);

            // On failure `errCode` is -512, with the message chosen in the loop above.
            if (readOK) {
                result.errCode = 0;
                result.body = multiPackageStr.toString();
            } else {
                result.errCode = -512;
                result.errMsg = readMsg;
            }

            // 短连接下
            if (shortConnect) {
                // With short connections the link closes after every reply, and `connected` is
                // cleared so that `sendRequest` reconnects.
                commProxy.disconnect();
                connected = false;
            }

            // Every socket read ends with a fixed 300 ms pause, whether it succeeded or failed.
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                CommLog.e(e.getMessage());
            }

            return readOK;

        } else if (serverCommType.equals("http")) {
            // Http path: reading continues until the header terminator "\r\n\r\n" is present and
            // the strategy accepts the body. For `PJ` the body is checked after those four
            // characters, and for `CLASSIC` it is checked starting at them.
            boolean readOK = false;
            StringBuilder multiPackageStr = new StringBuilder();
            String readMsg = "BAD REQUEST";
            response.setReadByBuffer(new byte[1024]);

            do {
                checkTerminated();
                StringBuilder sData = new StringBuilder();
                int firstPackage = -1;
                do {
                    checkTerminated();
                    sendCancelRequestIfNeeded(sData.length() == 0);
                    int len = commProxy.read(response);
                    if (len > 0) {
                        sData.append(new String(response.getRecvBuffer(), 0, len, CommConst.BYTE_TO_STRING_CHARSET));
                        firstPackage = sData.indexOf(HTTP_HEADER_END);
                    }

                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        CommLog.e(e.getMessage());
                    }


                } while (firstPackage < 0 || !protoStrategy.isRequestValid(protocolType == ProtoCfg.ProtocolType.PJ ? sData.substring(firstPackage + 4) : sData.substring(firstPackage)));

                String str = sData.toString();
                CommLog.d(CommLog.convert2Hex(ProtoFilter.filterSensitiveInfo(str, 1, protocolType), 1));
                int ss = 0;
                int se = 0;
                // Only a status line whose text after the first space begins with "200" is
                // accepted. The body is taken after the last header terminator. Any other status
                // ends with "BAD REQUEST" (-512).
                if ((ss = str.indexOf(" ")) > 0 && str.startsWith("200", ss + 1)) {
                    se = str.lastIndexOf(HTTP_HEADER_END);
                    str = str.substring(se + 4);
                    if (hookProgressIfNeeded(str)) {
                        continue;
                    }
                    multiPackageStr.append(protoStrategy.concatResponse(str));
                    readOK = true;
                    break;
                } else {
                    break;
                }
            } while (true);

            if (readOK) {
                result.errCode = 0;
                result.body = multiPackageStr.toString();
            } else {
                result.errCode = -512;
                result.errMsg = readMsg;
            }

            if (shortConnect) {
                commProxy.disconnect();
                connected = false;
            }

            pendingData = "";

            return readOK;
        } else if (serverCommType.equals("cable"))
        {
            // Cable path: a multi-packet reply followed by an EOT.
            return readData(response, result);
        }
        return false;
    }

    public final boolean readData(CommResponse response, ProtoResult result)
    {
        commResponse = response;

        if (!readMultipleResponse(result)) {
            return false;
        }

        // Runs only after the whole reply has been read and ACKed.
        return readEOT(result);
    }

    public final boolean readEOT(ProtoResult result) {
        byte[] readBuf;
        int retry = 0;
        while (true) {
            checkTerminated();
            // A return of -100 fails with -336. A return of 0 means a complete response packet is
            // read, and ACKed, before looking for EOT again.
            int ret = sendCancelRequestIfNeeded(true);
            if (ret == -100) {
                result.errMsg = ErrorMsg.SEND_CANCEL_CMD_ERROR;
                result.errCode = -336;
                return false;
            }
            if (ret == 0 && !readSingleResponse(result)) {
                return false;
            }

            // Reads the EOT length plus one byte. For a one-character EOT that is 2 bytes with
            // timeout 8 from `computeTimeout`.
            int readLen = 1 + protoStrategy.getEOT().length();
            readBuf = new byte[readLen];
            int len = readDataBytes(readBuf, readLen, computeTimeout(readLen));
            if (len > 0) {
                String str = new String(readBuf, 0, len, CommConst.BYTE_TO_STRING_CHARSET);
                CommLog.d(CommLog.convert2Hex(str, 1));

                // Reads that return nothing just repeat the loop. Non-EOT data is tolerated four
                // times (retry 0 to 3, `errCode` -513).
                if (protoStrategy.checkEOT(str)) {
                    result.errCode = 0;
                    return true;
                } else if (retry <= 3) {
                    result.errCode = -513;
                    retry++;
                } else {
                    // The fifth non-EOT read returns false with `errCode` 0.
                    result.errCode = 0;
                    return false;
                }
            }
        }
    }

    /**
     * Reconfigures the shared `commResponse`, so it must already be set by `writeData` or
     * `readData`.
     */
    public final int readDataBytes(byte[] readByte, int maxReadLen, int timeout) {
        commResponse.setReadByBuffer(readByte, maxReadLen);
        commResponse.setTimeout(timeout);
        return commProxy.read(commResponse);
    }

    /**
     * Only the first packet is read with the request-pack flag false. Later packets keep their raw
     * text, and this method joins them through `concatResponse`. A lone single packet leaves the
     * body exactly as `readSingleResponse` produced it.
     */
    public final boolean readMultipleResponse(ProtoResult result) {
        boolean bisNextPackage = false;
        StringBuilder multiPackageStr = new StringBuilder();
        do {
            if (readSingleResponse(result, bisNextPackage)) {
                String receivedData = result.body;
                bisNextPackage = protoStrategy.isMultiResponsePackets(receivedData);
                // Accumulates while more packets are announced or some are already stored. The
                // last packet of a series is appended and then published as the body.
                if (bisNextPackage || multiPackageStr.toString().length() != 0) {
                    multiPackageStr.append(protoStrategy.concatResponse(receivedData));
                    // multi requestPack, all recv ed, concat it
                    if (!bisNextPackage) {
                        result.body = multiPackageStr.toString();
                        break;
                    }
                } else {
                    break;
                }
            } else {
                return false;
            }
        } while (true);

        return true;
    }

    public final boolean readSingleResponse(ProtoResult result) {
        return readSingleResponse(result, false);
    }

    /**
     * Cable frame reader. It retries up to five times on LRC failure and returns false on a lone
     * EOT.
     */
    public final boolean readSingleResponse(ProtoResult result, boolean requestPack) {
        int count = 0;
        // The chunk size starts at 1 and doubles after each successful read, capped at 100 (1, 2,
        // 4 … 64, 100). Its timeout from `computeTimeout` grows with it.
        int readLen = 1;
        String sData = "";
        while (true) {
            // Bytes cut off after the previous frame start the buffer for the next attempt after a
            // NAK.
            StringBuilder sDataRead = new StringBuilder(sData);
            while (true) {
                checkTerminated();
                int ret = sendCancelRequestIfNeeded(sDataRead.length() == 0);
                if (ret == -100) {
                    result.errMsg = ErrorMsg.SEND_CANCEL_CMD_ERROR;
                    result.errCode = -336;
                    return false;
                }
                byte[] readBuf = new byte[readLen];
                int len = readDataBytes(readBuf, readLen, computeTimeout(readLen));
                if (len > 0) {
                    sDataRead.append(new String(readBuf, 0, len, CommConst.BYTE_TO_STRING_CHARSET));
                    readLen <<= 1;
                    if (readLen > 100) {
                        readLen = 100;
                    }

                    // Uses the same split as the socket path: a start marker right after the
                    // end-before-LRC marker is the checksum byte, not a new frame.
                    int first = sDataRead.indexOf(protoStrategy.getCommandStartStr());
                    int end = 0;
                    if (first > 0) {
                        end = sDataRead.indexOf(protoStrategy.getCommandStartStr(), first + 1);
                        if (end > 0) {
                            if (protoStrategy.getCommandEndStrBeforeLrc().equals("" + sDataRead.charAt(end - 1))) {
                                int nextStart = sDataRead.indexOf(protoStrategy.getCommandStartStr(), end + 1);
                                if (nextStart > 0) {
                                    sData = sDataRead.substring(nextStart);
                                    sDataRead.delete(nextStart, sDataRead.length());
                                } else {
                                    sData = "";
                                }
                            } else {
                                sData = sDataRead.substring(end);
                                sDataRead.delete(end, sDataRead.length());
                            }
                        } else {
                            sData = "";
                        }
                    }
                }
                if (protoStrategy.isRequestValid(sDataRead.toString())) {
                    break;
                }
            }
            CommLog.d(CommLog.convert2Hex(ProtoFilter.filterSensitiveInfo(sDataRead.toString(), 1, protocolType), 1));
            // Only a one-character buffer that is EOT counts as the session ending early.
            if (sDataRead.toString().length() == 1 && protoStrategy.checkEOT(sDataRead.toString())) {
                // received EOT, session ended
                result.errCode = -512;
                result.errMsg = ErrorMsg.RECEIVED_EOT_RATHER_THAN_RESPONSE;
                return false;
            } else if (!protoStrategy.checkLRC(sDataRead.toString())) {
                result.errCode = -512;
                result.errMsg = ErrorMsg.LRC_VERIFY_ERROR;
                sendNAK(commRequest);
            } else {
                if (hookProgressIfNeeded(sDataRead.toString())) {
                    continue;
                }
                sendACK(commRequest);
                result.errCode = 0;
                // Multi-request packets, and packets read with `requestPack` set, keep their raw
                // text for later joining. Otherwise the body is already passed through
                // `concatResponse`.
                if (protoStrategy.isMultiRequestPackets(sDataRead.toString()) || requestPack) {
                    result.body = sDataRead.toString();
                } else {
                    result.body = protoStrategy.concatResponse(sDataRead.toString());
                }
                break;
            }
            // Reached only after an LRC failure. The fifth failure returns false with the LRC
            // error left in `result`.
            if (++count >= 5) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean sendRequest(CommRequest request, ProtoResult result) {
        if (serverCommType.equals("socket")) {
            // Short connections reopen here if the previous reply closed the link.
            if (shortConnect && !connected) {
                if (!connect(result)) {
                    return false;
                }
                checkTerminated();
            }
            int count = 0;
            String recvData;
            do {
                int ret = commProxy.write(request);
                if (ret < 0) {
                    result.errCode = -336;
                    result.errMsg = ErrorHandler.optMsg(ret, ErrorMsg.SEND_DATA_ERROR);
                    return false;
                }
                CommResponse response = CommResponse.createResponse(commProxy.getCommCfg().getType());
                // The buffer holds twice the ACK length, but each read asks for only the ACK
                // length.
                response.setReadByBuffer(new byte[protoStrategy.getACK().length() * 2], protoStrategy.getACK().length());
                recvData = "";
                // Waits roughly 9 s, using `TimeUtils.isTimeout` against a millisecond start time.
                // On timeout the reply is treated as empty.
                long start = System.currentTimeMillis();
                do {
                    if (TimeUtils.isTimeout(start, 9000)) {
                        recvData = "";
                        break;
                    }
                    checkTerminated();
                    ret = commProxy.read(response);
                    if (ret > 0) {
                        recvData = new String(response.getRecvBuffer(), 0, response.getRecvLength(), CommConst.BYTE_TO_STRING_CHARSET);
                        break;
                    }
                } while (true);
                CommLog.d(CommLog.convert2Hex(recvData, 1));
                // The request is retransmitted only while the reply is NAK, up to four writes in
                // all. Any other reply fails with `RECV_ACK_ERROR`.
                if (protoStrategy.isACK(recvData)) {
                    return true;
                }
            } while (++count <= 3 && protoStrategy.isNAK(recvData));

            result.errCode = -336;
            result.errMsg = ErrorMsg.RECV_ACK_ERROR;
            return false;
        } else if (serverCommType.equals("http")) {
            if (shortConnect && !connected) {
                if (!connect(result)) {
                    return false;
                }
                checkTerminated();
            }
            String absData;
            // `CLASSIC` data is Base64-encoded and written back into the request before sending.
            // Http waits for no ACK.
            if (protocolType == ProtoCfg.ProtocolType.CLASSIC) {
                absData = request.getData();
                absData = BASE64Encoder.encode(absData.getBytes(CommConst.SEND_BYTE_TO_STRING_CHARSET));
                request.setData(absData);
            }

            int ret = commProxy.write(request);
            if (ret < 0) {
                result.errCode = -336;
                result.errMsg = ErrorHandler.optMsg(ret, ErrorMsg.SEND_DATA_ERROR);
                return false;
            }
            return true;
        } else if (serverCommType.equals("cable")) {
            // Cable sends go through `writeData` and then chunking or a plain send.
            return writeData(request, result);
        }
        return false;
    }

    /**
     * Sets the shared request and a fresh response that later cable reads rely on.
     */
    public final boolean writeData(CommRequest req, ProtoResult result)
    {
        commRequest = req;
        commResponse = CommResponse.createResponse(commProxy.getCommCfg().getType());
        return sendLimit(result);
    }
    public final boolean sendLimit(ProtoResult result) {
        String cmdData = commRequest.getData();
        if (cmdData.length() > ProtoConst.CMD_LENGTH_LIMIT) {
            //cmd data超过发送的大小限制，需分片发送
            int onceSendCount = ProtoConst.CMD_LENGTH_LIMIT;

            // The chunk count rounds up. For example, 13000 characters give 2 full chunks plus one
            // of 1000: [0,6000), [6000,12000) and [12000,end).
            int sendTimes = cmdData.length() / onceSendCount;
            if (cmdData.length() % onceSendCount != 0) {
                sendTimes++;
            }

            int retry = 0;
            while (true) {
                int pos = 0;
                for (int i = 0; i < sendTimes; i++) {
                    String cmd;
                    if (i == sendTimes - 1) {
                        cmd = cmdData.substring(pos);
                    } else {
                        cmd = cmdData.substring(pos, pos + ProtoConst.CMD_LENGTH_LIMIT);
                    }

                    checkTerminated();
                    if (sendCmd(cmd) < 0) {
                        result.errMsg = ErrorMsg.SEND_DATA_ERROR;
                        result.errCode = -336;
                        return false;
                    }

                    pos += onceSendCount;
                }

                // One ACK is awaited for the whole set of chunks. Each one-byte read uses
                // `ACK_TIMEOUT_MS`, for an overall 4000 ms.
                byte[] readBuf = new byte[2];
                int len = 0;
                String recvAck = "";
                long start = System.currentTimeMillis();
                do {
                    checkTerminated();
                    len = readDataBytes(readBuf, 1, ACK_TIMEOUT_MS);
                    if (len == 1) {
                        recvAck = new String(readBuf, 0, 1, CommConst.BYTE_TO_STRING_CHARSET);
                        break;
                    }
                } while (!TimeUtils.isTimeout(start,
                        2000 * 2));
                CommLog.d(CommLog.convert2Hex(recvAck, 1));
                if (protoStrategy.isACK(recvAck)) {
                    return true;
                } else if (!protoStrategy.isNAK(recvAck)) {
                    break;
                }
                // A NAK resends every chunk, up to four rounds. Any other reply ends the send as
                // an error.
                if (retry++ >= 3) {
                    break;
                }
            }
            result.errMsg = ErrorMsg.SEND_DATA_ERROR;
            result.errCode = -336;
            return false;
        } else {
            return sendNormal(cmdData, result);
        }
    }

    public final boolean sendNormal(String cmdData, ProtoResult result) {
        int retry = 0;
        while (true) {
            byte[] readBuf = new byte[2];
            int len = 0;
            String recvAck = "";
            checkTerminated();
            int ret = sendCmd(cmdData);
            if (ret < 0) {
                result.errMsg = ErrorMsg.SEND_DATA_ERROR_RETURN + ret;
                result.errCode = -336;
                return false;
            }
            long start = System.currentTimeMillis();
            // Keeps reading single bytes with the 800 ms timeout until an ACK or NAK arrives or
            // 8000 ms pass.
            do {
                checkTerminated();
                len = readDataBytes(readBuf, 1, SHORT_ACK_TIMEOUT_MS);
                if (len == 1) {
                    recvAck = new String(readBuf, 0, 1, CommConst.BYTE_TO_STRING_CHARSET);
                }
            } while (!protoStrategy.isACK(recvAck) && !protoStrategy.isNAK(recvAck) && !TimeUtils.isTimeout(start, 4000 * 2));

            CommLog.d(CommLog.convert2Hex(recvAck, 1));
            if (protoStrategy.isACK(recvAck)) {
                return true;
            } else if (!protoStrategy.isNAK(recvAck)) {
                break;
            }
            // A NAK resends the whole command, up to four sends in all.
            if (retry++ >= 3) {
                break;
            }
        }

        result.errMsg = ErrorMsg.SEND_DATA_ERROR;
        result.errCode = -336;
        return false;
    }

    /**
     * Overwrites the shared request's data, so after a chunked send `commRequest` holds the last
     * chunk.
     */
    public final int sendCmd(String cmd) {
        commRequest.setData(cmd);
        return commProxy.write(commRequest);
    }

}
