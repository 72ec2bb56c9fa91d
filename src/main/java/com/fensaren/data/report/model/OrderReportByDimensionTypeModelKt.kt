/*
 * Supplies fixed sample data for the order doughnut chart, and the two trade-type strings that
 * items carry in their type field. Each call to createDimensionTypesMock parses the mock JSON text
 * with Gson and returns a new OrderDoughnutChartModel. The JvmName annotation fixes the Java class
 * name under which these top-level members appear.
 */
@file:JvmName("OrderReportByDimensionTypeModelKt")

package com.fensaren.data.report.model

import com.blankj.utilcode.util.GsonUtils

/**
 * Ten sample items: seven online channels and three in-store ones, all with zero quantities and
 * amounts, so only ratio carries data; the ratios descend and add up to 1.0 (0.3 + 0.22 + 0.14 +
 * 0.1 + 0.08 + 0.06 + 0.04 + 0.025 + 0.018 + 0.017).
 */
val mock = """[
        {
            "order_type": "grabfood",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.3
        },
        {
            "order_type": "orderpin",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.22
        },
        {
            "order_type": "in-store",
            "type": "in-store",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.14
        },
        {
            "order_type": "take-away",
            "type": "in-store",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.1
        },
        {
            "order_type": "merchant-delivered",
            "type": "in-store",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.08
        },
        {
            "order_type": "getir",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.06
        },
        {
            "order_type": "trendyol",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.04
        },
        {
            "order_type": "shopeefood",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.025
        },
        {
            "order_type": "gofood",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.018
        },
        {
            "order_type": "self_delivery",
            "type": "online",
            "order_quantity": 0,
            "valid_order_quantity": 0,
            "order_amount": 0,
            "ratio": 0.017
        }
    ]"""

// Parses the mock JSON into doughnut chart data
fun createDimensionTypesMock(): OrderDoughnutChartModel {
  // Gson matches each object's snake_case keys to the item model's property names as written; any
  // key missing from an object would leave that nullable property null.
  return GsonUtils.fromJson(mock, OrderDoughnutChartModel::class.java)
}

/**
 * These are the values used in the item type field, and the mock uses the same strings; in-store
 * also appears there as an order_type.
 */
const val order_report_trade_type_online = "online"
const val order_report_trade_type_in_store = "in-store"
