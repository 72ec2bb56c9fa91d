/*
 * Stand-in for the PAX POSLink SDK type ICommSerialPort, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.gl.commhelper;

/** A serial-port channel. */
public interface ICommSerialPort extends IComm {
}
