/*
 * Creates service interfaces from the shared Retrofit instance in NetworkModule; each call builds
 * a new proxy, and nothing is cached here.
 */
package app.locator

import app.data.api.AccountService
import app.data.api.CouponService
import network.api2.NetworkModule

class ServiceLocator() {
    fun getAccountService(): AccountService{
        return NetworkModule.retrofit.create(AccountService::class.java)
    }
    fun getCouponService(): CouponService{
        return NetworkModule.retrofit.create(CouponService::class.java)
    }
}
