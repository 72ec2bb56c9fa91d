/*
 * Holds the table list screen's state. Loading, refreshing, search text and the call-pending flag
 * are Compose state, and table badges sit in a state map keyed by string. One-off events go
 * through a state flow. The current user is private Compose state that is read through
 * getCurrentUser. Query parameters come from the user's shop id, the search text and the filter
 * bar's group and status, plus a literal true argument.
 */
package com.fensaren.phone_table.table.view_model

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.manage.repository.CallServiceRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_table.table.model.TableBadgeModel
import com.fensaren.phone_table.table.model.TablePageFilterBarStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.order.query2.buildQueryMap
import service.ApiServiceProvider

class TableViewModel(
    private val tableRepository: ApiServiceProvider,
    private val userRepository: UserRepository,
    private val callServiceRepository: CallServiceRepository
) : ViewModel() {
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    val searchText = mutableStateOf("")
    var filterBarState = TablePageFilterBarStateModel()



    /**
     * Lazy, so the map is computed once on first read and then reused; a user or filter set after
     * that point is not reflected in it.
     */
    val queryParams: Lazy<Map<String, Any>> = lazy { this.buildQueryParams() }

    val events = MutableStateFlow<EventModel<Any>?>(null)

    /** 当前用户state. */
    private val currentUserState = mutableStateOf<User?>(null)

    val refreshing = mutableStateOf(false)
    var selectedTableId: String = ""

    /**
     * Reads the state's value, so a composable that calls this redraws when the user changes.
     */
    fun getCurrentUser(): User? {
        return currentUserState.value
    }

    val callPending = mutableStateOf(false)

    /** 桌台角标状态. */
    val tableBadges = mutableStateMapOf<String, TableBadgeModel>()

    private fun buildQueryParams(): Map<String, Any> {
        // Uses an empty shop id until a user has been loaded into the state.
        val shopId = getCurrentUser()?.shopId ?: ""
        return tableRepository.buildQueryMap(
            shopId,
            searchText.value,
            filterBarState.groupId,
            filterBarState.status,
            true,
        )
    }
}
