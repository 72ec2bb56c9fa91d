/*
 * Starts SplitOrderActivity with an order id and the current temporaryCharge, then reads a
 * SplitOrderResultModel back from the returned intent's "split_order" extra. Set temporaryCharge
 * before launching, because createIntent reads it only at that moment.
 */
package com.fensaren.phone_checkout.split_order.contract

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.fensaren.phone_checkout.split_order.activity.SplitOrderActivity
import com.fensaren.phone_checkout.split_order.model.SplitOrderResultModel
import java.io.Serializable

class SplitOrderContract : ActivityResultContract<String, SplitOrderResultModel?>() {

    /**
     * Sent as the "temporary_charge" extra; if it is never set, 0 is sent.
     */
    var temporaryCharge: Long = 0L

    @Suppress("DEPRECATION")
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SplitOrderResultModel? {
        // The result code is ignored, so a missing intent or extra gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                "split_order",
                SplitOrderResultModel::class.java
            )
        } else {
            // as? gives null instead of throwing when the extra has another type.
            intent?.getSerializableExtra("split_order") as? SplitOrderResultModel
        }
    }

    override fun createIntent(
        context: Context,
        input: String
    ): Intent = Intent(
        context,
        SplitOrderActivity::class.java
    )
        .putExtra("order_id", input)
        .putExtra("temporary_charge", temporaryCharge)

}
