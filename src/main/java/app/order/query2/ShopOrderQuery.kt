/*
 * Builds the query map for a paged shop order lookup. Shop id, paging and the table-amount flag
 * are always set, and each optional filter is added only when it is non-blank.
 */
package app.order.query2

import service.ApiServiceProvider

fun ApiServiceProvider.buildQueryMap(shopId: String, keyword: String? = null, groupId: String? = null,
                  status: String? = null, needTableOrderAmount: Boolean = false,
                  pageNum: Int = 1, pageSize: Int = 20): Map<String, Any> {
    val queryMap = mutableMapOf<String, Any>()
    queryMap["shop_id"] = shopId
    queryMap["page_num"] = pageNum
    queryMap["page_size"] = pageSize
    queryMap["need_table_order_amount"] = needTableOrderAmount
    if (!keyword.isNullOrBlank()){
        queryMap["table_num"] = keyword
    }
    // The single group id and status are each wrapped in a one-element list.
    if (!groupId.isNullOrBlank()){
        queryMap["group_ids"] = listOf(groupId)
    }
    if (!status.isNullOrBlank()){
        queryMap["status"] = listOf(status)
    }
    return queryMap
}
