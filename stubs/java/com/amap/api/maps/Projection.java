package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the map SDK's projection (com.amap.api.maps.Projection): Web Mercator with
 * 256-pixel tiles, the camera target at the centre of the view.
 */
public class Projection {

    private final double worldSize;
    private final double centreX;
    private final double centreY;
    private final int width;
    private final int height;

    /**
     * Only the target and zoom enter this projection. The real map's camera also has tilt and
     * bearing, which skew and rotate the screen mapping.
     */
    Projection(CameraPosition camera, int width, int height) {
        this.worldSize = 256 * Math.pow(2, camera.zoom);
        this.centreX = x(camera.target.longitude);
        this.centreY = y(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * worldSize;
    }

    private double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - centreX + width / 2.0),
                (int) Math.round(y(latLng.latitude) - centreY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = point.x - width / 2.0 + centreX;
        double wy = point.y - height / 2.0 + centreY;
        double longitude = wx / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize))));
        return new LatLng(latitude, longitude);
    }

    /** Ground metres covered by one pixel at the camera target. */
    double metresPerPixel() {
        double latitude = fromScreenLocation(new Point(width / 2, height / 2)).latitude;
        return 2 * Math.PI * 6378137 * Math.cos(Math.toRadians(latitude)) / worldSize;
    }
}
