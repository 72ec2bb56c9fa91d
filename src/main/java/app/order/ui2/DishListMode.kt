package app.order.ui2

/**
 * 菜品列表模式
 */
enum class DishListMode {    //菜品列表模式枚举
    /**
     * Mode for filtering the dish list.
     */
    DishFilter,             //菜品过滤器模式
    /**
     * Mode for picking dishes from the list.
     */
    DishesSelector,         //菜品选择器模式
}
