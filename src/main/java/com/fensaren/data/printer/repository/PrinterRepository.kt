/*
 * Stores and reads printer rows through the DAO, and asks PrinterApi for an order's print content
 * and receipt template. printOrder sends one parameter map to both server calls and needs each to
 * answer with code 0. Only then does it render and send the receipt through ReceiptTemplate. Any
 * failure inside printOrder is logged and returned as Result.failure rather than thrown. The shop
 * lookups use the cached login's shop id when the caller passes an empty one.
 */
package com.fensaren.data.printer.repository

import app.print.text.ReceiptTemplate
import app.printer.api.PrinterApi
import app.printer5.PrinterDao
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.data.user.model.UserInfo
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import logutil.MBLogUtils
import store.PreferenceStore

/**
 * The shop's local printers (Room table "printer") and the server's print content and receipt
 * templates for them.
 */
class PrinterRepository(private val printerDao: PrinterDao, private val printerApi: PrinterApi) {

    suspend fun insertPrinter(printer: PrinterEntity) = printerDao.insertPrinter(printer)

    suspend fun deletePrinterById(id: Int) = printerDao.deletePrinterById(id)

    suspend fun deletePrinterBySn(shopId: String, sn: String) = printerDao.deletePrinterBySn(shopId, sn)

    /** Null when no printer has this id. */
    suspend fun getPrinterById(id: Int): PrinterEntity? = printerDao.getPrinterById(id)

    /** Null when the shop has no printer with this sn. */
    suspend fun getPrinterBySn(shopId: String, sn: String): PrinterEntity? = printerDao.getPrinterBySn(shopId, sn)

    /** The shop's printers, newest first; an empty [shopId] means the signed-in user's shop. */
    suspend fun getPrinterList(shopId: String): List<PrinterEntity> =
        printerDao.getPrintersByShopId(shopId.ifEmpty { currentShopId() })

    /**
     * Parses the "user" preference as UserInfo JSON and takes user.shopId. An unreadable
     * preference or any exception while parsing yields an empty string, and getPrinterList then
     * hands that to the DAO.
     */
    private fun currentShopId(): String = runCatching {
        GsonUtils.fromJson(PreferenceStore.getString(Utils.getApp(), "user", ""), UserInfo::class.java)?.user?.shopId
    }.getOrNull() ?: ""

    /**
     * Gives the same result as getPrinterList, including the fallback for an empty id.
     */
    suspend fun getPrinters(shopId: String): List<PrinterEntity> = getPrinterList(shopId)

    /**
     * Prints an order on [printMachine]: the server builds the print content for the trigger and
     * the receipt template; the receipt is rendered and sent to the printer locally.
     */
    suspend fun printOrder(
        shopUuid: String,
        orderId: String,
        trigger: String,
        triggerEvent: String,
        printMachine: PrinterEntity,
    ): Result<Unit> = try {
        // Both server calls get this same map, so content and template are asked for one order,
        // trigger and printer command type.
        val params = mapOf<String, Any>(
            "shop_id" to shopUuid,
            "order_id" to orderId,
            "trigger" to trigger,
            "trigger_event" to triggerEvent,
            "printer_command_type" to printMachine.printer_command_type
        )
        val content = printerApi.queryPrintContent(params)
        // A non-zero code stops here, before the template is requested, and the catch below
        // returns the exception unwrapped.
        if (content.code != 0) throw CommonApiException(content.msg)
        val template = printerApi.getReceiptTemplateDetail(params)
        val templateData = template.data
        // A template answer with no data counts as a failure even when its code is 0.
        if (template.code != 0 || templateData == null) throw CommonApiException(template.msg)
        // Null content is passed as an empty map. Only the first kitchen setting is passed, or
        // null when that list is null or empty.
        ReceiptTemplate.printOrder(
            content.data ?: emptyMap(),
            templateData,
            printMachine,
            printMachine.print_setting.kitchen_setting_list?.firstOrNull()
        )
        Result.success(Unit)
    } catch (e: Throwable) {
        // The entry is logged with force=true, and a missing message is logged as an empty string.
        MBLogUtils.log("Print", data = mapOf("printOrder" to orderId, "error" to (e.message ?: "")), force = true)
        // A CommonApiException reaches the caller as it is, keeping the server's msg. Any other
        // throwable goes through ApiException.wrap.
        Result.failure(if (e is CommonApiException) e else ApiException.wrap(e))
    }
}
