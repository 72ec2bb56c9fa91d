/*
 * Turns CrmApi responses into Result values or paged flows. Single requests go through call, which
 * runs them on the IO dispatcher and turns anything thrown into an error model instead of letting
 * it escape. toResult then accepts only code 0 with non-null data and turns every other answer
 * into a CommonApiException carrying the server message. Issuing and redeeming coupons check only
 * the code, so a null data can still succeed.
 */
package com.fensaren.data.crm.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fensaren.data.crm.data_source.CrmCouponListPagingSource
import com.fensaren.data.crm.data_source.CrmCouponSendListPagingSource
import com.fensaren.data.crm.exception.CrmRedeemCouponShopException
import com.fensaren.data.crm.exception.CrmRedeemCouponStateException
import com.fensaren.data.crm.model.CouponDetailModel
import com.fensaren.data.crm.model.CouponListItemModel
import com.fensaren.data.crm.model.CouponSendListItemModel
import com.fensaren.data.crm.model.CustomerModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import crm.api.CrmApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import network.api2.ValidationState
import retrofit2.HttpException

/**
 * CRM customers and coupons: pages of a customer's coupons and of the coupons that can be sent,
 * a customer's detail and counts, and issuing and redeeming coupons. Every call maps code 0 to
 * success; a redeem refused because of the coupon's state or shop gets its own exception.
 */
class CRMRepository(val crmApi: CrmApi) {

    /**
     * The caller's queryParams map is handed unchanged to every paging source the Pager creates
     * for this flow.
     */
    fun getCouponList(queryParams: MutableMap<String, Any>): Flow<PagingData<CouponListItemModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { CrmCouponListPagingSource(crmApi, queryParams) }.flow

    fun getCouponSendList(shopId: String): Flow<PagingData<CouponSendListItemModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // Sends page_size equal to the Pager's pageSize of 20, so the server and the pager
            // agree on page length.
            CrmCouponSendListPagingSource(crmApi, mutableMapOf("shop_id" to shopId, "page_size" to PAGE_SIZE))
        }.flow

    suspend fun getUserDetail(userId: String): Result<CustomerModel> =
        call { crmApi.getCustomerDetail(userId) }.toResult()

    suspend fun getCouponDetail(userCouponCode: String, shopId: String): Result<CouponDetailModel> =
        call { crmApi.getCouponDetail(mapOf("code" to userCouponCode, "shop_id" to shopId)) }.toResult()

    /**
     * A missing count becomes 0: data with a null count gives success(0). Null data itself is
     * still a failure from toResult.
     */
    suspend fun getAvailableCouponCount(userId: String, shopId: String): Result<Int> =
        call { crmApi.getAvailableCouponCount(mapOf("user_id" to userId, "shop_id" to shopId)) }
            .toResult().map { it.count ?: 0 }

    suspend fun getVisitCount(userId: String, shopId: String): Result<Int> =
        call { crmApi.getCouponVisitCount(mapOf("user_id" to userId, "shop_id" to shopId)) }
            .toResult().map { it.count ?: 0 }

    suspend fun sendCoupon(
        supplierId: String,
        couponId: String,
        userId: String,
        userName: String,
        shopId: String,
        crmUserIds: List<String>
    ): Result<Any?> {
        val model = call {
            crmApi.issueCoupon(
                mapOf(
                    "supplier_id" to supplierId,
                    "coupon_id" to couponId,
                    "operator_id" to userId,
                    "operator_name" to userName,
                    "shop_id" to shopId,
                    "crm_user_ids" to crmUserIds
                )
            )
        }
        // Judged by the code alone, unlike the getters: code 0 with null data gives success(null).
        return if (model.code == 0) Result.success(model.data) else Result.failure(CommonApiException(model.msg))
    }

    suspend fun redeemCoupon(
        supplierId: String,
        userCouponId: String,
        userId: String,
        userName: String,
        shopId: String
    ): Result<Any?> {
        val model = call {
            crmApi.redeemCoupon(
                mapOf(
                    "supplier_id" to supplierId,
                    "user_coupon_id" to userCouponId,
                    "operator_id" to userId,
                    "operator_name" to userName,
                    "shop_id" to shopId
                )
            )
        }
        // Codes 71001 and 71002 map to their own exceptions, so callers can tell a state or shop
        // refusal from other failures. Any other non-zero code keeps the server message.
        return when (model.code) {
            0 -> Result.success(model.data)
            CODE_COUPON_STATE -> Result.failure(CrmRedeemCouponStateException())
            CODE_COUPON_SHOP -> Result.failure(CrmRedeemCouponShopException())
            else -> Result.failure(CommonApiException(model.msg))
        }
    }

    /** Runs one request on the IO dispatcher; a thrown failure becomes its error model (401 flips the validation state). */
    private suspend fun <T> call(block: suspend () -> BaseModel<T>): BaseModel<T> = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            // Only an HTTP 401 marks the session invalid; other HTTP statuses and I/O errors just
            // become error responses.
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            // The throwable becomes a response model, so callers judge it by its code like any
            // server answer.
            ApiException.wrap(e).toResponse<T>()
        }
    }

    private fun <T> BaseModel<T>.toResult(): Result<T> {
        // Copied into a local so that the null check lets data be passed to Result.success as
        // non-null.
        val value = data
        return if (code == 0 && value != null) Result.success(value) else Result.failure(CommonApiException(msg))
    }

    companion object {
        /**
         * Used by both pagers and also sent as page_size for the send list.
         */
        const val PAGE_SIZE = 20

        /** Redeem refused: the coupon is not unused (already used, expired or withdrawn). */
        const val CODE_COUPON_STATE = 71001

        /** Redeem refused: the coupon can't be used at this shop. */
        const val CODE_COUPON_SHOP = 71002
    }
}
