package com.amap.api.maps;

/**
 * Stand-in for the map SDK's UI settings (com.amap.api.maps.UiSettings): it only keeps the flags,
 * since the plain map view draws no controls.
 */
public class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
