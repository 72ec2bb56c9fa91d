/*
 * ViewModel holding user and subscription repositories; only the user repository is exposed to
 * callers.
 */
package com.fensaren.phone_common.subscription.view_model

import androidx.lifecycle.ViewModel
import com.fensaren.data.user.repository.UserRepository
import subscription.SubscriptionRepository

class SubscriptionViewModel(
    val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel()
