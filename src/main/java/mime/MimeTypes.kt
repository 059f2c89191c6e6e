package mime

/**
 * MIME types of the document files the app opens, by lower-case suffix with its dot.
 */
object MimeTypes {
    val map: Map<String, String> = mapOf(
        ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        ".xls" to "application/vnd.ms-excel",
        ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ".doc" to "application/msword",
        ".pdf" to "application/pdf",
        ".txt" to "text/plain"
    )
}
