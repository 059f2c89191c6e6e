package com.lannonex.gzfc.data.model

//表示实时预警的Ewtype、Ewcd
data class WarningIndex(
    val ewtype:String,//预警类型（范围编码）
    val mocd:String,//行政区域编码
    val comwarnvalue:String,//预警值范围区分，譬如：0:Ewlevel=2,1:Ewlevel=1
    val ewlevel:Int,//预警等级
    val remark:String,//预警备注
    val ewcd:String,//预警编码
    val ewnm:String//预警名称
)
