/*
 * Pairs a content Uri with a flag for whether descendant Uris also trigger.
 */
package app.work

import android.net.Uri

class UriTrigger(
    val uri: Uri,
    val triggersDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggersDescendants == other.triggersDescendants
    }

    /**
     * Combines both fields, matching equals, so equal triggers hash alike.
     */
    override fun hashCode(): Int = uri.hashCode() * 31 + triggersDescendants.hashCode()
}
