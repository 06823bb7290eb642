/*
 * Creates transactions from a ThreeDS2Service and wraps each in SdkTransactionImpl. Each of the
 * three SDK exception types from createTransaction is rethrown as its wrapper: not-initialized
 * drops message and cause, invalid input keeps message and cause, and runtime errors also keep the
 * error code.
 */
package com.d.c.threeds

import org.emvco.threeds.core.ThreeDS2Service
import org.emvco.threeds.core.exceptions.InvalidInputException
import org.emvco.threeds.core.exceptions.SDKNotInitializedException
import org.emvco.threeds.core.exceptions.SDKRuntimeException

/**
 * 3DS SDK Transaction Factory
 */
internal class ServiceTransactionFactory(private val service: ThreeDS2Service) : TransactionFactory {

    override fun createTransaction(bin: String?, messageVersion: String?): SdkTransaction {
        return try {
            SdkTransactionImpl(service.createTransaction(bin, messageVersion))
        } catch (e: SDKNotInitializedException) {
            throw SdkNotInitializedWrapperException()
        } catch (e: InvalidInputException) {
            throw InvalidInputWrapperException(e.message, e.cause)
        } catch (e: SDKRuntimeException) {
            throw SdkRuntimeWrapperException(e.message, e.errorCode, e.cause)
        }
    }
}
