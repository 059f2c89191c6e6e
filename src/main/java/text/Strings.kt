package text

/** This text followed by other; a null other adds nothing. */
fun String.joinWith(other: String?): String = this + (other ?: "")
