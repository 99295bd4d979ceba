package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the location SDK's fix (com.amap.api.location.AMapLocation): a Location with an
 * error code (0 = success), an error text, the address, city and country.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "";
    private String address = "";
    private String city = "";
    private String country = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    void setCountry(String country) {
        this.country = country;
    }

    /** Indoor floor; the setting gives none. */
    public String getFloor() {
        return "";
    }
}
