package http.client

import ue.c

/**
 * Holds a response together with the throwable that ended its handling.
 */
class FailedResponse(val response: c, val cause: Throwable)
