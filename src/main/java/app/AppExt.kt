package app

/**
 * A null Boolean counts as false (the receiver form of ViewUtilsKt.isTrue).
 */
fun Boolean?.isTrue(): Boolean = this == true
