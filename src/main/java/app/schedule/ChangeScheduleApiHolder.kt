/*
 * Holds one ChangeScheduleApi instance, exposed read-only as changeScheduleApi.
 */
package app.schedule

import app.api.ChangeScheduleApi

class ChangeScheduleApiHolder(
    val changeScheduleApi: ChangeScheduleApi
)
