package app.crm.query

import com.fensaren.data.crm.repository.CRMRepository

/**
 * Query maps for the CRM coupon lists.
 */
object CrmQueryParams {

    /**
     * The user-coupon list query of one customer: the customer id, the shop ids and the coupon
     * statuses, with the repository's page size.
     */
    fun buildQueryParamsWithDefaults(
        repository: CRMRepository,
        customerId: String,
        shopIds: String,
        statuses: List<String>,
    ): MutableMap<String, Any> = mutableMapOf(
        "customer_id" to customerId,
        "shop_ids" to listOf(shopIds),
        "statuses" to statuses,
        "page_size" to CRMRepository.PAGE_SIZE,
    )
}
