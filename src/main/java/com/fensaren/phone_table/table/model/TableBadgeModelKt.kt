/*
 * Resets a badge to zero and empties its order id list.
 */
package com.fensaren.phone_table.table.model

fun TableBadgeModel.clear() {
    // Only this write is observed by Compose, because the id list is a plain ArrayList.
    count.value = 0
    orderIdList.clear()
}
