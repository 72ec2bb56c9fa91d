/*
 * Holds the selection state for a screen where the user picks which dishes a kitchen receipt
 * prints. initPage fetches the categorized dishes for the locally stored user's shop, fills
 * categoryDishesMap and allDishIds, and selects the first category. It then seeds selectedDishIds,
 * either with every id or with the ids passed in. The select, deselect and count helpers compare
 * selectedDishIds against lists of dishes, and finishWithResult returns the choice to the calling
 * activity. isAllSelected and selectAllDishes depend on allDishIds, so they give meaningful
 * results only after a successful initPage.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fensaren.data.dish.model.CategorizedDishesModel
import com.fensaren.data.dish.model.DishesModel
import com.fensaren.data.dish.repository.DishesRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState

import kotlinx.coroutines.launch

class KitchenReceiptSelectProductViewModel(
    private val dishesRepository: DishesRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    val selectedCategoryId = mutableStateOf("")
    /**
     * A snapshot list, so Compose UI that reads it recomposes on change; selectDish adds without
     * the duplicate check that selectDishes performs.
     */
    val selectedDishIds = mutableStateListOf<String>()
    /**
     * Plain collections that Compose does not observe; only a successful initPage refills them,
     * clearing them first.
     */
    val categoryDishesMap = mutableMapOf<String, CategorizedDishesModel>()
    val allDishIds = mutableListOf<String>()

    fun clearSelectedDishes() {
        selectedDishIds.clear()
    }

    fun deselectDishes(dishList: List<DishesModel>) {
        for (item in dishList) {
            if (selectedDishIds.contains(item.id)) {
                selectedDishIds.remove(item.id)
            }
        }
    }

    fun deselectDish(dishId: String) {
        selectedDishIds.remove(dishId)
    }

    // Flattens the dishes of all categories, keeping the first dish for each id.
    fun getDishesFromCategories(categoryDishList: Collection<CategorizedDishesModel>): List<DishesModel> {
        val dishesList = categoryDishList.flatMap { it.dishes_list.orEmpty() }
        return dishesList.distinctBy { it.id }
    }

    /**
     * Null when the selected id is not a key in categoryDishesMap, for example before initPage
     * succeeds.
     */
    val selectedCategoryDishes: List<DishesModel>?
        get() = categoryDishesMap[selectedCategoryId.value]?.dishes_list

    fun countSelectedDishes(dishList: List<DishesModel>): Int {
        var count = 0
        for (id in dishList) {
            if (selectedDishIds.contains(id.id)) count++
        }
        return count
    }

    /**
     * Compares counts only, so it assumes selectedDishIds holds each id of allDishIds at most once
     * and nothing else; two empty lists count as all selected.
     */
    fun isAllSelected() = selectedDishIds.size == allDishIds.size

    /**
     * An empty dishList is treated as fully selected and returns true.
     */
    fun areAllDishesSelected(dishList: List<DishesModel>): Boolean {
        if (dishList.isNotEmpty()) {
            for (item in dishList) {
                if (!selectedDishIds.contains(item.id)) return false
            }
        }
        return true
    }

    /**
     * When everything is selected, only the flag is sent; otherwise spu_list carries the selected
     * ids, copied into an ArrayList so they fit the Intent extra.
     */
    fun finishWithResult(activity: Activity) {
        val isAllProducts = isAllSelected()
        val intent = Intent()
            .putExtra(
                "is_print_all_product",
                isAllProducts
            )

        activity.setResult(
            Activity.RESULT_OK,
            if (!isAllProducts) {
                intent.putExtra(
                    "spu_list",
                    ArrayList(selectedDishIds)
                )
            } else {
                intent
            }
        )
        activity.finish()
    }

    fun selectAllDishes() {
        replaceSelectedDishIds(allDishIds)
    }

    fun selectCategory(categoryId: String) {
        selectedCategoryId.value = categoryId
    }

    fun selectDishes(dishList: List<DishesModel>) {
        for (item in dishList) {
            if (!selectedDishIds.contains(item.id)) {
                selectedDishIds.add(item.id)
            }
        }
    }

    fun selectDish(dishId: String) {
        selectedDishIds.add(dishId)
    }

    /**
     * Clearing first drops the previous selection entirely rather than merging with it.
     */
    fun replaceSelectedDishIds(list: List<String>) {
        selectedDishIds.clear()
        selectedDishIds.addAll(list)
    }

    /**
     * Shows Loading until the fetch ends. On failure the maps and lists keep their old contents
     * and the state becomes Error.
     */
    fun initPage(selectAll: Boolean, selectedIds: ArrayList<String>?) {
        loadState.value = LoadState.Loading
        viewModelScope.launch {
            val shopId = userRepository.getUserInfoFromLocal()?.user?.shopId.orEmpty()
            val result = dishesRepository.getCategorizedDishes(shopId)
            if (result.isSuccess) {
                val categoryList = result.getOrThrow()
                categoryDishesMap.clear()
                for (data in categoryList) {
                    categoryDishesMap[data.category_id] = data
                }
                allDishIds.clear()
                allDishIds.addAll(
                    getDishesFromCategories(categoryList).map { it.id }
                )
                // An empty category list leaves the previously selected category unchanged.
                categoryList.firstOrNull()?.let { selectedCategoryId.value = it.category_id }
                // selectAll takes precedence over selectedIds; with selectAll false and null ids,
                // the current selection stays as it is.
                if (selectAll) {
                    selectAllDishes()
                } else {
                    selectedIds?.let { replaceSelectedDishIds(list = it) }
                }
            }
            // Set only after the maps and lists are filled, so the UI never sees Completed with
            // partial data.
            loadState.value = if (result.isSuccess) LoadState.Completed else LoadState.Error
        }
    }
}
