/*
 * The whole search runs in one task posted to the main looper, while the SDK's asynchronous search
 * works off the main thread and only its answer comes there; a failure is logged and reported as
 * CODE_FAILED with a null result.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the search SDK's POI search (com.amap.api.services.poisearch.PoiSearch), a remote
 * service. It reads the place table of {@link PoiData}: a place matches when its name or address
 * contains the keyword (an empty keyword matches all), its city matches the query's city if one is
 * given, and it lies within the bound if one is set (then nearest first when the bound says so).
 * Pages are numbered from 1. The answer comes on the main looper.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is ignored here, while the SDK filters places by it.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword.trim().toLowerCase();
            this.city = city == null ? "" : city.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        boolean matches(PoiItem item) {
            return (item.getTitle().toLowerCase().contains(keyword) || item.getSnippet().toLowerCase().contains(keyword))
                    && (city.isEmpty() || item.getCityName().contains(city) || city.contains(item.getCityName()));
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        main.post(() -> {
            PoiResult result = null;
            int code = PoiData.CODE_OK;
            try {
                result = new PoiResult(query, search());
            } catch (IOException | RuntimeException e) {
                Log.e("PoiSearch", "search failed", e);
                code = PoiData.CODE_FAILED;
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    private ArrayList<PoiItem> search() throws IOException {
        if (bound != null && bound.center == null) {
            throw new IllegalArgumentException("search bound without a centre");
        }
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem item : PoiData.load()) {
            if (query.matches(item) && (bound == null
                    || PoiData.distance(bound.center, item.getLatLonPoint()) <= bound.radiusInMeters)) {
                hits.add(item);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            hits.sort((a, b) -> Double.compare(PoiData.distance(bound.center, a.getLatLonPoint()),
                    PoiData.distance(bound.center, b.getLatLonPoint())));
        }
        int from = Math.max(0, (Math.max(1, query.pageNum) - 1) * query.pageSize);
        int to = Math.min(hits.size(), from + query.pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(hits.subList(from, to));
    }
}
