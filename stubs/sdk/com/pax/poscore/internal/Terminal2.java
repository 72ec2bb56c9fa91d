/*
 * Stand-in for the PAX POSLink SDK interface Terminal2, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal;

import com.pax.poscore.Call;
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
import java.util.ArrayList;

public interface Terminal2 {
    void callbackProgress(String arg0);
    void cancel();
    Device getDevice();
    Form getForm();
    Manage getManage();
    Payload getPayload();
    Ped getPed();
    MultipleCommandsResponse multipleCommands(ArrayList<Request> arg0);
    <T extends Response> Call<T> newCall(Request arg0);
    RawResponse sendRawCommand(String arg0);
    void setReportStatusListener(ReportStatusListener arg0);
    UploadResult uploadLog(String[] arg0);
}
