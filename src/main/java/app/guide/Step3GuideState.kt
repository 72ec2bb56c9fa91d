/*
 * Holds the Compose-observable state of a step-by-step guide overlay: the selected row, its title
 * and message, step labels and tips, visibility, the current page, the measured bounds of several
 * regions, and scroll offsets. Every value is a mutableStateOf or mutableStateListOf, so
 * composables that read it recompose when it changes. The three getters read pageIndex, offsetX
 * and offsetY, and Step3ScrollEffect uses them to pick its scroll target.
 */
package app.guide

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

class Step3GuideState {
    // ==================== 核心状态 ====================
    val selectedIndex = mutableStateOf(-1)                          // 当前选中的行索引
    val title = mutableStateOf("")                                  // 行标题文本
    val message = mutableStateOf("")                                // 行描述文本
    val stepNumber = mutableStateOf("1")                            // 步骤编号
    /**
     * Declared var, so assigning a new list replaces the object; a reader holding the old list
     * will not see later changes.
     */
    var stepLabels = mutableStateListOf<String>()                    // 分步描述列表
    var stepTips = mutableStateListOf<String>()                      // 分步提示列表

    // ==================== 引导控制状态 ====================
    val visible = mutableStateOf(false)                             // 引导面板可见性
    /**
     * Starts at 1; only page 2 makes Step3ScrollEffect scroll to offsetX instead of offsetY.
     */
    val pageIndex = mutableStateOf(1)                               // 当前页码

    // ==================== 边界状态 ====================
    val headerBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))
    val contentBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))
    val footerBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))
    val arrowBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))
    val scrollBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))
    val iconBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))

    // ==================== 偏移量状态 ====================
    val offsetX = mutableStateOf(0f)
    val offsetY = mutableStateOf(0f)
    val buttonBounds = mutableStateOf(androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f))

    fun getPageIndex(): Int {
        return pageIndex.value
    }

    fun getOffsetY(): Float {
        return offsetY.value
    }

    fun getOffsetX(): Float {
        return offsetX.value
    }
}
