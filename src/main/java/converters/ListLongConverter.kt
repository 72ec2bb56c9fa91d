/*
 * Supplies the inherited Gson toJson converter for nullable lists of Long.
 */
package converters

class ListLongConverter : JsonConverter<List<Long?>?>()
