/*
 * Converts PrinterSetting both ways for Room, pairing the inherited Gson toJson with a Gson
 * fromJson.
 */
package converters

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.export_db.entity.PrinterSetting

class PrinterSettingConverter : JsonConverter<PrinterSetting?>() {
    @TypeConverter
    fun fromJson(value: String?): PrinterSetting? {
        return GsonUtils.fromJson(
            value, PrinterSetting::class.java
        )
    }
}
