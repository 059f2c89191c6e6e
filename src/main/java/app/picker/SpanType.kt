package app.picker

/**
 * Grid span kinds of the media picker: the folder list and the media grid of one folder.
 */
enum class SpanType {
    FOLDER_SPAN,
    DETAIL_SPAN
}
