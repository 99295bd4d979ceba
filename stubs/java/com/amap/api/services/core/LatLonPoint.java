package com.amap.api.services.core;

/**
 * Stand-in for the search SDK's coordinate (com.amap.api.services.core.LatLonPoint), in degrees.
 */
public class LatLonPoint {

    /**
     * Fixed once made; the SDK point has setters.
     */
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
