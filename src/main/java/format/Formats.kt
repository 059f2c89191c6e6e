package format

import app.formatNumber

/** The reading with digits decimals, or a dash when there is none. */
fun Double?.formatOrDash(digits: Int = 2): String = formatNumber(this, digits, "", "-")

/** The reading with digits decimals, or the given text when there is none. */
fun Double?.formatDecimal(digits: Int, or: String): String = formatNumber(this, digits, "", or)
