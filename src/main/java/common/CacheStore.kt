package common

/**
 * Flags kept in memory for the running session; logging out resets them.
 */
object cacheStore {
    /** Whether the session's first load has been done. */
    var first = false
}
