package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the map SDK's location source (com.amap.api.maps.LocationSource): the map
 * activates it when "my location" is turned on and hands it a listener for the fixes.
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
