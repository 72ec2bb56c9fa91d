/*
 * Supplies the inherited Gson toJson converter for nullable lists of DishCategory.
 */
package converters

import com.fensaren.export_db.entity.DishCategory

class ListDishCategoryConverter : JsonConverter<List<DishCategory?>?>()
