package app.login

import com.tencent.mmkv.MMKV

/**
 * Singleton provider for [MMKV] key-value storage.
 */
object MmkvProvider : () -> Any? {
    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it themselves.
        return MMKV.c()
    }
}
