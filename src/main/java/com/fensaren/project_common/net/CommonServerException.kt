package com.fensaren.project_common.net

/**
 * A server call that failed on the way (no business answer, code -1); msg is a separate field like
 * CommonApiException's.
 */
class CommonServerException(
    val msg: String? = null
) : RuntimeException()
