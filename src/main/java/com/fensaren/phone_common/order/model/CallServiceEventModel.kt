/*
 * Defines two event name constants and a record keyed by a mutable record id, with an optional
 * service detail and a handled flag that starts false.
 */
package com.fensaren.phone_common.order.model

import com.fensaren.data.manage.model.CallServiceDetailModel

const val call_service_event_new = "call_service_event_new"

const val call_service_event_handled = "call_service_event_handled"

class CallServiceEventModel(var recordId:String) {

    var callServiceDetail : CallServiceDetailModel? = null

    var isHandle = false

}
