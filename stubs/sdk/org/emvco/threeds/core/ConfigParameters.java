/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

import java.util.ArrayList;
import java.util.List;

public class ConfigParameters {
    private final List<DirectoryServer> directoryServers = new ArrayList<>();

    public void addDirectoryServer(DirectoryServer directoryServer) {
        directoryServers.add(directoryServer);
    }

    /** The directory server with this id, or null. */
    DirectoryServer findDirectoryServer(String directoryServerId) {
        for (DirectoryServer server : directoryServers) {
            if (server.getDirectoryServerId() != null
                    && server.getDirectoryServerId().equals(directoryServerId)) {
                return server;
            }
        }
        return null;
    }
}
