/*
 * Keeps the current shop's auto-print conditions in a Compose-observable list, loading them from
 * AutoPrinterHelper and saving them to preferences as JSON. initPage fills shopId, serviceType and
 * serviceMethod before loading. getAutoPrintSetting and saveAutoPrintSetting both depend on those
 * three fields.
 */
package com.fensaren.phone_printer.bluetooth_printer.view_model

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.print.bluetooth.model.AutoPrintCondition
import com.fensaren.data.printer.print.bluetooth.model.AutoPrintModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel

import app.autoprint.AutoPrinterHelper
import store.PreferenceStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BluetoothPrinterAutoPrintViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {
    val eventFlow = MutableStateFlow<EventModel<String>?>(null)

    /**
     * These start empty and are only filled by initPage, so a load or save run earlier uses empty
     * identifiers.
     */
    var shopId = ""
    var serviceType = ""
    var serviceMethod = ""

    val autoPrintConditions = mutableStateListOf<AutoPrintCondition>()

    suspend fun getAutoPrintSetting() {
        val res = AutoPrinterHelper.getAutoPrintSetting(shopId, serviceType, serviceMethod)
        // A null result leaves the current list untouched instead of clearing it.
        res?.let {
            autoPrintConditions.clear()
            autoPrintConditions.addAll(it.auto_print_conditions)
        }
    }

    /** Stores the shop's rules under the key AutoPrinterHelper reads for this service type and method. */
    fun saveAutoPrintSetting() {
        // For example, serviceType "e_menu" gives "emenu" whatever the method. Any method other
        // than eat_first_pay_later, including an empty one, falls to pay_first_eat_later.
        val key = if (serviceType == "e_menu") "emenu" else if (serviceMethod == "eat_first_pay_later") "eat_first_pay_later" else "pay_first_eat_later"
        PreferenceStore.putString(Utils.getApp(), "preference_key_auto_print_${key}_$shopId", GsonUtils.toJson(AutoPrintModel(autoPrintConditions.toMutableList())))
    }

    fun initPage() {
        viewModelScope.launch {
            userRepository.getUserInfoFromLocal().let {
                shopId = it?.user?.shopId ?: ""
            }

            // With no cached setting, serviceType and serviceMethod keep their previous values.
            shopRepository.getShopSettingCache()?.setting?.let {
                serviceType = it.service_type ?: ""
                serviceMethod = it.service_method ?: ""
            }


            // Runs last because the fetch reads the three fields set above.
            getAutoPrintSetting()
        }

    }

}
