/*
 * A do-nothing callback for callers that require one but need no completion action.
 */
package com.fensaren.phone_app.hardware_self_test.view_model

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
