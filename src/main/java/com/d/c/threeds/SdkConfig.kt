/*
 * Collects directory servers into one ConfigParameters, copying each DirectoryServerInfo into a
 * DirectoryServer in registryId, certificate, directoryServerId, publicKey order, without calling
 * isValid.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ConfigParameters
import org.emvco.threeds.core.DirectoryServer

/**
 * 3DS SDK Configuration
 */
class SdkConfig() {

    internal val configParameters = ConfigParameters()

    fun addDirectoryServer(directoryServer: DirectoryServerInfo) {
        this.configParameters.addDirectoryServer(
            DirectoryServer(
                directoryServer.registryId,
                directoryServer.certificate,
                directoryServer.directoryServerId,
                directoryServer.publicKey
            )
        )
    }

}
