/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.stripeterminal.internal.common.makers (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate

object ReaderSoftwareUpdateMaker {
    @JvmStatic
    fun create(reader: Reader, targetVersion: String) = ReaderSoftwareUpdate(reader.serialNumber, targetVersion)
}
