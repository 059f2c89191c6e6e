// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location), which the registry does not serve
// and whose native locator could not run here: only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() delivers one fix to the registered listeners (at once on the main thread, else posted to
 * it): by default 26.647, 106.630, "贵州省贵阳市"; setStandInLocation (stand-in only, not an SDK
 * member) sets another. A later start() after stop() delivers again.
 */
public class LocationClient {
    private static BDLocation standInLocation = defaultLocation();

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    /** Stand-in only: the fix later start() calls deliver (null: the default one). */
    public static void setStandInLocation(BDLocation location) {
        standInLocation = location == null ? defaultLocation() : location;
    }

    private static BDLocation defaultLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(26.647);
        location.setLongitude(106.630);
        location.setRadius(30f);
        location.setAddrStr("贵州省贵阳市");
        location.setProvince("贵州省");
        location.setCity("贵阳市");
        location.setDistrict("");
        location.setStreet("");
        location.setTown("");
        return location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        Runnable deliver = () -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(new BDLocation(standInLocation));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
