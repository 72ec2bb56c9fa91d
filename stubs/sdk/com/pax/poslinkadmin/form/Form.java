/*
 * Stand-in for the PAX POSLink SDK class Form, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.form;

public class Form {
}
