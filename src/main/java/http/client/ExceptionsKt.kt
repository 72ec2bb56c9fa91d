package http.client

import java.util.concurrent.CancellationException

/**
 * Unwraps nested cancellations to their first other cause; e.g. a cancellation caused by an
 * IOException returns that IOException.
 */
public fun Throwable.unwrapCancellation(): Throwable {
    var throwable = this
    while (throwable is CancellationException) {
        /* A cancellation that is its own cause would never end the loop; the original exception is returned instead. */
        if (throwable == throwable.cause) {
            return this
        }
        /* It is possible that a cancellation has no cause. In this case, the method returns the original exception. */
        throwable = throwable.cause ?: return this
    }

    return throwable
}
