/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

public class DirectoryServer {
    private final String registryId;
    private final String certificate;
    private final String directoryServerId;
    private final String publicKey;

    public DirectoryServer(String registryId, String certificate, String directoryServerId,
            String publicKey) {
        this.registryId = registryId;
        this.certificate = certificate;
        this.directoryServerId = directoryServerId;
        this.publicKey = publicKey;
    }

    public String getDirectoryServerId() {
        return directoryServerId;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
