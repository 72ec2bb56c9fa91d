/*
 * Reads and writes CardPresentRoutingOptions as a JSON object with keys "requestedPriority" and
 * "computedPriority", delegating one RoutingPriority and a list of them to two Moshi adapters
 * fetched at construction. fromJson starts both fields at null, fills whichever keys appear, skips
 * the rest, then builds the object; toJson writes both keys every time.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CardPresentRoutingOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardPresentRoutingOptions>() {
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardPresentRoutingOptions").append(')') }

  /**
   * selectName returns 0 for "requestedPriority" and 1 for "computedPriority", the indexes used in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestedPriority",
      "computedPriority")

  private val nullableRoutingPriorityAdapter: JsonAdapter<RoutingPriority?> =
      moshi.adapter(RoutingPriority::class.java, emptySet(), "requestedPriority")

  /**
   * MutableList::class.java is java.util.List on the JVM, so this adapter serves the read-only
   * List field.
   */
  private val nullableListOfRoutingPriorityAdapter: JsonAdapter<List<RoutingPriority>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RoutingPriority::class.java), emptySet(), "computedPriority")

  public override fun fromJson(reader: JsonReader): CardPresentRoutingOptions {
    var requestedPriority: RoutingPriority? = null
    var computedPriority: List<RoutingPriority>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestedPriority = nullableRoutingPriorityAdapter.fromJson(reader)
        // A JSON null and an absent key both leave computedPriority null; an empty array gives an
        // empty list.
        1 -> computedPriority = nullableListOfRoutingPriorityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys are not rejected; the last value read for a key wins.
    return CardPresentRoutingOptions(
        requestedPriority = requestedPriority,
        computedPriority = computedPriority,
    )
  }

  /**
   * Throws on a null value rather than writing JSON null; wrap the adapter with nullSafe() for
   * that.
   */
  public override fun toJson(writer: JsonWriter, value_: CardPresentRoutingOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestedPriority")
    nullableRoutingPriorityAdapter.toJson(writer, value_.requestedPriority)
    writer.name("computedPriority")
    nullableListOfRoutingPriorityAdapter.toJson(writer, value_.computedPriority)
    writer.endObject()
  }
}
