package com.lannonex.gzfc.data.model

// 水库统计
data class RsvrCensus(
    val adcd: String,  // 行政区划代码
    val adnm: String,  // 行政区划名称（代码对应的名称）
    val ckflznum: Int,
    val dfslznum: Int,
    val fsltdznum: Int,
    val normznum: Int
)
