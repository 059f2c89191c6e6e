/*
 * Immutable result pairing a nullable token with an integer status and message.
 */
package com.lannonex.gzfc.data

data class TokenResult(
    val token: String?,
    val status: Int,
    val msg: String
)
