/*
 * Immutable holder for whether the call-service notification popup is shown.
 */
package com.fensaren.phone_common.manage.call_service_notification.model

class CallServiceViewState(val isShow:Boolean)
