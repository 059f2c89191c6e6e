/*
 * Immutable record of an access token, its refresh token and expiry, plus identity fields of the
 * logged-in user.
 */
package com.lannonex.gzfc.data.model

data class ShsyToken(
    val access_token: String,
    val dept_id: Long,
    val expires_in: Long,
    val license: String,
    val login_id: Long,
    val refresh_token: String,
    val scope: String,
    val token_type: String,
    val user_adcd: String,
    val user_id: Long,
    val username: String
)
