/*
 * Plain value record of six non-null strings, compared and hashed field by field.
 */
package com.lannonex.gzfc.data.model

data class Contact(
    val bcrcd: String,
    val bcrnm: String,
    val depart: String,
    val mobphone: String,
    val orgcd: String,
    val title: String
)
