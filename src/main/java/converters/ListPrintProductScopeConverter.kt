/*
 * Supplies the inherited Gson toJson converter for nullable PrintProductScope lists.
 */
package converters

import com.fensaren.export_db.entity.PrintProductScope

class ListPrintProductScopeConverter :
    JsonConverter<List<PrintProductScope?>?>()
