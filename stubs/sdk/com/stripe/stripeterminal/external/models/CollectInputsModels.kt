/*
 * Stand-ins for the Stripe Terminal SDK's collect-inputs (forms) models (the SDK version the code
 * is written against is not served). Written from the callers in the partial SDK sources
 * (jvmcore/forms/CollectInputsExtensions.kt, CollectInputsExternalModelTransformer.kt): the
 * properties they read and the constructors they call.
 */
package com.stripe.stripeterminal.external.models

/** A form shown on the reader. */
sealed class Input(val title: String?, val description: String?, val skipButton: String?)

class EmailInput(title: String?, description: String? = null, val submitButton: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

class NumericInput(title: String?, description: String? = null, val submitButton: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

class PhoneInput(title: String?, description: String? = null, val submitButton: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

class SelectionInput(title: String?, description: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

class SignatureInput(title: String?, description: String? = null, val submitButton: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

class TextInput(title: String?, description: String? = null, val submitButton: String? = null, skipButton: String? = null) :
    Input(title, description, skipButton)

/** What the customer gave for one form; skipped when they skipped it. */
sealed class CollectInputsResult(val skipped: Boolean)

class SignatureResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
class EmailResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
class NumericResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
class PhoneResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
class SelectionResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
class TextResult(skipped: Boolean, val value: String?) : CollectInputsResult(skipped)
