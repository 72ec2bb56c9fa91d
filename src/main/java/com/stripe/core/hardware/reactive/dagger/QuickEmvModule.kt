/*
 * Builds QuickKernelAutomator instances typed as KernelInterface in two variants. Both share the
 * kernel controller, transaction listener and connected-reader provider, and differ only in the
 * authorization delegate passed last.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.EmvTransactionListener
import com.stripe.core.hardware.emv.KernelAuthNoResponseDelegate
import com.stripe.core.hardware.emv.KernelAuthResponseDelegate
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.emv.KernelInterface
import com.stripe.core.hardware.emv.QuickKernelAutomator
import javax.inject.Provider

internal class QuickEmvModule {
    /**
     * The fourth argument is the no-response delegate. The reader arrives as a Provider, so no
     * Reader is fetched while the automator is built.
     */
    @Suppress("LongParameterList")
    fun provideQuickKernelAutomator(
        kernelController: KernelController,
        transactionListener: EmvTransactionListener,
        connectedReaderProvider: Provider<Reader>,
        kernelAuthNoResponseDelegate: KernelAuthNoResponseDelegate
    ): KernelInterface =
        QuickKernelAutomator(
            kernelController,
            transactionListener,
            connectedReaderProvider,
            kernelAuthNoResponseDelegate
        )

    /**
     * Same construction as above, with only the delegate swapped for a KernelAuthResponseDelegate.
     */
    @Suppress("LongParameterList")
    fun provideQuickWithAuthResponseKernelAutomator(
        kernelController: KernelController,
        transactionListener: EmvTransactionListener,
        connectedReaderProvider: Provider<Reader>,
        kernelAuthResponseDelegate: KernelAuthResponseDelegate
    ): KernelInterface =
        QuickKernelAutomator(
            kernelController,
            transactionListener,
            connectedReaderProvider,
            kernelAuthResponseDelegate
        )
}
