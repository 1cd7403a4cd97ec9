/*
 * Reads date strings written in Constants.DATE_PATTERN and returns either a "day short-month year"
 * label or the year, month or day alone as text. Each function catches any exception, prints it
 * and returns a fixed fallback, so callers never see a failure. The four functions repeat the same
 * parse-and-calendar steps independently and share no state.
 */
package am.armboldmind.fastmed.shared.utils

import am.armboldmind.fastmed.shared.Constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Every parse uses Constants.DATE_PATTERN in Constants.IST_TIME_ZONE, and Calendar fields are read
 * in the same zone, so the day is the one written.
 */
class DateUtil {
    companion object {
        fun formatDate(originalDate: String): String {
            try {
                var dateFormat = SimpleDateFormat(Constants.DATE_PATTERN, Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone(Constants.IST_TIME_ZONE)
                var parsedDate = dateFormat.parse(originalDate)

                var calendar = Calendar.getInstance(dateFormat.timeZone)
                calendar.time = parsedDate

                val year = calendar[Calendar.YEAR]
                // Parsing uses Locale.ENGLISH but the month name uses the device locale, so the
                // label follows the user's language.
                val month = calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.getDefault()
                )
                val day = calendar[Calendar.DAY_OF_MONTH]

                // For example, a date on 3 March 2021 gives "3 Mar 2021" in English; the day is
                // not zero-padded.
                return day.toString() + " " + month + " " + year
            } catch (e : Exception){
                e.printStackTrace()
                // On failure the input text is shown unchanged.
                return originalDate
            }
        }

        fun returnYear(originalDate: String): String {
            try {
                val dateFormat = SimpleDateFormat(Constants.DATE_PATTERN, Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone(Constants.IST_TIME_ZONE)
                val parsedDate = dateFormat.parse(originalDate)

                val calendar = Calendar.getInstance(dateFormat.timeZone)
                calendar.time = parsedDate

                return calendar[Calendar.YEAR].toString()
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback year is "1900".
                return "1900"
            }
        }

        fun returnMonth(originalDate: String): String {
            try {
                val dateFormat = SimpleDateFormat(Constants.DATE_PATTERN, Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone(Constants.IST_TIME_ZONE)
                val parsedDate = dateFormat.parse(originalDate)

                val calendar = Calendar.getInstance(dateFormat.timeZone)
                calendar.time = parsedDate

                // Calendar.MONTH is zero-based, so January gives "0" and December "11", without
                // padding; the fallback is "02".
                return calendar[Calendar.MONTH].toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return "02"
            }
        }

        fun returnDay(originalDate: String): String {
            try {
                val dateFormat = SimpleDateFormat(Constants.DATE_PATTERN, Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone(Constants.IST_TIME_ZONE)
                val parsedDate = dateFormat.parse(originalDate)

                val calendar = Calendar.getInstance(dateFormat.timeZone)
                calendar.time = parsedDate

                // Not zero-padded: the 5th gives "5".
                return "" + calendar[Calendar.DAY_OF_MONTH]
            } catch (e: Exception) {
                e.printStackTrace()
                return "01"
            }
        }
    }
}
