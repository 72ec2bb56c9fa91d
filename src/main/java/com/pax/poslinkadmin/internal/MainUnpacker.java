package com.pax.poslinkadmin.internal;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.util.BaseUnPackUtil;

/**
 * Static entry point that maps a raw response string onto an annotated Response class.
 */
public class MainUnpacker {
    private MainUnpacker() {

    }

    /**
     * unpack the result to the response class.
     *
     * @param response      the result string
     * @param responseClass the response class
     * @param <T>           the type of the desired object
     * @return response object
     */
    public static <T extends Response> T unpacker(String response, Class<T> responseClass) {
        // Defaults to the classic protocol.
        return unpacker(response, responseClass, ProtoType.CLASSIC);
    }

    /**
     * unpack the result to the response class.
     *
     * @param response      the result string
     * @param responseClass the response class
     * @param protoType     the protocol type
     * @param <T>           the type of the desired object
     * @return response object
     */
    public static <T extends Response> T unpacker(String response, Class<T> responseClass, ProtoType protoType) {

        // The unpacker class is read from the same PackerClassName annotation used for packing,
        // through its unPackerClass member.
        PackerClassName packerClassNameAnnotation = responseClass.getAnnotation(PackerClassName.class);
        if (packerClassNameAnnotation == null) {
            throw new IllegalArgumentException("Response must have unpackClassName annotation");
        }

        // The unchecked cast relies on the unpacker producing an instance of responseClass.
        return (T) BaseUnPackUtil.doUnpack(response, responseClass, protoType, packerClassNameAnnotation.unPackerClass());
    }
}
