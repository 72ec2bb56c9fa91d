package http.client

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Work on the dispatcher from IO runs with at most i tasks in parallel.
 */
public fun Dispatchers.limitedDispatcher(i: Int, dispatcherName: String): CoroutineDispatcher {
    return IO.limitedParallelism(i)
}
