/*
 * Suspends for 200 ms, then asks the requester to bring its content into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.payment.terminal

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun scrollIntoView(requester: BringIntoViewRequester) {
    delay( 200)
    requester.bringIntoView()
}
