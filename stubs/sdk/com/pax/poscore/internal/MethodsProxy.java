/*
 * Stand-in for the PAX POSLink SDK class MethodsProxy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal;

import com.pax.poslinkadmin.device.Device;
import com.pax.poslinkadmin.form.Form;
import com.pax.poslinkadmin.manage.Manage;
import com.pax.poslinkadmin.payload.Payload;
import com.pax.poslinkadmin.ped.Ped;

public class MethodsProxy {
    public static Device ofDevice(PosTerminalImpl arg0) {
        return null;
    }
    public static Form ofForm(PosTerminalImpl arg0) {
        return null;
    }
    public static Manage ofManage(PosTerminalImpl arg0) {
        return null;
    }
    public static Payload ofPayload(PosTerminalImpl arg0) {
        return null;
    }
    public static Ped ofPed(PosTerminalImpl arg0) {
        return null;
    }
}
