/*
 * Bundles a list of TypeObjData entries with a type code, a name and a number.
 */
package com.lannonex.gzfc.data.model

data class TypeObj(
    val dataList: List<TypeObjData>,
    val typecode: String,
    val typename: String,
    val typenum: Int
)
