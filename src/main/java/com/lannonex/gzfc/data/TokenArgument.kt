package com.lannonex.gzfc.data

/**
 * Body of the token call: the account and its encoded password.
 */
data class TokenArgument(
    val user: String,
    val password: String
)
