/*
 * Holds a DishSettingApi instance in one read-only property, helper.
 */
package app.compose.stability

import dish.api.DishSettingApi

internal class ComposeStabilityHolder(val helper: DishSettingApi)
