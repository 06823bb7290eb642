package sqip.internal.validation

import sqip.internal.digitsOnly
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Validates the length and partial completeness of a given expiration date.
 */
internal class ExpirationDateValidator(calendar: Calendar) : CardValidator {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("MMyyyy", Locale.US)
    private val beginningOfTheMonth: Calendar
    private val fiftyYearsFromNow: Calendar

    /**
     * The caller's Calendar is truncated in place and kept as the lower bound.
     */
    init {
        // Cards can't expire before this month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        beginningOfTheMonth = calendar
        // Cards can't expire after this date
        fiftyYearsFromNow = beginningOfTheMonth.clone() as Calendar
        fiftyYearsFromNow.add(Calendar.YEAR, MAX_FUTURE_YEARS)
    }

    override fun isValidLength(text: String): Boolean {
        return text.digitsOnly().length == MAX_DIGITS
    }

    override fun isValidPartial(text: String): Boolean {
        val digits = text.digitsOnly()
        val digitCount = digits.length
        // More than four digits is never valid.
        return when {
            digitCount == 0 -> true

            // Only the month has been entered so far.
            digitCount in 1..2 -> isValidMonth(digits)

            // The month and the first year digit.
            digitCount == 3 -> isValidMonth(digits.slice(0..1)) &&
                    isValidYearDigit(digits[2])

            //Check for valid full date
            digitCount == MAX_DIGITS -> isValidMonth(digits.slice(0..1)) &&
                    isValidYearDigit(digits[2]) && isValidYearRange(digits)

            else -> false
        }
    }

    private fun isValidMonth(digits: String): Boolean {
        return when (digits[0]) {
            '0' -> digits.length == 1 || digits[1] != '0' // No "00" cards.
            '1' -> digits.length == 1 || digits[1] - '0' in 0..2 // No "13" cards, to "19" cards.
            else -> false
        }
    }

    // Cards cannot be issued for more than ~50 years into the future.
    private fun isValidYearDigit(yearDigit: Char): Boolean {
        val yearDigitInt = yearDigit - '0'
        // Tens digit of the current year. For a year ending in 24 it is 2, so first year digits 2
        // through 7 pass.
        val middleYearDigit = (beginningOfTheMonth.get(Calendar.YEAR) % 100 - beginningOfTheMonth.get(Calendar.YEAR) % 10) / 10
        return yearDigitInt in middleYearDigit..middleYearDigit + MAX_DATE_MODIFIER
    }

    // Cards cannot expire before this month or more than fifty years from now.
    private fun isValidYearRange(digits: String): Boolean {
        return try {
            // The two entered digits are placed in the current century. "0530" with a year ending
            // in 24 becomes May of that century plus 30.
            val enteredFullYear = (beginningOfTheMonth.get(Calendar.YEAR) -
                    beginningOfTheMonth.get(Calendar.YEAR) % 100) + digits.slice(2..3).toInt()

            val formattedDate: Date = dateFormat.parse(digits.slice(0..1) + enteredFullYear.toString())

            // Both bounds are inclusive.
            formattedDate.time >= beginningOfTheMonth.time.time && formattedDate.time <= fiftyYearsFromNow.time.time
        } catch (e: ParseException) {
            false
        }
    }

    companion object {
        // Number of decade digits past the current one that a year may start with.
        private const val MAX_DATE_MODIFIER = 5
        private const val MAX_DIGITS = 4
        private const val MAX_FUTURE_YEARS = 50
    }
}
