/*
 * On each session token change, resets the adapter's transaction manager before asking the adapter
 * to update.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository

internal class ConnectUsbReaderTokenChangeListener(
    private val adapter: BbposUsbAdapterLegacy
) : SessionTokenRepository.TokenChangeListener {
    override fun onSessionTokenChanged(sessionToken: String) {
        adapter.transactionManager.reset()
        adapter.update()
    }
}
