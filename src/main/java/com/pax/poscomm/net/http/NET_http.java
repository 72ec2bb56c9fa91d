package com.pax.poscomm.net.http;

import androidx.annotation.Keep;

import com.pax.poscomm.aidl.StringBuilders;
import com.pax.poscomm.config.CommCfg;
import com.pax.poscomm.entity.CommRequest;
import com.pax.poscomm.entity.CommResponse;
import com.pax.poscomm.net.tcp.NET_tcp;
import com.pax.poscomm.net.utils.NETUtils;
import com.pax.poscomm.utils.CommLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@Keep
public class NET_http extends NET_tcp {
    private OkHttpClient.Builder builder;
    private OkHttpClient okHttpClient;
    /**
     * Holds the body of the last JSON response until read takes it; null means nothing is pending.
     */
    public byte[] recvBuffer = null;

    public NET_http(CommCfg commCfg) {
        super(commCfg);
    }

    @Override
    public int connect() {
        if (isJson) {
            CommLog.print("NET_okhttp.connect()");
            CommLog.d(getCommCfgStr(commCfg));
            builder = new OkHttpClient.Builder();
            // Connect and read timeouts both use timeOut in milliseconds; no connection is opened
            // here, since OkHttp opens it per call.
            okHttpClient = builder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(timeOut, TimeUnit.MILLISECONDS).build();
            return 0;
        }
        return super.connect();
    }

    @Override
    public void disconnect() {
        if (!isJson) super.disconnect();
    }

    @Override
    public int read(CommResponse commResponse) {
        if (isJson) {
            // Each response can be read only once: the buffer is handed over and cleared, so a
            // second read returns -200 until another write. The returned length is the whole body
            // size.
            if (recvBuffer == null) return -200;

            commResponse.setReadByBuffer(recvBuffer);
            recvBuffer = null;
            return commResponse.getRecvBuffer().length;
        }
        return super.read(commResponse);
    }

    @Override
    public boolean ready() {
        if (isJson) return true;
        return super.ready();
    }

    @Override
    public void reset() {
        if (!isJson) super.reset();
    }

    @Override
    public int write(CommRequest commRequest) {
        if (isJson) {
            String sendStr = commRequest.getData();
            CommLog.d(StringBuilders.create("NET_okhttp.write() : ").append(sendStr).toString());
            RequestBody requestBody = RequestBody.create(commRequest.getData(), MediaType.parse("application/json"));

            StringBuilder builder = StringBuilders.create("http://").append(ip)
                    .append(":").append(port)
                    .append("/").append(path);
            String sendUrl = builder.toString();
            Request request = new Request.Builder()
                    .url(sendUrl)
                    .header("Connection", "keep-alive")
                    .header("Content-Type", "application/json")
                    .post(requestBody)
                    .build();
            CommLog.d(request.toString());
            try {
                // execute blocks until the response arrives or a timeout expires; write returns 0
                // only after the body is stored. An IOException is mapped through NETUtils, with
                // -150 as the fallback code.
                okhttp3.Response response = okHttpClient.newCall(request).execute();
                recvBuffer = NETUtils.getBufferFromOkHttpResponse(response);
                return 0;
            } catch (IOException e) {
                CommLog.exceptionLog(e);
                return NETUtils.getFriendlyErrorCode(e, -150);
            }
        } else {
            String newStr = StringBuilders.create("http://").append(ip)
                    .append(":").append(port)
                    .append("?").append(commRequest.getData()).toString();
            commRequest.setData(newStr);
            return super.write(commRequest);
        }
    }
}
