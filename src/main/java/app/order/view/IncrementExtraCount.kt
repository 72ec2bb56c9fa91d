/*
 * A click handler that raises an extra value's count by one, capped by the extra's max_choose.
 */
package app.order.view

import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue

class IncrementExtraCount(
    private val extra: ExtraModel,
    private val value: ExtraValue,
    private val onChange: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val maxChoose = this.extra.choose_limit.max_choose
        // For example, with max_choose 3 a count of 3 returns early, unchanged, and onChange is
        // not called.
        if (this.value.count.value >= maxChoose) {
            return
        }

        this.value.count.value++
        this.onChange()
    }
}
