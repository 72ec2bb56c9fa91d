/*
 * Holds Compose-observable state for a management screen: a search keyword and text, a loading
 * flag and a submitting flag, next to injected user and shop repositories. It has no methods, so
 * screens read and write these holders directly.
 */
package com.fensaren.phone_manage.manage.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageViewModel @Inject constructor(
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
) : ViewModel() {
    /**
     * Both search strings start empty and change only when callers assign them.
     */
    val keyword = mutableStateOf("")
    val searchText = mutableStateOf("")
    val isLoading= mutableStateOf(false)

    val isSubmitting = mutableStateOf(false)

}
