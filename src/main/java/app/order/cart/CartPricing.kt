/*
 * Prices dishes in a cart and builds the keys and payloads that carry a selection into it.
 * calcDishPrice and calcOpenPriceDishPrice start from a base amount and scale it by weight. They
 * then add option and need prices from calcExtraPrice, chosen by the selected SKU's position, and
 * round down to a multiple of 100 when PriceFormatter reports no decimal places. SelectedDishes
 * entries, keyed by strings from buildCartItemId or generateCartKey, are totalled and counted from
 * their Compose state values and converted into ShoppingCarDishes.
 */
package app.order.cart

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.pricing.PriceFormatter
import com.blankj.utilcode.util.EncryptUtils
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.phone_common.order.model.CarDishes
import com.fensaren.phone_common.order.model.SelectedExtra
import com.fensaren.phone_common.order.model.SelectedSku
import com.fensaren.phone_common.order.model.ShoppingCarDishes
import com.fensaren.phone_order.place_order.model.SelectedDishes

/**
 * 根据选中的规格、选项值、需求项和重量计算菜品价格
 *
 * - 符重菜品：`(单价 * 重量) + 选项/需求项价格`
 */
fun DishesModel.calcDishPrice(
    selectedSku: SkuModel?,
    selectedOptionValues: List<ExtraValue>?,
    selectedNeeds: Map<String, List<ExtraValue>>? = null,
    weight: Double? = null
): Long {
    // 基准单价：规格单价 > 默认规格单价 > 0
    var price = selectedSku?.sale_price ?: sku_list?.firstOrNull()?.sale_price ?: 0L
    // 符重菜品：以单价乘以重量
    if (weight != null) {
        // Weight scaling truncates toward zero: a unit price of 1999 at weight 0.75 gives 1499.25,
        // stored as 1499.
        price = (price * weight).toLong()
    }

    // The chosen SKU's position in sku_list is passed to calcExtraPrice to pick per-SKU extra
    // prices; it is 0 when no SKU is chosen or the list is null or empty.
    val skuSelectIndex = if (selectedSku != null && sku_list?.isNotEmpty() == true) {
        sku_list!!.indexOf(selectedSku)
    } else 0

    // 选项价格
    price += selectedOptionValues?.sumOf { it.calcExtraPrice(skuSelectIndex) } ?: 0L

    // 需求项价格（按需求项分组 ID 查找对应的 ExtraModel）
    price += selectedNeeds?.entries?.sumOf { (needId, values) ->
        values.sumOf { value ->
            val correlateModel = extra_needing_list?.find { it.id == needId }
            // The need group's ExtraModel decides whether per-SKU prices apply; plain options are
            // priced without a model, so they always use their single sale_price.
            value.calcExtraPrice(skuSelectIndex, correlateModel)
        }
    } ?: 0L

    // 无小数位时按 100 取整
    if (PriceFormatter.getDecimalPlaces() <= 0) {
        // Integer division drops the remainder, so 1234 becomes 1200.
        price = (price / 100) * 100
    }
    return price
}

/** 开放价格菜品计价 */
fun DishesModel.calcOpenPriceDishPrice(
    selectedSku: SkuModel?,
    dishOpenPrice: Long?,
    selectedOptionValues: List<ExtraValue>?,
    selectedNeeds: Map<String, List<ExtraValue>>? = null,
    weight: Double? = null
): Long {
    // The entered open price replaces any SKU price as the base, a null open price starts from 0,
    // and the remaining steps match calcDishPrice.
    var price = dishOpenPrice ?: 0L
    if (weight != null) {
        price = (price * weight).toLong()
    }

    val skuSelectIndex = if (selectedSku != null && sku_list?.isNotEmpty() == true) {
        sku_list!!.indexOf(selectedSku)
    } else 0

    // 选项价格
    price += selectedOptionValues?.sumOf { it.calcExtraPrice(skuSelectIndex) } ?: 0L

    // 需求项价格（按需求项分组 ID 查找对应的 ExtraModel）
    price += selectedNeeds?.entries?.sumOf { (needId, values) ->
        values.sumOf { value ->
            val correlateModel = extra_needing_list?.find { it.id == needId }
            value.calcExtraPrice(skuSelectIndex, correlateModel)
        }
    } ?: 0L

    // 无小数位时按 100 取整
    if (PriceFormatter.getDecimalPlaces() <= 0) {
        price = (price / 100) * 100
    }
    return price
}

