/*
 * Stand-in for the PAX POSLink SDK class InputAccountResponse, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.Response;

public class InputAccountResponse extends Response {
}
