package http.client

import ak.e1_2
import ak.k0_2

/**
 * Work on the dispatcher from b() runs with at most i tasks in parallel.
 */
public fun e1_2.limitedDispatcher(i: Int, dispatcherName: String): k0_2 {
    return b().limitedParallelism(i)
}
