package app.mapper

import coil.request.Options

/**
 * A generic interface that converts some data [T] to `V`.
 */
interface Loader<in T : Any, out V : Any> {

    /**
     * Convert [data], using [options].
     *
     * @return The result, or null if the loader is unable to handle [data].
     */

    fun load(data: T, options: Options): V?

}
