/*
 * Holds ten non-null String fields describing one person, such as depart, duties, mobphone and
 * title.
 */
package com.lannonex.gzfc.data.model

data class RsvrPerson(
    val bcrcd: String,
    val bcrnm: String,
    val depart: String,
    val duties: String,
    val mobphone: String,
    val orgcd: String,
    val orgnm: String,
    val relstcd: String,
    val state: String,
    val title: String
)
