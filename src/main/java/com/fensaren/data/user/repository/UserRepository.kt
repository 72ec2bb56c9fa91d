/*
 * Keeps the signed-in user's session in local preferences and changes it through the user API. The
 * stored user lives both as one JSON string under "user" and as separate token, id, shop name and
 * country keys, all of which saveUser writes. updatePermission reads the stored user, fetches its
 * permissions on the IO dispatcher and writes the merged copy back through saveUser. All three
 * network calls handle errors the same way: a thrown exception is logged as phase 1 and turned
 * into an error model, a nonzero response code is logged as phase 2, and an HTTP 401 also calls
 * ValidationState.setInvalid().
 */
package com.fensaren.data.user.repository

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.user.model.UserInfo
import com.fensaren.data.shop.model.UserPermission
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.user.api.UserApi
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import store.PreferenceStore

/**
 * Everything it reads and writes goes through PreferenceStore with the given context, so its state
 * is the stored preferences and not fields of this object.
 */
class UserRepository(val context: Context, private val userApi: UserApi) {

    /**
     * Removes the stored user and its id, token and country; last_login_account is not touched, so
     * getLastLoginAccount still returns it after this call.
     */
    suspend fun clearUserInfo() {
        PreferenceStore.delete(context, "user")
        PreferenceStore.remove(context, "user_id")
        PreferenceStore.remove(context, "user_token")
        PreferenceStore.remove(context, "user_country")
    }

    /**
     * Returns an empty string when no account has been saved yet.
     */
    suspend fun getLastLoginAccount(): String = PreferenceStore.getString(context,"last_login_account", "")

    /**
     * Returns an empty string when no user is stored, for example after clearUserInfo.
     */
    suspend fun getUserId(): String = PreferenceStore.getString(context,"user_id", "")

    /**
     * Returns null when "user" is missing or empty; any exception thrown while parsing the JSON is
     * caught, so a string that fails to parse also yields null.
     */
    suspend fun getUserInfoFromLocal(): UserInfo? {
        val userInfoStr = PreferenceStore.getString(context,"user", "")
        var userInfo: UserInfo? = null
        if (!StringUtils.isEmpty(userInfoStr)) {
            try {
                userInfo = GsonUtils.fromJson(userInfoStr, UserInfo::class.java)
            } catch (e: Exception) {
            }
        }
        return userInfo
    }

    suspend fun saveLastLoginAccount(account:String){
        PreferenceStore.putString(context,"last_login_account",account)
    }

    /**
     * Writes the separate keys first and the full JSON last; a null country is stored as an empty
     * string rather than omitted.
     */
    suspend fun saveUser(userInfo: UserInfo){
         PreferenceStore.putString(context,"user_token", userInfo.token)
         PreferenceStore.putString(context,"user_id", userInfo.user.userId)
         PreferenceStore.putString(context,"cur_shop_name", userInfo.user.shopName)
         PreferenceStore.putString(context,"user_country", userInfo.user.country?:"")
         PreferenceStore.putString(context, "user", GsonUtils.toJson(userInfo))
    }

    suspend fun updatePermission() {
        // Returns before any network call when no user is stored or the stored user has no user
        // object.
        var userInfo = getUserInfoFromLocal() ?: return
        val user = userInfo.user ?: return

        // Runs the request and its logging on the IO dispatcher, so both the success path and the
        // failure path produce a BaseModel instead of throwing.
        val res: BaseModel<UserPermission> = withContext(Dispatchers.IO) {
            val model = try {
                userApi.queryPermission(user.shopId, "mobile")
            } catch (e: Throwable) {
                e.printStackTrace()
                // Unauthorized: the session is no longer valid
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                // Wraps the throwable and builds a response model from it, so callers get the same
                // BaseModel shape whether the failure came from the network or from the server.
                val apiException = ApiException.wrap(e)
                val errorModel: BaseModel<UserPermission> = apiException.toResponse()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to errorModel.code,
                        "msg" to errorModel.msg,
                        "type" to apiException.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                // fetchTid is read into the log map before clearTid runs, so the request id is
                // logged before it is cleared.
                TidInterceptor.clearTid()
                // Leaves the withContext block with the error model, which skips the phase 2 check
                // below.
                return@withContext errorModel
            }
            // A nonzero code is only logged here; the model is still returned, and the code check
            // after the block keeps it from being saved.
            if (model.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to model.code,
                        "msg" to model.msg,
                        "reason" to model.reason,
                        "data" to model.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            model
        }
        // Only a zero code updates storage; on any other code the stored user stays as it was and
        // nothing signals the failure to the caller.
        if (res.code == 0) {
            val items = res.data?.items
            // Null data or null or empty items become a new empty list, so a success without items
            // clears the stored permissions. For example, data = null gives items = null and saves
            // an empty list.
            val safeItems = if (items.isNullOrEmpty()) {
                ArrayList()
            } else {
                items.toMutableList()
            }

            // copy replaces only items on the nested user and keeps every other field, then
            // saveUser rewrites all keys, including the JSON.
            userInfo=userInfo.copy(user = user.copy(items = safeItems))
                 saveUser(userInfo)
            }
        }

    /**
     * A network failure comes back as a success that holds an error model; the Result is a failure
     * only if something outside the inner try throws, such as the wrapping or logging code.
     */
    suspend fun deleteAccount(): Result<BaseModel<Any?>> =
        runCatching {
            withContext(Dispatchers.IO) {
                val model = try {
                    userApi.cancelUser()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Unauthorized: the session is no longer valid
                    if (e is HttpException && e.code() == 401) {
                        ValidationState.setInvalid()
                    }
                    val apiException = ApiException.wrap(e)
                    val errorModel: BaseModel<Any?> = apiException.toResponse()
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 1,
                            "exception" to e.javaClass.simpleName,
                            "e.code" to if (e is HttpException) e.code() else "",
                            "code" to errorModel.code,
                            "msg" to errorModel.msg,
                            "type" to apiException.type.name,
                            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                    return@withContext errorModel
                }
                if (model.code != 0) {
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 2,
                            "code" to model.code,
                            "msg" to model.msg,
                            "reason" to model.reason,
                            "data" to model.data,
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                }
                model
            }
        }

    /**
     * params are passed to updatePassword unchanged; the error handling and Result behaviour match
     * deleteAccount.
     */
    suspend fun modifyPassword(params: Map<String, Any?>): Result<BaseModel<Any?>> =
        runCatching {
            withContext(Dispatchers.IO) {
                val model = try {
                    userApi.updatePassword(params)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Unauthorized: the session is no longer valid
                    if (e is HttpException && e.code() == 401) {
                        ValidationState.setInvalid()
                    }
                    val apiException = ApiException.wrap(e)
                    val errorModel: BaseModel<Any?> = apiException.toResponse()
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 1,
                            "exception" to e.javaClass.simpleName,
                            "e.code" to if (e is HttpException) e.code() else "",
                            "code" to errorModel.code,
                            "msg" to errorModel.msg,
                            "type" to apiException.type.name,
                            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                    return@withContext errorModel
                }
                // The model is still returned after logging, so the caller reads code and msg to
                // tell success from rejection.
                if (model.code != 0) {
                    MBLogUtils.log(
                        "apiErrorHandler",
                        data = mapOf(
                            "phase" to 2,
                            "code" to model.code,
                            "msg" to model.msg,
                            "reason" to model.reason,
                            "data" to model.data,
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()
                        ),
                        force = true
                    )
                    TidInterceptor.clearTid()
                }
                model
            }
        }

    }
