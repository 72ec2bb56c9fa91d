/*
 * Loads the history records for an order and exposes them as Compose-observable state. initPage
 * reads the locally stored user and asks the checkout repository for records by order id and that
 * user's shopId. On success it replaces the list contents. loadState moves to Loading and then
 * ends at Completed or Error, depending on whether the list holds any records.
 */
package com.fensaren.phone_checkout.cymera.view_model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensaren.data.checkout.model.DaldeVoModel
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DaldeVoViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val checkoutRepository: CheckoutRepository
) : ViewModel() {
    var loadState: LoadState by mutableStateOf(LoadState.NoLoading)
    /**
     * This list is kept private and handed out through getHistory, so readers get the same
     * snapshot list that Compose observes.
     */
    private val history = mutableStateListOf<DaldeVoModel>()
    fun getHistory(): SnapshotStateList<DaldeVoModel> = history

    fun initPage(orderId: String) {
        viewModelScope.launch {
            loadState = LoadState.Loading
            val userInfo = userRepository.getUserInfoFromLocal()
            userInfo?.user?.let { localUser ->
                checkoutRepository.getDaldeVo(orderId, localUser.shopId).onSuccess { result ->
                    result?.let {
                        // The list is cleared only when a non-null result arrives, so a failed
                        // call or a missing user keeps the earlier records.
                        history.clear()
                        history.addAll(it.filterNotNull())
                    }
                }
            }

            // The outcome is judged by the list contents, not by the call. A failed reload over an
            // earlier list still ends Completed, while an empty successful result ends Error.
            if (history.isNotEmpty()) {
                loadState = LoadState.Completed
            } else {
                loadState = LoadState.Error
            }
        }
    }
}
