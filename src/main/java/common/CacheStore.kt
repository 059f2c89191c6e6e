package common

import app.login.isAutoLogin
import app.login.setAutoLogin
import com.tencent.mmkv.MMKV

/**
 * Flags that outlive the running session, kept in MMKV; logging out resets them.
 */
object cacheStore {
    /** The auto-login flag: while it is on, the next start logs the saved account in by itself. */
    var first: Boolean
        get() = MMKV.defaultMMKV().isAutoLogin()
        set(value) = MMKV.defaultMMKV().setAutoLogin(value)
}
