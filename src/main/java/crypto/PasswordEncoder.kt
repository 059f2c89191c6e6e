package crypto

import java.security.MessageDigest

/**
 * The password form that the server keeps and compares: lowercase hex MD5 of the account
 * followed by the plain password, both UTF-8. Login, the deep link and the reset all send it.
 */
object PasswordEncoder {

    @JvmStatic
    fun encode(password: String, username: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((username + password).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
