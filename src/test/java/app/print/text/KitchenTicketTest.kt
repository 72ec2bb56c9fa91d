/*
 * Calls TemplateSettingModel.getPrintDatas with an order held as nested maps and a KitchenSetting,
 * then checks which dishes end up in the returned tickets. With is_print_all off, a dish is kept
 * when its spu_id is in spu_scope_values or one of its categories is in category_scope_values.
 * Assertions flatten the dishes of all tickets together, so they hold however the tickets are
 * divided.
 */
package app.print.text

import com.fensaren.data.printer.model.TemplateSettingModel
import com.fensaren.data.printer.model.getPrintDatas
import com.fensaren.export_db.entity.KitchenSetting
import com.fensaren.export_db.entity.PrintProductScope
import org.junit.Assert.assertEquals
import org.junit.Test

/** A kitchen ticket holds only the products configured for that printer. */
class KitchenTicketTest {
    /**
     * Puts spu_id, name and category_id_list under "main", where the kitchen filter and the names
     * helper read them.
     */
    private fun dish(spuId: String, name: String, categories: List<String>) =
        mapOf<String, Any?>("main" to mutableMapOf<String, Any?>("spu_id" to spuId, "name" to name, "category_id_list" to categories))

    private val order = mapOf<String, Any?>(
        "shop_name" to "Kiosk Cafe",
        "dishes_items" to mutableListOf(
            dish("d101", "Tea", listOf("c1")),
            dish("d102", "Noodles", listOf("c2")),
            dish("d201", "Cake", listOf("c3"))
        )
    )

    /**
     * A ticket with no dishes_items adds nothing, through orEmpty, rather than failing the cast.
     */
    private fun names(datas: List<Map<String, Any?>>): List<Any?> =
        datas.flatMap { (it["dishes_items"] as? List<*>).orEmpty() }.map { ((it as Map<*, *>)["main"] as Map<*, *>)["name"] }

    @Test
    fun kitchenPrinterGetsOnlyItsProductsAndCategories() {
        val kitchen = KitchenSetting(
            note_show_enable = false,
            print_product_setting = PrintProductScope(is_print_all = false, spu_scope_values = listOf("d101"), category_scope_values = listOf("c3"))
        )
        val tickets = TemplateSettingModel(divide_receipt_type = "none").getPrintDatas(order, kitchen)
        // Tea is kept by its spu id and Cake by category c3, while Noodles matches neither; the
        // order's sequence is kept.
        assertEquals(listOf("Tea", "Cake"), names(tickets))
    }

    @Test
    fun ticketsDividedByDishKeepEachDishSeat() {
        val kitchen = KitchenSetting(
            note_show_enable = false,
            print_product_setting = PrintProductScope(is_print_all = false, spu_scope_values = listOf("d101", "d102"))
        )
        // Both dishes share seat A1 and have no names, so only the seat copied into each divided
        // ticket is checked.
        val seated = mapOf<String, Any?>("dishes_items" to mutableListOf(
            mapOf<String, Any?>("main" to mutableMapOf<String, Any?>("spu_id" to "d101", "seat_number_fmt" to "A1")),
            mapOf<String, Any?>("main" to mutableMapOf<String, Any?>("spu_id" to "d102", "seat_number_fmt" to "A1"))
        ))
        val tickets = TemplateSettingModel(divide_receipt_type = "by_dishes").getPrintDatas(seated, kitchen)
        val seats = tickets.flatMap { (it["dishes_items"] as List<*>) }.map { ((it as Map<*, *>)["main"] as Map<*, *>)["seat_number_fmt"] }
        assertEquals(listOf("A1", "A1"), seats)
    }

    @Test
    fun kitchenPrinterWithNoMatchingProductPrintsNothing() {
        val kitchen = KitchenSetting(
            note_show_enable = false,
            print_product_setting = PrintProductScope(is_print_all = false, spu_scope_values = listOf("d999"))
        )
        // When no dish matches, no ticket is produced at all, rather than an empty one.
        assertEquals(0, TemplateSettingModel(divide_receipt_type = "none").getPrintDatas(order, kitchen).size)
    }
}
