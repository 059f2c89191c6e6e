package com.lannonex.gzfc.data.model

/**
 * All fields are non-null, and every one feeds the generated equals and hashCode, so two records
 * are equal only when codes, names and all Double measurements match exactly.
 */
data class WatershedBase(
    val adcd: String,                // 行政区代码
    val adnm: String,                // 行政区名称
    val aveinf: Double,              // 平均下渗率
    val averou: Double,              // 平均糙率
    val centerelv: Double,           // 中心点高程
    val centerx: Double,  // 中心点X
    val centery: Double, // 中心点Y
    val maxelv: Double,              // 最大高程
    val maxlen: Double,              // 最大沟长
    val maxls1085: Double,
    val maxlslp: Double,
    val outletelv: Double,           // 出口高程
    val outletx: Double, // 出口X
    val outlety: Double,
    val sectcd: String,
    val sectnm: String,
    val villagecd: String,           // 行政村代码
    val wsarea: Double,              // 面积
    val wscd: String,                // 小流域代码
    val wsnm: String,                // 小流域名称
    val wsperi: Double,              // 流域周长
    val wsshpc: Double,              // 流域形状系数
    val wsslp: Double                // 流域比降
)
