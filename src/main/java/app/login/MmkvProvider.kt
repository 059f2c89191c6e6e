package app.login

import com.tencent.mmkv.MMKV

/**
 * Singleton provider for [MMKV] key-value storage.
 */
object MmkvProvider : () -> Any? {
    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it themselves.
        return MMKV.defaultMMKV()
    }
}

/**
 * The remember option of the login screen: remembered credentials log in by themselves at the
 * next start (MainActivity), and the deep link turns it on as well.
 */
fun MMKV.setAutoLogin(autoLogin: Boolean) {
    encode("key_auto_login", autoLogin)
}

fun MMKV.isAutoLogin(): Boolean = decodeBool("key_auto_login", false)

fun MMKV.isRemember(): Boolean = isAutoLogin()

/**
 * The stored string of key, or null when none is stored.
 */
fun MMKV.getString(key: String): String? = decodeString(key, null)
