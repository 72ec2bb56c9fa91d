/*
 * Stand-ins for the Stripe Terminal SDK's protobuf messages com.stripe.proto.model.common.DeviceInfo
 * and VersionInfoPb (the SDK version the code is written against is not served). Written from the
 * callers in the partial SDK sources: DeviceInfo() and VersionInfoPb(clientType, versionName), each
 * a Wire message with its own field numbering.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Neither this class nor VersionInfoPb overrides equals or hashCode, so two messages with the same
 * fields compare unequal, unlike Wire's generated message classes.
 */
class DeviceInfo(
    @JvmField val device_uuid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("no builders")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceInfo> = object : ProtoAdapter<DeviceInfo>(FieldEncoding.LENGTH_DELIMITED, DeviceInfo::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: DeviceInfo) = STRING.encodedSizeWithTag(1, value.device_uuid) + value.unknownFields.size
            override fun encode(writer: ProtoWriter, value: DeviceInfo) {
                STRING.encodeWithTag(writer, 1, value.device_uuid)
                writer.writeBytes(value.unknownFields)
            }
            override fun decode(reader: ProtoReader): DeviceInfo {
                var uuid: String? = null
                val unknown = reader.forEachTag { tag -> if (tag == 1) uuid = STRING.decode(reader) else reader.readUnknownField(tag) }
                return DeviceInfo(uuid, unknown)
            }
            // Returns the message unchanged, keeping its unknownFields, whereas Wire's generated
            // redact drops unknown fields.
            override fun redact(value: DeviceInfo) = value
        }
    }
}

class VersionInfoPb(
    @JvmField val client_type: ClientType = ClientType.UNKNOWN,
    @JvmField val client_version: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VersionInfoPb, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException("no builders")

    enum class ClientType(override val value: Int) : WireEnum {
        UNKNOWN(0), JS_SDK(1), IOS_SDK(2), ANDROID_SDK(3), JAVA_SDK(4);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ClientType> = object : EnumAdapter<ClientType>(ClientType::class, Syntax.PROTO_3, UNKNOWN) {
                override fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VersionInfoPb> = object : ProtoAdapter<VersionInfoPb>(FieldEncoding.LENGTH_DELIMITED, VersionInfoPb::class, null, Syntax.PROTO_3) {
            override fun encodedSize(value: VersionInfoPb) =
                ClientType.ADAPTER.encodedSizeWithTag(1, value.client_type) + STRING.encodedSizeWithTag(2, value.client_version) + value.unknownFields.size
            // Both fields are written even at their defaults (UNKNOWN, empty string), whereas
            // Wire's generated proto3 code leaves default-valued fields out; decoding yields the
            // same values, and only the bytes differ.
            override fun encode(writer: ProtoWriter, value: VersionInfoPb) {
                ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
                STRING.encodeWithTag(writer, 2, value.client_version)
                writer.writeBytes(value.unknownFields)
            }
            override fun decode(reader: ProtoReader): VersionInfoPb {
                var type = ClientType.UNKNOWN
                var version = ""
                val unknown = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ClientType.ADAPTER.decode(reader)
                        2 -> version = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionInfoPb(type, version, unknown)
            }
            override fun redact(value: VersionInfoPb) = value
        }
    }
}

/** The hardware model of a device. */
enum class HardwareModel
