/*
 * Turns receipt template settings into printable receipt data and font metrics. getPrintDatas
 * reads the dishes under "dishes_items" and keeps only those the kitchen setting allows. It then
 * fills in and collapses seat labels. Last, it splits the dishes into one or more receipt maps
 * according to divide_receipt_type, each a copy of the shared print map with its own
 * "dishes_items". The PrintColumnModel helpers turn a column's font size code into a bitmap text
 * size, 0/1 scale factors and a max-scale flag.
 */
package com.fensaren.data.printer.model

import com.fensaren.export_db.entity.KitchenSetting
import ext.nullAsFalse

/**
 * 字号对应的bitmap打印textsize
 **/
val fontSizeMap = mapOf(
    "sm" to 22f,
    "md" to 26f,
    "lg" to 30f,
    "xl" to 36f,
    "2xl" to 46f,
)

/**
 * 获取打印正文textsize
 **/
fun PrintColumnModel.bitmapPrintTextSize(): Float {
    // A null font or an unlisted size code falls back to 24f, e.g. "md" gives 26f and "3xl" gives
    // 24f.
    fontSizeMap[font?.size]?.let {
        return it
    }
    return 24f
}

/**
 * 按拆单方式生成打印数据
 **/
fun TemplateSettingModel.getPrintDatas(
    printData: Map<String, Any?>,
    kitchenSetting: KitchenSetting?,
    isDelivery: Boolean = false,
    isThirdDelivery: Boolean = false
): List<Map<String, Any?>> {
    // A missing or non-list value gives an empty list, so the function returns no receipts at all,
    // whatever the split mode.
    var datas = printData["dishes_items"] as? List<Map<String, Any?>> ?: listOf()
    // 按后厨打印设置的商品/分类范围过滤菜品
    if (datas.isNotEmpty() && kitchenSetting != null && !kitchenSetting.print_product_setting.is_print_all) {
        // Gap filling only runs when there are at least two dishes; a single dish keeps its seat
        // as given.
        if (datas.size > 1) {
            // 座位号为空时沿用上一道菜的座位号
            val mutableDatas = datas as? MutableList<Map<String, Any?>> ?: datas.toMutableList()
            datas = mutableDatas
            var lastSeatNumber: String? = null
            for (index in 0 until mutableDatas.size) {
                val main = mutableDatas[index]["main"] as? MutableMap<String, Any?>
                if (main != null) {
                    val seatNumber = main["seat_number_fmt"] as? String
                    // Empty seats inherit the last non-empty one, e.g. A1, "", null, B2 becomes
                    // A1, A1, A1, B2. If the first seat is null, later empty seats stay as they
                    // are until a non-empty seat appears.
                    if (index == 0 || !seatNumber.isNullOrEmpty() || lastSeatNumber == null) {
                        lastSeatNumber = seatNumber
                    } else {
                        main["seat_number_fmt"] = lastSeatNumber
                    }
                }
            }
        }
        // A dish is kept if its spu_id is in spu_scope_values, or if its category_id_list shares
        // at least one id with category_scope_values (&& binds before ||).
        datas = datas.filter { data ->
            val main = data["main"] as? MutableMap<String, Any?>
            val categoryIds = main?.get("category_id_list") as? List<String>
            val spuId = main?.get("spu_id") as? String
            kitchenSetting.print_product_setting.spu_scope_values.contains(spuId)
                    || categoryIds != null
                    && kitchenSetting.print_product_setting.category_scope_values.intersect(categoryIds.toSet()).isNotEmpty()
        }
    }
    if (datas.isEmpty()) {
        return listOf()
    }
    // 相邻菜品座位号相同时只在第一道菜显示
    if (datas.isNotEmpty() && kitchenSetting != null && !kitchenSetting.print_product_setting.is_print_all) {
        val mutableDatas = datas as? MutableList<Map<String, Any?>> ?: datas.toMutableList()
        datas = mutableDatas
        var lastSeatNumber: String? = null
        for (index in 0 until mutableDatas.size) {
            val main = mutableDatas[index]["main"] as? MutableMap<String, Any?>
            if (main != null) {
                val seatNumber = main["seat_number_fmt"] as? String
                // On undivided receipts, repeated adjacent seat numbers are blanked, e.g. A1, A1, B2 prints as A1, "",
                // B2; this runs after the fill above so filled seats are also collapsed.
                if (seatNumber != null && divide_receipt_type != divide_receipt_type_by_dishes && divide_receipt_type != divide_receipt_type_by_number) {
                    // Dishes with a null seat neither update nor reset lastSeatNumber, so A1,
                    // null, A1 becomes A1, null, "".
                    if (index == 0 || seatNumber != lastSeatNumber) {
                        lastSeatNumber = seatNumber
                    } else {
                        main["seat_number_fmt"] = ""
                    }
                }
            }
        }
    }

    // 是否拆单打印
    return when (divide_receipt_type) {
        // Dishes are grouped by spu_id in first-seen order, and dishes without an spu_id share one
        // null-keyed group. For example, spus a, b, a give two receipts, [a, a] and [b].
        divide_receipt_type_by_dishes -> {
            // 以spuId为key分组
            val dishMap = linkedMapOf<String?, MutableList<Map<String, Any?>>>()
            for (data in datas) {
                val spuMap = data["main"] as? Map<String, Any?>
                val spuId = spuMap?.get("spu_id") as? String
                val value = dishMap[spuId] ?: mutableListOf()
                value.add(data)
                dishMap[spuId] = value
            }
            // 每种菜品单独拆分，每单复制一份通用数据
            val dishTemplateDatas = mutableListOf<Map<String, Any?>>()
            dishMap.values.forEach {
                val dishTemplateData = printData.toMutableMap()
                // toMutableMap gives a LinkedHashMap, so removing the key before putting it back
                // moves "dishes_items" to the end of the copy's iteration order.
                dishTemplateData.remove("dishes_items")
                dishTemplateData["dishes_items"] = it
                dishTemplateDatas.add(dishTemplateData)
            }
            dishTemplateDatas
        }

        divide_receipt_type_by_number -> {
            // 每个菜按数量拆成number单
            val dishTemplateDatas = mutableListOf<Map<String, Any?>>()
            val quantityDataKey = "quantity"
            for (dish in datas) {
                val dishMap = dish["main"] as? Map<String, Any?>
                val sub = dish["extra_needing_list"] as? List<Map<String, Any>>
                (dishMap?.get(quantityDataKey) as? String)?.toIntOrNull()?.let { number ->
                    for (index: Int in 0 until number) {
                        val dishTemplateData = printData.toMutableMap()
                        // The dish map is copied shallowly, and "main" and each extra-needing
                        // entry get fresh copies, so edits to one receipt do not alias another.
                        // The other keys still share their values.
                        val dishCombineTemplateData = HashMap(dish)
                        dishCombineTemplateData.remove("main")
                        val dishCombineMainTemplateData =
                            dishMap!!.toMutableMap().apply {
                                put(quantityDataKey, 1.toString())
                            }
                        dishCombineTemplateData["main"] = dishCombineMainTemplateData
                        val dishCombineSubTemplateData =
                            sub?.map { it.toMutableMap() }
                        dishCombineTemplateData["extra_needing_list"] =
                            dishCombineSubTemplateData

                        dishTemplateData.remove("dishes_items")
                        dishTemplateData["dishes_items"] = listOf(dishCombineTemplateData)
                        dishTemplateDatas.add(dishTemplateData)
                    }
                }
            }
            dishTemplateDatas
        }

        else -> {
            // 不拆单
            val cloneData = printData.toMutableMap()
            cloneData.remove("dishes_items")
            cloneData["dishes_items"] = datas
            listOf(cloneData)
        }
    }
}

/**
 * 获取scale
 **/
fun PrintColumnModel.printScaleWidth(): Int {
    // Only "2xl" doubles the width; "lg", "xl" and "2xl" double the height, so only "2xl" counts
    // as max scale.
    return if (font?.size == "2xl") 1 else 0
}

fun PrintColumnModel.printScaleHeight(): Int {
    return if (font?.size == "lg"
        || font?.size == "xl"
        || font?.size == "2xl"
    ) 1 else 0
}

/**
 * 获取bold
 **/
fun PrintColumnModel.printBold(): Boolean {
    return font?.is_bold.nullAsFalse()
}

/**
 * 获取内容
 **/
fun PrintColumnModel.printContent(): String {
    return content
}

/**
 * 获取对齐方式
 **/
fun PrintColumnModel.printAlignment(): String {
    return alignment
}

/**
 * 是否bitmap打印的最大缩放（最大缩放即2X大小）
 **/
fun PrintColumnModel.printMaxScale(): Boolean {
    return printScaleWidth() == 1 && printScaleHeight() == 1
}
