package app.cache

/**
 * A disk cache's state as the callbacks see it: whether its journal had errors.
 */
class DiskCache {
    var hasJournalErrors = false
}
