package app.date

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.hours
import com.soywiz.klock.parse

/** Date helpers of the map info windows, on klock. */
object DateFormatHelper {
    /** The UTC time unixMillis written with pattern, e.g. "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun format(unixMillis: Long, pattern: String): String = DateTime(unixMillis).format(pattern)
}

/** Time-zone offsets as milliseconds. */
object TimeZoneHolder {
    /** count hours in milliseconds: hours(8) is 28 800 000. */
    @JvmStatic
    fun hours(count: Int): Double = count.hours.milliseconds

    /** The same as [hours]. */
    @JvmStatic
    fun hoursToMillis(count: Int): Double = hours(count)
}

/** text read with format, e.g. "2024-05-01 08:00" with "yyyy-MM-dd HH:mm"; throws when it does not fit. */
fun parseDateTime(format: DateFormat, text: String): DateTimeTz = format.parse(text)
