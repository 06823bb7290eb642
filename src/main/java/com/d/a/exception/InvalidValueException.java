/*
 * Public unchecked exception carrying a message; NamedConstant throws it when a name is already
 * registered.
 */
package com.d.a.exception;

public class InvalidValueException extends SdkRuntimeException {
    public InvalidValueException(String message) {
        super(message);
    }
}
