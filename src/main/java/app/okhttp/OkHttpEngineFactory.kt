/*
 * Lets Ktor build an OkHttpEngine from an OkHttpConfig once the caller's settings block is
 * applied.
 */
package app.okhttp

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

object OkHttpEngineFactory : HttpClientEngineFactory<OkHttpConfig> {

    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
        val config = OkHttpConfig().apply(block)
        return OkHttpEngine(config)
    }
}
