/*
 * One object entry with its code, name and kind, plus a type code.
 */
package com.lannonex.gzfc.data.model

data class TypeObjData(
    val objcode: String,
    val objname: String,
    val objtype: String,
    val typecode: String
)
