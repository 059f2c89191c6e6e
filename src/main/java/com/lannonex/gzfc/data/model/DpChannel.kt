/*
 * Camera channel record linking device and channel ids with coordinates and a stream address,
 * parcelable so it can pass between Android components.
 */
package com.lannonex.gzfc.data.model

import android.os.Parcelable
import app.work.ServiceLocator
import kotlinx.parcelize.Parcelize

@Parcelize
data class DpChannel(
    val channelid: String?,
    val channelname: String?,
    val deviceid: String?,
    val devicename: String?,
    val serial: String?,
    val url: String?,
    val id: Int?,
    val lgtd: Double?,
    val lttd: Double?,
    val mocd: String?,
    val remark: String?,
    val sourcetype: Int?,
    val stcd: String?
) : Parcelable {
    // Falls back to the camera's live stream address when no url is set
    val videoUrl:String
        get() = if(url == null) ServiceLocator.serverUrl("live/cameraid/${deviceid}%24$channelid/substream/1.m3u8") else url
}
