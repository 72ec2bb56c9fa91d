/*
 * Declares the library-internal factory that turns one Request into a typed Call that runs it
 * later.
 */
package com.pax.poscore.internal;

import androidx.annotation.RestrictTo;

import com.pax.poscore.Call;
import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.Response;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface CallFactory {
    <T extends Response> Call<T> newCall(Request request);
}
