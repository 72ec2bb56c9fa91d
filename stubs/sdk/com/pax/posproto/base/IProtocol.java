/*
 * Stand-in for the PAX POSLink SDK interface IProtocol, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.base;

import com.pax.posproto.entity.ProtoResult;
import java.util.List;

public interface IProtocol {
    ProtoResult process(List<String> arg0, int arg1);
    ProtoResult process(String arg0, int arg1);
}
