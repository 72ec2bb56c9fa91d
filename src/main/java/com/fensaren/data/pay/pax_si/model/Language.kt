package com.fensaren.data.pay.pax_si.model

import com.google.gson.annotations.JsonAdapter

/**
 * Language Enum with custom serialization
 */
@JsonAdapter(LanguageAdapter::class)
enum class Language(val code: String) {
    /**
     * Matching on read is exact and case-sensitive, so "hebrew" is rejected.
     */
    HEBREW("Hebrew"),
    ENGLISH("English")
}
