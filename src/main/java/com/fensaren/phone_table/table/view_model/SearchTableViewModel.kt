/*
 * Holds the table search screen's state. Load status, search text and the searching flag are
 * Compose state, so a composable that reads them redraws when they change. The user, filter, sort
 * and keyword values are plain fields, and one-off events go through a state flow. Query
 * parameters come from the user's shop id, the search text and the filter bar's group and status.
 */
package com.fensaren.phone_table.table.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_table.table.model.TablePageFilterBarStateModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.order.query2.buildQueryMap
import service.ApiServiceProvider

class SearchTableViewModel(
    private val tableRepository: ApiServiceProvider,
    private val userRepository: UserRepository,
) : ViewModel() {

    var currentUser: User? = null
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    val searchText = mutableStateOf("")
    var filterBarState = TablePageFilterBarStateModel()

    /**
     * Built on first read and then cached, so the user, text and filters must be set before any
     * access; changing them later does not change the map.
     */
    val queryParams: Lazy<Map<String, Any>> = lazy { this.buildQueryParams() }

    val events = MutableStateFlow<EventModel<String>?>(null)

    var tableCode = ""
    var sortOrder = ""

    var pendingQuery: String = ""

    var searching = mutableStateOf(false)
    var lastKeyword: String = ""

    var tableGroupId: String = ""

    private var areaCode: String = ""

    private fun buildQueryParams(): Map<String, Any> {
        // With no current user, an empty shop id is passed.
        val shopId = currentUser?.shopId ?: ""
        return tableRepository.buildQueryMap(
            shopId,
            searchText.value,
            filterBarState.groupId,
            filterBarState.status,
        )
    }

}
