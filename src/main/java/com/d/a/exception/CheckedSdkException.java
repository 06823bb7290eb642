/*
 * Checked exception base visible only inside this package, with no members of its own.
 */
package com.d.a.exception;

class CheckedSdkException extends Exception {
}
