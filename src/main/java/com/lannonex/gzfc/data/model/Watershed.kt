package com.lannonex.gzfc.data.model

data class Watershed(
    val adcd: String,//区划编码
    val address: String?,//地址
    val adlevel: Int,//行政级别
    val adnm: String,//区划名称
    val curdrp: Double,//实时降水值
    val drp12h: Double,//最近12小时降水量（mm）
    val drp1h: Double,//最近1小时降水量（mm）
    val drp24h: Double,//最近24小时降水量（mm）
    val drp3h: Double,//最近3小时降水量（mm）
    val drp6h: Double,//最近6小时降水量（mm）
    val lgtd: Double,//经度（区域中心点）
    val lttd: Double,//纬度（区域中心点）
    val mocd: String,//行政区域编码
    val monm: String,//隶属关系名称
    val stcd: String,//流域编码
    val totalsize: Int,//小区域数量
    val wlevel: Int?//小区域中最高的预警等级值（1：立即转移，2：准备转移，其余：无预警）
){
    /**
     * A null or any level other than 1 or 2 reads as no warning; level 1 (move now) outranks level
     * 2 (prepare to move).
     */
    val wlevelChs: String
        get() = when(wlevel){
            2->"准备转移"
            1->"立即转移"
            else->"无预警"
        }
}
