/*
 * Picks print identifiers from CustomData, checking fields in a fixed priority with fallbacks.
 */
package com.fensaren.data.ws.model

/**
 * Example: receipt "checkout" with a null checkout_id, order_id "A1" and order_id_type "sub"
 * returns "A1".
 */
fun CustomData.printExtendId(receipt_name: String): String {
    if(receipt_name == "checkout" &&!checkout_id.isNullOrEmpty() ){
        return checkout_id!!
    }
    if( receipt_name == "remove_dish_receipt" && food_back_id.isNotEmpty()){
        return food_back_id
    }
    if(order_id.isNotEmpty() && order_id_type == "sub"){
        return order_id
    }
    return ""
}

fun CustomData.printOrderId(): String {
    if(parent_order_id.isNullOrEmpty().not()){
        return parent_order_id!!
    }else{
        return order_id
    }
}
