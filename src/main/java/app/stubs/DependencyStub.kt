/*
 * Every call to the companion's static resolve throws NullPointerException and returns no
 * DeliverySettingApi.
 */
package app.stubs

import app.api2.DeliverySettingApi

class DependencyStub
{
    companion object
    {
        @JvmStatic
        fun resolve(stub: DependencyStub): DeliverySettingApi
        {
            throw NullPointerException()
        }
    }

}
