/*
 * Prints a fixed sample receipt on one printer so its layout can be checked. printTest switches to
 * the IO dispatcher and takes that device's lock from PrinterManager. Under the lock,
 * printTestContent sends the receipt line by line through PrinterHelper and DishReceiptPrinter.
 * Every call gets the same deviceSn and the entity's brand, mode and width, so the layout follows
 * that printer's settings. Labels come from string resources, values beside them are fixed
 * literals, and the dishes come from MockOrderData.
 */
package app.printing

import kotlinx.coroutines.Dispatchers
import app.mock.order.MockOrderData
import app.pricing.PriceFormatter
import app.pricing.ResourceHelper
import app.printer4.PrinterManager
import com.fensaren.export_db.entity.PrinterEntity
import java.util.Locale
import kotlin.concurrent.withLock
import kotlinx.coroutines.withContext

/**
 * Prints a test receipt on a printer
 */
object PrintTests {
    
    /**
     * 打印测试内容
     */
    suspend fun printTest(
        locale: Locale,
        deviceSn: String,
        printerEntity: PrinterEntity
    ) {
        // withLock blocks the calling thread while it waits for the lock, so the whole job runs on
        // the IO dispatcher rather than on the caller's thread.
        withContext(Dispatchers.IO) {           
            // 获取设备锁，防止并发打印冲突（可重入）
            val deviceLock = PrinterManager.getDeviceLock(deviceSn)
            // The lock is held across the entire receipt, so another job on the same device that
            // takes this lock cannot put its lines between these calls.
            deviceLock.withLock {
                printTestContent(deviceSn, printerEntity)            
            }

        }
    }

    /**
     * Emits the receipt as separate printer calls, and the call order is the order on paper:
     * title, table/type/remark header, item table, amounts, order details, then the final feed.
     */
    private fun printTestContent(
        deviceSn: String,
        printerEntity: PrinterEntity
    ) {
        // 打印测试标题
        PrinterHelper.printContent(content = ResourceHelper.getString(com.fensaren.module_data.R.string.print_test), width = 1, align = "center", deviceSn = deviceSn, brand = printerEntity.printer_brand, paperType = printerEntity.printer_mode, print_width = printerEntity.print_width)

        // 桌台号行和就餐类型行
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_table)+":12C",
            right = "# 0001",
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_type),
            right = ResourceHelper.getString(com.fensaren.module_data.R.string.print_dine_in),
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_remark),
            right = "Not spicy",
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        // Dividers use the entity's print_width, falling back to 0 when that value is null,
        // together with brand and mode, so the line matches the configured paper.
        PrinterHelper.printDivider(deviceSn = deviceSn, width = printerEntity?.print_width ?: 0, brand = printerEntity.printer_brand, paperType = printerEntity.printer_mode)
        // The item table headings are passed by position in the order name, num, sub-total, so the
        // dish rows below line up under them.
        PrinterHelper.printItemRow(
            ResourceHelper.getString(com.fensaren.module_data.R.string.print_name), ResourceHelper.getString(com.fensaren.module_data.R.string.print_num), ResourceHelper.getString(com.fensaren.module_data.R.string.print_sub_total), deviceSn, printerEntity
        )

        PrinterHelper.printDivider(deviceSn = deviceSn, width = printerEntity?.print_width ?: 0, brand = printerEntity.printer_brand, paperType = printerEntity.printer_mode)
         // The sample dishes print between two dividers, directly under the column headings.
         DishReceiptPrinter.printDishes(
            dishes = MockOrderData.getSampleDishes(),
            deviceSn = deviceSn,
            printerEntity = printerEntity
        )

        PrinterHelper.printDivider(deviceSn = deviceSn, width = printerEntity?.print_width ?: 0, brand = printerEntity.printer_brand, paperType = printerEntity.printer_mode)        
        // Amounts are given as integer literals and turned into text only by
        // PriceFormatter.formatPlain.
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.product_amount),
            right = PriceFormatter.formatPlain(123456789),
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_tax),
            right = PriceFormatter.formatPlain(200),
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        // The three leading spaces indent the total label compared with the other rows.
        PrinterHelper.printTwoColumnRow(
            left = "   "+ResourceHelper.getString(com.fensaren.module_data.R.string.print_total_amount),
            right = PriceFormatter.formatPlain(123456789),
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        PrinterHelper.printDivider(deviceSn = deviceSn, width = printerEntity?.print_width ?: 0, brand = printerEntity.printer_brand, paperType = printerEntity.printer_mode)         
        // Only the order id and source rows pass isBold = false; the other rows use
        // printTwoColumnRow's default.
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_order_id),
            right = "3243543546",
            isBold = false,
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )

        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_source),
            right = "Waitier:Rick",
            isBold = false,
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_order_time),
            right = "12-22  22:22",
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )
        PrinterHelper.printTwoColumnRow(
            left = ResourceHelper.getString(com.fensaren.module_data.R.string.print_order_time),
            right = "12-22  22:22",
            deviceSn = deviceSn,
            printerDevice = printerEntity
        )
        // feedAndFinish is called after every row has been sent, and uses "universal" and "text"
        // when brand or mode is null.
        PrinterHelper.feedAndFinish(
            deviceSn,
            printerEntity?.printer_brand ?: "universal",
            printerEntity?.printer_mode ?: "text"
        )
    }    
}
