package app.okhttp

import app.engine.HttpEngine
import app.engine.HttpEngineFactory

object OkHttpEngineFactory : HttpEngineFactory<OkHttpConfig> {

    override fun create(block: OkHttpConfig.() -> Unit): HttpEngine {
        // A fresh config is built for each engine; block runs on top of the defaults.
        val config = OkHttpConfig().apply(block)
        return OkHttpEngine(config)
    }
}
