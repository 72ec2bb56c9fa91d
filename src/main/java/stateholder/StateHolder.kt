/*
 * Offers a static helper that throws NullPointerException instead of returning any
 * CashOperationApi.
 */
package stateholder

import cashbox.api.CashOperationApi

class StateHolder {
    companion object {
        @JvmStatic
        fun unsupportedState(holder: StateHolder): CashOperationApi = throw NullPointerException()
    }
}
