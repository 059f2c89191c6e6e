/*
 * Immutable forecast record in which only temperature may be null and times are strings.
 */
package com.lannonex.gzfc.data.model

data class WForecast(
    val windpower: String,
    val wrcd: String,
    val subsec: Int,
    val weathercode: String,
    val pubtime: String,
    val temperature: String?,
    val tm: String,
    val phenomena: String,
    val winddire: String
)
