/*
 * Exposes one fixed key string through getAccountKey, visible only inside this module.
 */
package app.pay

internal object TestAccountKeys {
    private const val accountKey = "key_pax_test_account"

    fun getAccountKey(): String {
        return accountKey
    }

}
