package com.amap.api.services.geocoder;

/**
 * Stand-in for the search SDK's reverse-geocode result (com.amap.api.services.geocoder.RegeocodeResult).
 */
public class RegeocodeResult {

    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
