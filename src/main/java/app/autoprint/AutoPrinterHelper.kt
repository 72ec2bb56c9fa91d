/*
 * Loads a shop's auto-print receipt settings from preferences and falls back to built-in defaults.
 * getAutoPrintSetting sends "e_menu" to its own key and default, and sends every other service
 * type to resolveAutoPrintSetting. That method picks a key and a default by serviceMethod and
 * parses any stored JSON. It then appends each default condition whose print_receipts value is
 * missing from the stored list. A parse failure is swallowed, so the default model stands.
 */
package app.autoprint

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import store.PreferenceStore
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.print.bluetooth.model.AutoPrintModel
import com.fensaren.data.printer.print.bluetooth.model.DefaultSettingClass

object AutoPrinterHelper {

    /**
     * 获取自动打印小票设置
     */
    suspend fun getAutoPrintSetting(
        shopId: String,
        serviceType: String,
        serviceMethod: String
    ): AutoPrintModel? {
        return when (serviceType) {
            "e_menu" -> {
                var autoPrintModel: AutoPrintModel? = DefaultSettingClass.getEMenuDefault()
                val settingsJson = PreferenceStore.getString(
                    Utils.getApp(),
                    "preference_key_auto_print_emenu_" + shopId,
                    ""
                )

                // An empty string means nothing is stored, so the e_menu default is returned.
                if (!StringUtils.isEmpty(settingsJson)) {
                    try {
                        // The parsed model replaces the default whole; unlike the other path,
                        // missing conditions are not merged back in.
                        autoPrintModel = GsonUtils.fromJson(settingsJson, AutoPrintModel::class.java)
                    } catch (th: Exception) {
                        // 如果本地没有缓存或解析失败，使用默认配置
                    }
                }

                autoPrintModel
            }

            else -> resolveAutoPrintSetting(shopId, serviceMethod)
        }
    }

    /**
     * 合并自动打印配置的打印小票事件。
     */
    suspend fun resolveAutoPrintSetting(
        shopId: String,
        serviceMethod: String
    ): AutoPrintModel? {

        val settingkey: String

        var autoPrintModel: AutoPrintModel?
        val defaultSettingClass: AutoPrintModel
        // Any serviceMethod other than exactly "eat_first_pay_later", including an empty one, gets
        // the pay-first key and defaults.
        if (serviceMethod == "eat_first_pay_later") {
            settingkey =
                "preference_key_auto_print_eat_first_pay_later_" + shopId
            autoPrintModel = DefaultSettingClass.getEatBeforePayDefault()
            defaultSettingClass = DefaultSettingClass.getEatBeforePayDefault()
        } else {
            settingkey =
                "preference_key_auto_print_pay_first_eat_later_" + shopId
            autoPrintModel = DefaultSettingClass.getEatAfterPayDefault()
            defaultSettingClass = DefaultSettingClass.getEatAfterPayDefault()
        }
        // 先尝试从缓存获取
        val settingsJson = PreferenceStore.getString(
            Utils.getApp(),
            settingkey,
            ""
        )
        if (!StringUtils.isEmpty(settingsJson)) {
            try {
                autoPrintModel = GsonUtils.fromJson(settingsJson, AutoPrintModel::class.java)
            } catch (e: Exception) {
                // 如果本地没有缓存或解析失败，使用默认配置
            }
        }
        val autoSettings = autoPrintModel?.auto_print_conditions
        // Lists are treated as complete when only their sizes match; their contents are not
        // compared.
        if (autoPrintModel != null && autoSettings != null && defaultSettingClass.auto_print_conditions.size == autoSettings.size) {
            return autoPrintModel
        } else {
            // For example, defaults A, B, C against a stored list A, B: only C finds no match by
            // print_receipts and is appended, while A and B keep their stored values.
            for (defaultAutoPrint in defaultSettingClass.auto_print_conditions) {

                val findAutoPrintModel = autoPrintModel?.let { model ->
                    model.auto_print_conditions?.filter { condition ->
                        condition.print_receipts == defaultAutoPrint.print_receipts
                    }
                }
                if ((findAutoPrintModel == null || findAutoPrintModel.isEmpty()) && autoPrintModel != null) {
                    // If the stored list is null, nothing is added and the model is returned with
                    // that null list.
                    autoPrintModel.auto_print_conditions?.add(defaultAutoPrint)
                }
            }
            return autoPrintModel
        }
    }
}
