/*
 * Declares empty report types that have no members. Only ReceiveItemModel carries a field: a
 * nullable channel, which is null by default, so an absent channel stays null.
 */
package com.fensaren.data.report.model

/*
 * Report payloads that the app passes on without reading their fields (report API results and
 * parts of the in-store / online / top-dish reports).
 */

class CashDrawerReportModel
class DishDetailReportModel
class OthersStatisticsModel
class PaymentReportModel
class ReportPrintDataModel
class ReportPushConfigModel
class SalesSummaryModel
class ShopOrderDetailReportModel
class ShopOrderReportModel
class ShopReportSettingModel
class SpecialCaseReportModel
class SpecialOperationReportModel
class TaxReportModel
class ReportTaxModel
class ReportDetailsModel
class EmailSendSettingModel
class OrderSourceModel
class ProductModel

/** One received-payment line of a report: its payment channel ("cash", or a channel name). */
data class ReceiveItemModel(
    val channel: String? = null
)
