package discount.compose

import androidx.compose.runtime.Composable
import com.fensaren.phone_checkout.special_discount.ui.page.SpecialDiscountPage

/**
 * 特殊折扣相关的 Compose 函数包装器
 */
object SpecialDiscountComposables {
    /**
     * 特殊折扣页面组合函数
     */
    val specialDiscountPageLambda: @Composable () -> Unit = {
        SpecialDiscountPage()
    }
}
