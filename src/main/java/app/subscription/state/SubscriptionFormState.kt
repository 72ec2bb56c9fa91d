/*
 * Holds Compose state for a subscription screen: a search query with loading and error flags, an
 * observable subscription list with a selected count, and contact form fields.
 */
package app.subscription.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.fensaren.phone_common.subscription.model.SubscriptionModel

class SubscriptionFormState {
    var query = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var subscriptions = mutableStateListOf<SubscriptionModel>()
    /**
     * Kept separately from subscriptions and not derived from it here.
     */
    var selectedCount = mutableStateOf(0)

    var title = mutableStateOf("")
    var subtitle = mutableStateOf("")
    var phone = mutableStateOf("")
    var email = mutableStateOf("")
    var address = mutableStateOf("")
    var note = mutableStateOf("")
    var couponCode = mutableStateOf("")
}
