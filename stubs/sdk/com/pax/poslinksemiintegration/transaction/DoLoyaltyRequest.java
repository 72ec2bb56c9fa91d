/*
 * Stand-in for the PAX POSLink SDK class DoLoyaltyRequest, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinksemiintegration.transaction;

import com.pax.poslinkadmin.Request;

public class DoLoyaltyRequest extends Request {
}
