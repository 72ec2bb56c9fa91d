/*
 * Turns a Request object into a PackResult by reading the PackerClassName annotation on the
 * request's runtime class and handing the request, the protocol type and the annotated packer
 * class to BasePackUtil.doPack. The two-argument pack does the work, and the one-argument form
 * only fixes the protocol. After packing, one case is rewritten: an empty pack list from an
 * UpdateResourceFilePacker becomes a file-not-found return code.
 */
package com.pax.poslinkadmin.internal;

import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.manage.packer.UpdateResourceFilePacker;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.PackResult;
import com.pax.posmodel.internal.util.BasePackUtil;

import java.util.List;

public class MainPacker {

    private MainPacker() {

    }

    /**
     * Defaults to the classic protocol, so callers that pass no ProtoType get the same result as
     * pack(request, ProtoType.CLASSIC).
     */
    public static <T extends Request> PackResult pack(T request) throws Exception {
        return pack(request, ProtoType.CLASSIC);
    }

    /**
     * pack the Request class to the string.
     *
     * @param request   request object
     * @param protoType protocol type
     * @return pack result
     * @throws Exception request has no packer annotation or packing failed
     */
    public static <T extends Request> PackResult pack(T request, ProtoType protoType) throws Exception {
        PackResult result = new PackResult();

        // A null request is reported through ret = -998 rather than an exception; this is the only
        // path that returns the locally created PackResult.
        if (request == null) {
            result.ret = -998;
            return result;
        }

        Class<? extends Request> requestClz = request.getClass();

        //get the packer from the annotation
        PackerClassName classNameAnnotation = requestClz
                .getAnnotation(PackerClassName.class);
        // The packer class comes only from this annotation, so a request class without it cannot
        // be packed and fails here before any packing is attempted.
        if (classNameAnnotation == null) {
            throw new IllegalArgumentException(
                    "Request must have packerClassName annotation");
        }

        PackResult packResult = BasePackUtil.doPack(request, protoType, classNameAnnotation.packerClass());

        try {
            List<String> packList = packResult.packList;
            // A non-null but empty list from an UpdateResourceFilePacker is reported as
            // POSLinkCommon.FILE_NOT_FOUND (-994). The packList != null check runs first, so a
            // null list never reaches isEmpty.
            if (packList != null && packList.isEmpty()
                    && classNameAnnotation.packerClass().newInstance() instanceof UpdateResourceFilePacker) {
                packResult.ret = POSLinkCommon.FILE_NOT_FOUND;
            }
        } catch (Exception e) {
            // If creating the packer instance fails, the trace is printed and packResult is
            // returned with whatever ret doBasePack set.
            e.printStackTrace();
        }

        return packResult;
    }
}
