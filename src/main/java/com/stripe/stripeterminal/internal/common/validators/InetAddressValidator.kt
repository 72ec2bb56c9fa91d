package com.stripe.stripeterminal.internal.common.validators

import java.net.InetAddress

/**
 * Implementations decide what "usable" means; callers only get a yes or no answer.
 */
internal interface InetAddressValidator {
    /**
     * Validates whether an InetAddress is able to be used by SDK.
     *
     * @param address the InetAddress to be validated.
     */
    fun isValid(address: InetAddress): Boolean
}
