package cashbox

import cashbox.api.CashOperationApi

/**
 * The cash box (drawer) calls: open the box, record a cash operation, list the shop's clerks.
 * Its calls are the *ApiErrorHandler extensions in com.fensaren.data.cash_box.repository.
 */
class CashBoxRepository(val api: CashOperationApi)
