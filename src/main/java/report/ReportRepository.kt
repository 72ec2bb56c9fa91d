package report

import app.report.api.ReportApi

/** Holds the report API for the report calls (getShopOrderReport, getShopReportSetting, ...). */
class ReportRepository(val reportApi: ReportApi)
