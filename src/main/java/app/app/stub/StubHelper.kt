package app.stub

import app.fenvetix.api.FenveTixApi

internal class StubHelper {
    /**
     * Always throws NullPointerException and never returns a FenveTixApi.
     */
    fun toStub(): FenveTixApi = throw NullPointerException()
}
