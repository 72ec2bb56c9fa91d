/*
 * Stand-in for the PAX POSLink SDK class ReportStatusListener, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

public class ReportStatusListener {
    public void onReportStatus(int arg0) {
    }
}
