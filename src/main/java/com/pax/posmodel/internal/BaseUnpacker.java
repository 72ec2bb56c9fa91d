package com.pax.posmodel.internal;

import com.pax.posmodel.BaseResponse;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.annotation.StrategyType;

import java.lang.reflect.Method;

/**
 * The type Base unpacker.
 *
 * @param <T> the response type parameter
 */
public abstract class BaseUnpacker<T extends BaseResponse> {
    /**
     * The unpacker strategy
     */
    public IUnpackerStrategy<T> unpackerStrategy;
    /**
     * The protocol type
     */
    public ProtoType protoType = ProtoType.CLASSIC;
    /**
     * The response object
     */
    public T response;

    /**
     * Sets proto type.
     *
     * @param protoType the proto type
     */
    public void setProtoType(ProtoType protoType) {
        // A null argument is ignored, keeping the previous value, CLASSIC by default.
        if (protoType != null) {
            this.protoType = protoType;
        }
    }

    /**
     * The unpacker method
     *
     * @param originalData response string
     * @return response object
     */
    public T unpack(String originalData) {
        // Only methods declared on the concrete subclass are searched. The first one whose
        // StrategyType equals protoType receives the raw string and must return T.
        Method[] methods = getClass().getDeclaredMethods();
        for (Method method : methods) {
            StrategyType st = method.getAnnotation(StrategyType.class);
            if (st != null) {
                if (st.value() == protoType) {
                    try {
                        method.setAccessible(true);
                        return (T) method.invoke(this, originalData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null means either no strategy for this protocol or a strategy that threw; callers must
        // check for it.
        return null;
    }
}