/** 计算单个 [SelectedDishes] 的总价 */
fun SelectedDishes.calcSelectedDishTotal(): Long {
    // The price state value is read as the unit amount; a missing weight counts as 1.0, so
    // ordinary dishes pass through unscaled.
    val unitValue = price.value.toDouble()
    val weight = this.weight ?: 1.0
    // Here the amount is truncated to a multiple of 100 before the quantity is applied, as in
    // calcDishPrice.
    val price = if (PriceFormatter.getDecimalPlaces() > 0) {
        unitValue * weight
    } else {
        (unitValue * weight / 100.0).toLong() * 100.0
    }
    // For a unit value of 1250, weight 1.5 and quantity 2: with decimals the total is 1875 × 2 =
    // 3750; without decimals 18.75 truncates to 18, giving 1800 × 2 = 3600.
    return (price * quantity.value).toLong()
}

/** 汇总多个 [SelectedDishes] 的总价 */
fun List<SelectedDishes>.calcTotalPrice(): Long {
    // The fold starts from 0, so an empty list totals 0.
    return fold(0L) { acc, sd -> acc + sd.calcSelectedDishTotal() }
}

/** 选项/需求项的价格计算 */
fun ExtraValue.calcExtraPrice(selectSkuIndex: Int, needing: ExtraModel? = null): Long {
    // Per-SKU prices apply only when the need group enables them and the value has a non-empty
    // sale_price_list.
    val price = if (needing?.enable_multi_price == true && !sale_price_list.isNullOrEmpty()) {
        val extraPrice = sale_price_list!!
        // With sale_price_list [100, 200], index 1 yields 200, and index 3 falls back to the last
        // entry, 200.
        if (extraPrice.size > selectSkuIndex) {
            extraPrice[selectSkuIndex]
        } else extraPrice.last()
    } else sale_price
    // A count above 1 multiplies the price, so 150 at count 3 gives 450; a count of 1 or less
    // returns the unit price.
    return if (count.value > 1) price * count.value else price
}

/** 构建购物车条目唯一 ID（菜品 ID 加规格+选项+需求+重量的 MD5） */
fun DishesModel.buildCartItemId(
    selectedSku: SkuModel?,
    selectedOptionValues: List<ExtraValue>?,
    selectedNeedValues: List<ExtraValue>?,
    weight: Double?
): String {
    // With no SKU, options or needs, the ID is the dish id followed directly by the weight text,
    // so id 42 at weight 0.5 gives 420.5. Otherwise the SKU id, the id_count pairs and the weight
    // are sorted before hashing, so the same selection in any order maps to the same ID.
    if (selectedSku == null
        && selectedOptionValues.isNullOrEmpty()
        && selectedNeedValues.isNullOrEmpty()
    ) {
        // 简单商品（无需MD5生成ID）
        return "${id}${weight?.toString() ?: ""}"
    }
    // 复杂商品（规格、选项、需求项和重量生成MD5作为ID）
    return "${id}_${
        EncryptUtils.encryptMD5ToString(
            mutableListOf<String?>().apply {
                selectedSku?.id?.let { add(it) }
                selectedOptionValues?.forEach { add("${it.id}_${it.count.value}") }
                selectedNeedValues?.forEach { add("${it.id}_${it.count.value}") }
                weight?.let { add(it.toString()) }
            }.sortedBy { it }.joinToString("_")
        )
    }"
}

/**
 * 统计某个菜品在购物车中的总数量
 */
fun DishesModel.countDishQuantity(
    selectedDishes: SnapshotStateMap<String, SelectedDishes>
): Int {
    // A key's dish ID is the text before its first underscore, or the whole key when it has none;
    // the quantities of every matching entry are summed.
    return selectedDishes.filterKeys { key ->
        val dishId = if (key.indexOf("_") != -1) key.substring(0, key.indexOf("_")) else key
        dishId == id
    }.values.sumOf { it.quantity.value }
}

/**
 * 生成购物车 key（含 SKU、选项、需求、重量和当前时间的 MD5）
 */
fun DishesModel.generateCartKey(
    selectedSku: SkuModel?,
    selectedOptions: Map<String, List<ExtraValue>>?,
    selectedNeeds: Map<String, List<ExtraValue>>?,
    weight: Double?
): String {
    // The key material is the dish id, the chosen or first SKU id (empty text if neither exists),
    // every option and need value id, and the weight.
    val ids = mutableListOf<String?>(id).apply {
        add(selectedSku?.id ?: sku_list?.firstOrNull()?.id ?: "")
        selectedOptions?.values?.flatten()?.let { addAll(it.map { v -> v.id }) }
        selectedNeeds?.values?.flatten()?.let { addAll(it.map { v -> v.id }) }
        weight?.let { add(it.toString()) }
    }
    // Sorting makes the hash independent of selection order, but the timestamp appended afterwards
    // makes two calls in different milliseconds produce different keys.
    ids.sortBy { it }
    // 时间戳在排序后追加
    ids.add(System.currentTimeMillis().toString())
    return EncryptUtils.encryptMD5ToString(ids.joinToString("_"))
}

