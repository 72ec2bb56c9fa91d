/*
 * Pairs an event name with an optional typed payload, and defines success and failure names.
 */
package com.fensaren.phone_common.model

class EventModel<T> (
    val event:String="",
    val data:T?=null
){
    companion object{
        const val event_success="event_success"
        const val event_fail="event_fail"
    }
}
