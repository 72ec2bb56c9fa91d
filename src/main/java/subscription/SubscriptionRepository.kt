/*
 * Holds a PaymentApi and an Android Context as public properties, nothing more.
 */
package subscription

import android.content.Context
import app.payment.api.PaymentApi

class SubscriptionRepository(val subscriptionApi: PaymentApi, val context: Context) {
}
