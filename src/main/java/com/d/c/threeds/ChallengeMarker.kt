package com.d.c.threeds

/**
 * Declares no members and only marks the types that implement it.
 */
interface ChallengeMarker
