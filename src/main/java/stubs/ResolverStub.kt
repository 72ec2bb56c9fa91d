package stubs

import app.report.api.ReportApi

class ResolverStub {
    companion object {
        fun resolveStub(stub: ResolverStub): ReportApi {
            // Always throws NullPointerException, so no ReportApi is ever returned.
            return throw NullPointerException()
        }
    }
}
