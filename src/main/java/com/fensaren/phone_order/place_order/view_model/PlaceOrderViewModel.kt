/*
 * Drives a phone ordering screen. It loads the signed-in user, the shop and the categorized
 * dishes, and sorts the dishes into three parallel views: all, in stock and out of stock today.
 * The screen reads displayedCategories and displayedDishes, which filterDishes and selectCategory
 * fill from those views. A dish detail flow starts with selectDish, which sets the default SKU and
 * extras; selectSku and toggleExtraValue then edit that selection, and applyDishOperation writes
 * the result into the cart map selectedDishesMap. initData must run first, because dish reloads
 * use the shop id of currentUser and fall back to an empty id while it is null.
 */
package com.fensaren.phone_order.place_order.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.repository.CheckoutRepository
import com.fensaren.data.dish.model.CategorizedDishesModel
import com.fensaren.data.dish.model.DishesCategory
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.model.ExtraModel
import com.fensaren.data.dish.model.ExtraValue
import com.fensaren.data.dish.model.SkuModel
import com.fensaren.data.dish.repository.DishesRepository
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.model.SelectedDishes
import kotlinx.coroutines.launch
import login.ext.clearUserCacheAndLogin
import login.ext.logout
import app.order.cart.buildCartItemId
import app.order.cart.calcDishPrice
import app.order.cart.calcOpenPriceDishPrice
import app.order.cart.calcExtraPrice
import app.order.cart.generateCartKey
import app.order.cart.selectDefaultExtrasForList
import app.ui.ext.isNonDefault
import ext.isTrue
import kiosk.KioskSettingState
import app.pricing.PriceFormatter
import network.api2.ValidationState

