/*
 * Immutable record pairing an integer ptype with a userid string.
 */
package com.lannonex.gzfc.data.model

data class Privilege(
    val ptype: Int,
    val userid: String
)
