/*
 * Public checked exception that has only the implicit no-argument constructor, so it carries no
 * message.
 */
package com.d.a.exception;

public class MissingFieldException extends CheckedSdkException {
}
