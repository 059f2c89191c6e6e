package com.lannonex.gzfc.data.model

import android.os.SystemClock
import kotlin.random.Random

/**
 * Omitting id gives each instance its own default, and equals also compares id.
 */
data class WImageReq(
    val arguments: List<Any>,
    val method: String,
    // Random id seeded from the time since boot
    val id: Long = Random(SystemClock.elapsedRealtime()).nextLong()
)
