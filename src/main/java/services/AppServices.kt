/*
 * Reads the remote config straight from MobConfig on every call and caches nothing here, so
 * states, appConfig and settings always reflect MobConfig's current values.
 */
package services

import com.fensaren.project_common.config.MobConfig
import com.fensaren.project_common.model.AppConfigModel
import kotlinx.coroutines.flow.StateFlow

/**
 * App-wide access to the remote config (MobConfig): its load state, the parsed app config and the
 * raw settings map.
 */
object AppServices {
    /** Load state of the remote config: "" while loading, then "success" or "failure". */
    val states = ConfigStates()

    val appConfig = AppConfig()

    /** All values of the remote config, by key. */
    val settings: Map<String, Any>
        get() = MobConfig.memoryCache

    class ConfigStates {
        fun stateFlow(): StateFlow<String> = MobConfig.statusFlow
    }

    /**
     * currentModel returns null whenever MobConfig has no cached model yet.
     */
    class AppConfig {
        fun currentModel(): AppConfigModel? = MobConfig.cachedConfig
    }
}
