/*
 * Copies an object into another class by writing it to JSON and reading it back with Gson, with
 * enums handled by custom adapters. Enums are written by constant name. On reading, a JSON number
 * picks a constant by ordinal, and a string matches a constant name ignoring case and underscores.
 * Any other input, or a failed lookup, ends in IllegalArgumentException.
 */
package app.gson

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object GsonEnumAdapter {

    fun <T> convert(input: Any, classOfT: Class<T>): T {
        // A new Gson is built on each call, and both adapters are registered for Enum and every
        // subclass of it.
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(Enum::class.java,
                JsonSerializer<Enum<*>> { src, typeOfSrc, context -> serializeEnum(src, typeOfSrc, context) })
            .registerTypeHierarchyAdapter(Enum::class.java,
                JsonDeserializer<Enum<*>> { json, typeOfT, context ->
                    deserializeEnum(
                        json,
                        typeOfT,
                        context
                    )
                })
            .create()
        // Gson matches fields by JSON name, so the target class needs field names and types
        // compatible with the input's.
        return gson.fromJson(gson.toJson(input), classOfT)
    }

    @JvmStatic
    fun serializeEnum(src: Enum<*>, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return  JsonPrimitive(src.name)
    }

    @JvmStatic
    fun deserializeEnum(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Enum<*> {
        try {
            if (null != json && json.isJsonPrimitive) {
                val json
                        = json.asJsonPrimitive
                val cl: Class<*>
                // API 28 之前没有 Type.getTypeName()，从 toString() 中解析类名
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cl = Class.forName(typeOfT!!.typeName)
                } else {
                    // Example: a Class whose toString is "class a.b.Status" splits into two parts,
                    // and index 1 is "a.b.Status".
                    cl = Class.forName(typeOfT.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1])
                }
                val enumConstants = cl.enumConstants as Array<Enum<*>>
                if (json.isNumber) {
                    // A number is taken as an ordinal, so 1 gives the second constant; an
                    // out-of-range value is caught below.
                    return enumConstants[json.asInt]
                } else if (json.isString) {
                    val name = json.asString
                    for (v in enumConstants) {
                        // "smalltable", "Small_Table" and "SMALL_TABLE" all match the constant
                        // SMALL_TABLE.
                        if (v.name.replace("_", "")
                                .equals(name.replace("_", ""), ignoreCase = true)
                        ) {
                            return v
                        }
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
        // Reached when no constant matched, the JSON was not a primitive, or an exception was
        // caught above.
        throw IllegalArgumentException("bad param:" + json!!.asString)
    }
}
