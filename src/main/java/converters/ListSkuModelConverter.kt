/*
 * Supplies the inherited Gson toJson converter for nullable lists of SkuModel.
 */
package converters

import com.fensaren.export_db.entity.SkuModel

class ListSkuModelConverter : JsonConverter<List<SkuModel?>?>()
