// Stand-in for the Cylalix POS service AIDL types (vendor SDK, not served) that v30/IPosService.java uses: the
// PosServiceListener callback binder, in the shape AIDL generates (Stub.asInterface, asBinder); no callback methods are
// called by the app or the partial sources.
package com.cylalix.smartpos.service.v30;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PosServiceListener extends IInterface {

    /**
     * No onTransact override here, so Binder's default onTransact gets every call, unlike an
     * AIDL-generated Stub, which overrides it to dispatch them.
     */
    abstract class Stub extends Binder implements PosServiceListener {
        private static final String DESCRIPTOR = "com.cylalix.smartpos.service.v30.PosServiceListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PosServiceListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PosServiceListener) return (PosServiceListener) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements PosServiceListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
