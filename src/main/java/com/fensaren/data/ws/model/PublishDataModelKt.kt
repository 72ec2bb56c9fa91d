/*
 * Message-type string constants, colon-separated with an OrderPin prefix; JvmName keeps the Java
 * facade class named PublishDataModelKt instead of PublishDataModelKtKt.
 */
@file:JvmName("PublishDataModelKt")

package com.fensaren.data.ws.model

/**
 * const values are inlined into callers at compile time, so changing one requires recompiling
 * every user.
 */
const val type_msg_log_upload: String = "OrderPin:Log:Upload"
const val type_msg_new_order_dine_in= "OrderPin:NewOrder:DineIn"
const val type_msg_new_order_delivery = "OrderPin:NewOrder:Delivery"
const val type_msg_call_waiter_notify = "OrderPin:FenveTix:Notify"
const val type_msg_call_waiter_handle = "OrderPin:FenveTix:Handle"
const val type_msg_order_update = "OrderPin:Order:Update"
const val type_msg_print_order_dine_in= "OrderPin:PrintOrder:DineIn"
const val type_msg_print_order_delivery = "OrderPin:PrintOrder:Delivery"
const val type_msg_label_auto_print = "OrderPin:Print:Label"
const val type_msg_dish_list_update = "OrderPin:UpdateDishes"
const val type_msg_local_printer_sync= "OrderPin:Printer:LocalPrinter:Sync"
const val type_msg_shop_version_update = "OrderPin:ShopVersion:Update"
const val type_msg_auto_print = "OrderPin:Print:LocalAutoPrint"


/**
 * Online-order and sub-order types, following the same segment pattern as the dine-in and delivery
 * types above.
 */
const val type_msg_new_online_order_selfPickup = "OrderPin:NewOnlineOrder:SelfPickup"
const val type_msg_new_online_order_selfDelivery = "OrderPin:NewOnlineOrder:SelfDelivery"
const val type_msg_new_online_order_delivery = "OrderPin:NewOnlineOrder:Delivery"
const val type_msg_new_order_sub_order = "OrderPin:NewOrder:SubOrder"


/**
 * The constant names say trial while the values use an Experience segment; match on the values,
 * not the names.
 */
const val type_msg_trial_open = "OrderPin:Experience:Open"
const val type_msg_trial_off = "OrderPin:Experience:Off"
const val type_msg_trial_before_expired = "OrderPin:Experience:BeforeExpired"
const val type_msg_trial_renewal = "OrderPin:Experience:Renewal"
