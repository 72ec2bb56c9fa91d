package com.pax.posmodel.internal;

import com.pax.posmodel.BaseRequest;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.annotation.NullProperty;
import com.pax.posmodel.internal.annotation.StrategyType;
import com.pax.posmodel.internal.util.KillNullUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Base packer.
 *
 * @param <T> the request type parameter
 */
public abstract class BasePacker<T extends BaseRequest> {
    /**
     * The protocol type
     */
    public ProtoType protoType = ProtoType.CLASSIC;

    /**
     * The packer method
     *
     * @param transData request object
     * @return data list
     * @throws Exception the exception
     */
    public List<String> pack(T transData) throws Exception {
        // Null fields are cleared before packing. An IllegalAccessException here is only printed,
        // and packing continues with the object as it stands.
        try {
            KillNullUtil.killNull(transData);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Only methods declared on the concrete subclass are searched, not inherited ones. The
        // first one whose StrategyType equals protoType is used, and it must return a List of
        // String.
        Method[] methods = getClass().getDeclaredMethods();
        for (Method method : methods) {
            StrategyType st = method.getAnnotation(StrategyType.class);
            if (st != null) {
                if (st.value() == protoType) {
                    method.setAccessible(true);
                    // For the PJ protocol, a packer class marked NullProperty gets null instead of
                    // the request.
                    return (List<String>) method.invoke(this, getClass().isAnnotationPresent(NullProperty.class) && protoType == ProtoType.PJ ? null : transData);
                }
            }
        }
        // No strategy exists for this protocol, so the result is an empty list, not null.
        return new ArrayList<>();
    }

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
}
