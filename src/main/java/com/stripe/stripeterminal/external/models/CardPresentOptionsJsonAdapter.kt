/*
 * Converts CardPresentOptions to and from a JSON object with one "routing" key, handing the nested
 * value to a Moshi adapter for CardPresentRoutingOptions fetched once at construction. Reading
 * tolerates unknown keys, and an absent key leaves routing null.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CardPresentOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardPresentOptions>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardPresentOptions").append(')') }

  /**
   * selectName returns 0 for "routing" and -1 for any other key, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("routing")

  private val nullableCardPresentRoutingOptionsAdapter: JsonAdapter<CardPresentRoutingOptions?> =
      moshi.adapter(CardPresentRoutingOptions::class.java, emptySet(), "routing")

  public override fun fromJson(reader: JsonReader): CardPresentOptions {
    var routing: CardPresentRoutingOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> routing = nullableCardPresentRoutingOptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value moves the reader to the next key, so extra fields do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardPresentOptions(
        routing = routing,
    )
  }

  /**
   * Writing always emits "routing", as JSON null when unset; a null top-level value throws
   * instead, so wrap with nullSafe() to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: CardPresentOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routing")
    nullableCardPresentRoutingOptionsAdapter.toJson(writer, value_.routing)
    writer.endObject()
  }
}
