/*
 * Maps GeneratedFrom to and from a JSON object with keys "charge", "paymentMethodDetails" and
 * "setupAttempt", sharing one nullable String adapter between the two string keys. While reading,
 * a bit mask records which keys were seen, so the class's own default values apply to absent keys.
 * With all three keys present it calls the primary constructor; otherwise it calls, by reflection,
 * the constructor that takes the mask, caching that Constructor in a volatile field for later
 * reads.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class GeneratedFromJsonAdapter(moshi: Moshi) : JsonAdapter<GeneratedFrom>() {
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("GeneratedFrom").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("charge", "paymentMethodDetails",
      "setupAttempt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "charge")

  private val nullablePaymentMethodDetailsAdapter: JsonAdapter<PaymentMethodDetails?> =
      moshi.adapter(PaymentMethodDetails::class.java, emptySet(), "paymentMethodDetails")

  @Volatile
  private var constructorRef: Constructor<GeneratedFrom>? = null

  public override fun fromJson(reader: JsonReader): GeneratedFrom {
    var charge: String? = null
    var paymentMethodDetails: PaymentMethodDetails? = null
    var setupAttempt: String? = null
    // All bits start set; bits 0, 1 and 2 are cleared as charge, paymentMethodDetails and
    // setupAttempt are read, so a bit still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          charge = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null overrides a default while
          // an absent key keeps it.
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          paymentMethodDetails = nullablePaymentMethodDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          setupAttempt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all three keys turns -1 (0xffffffff) into 0xfffffff8 and takes this path;
    // reading only charge leaves 0xfffffffe and takes the reflective one.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GeneratedFrom(
          charge = charge,
          paymentMethodDetails = paymentMethodDetails,
          setupAttempt = setupAttempt,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GeneratedFrom> = this.constructorRef ?:
        GeneratedFrom::class.java.getDeclaredConstructor(String::class.java,
        PaymentMethodDetails::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Arguments follow the looked-up parameter types: the three fields, the mask selecting which
    // defaults apply, and null for the DefaultConstructorMarker.
    return localConstructor.newInstance(
        charge,
        paymentMethodDetails,
        setupAttempt,
        mask0,
        null
    )
  }

  /**
   * Every key is written, null ones as JSON null, so reading this output back always takes the
   * direct-constructor path.
   */
  public override fun toJson(writer: JsonWriter, from: GeneratedFrom?) {
    if (from == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charge")
    nullableStringAdapter.toJson(writer, from.charge)
    writer.name("paymentMethodDetails")
    nullablePaymentMethodDetailsAdapter.toJson(writer, from.paymentMethodDetails)
    writer.name("setupAttempt")
    nullableStringAdapter.toJson(writer, from.setupAttempt)
    writer.endObject()
  }
}
