/*
 * Wraps the user API's login, logout and password-check calls so they can be awaited from
 * coroutines. Each call runs on the IO dispatcher and shares one error path. A thrown exception is
 * printed, and a 401 status marks ValidationState invalid. The exception is then wrapped into a
 * response model, logged as phase 1, and the TidInterceptor value is cleared. A returned response
 * with a nonzero code is logged as phase 2 and the TidInterceptor value is cleared. login turns
 * the final code into a Result, logout reads the stored user to get its token, and validatePsw
 * hands back the raw model.
 */
package com.fensaren.data.login.repository

import kotlinx.coroutines.Dispatchers
import android.content.Context
import app.api.UserApi
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.login.exception.LoginIncorrectAccountException
import com.fensaren.data.login.exception.LoginOperationTooFrequentException
import com.fensaren.data.login.exception.LoginUnavailableAccountException
import com.fensaren.data.login.exception.LoginWithStoreNoPosException
import com.fensaren.data.login.exception.LoginWrongCountryException
import com.fensaren.data.user.model.UserInfo
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import store.PreferenceStore
import retrofit2.HttpException
import network.api2.ValidationState
import java.util.Locale

/**
 * The context is used only by logout, to read the "user" preference.
 */
class LoginRepository(private val loginApi: UserApi, private val context: Context) {
    /**
     * Never throws for network or server failures, because every outcome becomes a BaseModel first
     * and is then mapped to a Result.
     */
    suspend fun login(
        account: String,
        password: String,
        loginChannel: String,
        deviceId: String?,
    ): Result<UserInfo?> {
        // The password is sent as the lowercase MD5 hex of the trimmed input
        val pwdMD5 = EncryptUtils.encryptMD5ToString(password.trim()).lowercase(Locale.getDefault())
        // Values may be null, so a null deviceId is still sent under "anonymous_id" rather than
        // left out.
        val params = mutableMapOf<String, Any?>()
        params["username"] = account.trim()
        params["password"] = pwdMD5
        params["anonymous_id"] = deviceId
        // Joins manufacturer and model with one space, so Acme and X1 give "Acme X1".
        params["device_model"] = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
        // A blank or whitespace-only channel leaves "device_type" out of the request entirely.
        if (!loginChannel.isBlank()) {
            params["device_type"] = loginChannel
        }
        // The block always yields a model: either the server's response or one built from the
        // caught exception.
        val model = withContext(Dispatchers.IO) {
            val result = try {
                loginApi.login(params)
            } catch (e: Throwable) {
                e.printStackTrace()
                val isHttpException = e is HttpException
                // Only a 401 changes ValidationState; other HTTP codes and I/O errors are logged
                // but leave it untouched.
                if (isHttpException && (e as HttpException).code() == 401) {
                    ValidationState.setInvalid()
                }
                // Turning the exception into a response lets the code mapping below treat
                // transport failures the same way as server replies.
                val ex = ApiException.wrap(e)
                val result = ex.toResponse<UserInfo>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to result.code,
                        "msg" to result.msg,
                        "type" to ex.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                // Cleared only after the log call, so the log still carries the value that
                // fetchTid returned.
                TidInterceptor.clearTid()
                // Returns from the withContext lambda, not from login, so the code mapping below
                // still runs.
                return@withContext result
            }
            // A nonzero code is logged but the model is still returned unchanged for the mapping
            // below.
            if (result.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            result
        }
        // Map the server's result codes to login failures
        return when (model.code) {
            // Success may carry null data, and callers get Result.success(null) in that case.
            0 -> {
                Result.success(model.data)
            }
            // Code 15 is checked on its own, separate from the 15000–15003 range.
            15 -> {
                Result.failure(LoginWrongCountryException())
            }
            // Each code in 15000–15003 maps to its own exception type; for example, 15002 yields
            // LoginOperationTooFrequentException.
            15000 ->
                Result.failure(LoginUnavailableAccountException())
            15001 ->
                Result.failure(LoginIncorrectAccountException())
            15002 ->
                Result.failure(LoginOperationTooFrequentException())
            15003 ->
                Result.failure(LoginWithStoreNoPosException())
            else -> Result.failure(CommonApiException())
        }
    }

    /**
     * No request is sent when the stored user is empty or cannot be parsed. API failures are
     * caught and logged inside, so this never throws for them.
     */
    suspend fun logout() {
        val user = PreferenceStore.getString(context, "user", "")
        var userInfo: UserInfo? = null
        if (!StringUtils.isEmpty(user)) {
            try {
                // A parse error is swallowed and leaves userInfo null, which skips the server
                // call.
                userInfo = GsonUtils.fromJson(user, UserInfo::class.java)
            } catch (e: Exception) {
            }
        }
        if (null != userInfo) {
            // The value this block produces is discarded, so the caller cannot tell whether the
            // server accepted the logout.
            withContext(Dispatchers.IO) {
                // A null token is still sent under "token", because the map allows null values.
                val map = mapOf<String, Any?>("token" to userInfo.token)
                val result = try {
                    loginApi.logout(map)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val isHttpException = e is HttpException
                    if (isHttpException && (e as HttpException).code() == 401) {
                        ValidationState.setInvalid()
                    }
                    val ex = ApiException.wrap(e)
                    // The UserInfo type argument only shapes the response, since the result is
                    // never read.
                    val result = ex.toResponse<UserInfo>()
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 1,
                            "exception" to e::class.java.simpleName,
                            "e.code" to if (e is HttpException) e.code() else "",
                            "code" to result.code,
                            "msg" to result.msg,
                            "type" to ex.type.name,
                            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                    return@withContext result
                }
                // Nonzero logout codes are only logged; nothing is cleared locally here.
                if (result.code != 0) {
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 2,
                            "code" to result.code,
                            "msg" to result.msg,
                            "reason" to result.reason,
                            "data" to result.data,
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                }
                result
            }
        }
    }

    /**
     * Params are forwarded as given. The caller must check the returned model's code, because
     * failures come back as a model rather than an exception.
     */
    suspend fun validatePsw(params: Map<String, Any?>): BaseModel<Any?> {
        return withContext(Dispatchers.IO) {
            val result = try {
                loginApi.validatePassword(params)
            } catch (e: Throwable) {
                e.printStackTrace()
                val isHttpException = e is HttpException
                if (isHttpException && (e as HttpException).code() == 401) {
                    ValidationState.setInvalid()
                }
                // The wrapped exception becomes a BaseModel<Any?>, the same type the API call
                // returns, so both branches fit the return type.
                val ex = ApiException.wrap(e)
                val result = ex.toResponse<Any?>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to result.code,
                        "msg" to result.msg,
                        "type" to ex.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                // Clearing after logging keeps the fetched value in the phase 1 record.
                TidInterceptor.clearTid()
                return@withContext result
            }
            // A nonzero code is logged and then returned as-is, so the decision on the failure is
            // left to the caller.
            if (result.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            result
        }
    }
}
