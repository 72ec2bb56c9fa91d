/*
 * Holds a process-wide validation flag as an observable string state flow, which starts as
 * "valid".
 */
package network.api2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 全局验证状态
 */
object ValidationState {
    /**
     * Only "valid" and "invalid" are written here, but the flow is public and mutable, so any
     * caller may set other strings.
     */
    val validState: MutableStateFlow<String> = MutableStateFlow("valid")

    /**
     * 标记为无效
     */
    fun setInvalid() {
        validState.value = "invalid"
    }

    /**
     * 标记为有效
     */
    fun setValid() {
        validState.value = "valid"
    }
}
