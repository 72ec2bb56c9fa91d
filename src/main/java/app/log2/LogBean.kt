/*
 * Carries one log event's fields; date, xid and data may be null, which the payload builders
 * replace or skip.
 */
package app.log2

data class LogBean(
    val id: String = "-",
    val actionName: String,
    val userId: String,
    val shopId: String,
    val shopName: String? = "",
    val store: String = "",
    val countryCode: String,
    val date: String? = "",
    val xid: String? = "",
    val data: Any? = null
)
