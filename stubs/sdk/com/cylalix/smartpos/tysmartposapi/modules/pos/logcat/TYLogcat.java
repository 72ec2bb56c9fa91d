// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): records the
// device log to a file in the app's cache between startLogcat and stopLogcat, which returns what was
// recorded.
package com.cylalix.smartpos.tysmartposapi.modules.pos.logcat;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TYLogcat {
    private Process process;
    private File file;

    public boolean startLogcat(Context context, LogcatFilter filter) {
        try {
            file = new File(context.getCacheDir(), "ty_logcat.txt");
            process = new ProcessBuilder("logcat", "-v", "time", "-f", file.getAbsolutePath()).start();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public String stopLogcat(Context context, TerminalApi terminalApi, boolean alsoDelete) {
        if (process != null) process.destroy();
        process = null;
        if (file == null || !file.exists()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            if (alsoDelete) file.delete();
        }
    }
}
