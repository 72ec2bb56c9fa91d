/*
 * Shows the checkout history for the order id that ARouter injects as "order_id". The activity
 * sets its Compose content first and then passes that id to the view model to start loading. A
 * null id skips loading, but an empty string is still passed on.
 */
package com.fensaren.phone_checkout.cymera.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import checkout.history.compose.DaldeVoComposables
import com.fensaren.phone_checkout.cymera.view_model.DaldeVoViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/phone_checkout/checkout/history")
@AndroidEntryPoint
class DaldeVoActivity(
    @Autowired(name = "order_id")
    @JvmField
    var orderId: String? = ""
) : Hilt_DaldeVoActivity() {

    private val viewModel: DaldeVoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DaldeVoComposables.daldeVoLambda()
        }

        // This runs on every onCreate, so a recreated activity starts another load into the
        // retained view model.
        orderId?.let { viewModel.initPage(it) }
    }
}
