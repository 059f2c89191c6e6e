/*
 * Flat record of eleven fields, all kept as strings, so callers must parse any numeric reading
 * such as temperature or pressure.
 */
package com.lannonex.gzfc.data.model

data class WReality(
    val windpower: String,
    val pressure: String,
    val wrcd: String,
    val weathercode: String,
    val pubtime: String,
    val temperature: String,
    val humidity: String,
    val tm: String,
    val windspeed: String,
    val phenomena: String,
    val winddire: String
)
