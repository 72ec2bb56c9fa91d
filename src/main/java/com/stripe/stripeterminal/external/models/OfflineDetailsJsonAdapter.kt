/*
 * Converts OfflineDetails to and from a JSON object through Moshi, reusing a nested adapter for
 * each property, including the OfflineCardPresentDetails adapter. Reading tracks the keys it sees
 * in a bit mask and requires storedAt to be present and non-null. It then either calls the
 * constructor directly or goes through a cached reflective default-argument constructor. Writing
 * emits the five keys in a fixed order.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class OfflineDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineDetails>() {
  /**
   * selectName returns positions 0 to 4 from this list, and the branches in fromJson match on
   * those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "storedAt",
      "cardPresentDetails", "amountDetails", "requiresUpload")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "storedAt")
  private val nullableOfflineCardPresentDetailsAdapter: JsonAdapter<OfflineCardPresentDetails?> =
      moshi.adapter(OfflineCardPresentDetails::class.java, emptySet(), "cardPresentDetails")
  private val nullableAmountDetailsAdapter: JsonAdapter<AmountDetails?> =
      moshi.adapter(AmountDetails::class.java, emptySet(), "amountDetails")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requiresUpload")

  /**
   * Looked up on the first read that misses any tracked property, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineDetails>? = null

  /**
   * 36 is exactly 21 + 14 + 1 characters.
   */
  override fun toString(): String =
      buildString(36) {
          append("GeneratedJsonAdapter(")
          append("OfflineDetails")
          append(')')
      }

  override fun fromJson(reader: JsonReader): OfflineDetails {
    var id: String? = null
    var storedAt: Date? = null
    var cardPresentDetails: OfflineCardPresentDetails? = null
    var amountDetails: AmountDetails? = null
    // False stands only until the key is read; an absent key leaves bit 4 set for the constructor
    // call.
    var requiresUpload: Boolean? = false

    // Bits 0, 2, 3 and 4 are cleared as id, cardPresentDetails, amountDetails and requiresUpload
    // are read. storedAt, at index 1, never touches the mask and is checked separately after the
    // loop.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // A JSON null is rejected right away; an absent key is caught only after the loop.
          storedAt = dateAdapter.fromJson(reader)
          if (storedAt == null) {
            throw Util.unexpectedNull("storedAt", "storedAt", reader)
          }
        }
        2 -> {
          cardPresentDetails = nullableOfflineCardPresentDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          amountDetails = nullableAmountDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          requiresUpload = booleanAdapter.fromJson(reader)
          if (requiresUpload == null) {
            throw Util.unexpectedNull("requiresUpload", "requiresUpload", reader)
          }
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 has only bits 0, 2, 3 and 4 clear, so it matches when those four keys were read;
    // bit 1 stays set in both the mask and the expected value. Example: reading only id, storedAt
    // and requiresUpload leaves mask 0xFFFFFFEE. That fails the test and sends the read to the
    // reflective path with bits 2 and 3 set.
    if (mask == 0xffffffe2.toInt()) {
      // A missing storedAt ends the read with missingProperty instead of building an object, and
      // the reflective path below does the same.
      return OfflineDetails(id = id, storedAt = storedAt
        ?: throw Util.missingProperty("storedAt", "storedAt", reader), cardPresentDetails =
          cardPresentDetails, amountDetails = amountDetails, requiresUpload = requiresUpload!!)
    } else {
      // The constructor is looked up by its full parameter list, which ends with the Int mask and
      // the marker, and is then cached. requiresUpload is passed boxed, and the mask tells the
      // constructor which properties were absent.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfflineDetails> = this.constructorRef ?:
          OfflineDetails::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
              OfflineCardPresentDetails::class.java, AmountDetails::class.java,
              Boolean::class.javaPrimitiveType, Integer.TYPE,
              kotlin.jvm.internal.DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      val instance: OfflineDetails = localConstructor.newInstance(id,
            storedAt ?: throw Util.missingProperty("storedAt", "storedAt", reader),
            cardPresentDetails, amountDetails, requiresUpload, mask, null)
      return instance
    }
  }

  /**
   * Refuses null, otherwise writes the five keys in the options order. storedAt goes through the
   * same Date adapter used for reading, so both directions share its date format.
   */
  override fun toJson(writer: JsonWriter, value_: OfflineDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("storedAt")
    dateAdapter.toJson(writer, value_.storedAt)
    writer.name("cardPresentDetails")
    nullableOfflineCardPresentDetailsAdapter.toJson(writer, value_.cardPresentDetails)
    writer.name("amountDetails")
    nullableAmountDetailsAdapter.toJson(writer, value_.amountDetails)
    writer.name("requiresUpload")
    booleanAdapter.toJson(writer, value_.requiresUpload)
    writer.endObject()
  }
}
