package com.lannonex.gzfc.data.model

/**
 * 河道查询报表调查每个插标信息
 * */
data class RiverCensus(
    val adcd: String,
    val adnm: String,
    val crznum: Int?,
    val wrznum: Int?,
    val names: String?
)
