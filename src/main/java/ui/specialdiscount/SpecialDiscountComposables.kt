/*
 * Holds the special discount screen's composable pieces as stored lambda values instead of
 * functions, so callers can pass them directly as Scaffold or lazy-list item slots. Each lambda
 * reads its text from string resources when it is composed.
 */
package ui.specialdiscount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.special_discount.ui.page.PageContentView
import com.fensaren.phone_checkout.special_discount.ui.page.SpecialDiscountPage
import specialdiscount.ui.RequireTitleView
import ui.view.CommonAppBar

object SpecialDiscountComposables
{
    /**
     * 特殊折扣页面组合函数
     */
    val specialDiscountPageLambda: @Composable () -> Unit = {
        SpecialDiscountPage()
    }

    // Renders a CommonAppBar that sets only its title, taken from the special discount string.
    val specialDiscountButtonLambda: @Composable () -> Unit = {
        CommonAppBar(
            title = stringResource(R.string.pay_special_discount)
        )
    }

    // Only the bottom inset is forwarded; the scaffold's top and side padding never reach the page
    // content.
    val scaffoldContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        PageContentView(paddingValues.calculateBottomPadding())
    }

    // The LazyItemScope argument is unused; the parameter type lets this lambda fit a lazy list
    // item slot.
    val tipsTextLambda: @Composable (LazyItemScope) -> Unit = {
        Text(
            text = stringResource(R.string.pay_select_dishes_to_discount_tips),
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.disabled)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = AppTypography.body().copy(color = ThemeColors.selectedColor)
        )
    }

    val selectDishesLambda: @Composable (LazyItemScope) -> Unit = { RequireTitleView(Modifier.padding(top = 20.dp), stringResource(R.string.pay_select_dishes_to_discount)) }
}
