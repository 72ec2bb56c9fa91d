/*
 * Converts OfflineCardPresentDetails to and from a JSON object through Moshi, handing each
 * property to a nested adapter fetched once from the given Moshi instance. Reading walks the
 * object's keys and records in a bit mask which of the seven properties appeared. It then builds
 * the object either by a direct constructor call or through a cached reflective constructor that
 * also receives that mask. Writing emits all seven keys in a fixed order.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineCardPresentDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineCardPresentDetails>() {
  /**
   * Key order fixes the indices that selectName returns and that the branches in fromJson test.
   * The JSON key "receipt" at index 6 fills the receiptDetails property, and toJson writes that
   * same key back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "expMonth", "expYear",
      "last4", "readMethod", "cardholderName", "receipt")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expMonth")
  private val nullableReceiptDetailsAdapter: JsonAdapter<ReceiptDetails?> =
      moshi.adapter(ReceiptDetails::class.java, emptySet(), "receiptDetails")

  /**
   * Filled on the first read that lacks any property and reused after that; concurrent first reads
   * may each do the lookup, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineCardPresentDetails>? = null

  /**
   * The builder capacity of 47 is exactly the length of the resulting text (21 + 25 + 1
   * characters).
   */
  override fun toString(): String =
      buildString(47) {
          append("GeneratedJsonAdapter(")
          append("OfflineCardPresentDetails")
          append(')')
      }

  override fun fromJson(reader: JsonReader): OfflineCardPresentDetails {
    var brand: String? = null
    // Zero stands only until the key is read; an absent key leaves its mask bit set for the
    // constructor call below.
    var expMonth: Int? = 0
    var expYear: Int? = 0
    var last4: String? = null
    var readMethod: String? = null
    var cardholderName: String? = null
    var receiptDetails: ReceiptDetails? = null

    // Every bit starts set, and each recognized key clears its own bit (brand is bit 0, through
    // receipt at bit 6). After the loop, a bit that is still set marks a property missing from the
    // JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          expMonth = intAdapter.fromJson(reader)
          // A JSON null for a non-null Int is rejected here rather than stored.
          if (expMonth == null) {
            throw Util.unexpectedNull("expMonth", "expMonth", reader)
          }
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          expYear = intAdapter.fromJson(reader)
          if (expYear == null) {
            throw Util.unexpectedNull("expYear", "expYear", reader)
          }
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          last4 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          readMethod = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          cardholderName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          receiptDetails = nullableReceiptDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x7f has only the low seven bits clear, so it matches only when all seven keys were seen.
    // In that case expMonth and expYear are non-null, because their branches throw on null.
    // Example: JSON with only brand and expMonth leaves mask 0xFFFFFFFC, which fails this test.
    if (mask == 0x0000007f.inv()) {
      return OfflineCardPresentDetails(brand = brand,
          expMonth = expMonth!!, expYear = expYear!!, last4 = last4, readMethod = readMethod,
          cardholderName = cardholderName, receiptDetails = receiptDetails)
    } else {
      // The Kotlin default-argument constructor takes the seven values plus the mask and a marker.
      // For parameters that declare a default, a set mask bit makes it use that default instead of
      // the passed value. In the example above, that covers expYear through receiptDetails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfflineCardPresentDetails> = this.constructorRef ?:
          OfflineCardPresentDetails::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, ReceiptDetails::class.java,
              Integer.TYPE, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      val instance: OfflineCardPresentDetails = localConstructor.newInstance(brand, expMonth,
          expYear, last4, readMethod, cardholderName, receiptDetails, mask, null)
      return instance
    }
  }

  /**
   * A null value is refused; wrapping the adapter with nullSafe() is what allows it. Each property
   * is then written under its key, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: OfflineCardPresentDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("expMonth")
    intAdapter.toJson(writer, value_.expMonth)
    writer.name("expYear")
    intAdapter.toJson(writer, value_.expYear)
    writer.name("last4")
    nullableStringAdapter.toJson(writer, value_.last4)
    writer.name("readMethod")
    nullableStringAdapter.toJson(writer, value_.readMethod)
    writer.name("cardholderName")
    nullableStringAdapter.toJson(writer, value_.cardholderName)
    writer.name("receipt")
    nullableReceiptDetailsAdapter.toJson(writer, value_.receiptDetails)
    writer.endObject()
  }
}
