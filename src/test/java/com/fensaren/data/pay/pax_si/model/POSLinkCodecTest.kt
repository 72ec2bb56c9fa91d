/*
 * Finds by reflection every nested class of POSLinkTransaction and POSLinkManage that has a static
 * fromMap. For each, it fills an instance and checks that toMap, then fromMap, then toMap again
 * gives an equal map. sample picks a value by field type and recurses into nested models up to
 * depth 3. Failures are collected per model instead of thrown, so a single run reports every
 * broken type together with the keys that differ.
 */
package com.fensaren.data.pay.pax_si.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/** Every POSLink map model after the join: what toMap writes, fromMap reads back under the same keys. */
class POSLinkCodecTest {

    /**
     * Also used by sample to decide whether a field's type is a nested model.
     */
    private val models = (POSLinkTransaction::class.java.declaredClasses + POSLinkManage::class.java.declaredClasses)
        .filter { type -> type.declaredMethods.any { it.name == "fromMap" && Modifier.isStatic(it.modifiers) } }

    /** A model with every field set: strings, numbers, flags, the last enum constant, nested models and lists of one. */
    private fun filled(type: Class<*>, depth: Int = 0): Any {
        // Needs a no-argument constructor, which is made accessible even when private. A model
        // without one throws inside runCatching and is reported as broken.
        val model = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }) {
            field.isAccessible = true
            // When sample returns null, the field keeps its default.
            sample(field.type, field.genericType, field.name, depth)?.let { field.set(model, it) }
        }
        return model
    }

    private fun sample(type: Class<*>, generic: java.lang.reflect.Type, name: String, depth: Int): Any? = when {
        // Putting the field name into the value makes every string distinct, so a value read back
        // under the wrong key changes the map.
        type == String::class.java -> "v-$name"
        type == java.lang.Long::class.java || type == Long::class.javaPrimitiveType -> 7L
        type == java.lang.Boolean::class.java || type == Boolean::class.javaPrimitiveType -> true
        type == java.lang.Double::class.java || type == Double::class.javaPrimitiveType -> 1.5
        // The last constant is used rather than the first, so a decoder that always fell back to
        // the first constant would show a difference.
        type.isEnum -> type.enumConstants.last()
        List::class.java.isAssignableFrom(type) -> {
            // Takes the element type from the field's generic signature. If the argument is not a
            // plain Class, such as a wildcard or a nested generic, the list stays empty.
            val item = (generic as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>
            item?.let { sample(it, it, name, depth) }?.let { listOf(it) } ?: emptyList<Any>()
        }
        // Stops at depth 3 so that models containing their own type cannot recurse forever; deeper
        // model fields stay unset.
        type in models && depth < 3 -> filled(type, depth + 1)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun toMap(model: Any): Map<String, Any?> =
        model.javaClass.getDeclaredMethod("toMap").apply { isAccessible = true }.invoke(model) as Map<String, Any?>

    private fun fromMap(type: Class<*>, map: Map<String, Any?>): Any =
        type.getDeclaredMethod("fromMap", Map::class.java).apply { isAccessible = true }.invoke(null, map)

    @Test
    fun everyModelRoundTripsThroughItsMap() {
        assertTrue(models.size > 100)
        val broken = models.mapNotNull { type ->
            runCatching {
                val sent = toMap(filled(type))
                val back = toMap(fromMap(type, sent))
                // Reports only the keys whose values differ.
                if (back != sent) "${type.simpleName}: ${sent.keys.filter { sent[it] != back[it] }}" else null
            }.getOrElse { "${type.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), broken)
    }

    @Test
    fun absentSectionsAndEnumsReadAsNull() {
        // The map holds only responseCode. Missing nested sections and enums must decode to null,
        // not to defaults.
        val response = POSLinkTransaction.TransactionDoCreditResponse.fromMap(mapOf("responseCode" to "000000"))
        assertEquals("000000", response.responseCode)
        assertEquals(null, response.hostInformation)
        assertEquals(null, response.transactionType)
    }
}
