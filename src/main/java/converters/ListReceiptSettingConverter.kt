/*
 * Supplies the inherited Gson toJson converter for nullable ReceiptSetting lists.
 */
package converters

import com.fensaren.export_db.entity.ReceiptSetting

class ListReceiptSettingConverter : JsonConverter<List<ReceiptSetting?>?>()
