/*
 * Encodes a list of requests into one or more frames for a single multi-command exchange, and
 * decodes the combined reply back into one Response per request. Each request is first packed on
 * its own by MainPacker, then its JSON sub-command or Base64 text is merged into a shared frame.
 * On USB and UART links the output is split into further frames once the accumulated size passes a
 * limit. unpackResponses relies on the reply listing results in request order, since it takes each
 * response class from the request at the same position.
 */
package com.pax.poscore.internal;

import com.pax.poscomm.utils.CommLog;
import com.pax.poslinkadmin.MultipleCommandsResponse;
import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.internal.MainPacker;
import com.pax.poslinkadmin.internal.MainUnpacker;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.internal.util.Base64;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.BasePOSLinkCommon;
import com.pax.posmodel.internal.PackResult;
import com.pax.posproto.strategy.generate.PJHeader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiCommandCodec {
    /**
     * Character threshold for splitting the output into further frames on USB or UART links.
     */
    private static final int MAX_SERIAL_SIZE = 4000;

    // 打包多命令请求列表
    public static ArrayList<String> packRequests(ArrayList<Request> requests, boolean isJsonFlag, String commType) {
        if (requests == null || requests.isEmpty()) {
            return null;
        }
        ArrayList<String> packRequestArray = new ArrayList<>();
        if (isJsonFlag) {
            try {
                JSONObject reqObj = new JSONObject();
                reqObj.put("version", "2.00");
                JSONArray subCmds = new JSONArray();
                int total = 0;
                for (Request request : requests) {
                    PackResult packResult = MainPacker.pack(request);
                    if (packResult.ret != 0) {
                        return null;
                    }
                    if (packResult.packList == null || packResult.packList.isEmpty()) {
                        return null;
                    }
                    // Only the first entry of each packed string's "request" array is copied into
                    // the shared array.
                    for (String str : packResult.packList) {
                        JSONObject subCmd = new JSONObject(str);
                        JSONArray jArray = subCmd.getJSONArray("request");
                        subCmds.put(jArray.getJSONObject(0));
                    }
                    // The running total adds the current serialized length of subCmds for each
                    // request. Past the threshold on a serial link, the collected sub-commands are
                    // emitted as an intermediate frame with flag "1" and an index equal to the
                    // number of frames emitted so far, and a fresh array is started.
                    total += subCmds.toString().length();
                    if (isSerialTransport(commType) && total > MAX_SERIAL_SIZE) {
                        reqObj.put("request", subCmds);
                        String json = reqObj.toString();
                        String poslinkString = PJHeader.getInstance().packPJHead(json, packRequestArray.size(), "1", true);
                        packRequestArray.add(poslinkString);
                        subCmds = new JSONArray();
                        reqObj.remove("request");
                    }
                }
                // The remaining sub-commands always form the final frame, flagged "0"; with two
                // intermediate frames already emitted, it gets index 2. Link types without a PJ
                // header send the bare JSON.
                reqObj.put("request", subCmds);
                String postStr;
                if (commType.equals("USB") || commType.equals("UART") || commType.equals("BLUETOOTH")) {
                    postStr = PJHeader.getInstance().packPJHead(reqObj.toString(), packRequestArray.size(), "0", true);
                } else if (commType.equals("TCP") || commType.equals("SSL")) {
                    postStr = PJHeader.getInstance().packPJHead(reqObj.toString(), packRequestArray.size(), "0", false);
                } else {
                    postStr = reqObj.toString();
                }
                packRequestArray.add(postStr);
            } catch (Exception e) {
                CommLog.exceptionLog(e);
                return null;
            }
        } else {
            try {
                ArrayList<ArrayList<String>> batches = new ArrayList<>();
                ArrayList<String> curBatch = new ArrayList<>();
                int len = 0;
                for (Request request : requests) {
                    PackResult packResult = MainPacker.pack(request);
                    if (packResult.ret != 0) {
                        return null;
                    }
                    if (packResult.packList == null || packResult.packList.isEmpty()) {
                        return null;
                    }
                    for (String str : packResult.packList) {
                        CommLog.d("Before Encode " + CommLog.convert2Hex(str, 0));
                        // The last character of each packed string is dropped before Base64
                        // encoding, and the encoded length drives batch splitting.
                        String base64Data = Base64.encodeToString(str.substring(0, str.length() - 1).getBytes(), 2);
                        len += base64Data.length();
                        // When the running length passes the threshold, the current batch is
                        // closed and the new batch starts counting from this item's length, so an
                        // item is never split across batches.
                        if (isSerialTransport(commType) && len > MAX_SERIAL_SIZE) {
                            batches.add(curBatch);
                            curBatch = new ArrayList<>();
                            len = base64Data.length();
                        }
                        curBatch.add(base64Data);
                    }
                }
                // The last batch is added even when empty, so at least one frame is always
                // produced.
                batches.add(curBatch);
                for (int j = 0; j < batches.size(); j++) {
                    StringBuilder sb = new StringBuilder();
                    // Frame ids count down to zero: with three batches the frames are numbered 2,
                    // 1 and 0.
                    String frameId = String.format("", (batches.size() - j - 1));
                    // Only the first frame carries the header fields and the version text "1.59";
                    // later frames carry just their id.
                    if (j == 0) {
                        sb.append(frameId);
                        sb.append("");
                        sb.append("");
                        sb.append("");
                        sb.append("1.59");
                    } else {
                        sb.append(frameId);
                    }
                    for (String commandData : batches.get(j)) {
                        sb.append("");
                        sb.append(commandData);
                    }
                    sb.append("");
                    // The LRC is computed over the built frame and appended after it.
                    char lrcValue = BasePOSLinkCommon.lrc(sb.toString());
                    packRequestArray.add("" + sb + lrcValue);
                }
            } catch (Exception e) {
                CommLog.exceptionLog(e);
                return null;
            }
        }
        return packRequestArray;
    }

    // 判断是否为串口类传输
    public static boolean isSerialTransport(String commType) {
        return commType.equals("USB") || commType.equals("UART");
    }

    // 解包多命令响应列表
    public static MultipleCommandsResponse unpackResponses(String rspStr, ArrayList<Request> requests, boolean isJsonFlag) {
        if (isJsonFlag) {
            MultipleCommandsResponse rsp = new MultipleCommandsResponse();
            ArrayList<Response> responsesList = new ArrayList<>();
            try {
                JSONObject reqObj = new JSONObject(rspStr);
                JSONArray array = reqObj.getJSONArray("response");
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each array element is wrapped back into a single-command document that
                        // carries the top-level version, so the ordinary PJ unpacker can read it.
                        JSONObject subCmdObj = new JSONObject();
                        String version = reqObj.getString("version");
                        subCmdObj.put("version", version);
                        JSONArray reqArrayObj = new JSONArray();
                        JSONObject anObject = array.getJSONObject(i);
                        reqArrayObj.put(anObject);
                        subCmdObj.put("response", reqArrayObj);
                        PackerClassName annotation = requests.get(i).getClass().getAnnotation(PackerClassName.class);
                        if (annotation == null) {
                            throw new IllegalArgumentException("Request must have packerClassName annotation");
                        }
                        Response response = MainUnpacker.unpacker(subCmdObj.toString(), annotation.responseClass(), ProtoType.PJ);
                        // The overall code and message are overwritten by each sub-response, so
                        // the result reports the last one. An empty array leaves them unset and
                        // gives an empty list.
                        rsp.setResponseCode(response.responseCode());
                        rsp.setResponseMessage(response.responseMessage());
                        responsesList.add(response);
                    }
                }
            } catch (JSONException e) {
                CommLog.exceptionLog(e);
                return null;
            }
            rsp.setResponses(responsesList);
            return rsp;
        } else {
            String[] cmds = rspStr.split("");
            // Classic replies carry the overall code at field 2 and the message at field 3. Each
            // later field is one Base64-encoded sub-response, matched to the request at its index
            // minus 4.
            String rtnCode = cmds[2];
            String rcnMsg = cmds[3];
            ArrayList<Response> responsesList = new ArrayList<>();
            for (int i = 4; i < cmds.length; i++) {
                String dataStr = Base64.decodeToString(cmds[i], 0);
                CommLog.d("After Decode " + CommLog.convert2Hex(dataStr, 1));
                String strJoin = dataStr + "";
                PackerClassName annotation = requests.get(i - 4).getClass().getAnnotation(PackerClassName.class);
                if (annotation == null) {
                    throw new IllegalArgumentException("Request must have packerClassName annotation");
                }
                Response response = MainUnpacker.unpacker(strJoin, annotation.responseClass());
                responsesList.add(response);
            }
            MultipleCommandsResponse rsp = new MultipleCommandsResponse();
            rsp.setResponseCode(rtnCode);
            rsp.setResponseMessage(rcnMsg);
            rsp.setResponses(responsesList);
            return rsp;
        }
    }
}
