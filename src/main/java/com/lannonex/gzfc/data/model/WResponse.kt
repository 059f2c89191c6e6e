/*
 * Generic reply carrying a flag, nullable error text and data typed by the caller's T.
 */
package com.lannonex.gzfc.data.model

data class WResponse<T>(
    val flag: Boolean,
    val error: String?,
    val data: T
)
