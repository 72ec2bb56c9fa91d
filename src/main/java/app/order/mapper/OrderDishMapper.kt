/*
 * Builds order-creation payloads from shopping-cart entries, and collects the display names of an
 * entry's chosen SKU, options and add-ons. The payload mapping turns each entry's selectedNeeds
 * and selectedOptions maps into ExtraParamsModel lists. A null map becomes an empty list. The
 * dish, SKU, quantity, open-price, remark and weight fields are copied across by position.
 */
package app.order.mapper

import app.pricing.PriceFormatter
import app.ui.ext.isNonDefault
import com.fensaren.data.order.model.confirm.ExtraParamsModel
import com.fensaren.data.order.model.confirm.ExtraParamsQuantityModel
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.phone_common.order.model.ShoppingCarDishes

/**
 * 将购物车商品列表转换为下单请求所需的 [OrderCreateDishModel] 列表。
 *
 * 加料数量写入 [ExtraParamsQuantityModel], 未设置数量时按 1 计。
 */
fun List<ShoppingCarDishes>.toOrderCreateDishes(): List<OrderCreateDishModel> {
    // The output keeps cart order with one model per entry, so an empty cart yields an empty list.
    return map { dish ->
        val extraList = dish.selectedNeeds
            ?.map { (containerId, extras) ->
                ExtraParamsModel(
                    containerId = containerId,
                    extraParams = extras.map { it.id },
                    extraParamsQuantity = extras.map {
                        ExtraParamsQuantityModel(it.id, it.count ?: 1)
                    }
                )
            } ?: emptyList()
        // Options carry only their ids, with no per-item quantity, unlike the add-on entries built
        // above.
        val extraOptionList = dish.selectedOptions
            ?.map { (optionId, extras) ->
                ExtraParamsModel(
                    containerId = optionId,
                    extraParams = extras.map { it.id }
                )
            } ?: emptyList()
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order.
        OrderCreateDishModel(
            extraList,
            extraOptionList,
            dish.carDishes.id,
            dish.carDishes.skuId,
            dish.quantity,
            dish.id,
            //  价格是否可变
            dish.carDishes.isOpenPrice,
            //   商品的金额
            dish.carDishes.openPrice,
            dish.carDishes.remark,
            // 提交的商品重量
            dish.carDishes.weight
        )
    }
}

/**
 * 获取商品的规格和加料选项名称列表
 */
fun ShoppingCarDishes.getSkuAndOptionNames(): List<String> {
    val names = mutableListOf<String>()
    // The SKU name is added only when isNonDefault accepts it, while option and add-on names are
    // added unconditionally.
    selectedSku?.let { sku ->
        if (sku.name.isNonDefault()) {
            names.add(sku.name)
        }
    }
    selectedOptions?.values?.flatten()?.forEach { option ->
        names.add(option.name)
    }
    // Each add-on label is its name, a space, then its price formatted by PriceFormatter.
    selectedNeeds?.values?.flatten()?.forEach { need ->
        names.add("${need.name} ${PriceFormatter.formatWithSymbol(need.price)}")
    }
    // Names come in a fixed order: SKU first, then options, then add-ons.
    return names
}
