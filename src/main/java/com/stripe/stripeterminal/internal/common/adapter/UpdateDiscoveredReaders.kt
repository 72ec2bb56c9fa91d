/*
 * Stores the product names of discovered USB readers on the operation and forwards the list to its
 * listener; any exception goes to the adapter's unexpected-failure handler.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.adapter.BbposUsbAdapterLegacy.DiscoverUsbReadersOperation

private fun updateDiscoveredReaders(
    operation: DiscoverUsbReadersOperation,
    returnList: List<Reader>,
    legacy: BbposUsbAdapterLegacy
) {
    try {
        // Readers with no USB device or no product name are left out.
        operation.discoveredProductNames =
            returnList.mapNotNull { it.usbDevice?.productName }
        operation.listener.onUpdateDiscoveredReaders(returnList)
    } catch (e: Exception) {
        legacy.onUnexpectedFailure(e)
    }
}
