/*
 * Describes one reservoir danger report whose fields may all be null, and turns its dam level code
 * into a display label.
 */
package com.lannonex.gzfc.data.model

// 水库险情信息
data class RsvrDangerous(
    val address: String?,         // 地址
    val approvedept: String?,     // 审批部门
    val createtime: String?,
    val damel: Double?,         // 坝顶高程
    val damlevel: Int?,           // 坝型（1一类 2二类 3三类）
    val managerorg: String?,      // 管理单位
    val operatorlevel: String?,
    val operatororg: String?,     // 运行管理单位
    val rainarea: Double?,      // 集雨面积
    val registercode: String?,    // 登记编码
    val reportcode: String?,      // 报告编码
    val reporttime: String?,
    val stcd: String?,            // 测站编码
    val stnm: String?,            // 测站名称
    val ttcp: Double?           // 总库容
) {
    /**
     * Maps damlevel 1, 2 or 3 to its dam class label; null or any other value, such as 4, yields
     * an empty string instead of failing.
     */
    fun damtype():String{
        return when (this.damlevel){
            1 ->{
                "一类坝"

            }
            2 ->{
                "二类坝"
            }
            3 ->{
                "三类坝"
            }
            else ->{
                ""
            }
        }
    }
}
