package app.home

/**
 * Which image loop a RadarPhotoFragment shows: the radar frames or the second (GZ radar) loop.
 */
enum class PhotoSource {
    Radar,
    GZRadar
}
