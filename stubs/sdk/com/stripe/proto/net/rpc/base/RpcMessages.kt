/*
 * Stand-ins for the Stripe Terminal SDK's protobuf messages com.stripe.proto.net.rpc.base.RpcRequest,
 * RpcResponse and their error codes RpcEC and ApplicationEC (the SDK version the code is written
 * against is not served). Written from the callers in the partial SDK sources (the AIDL RPC
 * server): the fields they read and set; each a Wire message with its own field numbering.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/** Transport outcome of a call. */
enum class RpcEC(override val value: Int) : WireEnum {
    RPC_EC_INVALID(0), RPC_OK(1), RPC_ERROR(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcEC> = object : EnumAdapter<RpcEC>(RpcEC::class, Syntax.PROTO_3, RPC_EC_INVALID) {
            override fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
        }
    }
}

/** Application outcome of a call that reached its service. */
enum class ApplicationEC(override val value: Int) : WireEnum {
    APPLICATION_EC_INVALID(0), OK(1), INVALID_REQUEST(2), SERVER_ERROR(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApplicationEC> = object : EnumAdapter<ApplicationEC>(ApplicationEC::class, Syntax.PROTO_3, APPLICATION_EC_INVALID) {
            override fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
        }
    }
}

class RpcRequest(
    @JvmField val id: Long = 0,
    @JvmField val service: String = "",
    @JvmField val method: String = "",
    @JvmField val content: ByteString = ByteString.EMPTY,
    @JvmField val session_token: String = "",
    @JvmField val local_ip_address: String = "",
    @JvmField val device_info: DeviceInfo? = null,
    @JvmField val version_info: VersionInfoPb? = null,
    @JvmField val parent_trace_id: String = "",
    @JvmField val parent_id: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("no builders")

    /**
     * Only id can be changed through this copy, and every other field and unknownFields are
     * carried over, unlike a generated Wire copy, which takes every field.
     */
    fun copy(id: Long = this.id) = RpcRequest(
        id, service, method, content, session_token, local_ip_address, device_info, version_info, parent_trace_id, parent_id, unknownFields,
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcRequest> = object : ProtoAdapter<RpcRequest>(FieldEncoding.LENGTH_DELIMITED, RpcRequest::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: RpcRequest) =
                INT64.encodedSizeWithTag(1, value.id) + STRING.encodedSizeWithTag(2, value.service) +
                    STRING.encodedSizeWithTag(3, value.method) + BYTES.encodedSizeWithTag(4, value.content) +
                    STRING.encodedSizeWithTag(5, value.session_token) + STRING.encodedSizeWithTag(6, value.local_ip_address) +
                    DeviceInfo.ADAPTER.encodedSizeWithTag(7, value.device_info) + VersionInfoPb.ADAPTER.encodedSizeWithTag(8, value.version_info) +
                    STRING.encodedSizeWithTag(9, value.parent_trace_id) + INT64.encodedSizeWithTag(10, value.parent_id) + value.unknownFields.size

            // Every field is written even when it holds its proto3 default (0, empty string, empty
            // bytes), unlike Wire's generated proto3 code, which leaves such fields out; decoding
            // gives back the same values, but the bytes and encodedSize are larger.
            override fun encode(writer: ProtoWriter, value: RpcRequest) {
                INT64.encodeWithTag(writer, 1, value.id)
                STRING.encodeWithTag(writer, 2, value.service)
                STRING.encodeWithTag(writer, 3, value.method)
                BYTES.encodeWithTag(writer, 4, value.content)
                STRING.encodeWithTag(writer, 5, value.session_token)
                STRING.encodeWithTag(writer, 6, value.local_ip_address)
                DeviceInfo.ADAPTER.encodeWithTag(writer, 7, value.device_info)
                VersionInfoPb.ADAPTER.encodeWithTag(writer, 8, value.version_info)
                STRING.encodeWithTag(writer, 9, value.parent_trace_id)
                INT64.encodeWithTag(writer, 10, value.parent_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RpcRequest {
                var id = 0L; var service = ""; var method = ""; var content = ByteString.EMPTY
                var sessionToken = ""; var ip = ""; var device: DeviceInfo? = null
                var version: VersionInfoPb? = null; var traceId = ""; var parentId = 0L
                val unknown = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = INT64.decode(reader)
                        2 -> service = STRING.decode(reader)
                        3 -> method = STRING.decode(reader)
                        4 -> content = BYTES.decode(reader)
                        5 -> sessionToken = STRING.decode(reader)
                        6 -> ip = STRING.decode(reader)
                        7 -> device = DeviceInfo.ADAPTER.decode(reader)
                        8 -> version = VersionInfoPb.ADAPTER.decode(reader)
                        9 -> traceId = STRING.decode(reader)
                        10 -> parentId = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RpcRequest(id, service, method, content, sessionToken, ip, device, version, traceId, parentId, unknown)
            }

            // Returns the request unchanged with its unknownFields, whereas Wire's generated
            // redact drops unknown fields.
            override fun redact(value: RpcRequest) = value
        }
    }
}

/**
 * Neither RpcRequest nor RpcResponse overrides equals or hashCode, so two messages with the same
 * fields compare unequal, unlike Wire's generated classes.
 */
class RpcResponse(
    @JvmField val request_id: Long = 0,
    @JvmField val rpc_ec: RpcEC = RpcEC.RPC_EC_INVALID,
    @JvmField val application_ec: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID,
    @JvmField val error_message: String? = null,
    @JvmField val content: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("no builders")

    fun copy(
        request_id: Long = this.request_id,
        rpc_ec: RpcEC = this.rpc_ec,
        application_ec: ApplicationEC = this.application_ec,
        error_message: String? = this.error_message,
        content: ByteString = this.content,
    ) = RpcResponse(request_id, rpc_ec, application_ec, error_message, content, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcResponse> = object : ProtoAdapter<RpcResponse>(FieldEncoding.LENGTH_DELIMITED, RpcResponse::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: RpcResponse) =
                INT64.encodedSizeWithTag(1, value.request_id) + RpcEC.ADAPTER.encodedSizeWithTag(2, value.rpc_ec) +
                    ApplicationEC.ADAPTER.encodedSizeWithTag(3, value.application_ec) + STRING.encodedSizeWithTag(4, value.error_message) +
                    BYTES.encodedSizeWithTag(5, value.content) + value.unknownFields.size

            // As in RpcRequest, defaults such as request_id 0 or RPC_EC_INVALID are still written,
            // where generated proto3 code would omit them.
            override fun encode(writer: ProtoWriter, value: RpcResponse) {
                INT64.encodeWithTag(writer, 1, value.request_id)
                RpcEC.ADAPTER.encodeWithTag(writer, 2, value.rpc_ec)
                ApplicationEC.ADAPTER.encodeWithTag(writer, 3, value.application_ec)
                STRING.encodeWithTag(writer, 4, value.error_message)
                BYTES.encodeWithTag(writer, 5, value.content)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RpcResponse {
                var requestId = 0L; var rpcEc = RpcEC.RPC_EC_INVALID; var appEc = ApplicationEC.APPLICATION_EC_INVALID
                var error: String? = null; var content = ByteString.EMPTY
                val unknown = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> requestId = INT64.decode(reader)
                        2 -> rpcEc = RpcEC.ADAPTER.decode(reader)
                        3 -> appEc = ApplicationEC.ADAPTER.decode(reader)
                        4 -> error = STRING.decode(reader)
                        5 -> content = BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RpcResponse(requestId, rpcEc, appEc, error, content, unknown)
            }

            override fun redact(value: RpcResponse) = value
        }
    }
}
