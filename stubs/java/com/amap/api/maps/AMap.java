package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's map controller (com.amap.api.maps.AMap). It keeps the camera, the
 * markers and the circles, reports camera moves and "map loaded" on the main looper, switches the
 * location source on and off, and gives a plain screenshot (flat background, circles, marker dots).
 */
public class AMap {

    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<CircleOptions> circles = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    /**
     * setMyLocationType and setMyLocationStyle only store their values here. The real map uses
     * them to draw the location dot on the map.
     */
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /** Turning it on activates the location source; its fixes are kept as "my location". */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> myLocation = location);
        } else {
            locationSource.deactivate();
        }
    }

    public void setMyLocationType(int type) {
        this.myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    /** The map counts as loaded once the current main-looper message is done. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) {
            main.post(listener::onMapLoaded);
        }
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(new CameraPosition(update.target, update.zoom));
        final CameraPosition moved = camera;
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.postInvalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    /** Called by {@link Marker#remove()}. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        view.postInvalidate();
    }

    /** Called by {@link Marker#setToTop()}: the marker is drawn last. */
    public void bringToTop(Marker marker) {
        if (markers.remove(marker)) {
            markers.add(marker);
            view.postInvalidate();
        }
    }

    /**
     * Returns nothing here and keeps the options as given. The real map returns a Circle object
     * that can later be changed or removed.
     */
    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.postInvalidate();
    }

    /** Draws the map as it is now into a bitmap of the view's size, on the calling thread. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height);
        listener.onMapScreenShot(bitmap);
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.rgb(236, 234, 226));
        Projection projection = new Projection(camera, width, height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (CircleOptions circle : circles) {
            Point c = projection.toScreenLocation(circle.getCenter());
            float r = (float) (circle.getRadius() / projection.metresPerPixel());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c.x, c.y, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        // Each marker is drawn as a red dot with a 10-pixel radius, always above the circles. Its
        // icon, anchor and z-index are ignored, whereas the real map draws the marker's icon
        // placed by its anchor.
        for (Marker marker : markers) {
            LatLng position = marker.getPosition();
            if (position != null) {
                Point p = projection.toScreenLocation(position);
                canvas.drawCircle(p.x, p.y, 10, paint);
            }
        }
    }
}
