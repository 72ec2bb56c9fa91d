/*
 * Declares a separate FileProvider type; all behaviour is inherited unchanged.
 */
package com.fensaren.phone_common.file_provider

import androidx.core.content.FileProvider

class OrderPinFileProvider : FileProvider()
