/*
 * Holds the main screen's state and, from construction, listens for session validity so the user
 * is logged out when validation reports invalid. The user and shop repositories are passed on to
 * the logout helper, while the tab map and loading flag are exposed to the UI.
 */
package com.fensaren.phone_app.main.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_app.main.model.NavigationTabItemModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.api2.ValidationState

class MainViewModel(internal val userRepository:UserRepository, internal val shopRepository: ShopRepository,
    private val orderRepository: OrderRepository,private val printerRepository: PrinterRepository): ViewModel() {

    /**
     * Cancelled and reset to null by LogoutCollector once validation reports invalid.
     */
    internal var appJob:Job?=null
    private val orderEvents=MutableStateFlow("order")
    val navigationTabs= mutableMapOf<String, NavigationTabItemModel>()



    fun initAppListener(){
        viewModelScope.launch {
            // Each emitted state goes to LogoutCollector, and collection lasts until
            // viewModelScope is cancelled when the view model is cleared.
            ValidationState.validState.collect(LogoutCollector(this@MainViewModel))
        }
    }


    var isLoading:MutableState<Boolean> = mutableStateOf(false)



    init {
        // Listening starts at creation, so another call to initAppListener would launch a second
        // collector.
        initAppListener()
    }


}
