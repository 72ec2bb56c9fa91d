/*
 * Supplies the inherited Gson toJson converter for nullable OrderSetting lists.
 */
package converters

import com.fensaren.export_db.entity.OrderSetting

class ListOrderSettingConverter : JsonConverter<List<OrderSetting?>?>()
