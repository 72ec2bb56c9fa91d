/*
 * Reports online only once a GET to the health-check URL succeeds, not merely when the device has
 * connectivity. General connectivity status is mapped to a Boolean, and transformLatest cancels
 * any polling loop in progress whenever a new status arrives. While online, each health-check
 * attempt's result is emitted, with backoff between failures, then true after the first success.
 */
package com.stripe.core.connectivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

internal class DefaultArmadaNetworkConnectivityRepository(
    private val connectivityRepository: ConnectivityRepository,
    private val httpClient: OkHttpClient
) : ArmadaNetworkConnectivityRepository {
    override val networkConnectivityState: Flow<Boolean>
        get() = connectivityRepository.generalConnectivityStatusFlow
            .map {
                when (it) {
                    // UNKNOWN is treated like UNAVAILABLE, so polling starts only on AVAILABLE.
                    ConnectivityStatus.UNKNOWN, ConnectivityStatus.UNAVAILABLE -> false
                    ConnectivityStatus.AVAILABLE -> true
                }
            }
            .transformLatest {
                if (!it) {
                    emit(false)
                    return@transformLatest
                }
                // Failed attempts wait 100, 200, 400 ms and so on, doubling until the 60000 ms cap
                // (51200 becomes 60000 next).
                var currentDelay = INITIAL_DELAY

                // Polls the health check with exponential backoff until it succeeds.
                while (true) {
                    // Any exception from the call, such as an I/O failure, is counted as a failed
                    // check.
                    val success = runCatching {
                        val request = Request.Builder().apply {
                            url(HEALTH_CHECK_URL)
                            get()
                        }.build()

                        // use closes the response after only its status code is read.
                        httpClient.newCall(request).execute().use { response ->
                            response.body?.close()
                            response.isSuccessful
                        }
                    }.getOrDefault(false)

                    emit(success)

                    if (!success) {
                        delay(currentDelay)
                        currentDelay = (currentDelay * RETRY_FACTOR).coerceAtMost(MAX_DELAY)
                    }

                    if (!coroutineContext.isActive) {
                        return@transformLatest
                    }
                    if (success) {
                        break
                    }
                }

                emit(true)
            }

    companion object {
        private val INITIAL_DELAY = TimeUnit.MILLISECONDS.toMillis(100)
        private val MAX_DELAY = TimeUnit.MINUTES.toMillis(1)
        private const val RETRY_FACTOR = 2
        private const val HEALTH_CHECK_URL = "https://api.stripe.com/healthcheck"
    }
}
