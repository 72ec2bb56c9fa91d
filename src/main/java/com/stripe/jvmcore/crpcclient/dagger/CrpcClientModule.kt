/*
 * Provides the VersionInfoPb that identifies this client, built from the injected client type and
 * version name.
 */
package com.stripe.jvmcore.crpcclient.dagger

import com.stripe.jvmcore.dagger.VersionName
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.model.common.VersionInfoPb.ClientType

object CrpcClientModule {
    fun provideVersionInfoPb(
        clientType: ClientType,
        @VersionName versionName: String
    ): VersionInfoPb {
        return VersionInfoPb(clientType, versionName)
    }
}
