package http.client

import xe.l_2
import xe.m_2

/**
 * Runs block on a new m_2 builder, then returns its m() result.
 */
public inline fun buildConfig(block: m_2.() -> Unit): l_2 {
    val builder = m_2()
    block(builder)
    return builder.m()
}
