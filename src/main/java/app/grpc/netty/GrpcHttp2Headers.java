/*
 * Builds the ordered header list for an outgoing gRPC request. It first strips three reserved keys
 * from the caller's metadata. It then adds seven fixed entries: the http or https entry, the GET
 * or POST entry, authority, path, user agent, the application/grpc entry and te trailers. Last, it
 * appends the remaining metadata pairs that pass isApplicationHeader. The constant entries are
 * shared static instances reused by every call.
 */
package app.grpc.netty;

import ee.w0_2;

import framing.c;

import io.grpc.internal.GrpcUtil;
import io.grpc.n_2;
import io.grpc.u_2;

import java.util.ArrayList;
import java.util.List;

import n1.o_2;

import okio.ByteString;

/**
 * Http2Headers for grpc.
 */
public class GrpcHttp2Headers {

    public static final c schemeHttps = new c(c.g, "https");

    public static final c schemeHttp = new c(c.g, "http");

    public static final c methodPost = new c(c.e, "POST");

    public static final c methodGet = new c(c.e, "GET");

    /**
     * Its key is the name of GrpcUtil.h, which isApplicationHeader also rejects, so caller
     * metadata cannot add a second entry under that name.
     */
    public static final c contentTypeGrpc = new	c(GrpcUtil.h.d(),
            "application/grpc");

    public static final c teTrailers = new c("te", "trailers");

    /**
     * Creates HTTP/2 headers for a gRPC request.
     */
    public static List<c> createRequestHeaders(u_2 headers,
            String defaultPath, String authority, String userAgent,
            boolean useGet, boolean isPlainText) {
        o_2.r(headers,     "headers");
        o_2.r(defaultPath, "defaultPath");
        o_2.r(authority,   "authority");

         // Discard any application supplied duplicates of the reserved headers
         headers.d(GrpcUtil.h);
         headers.d(GrpcUtil.i);
         // GrpcUtil.j is held in a local because its name also keys the user-agent entry added
         // below.
         u_2.g_2<String> userAgentHeader =
                 GrpcUtil.j;
         headers.d(userAgentHeader);

        // Create a new headers.
        List<c> http2Headers =
                new ArrayList<>(n_2.a(headers) + 7);
        if (isPlainText) {
            http2Headers.add(schemeHttp);
        } else {
            http2Headers.add(schemeHttps);
        }
        if (useGet) {
            http2Headers.add(methodGet);
        } else {
            http2Headers.add(methodPost);
        }
        http2Headers.add(new c(c.h, authority));
        http2Headers.add(new c(c.f, defaultPath));
        http2Headers.add(new c(userAgentHeader.d(), userAgent));
        http2Headers.add(contentTypeGrpc);
        http2Headers.add(teTrailers);

        // Serialized metadata alternates key and value entries.
        byte[][] serializedMetadata =
                w0_2.d(headers);

        // Even indexes hold keys and odd ones their values; a four-element array yields the pairs
        // (0,1) and (2,3), and a pair is skipped whole when its key fails the filter.
        for (int i = 0; i < serializedMetadata.length; i += 2) {
            ByteString key  = ByteString.of(serializedMetadata[i]);
            ByteString value;
            if (isApplicationHeader(key.utf8())) {
                value = ByteString.of(serializedMetadata[i + 1]);
                http2Headers.add(new c(key, value));
            }
        }
        return http2Headers;
    }

   /**
     * We look for user's define headers except for pseudo headers and HTTP headers that reserved.
     */
    public static boolean isApplicationHeader(String key) {
        // Example: ":authority" fails on its leading colon, and a key equal, ignoring case, to the
        // name of the user-agent or application/grpc entry fails too, while any other key passes.
        return (! key.startsWith(":")
                && !GrpcUtil.h.d().equalsIgnoreCase(key)
                && !GrpcUtil.j.d().equalsIgnoreCase(key));
    }
}
