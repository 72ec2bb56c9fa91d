package com.fensaren.phone_checkout.special_discount.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.fensaren.data.shop.model.SpecialDiscountSettingModel
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.specialdiscount.SpecialDiscountComposables
import ext.BooleanChecks

/**
 * Dish and setting lists arrive as JSON strings and are parsed here; the tax-discounted flag is
 * injected but not passed on.
 */
@Route(path = "/phone_checkout/special_discount")
@AndroidEntryPoint
class SpecialDiscountActivity(
    @Autowired(name = "dish_list")
    @JvmField
    var dishList: String = "",

    @Autowired(name = "special_discount_setting_list")
    @JvmField
    var specialDiscountSettingList: String = "",

    @Autowired(name = "is_dishes_inclusive_tax")
    @JvmField
    var isDishesInclusiveTax: Boolean? = false,

    @Autowired(name = "is_tax_discounted")
    @JvmField
    var isTaxDiscounted: Boolean? = false
) : Hilt_SpecialDiscountActivity() {

    private val viewModel: SpecialDiscountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data is handed to the view model before setContent, so the first composition sees it; an
        // empty JSON string parses to null with Gson. A view model retained across a configuration
        // change already holds the dishes and the discounts set on them.
        if (lastNonConfigurationInstance == null) {
            viewModel.setData(
                taxInclusive = BooleanChecks.orFalse(isDishesInclusiveTax),
                paramsDiscountSettingList = GsonUtils.fromJson(specialDiscountSettingList, object : TypeToken<List<SpecialDiscountSettingModel>>() {}.type),
                paramsDishList = GsonUtils.fromJson(dishList, object : TypeToken<List<CheckoutSplitDishesModel>>() {}.type),
            )
        }

        setContent {
            SpecialDiscountComposables.specialDiscountPageLambda()
        }
    }
}
