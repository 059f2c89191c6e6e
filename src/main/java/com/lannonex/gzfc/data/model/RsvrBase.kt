/*
 * Holds one record as an immutable value with no logic of its own: numeric measures are Double?,
 * the gate flag is an Int? rather than a Boolean, and codes, names and types are String?.
 */
package com.lannonex.gzfc.data.model

/**
 * No property has a default, so every constructor call must pass each value, even if only null,
 * and readers must handle null for each one. As a data class, equals, hashCode, toString and copy
 * all cover every constructor property.
 */
data class RsvrBase(
    val actcp: Double?,
    val activtm: String?,
    val adcd: String?,               // 行政区划码
    val address: String?,            // 地址
    val adjustfunc: String?,         // 调节功能
    val adnm: String?,               // 行政区划名称
    val avgvolumeofr: Double?,
    val belongtoman: String?,
    val ckflstandard: Double?,
    val ckflz: Double?,
    val ckinq: Double?,
    val controlarea: Double?,
    val damel: Double?,
    val damgrade: String?,           // 大坝级别
    val damheight: Double?,          // 坝高
    val damlength: Double?,          // 坝长
    val damtp: String?,              // 大坝类型
    val ddcp: Double?,
    val ddz: Double?,
    val designywsup: Double?,
    val dsflstandard: Double?,
    val dsflz: Double?,
    val dsinq: Double?,
    val flxz: Double?,
    val flgz: Double?,
    val hasgate: Int?,               // 有闸标志
    val hmxotq: Double?,
    val lgtd: Double?,               // 经度
    val lttd: Double?,               // 纬度
    val manaunitnm: String?,         // 管理单位名称
    val materialtp: String?,
    val normz: Double?,
    val normzarea: Double?,
    val projgrade: String?,          // 工程等级
    val rivercd: String?,            // 河流代码
    val rivernm: String?,            // 河流名称
    val rorh: String?,
    val rsvrcd: String?,             // 水库编码
    val rsvrgrade: String?,
    val rsvrnm: String?,             // 水库名称
    val rsvrtp: String?,             // 水库类型
    val sluicetp: String?,
    val stcd: String?,               // 测站编码
    val structuretp: String?,
    val thcp: Double?,
    val fldcp: Double?,
    val ttcp: Double?,
    val watersourcecd : String?, // 水源编码
    val watersourcenm: String?,//水源名称
)
