/*
 * Single-field wrapper around one adcd string, with data-class equality and copying.
 */
package com.lannonex.gzfc.data.model

data class DocAdcd(
    val adcd: String
)
