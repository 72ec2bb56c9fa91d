/*
 * Exposes a terminal's operations on top of a BaseTerminalImpl, which supplies the protocol
 * object, the timeout, the communication settings and whether JSON (PJ) or classic framing is
 * used. Single requests become RequestCall objects, batches go through MultiCommandCodec, and raw
 * strings are sent unpacked. The grouped APIs are produced by MethodsProxy around this instance.
 * Log upload has two phases: the terminal is asked for SFTP parameters and its own upload status,
 * then the host uploads its local logs with LogUploadUtil and reports both outcomes.
 */
package com.pax.poscore.internal;

import androidx.annotation.RestrictTo;

import com.pax.poscomm.utils.CommLog;
import com.pax.poscomm.utils.StringUtils;
import com.pax.poscore.Call;
import com.pax.poscore.internal.util.PaxStringUtil;
import com.pax.poslinkadmin.MultipleCommandsResponse;
import com.pax.poslinkadmin.RawResponse;
import com.pax.poslinkadmin.ReportStatusListener;
import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.UploadResult;
import com.pax.poslinkadmin.device.Device;
import com.pax.poslinkadmin.form.Form;
import com.pax.poslinkadmin.manage.Manage;
import com.pax.poslinkadmin.payload.Payload;
import com.pax.poslinkadmin.ped.Ped;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.BasePOSLinkCommon;
import com.pax.posproto.entity.ProtoResult;
import com.pax.posproto.utils.ProtoCommUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PosTerminalImpl implements Terminal2 {
    /**
     * Each call reads the protocol, timeout and JSON mode from this object at call time, so
     * changes there apply to later calls.
     */
    public final BaseTerminalImpl baseTerminal;

    public ReportStatusListener reportStatusListener;

    /**
     * The argument must be a BaseTerminalImpl; any other ITerminal fails the cast with
     * ClassCastException.
     */
    public PosTerminalImpl(ITerminal terminal) {
        baseTerminal = (BaseTerminalImpl) terminal;
    }

    @Override
    public void callbackProgress(String progressData) {
        if (reportStatusListener == null) {
            return;
        }
        String reportStatus = ProtoCommUtils.getReportStatus(progressData, baseTerminal.getProtoCfg());
        CommLog.print("Callback status: " + reportStatus);
        if (!StringUtils.isEmpty(reportStatus)) {
            if (reportStatusListener != null) {
                reportStatusListener.onReportStatus(Integer.parseInt(reportStatus));
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Device getDevice() {
        // Each getter builds a new proxy through MethodsProxy, bound to this terminal, so the
        // proxies share its connection settings.
        return MethodsProxy.ofDevice(this);
    }

    @Override
    public Payload getPayload() {
        return MethodsProxy.ofPayload(this);
    }

    @Override
    public Form getForm() {
        return MethodsProxy.ofForm(this);
    }

    @Override
    public Manage getManage() {
        return MethodsProxy.ofManage(this);
    }

    @Override
    public Ped getPed() {
        return MethodsProxy.ofPed(this);
    }

    @Override
    public MultipleCommandsResponse multipleCommands(ArrayList<Request> requests) {
        ArrayList<String> packRequestArray = MultiCommandCodec.packRequests(requests, baseTerminal.isEnableJson(),
                baseTerminal.getProtoCfg().commCfg().getType());

        ProtoResult result = baseTerminal.proto.process(packRequestArray, baseTerminal.timeout);
        if (result.errCode != 0) {
            MultipleCommandsResponse rsp = new MultipleCommandsResponse();
            rsp.setResponseCode("ERROR");
            rsp.setResponseMessage(result.errMsg);
            CommLog.e(result.errMsg);
            return rsp;
        }

        return MultiCommandCodec.unpackResponses(result.body, requests, baseTerminal.isEnableJson());
    }

    @Override
    public <T extends Response> Call<T> newCall(Request request) {
        // The protocol type is fixed when the call is created, so changing the JSON mode
        // afterwards does not affect calls already created.
        return new RequestCall<>(
                baseTerminal.proto,
                request,
                baseTerminal.commHash,
                baseTerminal.timeout,
                baseTerminal.isEnableJson() ? ProtoType.PJ : ProtoType.CLASSIC);
    }

    @Override
    public RawResponse sendRawCommand(String request) {
        ProtoResult result = baseTerminal.proto.process(request, baseTerminal.timeout);
        RawResponse rawResponse = new RawResponse();
        rawResponse.setSuccessful(result.errCode == 0);
        rawResponse.setMessage(result.errMsg);
        if (result.errCode == 0) {
            if (baseTerminal.isEnableJson()) {
                rawResponse.setResponse(result.body);
            } else {
                String temp = result.body;
                if (!temp.startsWith("")) {
                    temp = "" + temp + "";
                    char lrc = BasePOSLinkCommon.lrc(temp);
                    temp = "" + temp + lrc;
                }
                rawResponse.setResponse(temp);
            }
        } else {
            CommLog.e(result.errMsg);
        }
        return rawResponse;
    }

    @Override
    public void setReportStatusListener(ReportStatusListener listener) {
        this.reportStatusListener = listener;
    }

    @Override
    public UploadResult uploadLog(String[] filePaths) {
        UploadResult uploadResult = new UploadResult();
        final boolean isJsonType = baseTerminal.isEnableJson();
        String uploadCmdStr = LogUploadUtil
                .buildUploadCommand(isJsonType, baseTerminal.getProtoCfg().commCfg().getType());
        ProtoResult result = baseTerminal.proto.process(uploadCmdStr, baseTerminal.timeout);
        if (result.errCode != 0) {
            CommLog.e(result.errMsg);
            return uploadResult;
        }

        final String rspData = result.body;

        if (isJsonType) {
            int uploadStatus;
            try {
                JSONObject object = new JSONObject(rspData);
                final String responseCode = object.getString("responseCode");
                final String responseMessage = object.getString("responseMessage");

                // A response code other than "000000" ends the flow before the terminal status is
                // recorded.
                if (!"000000".equals(responseCode)) {
                    CommLog.e(responseMessage);
                    return uploadResult;
                }

                final String sftpParam = object.getString("sftpParameter");
                final String terminalUploadStatus = object.getString("uploadStatus");

                CommLog.v("Terminal Upload Status: " + terminalUploadStatus);
                // The terminal's status is stored before the parameter check, so an empty SFTP
                // parameter still reports it while leaving the local code unset.
                uploadResult.terminalUploadErrorCode = terminalUploadStatus;

                if (PaxStringUtil.isEmpty(sftpParam)) {
                    return uploadResult;
                }

                uploadStatus = LogUploadUtil.uploadLogFiles(sftpParam, filePaths, uploadResult);

                CommLog.v("POSLink Upload Status: " + uploadStatus);
                uploadResult.posLinkUploadErrorCode = String.valueOf(uploadStatus);

                if ((uploadStatus == 0) && "0".equals(terminalUploadStatus)) {
                    uploadResult.isSuccessful = true;
                }
            } catch (JSONException e) {
                // A missing key or malformed JSON is only logged, and the partly filled result is
                // returned.
                CommLog.exceptionLog(e);
            }
        } else {
            // Classic replies are split into fields: 2 is the code, 3 the message, 4 the encrypted
            // SFTP parameter and 5 the terminal upload status. The same rules as in the JSON
            // branch follow.
            String[] rspArray = rspData.split("");

            final String responseCode = rspArray[2];
            final String responseMessage = rspArray[3];

            if (!"000000".equals(responseCode)) {
                CommLog.e(responseMessage);
                return uploadResult;
            }

            final String sftpParam = rspArray[4];
            final String terminalUploadStatus = rspArray[5];

            CommLog.v("Terminal Upload Status: " + terminalUploadStatus);
            uploadResult.terminalUploadErrorCode = terminalUploadStatus;

            if (PaxStringUtil.isEmpty(sftpParam)) {
                return uploadResult;
            }

            final int uploadStatus = LogUploadUtil.uploadLogFiles(sftpParam, filePaths, uploadResult);
            CommLog.v("POSLink Upload Status: " + uploadStatus);
            uploadResult.posLinkUploadErrorCode = String.valueOf(uploadStatus);

            if (uploadStatus == 0 && "0".equals(terminalUploadStatus)) {
                uploadResult.isSuccessful = true;
            }
        }

        return uploadResult;
    }
}
