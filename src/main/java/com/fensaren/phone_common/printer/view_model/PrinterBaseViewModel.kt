/*
 * Shared base for printer view models that holds the repositories it is given. It also holds a
 * state flow of string events that starts at null, five string fields that start empty and two
 * Compose boolean states that start false.
 */
package com.fensaren.phone_common.printer.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import bririnex.BririNexRepository

import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel

import kotlinx.coroutines.flow.MutableStateFlow

import service.ApiServiceProvider

abstract class PrinterBaseViewModel(
    val printerRepository: PrinterRepository,

    val bririNexRepository: BririNexRepository,

    val userRepository: UserRepository,

    val shopRepository: ShopRepository,

    val orderRepository: OrderRepository,

    val tableRepository: ApiServiceProvider?,

    val onlinePayRepository: OnlinePayRepository,

) : ViewModel() {

    /**
     * Keeps only the latest event; collectors see null until one is set.
     */
    val eventFlow = MutableStateFlow<EventModel<String>?>(null)

    var stringValueOne = ""
    var stringValueTwo = ""
    var stringValueThree = ""
    var stringValueFour = ""
    var stringValueFive = ""

    val firstFlagState = mutableStateOf(false)
    val secondFlagState = mutableStateOf(false)

}