/**
 * 自动为 ExtraModel 选择默认选项（优先库存中，不足则回退到总列表）
 */
fun ExtraModel.selectDefaultExtras(
    selectedExtras: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>
) {
    val inStockValues = values?.filter { it.stock_status == "in_stock" }
    // If enough in-stock values exist to meet min_choose, the first min_choose of them are taken;
    // otherwise the first min_choose of all values are taken, regardless of stock.
    val defaultValues = if (choose_limit.min_choose <= (inStockValues?.size ?: 0)) {
        inStockValues?.subList(0, choose_limit.min_choose)
    } else {
        values?.subList(0, choose_limit.min_choose)
    }
    // A min_choose of 0 or a null values list leaves selectedExtras unchanged for this group.
    if (!defaultValues.isNullOrEmpty()) {
        // A fresh state list replaces any earlier selection stored under this group's id.
        val snapshotList = mutableStateListOf<ExtraValue>()
        snapshotList.addAll(defaultValues)
        selectedExtras[id] = snapshotList
    }
}

/**
 * 批量为多个 ExtraModel 设置默认选项
 */
fun List<ExtraModel>.selectDefaultExtrasForList(
    selectedExtras: SnapshotStateMap<String, SnapshotStateList<ExtraValue>>
) {
    // Every group writes into the same map, so a later group with an equal id overwrites an
    // earlier one.
    forEach { it.selectDefaultExtras(selectedExtras) }
}

/** 统计购物车总数量 */
fun List<SelectedDishes>.countTotalQuantity(): Int {
    // An empty list gives 0.
    return sumOf { it.quantity.value }
}

/**
 * 将 [SelectedDishes] 转换为 [ShoppingCarDishes]
 */
fun Map<String, SelectedDishes>.toShoppingCarDishes(): List<ShoppingCarDishes> {
    val result = mutableListOf<ShoppingCarDishes>()
    values.forEach {
        // When no SKU is chosen, the dish's first SKU id is sent, or empty text if the dish has
        // none.
        val carDish = CarDishes(
            id = it.dish.id,
            name = it.dish.name,
            skuId = it.selectedSku?.id ?: it.dish.sku_list?.firstOrNull()?.id ?: "",
            isOpenPrice = it.dish.is_open_price,
            openPrice = it.openPrice,
            isWeightDishes = it.dish.is_weight_dishes,
            weight = it.weight,
            weightUnit = it.dish.weight_unit
        )
        val quantity = it.quantity.value
        // The stored price state is passed as is; quantity travels separately.
        val current_sale_price = it.price.value

        val selected_sku = it.selectedSku?.let { sku ->
            SelectedSku(
                id = sku.id,
                name = sku.spec.name,
                price = sku.sale_price
            )
        }

        // Each value's parentId is first overwritten with its group key, so the grouping below can
        // recover the key from the first value of each list.
        val selected_options = it.selectedOptions?.let { optionsMap ->
            optionsMap.forEach { (parentId, values) ->
                values.forEach { v -> v.parentId = parentId }
            }
            // Groups are ordered by their first value's groupOrder and keep that order in
            // associateBy's insertion-ordered map; values within a group are ordered by
            // valueOrder. Prices are the plain sale_price, not the per-SKU price from
            // calcExtraPrice.
            optionsMap.values
                .sortedBy { list -> list.first().groupOrder }
                .associateBy { list -> list.first().parentId }.mapValues { map ->
                    map.value.sortedBy { v -> v.valueOrder }.map { v ->
                        SelectedExtra(
                            id = v.id,
                            name = v.name,
                            price = v.sale_price,
                            count = v.count.value
                        )
                    }
                }
        }

        // Needs go through the same parentId tagging, ordering and mapping as options.
        val selected_needs = it.selectedNeeds?.let { needsMap ->
            needsMap.forEach { (parentId, values) ->
                values.forEach { v -> v.parentId = parentId }
            }
            needsMap.values
                .sortedBy { list -> list.first().groupOrder }
                .associateBy { list -> list.first().parentId }.mapValues { map ->
                    map.value.sortedBy { v -> v.valueOrder }.map { v ->
                        SelectedExtra(
                            id = v.id,
                            name = v.name,
                            price = v.sale_price,
                            count = v.count.value
                        )
                    }
                }
        }

        // Each entry carries the SelectedDishes id and follows the map's value iteration order.
        result.add(
            ShoppingCarDishes(
                id = it.id,
                carDishes = carDish,
                quantity = quantity,
                price = current_sale_price,
                selectedSku = selected_sku,
                selectedOptions = selected_options,
                selectedNeeds = selected_needs
            )
        )
    }
    return result
}
