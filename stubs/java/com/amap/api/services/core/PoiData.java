package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the search SDK's server: the place table that POI search and reverse
 * geocoding read. It is a UTF-8 CSV file named by the system property amap.poi.file (default
 * stubs/amap/pois.csv, relative to the working folder) with the header
 * id,name,province,city,district,address,latitude,longitude.
 */
public final class PoiData {

    /** Result code of a search that was answered. */
    public static final int CODE_OK = 1000;
    /** Result code of a search that could not be answered (no table, no centre). */
    public static final int CODE_FAILED = 1900;

    private PoiData() {
    }

    public static List<PoiItem> load() throws IOException {
        List<PoiItem> items = new ArrayList<>();
        String file = System.getProperty("amap.poi.file", "stubs/amap/pois.csv");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line = in.readLine();
            while ((line = in.readLine()) != null) {
                String[] f = line.split(",", -1);
                if (f.length < 8) {
                    continue;
                }
                PoiItem item = new PoiItem(f[0].trim(), new LatLonPoint(Double.parseDouble(f[6].trim()),
                        Double.parseDouble(f[7].trim())), f[1].trim(), f[5].trim());
                item.setProvinceName(f[2].trim());
                item.setCityName(f[3].trim());
                item.setAdName(f[4].trim());
                items.add(item);
            }
        }
        return items;
    }

    /** Distance in metres (haversine, mean earth radius). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
