package com.fensaren.data.login.repository

import ak.e1_2
import android.content.Context
import app.api.UserApi
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.z_2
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
import preference.PreferenceStore
import retrofit2.HttpException
import network.api2.ValidationState
import java.util.Locale

class LoginRepository(private val loginApi: UserApi, private val context: Context) {
    suspend fun login(
        username: String,
        password: String,
        deviceType: String,
        anonymousId: String?,
    ): Result<UserInfo> {
        // The password is sent as the lowercase MD5 hex of the trimmed input
        val pwdMD5 = EncryptUtils.encryptMD5ToString(password.trim()).lowercase(Locale.getDefault())
        val params = mutableMapOf<String, Any?>()
        params["username"] = username.trim()
        params["password"] = pwdMD5
        params["anonymous_id"] = anonymousId
        params["device_model"] = "${g_2.b()} ${g_2.c()}"
        if (!deviceType.isBlank()) {
            params["device_type"] = deviceType
        }
        val model = withContext(e1_2.b()) {
            val result = try {
                loginApi.login(params)
            } catch (e: Throwable) {
                e.printStackTrace()
                val isHttpException = e is HttpException
                if (isHttpException && (e as HttpException).code() == 401) {
                    ValidationState.setInvalid()
                }
                val ex = ApiException.fromThrowable(e)
                val result = ex.toResponse()
                MBLogUtils.logError(
                    "apiErrorHandler",
                    extras = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to result.code,
                        "msg" to result.msg,
                        "type" to ex.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.callStack
                    ),
                    immediate = true
                )
                TidInterceptor.clearTid()
                return@withContext result
            }
            if (result.code != 0) {
                MBLogUtils.logError(
                    "apiErrorHandler",
                    extras = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.callStack
                    ),
                    immediate = true
                )
                TidInterceptor.clearTid()
            }
            result
        }
        // Map the server's result codes to login failures
        return when (model.code) {
            0 -> {
                Result.success(model.data)
            }
            15 -> {
                Result.failure(LoginWrongCountryException())
            }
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

    suspend fun logout() {
        val user = PreferenceStore.getString(context, "user", "")
        var userInfo: UserInfo? = null
        if (!z_2.e(user)) {
            try {
                userInfo = k_2.d(user, UserInfo::class.java)
            } catch (e: Exception) {
            }
        }
        if (null != userInfo) {
            withContext(e1_2.b()) {
                val map = mapOf<String, Any?>("token" to userInfo.token)
                val result = try {
                    loginApi.logout(map)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val isHttpException = e is HttpException
                    if (isHttpException && (e as HttpException).code() == 401) {
                        ValidationState.setInvalid()
                    }
                    val ex = ApiException.fromThrowable(e)
                    val result = ex.toResponse()
                    MBLogUtils.logError(
                        "apiErrorHandler",
                        extras = mapOf(
                            "phase" to 1,
                            "exception" to e::class.java.simpleName,
                            "e.code" to if (e is HttpException) e.code() else "",
                            "code" to result.code,
                            "msg" to result.msg,
                            "type" to ex.type.name,
                            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.callStack
                        ),
                        immediate = true
                    )
                    TidInterceptor.clearTid()
                    return@withContext result
                }
                if (result.code != 0) {
                    MBLogUtils.logError(
                        "apiErrorHandler",
                        extras = mapOf(
                            "phase" to 2,
                            "code" to result.code,
                            "msg" to result.msg,
                            "reason" to result.reason,
                            "data" to result.data,
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.callStack
                        ),
                        immediate = true
                    )
                    TidInterceptor.clearTid()
                }
                result
            }
        }
    }

    suspend fun validatePsw(params: Map<String, Any?>): BaseModel<Any?> {
        return withContext(e1_2.b()) {
            val result = try {
                loginApi.validatePassword(params)
            } catch (e: Throwable) {
                e.printStackTrace()
                val isHttpException = e is HttpException
                if (isHttpException && (e as HttpException).code() == 401) {
                    ValidationState.setInvalid()
                }
                val ex = ApiException.fromThrowable(e)
                val result = ex.toResponse()
                MBLogUtils.logError(
                    "apiErrorHandler",
                    extras = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to result.code,
                        "msg" to result.msg,
                        "type" to ex.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.callStack
                    ),
                    immediate = true
                )
                TidInterceptor.clearTid()
                return@withContext result
            }
            if (result.code != 0) {
                MBLogUtils.logError(
                    "apiErrorHandler",
                    extras = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.callStack
                    ),
                    immediate = true
                )
                TidInterceptor.clearTid()
            }
            result
        }
    }
}
