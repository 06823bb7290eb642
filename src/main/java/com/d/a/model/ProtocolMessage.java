/*
 * Marker subtype of Message that adds no methods; ThreeDsMessage, TimeoutMessage and JsonMessage
 * implement it.
 */
package com.d.a.model;

public interface ProtocolMessage extends Message {
}
