/*
 * Stand-in for the PAX POSLink SDK type PoslinkGson, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.internal.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** The Gson of the POSLink JSON protocol, with the adapters of an AdapterFactory. */
public final class PoslinkGson {
    private static final Gson GSON = getGson(new AdapterFactory());

    private PoslinkGson() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getGson(AdapterFactory factory) {
        return new GsonBuilder().registerTypeAdapterFactory(factory).create();
    }

    /** Base factory: no adapter of its own, so Gson's default handling applies. */
    public static class AdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return null;
        }
    }
}
