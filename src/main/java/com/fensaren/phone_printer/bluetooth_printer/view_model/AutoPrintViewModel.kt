/*
 * Android ViewModel that takes user, shop and printer repositories through its constructor and
 * declares no members of its own.
 */
package com.fensaren.phone_printer.bluetooth_printer.view_model

import androidx.lifecycle.ViewModel

import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository

class AutoPrintViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val printRepository: PrinterRepository
) : ViewModel() {


}
