package http.client

import ye.d.b_2

/**
 * Shared body whose length, reported by a(), is always zero.
 */
internal object EmptyContent : b_2() {
    val contentLength: Long = 0

    override fun a(): Long = contentLength

    override fun toString(): String = "EmptyContent"
}
