/*
 * Rebuilds typed expiration text as up to four digits in "MM/YY" form, comparing it with the
 * previous text to detect a backspace over the slash.
 */
package sqip.internal.validation

import sqip.internal.digitsOnly

/**
 * Ensures there's a delimiter and only a valid number of digits in the given string.
 */
internal class ExpirationDateScrubber : CardScrubber {

    override fun scrub(current: String, proposed: String): String {
        // True when one character was removed, e.g. "12/" to "12"; since current ends with '/',
        // the last digit is also dropped, giving "1".
        val isDeleting = current.contains(proposed) && proposed.length == current.length - 1
        var digits: String = proposed.digitsOnly()

        if (digits.isEmpty()) {
            return ""
        }

        if (digits.length > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS)
        }

        //User is trying to erase the /
        if (isDeleting && !current.last().isDigit()) {
            digits = digits.substring(0, digits.length - 1)
        }

        val scrubbedNumber = StringBuilder()

        for (index in digits.indices) {
            val digit = digits[index]
            if (scrubbedNumber.isEmpty()) {
                // A first digit of 2 to 9 can't start a month, so "5" becomes "05" and then "05/".
                if (digit != '0' && digit != '1') {
                    scrubbedNumber.append('0')
                    scrubbedNumber.append(digit)
                } else {
                    scrubbedNumber.append(digit)
                }
            } else if (scrubbedNumber.length < MAX_DIGITS) {
                scrubbedNumber.append(digit)
            }
        }

        if (scrubbedNumber.length >= 2) {
            scrubbedNumber.insert(2, '/')
        }
        return scrubbedNumber.toString()
    }
    companion object {
        private const val MAX_DIGITS = 4
    }
}
