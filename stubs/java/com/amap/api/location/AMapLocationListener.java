package com.amap.api.location;

/**
 * Stand-in for the location SDK's listener (com.amap.api.location.AMapLocationListener).
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
