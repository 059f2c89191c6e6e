package app.weather

import android.graphics.drawable.Drawable

/**
 * One frame of a radar or satellite loop: its image and the time label the server gave it.
 */
data class PhotoItem(val drawable: Drawable?, val time: String)
