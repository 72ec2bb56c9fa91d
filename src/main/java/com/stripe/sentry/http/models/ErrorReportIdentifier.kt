package com.stripe.sentry.http.models

import kotlinx.serialization.Serializable

// A lightweight class holding only the "id" attribute of an error report.
@Serializable
internal data class ErrorReportIdentifier(val id: String)
