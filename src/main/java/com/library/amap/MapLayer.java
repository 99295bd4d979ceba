/*
 * Shows one location on an AMap map: the launching intent supplies latitude and longitude extras,
 * and the view centres the camera on that point and places a marker there. Creation checks the
 * extras and closes the screen early if they are unusable, which leaves the map view unset. The
 * later lifecycle callbacks pass each event to the map view only when it was created, so the map's
 * own lifecycle stays in step with the activity.
 */
package com.library.amap;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class MapLayer extends MapBaseActivity {

    /**
     * Intent extra keys that callers use to pass the coordinates to this screen.
     */
    public static String LATITUDE = "latitude";     // 纬度

    public static String LONGITUDE = "longitude";   // 经度

    private MapView aMapView;

    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_map);
        initView(savedInstanceState);
    }


    private void initView(Bundle savedInstanceState) {

        if (getIntent() == null) {
            finish();
            return;
        }

        // A missing extra gives the default 0, so the check below treats absent and zero
        // coordinates the same way.
        double longitude = getIntent().getDoubleExtra(LONGITUDE, 0);      // 经度

        double latitude = getIntent().getDoubleExtra(LATITUDE, 0);        // 纬度

        // 经纬度为 0 时退出当前界面
        if (0.0 == latitude || 0.0 == longitude) {
            finish();
            return;
        }

        aMapView = findViewById(R.id.fragmentAmapView);
        aMapView.onCreate(savedInstanceState);          // 此方法必须调用
        aMap = aMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);               // 不显示缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);          // 不显示定位按钮
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(1);
        // 将镜头移动到坐标点
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        // 添加Marker点
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when initView finished early, because the map view then never received onCreate.
        if (aMapView != null) {
            aMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMapView != null) {
            aMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (aMapView != null) {
            aMapView.onSaveInstanceState(outState);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aMapView != null) {
            aMapView.onDestroy();
        }
    }
}
