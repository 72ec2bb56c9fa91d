/*
 * Keeps a subscription page's state in a ViewModel: loading status and a loading flag as Compose
 * state that drives recomposition, plus plain text fields and a form state object.
 */
package com.fensaren.phone_common.subscription.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState
import app.subscription.state.SubscriptionFormState
import subscription.SubscriptionRepository

class SubscriptionPageViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Starts at NoLoading; assigning the state's value recomposes every composable that reads it.
     */
    var loadState: MutableState<LoadState> = mutableStateOf<LoadState>(LoadState.NoLoading)

    val showLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * These are plain strings, not Compose state, so changing them does not trigger recomposition.
     */
    var inputText: String = ""
    var draftText: String = ""
    var searchText: String = ""

    var dataHelper: SubscriptionFormState = SubscriptionFormState()
}
