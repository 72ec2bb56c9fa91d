/*
 * Declares five failure kinds as plain constants with no fields.
 */
package com.fensaren.project_common.net

/** Kind of a failed server call, as [ApiException.wrap] classifies it. */
enum class ApiError {
    TokenInvalid,
    HttpError,
    JsonParseError,
    TimeOut,
    Unknown
}
