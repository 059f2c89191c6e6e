package app.coroutines

import kotlinx.coroutines.channels.ChannelSegment

/**
 * Function reference to createSegment: builds the segment with the given id that follows
 * the given segment, on the same channel.
 */
object CreateSegmentFunction : (Any?, Any?) -> Any {
    override fun invoke(lineId: Any?, region: Any?): Any {
        // Any numeric id is accepted and widened to Long.
        val id = (lineId as Number).toLong()
        val prev = region as ChannelSegment<Any?>
        // Throws if the previous segment has no channel.
        return ChannelSegment(id, prev, prev.e!!, 0)
    }
}
