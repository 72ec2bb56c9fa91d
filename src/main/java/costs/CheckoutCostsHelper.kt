/*
 * Copies each unpaid additional cost of the order's payment into a checkout cost with the same
 * name, amount, calculation method and tax, keeping their order.
 */
package costs

import com.fensaren.data.checkout.model.CheckoutSplitAdditionalCostModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.getPayment

/**
 * The additional costs a checkout still has to pay, from the order's unpaid additional costs.
 */
object CheckoutCostsHelper {

    fun getSplitAdditionalCosts(orderDetail: PhoneParentOrderDetailModel): List<CheckoutSplitAdditionalCostModel> =
        orderDetail.getPayment()?.unpaid_additional_costs?.map {
            CheckoutSplitAdditionalCostModel(it.name, it.amount, it.cal_method, it.tax)
        }.orEmpty()
}
