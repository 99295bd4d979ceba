package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's camera position (com.amap.api.maps.model.CameraPosition).
 */
public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
