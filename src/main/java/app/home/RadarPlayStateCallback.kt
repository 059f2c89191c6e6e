package app.home

import app.isTrue
import app.weather.PhotoItem
import com.wisdomflood_v0.R

/**
 * index decides how the argument is read: 0 and 2 take a Triple of photo state, any other index a
 * Boolean play flag.
 */
class RadarPlayStateCallback(private val index: Int, private val value: RadarPhotoFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(index) {
            0,2 -> {
                // A null Triple fails at the non-null assertion below.
                val photoState = p1 as Triple<Int, Int, PhotoItem>?
                value.bindPhotoState(photoState!!)
            }
            else -> updatePlayIcon(p1 as Boolean?)
        }
    }

    /**
     * 更新播放按钮
     */
    fun updatePlayIcon(isPlay: Boolean?) {
        // Any value isTrue() rejects, including null, shows the play icon.
        if (isTrue(isPlay)) {
            value.binding.playIV.setImageResource(R.drawable.ic_stop)
        } else value.binding.playIV.setImageResource(R.drawable.ic_play)
    }
}
