/*
 * Holds directory server details; isValid is true only when directoryServerId and publicKey are
 * both non-null and non-empty, while registryId and certificate are not checked.
 */
package com.d.c.threeds

/**
 * 3DS SDK DirectoryServerInfo
 */
class DirectoryServerInfo(
    val registryId: String?,
    val directoryServerId: String?,
    val publicKey: String?,
    val certificate: String? = null
) {

    internal fun isValid(): Boolean {
        return hasDirectoryServerId() && hasPublicKey()
    }

    private fun hasDirectoryServerId(): Boolean {
        return !(directoryServerId == null || directoryServerId.isEmpty())
    }

    private fun hasPublicKey(): Boolean {
        return !(publicKey == null || publicKey.isEmpty())
    }

}
