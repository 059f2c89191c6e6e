/*
 * Only code and usetype are required; the other five fields default to null.
 */
package com.lannonex.gzfc.data.model

data class DocConfig(
    val code: String,
    val usetype: Int,
    val id: Int? = null,
    val level: Int? = null,
    val name: String? = null,
    val pid: Int? = null,
    val source: String? = null
)
