/*
 * Turns login view-model events into screen actions. Null events are ignored, and "login_success"
 * calls AppRoutes.getRaltaZaRoute() and then finishes the activity. Every other event name is
 * mapped to a string resource, and that text is written into the view model's errorMessage. It
 * runs inside LoginActivity's event collection and reads the activity's viewModel directly.
 */
package com.fensaren.phone_login.activity

import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_login.R
import kotlinx.coroutines.flow.FlowCollector
import app.routes.AppRoutes

class LoginEventCollector(
    private val activity: LoginActivity
) : FlowCollector<EventModel<Any>?> {
    override suspend fun emit(value: EventModel<Any>?) {
        when (value) {
            null -> {}
            else -> {
                if (value.event == "login_success") {
                    AppRoutes.getRaltaZaRoute()
                    activity.finish()
                } else {
                    activity.viewModel.errorMessage.value = activity.getString(
                        when (value.event) {
                            "incorrect_account" -> {
                                R.string.login_error_username_password
                            }

                            "unavailable_account" -> {
                                R.string.login_unavailable_account
                            }

                            "operation_to_frequent" -> {
                                R.string.login_too_frequent
                            }

                            "store_without_pos" -> {
                                R.string.login_no_pos_permission
                            }

                            else -> {
                                // Any event name not listed above falls back to the generic server
                                // error text.
                                R.string.common_server_error
                            }
                        }
                    )
                }
            }
        }
    }

}
