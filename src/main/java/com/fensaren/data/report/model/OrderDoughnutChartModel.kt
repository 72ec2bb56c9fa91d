/*
 * A typed list of item models that Gson can fill directly from a JSON array.
 */
package com.fensaren.data.report.model

class OrderDoughnutChartModel : ArrayList<OrderReportByDimensionTypeItemModel>()
