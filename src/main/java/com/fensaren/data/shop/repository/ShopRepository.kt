/*
 * Reads shop data from the server and keeps several shop settings as JSON strings in
 * PreferenceStore. Each network call runs on Dispatchers.IO and returns a BaseModel, and its code
 * and data are then checked on the caller's dispatcher. The update methods fetch a setting and
 * write it under a fixed key only when the fetch succeeds. The cache readers parse those keys back
 * and return null while a key is empty or its JSON does not parse. The payment terminal config is
 * the exception: its key is built per shop.
 */
package com.fensaren.data.shop.repository

import kotlinx.coroutines.Dispatchers
import android.content.Context
import app.data.api.AccountService
import app.data.api.CouponService
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.model.ThirdPartyTerminalItemModel
import com.fensaren.data.checkout.model.ThirdPartyTerminalListModel
import com.fensaren.data.shop.model.ExperienceModeInfoModel
import com.fensaren.data.shop.model.KioskSettingModel
import com.fensaren.data.shop.model.PaymentTerminalConfigModel
import com.fensaren.data.shop.model.ShopOperateSettingModel
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.withContext
import store.PreferenceStore

/**
 * context is passed to every PreferenceStore read and write in this class.
 */
class ShopRepository(
    val context: Context,
    val shopApi: CouponService,
    val experienceModeApi: AccountService
) {

    // supplierId is accepted but not sent; the lookup uses only the shop id
    suspend fun getShopInfoById(shopId: String, supplierId: String): Result<ShopsItemModel> {
        // The request carries a single entry, the shop id under "shop_id".
        val shopIds = mapOf("shop_id" to shopId)
        val model: BaseModel<ShopsItemModel> =
            withContext(Dispatchers.IO) { getShopInfoByIdCall(shopIds) }
        // Success needs both code 0 and a non-null payload. Any other code, or code 0 with null
        // data, becomes a bare CommonApiException, so the server's code is not passed on. The
        // other Result-returning fetchers follow the same rule.
        return if (model.code == 0 && model.data != null) {
            Result.success(model.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun saveCurStoreCode(shopsItemModel: ShopsItemModel) {
        shopsItemModel.apply {
            // A null store_code is written as an empty string, so a missing code and a blank one
            // look the same to readers.
            PreferenceStore.putString(context, "cur_store_code", shopsItemModel.store_code ?: "")
        }

    }


    suspend fun getLastStripeReaderSn(): String {
        // Returns an empty string when no serial number has been saved yet.
        return PreferenceStore.getString(context, "shop_cache_key_last_stripe_reader_sn", "")
    }

    suspend fun saveLastStripeReaderSn(serialNumber: String) {
        PreferenceStore.putString(context, "shop_cache_key_last_stripe_reader_sn", serialNumber)
    }

    suspend fun getShopModuleSettingCache(): ShopOperateSettingModel? {
        val json = PreferenceStore.getString(context, "cache_module_setting", "")
        // Any parse exception is swallowed and gives null, so a corrupt cache reads the same as an
        // empty one.
        return if (!StringUtils.isEmpty(json)) {
            try {
                GsonUtils.fromJson(json, ShopOperateSettingModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    suspend fun getShopOperateSetting(shopId: String): Result<ShopOperateSettingModel> {
        val model: BaseModel<ShopOperateSettingModel> =
            withContext(Dispatchers.IO) { fetchShopOperateSetting(shopId) }
        return if (model.code == 0 && model.data != null) {
            Result.success(model.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun updateShopModuleSettingCache(shopId: String): ShopOperateSettingModel? {
        // Unlike updateShopSettingCache, failure here returns null rather than the Result, so the
        // cause is lost. The cached JSON from an earlier success stays as it was.
        val result = getShopOperateSetting(shopId)
        return if (result.isSuccess) {
            result.getOrThrow().also {
                PreferenceStore.putString(context, "cache_module_setting", GsonUtils.toJson(it))
            }
        } else {
            null
        }
    }

    suspend fun getShopSettingCache(): ShopSettingModel? {
        val json = PreferenceStore.getString(context, "shop_cache_key_shop_setting", "")
        return if (!StringUtils.isEmpty(json)) {
            try {
                GsonUtils.fromJson(json, ShopSettingModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    suspend fun getShopSetting(shopId: String): Result<ShopSettingModel> {
        val model: BaseModel<ShopSettingModel> =
            withContext(Dispatchers.IO) { fetchShopSetting(shopId) }
        return if (model.code == 0 && model.data != null) {
            Result.success(model.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun updateShopSettingCache(shopId: String): Result<ShopSettingModel> {
        val result = getShopSetting(shopId)
        // The cache is overwritten only after a successful fetch, and the same Result is returned
        // either way, so callers still see the failure.
        if (result.isSuccess) {
            val shopSetting = result.getOrThrow()
            PreferenceStore.putString(context, "shop_cache_key_shop_setting", GsonUtils.toJson(shopSetting))
        }
        return result
    }

    suspend fun getPaymentSettingCache(): ShopPaymentSettingModel? {
        val json = PreferenceStore.getString(context, "shop_cache_key_payment_setting", "")
        return if (!StringUtils.isEmpty(json)) {
            try {
                GsonUtils.fromJson(json, ShopPaymentSettingModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    suspend fun getShopPaymentSetting(shopId: String): Result<ShopPaymentSettingModel> {
        val model: BaseModel<ShopPaymentSettingModel> =
            withContext(Dispatchers.IO) { fetchShopPaymentSetting(shopId) }
        // The check is done up front, so the `let` below always runs. Every successful call
        // therefore refreshes the value getPaymentSettingCache returns.
        if (model.code != 0 || model.data == null) {
            return Result.failure(CommonApiException())
        }
        model.data?.let {
            savePaymentSettingCache(it)
        }
        return Result.success(model.data!!)
    }

    suspend fun savePaymentSettingCache(paymentSetting: ShopPaymentSettingModel) {
        PreferenceStore.putString(context, "shop_cache_key_payment_setting", GsonUtils.toJson(paymentSetting))
    }

    /**
     * Only the shop-setting key is cleared here; the module, payment and kiosk entries stay.
     */
    suspend fun clearShopSettingCache() {
        PreferenceStore.clear(context, "shop_cache_key_shop_setting")
    }

    suspend fun getKioskSetting(shopId: String): Result<KioskSettingModel> {
        val model: BaseModel<KioskSettingModel> =
            withContext(Dispatchers.IO) { getKioskSettingCall(shopId) }
        return if (model.code == 0 && model.data != null) {
            Result.success(model.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun updateKioskSettingCache(shopId: String): Result<KioskSettingModel> {
        val result = getKioskSetting(shopId)
        if (result.isSuccess) {
            val kioskSetting = result.getOrThrow()
            val json = GsonUtils.toJson(kioskSetting)
            // The kiosk setting is stored under its own key, and the Result from getKioskSetting
            // is returned unchanged.
            PreferenceStore.putString(context, "shop_cache_key_kiosk_setting", json)
        }
        return result
    }

    suspend fun getExperienceModeInfo(): Result<ExperienceModeInfoModel> {
        val model: BaseModel<ExperienceModeInfoModel> =
            withContext(Dispatchers.IO) { getExperienceModeInfoCall() }
        return if (model.code == 0 && model.data != null) {
            Result.success(model.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun getPaymentTerminalConfig(shopId: String): PaymentTerminalConfigModel? {
        // The key is the shop id joined directly to the suffix with no separator. For example,
        // shop "42" reads "42payment_terminal_config", so each shop has its own entry.
        val json = PreferenceStore.getString(context, shopId + "payment_terminal_config", "")
        return if (!StringUtils.isEmpty(json)) {
            try {
                GsonUtils.fromJson(json, PaymentTerminalConfigModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    suspend fun savePaymentTerminalConfig(
        shopId: String,
        config: PaymentTerminalConfigModel
    ) {
        val json = GsonUtils.toJson(config)
        // This uses the same shop-prefixed key that getPaymentTerminalConfig reads, so a save
        // followed by a get for the same shopId round-trips the config.
        PreferenceStore.putString(context, shopId + "payment_terminal_config", json)
    }

    suspend fun clearPaymentTerminalConfig(shopId: String) {
        // Only this shop's entry is removed; configs saved for other shop ids remain.
        PreferenceStore.remove(context, shopId + "payment_terminal_config")
    }

    suspend fun getThirdPartyTerminalList(
        shopId: String,
        platform: String,
        terminalId: String? = null,
        posId: String? = null,
    ): ThirdPartyTerminalListModel? {
        val model: BaseModel<ThirdPartyTerminalListModel> = withContext(Dispatchers.IO) {
            // A ThirdPartyTerminalListCall is built with this repository and invoked at once
            // inside the IO context. terminalId and posId default to null when the caller leaves
            // them out.
            ThirdPartyTerminalListCall(platform, shopId, terminalId, posId, this@ShopRepository)()
        }
        // This returns null instead of a Result. A non-zero code and code 0 with no data both give
        // null, so callers cannot tell them apart.
        return if (model.code == 0) model.data else null
    }

    suspend fun upsertThirdPartyTerminal(model: ThirdPartyTerminalItemModel): Result<Boolean> {
        val result = withContext(Dispatchers.IO) { saveThirdPartyTerminal(model) }
        // Only the response code is checked, and any payload is ignored, so a success always
        // carries true.
        return if (result.code == 0) {
            Result.success(true)
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun deleteThirdPartyTerminal(
        shopId: String, platform: String, terminalId: String, posId: String
    ): Result<Boolean> {
        val result =
            withContext(Dispatchers.IO) {
                deleteThirdPartyTerminalCall(
                    platform,
                    shopId,
                    terminalId,
                    posId
                )
            }
        // As with the upsert, code 0 maps to success with true, and any other code maps to
        // CommonApiException.
        return if (result.code == 0) {
            Result.success(true)
        } else {
            Result.failure(CommonApiException())
        }
    }
}
