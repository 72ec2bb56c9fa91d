package network.api2

import ek.n1_2
import ek.y0_2

/**
 * 全局验证状态
 */
object ValidationState {
    /**
     * Starts as "valid"; only the strings "valid" and "invalid" are ever set here.
     */
    val validState: y0_2<String> = n1_2.a("valid")

    /**
     * 标记为无效
     */
    fun setInvalid() {
        // Setting the same value again leaves the state as it was.
        validState.setValue("invalid")
    }

    /**
     * 标记为有效
     */
    fun setValid() {
        validState.setValue("valid")
    }
}
