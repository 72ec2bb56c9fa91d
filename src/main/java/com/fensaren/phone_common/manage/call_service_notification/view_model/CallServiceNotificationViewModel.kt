/*
 * Listens to the shared CallServiceState event stream and drives a show/hide state for a
 * call-service popup. It also keeps the shared unhandled counter in step with the repository. A
 * new unhandled event becomes currentEvent, and its detail is either used directly or fetched. The
 * popup opens only when that detail's status is "unhandled". A handled event reloads the unhandled
 * list and closes the popup when the current record is gone from it. Clicking or dismissing marks
 * the current event handled and hides the popup. collectCallServiceEvent must be called to start
 * listening, and clear stops it.
 */
package com.fensaren.phone_common.manage.call_service_notification.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.callservice.CallServiceState
import com.fensaren.data.manage.model.CallServiceDetailModel
import com.fensaren.data.manage.repository.CallServiceRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.manage.call_service_notification.model.CallServiceViewState
import com.fensaren.phone_common.order.model.CallServiceEventModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CallServiceNotificationViewModel(
    private val callServiceRepository: CallServiceRepository,
    private val userRepository: UserRepository,
) :
    ViewModel() {

    /**
     * Kept so clear() can cancel the collection started by collectCallServiceEvent.
     */
    private var collectJob: Job? =null

    /**
     * Kept so a newer event without detail cancels the detail fetch still pending for the previous
     * one.
     */
    private var detailJob: Job? =null

    /**
     * The event the popup refers to; handleOnClick sends its recordId, and dismissing sets its
     * isHandle flag.
     */
    var currentEvent : CallServiceEventModel? =null

    val viewState = mutableStateOf(CallServiceViewState(false))

    fun clear(){
        viewState.value = CallServiceViewState(false)
        collectJob?.cancel()
        collectJob = null
    }

    fun collectCallServiceEvent(){
        collectJob = viewModelScope.launch {
            CallServiceState.callServiceEvents.collect{
                // call_service_event_new with non-null data goes to handleNewEvent, while a new
                // event with null data is skipped. Any other emission falls to the run branch,
                // which acts only on call_service_event_handled.
                it.takeIf { event->
                    event?.event == "call_service_event_new"
                }?.let { _ ->
                    val event = it?.data ?: return@collect
                    handleNewEvent(event)
                } ?: run {
                    if(it?.event == "call_service_event_handled") {
                        handleBeHandledEvent()
                    }
                }
            }
        }
    }

    suspend fun getShopId(): String{
        // Falls back to an empty string when there is no local user or shop id.
        return userRepository.getUserInfoFromLocal()?.user?.shopId ?:""
    }

    private fun handleBeHandledEvent(){
        viewModelScope.launch {
            val shopId = getShopId()
            val data = callServiceRepository.getCallServiceRecordUnhandledList(shopId)
            if(data.isSuccess){
                val list = data.getOrNull()
                if(list.isNullOrEmpty()){
                    //没有未处理事件时关闭弹窗并清零
                    dismissCurrentEvent()
                    CallServiceState.setCounter(0)
                }else{
                    //未处理事件列表中不再包含当前事件时关闭弹窗
                    currentEvent?.recordId?.takeIf { it.isNotEmpty() }?.let { recordId->
                        if(!list.map { it.record_id }.contains(currentEvent!!.recordId)){
                            dismissCurrentEvent()
                            updateUnhandledRecordQuantity()
                            currentEvent = null
                        }
                    }
                }
            }
        }
    }

    private fun handleNewEvent(event : CallServiceEventModel){
        // Events already handled or without a record id are ignored and leave currentEvent
        // unchanged.
        if(!event.isHandle && event.recordId.isNotEmpty()){
            currentEvent = event
            event.callServiceDetail?.let {
                handleCallServiceDetail(it)
            } ?: apply {
                detailJob?.cancel()
                detailJob = viewModelScope.launch {
                    val result = callServiceRepository.getCallServiceRecordDetail(event.recordId)
                    // === compares identity, so a different event object with the same content
                    // also blocks the update.
                    if(result.isSuccess && this@CallServiceNotificationViewModel.currentEvent === event) {
                        val detail = result.getOrThrow()
                        // Applied only while the event that started the fetch is still the current
                        // one.
                        event.callServiceDetail = detail
                        handleCallServiceDetail(detail)
                    }
                }
                // The counter is refreshed only on this fetch path, not when the detail arrived
                // with the event.
                updateUnhandledRecordQuantity()
            }
        }
    }

    private fun handleCallServiceDetail(model: CallServiceDetailModel){
            // Any other status leaves the popup state as it was.
            if(model.status == "unhandled"){
                viewState.value = CallServiceViewState(true)
            }
    }

    fun handleOnClick(){
        // The popup hides before the status request, so it stays hidden even if the request fails;
        // the counter refreshes only on success.
        dismissCurrentEvent()
        viewModelScope.launch {
            val shopId = getShopId()
            // currentEvent is read inside the coroutine, after dismissCurrentEvent, which leaves
            // it set but with isHandle true.
            val recordId = currentEvent?.recordId ?: ""
            val result = callServiceRepository.updateCallServiceRecordStatus(shopId,recordId)
            if(result.isSuccess){
                updateUnhandledRecordQuantity()
            }
        }
    }

    private fun dismissCurrentEvent(){
        currentEvent?.apply {
            isHandle = true
        }
        // Hides the popup even when there is no current event.
        viewState.value = CallServiceViewState(false)
    }

    fun dismiss(){
        dismissCurrentEvent()
    }

    fun updateUnhandledRecordQuantity(){
        viewModelScope.launch {
            val shopId = getShopId()
            val result = callServiceRepository.getCallServiceUnhandledRecordQuantity(shopId)
            if(result.isSuccess){
                CallServiceState.setCounter(result.getOrThrow())
            }
        }
    }
}
