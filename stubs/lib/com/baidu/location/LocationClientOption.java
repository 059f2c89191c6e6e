// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location), which the registry does not serve
// and whose native locator could not run here: only the members this app calls.
package com.baidu.location;

/** What a LocationClient is asked for; kept, but it does not change the fix delivered here. */
public class LocationClientOption {
    public String coorType = "gcj02";
    public boolean openGps;
    public int scanSpan;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needNewVersionRgc;
    private boolean ignoreKillProcess = true;
    private boolean enableSimulateGps;
    private boolean autoNotifyMode;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private BDLocationPurpose locationPurpose;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    /**
     * Only stored: in the SDK a span of 1000 ms or more makes the client locate again at that
     * interval, while this stub's LocationClient delivers one fix per start().
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setIsNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }

    /**
     * Only sets a flag that nothing reads; in the SDK it makes the client report fixes as the
     * position changes.
     */
    public void setOpenAutoNotifyMode() {
        autoNotifyMode = true;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        locationPurpose = purpose;
    }

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating
    }

    public enum BDLocationPurpose {
        SignIn, Sport, Transport
    }
}
