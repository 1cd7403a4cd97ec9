/*
 * Converts date strings between patterns and time zones with SimpleDateFormat, parses them into
 * Date objects and lists the days in a range. Parse failures are printed and replaced by a
 * fallback (empty string or the current moment) instead of being thrown. Every call builds its own
 * formatter, so no formatter is shared between threads.
 */
package am.armboldmind.fastmed.shared.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUtil {
    companion object {
        /**
         * Carries no zone designator; convertServerUTCDate supplies UTC when reading it.
         */
        val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        val DAY_MONTH_YEAR_PATTERN = "d MMM yyyy"
        val DAY_MONTH_YEAR_TINE_PATTERN = "d/MM/yyyy  HH:mm"
        val DAY_MONTH_TIME_PATTERN = "d MMM HH:mm"
        val DAY_MONTH_PATTERN = "d MMM"
        val TIME_PATTERN = "HH:mm"

        /**
         * Reads the text as UTC and writes it in the device zone. For example,
         * "2020-01-01T10:00:00" with DAY_MONTH_TIME_PATTERN on a UTC+4 device gives "1 Jan 14:00"
         * in an English locale.
         */
        fun convertServerUTCDate(
            date: String,
            datePattern: String,
            convertingDatePattern: String
        ): String {
            val iso8601Format = SimpleDateFormat(datePattern, Locale.getDefault())
            iso8601Format.timeZone = TimeZone.getTimeZone("UTC")
            val myFormat = SimpleDateFormat(convertingDatePattern, Locale.getDefault())
            myFormat.timeZone = TimeZone.getDefault()
            var formattedDate = ""
            try {
                val serverDate = iso8601Format.parse(date)
                formattedDate = myFormat.format(serverDate!!)
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            return formattedDate
        }
        /**
         * Neither formatter sets a zone, so both use the device default and only the layout
         * changes, not the clock time.
         */
        fun convertToServer(
            date: String,
            datePattern: String,
            convertingDatePattern: String
        ): String {
            val iso8601Format = SimpleDateFormat(datePattern, Locale.getDefault())
            val myFormat = SimpleDateFormat(convertingDatePattern, Locale.getDefault())
            var formattedDate = ""
            try {
                val serverDate = iso8601Format.parse(date)
                formattedDate = myFormat.format(serverDate!!)
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            return formattedDate
        }

        fun convertDateToStringUTC(date: Date, datePattern: String): String {
            val myFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            myFormat.timeZone = TimeZone.getTimeZone("UTC")
            return myFormat.format(date)
        }

        fun convertServerDateToString(date: String, datePattern: String): String {
            val myFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            // If parsing fails, convertStringToDate returns now, so the current date is printed
            // instead of an empty string.
            return myFormat.format(convertStringToDate(date, SERVER_DATE_PATTERN))
        }

        fun convertStringToDate(date: String, datePattern: String): Date {
            val myFormat = SimpleDateFormat(
                datePattern,
                Locale.getDefault()
            )
            myFormat.timeZone = TimeZone.getDefault()
            try {
                return myFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Reached only after a ParseException; the fallback is the current moment.
            return Date()
        }

        /**
         * Both ends are included, and each Date is local midnight. "2020-01-30" to "2020-02-01"
         * gives three dates. A first date after the second gives an empty list, as does a parse
         * failure.
         */
        fun getDates(dateString1: String, dateString2: String): List<Date> {
            val dates = ArrayList<Date>()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            var date1: Date? = null
            var date2: Date? = null

            try {
                date1 = simpleDateFormat.parse(dateString1)
                date2 = simpleDateFormat.parse(dateString2)
            } catch (e: ParseException) {
                e.printStackTrace()
                return dates
            }

            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = date2

            while (!cal1.after(cal2)) {
                dates.add(cal1.time)
                // Adding calendar days rather than 24 hours keeps each step on midnight across
                // daylight-saving changes.
                cal1.add(Calendar.DATE, 1)
            }
            return dates
        }
    }
}
