/*
 * Runtime exception holding an optional msg; the inherited message is left unset.
 */
package com.fensaren.project_common.net

class CommonApiException(
    val msg: String? = null
) : RuntimeException()
