/*
 * Supplies the inherited Gson toJson converter for nullable DishModelEntity lists.
 */
package converters

import com.fensaren.export_db.entity.DishModelEntity

class ListDishModelEntityConverter : JsonConverter<List<DishModelEntity?>?>()
