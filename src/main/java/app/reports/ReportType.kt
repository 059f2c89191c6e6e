package app.reports

/**
 * The statistics reports and bulletins of the export server; prefix starts the saved file's name.
 */
enum class ReportType(val prefix: String) {
    PPTN("实时雨情统计"),
    RIVER("实时水情统计"),
    RSVR("实时库情统计"),
    PPTN_ALL("月简报"),
    PPTN_SEASON("季度简报"),
    PPTN_TYPE("旬简报"),
    PPTN_RAW("年度简报")
}
