/*
 * Holds the guide progress: a list of completed task strings, the next task, and two flags.
 */
package com.fensaren.phone_common.experience_mode.model

import java.util.ArrayList

class ExperienceModeGuideInfoCacheModel(
    val completedTaskList: ArrayList<String>,
    var nextTask: String,
    var hasShowTableExplain: Boolean,
    var isAllTaskCompleted: Boolean = false
)
