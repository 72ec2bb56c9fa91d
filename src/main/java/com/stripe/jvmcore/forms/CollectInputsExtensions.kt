/*
 * These properties read display text from any Input subtype by switching on its concrete type and
 * taking the field of the same name. Each when lists all six subtypes with no else branch, so it
 * compiles only while Input is sealed to these types, and a new subtype needs a branch in every
 * property.
 */
package com.stripe.jvmcore.forms

import com.stripe.stripeterminal.external.models.EmailInput
import com.stripe.stripeterminal.external.models.Input
import com.stripe.stripeterminal.external.models.NumericInput
import com.stripe.stripeterminal.external.models.PhoneInput
import com.stripe.stripeterminal.external.models.SelectionInput
import com.stripe.stripeterminal.external.models.SignatureInput
import com.stripe.stripeterminal.external.models.TextInput

/**
 * A null description becomes an empty string, so callers always get a non-null String.
 */
internal val Input.description: String
    get() = when (this) {
        is EmailInput -> description ?: ""
        is NumericInput -> description ?: ""
        is PhoneInput -> description ?: ""
        is SelectionInput -> description ?: ""
        is SignatureInput -> description ?: ""
        is TextInput -> description ?: ""
    }

/**
 * Only title stays nullable: a missing title is passed through as null, not replaced by an empty
 * string.
 */
internal val Input.title: String?
    get() = when (this) {
        is EmailInput -> title
        is NumericInput -> title
        is PhoneInput -> title
        is SelectionInput -> title
        is SignatureInput -> title
        is TextInput -> title
    }

/**
 * SelectionInput always yields an empty string here, whatever its own fields hold, while the other
 * five fall back to an empty string only when submitButton is null.
 */
internal val Input.submitButton: String
    get() = when (this) {
        is EmailInput -> submitButton ?: ""
        is NumericInput -> submitButton ?: ""
        is PhoneInput -> submitButton ?: ""
        is SelectionInput -> ""
        is SignatureInput -> submitButton ?: ""
        is TextInput -> submitButton ?: ""
    }

internal val Input.skipButton: String
    get() = when (this) {
        is EmailInput -> skipButton ?: ""
        is NumericInput -> skipButton ?: ""
        is PhoneInput -> skipButton ?: ""
        is SelectionInput -> skipButton ?: ""
        is SignatureInput -> skipButton ?: ""
        is TextInput -> skipButton ?: ""
    }
