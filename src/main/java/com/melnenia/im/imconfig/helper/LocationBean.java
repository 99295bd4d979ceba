/*
 * A plain data holder with a getter and a setter per field and no logic. A sender fills and
 * serializes it, and a receiver deserializes it back. With Gson's default naming the field names
 * are the JSON keys, so renaming one breaks the payload in both directions.
 */
package com.melnenia.im.imconfig.helper;

/**
 * 位置自定义消息的内容（Gson 序列化后作为自定义消息发送）。version 4 与 businessID "adress_link"
 * 标识位置消息，见 ChatLayoutHelper。
 */
public class LocationBean {
    private boolean jump;
    private String address;
    /**
     * Longitude is declared before latitude. Watch the order when pairing them with map APIs that
     * take latitude first.
     */
    private double longitude;
    private double latitude;
    /**
     * An unset bean serializes version as 0 and businessID as null, which would not match the
     * location marker, so a sender must set both.
     */
    private int version;
    private String businessID;
    private String shopName;
    private String mapUrl;

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }
}
