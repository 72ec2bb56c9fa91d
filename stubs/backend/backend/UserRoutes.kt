/*
 * Stand-in endpoints for accounts, login and permissions (part P7), on seed.json key "accounts".
 * Login checks the account and the MD5 of its password as the app sends it, and answers with the
 * codes the app handles: 15001 wrong account or password, 15000 account not usable, 15002 too
 * many wrong tries, 15003 shop without POS. A session token is made per login; a login ends the
 * account's other sessions (their realtime connection is closed with "other device login").
 * Other routes find the caller's account by its "Authorization: Bearer" token (HTTP 401 if none).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val failedLogins = ConcurrentHashMap<String, Int>()
private const val MAX_FAILED_LOGINS = 5

fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** The MD5 the app sends for the account's password. */
private fun passwordMd5(account: JsonObject): String =
    account.get("password_md5")?.asString ?: md5(account.get("password").asString)

fun Backend.accounts(): JsonArray = state.getAsJsonArray("accounts") ?: JsonArray().also { state.add("accounts", it) }

private fun Backend.sessions(): JsonObject = state.getAsJsonObject("sessions") ?: JsonObject().also { state.add("sessions", it) }

fun Backend.accountById(userId: String): JsonObject? =
    accounts().map { it.asJsonObject }.firstOrNull { it.get("user_id").asString == userId }

/** The account of the call's bearer token; HTTP 401 when the token is missing or ended. */
fun Backend.authorizedAccount(call: Backend.Call): JsonObject {
    val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
    return accountByToken(token) ?: throw Backend.HttpFail(401, "invalid session")
}

fun Backend.accountByToken(token: String): JsonObject? =
    sessions().get(token)?.asString?.let { accountById(it) }

/** The user info the app keeps after login: {token, user}. */
private fun userInfo(token: String, account: JsonObject) = JsonObject().apply {
    addProperty("token", token)
    add("user", JsonObject().apply {
        addProperty("userId", account.get("user_id").asString)
        addProperty("username", account.get("username").asString)
        addProperty("nickname", account.get("nickname")?.asString ?: "")
        addProperty("role", account.get("role")?.asString ?: "")
        addProperty("shopId", account.get("shop_id").asString)
        addProperty("shopName", account.get("shop_name")?.asString ?: "")
        addProperty("supplierId", account.get("supplier_id")?.asString ?: "")
        addProperty("country", account.get("country")?.asString)
        add("items", account.getAsJsonArray("permissions") ?: JsonArray())
    })
}

fun registerUser(b: Backend) {
    b.realtimeAuth = { token -> b.accountByToken(token) }
    b.realtimeChannel = { account -> "orderpin:shop_" + account.get("shop_id").asString }

    b.route("o2oms/user/v2/login") { call ->
        val username = call.str("username")?.trim() ?: ""
        val password = call.str("password") ?: ""
        val account = b.accounts().map { it.asJsonObject }.firstOrNull { it.get("username").asString.equals(username, true) }
            ?: throw Backend.Fail(15001, "Incorrect account or password")
        val key = account.get("user_id").asString
        if ((failedLogins[key] ?: 0) >= MAX_FAILED_LOGINS) throw Backend.Fail(15002, "Too many attempts, try again later")
        if (passwordMd5(account) != password.lowercase()) {
            failedLogins.merge(key, 1, Int::plus)
            throw Backend.Fail(15001, "Incorrect account or password")
        }
        failedLogins.remove(key)
        if (account.get("status")?.asString != "active") throw Backend.Fail(15000, "Account unavailable")
        if (account.get("has_pos")?.asBoolean == false) throw Backend.Fail(15003, "The store has no POS")
        // A login ends the account's other sessions.
        val sessions = b.sessions()
        sessions.entrySet().filter { it.value.asString == key }.map { it.key }.forEach { sessions.remove(it) }
        b.disconnect("other device login") { it.get("user_id").asString == key }
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions.addProperty(token, key)
        userInfo(token, account)
    }

    b.route("o2oms/user/v2/logout") { call ->
        val token = call.str("token") ?: call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
        b.sessions().remove(token)
        null
    }

    b.route("o2oms/user/v2/account/pwd/validate") { call ->
        val account = b.authorizedAccount(call)
        if (passwordMd5(account) != (call.str("password") ?: "").lowercase()) throw Backend.Fail(15001, "Incorrect password")
        null
    }

    b.route("o2oms/user/v2/permission/query") { call ->
        val account = b.authorizedAccount(call)
        if (call.str("shop_id") != account.get("shop_id").asString) throw Backend.Fail(1, "No permission for this shop")
        JsonObject().apply { add("items", account.getAsJsonArray("permissions") ?: JsonArray()) }
    }

    b.route("ums/user/v2/password/update") { call ->
        val account = b.authorizedAccount(call)
        val old = call.str("old_password") ?: call.str("password") ?: ""
        val new = call.str("new_password") ?: throw Backend.Fail(1, "new_password is required")
        if (passwordMd5(account) != old.lowercase()) throw Backend.Fail(15001, "Incorrect password")
        account.addProperty("password_md5", if (new.matches(Regex("[0-9a-fA-F]{32}"))) new.lowercase() else md5(new))
        null
    }

    b.route("o2oms/user/v2/cancel") { call ->
        val account = b.authorizedAccount(call)
        account.addProperty("status", "cancelled")
        val key = account.get("user_id").asString
        val sessions = b.sessions()
        sessions.entrySet().filter { it.value.asString == key }.map { it.key }.forEach { sessions.remove(it) }
        null
    }
}
