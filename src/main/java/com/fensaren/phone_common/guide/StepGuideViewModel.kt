/*
 * ViewModel that creates one Step3GuideState per instance, so the guide state survives
 * configuration changes, and keeps mutable error and message strings.
 */
package com.fensaren.phone_common.guide

import androidx.lifecycle.ViewModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import app.guide.Step3GuideState

class StepGuideViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    var lastError = ""
    val stateHolder = Step3GuideState()
    var lastMessage = ""

}
