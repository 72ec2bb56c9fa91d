package com.fensaren.project_common.view_model

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the shared image state; the app graph (DaggerAppComponent) builds it with no
 * dependencies. No screen in the tree reads members from it.
 */
@HiltViewModel
class ImageViewModel @Inject constructor() : ViewModel()
