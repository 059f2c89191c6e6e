// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location), which the registry does not serve
// and whose native locator could not run here: only the members this app calls.
package com.baidu.location;

/** One location fix. The address parts have plain setters here (the SDK fills them itself). */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String addrStr;
    private String province;
    private String city;
    private String district;
    private String street;
    private String town;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        latitude = other.latitude;
        longitude = other.longitude;
        radius = other.radius;
        direction = other.direction;
        addrStr = other.addrStr;
        province = other.province;
        city = other.city;
        district = other.district;
        street = other.street;
        town = other.town;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
