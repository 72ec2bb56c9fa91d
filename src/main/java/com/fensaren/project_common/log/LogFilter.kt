/*
 * Pairs a function id, defaulting to zero, with a mutable tag list.
 */
package com.fensaren.project_common.log

data class LogFilter(
    var funcID: Int = 0,
    var tags: MutableList<String>,
)
