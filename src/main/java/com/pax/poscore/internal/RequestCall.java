/*
 * Executes one request synchronously. getResponse packs the request for the chosen protocol type,
 * sends the packed frames through the protocol with the call's timeout, and unpacks the reply into
 * the response class named by the request's PackerClassName annotation. Failures at each stage are
 * reported in the ExecutionResult code and message rather than thrown, except for a missing
 * annotation.
 */
package com.pax.poscore.internal;

import com.pax.poscomm.utils.CommLog;
import com.pax.poscore.Call;
import com.pax.poscore.Callback;
import com.pax.poslinkadmin.ExecutionResult;
import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.internal.MainPacker;
import com.pax.poslinkadmin.internal.MainUnpacker;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.PackResult;
import com.pax.posproto.base.IProtocol;
import com.pax.posproto.entity.ProtoResult;

public final class RequestCall<T extends Response>
        extends BasePOSLinkCall<ExecutionResult<T>, Callback<T>>
        implements Call<T> {
    public final Request request;

    public RequestCall(final IProtocol protocol,
                final Request request,
                final int commHash,
                final int timeout,
                final ProtoType protoType) {
        // The protocol, connection hash, timeout and protocol type are handed to the base class
        // and stay fixed for the life of the call.
        super(protocol, commHash, timeout, protoType);
        this.request = request;
    }

    @Override
    public ExecutionResult<T> getResponse() {
        final ExecutionResult.Builder<T> builder = new ExecutionResult.Builder<>();
        Response response;
        ProtoResult protoResult;
        PackResult packResult;

        // This check runs before packing, so a request without the annotation throws
        // IllegalArgumentException instead of producing a result.
        final PackerClassName packerAnno = request.getClass().getAnnotation(PackerClassName.class);
        if (packerAnno == null) {
            throw new IllegalArgumentException("Request must have packerClassName annotation");
        }

        // The do-while(false) runs once and lets each failure break straight to build, with the
        // code and message set so far.
        do {
            try {
                packResult = MainPacker.pack(request, protoType);
            } catch (Exception e) {
                CommLog.e(e.getCause().getMessage());
                builder.code(ExecutionCode.ERROR).message("Packer error");
                break;
            }

            if (packResult.ret != 0 || packResult.packList == null || packResult.packList.isEmpty()) {
                builder.code(ExecutionCode.ERROR).message("Packer error");
                // Return code -994 replaces the generic message with "File not found".
                if(packResult.ret == -994){
                    CommLog.e("File not found");
                    builder.message("File not found");
                }
                break;
            }

            protoResult = protocol.process(packResult.packList, timeout);

            if (protoResult.isSuccess()) {
                response = MainUnpacker.unpacker(protoResult.body, packerAnno.responseClass(), protoType);

                // The cast is unchecked, so T must match the annotation's responseClass; otherwise
                // a ClassCastException appears where the caller reads the response.
                builder.response((T) response).code(ExecutionCode.OK).message("");
            } else {
                builder.code(ExecutionCode.ERROR).message(protoResult.errMsg);
            }
        } while (false);

        return builder.build();
    }
}
