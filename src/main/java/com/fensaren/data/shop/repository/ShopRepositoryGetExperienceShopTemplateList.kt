/*
 * Requests experience shop templates for a language through experienceModeApi rather than shopApi,
 * and turns every outcome into a BaseModel. The catch block wraps thrown errors, flags lost
 * authorization on HTTP 401, logs the exception details and returns the built error model. When
 * the call succeeds but the body's code is nonzero, the body's code, msg, reason and data are
 * logged before it is returned.
 */
package com.fensaren.data.shop.repository

import com.fensaren.data.shop.model.ExperienceShopTemplateListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.TidInterceptor
import logutil.MBLogUtils
import network.api2.ValidationState

/**
 * The language is sent as the only entry, "language", of the query map.
 */
suspend fun ShopRepository.getExperienceShopTemplateList(language: String): BaseModel<ExperienceShopTemplateListModel> {
    val experienceShopTemplateList = try {
        experienceModeApi.queryExperienceShopTemplates(mapOf(
            "language" to language
        ))
    } catch (e: Throwable) {
        e.printStackTrace()
        // e.code() is read only after the type check, so a non-HTTP throwable short-circuits to
        // false.
        val is401 = e is HttpException && e.code() == 401
        if (is401) {
            ValidationState.setInvalid()
        }
        val exception = ApiException.wrap(e)
        val errorModel = exception.toResponse<ExperienceShopTemplateListModel>()
        // The record mixes the raw throwable's class and HTTP status with the wrapped exception's
        // type name and the error model's code and msg, so both views of the failure sit in one
        // entry.
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to e::class.java.simpleName,
            "e.code" to if (e is HttpException) e.code() else "",
            "code" to errorModel.code,
            "msg" to errorModel.msg,
            "type" to exception.type.name,
            "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        return errorModel
    }
    if (experienceShopTemplateList.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to experienceShopTemplateList.code,
            "msg" to experienceShopTemplateList.msg,
            "reason" to experienceShopTemplateList.reason,
            "data" to experienceShopTemplateList.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        // The tid is cleared only on the two failure paths, the thrown one and this nonzero-code
        // one.
        TidInterceptor.clearTid()
    }
    return experienceShopTemplateList
}
