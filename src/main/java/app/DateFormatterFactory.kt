package app

import com.soywiz.klock.DateFormat

/**
 * The lazy date format of the rain chart marker: the "yyyy-MM-dd HH:mm:ss" times of the bars.
 */
object DateFormatterFactory : () -> DateFormat {
    override fun invoke(): DateFormat = DateFormat("yyyy-MM-dd HH:mm:ss")
}
