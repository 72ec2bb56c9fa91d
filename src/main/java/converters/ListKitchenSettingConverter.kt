/*
 * Supplies the inherited Gson toJson converter for nullable KitchenSetting lists.
 */
package converters

import com.fensaren.export_db.entity.KitchenSetting

class ListKitchenSettingConverter : JsonConverter<List<KitchenSetting?>?>()
