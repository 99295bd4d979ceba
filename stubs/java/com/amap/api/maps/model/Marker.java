package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * Stand-in for the map SDK's marker (com.amap.api.maps.model.Marker). A marker sits at a map
 * position, or, once pinned by pixels, at a screen point whatever the camera does. An animation
 * is not drawn: starting it puts the marker where the animation ends.
 */
public class Marker {

    private final AMap map;
    private LatLng position;
    private Point pixels;
    private float zIndex;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public void setPositionByPixels(int x, int y) {
        this.pixels = new Point(x, y);
    }

    public LatLng getPosition() {
        return pixels != null ? map.getProjection().fromScreenLocation(pixels) : position;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setToTop() {
        map.bringToTop(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (!(animation instanceof TranslateAnimation) || getPosition() == null) {
            return;
        }
        LatLng from = getPosition();
        LatLng to = ((TranslateAnimation) animation).getTarget();
        float f = animation.getInterpolator() == null ? 1f : animation.getInterpolator().getInterpolation(1f);
        if (f != 0f) {
            pixels = null;
            position = new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f);
        }
    }
}
