/*
 * Lists directory servers; ThreeDsHandler passes only the valid ones to SdkConfig.
 */
package com.d.c.transport

import com.d.c.threeds.DirectoryServerInfo

data class DsConfig(val directoryServers: MutableList<DirectoryServerInfo>? = null)
