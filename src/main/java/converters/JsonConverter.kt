/*
 * Gives subclasses a Room type converter that serializes any value with Gson.
 */
package converters

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils

abstract class JsonConverter<T> {

    @TypeConverter
    fun toJson(obj: T): String {
        return GsonUtils.toJson(obj)
    }

}
