/*
 * Finishes the held activity when invoked, whether the result succeeded or failed.
 */
package app.checkout.page

import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity

class FinishActivityCallback(val activity: CheckoutActivity): (Result<Unit>)-> Unit {
    override operator fun invoke(result: Result<Unit>) {
        activity.finish()
    }
}
