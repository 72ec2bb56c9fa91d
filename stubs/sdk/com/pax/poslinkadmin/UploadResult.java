/*
 * Stand-in for the PAX POSLink SDK class UploadResult, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin;

public class UploadResult {
    public boolean isSuccessful;
    public String posLinkUploadErrorCode;
    public String sn;
    public String terminalUploadErrorCode;
}
