/*
 * Runs the order-placing screen for one table: it takes the routed table id, table name and start
 * flag, draws the Compose page, and links server and app events to the view models. WebSocket
 * messages either trigger a menu refresh through MenuUpdateEvents or rewrite the shared log filter
 * in MBLogUtils. onCreate connects the socket, loads table data and then starts the collectors.
 * Payment results, whether from the message channel or the idle handler, end in onPaymentResult.
 * onDestroy closes the socket.
 */
package com.fensaren.phone_order.place_order.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_common.websocket.model.WebSocketEventModel
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import com.fensaren.phone_order.place_order.view_model.WebSocketViewModel
import com.fensaren.project_common.log.LogFilter
import dagger.hilt.android.AndroidEntryPoint
import event.state.MessageChannelHolder
import ext.isTrue
import app.order.ui2.placeOrderPage
import kiosk.MenuUpdateEvents
import kotlinx.coroutines.launch
import logutil.MBLogUtils
import tracking.EventTracker

/**
 * Each field keeps its default unless the route supplies a value, and initShowOrderTypeSelect is
 * only read through isTrue in onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
@Route(path = "/phone_order/place_order")
class PlaceOrderActivity(
    @JvmField
    @Autowired(name = "table_id")
    var tableId: String = "",
    @JvmField
    @Autowired(name = "table_name")
    var tableName: String = "",
    @JvmField
    @Autowired(name = "init_show_order_type_select")
    var initShowOrderTypeSelect : Boolean? = false,
    ) : Hilt_PlaceOrderActivity() {
    override fun getScreenName(): String? = "menu"
    private val placeOrderViewModel by viewModels<PlaceOrderViewModel>()

    private val newConfirmOrderViewModel by viewModels<NewConfirmOrderViewModel>()

    private val webSocketViewModel by viewModels<WebSocketViewModel>()

    /**
     * Handed to webSocketViewModel.connect. Each event starts its own coroutine on lifecycleScope,
     * and unknown msg_type values fall through to the empty else branch.
     */
    private val webSocketEventCallback: (WebSocketEventModel) -> Unit = { event: WebSocketEventModel ->
        lifecycleScope.launch {
            when (event.msg_type) {
                "OrderPin:UpdateDishes" -> {
                    // Both menu message types emit the same event, which the collector in
                    // collectEvents turns into updateAllDishes.
                    MenuUpdateEvents.emitUpdateMenu()
                }

                "OrderPin:ShopMenuUpdate" -> {
                    MenuUpdateEvents.emitUpdateMenu()
                }
                "OrderPin:Log:Upload" -> {
                    // Custom data of type 100003 carries a LogFilter as JSON
                    if (event.custom_data_type == 100003) {
                        try {
                            // If parsing fails, the fallback LogFilter with funcID -1 and no tags
                            // matches neither branch below, so the shared filter stays as it was
                            // but the status is still logged.
                            val logFilter = try {
                                GsonUtils.fromJson(event.custom_data, LogFilter::class.java)
                            } catch (e: Exception) {
                                LogFilter(-1, mutableListOf())
                            }
                            try {
                                // funcID 0 clears the tags and funcID 1 replaces them with the
                                // received list. Any other value leaves MBLogUtils.logFilter
                                // untouched.
                                when (logFilter.funcID) {
                                    0 -> {
                                        // The shared filter object is changed in place rather than
                                        // replaced. For example, funcID 1 with tags [a, b] leaves
                                        // exactly [a, b].
                                        MBLogUtils.logFilter.funcID = logFilter.funcID
                                        MBLogUtils.logFilter.tags.clear()
                                    }
                                    1 -> {
                                        MBLogUtils.logFilter.funcID = logFilter.funcID
                                        MBLogUtils.logFilter.tags.clear()
                                        MBLogUtils.logFilter.tags.addAll(logFilter.tags)
                                    }
                                }
                                // force = true makes the status report go out whatever the current
                                // filter is, and it records both the received filter and the
                                // resulting shared values.
                                MBLogUtils.log(
                                    tag = "ReportLogStatus",
                                    data = mapOf(
                                        "logFilter" to logFilter,
                                        "funcID" to MBLogUtils.logFilter.funcID,
                                        "tags" to MBLogUtils.logFilter.tags,
                                    ),
                                    force = true
                                )
                            } catch (e: Exception) {
                                // Any failure while updating or logging quietly ends this event's
                                // coroutine.
                                return@launch
                            }
                        } catch (e: Exception) {
                            return@launch
                        }
                    }
                }
                else -> {}
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            placeOrderPage()
        }
        // The socket callback is registered before initData, so menu-update events may arrive
        // while table data is still loading.
        webSocketViewModel.connect(webSocketEventCallback)
        placeOrderViewModel.initData(tableId, tableName)
        // When the route asks for order-type selection, the ad page is skipped and the dish list
        // opens at once.
        if (initShowOrderTypeSelect.isTrue()) {
            placeOrderViewModel.showAdPage.value = false
            placeOrderViewModel.showDishList.value = true
        }
        collectEvents()
    }

    override fun onDestroy() {
        // The socket is disconnected before super.onDestroy tears down the activity.
        webSocketViewModel.disconnect()
        super.onDestroy()
    }

    private fun collectEvents() {
        // Each flow gets its own coroutine because collect suspends indefinitely, so a single
        // coroutine would never reach the second or third flow.
        lifecycleScope.launchWhenCreated {
            MessageChannelHolder.messageChannel.collect {
                when (it) {
                    "pay_success" -> {
                        onPaymentResult(true)
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            MenuUpdateEvents.updateEvents.collect {
                if ("update_menu" == it) {
                    placeOrderViewModel.updateAllDishes()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            BaseActivity.IdleTimeoutHandler.eventFlow.collect {
                when (it.event) {
                    // Carries the payment result as its data
                    "4097" -> {
                        EventTracker.track()
                        // The data of event 4097 is cast to Boolean and passed on as the payment
                        // result.
                        onPaymentResult(it.data as Boolean)
                    }

                    "4098" -> {
                        // Submission is blocked only while the ad page or dish list is showing and
                        // confirm is not enabled. With showAdPage true and submitEnabled false it
                        // returns, but with both pages hidden it sets isOrderSubmitting whatever
                        // submitEnabled is.
                        if ((placeOrderViewModel.showAdPage.value || placeOrderViewModel.showDishList.value)
                            && !newConfirmOrderViewModel.submitEnabled.value) {
                            return@collect
                        }
                        placeOrderViewModel.isOrderSubmitting.value = true
                    }
                }
            }
        }
    }

    /**
     * The success flag only reaches resetOrderState, while the confirm view model's state is reset
     * on both success and failure.
     */
    private fun onPaymentResult(isSuccess: Boolean) {
        placeOrderViewModel.resetOrderState(isSuccess)
        newConfirmOrderViewModel.resetState()
    }
}
