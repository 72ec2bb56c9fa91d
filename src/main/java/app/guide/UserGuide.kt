/*
 * A single Compose state holds the step for the whole app, so any composable that calls
 * currentStep recomposes when setCurrentStep changes the value.
 */
package app.guide

import androidx.compose.runtime.mutableStateOf

/**
 * The step of the user guide being shown, e.g. "place_order_click_place_order"; null when no guide
 * runs. Held in Compose state, so screens that read it follow the guide.
 */
object UserGuide {
    private val step = mutableStateOf<String?>(null)

    fun currentStep(): String? = step.value

    fun setCurrentStep(value: String?) {
        step.value = value
    }
}
