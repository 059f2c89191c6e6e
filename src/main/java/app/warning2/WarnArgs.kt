package app.warning2

/**
 * Positional arguments of the warning queries: the region code with a time range (both empty for
 * the current warnings), or the user id alone.
 */
fun adcdArgs(adcd: String, startTime: String, endTime: String): List<Any?> = listOf(adcd, startTime, endTime)

fun userIdArgs(userid: String): List<Any?> = listOf(userid)
