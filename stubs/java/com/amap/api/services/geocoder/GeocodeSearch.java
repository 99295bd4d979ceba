package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the search SDK's geocoder (com.amap.api.services.geocoder.GeocodeSearch), a remote
 * service. Reverse geocoding reads the place table of {@link PoiData}: the places within the query
 * radius, nearest first; the nearest one gives the address. With none in range the address is
 * empty (null format address). The answer comes on the main looper.
 */
public class GeocodeSearch {

    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        main.post(() -> {
            RegeocodeResult result = null;
            int code = PoiData.CODE_OK;
            try {
                result = new RegeocodeResult(reverse(query));
            } catch (IOException | RuntimeException e) {
                Log.e("GeocodeSearch", "reverse geocode failed", e);
                code = PoiData.CODE_FAILED;
            }
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    private static RegeocodeAddress reverse(RegeocodeQuery query) throws IOException {
        List<PoiItem> near = new ArrayList<>();
        for (PoiItem item : PoiData.load()) {
            if (PoiData.distance(query.point, item.getLatLonPoint()) <= query.radius) {
                near.add(item);
            }
        }
        near.sort((a, b) -> Double.compare(PoiData.distance(query.point, a.getLatLonPoint()),
                PoiData.distance(query.point, b.getLatLonPoint())));
        if (near.isEmpty()) {
            return new RegeocodeAddress(null, "", "", "", near);
        }
        PoiItem nearest = near.get(0);
        String city = nearest.getCityName().equals(nearest.getProvinceName()) ? "" : nearest.getCityName();
        return new RegeocodeAddress(nearest.getProvinceName() + city + nearest.getAdName() + nearest.getSnippet(),
                nearest.getProvinceName(), nearest.getCityName(), nearest.getAdName(), near);
    }
}
