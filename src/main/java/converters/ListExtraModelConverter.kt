/*
 * Supplies the inherited Gson toJson converter for nullable lists of ExtraModel.
 */
package converters

import com.fensaren.export_db.entity.ExtraModel

class ListExtraModelConverter : JsonConverter<List<ExtraModel?>?>()
