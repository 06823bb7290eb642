package com.d.c.threeds

/**
 * The transaction status the 3DS SDK reports when a challenge completes.
 */
class CompletionEventInternal(val transactionStatus: String?)
