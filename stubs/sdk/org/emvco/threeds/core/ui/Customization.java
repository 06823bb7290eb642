/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core.ui;

/**
 * Empty here; in EMV 3DS it sets text font, color and size.
 */
public class Customization {
}
