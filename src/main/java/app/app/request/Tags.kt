package app.request

import util.toImmutableMap

/**
 * A set of immutable tags keyed by their class.
 */
class Tags private constructor(val tags: Map<Class<out Any>, Any>) {

    /**
     * Equality depends only on the tag maps, so separate instances holding equal maps are equal.
     */
    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    /**
     * With a private constructor, EMPTY and from are the only ways to get a Tags.
     */
    companion object {

        /** Returns an empty [Tags] instance. */
        @JvmField val EMPTY = Tags(emptyMap())

        /** Creates a [Tags] instance from an immutable copy of [tags]. */
        fun from(tags: Map<Class<out Any>, Any>) = Tags(tags.toImmutableMap())
    }
}
