/*
 * Mutable user profile with privileges and optional credentials, plus two views recomputed on each
 * read.
 */
package com.lannonex.gzfc.data.model

data class User(
    var adcd: String = "",
    var addr: String = "",
    var email: String = "",
    var landphone: String = "",
    var mobphone: String = "",
    var name: String = "",
    var organ: String = "",
    var photo: String = "",
    var privilege: List<Privilege> = emptyList(),
    var remark: String = "",
    var sex: String = "",
    var userid: String = "",
    var wechat: String = "",
    var pwd: String? = null,
    var token: String? = null
){
    /**
     * An empty adcd falls back to a fixed code, but a whitespace-only value is returned unchanged.
     */
    val nonEmptyAdcd
        get() : String{
            return if(adcd.isEmpty()){
                "520100000000000"
            }else {
                adcd
            }
        }
    /**
     * Only "0" gives the first label; any other value, even empty, gives the second.
     */
    val sexZH: String
        get() = if(sex=="0") "男" else "女"
}
