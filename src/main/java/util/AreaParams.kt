package util

/**
 * The argument list of a call that takes one area code.
 */
fun String.toAreaParams(): List<Any?> = listOf(this)
