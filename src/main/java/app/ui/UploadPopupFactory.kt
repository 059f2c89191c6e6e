/*
 * Creates one of two upload-screen helpers by mode. Mode 0 gives a contact popup whose confirm
 * goes to an upload event handler, and any other value gives a Baidu location client that reports
 * to an address locator.
 */
package app.ui

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.lannonex.gzfc.ui.UploadActivity
import com.lannonex.gzfc.ui.popup.ContactPopupView
import app.ui.AddressLocator

class UploadPopupFactory(
    private val activity: UploadActivity,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return ContactPopupView(activity.activity, activity.userViewModel).apply {
                    setConfirmListener(UploadEventHandler(activity, 0))
                }
            }

            else -> {
                return LocationClient(activity.activity).apply {
                    // Fixes use GPS and bd09ll coordinates, are requested every 1000 ms and
                    // include addresses, and the client is returned without being started.
                    locOption = LocationClientOption().apply {
                        setOpenAutoNotifyMode()
                        openGps = true
                        coorType = "bd09ll"
                        scanSpan = 1000
                        setIsNeedAddress(true)
                        setNeedNewVersionRgc(true)
                    }
                    registerLocationListener(AddressLocator(activity))
                }
            }
        }
    }

}
