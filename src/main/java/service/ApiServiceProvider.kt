/*
 * Wraps a TableApiService so callers can get it directly or through the companion accessor, which
 * takes the provider explicitly.
 */
package service

import app.table.api.TableApiService

/** The table repository: holds the table API for the table calls (closeTable, getTableDetail, ...). */
class ApiServiceProvider(val tableApiService: TableApiService) {
    companion object {
        fun tableApiService(provider: ApiServiceProvider): TableApiService = provider.tableApiService
    }
}
