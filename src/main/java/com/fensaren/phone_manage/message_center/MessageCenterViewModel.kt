/*
 * Holds the paged message stream for a message-center screen, with user and message repositories
 * injected for callers to use.
 */
package com.fensaren.phone_manage.message_center

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.fensaren.data.manage.model.Message
import com.fensaren.data.manage.repository.MessageCenterRepository
import com.fensaren.data.user.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MessageCenterViewModel @Inject constructor(
    val userRepository: UserRepository,
    val messageCenterRepository: MessageCenterRepository
) : ViewModel() {

    /**
     * Stays null until a paging flow is assigned; because it is state, assigning a new flow makes
     * readers recompose and collect that flow instead.
     */
    var messages = mutableStateOf<Flow<PagingData<Message>>?>(null)



}
