package chart

import app.reservoir.LimitData

/**
 * One line series of the process chart's lower grid, as ECharts option JSON: the values drawn
 * against value axis yAxisIndex, and each limit of limit (label, level) as a dashed mark line.
 */
fun lineSeries(name: String, values: List<*>?, limit: LimitData?, yAxisIndex: Int): String {
    val data = values?.joinToString(",", "[", "]") { "$it" }
    val marks = listOfNotNull(limit?.max, limit?.min)
        .filter { it.second != null }
        .joinToString(",", "[", "]") { "{\"name\":\"${it.first}\",\"yAxis\":${it.second}}" }
    return "{ \"name\":\"$name\",\"type\":\"line\",\"xAxisIndex\":1,\"yAxisIndex\":$yAxisIndex,\"showSymbol\":false," +
        "\"markLine\":{\"symbol\":\"none\",\"lineStyle\":{\"type\":\"dashed\"},\"label\":{\"formatter\":\"{b}: {c}\"},\"data\":$marks}," +
        "\"data\":$data }"
}
