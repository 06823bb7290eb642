package com.d.c.threeds

/**
 * ServiceTransactionFactory implements this and rethrows SDK exceptions as wrapper exceptions.
 */
interface TransactionFactory {

    /**
     * Creates a SdkTransaction from the parameters provided
     *
     * @param bin the BIN passed to the SDK for the transaction
     * @param messageVersion the message version passed to the SDK for the transaction
     * @return an SdkTransaction instance
     */
    fun createTransaction(bin: String?, messageVersion: String?): SdkTransaction

}
