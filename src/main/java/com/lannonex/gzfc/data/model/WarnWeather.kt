/*
 * Immutable holder of paging integers, colour-named integer fields and two nullable lists, one of
 * WarnData.
 */
package com.lannonex.gzfc.data.model

data class WarnWeather(
    val blue: Int,
    val currentPage: Int,
    val datas: List<WarnData>?,
    val orange: Int,
    val pageSize: Int,
    val red: Int,
    val totalCount:Int,
    val totalPage: Int,
    val unknown: Int,
    val yellow: Int,
    val sendtime: String?,
    val list:List<String>?
)
