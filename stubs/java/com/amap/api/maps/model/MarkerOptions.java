package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's marker options (com.amap.api.maps.model.MarkerOptions).
 */
public class MarkerOptions {

    LatLng position;
    /**
     * The anchor is stored but never used when drawing.
     */
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