class PlaceOrderViewModel(
    private val dishesRepository: DishesRepository,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val checkoutRepository: CheckoutRepository
) : ViewModel() {

    var selectedTabIndex: Int = 0

    /**
     * Set by initData, with an empty string when the argument is null.
     */
    private var entryShopId: String = ""
    private var entryTableNo: String = ""
    /**
     * Filled from local storage in initData. getAllDishes sends its shopId, or an empty id while
     * it is null.
     */
    var currentUser: User? = null
    /**
     * Loading while initData runs. Error when there is no local user or no dishes were loaded.
     * Completed otherwise.
     */
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    var showAdPage = mutableStateOf(true)
    var showDishList = mutableStateOf(true)
    val isOrderTypeSwitching = mutableStateOf(false)
    var orderType = mutableStateOf<String>("in-store")
    val shopInfo = mutableStateOf<ShopsItemModel?>(null)
    var isSearchActive = mutableStateOf(false)
    val dishSearchText = mutableStateOf("")
    /**
     * Rebuilt from scratch on each searchDishes call.
     */
    val searchResults: SnapshotStateList<DishesModel> = mutableStateListOf()

    /**
     * Null until the first filterDishes call; afterwards it holds one of the three category lists
     * below, not a copy of it.
     */
    val displayedCategories = mutableStateOf<List<DishesCategory>?>(null)
    /**
     * Holds either the whole map for the current filter (set by filterDishes) or a single-entry
     * map for one category (set by selectCategory).
     */
    val displayedDishes = mutableStateOf<Map<String, List<DishesModel>>?>(null)
    /**
     * These six collections are cleared and rebuilt together in populateCategories.
     */
    private val allCategories: SnapshotStateList<DishesCategory> = mutableStateListOf()
    private val outOfStockCategories: SnapshotStateList<DishesCategory> = mutableStateListOf()
    private val inStockCategories: SnapshotStateList<DishesCategory> = mutableStateListOf()
    private val allDishesByCategory: SnapshotStateMap<String, List<DishesModel>> = mutableStateMapOf()
    private val outOfStockDishesByCategory: SnapshotStateMap<String, List<DishesModel>> = mutableStateMapOf()
    private val inStockDishesByCategory: SnapshotStateMap<String, List<DishesModel>> = mutableStateMapOf()

    /**
     * Maps a running dish offset to a category id; populateCategories shows how the key is
     * derived.
     */
    private val categoryIndexMap: MutableMap<Int, String> = mutableMapOf()
    val selectedCategoryId = mutableStateOf("")
    /**
     * The cart. Keys come from buildCartItemId, so one dish with different SKU, extras or weight
     * gives separate entries.
     */
    val selectedDishesMap: SnapshotStateMap<String, SelectedDishes> = mutableStateMapOf()
    val selectedDish: MutableState<DishesModel?> = mutableStateOf(null)
    val selectedSku: MutableState<SkuModel?> = mutableStateOf(null)
    /**
     * Keyed by extra group id, each holding the values chosen in that group. selectDish resets it
     * and toggleExtraValue edits it; selectedNeeds works the same way.
     */
    val selectedOptions: SnapshotStateMap<String, SnapshotStateList<ExtraValue>> = mutableStateMapOf()
    val selectedNeeds: SnapshotStateMap<String, SnapshotStateList<ExtraValue>> = mutableStateMapOf()
    val currentFilter = mutableStateOf("")   // "" -> all, "in_stock", "out_of_stock_today"
    var isCartLocked by mutableStateOf(false)
    var isOrderSubmitting = mutableStateOf(false)

    private val emptyCategoryMessage = mutableStateOf("")
    var dishQuantity = mutableStateOf(1)
    val orderRemark = mutableStateOf("")
    val submitEnabled = mutableStateOf(false)
    // The add-to-cart dialog of the selected dish
    val showAddCartDialog = mutableStateOf(false)
    val showSignOutConfirm = mutableStateOf(false)
    // A non-blank text covers the page with the loading view
    val loadingText = mutableStateOf("")
    // Width of the dish page in the selector sheet; it starts at, and is reset to, the minimum
    val minDishPageWidth = 0
    val dishListPageWidth = mutableStateOf(minDishPageWidth)
    // Whether the filter layer of the dish sheet is open
    val isFilterWindowOpen = mutableStateOf(false)




    /**
     * Each call also starts another validation collector through initAppListener.
     */
    fun initData(shopId: String?, tableNo: String?) {
        initAppListener()
        entryShopId = shopId ?: ""
        entryTableNo = tableNo ?: ""
        viewModelScope.launch {
            loadState.value = LoadState.Loading
            val userInfo = userRepository.getUserInfoFromLocal()
            // Without a local user the coroutine ends here, so neither the shop nor the dishes are
            // loaded.
            currentUser = userInfo?.user ?: run { loadState.value = LoadState.Error; return@launch }
            // get shop info
            val shopInfoResult = shopRepository.getShopInfoById(
                shopId = currentUser!!.shopId,
                supplierId = currentUser!!.supplierId
            )
            // A failed shop lookup leaves shopInfo as it was and does not set the Error state.
            if (shopInfoResult.isSuccess) {
                shopInfo.value = shopInfoResult.getOrThrow()
                // local cache the store_code
                shopRepository.saveCurStoreCode(shopInfo.value!!)
            }

            // Must come after currentUser is set, since the request uses its shop id.
            getAllDishes()

            // A failed request also ends here as Error on first load, because the collections stay
            // empty.
            if (allCategories.isEmpty() || allDishesByCategory.isEmpty())
                loadState.value = LoadState.Error
            else
                loadState.value = LoadState.Completed
        }
    }

    fun initAppListener() {
        // Clear the user session and go back to login once the state turns "invalid"
        viewModelScope.launch {
            // The collector runs for as long as viewModelScope lives.
            ValidationState.validState.collect { state ->
                if (state == "invalid") {
                    this@PlaceOrderViewModel.clearUserCacheAndLogin(
                        userRepository = userRepository,
                        shopRepository = shopRepository,
                        tips = StringUtils.getString(com.fensaren.phone_order.R.string.account_logout)
                    )
                }
            }
        }
    }

    fun handleLogout() {
        logout(
            loginRepository = loginRepository,
            userRepository = userRepository,
            shopRepository = shopRepository
        )
    }

    /**
     * Reloads all dishes from the repository
     */
    fun updateAllDishes() {
        // Unlike initData, this reload leaves loadState untouched.
        viewModelScope.launch {
            getAllDishes()
        }
    }

    private suspend fun getAllDishes() {
        // On failure or null items the previous categories and dishes stay in place.
        val result = dishesRepository.getAllDishes(currentUser?.shopId ?: "")
        if (result.isSuccess) {
            result.getOrNull()?.items?.let { populateCategories(it) }
        }
    }


    /**
     *
     * Search
     *
     */
    fun searchDishes(dishSearch: String) {
        // Matching on the name ignores case, but matching on dishes_code is case-sensitive. An
        // empty query matches every dish, since contains("") is true. Delisted dishes are never
        // found, but out-of-stock ones are.
        dishSearchText.value = dishSearch
        searchResults.clear()
        // Iterate through all dishes in all categories to find matches
        val filteredDishes = allDishesByCategory.values.map { dishes ->
            dishes.filter { dish ->
                dish.name.contains(dishSearch, ignoreCase = true) ||
                        dish.dishes_code.contains(dishSearch)
            }
        }
        // A dish listed in several categories appears once, because duplicates are dropped by id.
        searchResults.addAll(filteredDishes.flatten().distinctBy { it.id })

    }

    fun populateCategories(categorizedDishes: List<CategorizedDishesModel>) {
        allCategories.clear()
        allDishesByCategory.clear()
        inStockCategories.clear()
        inStockDishesByCategory.clear()
        outOfStockCategories.clear()
        outOfStockDishesByCategory.clear()

        // Each input category may end up in the all, in-stock and out-of-stock views at once.
        categorizedDishes.forEachIndexed { index, category ->
            if (!category.dishes_list.isNullOrEmpty()) {
                if (!category.dishes_list.isNullOrEmpty()) {
                    allCategories.add(
                        DishesCategory(category.category_id, category.name, category.img)
                    )
                    // The key is the number of dishes already stored plus the category's position
                    // in the input. Example: a first category with 3 listed dishes gets key 0 + 0
                    // = 0, and the next one gets 3 + 1 = 4.
                    categoryIndexMap[allDishesByCategory.values.sumOf { it.size } + index] =
                        category.category_id

                    // Delisted dishes are dropped, but the category stays listed even when every
                    // dish in it was delisted.
                    allDishesByCategory[category.category_id] =
                        category.dishes_list.orEmpty().filter { dish -> dish.stock_status != "delisted" }
                }
            }

            // if all sku_list is out_of_stock_today, category will not be displayed in dish tabs
            val inStockDishes =
                category.dishes_list?.filter { dish -> dish.stock_status == "in_stock" }
            // True when no dish is in_stock, or when every in_stock dish has a SKU list with no
            // in_stock SKU. A dish with a null sku_list counts as available, so one such dish
            // keeps the category listed.
            val isOutStockCategory = inStockDishes.let {
                (it.isNullOrEmpty()) || it.all { dish ->
                    dish.sku_list != null && dish.sku_list!!.none { sku ->
                        sku.stock_status == "in_stock"
                    }
                }
            }
            if (!isOutStockCategory && !inStockDishes.isNullOrEmpty()) {
                inStockCategories.add(
                    DishesCategory(
                        category.category_id,
                        category.name,
                        category.img
                    )
                )
                // All in_stock dishes are stored, including any whose SKUs are all out of stock.
                inStockDishesByCategory[category.category_id] = inStockDishes
            }

            // One dish out_of_stock_today is enough to list the category here.
            category.dishes_list?.filter { dish -> dish.stock_status == "out_of_stock_today" }
                ?.apply {
                    if (!isNullOrEmpty()) {
                        outOfStockCategories.add(
                            DishesCategory(
                                category.category_id,
                                category.name,
                                category.img
                            )
                        )
                        outOfStockDishesByCategory[category.category_id] = this
                    }
                }
        }

        // Records each extra value's group position and value position. For example, the second
        // value of the first group gets groupOrder 0 and valueOrder 1. The filtered views hold the
        // same dish objects, so they see these values too.
        allDishesByCategory.values.flatten().forEach { dish ->
            dish.extra_option_list?.forEachIndexed { g, e ->
                e.values?.forEachIndexed { v, ev ->
                    ev.groupOrder = g
                    ev.valueOrder = v
                }
            }
            dish.extra_needing_list?.forEachIndexed { g, e ->
                e.values?.forEachIndexed { v, ev ->
                    ev.groupOrder = g
                    ev.valueOrder = v
                }
            }
        }

        // A fresh load always opens on the in-stock view.
        filterDishes("in_stock")

        if (inStockCategories.isEmpty()) {
            emptyCategoryMessage.value = "Dish category is empty!"
        } else {
            emptyCategoryMessage.value = ""
            // Narrows displayedDishes to the first in-stock category.
            selectCategory(inStockCategories[0].id)
        }
    }

    fun filterDishes(stockStatus: String) {
        currentFilter.value = stockStatus
        displayedCategories.value = when (stockStatus) {
            "in_stock" -> inStockCategories
            "out_of_stock_today" -> outOfStockCategories
            else -> allCategories
        }
        displayedDishes.value = dishesByCategory(stockStatus)

        // Falls back to an empty id when the chosen view has no categories. displayedDishes keeps
        // the whole map here.
        selectedCategoryId.value = displayedCategories.value?.firstOrNull()?.id ?: ""
    }

    fun selectCategory(categoryId: String) {
        selectedCategoryId.value = categoryId
        // The map matching currentFilter is read. An id with no dishes in that map yields an
        // empty list, not a missing key.
        val dishesForCategory = dishesByCategory(currentFilter.value)[categoryId] ?: emptyList()
        displayedDishes.value = mapOf(categoryId to dishesForCategory)
    }

    /**
     * Any other value, including the empty all-filter, selects the unfiltered map.
     */
    private fun dishesByCategory(stockStatus: String) = when (stockStatus) {
        "in_stock" -> inStockDishesByCategory
        "out_of_stock_today" -> outOfStockDishesByCategory
        else -> allDishesByCategory
    }

    /**
     * The default SKU is the first one that is both default and in stock, else the first in-stock
     * SKU, else null.
     */
    fun selectDish(dish: DishesModel) {
        selectedDish.value = dish

        // Select default available SKU for Dish
        selectedSku.value = dish.sku_list?.firstOrNull {
            it.spec.is_default && it.stock_status == "in_stock"
        } ?: dish.sku_list?.firstOrNull { it.stock_status == "in_stock" }

        // Counts are reset both on the new dish's values and on the previously selected values,
        // which may belong to another dish, before the selection maps are cleared.
        dish.extra_option_list?.forEach { it.values?.forEach { v -> v.count.value = 1 } }
        dish.extra_needing_list?.forEach { it.values?.forEach { v -> v.count.value = 1 } }

        selectedOptions.values.forEach { it.forEach { v -> v.count.value = 1 } }
        selectedOptions.clear()
        selectedNeeds.values.forEach { it.forEach { v -> v.count.value = 1 } }
        selectedNeeds.clear()

        // The selection maps are empty at this point, so only the defaults end up chosen.
        dish.extra_option_list?.selectDefaultExtrasForList(selectedOptions)
        dish.extra_needing_list?.selectDefaultExtrasForList(selectedNeeds)
    }

    fun applyDishOperation(
        operateType: DishesOperate,
        openPrice: Long? = null,
        weight: Double? = null,
        dish: DishesModel,
        selectedSku: SkuModel? = null,
        selectedOptions: Map<String, List<ExtraValue>>? = null,
        selectedNeeds: Map<String, List<ExtraValue>>? = null,
        quantity: Int = 1
    ) {
        val selectedOptionsFormat = selectedOptions?.values?.flatten()
        val selectedNeedsFormat = selectedNeeds?.values?.flatten()

        // openPrice is not part of the key, so the same dish at two open prices shares one cart
        // entry.
        val itemId = dish.buildCartItemId(selectedSku, selectedOptionsFormat, selectedNeedsFormat, weight)
        val selectedDishes = selectedDishesMap[itemId]

        if (selectedDishes != null) {
            when (operateType) {
                // Add grows an existing entry by quantity, not by one.
                DishesOperate.Add -> selectedDishes.quantity.value += quantity
                DishesOperate.Sub -> {
                    // Sub on a quantity of 1 removes the entry; quantities below 1 are left as
                    // they are.
                    if (selectedDishes.quantity.value == 1)
                        selectedDishesMap.remove(itemId)
                    else if (selectedDishes.quantity.value > 1)
                        selectedDishes.quantity.value--
                }
                else -> Unit
            }
            // When there is no entry, only Add creates one; Sub does nothing.
            return
        } else if (operateType == DishesOperate.Add) {
            // The cart stores copies of the SKU and of each selected value, not the selection
            // objects themselves.
            val sku = selectedSku?.copy()

            // Copy the selected options
            var currOptions: Map<String, List<ExtraValue>>? =
                selectedOptions?.mapValues { (_, values) ->
                    values.map { it.copy() }
                }

            // Copy the selected needs
            var currNeeds: Map<String, List<ExtraValue>>? =
                selectedNeeds?.mapValues { (_, values) ->
                    values.map { it.copy() }
                }

            // A non-null openPrice selects the open-price calculation; otherwise the regular dish
            // price is used. Options go in flattened, while needs go in as the grouped map.
            val dishPrice: Long =
                openPrice?.let { amount ->
                    dish.calcOpenPriceDishPrice(
                        selectedSku = selectedSku,
                        dishOpenPrice = amount,
                        selectedOptionValues = selectedOptionsFormat,
                        selectedNeeds = selectedNeeds,
                        weight = weight
                    )
                } ?: run {
                    dish.calcDishPrice(
                        selectedSku = selectedSku,
                        selectedOptionValues = selectedOptionsFormat,
                        selectedNeeds = selectedNeeds,
                        weight = weight
                    )
                }

            // The entry's id comes from generateCartKey, while the map key comes from
            // buildCartItemId.
            val selectedDishes = SelectedDishes(
                id = dish.generateCartKey(sku, currOptions, currNeeds, weight),
                dish = dish,
                selectedSku = sku,
                selectedOptions = currOptions,
                selectedNeeds = currNeeds,
                price = mutableStateOf(dishPrice),
                quantity = mutableStateOf(quantity),
                openPrice = openPrice,
                weight = weight
            )

            selectedDishesMap[itemId] = selectedDishes
        }
    }

    /**
     * Parses the typed amount and recomputes the price. Only an existing cart entry is updated,
     * but the price is returned either way.
     */
    fun updateDishPrice(
        openPrice: String,
        weight: Double?,
        dish: DishesModel,
        selectedSku: SkuModel?,
        selectedOptions: Map<String, List<ExtraValue>>?,
        selectedNeeds: Map<String, List<ExtraValue>>?
    ): Long {
        val selectedOptionsFormat = selectedOptions?.values?.flatten()
        val selectedNeedsFormat = selectedNeeds?.values?.flatten()

        val itemId = dish.buildCartItemId(selectedSku, selectedOptionsFormat, selectedNeedsFormat, weight)
        val openPrice = PriceFormatter.parseAmount(openPrice)
        val dishItem = selectedDishesMap[itemId]
        val calcOpenPrice = dish.calcOpenPriceDishPrice(selectedSku, openPrice, selectedOptionsFormat, selectedNeeds, weight)
        dishItem?.price?.value = calcOpenPrice
        dishItem?.openPrice = openPrice
        return calcOpenPrice
    }

    /**
     * The arguments must match those used when the item was added, since the key is rebuilt from
     * them.
     */
    fun removeDish(
        weight: Double?,
        dish: DishesModel,
        selectedSku: SkuModel?,
        selectedOptions: Map<String, List<ExtraValue>>?,
        selectedNeeds: Map<String, List<ExtraValue>>?
    ) {
        val selectedOptionsFormat = selectedOptions?.values?.flatten()
        val selectedNeedsFormat = selectedNeeds?.values?.flatten()

        val itemId = dish.buildCartItemId(selectedSku, selectedOptionsFormat, selectedNeedsFormat, weight)
        selectedDishesMap.remove(itemId)
    }

    fun removeOutOfStockDishes(dishesIds: Array<String>) {
        // The reload runs in the background, so the removal below happens before fresh dishes
        // arrive.
        viewModelScope.launch {
            getAllDishes()
        }

        val iterator = selectedDishesMap.iterator()
        while (iterator.hasNext()) {
            val item =iterator.next()
            // The given ids are compared with each entry's own id, not with the map key.
            if (dishesIds.contains(item.value.id)) {
                iterator.remove()
            }
        }
    }

    fun resetOrderState(showAds: Boolean) {
        // Uses whatever filter is current. Unlike filterDishes, this leaves displayedDishes with a
        // single category.
        selectCategory(inStockCategories.firstOrNull()?.id ?: "")
        dishSearchText.value = ""
        selectedDishesMap.clear()

        showDishList.value = true
        isSearchActive.value = false
        selectedDish.value = null
        isOrderSubmitting.value = false

        // The ad page shows only when showAds is set and the kiosk settings list at least one ad
        // image. A null setting hides it.
        showAdPage.value = if (showAds) {
            !KioskSettingState.getKioskSetting()?.ad_page_images.isNullOrEmpty()
        } else
            false
    }

    fun toggleExtraValue(
        extraType: ExtraType,
        extra: ExtraModel,
        extraValue: ExtraValue
    ) {
        // Values that are not in stock cannot be selected or deselected.
        if (extraValue.stock_status != "in_stock") return

        val targetMap: SnapshotStateMap<String, SnapshotStateList<ExtraValue>> = when (extraType) {
            ExtraType.Options -> selectedOptions
            ExtraType.Needs -> selectedNeeds
        }
        val selectedValues = targetMap[extra.id]

        val isAlreadySelected = selectedValues?.any { it.id == extraValue.id } == true

        // Single item multi-selection
        // Needs is classified as a single-selection multiple quantity
        val isSingleMultiSelection = extraType == ExtraType.Needs || extra.enable_single_item_multi_selection.isTrue()
        if (selectedValues != null) {
            if (isAlreadySelected) {
                // Only deselect when the number of selections exceeds the minimum number of selections
                if (extra.choose_limit.min_choose < selectedValues.size) {

                    // 1. If single multi-selection, reset quantity
                    if (isSingleMultiSelection) {
                        selectedValues.find { it.id == extraValue.id }?.let { it.count.value = 1 }
                    }

                    // 2. Deselect the item
                    selectedValues.removeAll { it.id == extraValue.id }

                    // Drop the group once nothing is selected in it
                    if (selectedValues.isEmpty())
                        targetMap.remove(extra.id)
                }
            } else {
                // Status logic when adding an item
                // If max_choose = 1 means single selection, switch logic
                if (extra.choose_limit.max_choose == 1) {
                    // Single item multiple selection, select one, quantities set to 1
                    if (isSingleMultiSelection) {
                        selectedValues.forEach { it.count.value = 1 }
                    }
                    // Single selection: the old selection must be cleared before the new selection
                    selectedValues.clear()
                }

                // The number of selections does not exceed max_choose
                if (extra.choose_limit.max_choose > selectedValues.size) {
                    selectedValues.add(extraValue)
                }
            }
        } else {
            // The first value in a group is added without checking the limits.
            targetMap[extra.id] = mutableStateListOf(extraValue)
        }
    }

    fun selectOrderType(type: String) {
        // updateAllDishes launches its own coroutine, so the reload finishes after this one ends.
        viewModelScope.launch {
            orderType.value = type
            showDishList.value = false
            isOrderTypeSwitching.value = true
            // Reload the dishes for the new order type
            updateAllDishes()
        }
    }

    fun setWindowListener() {
        isFilterWindowOpen.value = true
    }

    fun cancelWindowListener() {
        isFilterWindowOpen.value = false
    }

    fun selectSku(sku: SkuModel) {
        // Out-of-stock SKUs are ignored and the current SKU stays selected.
        if (sku.stock_status == "in_stock")
            selectedSku.value = sku
    }



    // Build "selected" description list from actual selected state
    fun buildSelectedDescriptions(
        dish: DishesModel,
        selectedSku: SkuModel?,
        selectedOptions: Map<String, List<ExtraValue>>?,
        selectedNeeds: Map<String, List<ExtraValue>>?
    ): List<String> {
        val descList = mutableListOf<String>()

        // Dish sku
        if (selectedSku != null && selectedSku.spec.name.isNonDefault()) {
            descList += selectedSku.spec.name
        }
        // Dish options
        selectedOptions?.let {
            descList += selectedOptions.values.flatten().map {
                // Example: an option with count 2 reads "Rice x2"; with count 1 it reads just the
                // name.
                if (it.count.value > 1) "${it.name} x${it.count.value}" else it.name
            }
        }
        // Dish needing
        selectedNeeds?.let {
            // Each need shows its price for the selected SKU and its own group, found by group id,
            // with an xN suffix when the count exceeds 1.
            descList += selectedNeeds.flatMap { (needKey, items) ->
                items.map { item ->
                    val price = item.calcExtraPrice(
                        selectSkuIndex = indexOfSelectedSku(selectedSku),
                        needing = dish.extra_needing_list?.find { it.id == needKey })
                    val suffix = if (item.count.value > 1) " x${item.count.value}" else ""
                    "${item.name} ${PriceFormatter.formatWithSymbol(price)}$suffix"
                }
            }

        }
        return descList
    }

    // Position of the selected SKU in the selected dish's SKU list, 0 when there is none
    fun indexOfSelectedSku(selectedSku: SkuModel?): Int {
        if (selectedSku != null && !selectedDish.value?.sku_list.isNullOrEmpty()) {
            return selectedDish.value!!.sku_list!!.indexOf(selectedSku)
        } else return 0
    }
}
