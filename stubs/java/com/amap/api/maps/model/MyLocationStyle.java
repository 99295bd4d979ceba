package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's "my location" style (com.amap.api.maps.model.MyLocationStyle); the
 * plain map keeps it and draws no location layer.
 */
public class MyLocationStyle {

    private int myLocationType;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
