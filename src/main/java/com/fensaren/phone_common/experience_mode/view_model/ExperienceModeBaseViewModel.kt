/*
 * Shared base for experience-mode view models, holding the two repositories and the Compose state
 * for loading, refreshing, templates, search text and emptiness.
 */
package com.fensaren.phone_common.experience_mode.view_model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.fensaren.data.shop.model.ExperienceShopTemplateListItemModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository

abstract class ExperienceModeBaseViewModel(
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
) : ViewModel() {
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    /**
     * A snapshot list, so adding, removing or clearing items notifies any composable that reads
     * it.
     */
    val templateItems = mutableStateListOf<ExperienceShopTemplateListItemModel>()
    /**
     * A plain field, unlike its neighbours, so changing it alone triggers no recomposition.
     */
    var keyword = ""
    var searchText = mutableStateOf("")
    var isEmpty = mutableStateOf(false)
}
