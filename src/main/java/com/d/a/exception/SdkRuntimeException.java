/*
 * Unchecked exception base visible only inside this package; it only passes its message to
 * RuntimeException.
 */
package com.d.a.exception;

class SdkRuntimeException extends RuntimeException {
    SdkRuntimeException(String message) {
        super(message);
    }
}
