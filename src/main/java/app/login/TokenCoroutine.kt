/*
 * Requests a token from the user API, wrapping the username and password in a TokenArgument.
 */
package app.login

import api.ApiServiceLocator
import com.lannonex.gzfc.data.TokenArgument
import com.lannonex.gzfc.data.TokenResult

suspend fun fetchToken(username: String, password: String): TokenResult =
    ApiServiceLocator.getUserApi().getToken(TokenArgument(username, password))
