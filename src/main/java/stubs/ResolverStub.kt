package stubs

import app.report.api.ReportApi
import network.api2.NetworkModule

/**
 * Gives the report repository calls their ReportApi, a Retrofit proxy on the app's client.
 */
class ResolverStub {
    fun resolve(): ReportApi = NetworkModule.retrofit.create(ReportApi::class.java)

    fun resolveStub(): ReportApi = resolve()

    companion object {
        fun resolveStub(stub: ResolverStub): ReportApi = stub.resolve()
    }
}
